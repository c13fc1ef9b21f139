/*
 * Turns one SqlCursor row into an object by reading three columns: a uuid string, an id long and
 * an encoded cheque string. The cheque is decoded through the database's cheque adapter, and all
 * three values go to the supplied three-argument factory. The factory's result is returned
 * unchanged.
 */
package app.db;

import app.cash.sqldelight.ColumnAdapter;
import app.cheque4.Cheque2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.cash.sqldelight.db.SqlCursor;

final class CashBoxRowMapper extends Lambda implements Function1 {
    final Function3 chequeCreator;
    final AppDatabaseImpl database;

    CashBoxRowMapper(Function3 chequeRecordFactory, AppDatabaseImpl appDatabaseImpl) {
        super(1);
        this.chequeCreator = chequeRecordFactory;
        this.database = appDatabaseImpl;
    }

    @Override
    public Object invoke(Object cursor) {
        return mapRow((SqlCursor) cursor);
    }

    public final Object mapRow(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function3 chequeCreator = this.chequeCreator;
        String uuid = cursor.getString(0);
        // Each column must be non-null; a NULL makes checkNotNull throw before the factory or the
        // adapter is reached.
        Intrinsics.checkNotNull(uuid);
        Long id = cursor.getLong(1);
        Intrinsics.checkNotNull(id);
        ColumnAdapter<Cheque2, String> chequeAdapter = AppDatabaseImpl.getChequeAdapter(this.database).getChequeAdapter();
        String encodedCheque = cursor.getString(2);
        Intrinsics.checkNotNull(encodedCheque);
        // Values are passed in column order (uuid, id, decoded cheque), which is the parameter
        // order the factory must accept.
        return chequeCreator.invoke(uuid, id, chequeAdapter.decode(encodedCheque));
    }
}
