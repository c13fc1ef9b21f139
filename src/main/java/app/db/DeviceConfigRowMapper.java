/*
 * Turns the cursor's current row into an object by reading column 0 as a string and decoding
 * column 1 with the payments adapter from the database's pending-roll-back adapter set. It passes
 * both to the two-argument creator supplied at construction, and the creator alone decides the
 * result type.
 */
package app.db;

import app.cash.sqldelight.ColumnAdapter;
import app.cash.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeviceConfigRowMapper extends Lambda implements Function1 {

    final Function2 creator;

    final AppDatabaseImpl database;

    DeviceConfigRowMapper(Function2 creator, AppDatabaseImpl database) {
        super(1);
        this.creator = creator;
        this.database = database;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((SqlCursor) o);
    }

    /**
     * Both columns must be non-null, or checkNotNull throws before the creator runs. Any exception
     * from the adapter's decode also propagates to the caller, since nothing here catches it.
     */
    public final Object invoke(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function2 pairCreator = creator;
        String it = cursor.getString(0);
        Intrinsics.checkNotNull(it);
        ColumnAdapter paymentsAdapter = AppDatabaseImpl.getPendingRollBackAdapter(database).getPaymentsAdapter();
        String it2 = cursor.getString(1);
        Intrinsics.checkNotNull(it2);
        return pairCreator.invoke(it, paymentsAdapter.decode(it2));
    }
}
