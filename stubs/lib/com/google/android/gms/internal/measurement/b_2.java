package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for an R8-renamed event record of Google Play services measurement (not served as a
 * jar): a name, a timestamp and its parameters. clone() copies the parameters, so the copy can be
 * changed without touching the original.
 */
public class b_2 implements Cloneable {
    public String a;
    public long b;
    public Map<String, Object> c;

    public b_2(String name, long timestamp, Map<String, Object> params) {
        a = name;
        b = timestamp;
        c = params == null ? new HashMap<>() : params;
    }

    @Override
    public b_2 clone() {
        return new b_2(a, b, new HashMap<>(c));
    }
}
