/*
 * Maps one five-column cursor row to an object via the five-argument creator given at
 * construction. Column 2 is decoded with the env adapter from the database's pending-request
 * adapter set, and the other columns pass as strings in column order.
 */
package app.db;

import app.cash.sqldelight.ColumnAdapter;
import app.cash.sqldelight.db.SqlCursor;
import environment.EnvironmentConfig;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RollBackRowMapper extends Lambda implements Function1 {

    final Function5 creator;

    final AppDatabaseImpl database;

    RollBackRowMapper(Function5 creator, AppDatabaseImpl database) {
        super(1);
        this.creator = creator;
        this.database = database;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((SqlCursor) o);
    }

    /**
     * Columns 0 to 3 must be non-null, or checkNotNull throws before the creator runs. Column 4 is
     * read without a check, so a NULL there reaches the creator as null, which ItemFactory accepts
     * as metaInfo.
     */
    public final Object invoke(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function5 quintCreator = creator;
        String it = cursor.getString(0);
        Intrinsics.checkNotNull(it);
        String it2 = cursor.getString(1);
        Intrinsics.checkNotNull(it2);
        ColumnAdapter<EnvironmentConfig, String> valueMapping = AppDatabaseImpl.getPendingRequestAdapter(database).getEnvAdapter();
        String it3 = cursor.getString(2);
        Intrinsics.checkNotNull(it3);
        Object env = valueMapping.decode(it3);
        String it4 = cursor.getString(3);
        Intrinsics.checkNotNull(it4);
        return quintCreator.invoke(it, it2, env, it4, cursor.getString(4));
    }
}
