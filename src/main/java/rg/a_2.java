package rg;

import java.util.Collection;

// R8 outlined this piece of the generated Room DAOs (the SQL of a relation fetch "... WHERE ownerId IN (?,?,..)")
// into one helper; written from its call sites.
public final class a_2 {
    private a_2() {
    }

    /**
     * Appends [prefix], one placeholder per key and the closing parenthesis to [builder] (the same builder is
     * passed twice at every call site) and returns the SQL built so far.
     */
    public static String b(StringBuilder builder, String prefix, Collection<?> keys, StringBuilder sameBuilder) {
        builder.append(prefix);
        androidx.room.util.StringUtil.appendPlaceholders(sameBuilder, keys.size());
        builder.append(")");
        return builder.toString();
    }
}
