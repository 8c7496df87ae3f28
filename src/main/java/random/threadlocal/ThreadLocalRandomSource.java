/*
 * Backs Kotlin's platform random with ThreadLocalRandom: every call fetches the calling thread's
 * own generator, and nextInt treats from as inclusive and until as exclusive.
 */
package random.threadlocal;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends kotlin.random.AbstractPlatformRandom {
    @Override
    public final int nextInt(int from, int until) {
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public final Random getImpl() {
        Random current = ThreadLocalRandom.current();
        return current;
    }
}
