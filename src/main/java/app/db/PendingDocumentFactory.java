/*
 * Builds a DocumentEntity from ten values in a fixed order, so its shared INSTANCE can be the
 * ten-argument creator a document row mapper calls per row. The untyped invoke casts each argument
 * and delegates to createPendingDocument.
 */
package app.db;

import app.pelvolin.OperationType;
import app.domain.Currency;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PendingDocumentFactory extends Lambda implements Function10 {

    public static final PendingDocumentFactory INSTANCE = new PendingDocumentFactory();

    PendingDocumentFactory() {
        super(10);
    }

    /**
     * Positions 2 to 4 are unboxed via Number.longValue, so, for example, an Integer 12 becomes
     * 12L. A null in those positions throws NullPointerException, and a non-numeric value throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10) {
        return createPendingDocument((String) obj, ((Number) obj2).longValue(), ((Number) obj3).longValue(), ((Number) obj4).longValue(), (String) obj5, (OperationType) obj6, (Currency) obj7, (Boolean) obj8, (String) obj9, (String) obj10);
    }

    /**
     * id, cashier, documentType_, content and regNumber_ are required and throw if null. currency
     * and flag are optional and are stored exactly as given, null included.
     */
    public final DocumentEntity createPendingDocument(String id, long firstLong, long secondLong, long thirdLong, String cashier, OperationType documentType_, Currency currency, Boolean flag, String content, String regNumber_) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(cashier, "cashier");
        Intrinsics.checkNotNullParameter(documentType_, "documentType_");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(regNumber_, "regNumber_");
        return new DocumentEntity(id, firstLong, secondLong, thirdLong, cashier, documentType_, currency, flag, content, regNumber_);
    }
}
