/*
 * Holds the promo dialog's subscription-choice views: the annual and monthly plan bindings with
 * their labels and cards, a background image, two loading placeholders and the purchase button. It
 * only stores the references. The constructor parameters are grouped neither by plan nor by kind,
 * so a caller must match their order exactly. Swapping two arguments of the same type, such as the
 * two cards or the two labels, still compiles.
 */
package app.binding4;

import android.widget.ImageView;
import android.widget.TextView;

import com.fenvetix.pepperapp.views.LoadingItemView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The views of the promo dialog's viewSubscriptionChoose block that ViewBindingFactory (kind 2)
 * keeps; the arguments come in the order that factory passes them.
 */
public final class SubscriptionViews {
    public final PromoCardBinding annualPlan;
    public final ImageView backgroundImage;
    /**
     * Two placeholders of the same type; only their position in the argument list tells them
     * apart.
     */
    public final LoadingItemView loadingItemCard1;
    public final LoadingItemView loadingItemCard2;
    public final PromoCardBinding monthlyPlan;
    public final TextView monthlyLabel;
    public final MaterialCardView promoAnnualCard;
    public final MaterialButton purchaseButton;
    public final MaterialCardView promoMonthlyCard;
    public final TextView annualLabel;

    public SubscriptionViews(PromoCardBinding annualPlan, ImageView backgroundImage, LoadingItemView loadingItemCard1, LoadingItemView loadingItemCard2, PromoCardBinding monthlyPlan, TextView monthlyLabel, MaterialCardView promoAnnualCard, MaterialButton purchaseButton, MaterialCardView promoMonthlyCard, TextView annualLabel) {
        this.annualPlan = annualPlan;
        this.backgroundImage = backgroundImage;
        this.loadingItemCard1 = loadingItemCard1;
        this.loadingItemCard2 = loadingItemCard2;
        this.monthlyPlan = monthlyPlan;
        this.monthlyLabel = monthlyLabel;
        this.promoAnnualCard = promoAnnualCard;
        this.purchaseButton = purchaseButton;
        this.promoMonthlyCard = promoMonthlyCard;
        this.annualLabel = annualLabel;
    }
}
