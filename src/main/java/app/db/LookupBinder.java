/*
 * Binds a three-parameter statement from values captured at construction: uuid at 0, id at 1, and
 * the Cheque2 serialized by the database's cheque adapter at 2. This order mirrors the columns
 * CashBoxRowMapper reads back.
 */
package app.db;

import app.cheque4.Cheque2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.cash.sqldelight.db.SqlPreparedStatement;

final class LookupBinder extends Lambda implements Function1 {
    final Cheque2 cheque;
    final long id;
    final String uuid;
    final AppDatabaseImpl database;

    LookupBinder(String uuid, long id, AppDatabaseImpl appDatabaseImpl, Cheque2 cheque) {
        super(1);
        this.uuid = uuid;
        this.id = id;
        this.database = appDatabaseImpl;
        this.cheque = cheque;
    }

    @Override
    public Object invoke(Object statement) {
        bind((SqlPreparedStatement) statement);
        return Unit.INSTANCE;
    }

    public final void bind(SqlPreparedStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        statement.bindString(0, this.uuid);
        statement.bindLong(1, this.id);
        // Encoding here and decoding in CashBoxRowMapper share the cheque adapter, so stored
        // cheques round-trip only while that adapter stays symmetric.
        String encodedCheque = (String) AppDatabaseImpl.getChequeAdapter(this.database).getChequeAdapter().encode(this.cheque);
        statement.bindString(2, encodedCheque);
    }
}
