/*
 * Prints a deposit document as a single row with true passed to addRow. The left side is the label
 * with the header's currency, and the right side is the sum to two decimals after an equals sign.
 */
package app.receipt2;

import java.util.List;

import app.logging2.DecimalKt;
import deposit.DepositDocument;
import printable.Printable;
import printable.PrintableBuilder;

/**
 * Converter for bring-in deposit documents.
 */
public final class DepositDocumentConverter {

    public List<Printable> convertDocument(DepositDocument document) {
        PrintableBuilder result = new PrintableBuilder();
        result.addRow(new String[]{"ВНЕСЕНО(" + document.getHeader().getCurrency() + "):", "=" + DecimalKt.formatTwoDecimals(document.getSum())}, true);
        return result.build();
    }
}
