/* Stand-in for the consent SDK's form page: its base URL and HTML. */
package b3;

public class t_2 {
    public final String a;
    public final String b;

    public t_2(String baseUrl, String html) {
        a = baseUrl;
        b = html;
    }
}
