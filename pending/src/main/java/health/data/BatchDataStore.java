package health.data;

import java.util.ArrayList;

public interface BatchDataStore {
    /**
     * saveBatch takes a raw ArrayList, so this interface does not check the element type.
     */
    Object saveBatch(ArrayList entities, om.e_2 continuation);

    Object findByKey(String key, ObservedQueryContinuation continuation);
}
