/* Stand-in for the consent SDK's form load success listener. */
package k4;

public interface e_2 {
    void a(a_2 consentForm);
}
