/*
 * Callable that, when called, runs QueueTransactions.deleteByKey with a NutritionDaoImpl owner's
 * database and upsertAdapter, using argument as the key; 0 is the only accepted kind.
 */
package health.data;

import java.util.concurrent.Callable;

/** Merged delete-by-owner callable; kind 0 is NutritionDaoImpl (its delete statement). */
public final class OwnerQueryTask implements Callable<kotlin.Unit> {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public OwnerQueryTask(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public kotlin.Unit call() {
        if (this.kind != 0) {
            throw new IllegalArgumentException("kind " + this.kind);
        }
        // The cast throws ClassCastException if owner is not a NutritionDaoImpl.
        NutritionDaoImpl dao = (NutritionDaoImpl) this.owner;
        return QueueTransactions.deleteByKey(dao.database, dao.upsertAdapter, this.argument);
    }
}
