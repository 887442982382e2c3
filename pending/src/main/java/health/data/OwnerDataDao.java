package health.data;

import java.util.ArrayList;

/**
 * Lookups go by owner id; inserts take a whole list per call.
 */
public interface OwnerDataDao {
    Object getByOwnerId(String str, qm.d_2 continuationImpl);

    Object insertAll(ArrayList arrayList, om.e_2 continuation);
}
