/*
 * Turns ten positional values into a DocumentEntity and can be passed anywhere a ten-argument
 * function is expected. invoke casts and unboxes the arguments, then createDocument checks the
 * required references and calls the constructor with the values in unchanged order.
 */
package app.db;

import app.pelvolin.OperationType;
import app.domain.Currency;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DocumentFactory
    extends Lambda
    implements Function10
{
    /**
     * Stateless shared instance; callers need no new object per row.
     */
    public static final DocumentFactory INSTANCE = new DocumentFactory();

    DocumentFactory() {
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
        // Positions 1 to 3 are unboxed via Number.longValue, so a null there throws
        // NullPointerException and a non-number throws ClassCastException. Position 5 is the
        // document type and 6 the currency, which matches DocumentRowMapper's argument order.
        return this.createDocument(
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

    public final DocumentEntity createDocument(
        String id_,
        long timestamp,
        long shiftNumber,
        long chequeNumber,
        String cashier,
        OperationType documentType,
        Currency currency,
        Boolean isRollBack,
        String content,
        String regNumber
    ) {
        // Five references must be non-null; currency and isRollBack pass through unchecked, so a
        // document may carry no currency and no roll-back flag.
        Intrinsics.checkNotNullParameter(id_, "id_");
        Intrinsics.checkNotNullParameter(cashier, "cashier");
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(regNumber, "regNumber");
        return new DocumentEntity(
            id_,
            timestamp,
            shiftNumber,
            chequeNumber,
            cashier,
            documentType,
            currency,
            isRollBack,
            content,
            regNumber
        );
    }
}
