/*
 * Holds one prefixed WorkManager log tag built from a fixed name.
 */
package app.work

import androidx.work.Logger

object ConstraintTags {
    val TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
