/*
 * Reports the table name PendingRollBackEntity by invoking the supplied callback exactly once per
 * call; the single shared instance holds no state.
 */
package app.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PendingRollBackTable
    extends Lambda
    implements Function1
{
    public static final PendingRollBackTable INSTANCE = new PendingRollBackTable();

    PendingRollBackTable() {
        super(1);
    }

    public final void emitName(Function1<? super String, Unit> emit) {
        Intrinsics.checkNotNullParameter(emit, "emit");
        emit.invoke("PendingRollBackEntity");
    }

    /**
     * The argument is cast to a string callback without checking; Unit is returned once the name
     * has been emitted.
     */
    @Override
    public Object invoke(Object p1) {
        this.emitName((Function1<? super String, Unit>)p1);
        return Unit.INSTANCE;
    }
}
