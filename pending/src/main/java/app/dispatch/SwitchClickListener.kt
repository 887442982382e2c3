package app.dispatch

import android.view.View
import android.widget.Toast
import androidx.media3.ui.c_2
import api.ApiService
import com.fenvetix.pepperapp.UserSession
import com.fenvetix.pepperapp.models.PartyModel
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.party.PartyCreateActivity
import com.peppermove.home.ems.training.R
import partycreate.CreatePartyCallback
import promo.PromoDialog
import wearable.WearableGuideDialog

internal class SwitchClickListener(
    private val kind: Int,
    private val target: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                target as c_2.a_2
                val playerControlView = target.`this$0$`
                val player = playerControlView.z0

                if (player != null && player.V(29)) {
                    val selectionParameters = playerControlView.z0.c0()
                    val exoPlayer = playerControlView.z0
                    exoPlayer.s(
                        selectionParameters.a()
                            .b(1)
                            .f(1)
                            .a()
                    )
                    var string = playerControlView.getResources().getString(R.string.exo_track_selection_auto)
                    playerControlView.v.k(1, string)
                    playerControlView.A.dismiss()
                }
            }

            1 -> {
                target as PartyCreateActivity
                if (!UserSession.getInstance().isSubscribed()) {
                    val fragmentManager = target.supportFragmentManager
                    val bottomSheetFragment = PromoDialog()
                    bottomSheetFragment.Z(fragmentManager, bottomSheetFragment.O)
                } else {
                    if (target.canCreateParty()) {
                        val code = target.partyBinding().etCreateCode.text.toString()
                        val partyViewModel = target.createViewModel

                        if (code.length == 6) {
                            val partySource = partyViewModel.partySource
                            val service = partySource.partyApi
                            var createParty: ro.b_2<PartyModel.CreatePartyResponse>? = null
                            if (service != null) {
                                createParty = service.createParty(ApiService.Headers.authHeader(), PartyModel.PartyCode(code))
                            }
                            partyViewModel.requestState.k(RequestState.pending)
                            if (createParty != null) {
                                createParty.F(CreatePartyCallback(partyViewModel))
                            }
                        } else {
                            val toast = Toast.makeText(
                                target,
                                target.getString(R.string.party_code_not_valid),
                                Toast.LENGTH_LONG
                            )
                            toast.show()
                        }
                    }
                }
            }

            else -> {
                target as WearableGuideDialog
                val currentScreen = target.currentPage
                if (currentScreen == 2) {
                    target.currentPage = 0
                    target.finishGuide()
                } else if (currentScreen == -1) {
                    target.skipGuide()
                } else {
                    target.currentPage++
                    target.viewPagerWearable.setCurrentItem(target.currentPage)
                }
            }
        }
    }
}
