package com.google.android.gms.internal.cast

import java.time.ZonedDateTime

// R8 merged small helpers of this app and its health SDK into this class name; these are the members the code
// calls, each written from its call sites.
object y1_2 {
    /** Id of a queued summary or event: its prefix (e.g. "BODY_SUMMARY_") followed by its date-time. */
    @JvmStatic
    fun f(dateTime: ZonedDateTime, prefix: StringBuilder): String = prefix.append(dateTime).toString()

    /** comp_suit_back's generated bind (the suit figure's back), merged here. */
    @JvmStatic
    fun h(view: android.view.View): app.binding4.SuitBackBinding = app.binding4.SuitBackBinding.bind(view)
}
