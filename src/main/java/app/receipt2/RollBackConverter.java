/*
 * Prints a rollback document: a title, the number of the sale cheque being annulled, the annulled
 * sum in the document currency, an empty line and the payment breakdown. The breakdown uses
 * convertGroupedPayments with the document's own docVersion, so the card and other split follows
 * that version.
 */
package app.receipt2;

import java.util.List;

import app.logging2.DecimalKt;
import printable.Printable;
import printable.PrintableBuilder;
import rollback3.RollBackDocument;

/**
 * Converter for rollback documents.
 */
public final class RollBackConverter {
    private final PaymentSummaryConverter broughtInConverter;

    public RollBackConverter(PaymentSummaryConverter broughtInConverter) {
        this.broughtInConverter = broughtInConverter;
    }

    public List<Printable> convertRollBack(RollBackDocument rollBack) {
        PrintableBuilder document = new PrintableBuilder();
        PrintableBuilder.addText$default(document, "Аннулируемый платежный документ", null, false, null, 0, 30, null);
        PrintableBuilder.addRow$default(document, new String[]{"Номер док-та:", String.valueOf(rollBack.getSaleChequeNumber())}, false, 2, null);
        document.addRow(new String[]{"Сумма аннул-ия(" + rollBack.getCurrency() + "):", DecimalKt.formatTwoDecimals(rollBack.getTotal())}, true);
        document.addEmptyLine();
        document.addAll(broughtInConverter.convertGroupedPayments(rollBack.getPayments(), rollBack.getDocVersion()));
        return document.build();
    }
}
