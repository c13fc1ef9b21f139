/*
 * Builds a DocumentEntity from ten positional values, for use wherever a ten-argument function is
 * expected, such as a row mapper's creator. invoke casts and unboxes each argument and forwards
 * them to createCashierDocument, which null-checks the required fields and calls the constructor
 * in the same order.
 */
package app.db;

import app.pelvolin.OperationType;
import app.domain.Currency;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CashierDocumentFactory
    extends Lambda
    implements Function10
{
    /**
     * Holds no state, so this one shared instance serves every call.
     */
    public static final CashierDocumentFactory INSTANCE = new CashierDocumentFactory();

    CashierDocumentFactory() {
        super(10);
    }

    @Override
    public Object invoke(
        final Object p0,
        final Object p1,
        final Object p2,
        final Object p3,
        final Object p4,
        final Object p5,
        final Object p6,
        final Object p7,
        final Object p8,
        final Object p9
    ) {
        // The three numbers arrive boxed and are unboxed through Number, so any Number subclass is
        // accepted. A null there throws NullPointerException, and a wrong type throws
        // ClassCastException. Position 5 must hold the document type and position 6 the currency,
        // which is the order DocumentRowMapper passes.
        return this.createCashierDocument(
            (String) p0,
            ((Number) p1).longValue(),
            ((Number) p2).longValue(),
            ((Number) p3).longValue(),
            (String) p4,
            (OperationType) p5,
            (Currency) p6,
            (Boolean) p7,
            (String) p8,
            (String) p9
        );
    }

    public final DocumentEntity createCashierDocument(
        String id,
        long timestamp,
        long shiftNumber,
        long chequeNumber,
        String cashier,
        OperationType documentType_,
        Currency currency,
        Boolean isRollBack,
        String content,
        String regNumber_
    ) {
        // Currency and isRollBack are not checked and may be null. A null in any of the other five
        // references throws before the entity is created.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(cashier, "cashier");
        Intrinsics.checkNotNullParameter(documentType_, "documentType_");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(regNumber_, "regNumber_");
        return new DocumentEntity(
            id,
            timestamp,
            shiftNumber,
            chequeNumber,
            cashier,
            documentType_,
            currency,
            isRollBack,
            content,
            regNumber_
        );
    }
}
