/* Stand-in for the consent SDK's consent information update requester. */
package b3;

import android.app.Activity;

import java.util.concurrent.Executor;

public class e1_2 {
    /** The activity of the last request, then the one that shows the form. */
    public Activity a;
    /** Runs the update requests, on the main thread. */
    public final Executor c = m0_2.a::post;
}
