/*
 * Robolectric tests that drive MainActivity and PrivacyPolicyActivity against the stubbed SDKs,
 * whose consent state sits in one per-process object read and set through consentInfo(). Gathering
 * runs on background threads that post back to the main looper, so await alternates real sleeps
 * with looper idling. start() resets the privacy-options status so each test waits for its own
 * round.
 */
package tk.bellalix.bottlespinner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import webview.binder.BinderProxy;
import webview.binder.BinderStub;
import webview.compat.WebViewCompat;

import x1.M_2;

@RunWith(RobolectricTestRunner.class)
public class BottleSpinnerTest {
    private static final String PACKAGE = "tk.bellalix.bottlespinner";

    // Runs the main looper while background work goes on, until the condition holds.
    static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of a 10 ms sleep plus 10 ms of looper time, so about 5 s of wall time
        // before giving up.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            // The sleep gives the background thread real time; idling then runs what it posted to
            // the main looper.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Reads the same per-process SDK root the app uses; the stub root ignores the context.
     */
    private static M_2 consentInfo() {
        return (M_2) ((x1.H_2) x1.b_2.b(null).n).a_4();
    }

    // Starts MainActivity and waits until consent is gathered and the ads are in.
    private static ActivityController<MainActivity> start() throws InterruptedException {
        // Status 1 keeps the privacy item hidden until a round sets 3, so the wait below cannot be
        // met by an earlier test's round.
        consentInfo().privacyOptionsStatus = 1;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Waits for both ends of the round: the banner attached by ConsentLoader and the privacy
        // item shown.
        await(() -> controller.get().adView != null && privacyItemShown(controller.get()));
        return controller;
    }

    private static boolean privacyItemShown(MainActivity activity) {
        return activity.<Toolbar>findViewById(R.id.toolbar).getMenu().findItem(R.id.action_privacy).isVisible();
    }

    /**
     * RotateAnimation has no getters for its angles, so its private fields are read by reflection.
     */
    private static float degrees(AnimationSet set, String name) throws Exception {
        Field field = RotateAnimation.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.getFloat(set.getAnimations().get(0));
    }

