package health.data

import hashing.IntHashes
import usertype.UserTypes

/**
 * Object for identify an user
 * @property id the id of the user
 * @property type the type of the user
 */
data class RookUser(val id: String, val type: Int) {

    /**
     * Mixes both fields that equals compares, so equal users hash equally.
     */
    override fun hashCode(): Int = id.hashCode() * 31 + IntHashes.hashOf(type)

    override fun toString(): String = "RookUser(id=" + id + ", type=" + UserTypes.toStringOf(type) + ")"

}
