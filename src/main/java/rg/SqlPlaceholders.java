package rg;

import java.util.Collection;

// The same R8-outlined Room helper as a_2.b, under the names the decompiled DAOs give it.
public final class SqlPlaceholders {
    private SqlPlaceholders() {
    }

    /** The SQL of a relation fetch: [prefix], one placeholder per key, ")". */
    public static String appendInClause(StringBuilder builder, String prefix, Collection<?> keys, StringBuilder sameBuilder) {
        return a_2.b(builder, prefix, keys, sameBuilder);
    }

    public static String appendInList(StringBuilder builder, String prefix, Collection<?> keys, StringBuilder sameBuilder) {
        return a_2.b(builder, prefix, keys, sameBuilder);
    }

    public static String appendQuery(StringBuilder builder, String prefix, Collection<?> keys, StringBuilder sameBuilder) {
        return a_2.b(builder, prefix, keys, sameBuilder);
    }
}
