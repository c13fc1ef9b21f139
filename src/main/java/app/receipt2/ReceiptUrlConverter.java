/*
 * Prints a QR code whose content is receiptsUrl followed directly by the document UID with no
 * separator added, so receiptsUrl must end exactly where the UID should start. A total line
 * follows only when both the currency and the total are present.
 */
package app.receipt2;

import java.util.List;

import app.pelvolin.QrDocument;
import app.logging2.DecimalKt;
import printable.Printable;
import printable.PrintableBuilder;

/**
 * Converter for the receipt link with its total.
 */
public final class ReceiptUrlConverter {

    public List<Printable> convertReceiptLink(QrDocument document, String receiptsUrl) {
        PrintableBuilder result = new PrintableBuilder();
        result.addQrCode(receiptsUrl + document.getUid(), 1.0f);
        if (document.getCurrency() != null && document.getTotal() != null) {
            PrintableBuilder.addText$default(result, "Итог: " + document.getCurrency().withCurrency(DecimalKt.formatTwoDecimals(document.getTotal())), null, false, null, 0, 30, null);
        }
        return result.build();
    }
}
