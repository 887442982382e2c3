/*
 * Binds a promotional price card: bind looks up two overlay images and six text views under the
 * root by resource ID in a fixed order and returns a new instance holding them. Any missing view
 * breaks out of a labeled block to code that throws a NullPointerException naming that view's
 * resource. The root must be a ConstraintLayout.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.peppermove.home.ems.training.R;

public final class PromoCardBinding {
  public final ImageView backgroundOverlay;

  public final ImageView backgroundOverlay2;

  public final ConstraintLayout root;

  public final TextView billedType;

  public final TextView cancelAnytime;

  public final TextView price;

  public final TextView saveMoney;

  public final TextView saveMoneyPrefix;

  public final TextView totalPrice;

  public PromoCardBinding(ImageView backgroundOverlay, ImageView backgroundOverlay2,
      ConstraintLayout root, TextView billedType, TextView cancelAnytime, TextView price,
      TextView saveMoney, TextView saveMoneyPrefix, TextView totalPrice) {
    this.backgroundOverlay = backgroundOverlay;
    this.backgroundOverlay2 = backgroundOverlay2;
    this.root = root;
    this.billedType = billedType;
    this.cancelAnytime = cancelAnytime;
    this.price = price;
    this.saveMoney = saveMoney;
    this.saveMoneyPrefix = saveMoneyPrefix;
    this.totalPrice = totalPrice;
  }

  /**
   * Each call repeats all lookups; a child of the wrong class fails at its cast with
   * ClassCastException before any later ID is checked.
   */
  public static PromoCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.backgroundOverlay;
      ImageView backgroundOverlay = (ImageView) ViewBindings.findChildViewById(rootView, R.id.backgroundOverlay);
      if (backgroundOverlay == null) {
        break missingId;
      }

      id = R.id.backgroundOverlay2;
      ImageView backgroundOverlay2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.backgroundOverlay2);
      if (backgroundOverlay2 == null) {
        break missingId;
      }

      // The root cast sits after both overlay checks, so a wrongly typed root surfaces as
      // ClassCastException only when both overlays exist.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The promoCard* IDs fill shorter field names, for example R.id.promoCardPrice becomes
      // price; renaming an ID in the layout needs the matching constant here.
      id = R.id.promoCardBilledType;
      TextView billedType = (TextView) ViewBindings.findChildViewById(rootView, R.id.promoCardBilledType);
      if (billedType == null) {
        break missingId;
      }

      id = R.id.promoCardCancelAnytime;
      TextView cancelAnytime = (TextView) ViewBindings.findChildViewById(rootView, R.id.promoCardCancelAnytime);
      if (cancelAnytime == null) {
        break missingId;
      }

      id = R.id.promoCardPrice;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, R.id.promoCardPrice);
      if (price == null) {
        break missingId;
      }

      id = R.id.promoCardSaveMoney;
      TextView saveMoney = (TextView) ViewBindings.findChildViewById(rootView, R.id.promoCardSaveMoney);
      if (saveMoney == null) {
        break missingId;
      }

      id = R.id.promoCardSaveMoneyPrefix;
      TextView saveMoneyPrefix = (TextView) ViewBindings.findChildViewById(rootView, R.id.promoCardSaveMoneyPrefix);
      if (saveMoneyPrefix == null) {
        break missingId;
      }

      id = R.id.promoCardTotalPrice;
      TextView totalPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.promoCardTotalPrice);
      if (totalPrice == null) {
        break missingId;
      }

      // saveCancelContainer must exist or bind throws, though the constructor takes no argument
      // for it.
      id = R.id.saveCancelContainer;
      ConstraintLayout saveCancelContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.saveCancelContainer);
      if (saveCancelContainer == null) {
        break missingId;
      }

      // Argument order must follow the constructor; six adjacent TextView parameters would accept
      // a swap without a compile error.
      return new PromoCardBinding(backgroundOverlay, backgroundOverlay2, root, billedType,
          cancelAnytime, price, saveMoney, saveMoneyPrefix, totalPrice);
    }
    // Runs only after a break, and reports only the first missing view in lookup order, by its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
