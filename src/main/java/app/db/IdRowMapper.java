/*
 * Singleton row mapper that returns the first cursor column as a Long, throwing through
 * checkNotNull when that column is NULL; being typed, it needs no casting wrapper.
 */
package app.db;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.cash.sqldelight.db.SqlCursor;

final class IdRowMapper extends Lambda<Long> implements Function1<SqlCursor, Long> {
    public static final IdRowMapper INSTANCE = new IdRowMapper();

    IdRowMapper() {
        super(1);
    }

    @Override
    public final Long invoke(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Long id = cursor.getLong(0);
        Intrinsics.checkNotNull(id);
        return id;
    }
}
