/*
 * Runs the bottle screen. onCreate binds the inflated layout, gets the shared consent manager,
 * starts consent gathering, shows a hint message and wires the bottle button to a click listener.
 * The options menu opens the privacy choices, the privacy policy screen or the store listing, and
 * onPrepareOptionsMenu shows the privacy item for only one consent status value. The ad holder
 * field, when set, follows the activity's resume, pause and destroy calls. consentRequested is
 * shared by onCreate and any later loadConsentForm caller, so the loader launches at most once.
 */
package tk.bellalix.bottlespinner;

import databinding.MainBinding;

import app.ConsentFormCallback;
import app.ConsentLoader;
import app.ConsentManager;
import app.ConsentUpdateListener;
import app.SpinClickListener;

import F0.p_2;

import J0.h_2;
import J0.j_2;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

import consent.ConsentLock;

import e.i_2;

import java.util.concurrent.atomic.AtomicBoolean;

import k1.v_2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import s1.f;

import x1.H_2;
import x1.M_2;
import x1.t_2;
import x1.u_2;

public final class MainActivity extends i_2 {
    public static final int NONE = 0;

    /**
     * Set by the first loadConsentForm call and not cleared anywhere in this class, so the consent
     * loader coroutine starts at most once per activity instance, even if callers race.
     */
    public final AtomicBoolean consentRequested = new AtomicBoolean(false);

    /**
     * onResume, onPause and onDestroy each skip this holder while it is null.
     */
    public h_2 adView;
    /**
     * Assigned in onCreate before anything reads it; onPrepareOptionsMenu reads its consentInfo.
     */
    public ConsentManager consentManager;
    public MainBinding binding;

    public ImageButton bottleButton;

