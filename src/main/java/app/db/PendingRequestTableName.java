/*
 * Hands the table name "PendingRequestEntity" to the callback it receives, once per call. Being
 * stateless, one shared INSTANCE serves all callers, and the Unit result only satisfies the
 * function contract.
 */
package app.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PendingRequestTableName extends Lambda implements Function1 {

    public static final PendingRequestTableName INSTANCE = new PendingRequestTableName();

    PendingRequestTableName() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        emitTableName((Function1) o);
        return Unit.INSTANCE;
    }

    public final void emitTableName(Function1<? super String, Unit> emit) {
        Intrinsics.checkNotNullParameter(emit, "emit");
        emit.invoke("PendingRequestEntity");
    }
}
