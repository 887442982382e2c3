/*
 * Fills the subscription settings screen from the activity's binding and view model whenever it is
 * invoked with a non-null value. It draws on four sources: the legacy-subscriber flag on
 * SubscriptionManager.currentUser, the manager's selected package and locally known active state,
 * the view model's subscription and renewal checks, and network availability. It also wires the
 * manage and subscribe buttons to the activity's openManageSubscription and tryPurchase. It holds
 * no state of its own and re-reads the binding on each call, so calling it repeatedly simply
 * rewrites every label and listener.
 */
package app.settings

import android.view.View
import app.dialog.NetworkMonitor
import app.subscription.SubscriptionManager
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.settings.SettingsSubscriptionActivity
import com.peppermove.home.ems.training.R
import com.revenuecat.purchases.PackageType

class SubscriptionUiUpdater(private val activity : SettingsSubscriptionActivity ) : (Boolean?)-> Unit   {

    override fun invoke(firstJob: Boolean?) {

        // A null argument skips the whole refresh; true and false both refresh, and the value is
        // otherwise unused.
        firstJob ?: return
        val binding  = activity.binding?: return
        val viewModel = activity.viewModel
        val manager = viewModel.manager
        /*
         Current plan is updated from the package selection.
        */
        binding.priceAndSubType?.text = if(SubscriptionManager.currentUser?.is_legacy_subscriber == true){
          activity.getString(R.string.free_subscription)
        }else {
              "${
                  manager.selectedPackage?.product?.price?.formatted
                      ?.let { manager.selectedPackage?.product?.price?.formatted } ?: "-"
              } ${manager.selectedPackage?.packageType?.let { manager.selectedPackage?.packageType?.name } ?: ""}"
          }
        /*
         * Subscription method is updated from the manager.
         * */
        binding.paymentMethodState?.text = manager.getSubscriptionMethod()
        binding.renewsDate?.text = viewModel.getRenewalText(activity)

        binding.subStatusLabel?.text = if (SubscriptionManager.currentUser?.is_legacy_subscriber== true) {
                activity.getString(R.string.free_plan)
        }else if(manager.selectedPackage != null || viewModel.isSubscribed()){

            // Package types other than monthly or annual, or a subscription with no selected
            // package, fall back to the generic subscription label.
            when(manager.selectedPackage?.packageType){
                PackageType.MONTHLY -> activity.getString(R.string.monthly_plan)
                PackageType.ANNUAL -> activity.getString(R.string.yearly_plan)
                else -> activity.getString(R.string.act_settings_subscription)
             }
        } else {
            ServiceProvider.provideAppContext().getString(R.string.no_subscription)
        }

        // Any non-null local state, whether true or false, makes the view INVISIBLE, and null
        // makes it GONE. The text below is set either way.
        binding.subStatusState?.visibility = manager.isSubscriptionActiveLocally()?.let{View.INVISIBLE} ?: View.GONE
        binding.subStatusState?.text = when{
            // The offline check comes first, so an offline user sees expired or inactive here even
            // if the view model reports a subscription.
            !NetworkMonitor.isNetworkAvailable
                && manager.isSubscriptionActiveLocally() != false -> {
                if(viewModel.getRenewalText(activity).isNotEmpty())
                    activity.getString(R.string.subscription_expired)
                else
                    activity.getString(R.string.subscription_inactive)
            }
            SubscriptionManager.currentUser?.is_legacy_subscriber == true
                || viewModel.isSubscribed() -> {
                // The developer flag in user storage only appends a suffix; it does not change
                // which branch is taken.
                if (ServiceProvider.provideUserStorage().getBoolean2("dev_options_subscription_active", false))
                    activity.getString(R.string.subscription_active) +"(DEV)"
                else
                    activity.getString(R.string.subscription_active)
            }
            manager.isSubscriptionActiveLocally() == null -> {
                   activity.getString(R.string.subscription_inactive)
            }
            // The null case was handled just above, so the non-null assertion here cannot throw.
            manager.isSubscriptionActiveLocally()!! -> {
                  activity.getString(R.string.subscription_expired)
            }
            else->{
                 activity.getString(R.string.subscription_inactive)
            }

        }


        binding.  manageSubscriptionButton?.setOnClickListener {
                    activity.openManageSubscription()
                }

        with(binding.subscribeNowButton){
            this?.setOnClickListener {
                      activity.tryPurchase()
            }
            // Listeners are reassigned on every call, replacing earlier ones, and the subscribe
            // button is hidden while subscribed.
            this?.visibility = if(viewModel.isSubscribed()) View.GONE else View.VISIBLE
        }

        binding.manageSubscriptionText?.text = if (SubscriptionManager.currentUser?.is_legacy_subscriber  == true) {
            activity.getString(R.string.legacy_subscriber)
        } else {
            activity.getString(R.string.manage_subscription_explanation)
        }


    }
}
