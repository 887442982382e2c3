/*
 * Invoking this function object fetches the owner's RookRegistryDatabase through owner.database.
 */
package health.data

import com.taldevex.rook.sdk.data.database.RookRegistryDatabase

class DatabaseAccessor(val owner: PhysicalController) : () -> RookRegistryDatabase {
    override fun invoke(): RookRegistryDatabase = owner.database.T()
}
