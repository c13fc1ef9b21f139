/*
 * Binds a name into slot 0 and a list of payments into slot 1. The list is encoded into a single
 * string by the database's pending roll-back adapter.
 */
package app.db;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import payment.PaymentRollBack;

import java.util.List;

final class BindNameAndCodesStatement
    extends Lambda
    implements Function1
{
    final String name;
    final AppDatabaseImpl database;
    final List<PaymentRollBack> payments;

    BindNameAndCodesStatement(String name, AppDatabaseImpl database, List<? extends PaymentRollBack> payments) {
        super(1);

        this.name = name;
        this.database = database;
        // Unchecked cast of the wildcard list; only the reference is kept.
        this.payments = (List<PaymentRollBack>) payments;
    }

    public final void bindNameAndCodes(SqlPreparedStatement $this$execute) {
        Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
        $this$execute.bindString(0, this.name);

        // The adapter's result is cast to String. The entire list, whatever its length, occupies
        // this one slot.
        $this$execute.bindString(1, (String) AppDatabaseImpl.getPendingRollBackAdapter(this.database).getPaymentsAdapter().encode(this.payments));
    }

    @Override
    public Object invoke(Object p1) {
        this.bindNameAndCodes((SqlPreparedStatement)p1);
        return Unit.INSTANCE;
    }
}
