/* Stand-in for the consent SDK's update request parameters and their builder. */
package k4;

public class c_2 {
    public final boolean a;

    public c_2(a_2 builder, Object debugSettings) {
        a = builder.a;
    }

    public static class a_2 {
        /** Tag for users under the age of consent. */
        public boolean a;
    }
}
