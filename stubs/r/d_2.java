/* Stand-in for the consent SDK's form error. */
package r;

public class d_2 {
    public final int a;
    public final String b;

    public d_2(int code, String message) {
        a = code;
        b = message;
    }
}
