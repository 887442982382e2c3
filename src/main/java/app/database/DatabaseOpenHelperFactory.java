package app.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import org.jetbrains.annotations.NotNull;

public final class DatabaseOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    @Override
    @NotNull
    public final SupportSQLiteOpenHelper create(@NotNull SupportSQLiteOpenHelper.Configuration configuration) {
        // The five fields are passed in this order, which must match the FrameworkSQLiteOpenHelper
        // constructor.
        return new FrameworkSQLiteOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }
}
