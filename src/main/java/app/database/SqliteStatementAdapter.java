/*
 * Wraps an Android SQLiteStatement as a SupportSQLiteStatement. Binding comes from
 * FrameworkSQLiteProgram, which receives the same statement, and each execute or query method
 * forwards directly to the wrapped statement and returns its result unchanged.
 */
package app.database;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import org.jetbrains.annotations.NotNull;

public final class SqliteStatementAdapter extends FrameworkSQLiteProgram implements SupportSQLiteStatement {
    /**
     * This is the same object handed to the superclass, so values bound through the inherited
     * methods apply to the statement these methods run.
     */
    @NotNull
    public final SQLiteStatement statement;

    public SqliteStatementAdapter(@NotNull SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public final void execute() {
        this.statement.execute();
    }

    @Override
    public final long executeInsert() {
        return this.statement.executeInsert();
    }

    @Override
    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }

    @Override
    public final long simpleQueryForLong() {
        return this.statement.simpleQueryForLong();
    }

    @Override
    public final String simpleQueryForString() {
        return this.statement.simpleQueryForString();
    }
}
