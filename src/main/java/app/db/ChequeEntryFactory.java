/*
 * Singleton three-argument factory that builds a ChequeEntity from a uuid, a numeric id and a
 * decoded Cheque2. invoke casts the untyped arguments and unboxes the id through Number, so any
 * boxed numeric type is accepted. create rejects a null uuid or cheque.
 */
package app.db;

import app.cheque4.Cheque2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChequeEntryFactory extends Lambda implements Function3 {
    public static final ChequeEntryFactory INSTANCE = new ChequeEntryFactory();

    ChequeEntryFactory() {
        super(3);
    }

    public final ChequeEntity create(String uuid, long id, Cheque2 cheque) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(cheque, "cheque");
        return new ChequeEntity(uuid, id, cheque);
    }

    @Override
    public Object invoke(Object uuid, Object id, Object cheque) {
        return create((String) uuid, ((Number) id).longValue(), (Cheque2) cheque);
    }
}
