package app.database;

import android.database.sqlite.SQLiteStatement;

import org.jetbrains.annotations.NotNull;

public final class SqliteStatementAdapter extends SqliteProgram implements n9.f_2 {
    @NotNull
    public final SQLiteStatement statement;

    public SqliteStatementAdapter(@NotNull SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public final long K0() {
        // Returns the row ID of the inserted row, or -1 if the insert failed.
        return this.statement.executeInsert();
    }

    @Override
    public final int u() {
        // Returns the number of rows the statement changed.
        return this.statement.executeUpdateDelete();
    }
}
