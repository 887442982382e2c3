/*
 * Invoking it with a LazyListScope adds one lazy item per entry of items, each handed to
 * MonthItemContent with itemContent and the shared state.
 */
package app.statistics

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState

internal class StatsLazyRowContent(
    public val items: List<Any?>,
    public val itemContent: (Any?) -> Unit,
    public val state: MutableState<Any?>
) : Function1<LazyListScope, Unit> {
    public override fun invoke(scope: LazyListScope): Unit {
        scope.items(items) { item ->
            MonthItemContent(item, itemContent, state)
        }
    }
}
