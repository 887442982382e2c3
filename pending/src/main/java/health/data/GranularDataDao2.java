package health.data;

import java.util.ArrayList;

/**
 * Owner-scoped granular storage: bulk insert, and deletion of every row for one owner.
 */
public interface GranularDataDao2 {
    Object deleteByOwner(String str, qm.d_2 continuationImpl);

    Object insertAll(ArrayList arrayList, om.e_2 continuation);
}
