/* Stand-in for the consent SDK's provider. */
package b3;

public interface y0_2<T> {
    T zza();
}
