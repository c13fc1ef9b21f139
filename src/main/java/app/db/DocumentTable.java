package app.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Hands the fixed table name to the emit callback. A table rename must be matched in this literal.
 */
final class DocumentTable extends Lambda implements Function1 {
    public static final DocumentTable INSTANCE = new DocumentTable();

    DocumentTable() {
        super(1);
    }

    @Override
    public Object invoke(Object emit) {
        emitTableName((Function1) emit);
        return Unit.INSTANCE;
    }

    public final void emitTableName(Function1<? super String, Unit> emit) {
        Intrinsics.checkNotNullParameter(emit, "emit");
        emit.invoke("DocumentEntity");
    }
}
