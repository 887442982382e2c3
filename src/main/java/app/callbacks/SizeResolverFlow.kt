package app.callbacks

import app.size.Dimension
import app.size.Size
import app.size.px
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlin.math.roundToInt

class SizeResolverFlow(source: StateFlow<*>) : Flow<Size> {
    @JvmField
    val source: Flow<*> = source

    override suspend fun collect(collector: FlowCollector<Size>) {
        source.collect(SizeCollector(collector))
    }

    // Maps each incoming value to a size and skips values that yield none.
    class SizeCollector(@JvmField val collector: FlowCollector<Size>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Values that are not a compose Size throw ClassCastException.
            val packed = value as androidx.compose.ui.geometry.Size
            var size: Size? = null
            // An empty size emits nothing. Otherwise each side that is not finite falls back to
            // Dimension.Original.
            if (!packed.isEmpty()) {
                val width = if (packed.width.isFinite()) packed.width.roundToInt().px else Dimension.Original
                val height = if (packed.height.isFinite()) packed.height.roundToInt().px else Dimension.Original
                size = Size(width, height)
            }
            if (size != null) {
                collector.emit(size)
            }
        }
    }
}
