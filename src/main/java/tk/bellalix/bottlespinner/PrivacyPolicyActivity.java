/*
 * Shows the privacy policy screen. onCreate inflates the layout, checks that the toolbar and both
 * rows exist, binds them and passes the toolbar to s(...); onResume then attaches a click listener
 * to each row. Android's lifecycle runs onCreate before onResume, so binding is set by the time
 * the listeners are attached.
 */
package tk.bellalix.bottlespinner;

import app.PolicyClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import e.i_2;

import s1.f;

import viewbinding.PrivacyBinding;

public final class PrivacyPolicyActivity extends i_2 {
        public static final int NONE = 0;

        public PrivacyBinding binding;

        @Override
        public final void onCreate(Bundle savedInstanceState) {
                setTheme(R.style.Theme_Bottlespinner);
                super.onCreate(savedInstanceState);
                View view = getLayoutInflater().inflate(R.layout.activity_privacy_policy, null, false);
                // missingId tracks the view being looked up, so a layout without the terms row
                // fails with that row's resource name.
                int missingId = R.id.toolbar;
                Toolbar toolbar = (Toolbar) f.r(view, R.id.toolbar);
                if (toolbar != null) {
                        missingId = R.id.policy_row;
                        LinearLayout policyLayout = (LinearLayout) f.r(view, R.id.policy_row);
                        if (policyLayout != null) {
                                missingId = R.id.terms_row;
                                LinearLayout termsLayout = (LinearLayout) f.r(view, R.id.terms_row);
                                if (termsLayout != null) {
                                        ConstraintLayout root;
                                        binding = new PrivacyBinding(root = (ConstraintLayout) view, toolbar, policyLayout, termsLayout);
                                        setContentView(root);
                                        s((Toolbar) binding.toolbar);
                                        // k() may return null, so U(true) is called only when it
                                        // returns an object.
                                        f actionBar = k();
                                        if (actionBar != null) {
                                                actionBar.U(true);
                                        }
                                        return;
                                }
                        }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public final void onResume() {
                // The listeners are replaced on every resume; the terms row gets
                // PolicyClickListener with 0 and the policy row gets it with 1, so swapping those
                // numbers swaps how the two rows behave.
                super.onResume();

                ((LinearLayout) binding.termsLayout).setOnClickListener(new PolicyClickListener(this, 0));

                ((LinearLayout) binding.policyLayout).setOnClickListener(new PolicyClickListener(this, 1));
        }
}
