package health.data

import usertype.UserTypes

/**
 * A user's data source, kept as the int the SDK stores and passes around: 1 is Health Connect,
 * 2 is Android (see [UserTypes]).
 */
internal typealias DataSourceType = Int

/** The value the SDK server expects in `sources_of_data` / `data_source`. */
internal fun DataSourceType.toApiValue(): String = when (this) {
    1 -> "health_connect"
    2 -> "android"
    else -> throw IllegalArgumentException("Unknown data source: $this")
}

/** The suffix of this source's key in the users preferences. */
internal fun DataSourceType.toPreferenceKey(): String = UserTypes.nameOf(this)
