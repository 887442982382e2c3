package app.size

/** Returns true if this size equals [Size.ORIGINAL]. */
internal fun Size.isOriginal() = this == Size.ORIGINAL
