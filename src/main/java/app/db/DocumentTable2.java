/*
 * Reports the table name DocumentEntity by invoking the given callback once; the shared instance
 * keeps no state.
 */
package app.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DocumentTable2
    extends Lambda
    implements Function1
{
    public static final DocumentTable2 INSTANCE = new DocumentTable2();

    DocumentTable2() {
        super(1);
    }

    public final void emitName(Function1<? super String, Unit> emit) {
        Intrinsics.checkNotNullParameter(emit, "emit");
        emit.invoke("DocumentEntity");
    }

    /**
     * Unchecked cast of the argument to a string callback; Unit is returned after the single call.
     */
    @Override
    public Object invoke(Object p1) {
        this.emitName((Function1<? super String, Unit>)p1);
        return Unit.INSTANCE;
    }
}
