package random.threadlocal;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends s2.a_2 {
    @Override
    public final int c(int from, int until) {
        // Lower bound inclusive, upper exclusive; from >= until throws IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public final Random d() {
        // Bound to the calling thread and must not be handed to other threads.
        Random current = ThreadLocalRandom.current();
        return current;
    }
}
