/* Stand-in for the consent SDK's consent form. */
package k4;

public interface a_2 {
    /** Told once the form is dismissed. */
    interface a_3 {
        void a(r.d_2 formError);
    }
}
