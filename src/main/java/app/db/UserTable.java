/*
 * Reports the table name User by invoking the given callback once; the shared instance keeps no
 * state.
 */
package app.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UserTable
    extends Lambda
    implements Function1
{
    public static final UserTable INSTANCE = new UserTable();

    UserTable() {
        super(1);
    }

    public final void emitName(Function1<? super String, Unit> emit) {
        Intrinsics.checkNotNullParameter(emit, "emit");
        emit.invoke("User");
    }

    /**
     * Unchecked cast of the argument to a string callback; Unit is returned after the name is
     * emitted.
     */
    @Override
    public Object invoke(Object p1) {
        this.emitName((Function1<? super String, Unit>)p1);
        return Unit.INSTANCE;
    }
}
