/*
 * Builds the view binding for one of three activities, selected by the index passed at
 * construction: 0 for party creation, 1 for party type selection, and any other value for the
 * settings FAQ screen. invoke inflates that activity's layout with the activity's own inflater,
 * not attached to any parent, then looks up each required child view by ID in a fixed order. The
 * first missing view stops the lookup, and its resource name is thrown in a NullPointerException.
 * If every view is found, a binding object wrapping the root and some of the views is returned.
 * The host must be the activity that matches the index, since it is cast without a check.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BaseActivity;
import app.binding4.CompToolbarBinding;
import app.binding4.ContentBinding2;
import app.binding4.PartyCreateBinding;
import app.binding4.PartySelectTypeBinding;
import app.binding4.ScreenBinding;
import app.binding4.SettingsToolbarBinding;

import com.fenvetix.pepperapp.party.PartyCreateActivity;
import com.fenvetix.pepperapp.party.PartySelectTypeActivity;
import com.fenvetix.pepperapp.settings.SettingsFAQActivity;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.peppermove.home.ems.training.R;

import kotlin.jvm.functions.Function0;
public final class ViewBindingFactory implements Function0 {
  /**
   * Supplies the layout inflater, and is cast to the concrete activity type that layoutIndex
   * selects.
   */
  public final BaseActivity host;

  /**
   * Final, so one factory always builds the same screen's binding.
   */
  public final int layoutIndex;

  public ViewBindingFactory(BaseActivity host, int layoutIndex) {
    this.layoutIndex = layoutIndex;
    this.host = host;
  }

  @Override
  public final Object invoke() {
    // Inflates and binds the layout of the activity chosen by layoutIndex
    switch (layoutIndex) {
      case 0:
        {
          PartyCreateActivity activity = (PartyCreateActivity) (host);
          // Holds the ID of the first view found missing. The throw below can only be reached
          // through an else branch that sets it, so the starting value is never looked up.
          int missingViewId = 0;
          // With a null parent and attachToRoot false, inflate returns the layout's own root,
          // which is cast to ConstraintLayout below. This layout's root element must therefore be
          // a ConstraintLayout, or a ClassCastException follows.
          View rootView = activity.getLayoutInflater().inflate(R.layout.activity_party_create, null, false);

          // The toolbar view is wrapped by CompToolbarBinding.bind instead of being kept as a raw
          // view.
          View compToolbarMainParty = ViewBindings.findChildViewById(rootView, R.id.compToolbarMainParty);
          if (!(compToolbarMainParty == null)) {
            CompToolbarBinding compToolbarMainPartyBinding = CompToolbarBinding.bind(compToolbarMainParty);
            // Views are checked in this fixed order and only the first absent one is reported. For
            // example, if both createPartyButton and title were missing, the exception would name
            // createPartyButton.
            MaterialButton createPartyButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.createPartyButton);
            if (!(createPartyButton == null)) {
              ImageButton generateCodeButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.generateCodeButton);
              if (!(generateCodeButton == null)) {
                // generateCodeImage, loadingTextView, progressBar, title and typeInCodeLabel must
                // exist for this to succeed, even though they are not arguments of the binding
                // constructor.
                ImageView generateCodeImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.generateCodeImage);
                if (!(generateCodeImage == null)) {
                  EditText invitationCodeEditText = (EditText) ViewBindings.findChildViewById(rootView, R.id.invitationCodeEditText);
                  if (!(invitationCodeEditText == null)) {
                    ConstraintLayout loadingContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.loadingContainer);
                    if (!(loadingContainer == null)) {
                      TextView loadingTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.loadingTextView);
                      if (!(loadingTextView == null)) {
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
                        if (!(progressBar == null)) {
                          TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                          if (!(title == null)) {
                            TextView typeInCodeLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.typeInCodeLabel);
                            if (!(typeInCodeLabel == null)) {
                              // The binding receives the root, the toolbar binding, the create and
                              // generate buttons, the code field and the loading container.
                              Object binding = new PartyCreateBinding(((ConstraintLayout) rootView), compToolbarMainPartyBinding, createPartyButton, generateCodeButton, invitationCodeEditText, loadingContainer);
                              return binding;
                            } else {
                              missingViewId = R.id.typeInCodeLabel;
                            }
                          } else {
                            missingViewId = R.id.title;
                          }
                        } else {
                          missingViewId = R.id.progressBar;
                        }
                      } else {
                        missingViewId = R.id.loadingTextView;
                      }
                    } else {
                      missingViewId = R.id.loadingContainer;
                    }
                  } else {
                    missingViewId = R.id.invitationCodeEditText;
                  }
                } else {
                  missingViewId = R.id.generateCodeImage;
                }
              } else {
                missingViewId = R.id.generateCodeButton;
              }
            } else {
              missingViewId = R.id.createPartyButton;
            }
          } else {
            missingViewId = R.id.compToolbarMainParty;
          }
          // getResourceName returns the ID in full package:type/name form, so the message names
          // the exact view that is missing.
          String missingId = rootView.getResources().getResourceName(missingViewId);
          // Throwing here instead of returning null means a layout that lacks any required view
          // fails as soon as this factory is invoked.
          throw new NullPointerException("Missing required view with ID: " + missingId);
        }
      case 1:
        {
          // Same pattern as case 0, applied to the type selection layout with twelve required
          // views, and again its root is cast to ConstraintLayout.
          PartySelectTypeActivity activity = (PartySelectTypeActivity) (host);
          int missingViewId = 0;
          View rootView = activity.getLayoutInflater().inflate(R.layout.activity_party_select_type, null, false);

          // The cancel button is looked up before the toolbar here, so the order of checks differs
          // from case 0.
          MaterialButton cancelPartyButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.cancelPartyButton);
          if (!(cancelPartyButton == null)) {
            View compToolbarMainPartySelectType = ViewBindings.findChildViewById(rootView, R.id.compToolbarMainPartySelectType);
            if (!(compToolbarMainPartySelectType == null)) {
              // As in case 0, the toolbar is wrapped by CompToolbarBinding.bind.
              CompToolbarBinding compToolbarMainPartySelectTypeBinding = CompToolbarBinding.bind(compToolbarMainPartySelectType);
              ConstraintLayout loadingContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.loadingContainer);
              if (!(loadingContainer == null)) {
                TextView loadingTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.loadingTextView);
                if (!(loadingTextView == null)) {
                  ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
                  if (!(progressBar == null)) {
                    // The suit-only and video image and text views are required to exist, but only
                    // the two card buttons reach the binding.
                    ShapeableImageView suitOnlyTypeImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.suitOnlyTypeImageView);
                    if (!(suitOnlyTypeImageView == null)) {
                      TextView suitOnlyTypeTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.suitOnlyTypeTextView);
                      if (!(suitOnlyTypeTextView == null)) {
                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                        if (!(title == null)) {
                          MaterialCardView typeSuitOnlyButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.typeSuitOnlyButton);
                          if (!(typeSuitOnlyButton == null)) {
                            MaterialCardView typeVideoButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.typeVideoButton);
                            if (!(typeVideoButton == null)) {
                              ShapeableImageView videoTypeImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.videoTypeImageView);
                              if (!(videoTypeImageView == null)) {
                                TextView videoTypeTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.videoTypeTextView);
                                if (!(videoTypeTextView == null)) {
                                  // The binding receives the root, the cancel button, the toolbar
                                  // binding and the two type cards.
                                  Object binding = new PartySelectTypeBinding(((ConstraintLayout) rootView), cancelPartyButton, compToolbarMainPartySelectTypeBinding, typeSuitOnlyButton, typeVideoButton);
                                  return binding;
                                } else {
                                  missingViewId = R.id.videoTypeTextView;
                                }
                              } else {
                                missingViewId = R.id.videoTypeImageView;
                              }
                            } else {
                              missingViewId = R.id.typeVideoButton;
                            }
                          } else {
                            missingViewId = R.id.typeSuitOnlyButton;
                          }
                        } else {
                          missingViewId = R.id.title;
                        }
                      } else {
                        missingViewId = R.id.suitOnlyTypeTextView;
                      }
                    } else {
                      missingViewId = R.id.suitOnlyTypeImageView;
                    }
                  } else {
                    missingViewId = R.id.progressBar;
                  }
                } else {
                  missingViewId = R.id.loadingTextView;
                }
              } else {
                missingViewId = R.id.loadingContainer;
              }
            } else {
              missingViewId = R.id.compToolbarMainPartySelectType;
            }
          } else {
            missingViewId = R.id.cancelPartyButton;
          }
          // Names the first view missing among the twelve checks of this branch, following the
          // nesting order above.
          String missingId = rootView.getResources().getResourceName(missingViewId);
          throw new NullPointerException("Missing required view with ID: " + missingId);
        }
      default:
        {
          // Any index other than 0 or 1 lands here. An unexpected index therefore fails at this
          // cast unless the host is a SettingsFAQActivity.
          SettingsFAQActivity activity = (SettingsFAQActivity) (host);
          int missingViewId = 0;
          View rootView = activity.getLayoutInflater().inflate(R.layout.activity_settings_faq_new, null, false);

          // The found view must be a RecyclerView; it is cast and passed as both constructor
          // arguments of ContentBinding2.
          View compRecyclerFaq = ViewBindings.findChildViewById(rootView, R.id.compRecyclerFaq);
          if (!(compRecyclerFaq == null)) {
            ContentBinding2 compRecyclerFaqBinding = new ContentBinding2((RecyclerView) compRecyclerFaq, ((RecyclerView) compRecyclerFaq));
            View compToolbarSettingsFaq = ViewBindings.findChildViewById(rootView, R.id.compToolbarSettingsFaq);
            if (!(compToolbarSettingsFaq == null)) {
              // This screen wraps its toolbar with SettingsToolbarBinding instead of the
              // CompToolbarBinding used by the party screens.
              SettingsToolbarBinding compToolbarSettingsFaqBinding = SettingsToolbarBinding.bind(compToolbarSettingsFaq);
              // The root of this layout is cast to LinearLayout, so a different root element here
              // would throw ClassCastException.
              Object binding = new ScreenBinding(((LinearLayout) rootView), compRecyclerFaqBinding, compToolbarSettingsFaqBinding);
              return binding;
            } else {
              missingViewId = R.id.compToolbarSettingsFaq;
            }
          } else {
            missingViewId = R.id.compRecyclerFaq;
          }
          // Only two views are required in this branch, so the message names either
          // compRecyclerFaq or compToolbarSettingsFaq.
          String missingId = rootView.getResources().getResourceName(missingViewId);
          throw new NullPointerException("Missing required view with ID: " + missingId);
        }
    }
  }
}
