/*
 * Settings screen for the subscription: it shows whether one is active, starts a purchase and
 * opens the store's management page. Data binding inflates the layout, and a SubscriptionViewModel
 * supplies request, active and purchase LiveData that the activity observes to update views and to
 * show a progress dialog or a result dialog. Purchases go through SubscriptionManager, whose
 * purchaseState this activity watches for the pending state and replaces on stop. Each resume asks
 * the view model's manager to refresh the subscription state into requestState.
 */
package com.fenvetix.pepperapp.settings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.binding2.BaseActivity
import app.binding2.SettingsSubscriptionCallback
import app.binding4.SubscriptionBinding
import app.dialog.ProgressDialogHelper
import app.dialog.fadeInDelayed
import app.dialog.openUrl
import app.settings.SubscriptionUiUpdater
import app.settings.SubscriptionViewModel
import app.subscription.SubscriptionManager
import com.fenvetix.pepperapp.ServiceProvider
import com.peppermove.home.ems.training.R

class SettingsSubscriptionActivity : BaseActivity() {

    lateinit var viewModel: SubscriptionViewModel
    var binding: SubscriptionBinding? = null

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<SubscriptionBinding>(this, R.layout.activity_settings_subscription)

        findViewById<TextView>(R.id.tvToolbarTitleSettings)?.let { titleTextView ->
            titleTextView.text = getString(R.string.act_settings_subscription)
        }

        viewModel = SubscriptionViewModel(ServiceProvider.provideAnalyticsTracker())

        // The listener is attached only when the binding, its view model and the button are all
        // non-null; otherwise the button gets no click handler here.
        binding?.viewModel?.actionButton?.let { button ->
            button.setOnClickListener {
                SubscriptionManager.Action.PURCHASE_SUBSCRIPTION.execute(null, null, this)
            }
        }

        // Only the pending state is handled here, by opening the progress dialog; closing it and
        // reporting the outcome happen in the view model's purchaseState observer below.
        SubscriptionManager.purchaseState.observe(this) { requestState ->
            if (requestState.pending)
                displayLoadingDialog(true)
        }

        viewModel.requestState.observe(this) { SettingsSubscriptionCallback(this, 1)(it) }

        viewModel.subscriptionActive.observe(this) { isActive ->
            SubscriptionUiUpdater(this)(isActive)
        }

        // Every update closes the progress dialog; a success shows the active message, a finished
        // failure shows the purchase error, and a still-pending state shows no message.
        viewModel.purchaseState.observe(this){ requestState ->
            displayLoadingDialog(false)
            if(requestState.successful){
                displayMessageDialog(resources.getString(R.string.pm), resources.getString(R.string.subscription_active))
            }else if(!requestState.pending){
                displayMessageDialog(resources.getString(R.string.pm), resources.getString(R.string.error_subscription_purchase))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so the observers receive a
        // fresh state each time the screen comes to the foreground.
        viewModel.manager.refreshSubscriptionState(viewModel.requestState)
    }


    override fun onStop() {
        super.onStop()
        // Swaps in a new LiveData that holds no value, so the next observer of purchaseState does
        // not receive the last purchase state.
        SubscriptionManager.purchaseState = MutableLiveData()
    }

    fun displayLoadingDialog(show: Boolean) {
        if (show) {
            ProgressDialogHelper.show(this)
        } else {
            ProgressDialogHelper.progressDialog?.dismiss()
            // Clearing the reference after dismissing makes a second hide call find null and do
            // nothing.
            ProgressDialogHelper.progressDialog = null
        }
    }

    fun displayMessageDialog(title: String, message: String) {
        // The dialog is kept in alertDialog; its OK button has no listener, so pressing it only
        // closes the dialog.
        alertDialog = AlertDialog.Builder(this).setTitle(title).setMessage(message)
            .setPositiveButton(android.R.string.ok, null).show()
    }

    fun tryPurchase() {
        SubscriptionManager.Action.PURCHASE_SUBSCRIPTION.execute(null, null, this)
    }

    /**
     * Opens the store's page for managing the subscription, when RevenueCat gave one.
     */
    fun openManageSubscription() {
        // If there is no customer info or it has no management URL, nothing happens.
        viewModel.manager.customerInfo?.managementURL?.let { openUrl(it.toString(), this) }
    }

    fun btnToolbarSettingsBackClicked(view: View) {
        finish()
        fadeInDelayed(view)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
