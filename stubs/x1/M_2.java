// Stand-in for the consent SDK's consent information.
package x1;

public final class M_2 {
    public final b_2 b;
    public final j_2 c;
    // Guards g, the retry-in-progress flag.
    public final Object e = new Object();
    public boolean g;
    // The last request parameters.
    public Z1.e_2 h;

    public volatile boolean consentGiven;
    // 1 unknown, 2 not required, 3 required.
    public volatile int privacyOptionsStatus = 1;

    M_2(b_2 sdk) {
        b = sdk;
        c = new j_2(this, sdk.j);
    }

    // Whether ads may be requested.
    public boolean a() {
        return consentGiven;
    }

    public int b() {
        return privacyOptionsStatus;
    }

    public void c(boolean retryInProgress) {
        synchronized (e) {
            g = retryInProgress;
        }
    }

    // Whether an update has been requested.
    public boolean d() {
        return h != null;
    }

    public boolean e() {
        synchronized (e) {
            return g;
        }
    }
}
