/*
 * Describes a recording device by type, manufacturer and model, with equality and hashing over all
 * three so equal devices always share a hash code.
 */
package app.healthdata

class Device(
    val type: Int,
    val manufacturer: String?,
    val model: String?
) {
    /**
     * The no-argument form gives type 0 with a null manufacturer and model.
     */
    constructor() : this(0, null, null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Device

        if (manufacturer != other.manufacturer) return false
        if (model != other.model) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        var result = manufacturer?.hashCode() ?: 0
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + type
        return result
    }
}
