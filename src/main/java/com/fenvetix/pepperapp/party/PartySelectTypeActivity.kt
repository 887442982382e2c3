/*
 * Shows the party type selection screen. It inflates its layout, builds PartySelectTypeViewModel
 * from its factory and hides the top bar. It then attaches listeners to the action, dispatch and
 * type buttons, each of which receives this activity. DispatchClickListener is the same class the
 * creation screen constructs with 1; here it is constructed with 2, as is
 * DispatchActionClickListener.
 */
package com.fenvetix.pepperapp.party

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding4.PartySelectTypeBinding
import dispatch.DispatchActionClickListener
import dispatch.DispatchClickListener
import partyui.PartySelectTypeViewModel
import partyui.PartyTypeClickListener
import app.binding.SuitConnectionActivity
import shared.PartySelectTypeViewModelFactory

class PartySelectTypeActivity : SuitConnectionActivity() {

    /**
     * Private, unlike the bindings of the other party screens, so listeners cannot reach these
     * views through the activity.
     */
    private val binding: PartySelectTypeBinding by lazy(LazyThreadSafetyMode.NONE) {
        val layoutInflater: LayoutInflater = getLayoutInflater()
        PartySelectTypeBinding.inflate(layoutInflater)
    }

    lateinit var viewModel: PartySelectTypeViewModel

    override fun onCreate(bleCode: Bundle?) {
        super.onCreate(bleCode)
        setContentView(binding.root)

        // The provider reuses the stored instance when the activity is recreated.
        viewModel = ViewModelProvider(this, PartySelectTypeViewModelFactory())[PartySelectTypeViewModel::class.java]

        binding.topBar.root.visibility = View.GONE


        binding.actionButton.setOnClickListener(
            DispatchActionClickListener(
                    2,
                    this
                )
        )

        binding.dispatchButton.setOnClickListener(
            DispatchClickListener(
                    2,
                    this
                )
        )



        binding.typeButton.setOnClickListener(
            PartyTypeClickListener(
                    this,
                    0
                )
        )

    }
}
