/*
 * Binds the three arguments of a lookup of one shift document by number: the encoded shift number
 * in slot 0, the reg number in slot 1 and the encoded cheque number in slot 2.
 */
package app.db;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BindNestedQueryArgs
    extends Lambda
    implements Function1
{
    final AppDatabaseImpl database;
    final AppDatabaseImpl.ShiftDocumentByNumberQuery query;

    BindNestedQueryArgs(
        AppDatabaseImpl database,
        AppDatabaseImpl.ShiftDocumentByNumberQuery query)
    {
        super(1);

        this.database = database;
        this.query = query;
    }

    /**
     * Shift and cheque numbers are encoded by the same document adapters BindDocumentStatement
     * uses on write, so a stored row encodes identically here. The reg number is bound raw, as it
     * is on write. Throws on a null statement before binding.
     */
    public final void bindNestedQuery(SqlPreparedStatement $this$executeQuery) {
        Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
        $this$executeQuery.bindLong(
            0, 
            AppDatabaseImpl.getDocumentAdapter(this.database).getShiftNumberAdapter().encode(this.query.getShiftNumber())
        );
        $this$executeQuery.bindString(1, this.query.getRegNumber());
        $this$executeQuery.bindLong(
            2, 
            AppDatabaseImpl.getDocumentAdapter(this.database).getChequeNumberAdapter().encode(this.query.getChequeNumber())
        );
    }

    @Override
    public Object invoke(Object p1) {
        this.bindNestedQuery((SqlPreparedStatement)p1);
        return Unit.INSTANCE;
    }
}
