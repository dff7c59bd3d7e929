/* Stand-in for the consent SDK's form error builder. */
package b3;

public class c1_2 extends r.d_2 {
    public c1_2(int code, String message) {
        super(code, message);
    }

    public r.d_2 a() {
        return this;
    }
}