    @Override
    public final void onCreate(Bundle bundle) {
        // The theme is set before super.onCreate so the window and the views inflated below pick
        // up its attributes.
        setTheme(R.style.Theme_Bottlespinner);
        super.onCreate(bundle);
        // Inflated with no parent; setContentView below attaches it to the window.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // missingId always names the view currently being looked up, so the exception at the end
        // reports the first required view not found; for example, a layout lacking only the
        // toolbar fails with the toolbar's resource name.
        int missingId = R.id.ad_view_container;
        FrameLayout frameLayout = (FrameLayout) f.r(view, R.id.ad_view_container);
        if (frameLayout != null) {
            missingId = R.id.bottle;
            ImageButton button = (ImageButton) f.r(view, R.id.bottle);
            if (button != null) {
                // The inflated root is itself the ConstraintLayout and is passed twice to
                // MainBinding: once as the root and once as the main layout field read further
                // down.
                ConstraintLayout root = (ConstraintLayout) view;
                Toolbar toolbar = (Toolbar) f.r(view, R.id.toolbar);
                if (toolbar != null) {
                    binding = new MainBinding(root, frameLayout, button, root, toolbar);
                    setContentView(root);
                    s((Toolbar) binding.toolbar);
                    // Double-checked locking: instance is read once without the lock and again
                    // inside it, so callers racing on this path create only one ConsentManager,
                    // built from the application context rather than this activity.
                    ConsentLock lock = ConsentManager.lock;
                    Context applicationContext = getApplicationContext();
                    ConsentManager manager = ConsentManager.instance;
                    if (manager == null) {
                        synchronized (lock) {
                            manager = ConsentManager.instance;
                            if (manager == null) {
                                manager = new ConsentManager(applicationContext);
                                ConsentManager.instance = manager;
                            }
                        }
                    }
                    consentManager = manager;
                    // Gathering starts first; if consentInfo.a() already returns true, the form
                    // loading starts at once, and loadConsentForm's guard turns any later call
                    // into a no-op.
                    manager.gatherConsent(this, new ConsentUpdateListener(this));
                    if (consentManager.consentInfo.a()) {
                        loadConsentForm();
                    }
                    // The parent walk starts at the main layout, so the hint attaches to the
                    // nearest suitable container above it.
                    View current = (ConstraintLayout) binding.mainLayout;
                    bottleButton = (ImageButton) binding.spinButton;
                    CharSequence text = current.getResources().getText(R.string.hint);
                    // Walk up to a CoordinatorLayout or the content frame to host the snackbar.
                    ViewGroup group = null;
                    // Stops at the first CoordinatorLayout or at the window's content frame; any
                    // other FrameLayout is remembered and replaced by ones further up. For
                    // example, main layout, then content FrameLayout, stops at the content frame.
                    // The loop ends when a parent is not a View, and if no candidate was found at
                    // all, the code below throws.
                    do {
                        if (current instanceof CoordinatorLayout) {
                            group = (ViewGroup) current;
                            break;
                        }
                        if (current instanceof FrameLayout) {
                            if (current.getId() == android.R.id.content) {
                                group = (ViewGroup) current;
                                break;
                            }
                            group = (ViewGroup) current;
                        }
                        ViewParent parent = current.getParent();
                        if (parent instanceof View) {
                            current = (View) parent;
                        } else {
                            current = null;
                        }
                    } while (current != null);
                    if (group == null) {
                        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                    }
                    Context context = group.getContext();
                    LayoutInflater inflater = LayoutInflater.from(context);
                    // Reads two resource ids from the theme; the mtrl snackbar layout is used only
                    // when both resolve (neither is -1), otherwise the design layout. The array is
                    // recycled right after reading because TypedArray objects are pooled.
                    TypedArray array = context.obtainStyledAttributes(b2.i_2.A);
                    int firstResourceId = array.getResourceId(0, -1);
                    int secondResourceId = array.getResourceId(1, -1);
                    array.recycle();
                    SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(firstResourceId != -1
                            && secondResourceId != -1 ? R.layout.mtrl_layout_snackbar_include
                            : R.layout.design_layout_snackbar_include, group, false);
                    // The inflated content layout is passed as both the content and the callback
                    // argument; the hint text goes into the message view of the first child of its
                    // field i.
                    b2.i_2 snackbar = new b2.i_2(context, group, contentLayout, contentLayout);
                    ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText(text);
                    snackbar.f();
                    // Built once and shared by every click: AnimationSet(true) makes child
                    // animations use this decelerating interpolator, and fill-after keeps the
                    // final transformation once a spin ends.
                    AnimationSet set = new AnimationSet(true);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setFillAfter(true);
                    set.setFillEnabled(true);
                    // Mutable float box handed to the listener, so a value carries over from one
                    // click to the next.
                    Ref.FloatRef ref = new Ref.FloatRef();
                    bottleButton.setOnClickListener(new SpinClickListener(ref, set, this));
                    return;
                }
                missingId = R.id.toolbar;
            }
        }
        // Reached when any required view is missing; the resource name makes the failing id
        // readable in the crash message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // handled stays true for the three app items; only other ids take the superclass result.
        boolean handled = true;
        if (itemId == R.id.action_privacy) {
            // The outcome reaches this callback as an x1.i_2 posted through u_2.a with a number: 0
            // when there is no consentInfo, 2 when b() returns 2, 3 when no form is held, and 1
            // when there is neither a stored c.c value nor status 2.
            ConsentFormCallback callback = new ConsentFormCallback(1, this);
            x1.j_2 formHolder = (x1.j_2) ((H_2) x1.b_2.b(this).l).a_4();
            u_2.a();
            M_2 consentInfo = (M_2) ((H_2) x1.b_2.b(this).n).a_4();
            if (consentInfo == null) {
                u_2.a.post(new x1.i_2(callback, 0));
            } else if (consentInfo.c.c.get() != null || consentInfo.b() == 2) {
                if (consentInfo.b() == 2) {
                    u_2.a.post(new x1.i_2(callback, 2));
                } else {
                    x1.h_2 form = (x1.h_2) formHolder.d.get();
                    if (form == null) {
                        u_2.a.post(new x1.i_2(callback, 3));
                    } else {
                        form.a(this, callback);
                        v_2 task = new v_2(4, formHolder);
                        formHolder.b.execute(task);
                    }
                }
            } else {
                u_2.a.post(new x1.i_2(callback, 1));
                // A retry is queued only when d() is true and no retry is in progress. The flag g
                // is read while holding the monitor of consentInfo.e, and c(true) is called before
                // the p_2 request is queued on sdk.j; that path returns early.
                if (consentInfo.d()) {
                    boolean retryInProgress;
                    synchronized (consentInfo.e) {
                        retryInProgress = consentInfo.g;
                    }
                    if (!retryInProgress) {
                        consentInfo.c(true);
                        Z1.e_2 parameters = consentInfo.h;
                        p.b_2 successListener = new p.b_2(9, consentInfo);
                        n1.b_2 failureListener = new n1.b_2(consentInfo);
                        x1.b_2 sdk = consentInfo.b;
                        p_2 request = new p_2(sdk, this, parameters, successListener, failureListener, 4, false);
                        ((t_2) sdk.j).execute(request);
                        return handled;
                    }
                }
                // Reached when no retry was queued; the log shows which of the two conditions
                // blocked it.
                Log.w("UserMessagingPlatform",
                        "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + consentInfo.d()
                        + ", retryRequestIsInProgress=" + consentInfo.e());
            }
        } else if (itemId == R.id.privacy_policy) {
            startActivity(new Intent(this, PrivacyPolicyActivity.class));
        } else if (itemId == R.id.rate) {
            String packageName = getPackageName();
            // The store app's market URI is tried first; resolveActivity returns null when no
            // installed app handles it, and then the same package id goes to the store's web page
            // instead.
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                Uri webUri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
                startActivity(new Intent("android.intent.action.VIEW", webUri));
            }
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        if (menu != null) {
            MenuItem privacyItem = menu.findItem(R.id.action_privacy);
            if (privacyItem != null) {

                // The privacy item is visible exactly when consentInfo.b() returns 3: a value of 3
                // gives status false and visible true, and any other value hides the item.
                int statusRequirement = consentManager.consentInfo.b();
                Integer value = statusRequirement;

                boolean status = value != 3;
                boolean visible = !status;

                privacyItem.setVisible(visible);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onResume() {
        // keep the screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The flag added above is not cleared anywhere in this class; the ad holder's d() runs
        // after super.onResume.
        super.onResume();

        j_2 holder = adView;
        if (holder != null) {
            holder.d();
        }
    }

    @Override
    public final void onPause() {
        // c() runs on the ad holder before super.onPause, the reverse of onResume, which calls d()
        // after super.
        j_2 holder = adView;
        if (holder != null) {
            holder.c();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // a() runs on the ad holder before super.onDestroy tears the activity down.
        j_2 holder = adView;
        if (holder != null) {
            holder.a();
        }

        super.onDestroy();
    }

    public final void loadConsentForm() {
        AtomicBoolean requested = consentRequested;

        // getAndSet flips the flag atomically, so of any number of calls, from any thread, only
        // the first launches ConsentLoader; later calls return at once.
        boolean wasRequested = requested.getAndSet(true);

        if (wasRequested) {
            return;
        } else{
            // runs the loader coroutine only once
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

            ConsentLoader loader = new ConsentLoader(this, null);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loader);

        }

    }
}
