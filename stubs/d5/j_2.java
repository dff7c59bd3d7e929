/* Stand-in for Firebase Remote Config's settings and their builder. */
package d5;

public class j_2 {
    public static class b_2 {
        /** Sets the minimum fetch interval in seconds. */
        public b_2 b(long seconds) {
            return this;
        }

        public j_2 a() {
            return new j_2();
        }
    }
}
