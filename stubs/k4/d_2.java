/* Stand-in for the consent SDK's failure listener (of a form load or an update). */
package k4;

public interface d_2 {
    void b(r.d_2 formError);
}
