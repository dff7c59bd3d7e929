/* Stand-in for the consent SDK's consent information. */
package k4;

public interface b_2 {
}
