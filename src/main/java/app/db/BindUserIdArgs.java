/*
 * Binds the two arguments of a shift-document query: the encoded shift number in slot 0 and the
 * reg number in slot 1. No user id is bound.
 */
package app.db;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BindUserIdArgs
    extends Lambda
    implements Function1
{
    final AppDatabaseImpl database;
    final AppDatabaseImpl.ShiftDocumentsQuery query;

    BindUserIdArgs(
        AppDatabaseImpl database,
        AppDatabaseImpl.ShiftDocumentsQuery query)
    {
        super(1);

        this.database = database;
        this.query = query;
    }

    /**
     * The slots match the first two of BindLookupArgs, without its third excluded-type slot.
     */
    public final void bindUserId(SqlPreparedStatement $this$executeQuery) {
        Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
        $this$executeQuery.bindLong(
            0, 
            AppDatabaseImpl.getDocumentAdapter(this.database).getShiftNumberAdapter().encode(this.query.getShiftNumber())
        );
        $this$executeQuery.bindString(1, this.query.getRegNumber());
    }

    @Override
    public Object invoke(Object p1) {
        this.bindUserId((SqlPreparedStatement)p1);
        return Unit.INSTANCE;
    }
}
