/*
 * Binds three parameters for a query described by AppDatabaseImpl.LastShiftDocumentByTypeQuery:
 * encoded shift number, registration number and encoded document type. Both encoded values use the
 * database's document adapter set, the same set the other shift and type query binders use.
 */
package app.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.cash.sqldelight.db.SqlPreparedStatement;

final class DocumentQueryBinder extends Lambda implements Function1 {
    final AppDatabaseImpl database;
    final AppDatabaseImpl.LastShiftDocumentByTypeQuery query;

    DocumentQueryBinder(AppDatabaseImpl appDatabaseImpl, AppDatabaseImpl.LastShiftDocumentByTypeQuery lastShiftDocumentByTypeQuery) {
        super(1);
        this.database = appDatabaseImpl;
        this.query = lastShiftDocumentByTypeQuery;
    }

    @Override
    public Object invoke(Object statement) {
        bind((SqlPreparedStatement) statement);
        return Unit.INSTANCE;
    }

    public final void bind(SqlPreparedStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
        Long shiftNumber = (Long) AppDatabaseImpl.getDocumentAdapter(this.database).getShiftNumberAdapter().encode(this.query.getShiftNumber());
        statement.bindLong(0, shiftNumber);
        statement.bindString(1, this.query.getRegNumber());
        // Here the document type sits at index 2, while the type-only query binds it at index 0;
        // each binder follows its own query's placeholder order.
        String documentType = (String) AppDatabaseImpl.getDocumentAdapter(this.database).getDocumentTypeAdapter().encode(this.query.getDocumentType());
        statement.bindString(2, documentType);
    }
}
