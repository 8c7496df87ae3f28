package consent;

// The lock for making ConsentManager's instance.
public final class ConsentLock {
}
