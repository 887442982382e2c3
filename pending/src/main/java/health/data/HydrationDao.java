package health.data;

import java.util.ArrayList;

/**
 * Rows can be removed by a list of ids or by owner.
 */
public interface HydrationDao {
    Object deleteByIds(ArrayList arrayList, om.e_2 continuation);

    Object deleteByOwnerId(String str, qm.d_2 continuationImpl);
}
