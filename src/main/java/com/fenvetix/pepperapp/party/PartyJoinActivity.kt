package com.fenvetix.pepperapp.party

import android.os.Bundle
import app.binding.SuitConnectionActivity
import app.dispatch.RouterClickListener
import databinding.ActivityPartyJoinBinding

/**
 * Join a party by its six-character code: the join button (RouterClickListener kind 2) opens the
 * lobby with the code once the suit is connected.
 */
class PartyJoinActivity : SuitConnectionActivity() {

    val bindingDelegate: Lazy<ActivityPartyJoinBinding> = lazy(LazyThreadSafetyMode.NONE) {
        ActivityPartyJoinBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindingDelegate.value.root)
        bindingDelegate.value.btnJoinParty.setOnClickListener(RouterClickListener(2, this))
    }

    /** Joining needs a connected suit; without one the not-connected dialog shows. */
    fun canJoinParty(): Boolean = ensureSuitConnected()
}
