package app.work

import logging.Logger2

object ConstraintTags {
    /**
     * One shared log tag, built once on the object's first access.
     */
    val TAG = Logger2.tagWithPrefix("ConstraintTrkngWrkr")
}
