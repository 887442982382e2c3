/*
 * Drives the party-creation screen. The layout is inflated lazily, and the view model is built by
 * an inline factory that passes it the API service. onCreate hides the top bar and syncs the
 * subscription manager. It then observes the manager's purchase state and the view model's request
 * state through handlers that receive this activity, and gives the dispatch and switch buttons
 * listeners that call back into it. partyBinding, createViewModel and canCreateParty are the hooks
 * those listeners read. On stop, the shared purchase state is replaced by an empty holder.
 */
package com.fenvetix.pepperapp.party

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvetix.pepperapp.ServiceProvider
import app.binding4.PartyCreateBinding
import dispatch.DispatchClickListener
import app.dispatch.SwitchClickListener
import partyui.CreateRequestStateHandler
import app.binding.PartyCreateViewModel
import partyui.PurchaseStateHandler
import app.binding.SuitConnectionActivity
import app.subscription.SubscriptionManager

class PartyCreateActivity: SuitConnectionActivity() {

    val binding: PartyCreateBinding by lazy(LazyThreadSafetyMode.NONE) {
        val layoutInflater: LayoutInflater = getLayoutInflater()
        PartyCreateBinding.inflate(layoutInflater)
    }

    /**
     * Obtained through ViewModelProvider, so an activity recreated after rotation keeps the same
     * view model and request state.
     */
    val viewModel: PartyCreateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The cast is unchecked because the factory ignores modelClass and always returns
            // PartyCreateViewModel; it is only ever asked for that class.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PartyCreateViewModel(ServiceProvider.apiService()) as T
        }).get(PartyCreateViewModel::class.java)
    }

    /** The binding and the view model under the names SwitchClickListener (kind 1) uses. */
    fun partyBinding(): PartyCreateBinding = binding
    /**
     * A getter, so each read goes through the lazy property and never creates a second view model.
     */
    val createViewModel: PartyCreateViewModel get() = viewModel

    /** Creating a party needs a connected suit; without one the not-connected dialog shows. */
    fun canCreateParty(): Boolean = ensureSuitConnected()

    override fun onCreate(bleCode: Bundle?) {
        super.onCreate(bleCode)
        setContentView(binding.root)

        setUpNavigationBar(NAVIGATION_PARTY_ITEM)

        binding.topBar.root.visibility = View.GONE

        // The sync runs before the observer is attached, so whatever value it leaves in
        // purchaseState is delivered to PurchaseStateHandler once the activity is started.
        SubscriptionManager.sync(SubscriptionManager.getInstance())

        SubscriptionManager.purchaseState.observe(this, PurchaseStateHandler(0, this))

        binding.dispatchButton.setOnClickListener(
            DispatchClickListener(
                    1,
                    this
                )
        )


        viewModel.requestState.observe(this, CreateRequestStateHandler(0, this))

        binding.switchButton.setOnClickListener(
            SwitchClickListener(
                    1,
                    this
                )
        )

    }

    override fun onStop() {
        super.onStop()
        // A fresh MutableLiveData holds no value, so anything that observes purchaseState after
        // this point is not handed the last purchase state.
        SubscriptionManager.purchaseState = MutableLiveData()
    }
}
