/*
 * Stateless ten-argument function, used through INSTANCE, that casts raw values and creates a
 * DocumentEntity just as ReceiptFactory does. The three numeric fields accept any Number and are
 * narrowed with longValue, which throws on null. Currency and the roll-back flag may be null; the
 * id, cashier, document type, content and registration number are checked first and a null one
 * throws.
 */
package app.db;

import app.pelvolin.OperationType;
import app.domain.Currency;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReceiptFactoryAlt extends Lambda implements Function10 {
    public static final ReceiptFactoryAlt INSTANCE = new ReceiptFactoryAlt();

    ReceiptFactoryAlt() {
        super(10);
    }

    @Override
    public Object invoke(Object id, Object timestamp, Object shiftNumber, Object chequeNumber, Object cashier, Object documentType, Object currency, Object isRollBack, Object content, Object regNumber) {
        // Keeping the roll-back flag as a Boolean reference, rather than unboxing it, lets a NULL
        // column pass through unchanged.
        return newReceiptAlt((String) id, ((Number) timestamp).longValue(), ((Number) shiftNumber).longValue(), ((Number) chequeNumber).longValue(), (String) cashier, (OperationType) documentType, (Currency) currency, (Boolean) isRollBack, (String) content, (String) regNumber);
    }

    public final DocumentEntity newReceiptAlt(String id, long timestamp, long shiftNumber, long chequeNumber, String cashier, OperationType documentType, Currency currency, Boolean isRollBack, String content, String regNumber_) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(cashier, "cashier");
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(regNumber_, "regNumber_");
        return new DocumentEntity(id, timestamp, shiftNumber, chequeNumber, cashier, documentType, currency, isRollBack, content, regNumber_);
    }
}
