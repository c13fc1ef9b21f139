/*
 * Builds a DocumentEntity from ten values in a fixed order, so it can act as the ten-argument
 * creator a document row mapper calls for each row. The untyped invoke casts each argument and
 * forwards it to createDocument.
 */
package app.db;

import app.pelvolin.OperationType;
import app.domain.Currency;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DocumentFactory2 extends Lambda implements Function10 {

    public static final DocumentFactory2 INSTANCE = new DocumentFactory2();

    DocumentFactory2() {
        super(10);
    }

    /**
     * Positions 2 to 4 are read through Number.longValue, so any numeric box works; for example,
     * an Integer 7 becomes 7L. A null there throws NullPointerException, and a value of the wrong
     * type throws ClassCastException.
     */
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10) {
        return createDocument((String) obj, ((Number) obj2).longValue(), ((Number) obj3).longValue(), ((Number) obj4).longValue(), (String) obj5, (OperationType) obj6, (Currency) obj7, (Boolean) obj8, (String) obj9, (String) obj10);
    }

    /**
     * id, cashier, documentType, content and regNumber_ must be non-null. currency and flag may be
     * null and reach the entity unchanged.
     */
    public final DocumentEntity createDocument(String id, long firstLong, long secondLong, long thirdLong, String cashier, OperationType documentType, Currency currency, Boolean flag, String content, String regNumber_) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(cashier, "cashier");
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(regNumber_, "regNumber_");
        return new DocumentEntity(id, firstLong, secondLong, thirdLong, cashier, documentType, currency, flag, content, regNumber_);
    }
}
