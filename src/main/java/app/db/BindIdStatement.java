/*
 * Binds one long id into slot 0 of a statement when invoked; no adapter is involved, so the id is
 * bound exactly as passed.
 */
package app.db;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BindIdStatement
    extends Lambda
    implements Function1
{
    final long id;

    BindIdStatement(long id) {
        super(1);

        this.id = id;
    }

    public final void bindId(SqlPreparedStatement $this$execute) {
        Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
        $this$execute.bindLong(0, this.id);
    }

    /**
     * Returns Unit after binding so the object can serve as a one-argument callback.
     */
    @Override
    public Object invoke(final Object p1) {
        this.bindId((SqlPreparedStatement)p1);
        return Unit.INSTANCE;
    }

}