    /**
     * Idling lets a posted form error reach its toast; if no new toast appears, the text returned
     * is that of an earlier one.
     */
    private static String toastOfPrivacySettings(MainActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.action_privacy);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void startsOnTheMainScreenWithTheHint() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(PACKAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals(MainActivity.class.getName(), activity.getPackageManager().resolveActivity(launch, 0).activityInfo.name);
        assertNotNull(activity.getActionBar());
        assertTrue(activity.findViewById(R.id.bottle).isShown() && activity.findViewById(R.id.ad_view_container).isShown());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The snackbar frame is content's second child; inside it is the message row, whose first
        // child holds the hint text.
        ViewGroup snackbar = (ViewGroup) ((ViewGroup) content.getChildAt(1)).getChildAt(0);
        assertEquals(activity.getString(R.string.hint), ((TextView) snackbar.getChildAt(0)).getText().toString());
        // 2750 ms is when the stub snackbar removes itself, leaving only the layout in content.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2750));
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void spinsFromWhereTheBottleRests() throws Exception {
        ImageButton bottle = start().get().findViewById(R.id.bottle);
        bottle.performClick();
        AnimationSet set = (AnimationSet) bottle.getAnimation();
        float end = degrees(set, "mToDegrees");
        assertEquals(0, degrees(set, "mFromDegrees"), 0);
        assertTrue(end >= 360);
        // A second click must reuse the set with one rotation and start where the first ended, for
        // example 1937 folded to 137.
        bottle.performClick();
        assertEquals(1, set.getAnimations().size());
        assertEquals(end % 360, degrees(set, "mFromDegrees"), 0.001);
    }

    @Test
    public void menuOpensThePolicyAndTheStorePage() throws Exception {
        MainActivity activity = start().get();
        shadowOf(activity).clickMenuItem(R.id.privacy_policy);
        assertEquals(PrivacyPolicyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // With no app for market links, the rate item opens the store's web address.
        shadowOf(activity).clickMenuItem(R.id.rate);
        assertEquals("https://play.google.com/store/apps/details?id=" + PACKAGE,
                shadowOf(activity).getNextStartedActivity().getDataString());
        Uri market = Uri.parse("market://details?id=" + PACKAGE);
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store";
        // Once some app resolves the market link, the rate item is expected to open it instead.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, market), store);
        shadowOf(activity).clickMenuItem(R.id.rate);
        assertEquals(market, shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void privacyPolicyRowsOpenTheirPagesAndUpLeadsBack() {
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals(MainActivity.class.getName(), activity.getParentActivityIntent().getComponent().getClassName());
        activity.findViewById(R.id.terms_row).performClick();
        assertEquals("https://example.com/terms", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.policy_row).performClick();
        assertEquals("https://example.com/privacy", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void gathersConsentThenStartsTheAdsOnce() throws Exception {
        // Without consent the round must show the form; the stub form grants consent as soon as it
        // is shown.
        consentInfo().consentGiven = false;
        MainActivity activity = start().get();
        assertTrue(consentInfo().a());
        ViewGroup container = activity.findViewById(R.id.ad_view_container);
        assertSame(activity.adView, container.getChildAt(0));
        // Gathering again shows the privacy settings item once it is hidden.
        consentInfo().privacyOptionsStatus = 1;
        activity.invalidateOptionsMenu();
        await(() -> !privacyItemShown(activity));
        activity.consentManager.gatherConsent(activity, new app.ConsentUpdateListener(activity));
        await(() -> privacyItemShown(activity));
        // A second call must not add another banner; the sleep gives background work time to post
        // before the looper runs it.
        activity.loadConsentForm();
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void bannerFollowsTheActivity() throws Exception {
        ActivityController<MainActivity> controller = start();
        J0.h_2 banner = controller.get().adView;
        // The activity is expected to forward pause, resume and destroy to the banner, whose stub
        // records each call in state.
        controller.pause();
        assertEquals("paused", banner.state);
        controller.resume();
        assertEquals("resumed", banner.state);
        controller.pause().stop().destroy();
        assertEquals("destroyed", banner.state);
    }

    @Test
    public void privacySettingsItemRunsItsBranch() throws Exception {
        MainActivity activity = start().get();
        M_2 info = activity.consentManager.consentInfo;
        x1.j_2 holder = info.c;
        // Captured so a later wait can see that showing the form loaded a new one.
        x1.h_2 shown = holder.d.get();
        info.consentGiven = false;
        toastOfPrivacySettings(activity);
        assertTrue(info.a());
        await(() -> holder.d.get() != shown);
        info.privacyOptionsStatus = 2;
        // Status 2 leads to error code 2 and its message.
        assertEquals("Privacy options not required.", toastOfPrivacySettings(activity));
        info.privacyOptionsStatus = 3;
        // With status 3 but no loaded form, code 3 is reported.
        holder.d.set(null);
        assertEquals("No form loaded.", toastOfPrivacySettings(activity));
        // With no valid response and no parameters, the reported message is that of code 1.
        holder.c.set(null);
        info.h = null;
        assertEquals("No valid response yet.", toastOfPrivacySettings(activity));
        info.h = new Z1.e_2();
        // With a retry flagged as running, the click is expected only to log, bringing the tag's
        // logs to two.
        info.c(true);
        toastOfPrivacySettings(activity);
        assertEquals(2, ShadowLog.getLogsForTag("UserMessagingPlatform").size());
        // With no retry running, the click starts one; the wait holds until the flag clears and a
        // valid response is stored, and no new log is expected.
        info.c(false);
        toastOfPrivacySettings(activity);
        await(() -> !info.e() && holder.c.get() != null);
        assertEquals(2, ShadowLog.getLogsForTag("UserMessagingPlatform").size());
    }

    @Test
    public void webViewCompatReportsNoPackageAndWrapsANewProviderEachCall() throws Exception {
        assertNull(WebViewCompat.getLoadedPackageInfo());
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        assertNotNull(WebViewCompat.createProviderWrapper(view).h);
        // The stub factory returns a new provider object on every call, so two wrappers hold
        // different providers.
        assertNotSame(WebViewCompat.createProviderWrapper(view).h, WebViewCompat.createProviderWrapper(view).h);
    }

    @Test
    public void proxySendsTheCallAndRethrowsTheRemoteException() throws Exception {
        BinderStub stub = new BinderStub() {
            @Override
            public IBinder asBinder() {
                return this;
            }

            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Code 1 answers with no exception and the sent int plus one; any other code
                // answers with an exception.
                if (code == 1) {
                    reply.writeNoException();
                    reply.writeInt(data.readInt() + 1);
                } else {
                    reply.writeException(new IllegalStateException("refused"));
                }
                return true;
            }
        };
        BinderProxy proxy = new BinderProxy(stub);
        assertSame(stub, proxy.asBinder());
        Parcel data = Parcel.obtain();
        data.writeInt(41);
        // 41 goes out and 42 comes back, read after the proxy has consumed the reply's exception
        // header.
        assertEquals(42, proxy.transactAndReadException(data, 1).readInt());
        assertEquals(0, data.dataSize());
        Parcel refused = Parcel.obtain();
        // The exception written by the stub must come back out of the proxy with its message.
        assertEquals("refused", assertThrows(IllegalStateException.class,
                () -> proxy.transactAndReadException(refused, 2)).getMessage());
        assertEquals(0, refused.dataSize());
    }
}
