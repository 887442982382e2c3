/*
 * Builds a view binding for one of three screens, chosen by variant: 0 inflates the terms layout
 * into a StatusRowBinding, 1 inflates the connect-suit layout into a ButtonRowBinding, and any
 * other value binds the debug suit layout. The first two branches inflate without a parent, look
 * up required children by id, and throw a NullPointerException naming the missing resource when
 * one is absent. The host must be the activity type matching the variant, or the cast throws.
 */
package app.settings;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding2.BaseActivity;
import app.binding4.BluetoothManualBinding;
import app.binding4.ButtonRowBinding;
import app.binding4.DebugSuitBinding;
import app.binding4.SettingsToolbarBinding;
import app.binding4.StatusRowBinding;
import app.suit.config.SuitConfigActivity;

import com.fenvetix.pepperapp.settings.SettingsTermsActivity;
import com.fenvetix.pepperapp.suit.ConnectTheSuitActivity;
import androidx.viewbinding.ViewBindings;
import com.peppermove.home.ems.training.R;

import kotlin.jvm.functions.Function0;

public final class ViewBindingFactory implements Function0 {
    public final int variant;
    public final app.binding2.BaseActivity host;

    public ViewBindingFactory(BaseActivity host, int variant) {
        this.variant = variant;
        this.host = host;
    } // ViewBindingFactory

    @Override
    public final Object invoke() {
        int variant = this.variant;
        app.binding2.BaseActivity host = this.host;
        switch (variant) {
            case 0: {
                SettingsTermsActivity activity = (SettingsTermsActivity) host;
                int defaultIndex = SettingsTermsActivity.DEFAULT_INDEX;
                View rootView =
                        activity.getLayoutInflater().inflate(R.layout.activity_settings_terms, null, false);
                View child = ViewBindings.findChildViewById(rootView, R.id.compToolbarSettingsTerms);
                if (child == null) {
                    int id = R.id.compToolbarSettingsTerms;
                    {
                        Resources resources = rootView.getResources();
                        // getResourceName turns the numeric id into its package:type/name form, so
                        // the message names the exact missing view.
                        String missingId = resources.getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }
                }
                // The toolbar child is bound with its own nested binding.
                SettingsToolbarBinding tb = SettingsToolbarBinding.bind(child);
                child = ViewBindings.findChildViewById(rootView, R.id.tvTermsView);
                if (child == null) {
                    int id = R.id.tvTermsView;
                    {
                        Resources resources = rootView.getResources();
                        String missingId = resources.getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }
                }
                // The root is cast to LinearLayout, so the layout's root element must be one;
                // tvTermsView is passed as the TextView.
                return new StatusRowBinding((LinearLayout) rootView, tb, (TextView) child);
            }
            case 1: {
                ConnectTheSuitActivity activity = (ConnectTheSuitActivity) host;
                int unusedConstant = ConnectTheSuitActivity.unusedConstant;
                View rootView =
                        activity.getLayoutInflater().inflate(R.layout.activity_home_connect_the_suit, null, false);
                View child = ViewBindings.findChildViewById(rootView, R.id.compBluetoothConnectSuit);
                if (child == null) {
                    int id = R.id.compBluetoothConnectSuit;
                    {
                        Resources resources = rootView.getResources();
                        String missingId = resources.getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }
                }
                // The bluetooth component gets its nested binding before the remaining children
                // are checked.
                BluetoothManualBinding bluetoothBinding = BluetoothManualBinding.bind(child);
                // The back icon is only checked for presence; child is then overwritten by the
                // title lookup, so this view is not kept.
                child = ViewBindings.findChildViewById(rootView, R.id.ivToolbarBackIconSignIn);
                if (child == null) {
                    int id = R.id.ivToolbarBackIconSignIn;
                    {
                        Resources resources = rootView.getResources();
                        String missingId = resources.getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }
                }
                child = ViewBindings.findChildViewById(rootView, R.id.tvToolbarTitle);
                if (child == null) {
                    int id = R.id.tvToolbarTitle;
                    {
                        Resources resources = rootView.getResources();
                        String missingId = resources.getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }
                }
                // ButtonRowBinding receives the title TextView found last; the back icon never
                // reaches the binding.
                return new ButtonRowBinding((LinearLayout) rootView, bluetoothBinding,
                        (TextView) child);
            }
            default:
                SuitConfigActivity activity = (SuitConfigActivity) host;
                Integer[] intensityTable = SuitConfigActivity.intensityTableA;
                // Unlike the other branches, no child lookup happens here; the inflated root goes
                // straight to DebugSuitBinding.bind.
                View rootView = activity.getLayoutInflater().inflate(R.layout.comp_debugg_view, null, false);
                DebugSuitBinding debugBinding = DebugSuitBinding.bind(rootView);
                return debugBinding;
        } // switch
    } // invoke
} // ViewBindingFactory
