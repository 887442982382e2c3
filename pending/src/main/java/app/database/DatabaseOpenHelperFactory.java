package app.database;

import org.jetbrains.annotations.NotNull;

public final class DatabaseOpenHelperFactory implements n9.c_2.c_3 {
    @Override
    @NotNull
    public final n9.c_2 a(@NotNull n9.c_2.b_2 configuration) {
        // Fields a to e are passed in this order, which must match the SqliteOpenHelper
        // constructor.
        return new SqliteOpenHelper(configuration.a, configuration.b, configuration.c, configuration.d, configuration.e);
    }
}
