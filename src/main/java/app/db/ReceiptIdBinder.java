/*
 * Binds the parameter of a catalog-by-id query before it runs: the query's id is encoded with the
 * database's catalog id adapter and set as a long at index 0. ProductCursorMapper decodes column 0
 * with that same adapter.
 */
package app.db;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReceiptIdBinder extends Lambda implements Function1 {
    final AppDatabaseImpl database;
    final AppDatabaseImpl.CatalogByIdQuery query;

    ReceiptIdBinder(AppDatabaseImpl database, AppDatabaseImpl.CatalogByIdQuery catalogByIdQuery) {
        super(1);
        this.database = database;
        this.query = catalogByIdQuery;
    }

    @Override
    public Object invoke(Object value) {
        bindId((SqlPreparedStatement) value);
        // Function1 must return a value, so the binder returns Unit after binding.
        return Unit.INSTANCE;
    }

    // Binds the encoded id of the query to its first parameter.
    public final void bindId(SqlPreparedStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
        statement.bindLong(0, (Long) AppDatabaseImpl.getCatalogAdapter(this.database).getIdAdapter().encode(this.query.getId()));
    }
}
