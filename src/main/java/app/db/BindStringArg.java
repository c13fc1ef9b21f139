/*
 * Binds one stored string to the first placeholder of a SQLDelight prepared statement when invoked
 * with that statement. Only the statement is null-checked here, not the string, and a null
 * statement throws before binding.
 */
package app.db;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BindStringArg extends Lambda implements Function1 {

    final String value;

    BindStringArg(String value) {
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
        statement.bindString(0, value);
    }
}
