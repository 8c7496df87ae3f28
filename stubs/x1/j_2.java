// Stand-in for the consent SDK's form holder.
package x1;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class j_2 {
    public final Executor b;
    // Set once a valid response is in.
    public final AtomicReference<Object> c = new AtomicReference<>();
    public final AtomicReference<h_2> d = new AtomicReference<>();

    private final M_2 info;

    j_2(M_2 info, Executor b) {
        this.info = info;
        this.b = b;
    }

    public void load() {
        d.set(new h_2(info));
    }
}
