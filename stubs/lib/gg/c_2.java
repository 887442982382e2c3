package gg;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for an R8-renamed registry of Google Play services (not served as a jar) that keeps
 * its scheduled tasks by key. Its map also serves as the lock; CompRecyclerBinding removes a key
 * under it before cancelling that key's future.
 */
public class c_2 {
    public final Map<String, Object> a = new HashMap<>();
}
