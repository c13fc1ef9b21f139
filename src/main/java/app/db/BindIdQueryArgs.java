/*
 * Binds the single argument of a catalog code search. invoke casts its argument to a statement,
 * and bindIdQuery writes the query's code into slot 0 after encoding it with the catalog code
 * adapter.
 */
package app.db;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BindIdQueryArgs
    extends Lambda
    implements Function1
{
    final AppDatabaseImpl database;
    final AppDatabaseImpl.SearchCodeInCatalogQuery query;

    BindIdQueryArgs(AppDatabaseImpl database, AppDatabaseImpl.SearchCodeInCatalogQuery query) {
        super(1);

        this.database = database;
        this.query = query;
    }

    /**
     * The code is bound with bindLong, so the catalog code adapter must encode it to a Long. The
     * value is read from the query object each time this runs.
     */
    public final void bindIdQuery(SqlPreparedStatement $this$executeQuery) {
        Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
        $this$executeQuery.bindLong(
            0, 
            AppDatabaseImpl.getCatalogAdapter(this.database).getCodeAdapter().encode(this.query.getCode())
        );
    }

    @Override
    public Object invoke(Object p1) {
        this.bindIdQuery((SqlPreparedStatement)p1);
        return Unit.INSTANCE;
    }

}
