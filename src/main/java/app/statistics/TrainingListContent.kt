/*
 * Turns a list of workout sessions into a LazyListScope builder: when passed as lazy list content,
 * invoking it emits one WorkoutItemRenderer row per session, in list order.
 */
package app.statistics

import android.app.Activity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.fenvetix.pepperapp.models.compose.WorkoutSession

class TrainingListContent(
    val activity: Activity,
    private val items: List<WorkoutSession>
) :
    (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.items(items) { item ->
            WorkoutItemRenderer(activity, item)
        }
    }
}
