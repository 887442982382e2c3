/*
 * Builds the view binding for one of four screens picked by the kind code: it inflates that
 * screen's layout through the owner activity's inflater, looks up each required child by ID in a
 * fixed order, and packs the found views into the screen's binding object. invoke returns that
 * object as a plain Object. During the lookups a local variable tracks the ID being sought, and
 * the first null result jumps out of a labelled block to one throw that names that ID. Nested
 * components keep their own tracker. Each invoke inflates a fresh view tree.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenvetix.pepperapp.ForgotPasswordActivity;
import com.fenvetix.pepperapp.settings.newsletter.SettingsNewsletterActivity;
import com.fenvetix.pepperapp.suit.SuitActivity;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.peppermove.home.ems.training.R;
import app.suit.config.SuitConfigActivity;
import app.binding4.BottomMenuBinding;
import app.binding4.FrameImageBinding;
import app.binding4.ForgotPasswordBinding;
import bindings.SettingsNewsletterBinding.NewsletterLanguage;
import app.binding4.ResourceLookup;
import bindings.SettingsNewsletterBinding;
import app.binding4.SettingsToolbarBinding;
import app.binding4.SuitConfigurationAllBinding;
import app.binding4.SuitDisconnectBinding;
import app.binding4.SuitHomeBinding;
import app.binding4.SuitToolbarBinding;
import app.binding4.TitleTextBinding;
import app.binding4.ToolbarSignInBinding;
import kotlin.jvm.functions.Function0;
/**
 * Inflates the layout of the owner activity selected by {@code kind} and binds its views.
 */
public final class ViewBindingFactory implements Function0 {
    /**
     * Activity whose layout inflater is used; invoke casts it to the activity class matching kind,
     * so pairing a kind with any other activity fails with ClassCastException at invoke time, not
     * at construction.
     */
    public final BaseActivity owner;
    /**
     * Selects the screen: 0 is the forgot-password layout, 1 the newsletter settings layout, 2 the
     * suit home layout, and every other value, negatives included, falls to the default suit
     * configuration controls layout.
     */
    public final int kind;

