/*
 * Acts as a single callback function in which kind, fixed at construction, picks how the untyped
 * result p1 is applied to target. Kind 0 updates a favorites list after a request, kind 2
 * schedules weekly-plan progress, kind 1 fills in a dynamic-link builder for a party, and any
 * other kind may pause a workout. Each branch casts target and p1 to the types it needs, so a
 * mismatched pair throws.
 */
package app.videos

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.PartyLinkViewModel
import app.weeklyplan.PlanProgressTicker
import com.fenvetix.pepperapp.categories.favorite.FavoriteVideoActivity
import com.fenvetix.pepperapp.categories.offline.CategoriesOfflineActivity
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.models.VideoModel
import com.fenvetix.pepperapp.models.WeeklyPlannerModel
import com.fenvetix.pepperapp.weeklyplanner.CreatingWeeklyPlanActivity
import com.fenvetix.pepperapp.workout.WorkoutSuitOnlyActivity
import com.google.firebase.dynamiclinks.DynamicLink
import com.peppermove.home.ems.training.R

class ResultDispatcher(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit {
        when (kind) {
            0 -> {
                val workoutActivity = target as FavoriteVideoActivity
                // A null state ends the call before the empty-list check.
                val requestState = p1 as RequestState? ?: return Unit

                // A failed, finished request shows a toast; a pending state falls through to just
                // the empty-list check.
                if (!requestState.successful && !requestState.pending) {
                    Toast.makeText(workoutActivity, R.string.networkError, Toast.LENGTH_LONG).show()
                } else if (requestState.successful && !requestState.pending) {
                    val adapter = workoutActivity.workoutsAdapter
                    val currentPosition = workoutActivity.selectedPosition

                    // Any exception while casting or syncing the item is printed, and the row is
                    // still removed below.
                    try {
                        val currentItem = adapter.filteredItems[currentPosition] as VideoModel
                        currentItem.is_favorite = false
                        CategoriesOfflineActivity.FavoriteSync.updateFavorite(currentItem)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    adapter.filteredItems.removeAt(currentPosition)
                    adapter.notifyItemRangeRemoved(currentPosition, 1)
                    adapter.notifyDataSetChanged()
                }

                // Shows the empty view and hides the list once no items remain; nothing here
                // switches them back.
                if (workoutActivity.workoutsAdapter.filteredItems.isEmpty()) {
                    workoutActivity.binding.emptyView.visibility = View.VISIBLE
                    (workoutActivity.binding.recyclerLayout.swipeRefreshLayout as SwipeRefreshLayout)
                        .visibility = View.GONE
                }
                return Unit
            }

            2 -> {
                val createPlanActivity = target as CreatingWeeklyPlanActivity
                val planResponse =
                    p1 as WeeklyPlannerModel.WeeklyPlanGetResponse

                if (planResponse.success) {
                    // The no-argument Handler binds to the calling thread's Looper; the ticker
                    // gets the same handler and first runs 200 ms later. An unsuccessful response
                    // does nothing.
                    val handler = Handler()
                    val ticker = PlanProgressTicker(createPlanActivity, handler)
                    handler.postDelayed(ticker, 200)
                }

                return Unit
            }

            1 -> {
                val vm = target as PartyLinkViewModel
                val builder = p1 as DynamicLink.Builder
                val longLink = "https://www.fitapp.example/party/${vm.partyToken}"
                val params = Bundle()
                val prefixBundle = Bundle()

                // The long link is the party address built from vm.partyToken.
                params.putParcelable("link", Uri.parse(longLink))

                val domain = "https://links.fitapp.example"
                // A copy of the domain without its scheme is stored under domain only when the
                // domain matches one of the two host patterns; the prefix is stored either way.
                if (domain.matches(Regex("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl\$")) ||
                    domain.matches(Regex("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link\$"))
                ) {
                    prefixBundle.putString("domain", domain.replace("https://", ""))
                }

                prefixBundle.putString("domainUriPrefix", domain)

                params.putAll(Bundle().apply {
                    putString("apn", "com.fitapp.mobile")
                    putInt("amv", 401)
                })

                params.putAll(Bundle().apply {
                    putString("ibi", "com.fitapp.mobile")
                })
                // The builder takes what its stand-in models: the link, the prefix and the package.
                builder.link = params.getParcelable("link")
                builder.domainUriPrefix = prefixBundle.getString("domainUriPrefix")
                builder.androidPackageName = params.getString("apn")

                return Unit
            }

            else -> {
                val activity = target as WorkoutSuitOnlyActivity
                // Only command 2 pauses the workout; other values, including null, do nothing.
                val command = p1 as Int?

                if (command == 2) {
                    WorkoutSuitOnlyActivity.pauseWorkout(
                        activity,
                        // view and isSocketError keep their defaults.
                        isTrainerPause = false,
                        isPartyCanceled = false
                    )
                }

                return Unit
            }
        }
    }
}
