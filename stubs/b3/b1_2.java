/* Stand-in for the consent SDK's consent information: a.a holds consent_status. */
package b3;

public class b1_2 implements k4.b_2 {
    public final k0_2 a;
    public final e1_2 b;

    b1_2(k0_2 component) {
        a = component;
        b = component.requester;
    }
}
