/*
 * Binds the three arguments of a shift-document query that filters by type: the encoded shift
 * number in slot 0, the reg number in slot 1 and the encoded type to exclude in slot 2. All values
 * are read from the query object at bind time.
 */
package app.db;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BindLookupArgs
    extends Lambda
    implements Function1 {

    final AppDatabaseImpl database;
    final AppDatabaseImpl.ShiftDocumentsDescendingFilterTypeQuery query;

    BindLookupArgs(
            AppDatabaseImpl database,
            AppDatabaseImpl.ShiftDocumentsDescendingFilterTypeQuery query
    ) {
        super(1);

        this.database = database;
        this.query = query;
    }

    /**
     * The binder keeps no values of its own, only the query and the database, so the same query
     * object always produces the same bindings.
     */
    public final void bindLookup(SqlPreparedStatement $this$executeQuery) {
        Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
        $this$executeQuery.bindLong(
                0,
                AppDatabaseImpl.getDocumentAdapter(this.database).getShiftNumberAdapter().encode(this.query.getShiftNumber())
        );
        $this$executeQuery.bindString(1, this.query.getRegNumber());
        // The excluded type is encoded by the same document type adapter BindDocumentStatement
        // uses when it writes a row, so both sides share one text form.
        $this$executeQuery.bindString(
                2,
                AppDatabaseImpl.getDocumentAdapter(this.database).getDocumentTypeAdapter().encode(this.query.getExcludeType())
        );
    }

    @Override
    public Object invoke(Object p1) {
        bindLookup((SqlPreparedStatement) p1);
        return Unit.INSTANCE;
    }

}
