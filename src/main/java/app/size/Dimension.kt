package app.size

/** One side of a [Size]: a number of pixels, or [Original] for the image's own size on that side. */
sealed class Dimension {

    data class Pixels(val px: Int) : Dimension() {
        init {
            require(px > 0) { "px must be > 0." }
        }

        override fun toString() = px.toString()
    }

    object Original : Dimension() {
        override fun toString() = "Dimension.Original"
    }
}

/** This many pixels as a [Dimension]. */
val Int.px: Dimension get() = Dimension.Pixels(this)
