/* Stand-in for the consent SDK's form load time-out: a form not loaded by then reports an error. */
package y2;

import b3.c1_2;
import b3.n_2;
import b3.p_2;

public class m31 implements Runnable {
    private final n_2 form;

    public m31(n_2 form) {
        this.form = form;
    }

    @Override
    public void run() {
        p_2 callbacks = form.i.getAndSet(null);
        if (callbacks != null) callbacks.b.b(new c1_2(4, "Web view timed out.").a());
    }
}
