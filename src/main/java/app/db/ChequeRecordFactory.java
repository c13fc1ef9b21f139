/*
 * Singleton three-argument factory that builds a ChequeEntity from uuid_, a numeric id and a
 * decoded Cheque2. invoke casts the untyped arguments and unboxes the id through Number.longValue,
 * so a boxed Integer 5 becomes 5L. create rejects null uuid_ or cheque.
 */
package app.db;

import app.cheque4.Cheque2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChequeRecordFactory extends Lambda implements Function3 {
    public static final ChequeRecordFactory INSTANCE = new ChequeRecordFactory();

    ChequeRecordFactory() {
        super(3);
    }

    public final ChequeEntity create(String uuid_, long id, Cheque2 cheque) {
        Intrinsics.checkNotNullParameter(uuid_, "uuid_");
        Intrinsics.checkNotNullParameter(cheque, "cheque");
        return new ChequeEntity(uuid_, id, cheque);
    }

    @Override
    public Object invoke(Object uuid_, Object id, Object cheque) {
        return create((String) uuid_, ((Number) id).longValue(), (Cheque2) cheque);
    }
}
