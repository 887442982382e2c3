package app.binding

import app.binding4.PromoCardBinding
import app.binding4.SubscriptionViews

/*
 * The names the promo subscription sheet's package observer (LiveDataObserver kind 1) reads for
 * the views of fragment_bottom_dialog_subscription_choose: the two loading placeholders, and the
 * monthly and annual cards it shows once the packages arrive.
 */

val SubscriptionViews.loadingIndicator get() = loadingItemCard1
val SubscriptionViews.loadingText get() = loadingItemCard2
val SubscriptionViews.firstPlan get() = monthlyPlan
val SubscriptionViews.secondPlan get() = annualPlan
val PromoCardBinding.container get() = root
