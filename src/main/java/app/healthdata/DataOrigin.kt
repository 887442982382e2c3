/*
 * Identifies where a record came from by package name; two instances are equal, and hash alike,
 * exactly when their package names match.
 */
package app.healthdata

class DataOrigin(val packageName: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataOrigin) return false
        if (packageName != other.packageName) return false

        return true
    }

    override fun hashCode(): Int {
        return packageName.hashCode()
    }
}
