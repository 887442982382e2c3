package health.data;

import java.util.ArrayList;

/**
 * Both methods have the Kotlin suspend shape: a continuation parameter and an Object result.
 */
public interface RookDao {
    Object deleteByOwner(String str, qm.d_2 continuationImpl);

    Object insertAll(ArrayList arrayList, om.e_2 continuation);
}
