/* Stand-in for Google Play services' task completion listener. */
package g3;

public interface c_2<T> {
    void a(h_2<T> task);
}
