package app.filter

/** The filter a locked workout's image gets where no render effect exists (kind 0: blur). */
class ImageFilter(val kind: Int)
