package partyui

import androidx.lifecycle.Observer
import app.dialog.DialogHelper
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.party.PartyCreateActivity

/**
 * Observes SubscriptionManager.purchaseState; kind 0 is PartyCreateActivity. Null and pending
 * states are ignored, so a dialog appears only once a purchase has finished.
 */
class PurchaseStateHandler(private val kind: Int, private val target: Any) : Observer<RequestState?> {
    override fun onChanged(value: RequestState?) {
        when (kind) {
            0 -> {
                val activity = target as PartyCreateActivity
                if (value != null && !value.pending) {
                    if (value.successful) DialogHelper.showPurchaseSuccessDialog(activity)
                    else DialogHelper.showPurchaseErrorDialog(activity, null)
                }
            }
        }
    }
}
