/*
 * Hosts the party tab. It inflates its layout, gets its view model from a factory, sets up the
 * navigation bar and hands the options and action buttons to listeners that receive this activity.
 * When first created with a "party_code" extra, it immediately opens PartyLobbyActivity with that
 * code. Each resume refreshes the connected device and shows the suit-connection views only when a
 * device is connected and the auth repository allows type three. showStatusDialog lets other code
 * open PartyActionFragment with a status number.
 */
package com.fenvetix.pepperapp.party

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.models.UserModel
import app.binding4.ActivityPartyBinding
import app.binding.MultiActionClickListener
import app.binding.PartyActionFragment
import app.binding.PartyOptionsClickListener
import app.binding.SettingsViewModel as PartyViewModel
import app.binding.SuitConnectionActivity
import app.binding2.SettingsViewModelFactory as PartyViewModelFactory

class PartyActivity : SuitConnectionActivity() {
    /**
     * Inflated on first use, which is the setContentView call in onCreate. The lazy is
     * unsynchronized, so it must only be read from the main thread.
     */
    val binding: ActivityPartyBinding by lazy(LazyThreadSafetyMode.NONE) {
        val layoutInflater: LayoutInflater = getLayoutInflater()
        ActivityPartyBinding.inflate(layoutInflater)
    }

    lateinit var viewModel: PartyViewModel

    companion object {
        /** Read by ActivityBindingFactory's party branch. */
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(bleCode: Bundle?) {
        super.onCreate(bleCode)
        setContentView(binding.root)

        // The provider returns the instance already stored for this activity, so the same view
        // model is reused after recreation.
        viewModel = ViewModelProvider(this, PartyViewModelFactory())[PartyViewModel::class.java]

        val app = App.application
        val user = UserModel.fromJson(app.memory.loadUser()) as UserModel

        setUpNavigationBar(NAVIGATION_PARTY_ITEM)

        binding.optionsButton.setOnClickListener(PartyOptionsClickListener(this, 0))

        // bleCode is null only on a fresh start, so a recreated activity does not open the lobby a
        // second time for the same extra.
        if (bleCode == null && intent.hasExtra("party_code")) {
            val intent = Intent(this, PartyLobbyActivity::class.java)
            // The outer getIntent() is needed because the local val named intent shadows the
            // activity's intent property.
            intent.putExtra("party_code", getIntent().getStringExtra("party_code"))
            startActivity(intent)
        }


        binding.actionButton.setOnClickListener(
            MultiActionClickListener(
                    this,
                    0
                )
        )


    }

    override fun onResume() {
        super.onResume()

        App.application.updateConnectedDevice()

        val app = App.application
        if ((App.isDeviceConnected(app) && com.fenvetix.pepperapp.ServiceProvider.provideAuthRepository().isTypeThreeAllowed()) ) {
            binding.suitConnection.statusView.visibility = View.VISIBLE
            binding.suitConnection.root.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the suit-connection area's space in the layout.
            binding.suitConnection.statusView.visibility = View.INVISIBLE
            binding.suitConnection.root.visibility = View.INVISIBLE
        }
    }

    fun showStatusDialog(n: Int){
        val fragmentManager: FragmentManager =
            supportFragmentManager
        // The fragment receives the status as text under "pepperPartyStatus"; for example, 2
        // becomes "2".
        val pepperPartyStatus = n.toString()
        val fragment = PartyActionFragment()
        val bundle = Bundle()
        bundle.putString("pepperPartyStatus", pepperPartyStatus)
        fragment.arguments = bundle
        fragment.show(fragmentManager, fragment.TAG)
    }

}
