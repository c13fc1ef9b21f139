/*
 * Turns a control tape into one printable list with one section per cheque model, in the order
 * getModels returns them. Each section prints the name, cheque number, cashier and sum, then the
 * payment breakdown from PaymentSummaryConverter.buildPaymentLines, then the date and UID.
 */
package app.receipt2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.pelvolin.ControlTape;
import app.logging2.DecimalKt;
import app.printer9.DateFormats;
import printable.Printable;
import printable.PrintableBuilder;

/**
 * Converter for cashiers' control tape documents.
 */
public final class ControlTapeConverter {
    private final PaymentSummaryConverter broughtInConverter;

    public ControlTapeConverter(PaymentSummaryConverter broughtInConverter) {
        this.broughtInConverter = broughtInConverter;
    }

    public List<Printable> convertControlTape(ControlTape controlTape) {
        PrintableBuilder document = new PrintableBuilder();
        int index = 0;
        for (Object item : controlTape.getModels()) {
            // index overflow guard
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ControlTape.ChequeModel model = (ControlTape.ChequeModel) item;
            // A divider goes before every section except the first, so dividers only separate
            // sections. An empty tape yields an empty list.
            if (index != 0) {
                document.addDivider();
            }
            PrintableBuilder.addText$default(document, model.getName(), null, false, null, 0, 30, null);
            PrintableBuilder.addRow$default(document, new String[]{"Кассовый док-т №:", String.valueOf(model.getChequeNumber())}, false, 2, null);
            PrintableBuilder.addRow$default(document, new String[]{"Кассир:", model.getCashier()}, false, 2, null);
            // The sum row passes true explicitly, where the neighbouring rows use the builder's
            // default.
            document.addRow(new String[]{"Сумма:", DecimalKt.formatTwoDecimals(model.getSum())}, true);
            // The model's own docVersion decides whether the cashless amount is further split into
            // card and other rows.
            document.addAll(broughtInConverter.buildPaymentLines(model.getCash(), model.getCashless(), model.getOther(), model.getDocVersion()));
            PrintableBuilder.addRow$default(document, new String[]{"Дата:", DateFormats.formatDateTime(model.getDate())}, false, 2, null);
            PrintableBuilder.addRow$default(document, new String[]{"UID:", model.getUid()}, false, 2, null);
            index++;
        }
        return document.build();
    }
}
