/*
 * Renders a withdraw document as printables: one two-column row pairing a label that carries the
 * header's currency with the document sum formatted by formatTwoDecimals and prefixed with "=".
 */
package app.receipt2;

import app.logging2.DecimalKt;
import printable.Printable;
import printable.PrintableBuilder;
import fiscal.withdraw.WithdrawDocument;

import java.util.List;

public final class ReturnDocumentConverter {

    public List<Printable> buildDocument(WithdrawDocument document) {
        PrintableBuilder builder = new PrintableBuilder();
        builder.addColumns(new String[]{"ИЗЪЯТО(" + document.getHeader().getCurrency() + "):", "=" + DecimalKt.formatTwoDecimals(document.getSum())}, true);
        return builder.build();
    }
}
