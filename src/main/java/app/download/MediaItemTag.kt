package app.download

/**
 * The tag of a workout's MediaItem: the id its download request gets, and the video's length in
 * milliseconds, from which the download's size is estimated (0 when unknown).
 */
data class MediaItemTag(val id: String, val duration: Long = 0L)
