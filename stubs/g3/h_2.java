/* Stand-in for Google Play services' task: this one is complete when made. */
package g3;

public class h_2<T> {
    private final boolean successful;

    public h_2(boolean successful) {
        this.successful = successful;
    }

    /** Tells the listener that the task is complete. */
    public h_2<T> b(c_2<T> listener) {
        listener.a(this);
        return this;
    }

    public boolean k() {
        return successful;
    }
}
