/*
 * Stateless three-argument function, shared through INSTANCE, that casts its raw arguments and
 * builds a ChequeEntity from a uuid string, a numeric id and a Cheque2.
 */
package app.db;

import app.cheque4.Cheque2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChequeFactory extends Lambda implements Function3 {
    public static final ChequeFactory INSTANCE = new ChequeFactory();

    ChequeFactory() {
        super(3);
    }

    public final ChequeEntity newCheque(String uuid, long id, Cheque2 cheque) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(cheque, "cheque");
        return new ChequeEntity(uuid, id, cheque);
    }

    @Override
    public Object invoke(Object uuid, Object id, Object cheque) {
        // Any Number is accepted for id and narrowed with longValue; a null id throws there.
        return newCheque((String) uuid, ((Number) id).longValue(), (Cheque2) cheque);
    }
}