    /**
     * Only stores the two values; nothing is checked here, so a mismatched owner and kind surfaces
     * only when invoke runs.
     */
    public ViewBindingFactory(final BaseActivity owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Each branch inflates with a null parent and attachToRoot false, so the root view is detached
     * and the layout_ attributes on its XML root are not turned into layout params; the caller
     * must attach the root itself.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The default branch comes first in the source but still only runs when kind matches
            // none of the cases 0, 1 or 2.
            default: {
                final Integer[] intensityTableA = SuitConfigActivity.intensityTableA;
                // Unlike the other branches, the required-view checks for this layout are
                // delegated entirely to SuitConfigurationAllBinding.bind.
                return SuitConfigurationAllBinding.bind(((SuitConfigActivity) this.owner).getLayoutInflater().inflate(R.layout.comp_suit_configuration_controls, null, false));
            }
            case 2: {
                final int unusedConstant = SuitActivity.unusedConstant;
                // Every lookup below searches the children of this detached root, and
                // ViewBindings.findChildViewById returns null when no descendant carries the ID.
                final View root = ((SuitActivity) this.owner).getLayoutInflater().inflate(R.layout.act_home_suit, null, false);
                // missingId is set to the ID about to be looked up before each lookup, so
                // whichever lookup fails first leaves its own ID here for the message built after
                // the labelled block.
                int missingId = R.id.bottomMenu4;
                // Breaking out of this block skips the return and lands on the throw that reports
                // missingId against the root's resources.
                missing: {
                    final View bottomMenuView = ViewBindings.findChildViewById(root, R.id.bottomMenu4);
                    if (bottomMenuView == null) {
                        break missing;
                    }
                    // The bottom menu is an included component, so its own children are resolved
                    // by BottomMenuBinding.bind on the found view rather than here.
                    final BottomMenuBinding bottomMenu = BottomMenuBinding.bind(bottomMenuView);
                    missingId = R.id.compIntensityInfoCardio;
                    final View cardioInfoView = ViewBindings.findChildViewById(root, R.id.compIntensityInfoCardio);
                    if (cardioInfoView == null) {
                        break missing;
                    }
                    TitleTextBinding.bind(cardioInfoView);
                    missingId = R.id.compIntensityInfoRelax;
                    final View relaxInfoView = ViewBindings.findChildViewById(root, R.id.compIntensityInfoRelax);
                    if (relaxInfoView == null) {
                        break missing;
                    }
                    final TitleTextBinding relaxInfo = TitleTextBinding.bind(relaxInfoView);
                    missingId = R.id.compIntensityInfoStrength;
                    final View strengthInfoView = ViewBindings.findChildViewById(root, R.id.compIntensityInfoStrength);
                    if (strengthInfoView == null) {
                        break missing;
                    }
                    // Checks inside the strength info component use their own tracker because
                    // those IDs are looked up in strengthInfoView, and a failure is reported
                    // against that view's resources instead of the root's.
                    int missingStrengthId = R.id.guideline3;
                    // The rest of the root-level lookups sit inside this inner block, so the only
                    // normal exit is the return below; a root-level failure uses break missing to
                    // reach the outer throw, while break strengthMissing reaches the component
                    // throw.
                    strengthMissing: {
                        if ((Guideline) ViewBindings.findChildViewById(strengthInfoView, R.id.guideline3) == null) {
                            break strengthMissing;
                        }
                        missingStrengthId = R.id.guideline4;
                        if ((Guideline) ViewBindings.findChildViewById(strengthInfoView, R.id.guideline4) == null) {
                            break strengthMissing;
                        }
                        missingStrengthId = R.id.imageView24;
                        if ((ImageView) ViewBindings.findChildViewById(strengthInfoView, R.id.imageView24) == null) {
                            break strengthMissing;
                        }
                        missingStrengthId = R.id.imageView25;
                        if ((ImageView) ViewBindings.findChildViewById(strengthInfoView, R.id.imageView25) == null) {
                            break strengthMissing;
                        }
                        missingStrengthId = R.id.imageView26;
                        if ((ImageView) ViewBindings.findChildViewById(strengthInfoView, R.id.imageView26) == null) {
                            break strengthMissing;
                        }
                        // Reaching this cast means both guidelines and all three images were
                        // found; it throws ClassCastException if the strength component's root is
                        // not a ConstraintLayout.
                        final ConstraintLayout constraintLayout = (ConstraintLayout) strengthInfoView;
                        missingStrengthId = R.id.textView18;
                        if ((TextView) ViewBindings.findChildViewById(strengthInfoView, R.id.textView18) == null) {
                            break strengthMissing;
                        }
                        missingStrengthId = R.id.textView19;
                        if ((TextView) ViewBindings.findChildViewById(strengthInfoView, R.id.textView19) == null) {
                            break strengthMissing;
                        }
                        missingStrengthId = R.id.textView20;
                        if ((TextView) ViewBindings.findChildViewById(strengthInfoView, R.id.textView20) == null) {
                            break strengthMissing;
                        }
                        // From here the lookups are back on the root, so failures update missingId
                        // and break to the outer block even though the code is still inside the
                        // strength block.
                        missingId = R.id.compSuitSuitConnect;
                        final View connectView = ViewBindings.findChildViewById(root, R.id.compSuitSuitConnect);
                        if (connectView == null) {
                            break missing;
                        }
                        final FrameLayout connectLayout = (FrameLayout) connectView;
                        // The connect component's image is checked right away and thrown for
                        // directly, because its ID belongs to connectView and neither tracker
                        // refers to that view.
                        final ImageView connectImage = (ImageView) ViewBindings.findChildViewById(connectView, R.id.ivSuitConnectImage);
                        if (connectImage == null) {
                            final String resourceName = connectView.getResources().getResourceName(R.id.ivSuitConnectImage);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        // The connect component binding pairs the component root, cast to
                        // FrameLayout just above, with its image.
                        final FrameImageBinding frameImageBinding = new FrameImageBinding(connectLayout, connectImage);
                        missingId = R.id.compSuitSuitDisconnect;
                        final View disconnectView = ViewBindings.findChildViewById(root, R.id.compSuitSuitDisconnect);
                        if (disconnectView == null) {
                            break missing;
                        }
                        final FrameLayout disconnectLayout = (FrameLayout) disconnectView;
                        // Same direct check as the connect image, reported against
                        // disconnectView's resources, e.g. an absent image gives a message ending
                        // in id/ivSuitDisconnectImage.
                        final ImageView disconnectImage = (ImageView) ViewBindings.findChildViewById(disconnectView, R.id.ivSuitDisconnectImage);
                        if (disconnectImage == null) {
                            final String resourceName = disconnectView.getResources().getResourceName(R.id.ivSuitDisconnectImage);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        final SuitDisconnectBinding suitDisconnectBinding = new SuitDisconnectBinding(disconnectLayout, disconnectImage);
                        missingId = R.id.compToolbarSuit;
                        final View toolbarView = ViewBindings.findChildViewById(root, R.id.compToolbarSuit);
                        if (toolbarView == null) {
                            break missing;
                        }
                        final SuitToolbarBinding toolbar = SuitToolbarBinding.bind(toolbarView);
                        // These three guidelines are only required to exist; none of them is
                        // passed to SuitHomeBinding.
                        missingId = R.id.guideline10;
                        if ((Guideline) ViewBindings.findChildViewById(root, R.id.guideline10) == null) {
                            break missing;
                        }
                        missingId = R.id.guideline11;
                        if ((Guideline) ViewBindings.findChildViewById(root, R.id.guideline11) == null) {
                            break missing;
                        }
                        missingId = R.id.guideline13;
                        if ((Guideline) ViewBindings.findChildViewById(root, R.id.guideline13) == null) {
                            break missing;
                        }
                        missingId = R.id.ivSuitCardio;
                        final ImageView cardioImage = (ImageView) ViewBindings.findChildViewById(root, R.id.ivSuitCardio);
                        if (cardioImage == null) {
                            break missing;
                        }
                        missingId = R.id.ivSuitRelax;
                        final ImageView relaxImage = (ImageView) ViewBindings.findChildViewById(root, R.id.ivSuitRelax);
                        if (relaxImage == null) {
                            break missing;
                        }
                        missingId = R.id.ivSuitStrength;
                        final ImageView strengthImage = (ImageView) ViewBindings.findChildViewById(root, R.id.ivSuitStrength);
                        if (strengthImage == null) {
                            break missing;
                        }
                        missingId = R.id.llSuitConfigurationTabWrapper;
                        // The configuration tab wrapper must be a LinearLayout and the workout tab
                        // wrapper below a ScrollView; a view of another class under either ID
                        // throws ClassCastException rather than the missing-view exception.
                        final LinearLayout configurationTabWrapper = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llSuitConfigurationTabWrapper);
                        if (configurationTabWrapper == null) {
                            break missing;
                        }
                        missingId = R.id.llSuitWorkoutTabWrapper;
                        final ScrollView workoutTabWrapper = (ScrollView) ViewBindings.findChildViewById(root, R.id.llSuitWorkoutTabWrapper);
                        if (workoutTabWrapper == null) {
                            break missing;
                        }
                        missingId = R.id.loadingTextView;
                        if ((TextView) ViewBindings.findChildViewById(root, R.id.loadingTextView) == null) {
                            break missing;
                        }
                        missingId = R.id.loadingView;
                        final ConstraintLayout loadingView = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.loadingView);
                        if (loadingView == null) {
                            break missing;
                        }
                        missingId = R.id.progressBar;
                        if ((ProgressBar) ViewBindings.findChildViewById(root, R.id.progressBar) == null) {
                            break missing;
                        }
                        missingId = R.id.tabsContainer;
                        final FrameLayout tabsContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.tabsContainer);
                        if (tabsContainer == null) {
                            break missing;
                        }
                        missingId = R.id.textView21;
                        if ((TextView) ViewBindings.findChildViewById(root, R.id.textView21) == null) {
                            break missing;
                        }
                        missingId = R.id.textView22;
                        if ((TextView) ViewBindings.findChildViewById(root, R.id.textView22) == null) {
                            break missing;
                        }
                        missingId = R.id.textView26;
                        if ((TextView) ViewBindings.findChildViewById(root, R.id.textView26) == null) {
                            break missing;
                        }
                        missingId = R.id.tv24;
                        if ((TextView) ViewBindings.findChildViewById(root, R.id.tv24) == null) {
                            break missing;
                        }
                        missingId = R.id.tv25;
                        if ((TextView) ViewBindings.findChildViewById(root, R.id.tv25) == null) {
                            break missing;
                        }
                        missingId = R.id.tv26;
                        if ((TextView) ViewBindings.findChildViewById(root, R.id.tv26) == null) {
                            break missing;
                        }
                        missingId = R.id.tvSuitTabConfiguration;
                        final TextView configurationTab = (TextView) ViewBindings.findChildViewById(root, R.id.tvSuitTabConfiguration);
                        if (configurationTab == null) {
                            break missing;
                        }
                        missingId = R.id.tvSuitTabWorkout;
                        final TextView workoutTab = (TextView) ViewBindings.findChildViewById(root, R.id.tvSuitTabWorkout);
                        if (workoutTab == null) {
                            break missing;
                        }
                        // Requires the inflated root of act_home_suit to be a LinearLayout; the
                        // argument order must match the SuitHomeBinding constructor, and only
                        // views needed later are passed, the rest having been checked for presence
                        // only.
                        return new SuitHomeBinding((LinearLayout) root, bottomMenu, relaxInfo, frameImageBinding, suitDisconnectBinding, toolbar, cardioImage, relaxImage, strengthImage, configurationTabWrapper, workoutTabWrapper, loadingView, tabsContainer, configurationTab, workoutTab);
                    }
                    // Reached only from break strengthMissing, so missingStrengthId holds the
                    // first absent child, e.g. a missing textView19 yields a name in
                    // package:id/textView19 form from strengthInfoView's resources.
                    final String resourceName = strengthInfoView.getResources().getResourceName(missingStrengthId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Reached from any break missing; getResourceName gives the package:type/entry
                // form, so an absent tabsContainer produces "Missing required view with ID: "
                // followed by a name ending in id/tabsContainer.
                final String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                final int defaultValue = SettingsNewsletterActivity.DEFAULT_VALUE;
                // Same pattern as the suit home branch, applied to the newsletter settings layout
                // with the newsletter radio component as its one nested check.
                final View root = ((SettingsNewsletterActivity) this.owner).getLayoutInflater().inflate(R.layout.activity_settings_newsletter, null, false);
                int missingId = R.id.btnSaveNewsletter;
                missing: {
                    // The save button is bound as a TextView, so the layout only needs a TextView
                    // or subclass under this ID.
                    final TextView saveButton = (TextView) ViewBindings.findChildViewById(root, R.id.btnSaveNewsletter);
                    if (saveButton == null) {
                        break missing;
                    }
                    missingId = R.id.compRadioButtonNewsletter;
                    final View radioView = ViewBindings.findChildViewById(root, R.id.compRadioButtonNewsletter);
                    if (radioView == null) {
                        break missing;
                    }
                    // IDs inside the radio component are resolved in radioView, so they are
                    // tracked separately and reported against radioView's resources.
                    int missingRadioId = R.id.clNewsletter1CustomRadioButton;
                    radioMissing: {
                        final MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(radioView, R.id.clNewsletter1CustomRadioButton);
                        if (materialCardView == null) {
                            break radioMissing;
                        }
                        missingRadioId = R.id.clNewsletter2CustomRadioButton;
                        final MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(radioView, R.id.clNewsletter2CustomRadioButton);
                        if (materialCardView2 == null) {
                            break radioMissing;
                        }
                        missingRadioId = R.id.imageView13;
                        if ((ImageView) ViewBindings.findChildViewById(radioView, R.id.imageView13) == null) {
                            break radioMissing;
                        }
                        missingRadioId = R.id.imageView14;
                        if ((ImageView) ViewBindings.findChildViewById(radioView, R.id.imageView14) == null) {
                            break radioMissing;
                        }
                        missingRadioId = R.id.ivNewsletterDECustomRadioButton;
                        final ImageView germanImage = (ImageView) ViewBindings.findChildViewById(radioView, R.id.ivNewsletterDECustomRadioButton);
                        if (germanImage == null) {
                            break radioMissing;
                        }
                        missingRadioId = R.id.ivNewsletterEnCustomRadioButton;
                        final ImageView englishImage = (ImageView) ViewBindings.findChildViewById(radioView, R.id.ivNewsletterEnCustomRadioButton);
                        if (englishImage == null) {
                            break radioMissing;
                        }
                        // The cast comes after the card and image checks, so a component whose
                        // root is not a LinearLayout fails with ClassCastException only once those
                        // children are all present.
                        final LinearLayout radioLayout = (LinearLayout) radioView;
                        missingRadioId = R.id.tvNewsletterDECustomRadioButton;
                        if ((TextView) ViewBindings.findChildViewById(radioView, R.id.tvNewsletterDECustomRadioButton) == null) {
                            break radioMissing;
                        }
                        missingRadioId = R.id.tvNewsletterEnCustomRadioButton;
                        if ((TextView) ViewBindings.findChildViewById(radioView, R.id.tvNewsletterEnCustomRadioButton) == null) {
                            break radioMissing;
                        }
                        // NewsletterLanguage receives only the component root; the cards, images
                        // and texts found above are required to exist but are not handed to it.
                        final NewsletterLanguage newsletterRadioBinding = new NewsletterLanguage(radioLayout);
                        missingId = R.id.compToolbarSettings;
                        final View toolbarView = ViewBindings.findChildViewById(root, R.id.compToolbarSettings);
                        if (toolbarView == null) {
                            break missing;
                        }
                        final SettingsToolbarBinding toolbar = SettingsToolbarBinding.bind(toolbarView);
                        missingId = R.id.ivNewsletterLangFlag;
                        if ((ImageView) ViewBindings.findChildViewById(root, R.id.ivNewsletterLangFlag) == null) {
                            break missing;
                        }
                        missingId = R.id.llNewsletterLang;
                        if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.llNewsletterLang) == null) {
                            break missing;
                        }
                        missingId = R.id.swNewsletter;
                        final Switch newsletterSwitch = (Switch) ViewBindings.findChildViewById(root, R.id.swNewsletter);
                        if (newsletterSwitch == null) {
                            break missing;
                        }
                        missingId = R.id.tvEmail;
                        final TextView emailText = (TextView) ViewBindings.findChildViewById(root, R.id.tvEmail);
                        if (emailText == null) {
                            break missing;
                        }
                        missingId = R.id.tvNewsletter;
                        if ((TextView) ViewBindings.findChildViewById(root, R.id.tvNewsletter) == null) {
                            break missing;
                        }
                        missingId = R.id.vNewsletterBackground;
                        final View background = ViewBindings.findChildViewById(root, R.id.vNewsletterBackground);
                        if (background == null) {
                            break missing;
                        }
                        // Requires the newsletter layout's root to be a LinearLayout; the flag
                        // image, language row and newsletter label checked above are not passed
                        // on.
                        final SettingsNewsletterBinding settingsNewsletterBinding = new SettingsNewsletterBinding((LinearLayout) root, saveButton, newsletterRadioBinding, toolbar, newsletterSwitch, emailText, background);
                        return settingsNewsletterBinding;
                    }
                    // Reached only from break radioMissing, so the message names the first absent
                    // child of the radio component, e.g. an ID ending in id/imageView14.
                    final String resourceName = radioView.getResources().getResourceName(missingRadioId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Reached from break missing, naming a root-level ID such as the save button,
                // toolbar, switch, email text or background.
                final String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 0: {
                final int defaultState = ForgotPasswordActivity.DEFAULT_STATE;
                // Forgot-password branch; it has no nested component with its own tracker, so
                // every failure is reported against the root's resources.
                final View root = ((ForgotPasswordActivity) this.owner).getLayoutInflater().inflate(R.layout.activity_forgot_password_new, null, false);
                int missingId = R.id.btnResetPassword;
                missing: {
                    final TextView resetButton = (TextView) ViewBindings.findChildViewById(root, R.id.btnResetPassword);
                    if (resetButton == null) {
                        break missing;
                    }
                    missingId = R.id.compPasswordShowHideForgotPass;
                    final View passwordToggleView = ViewBindings.findChildViewById(root, R.id.compPasswordShowHideForgotPass);
                    if (passwordToggleView == null) {
                        break missing;
                    }
                    // The included password show/hide component's root is itself the image, so the
                    // found view is cast to ImageView and passed to ResourceLookup as both
                    // arguments.
                    final ImageView passwordToggleImage = (ImageView) passwordToggleView;
                    final ResourceLookup resourceLookup = new ResourceLookup(passwordToggleImage, passwordToggleImage);
                    missingId = R.id.compToolbarSignINForgotPass;
                    final View toolbarView = ViewBindings.findChildViewById(root, R.id.compToolbarSignINForgotPass);
                    if (toolbarView == null) {
                        break missing;
                    }
                    // The sign-in toolbar component resolves its own children in
                    // ToolbarSignInBinding.bind on the found view.
                    final ToolbarSignInBinding toolbar = ToolbarSignInBinding.bind(toolbarView);
                    missingId = R.id.etResetPassword2Mail;
                    // The four EditText lookups run in the order mail, code, password, repeat, so
                    // when several are absent the message names the earliest of these.
                    final EditText mailInput = (EditText) ViewBindings.findChildViewById(root, R.id.etResetPassword2Mail);
                    if (mailInput == null) {
                        break missing;
                    }
                    missingId = R.id.etResetPasswordCode;
                    final EditText codeInput = (EditText) ViewBindings.findChildViewById(root, R.id.etResetPasswordCode);
                    if (codeInput == null) {
                        break missing;
                    }
                    missingId = R.id.etResetPasswordPassword;
                    final EditText passwordInput = (EditText) ViewBindings.findChildViewById(root, R.id.etResetPasswordPassword);
                    if (passwordInput == null) {
                        break missing;
                    }
                    missingId = R.id.etResetPasswordPasswordRepeat;
                    final EditText passwordRepeatInput = (EditText) ViewBindings.findChildViewById(root, R.id.etResetPasswordPasswordRepeat);
                    if (passwordRepeatInput == null) {
                        break missing;
                    }
                    missingId = R.id.ivCompVerticalLogoAndAppNameImageLogin;
                    final TextView logoText = (TextView) ViewBindings.findChildViewById(root, R.id.ivCompVerticalLogoAndAppNameImageLogin);
                    if (logoText == null) {
                        break missing;
                    }
                    missingId = R.id.ivForgotPasswordRepeatVisibilityIcon;
                    final ImageView repeatVisibilityIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.ivForgotPasswordRepeatVisibilityIcon);
                    if (repeatVisibilityIcon == null) {
                        break missing;
                    }
                    // The two wrapper LinearLayouts are looked up separately and both are passed
                    // to the binding.
                    missingId = R.id.llResetPasswordPartOneWrapper;
                    final LinearLayout partOneWrapper = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llResetPasswordPartOneWrapper);
                    if (partOneWrapper == null) {
                        break missing;
                    }
                    missingId = R.id.llResetPasswordPartTwoWrapper;
                    final LinearLayout partTwoWrapper = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llResetPasswordPartTwoWrapper);
                    if (partTwoWrapper == null) {
                        break missing;
                    }
                    missingId = R.id.scrollViewForgotPassword;
                    final ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(root, R.id.scrollViewForgotPassword);
                    if (scrollView == null) {
                        break missing;
                    }
                    // Requires the forgot-password layout's root to be a LinearLayout; the
                    // argument order must match the ForgotPasswordBinding constructor.
                    final ForgotPasswordBinding forgotPasswordBinding = new ForgotPasswordBinding((LinearLayout) root, resetButton, resourceLookup, toolbar, mailInput, codeInput, passwordInput, passwordRepeatInput, logoText, repeatVisibilityIcon, partOneWrapper, partTwoWrapper, scrollView);
                    return forgotPasswordBinding;
                }
                // missingId holds the first absent ID in lookup order, e.g. if only
                // scrollViewForgotPassword is absent, every earlier lookup succeeds and the
                // message ends in id/scrollViewForgotPassword.
                final String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
