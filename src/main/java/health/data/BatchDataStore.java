/*
 * Declares suspend-style writes: saving an ArrayList of entities, and deleting by a string key.
 */
package health.data;

import java.util.ArrayList;

public interface BatchDataStore {
    Object saveBatch(ArrayList entities, kotlin.coroutines.Continuation continuation);

    Object deleteByKey(String key, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
