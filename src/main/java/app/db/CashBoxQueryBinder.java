/*
 * Binds the two parameters of a query described by AppDatabaseImpl.LastDocumentByTypeQuery onto a
 * SqlPreparedStatement. The encoded document type goes first and the registration number second.
 * The database is held only to reach its document column adapters.
 */
package app.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.cash.sqldelight.db.SqlPreparedStatement;

final class CashBoxQueryBinder extends Lambda implements Function1 {
    final AppDatabaseImpl database;
    final AppDatabaseImpl.LastDocumentByTypeQuery query;

    CashBoxQueryBinder(AppDatabaseImpl appDatabaseImpl, AppDatabaseImpl.LastDocumentByTypeQuery lastDocumentByTypeQuery) {
        super(1);
        this.database = appDatabaseImpl;
        this.query = lastDocumentByTypeQuery;
    }

    @Override
    public Object invoke(Object statement) {
        bind((SqlPreparedStatement) statement);
        return Unit.INSTANCE;
    }

    public final void bind(SqlPreparedStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
        // The stored form of the type is whatever the database's document-type adapter encodes, so
        // it must match how the rows were written; the cast requires a String result.
        String documentType = (String) AppDatabaseImpl.getDocumentAdapter(this.database).getDocumentTypeAdapter().encode(this.query.getDocumentType());
        // Parameter indexes start at 0 and must follow the query's placeholder order.
        statement.bindString(0, documentType);
        statement.bindString(1, this.query.getRegNumber());
    }
}
