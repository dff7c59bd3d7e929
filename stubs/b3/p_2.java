/* Stand-in for the consent SDK's form load callbacks. */
package b3;

public class p_2 {
    public final k4.e_2 a;
    public final k4.d_2 b;

    public p_2(k4.e_2 onLoaded, k4.d_2 onFailed, Object executor) {
        a = onLoaded;
        b = onFailed;
    }
}
