/*
 * Binds the two parameters of a query described by AppDatabaseImpl.LastShiftDocumentQuery. Index 0
 * gets the shift number encoded by the database's shift-number adapter, and index 1 gets the
 * registration number.
 */
package app.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.cash.sqldelight.db.SqlPreparedStatement;

final class ChequeQueryBinder extends Lambda implements Function1 {
    final AppDatabaseImpl database;
    final AppDatabaseImpl.LastShiftDocumentQuery query;

    ChequeQueryBinder(AppDatabaseImpl appDatabaseImpl, AppDatabaseImpl.LastShiftDocumentQuery lastShiftDocumentQuery) {
        super(1);
        this.database = appDatabaseImpl;
        this.query = lastShiftDocumentQuery;
    }

    @Override
    public Object invoke(Object statement) {
        bind((SqlPreparedStatement) statement);
        return Unit.INSTANCE;
    }

    public final void bind(SqlPreparedStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
        // The adapter result is cast to Long, so the shift-number adapter must encode to Long or
        // this line throws ClassCastException.
        statement.bindLong(0, (Long) AppDatabaseImpl.getDocumentAdapter(this.database).getShiftNumberAdapter().encode(this.query.getShiftNumber()));
        statement.bindString(1, this.query.getRegNumber());
    }
}
