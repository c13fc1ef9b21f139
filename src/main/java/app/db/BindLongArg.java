/*
 * Binds one stored long to the first placeholder of a SQLDelight prepared statement when invoked
 * with that statement. The value is fixed at construction, so each query argument needs its own
 * instance.
 */
package app.db;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BindLongArg extends Lambda implements Function1 {

    final long value;

    BindLongArg(long value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object o) {
        bindArgument((SqlPreparedStatement) o);
        return Unit.INSTANCE;
    }

    public final void bindArgument(SqlPreparedStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        statement.bindLong(0, value);
    }
}
