/*
 * Builds the printable layout of a sale cheque by stacking three blocks in order. First comes a
 * registration header from buildRegistrationLines, then the item lines from the injected
 * SaleItemsConverter, then the totals block from the same converter. The header mixes token
 * registration data (organization and UNP) with the cheque's id, table and place, the officer name
 * and the current print time. Each block is built in its own PrintableBuilder and its list is
 * appended to the document builder, so the call order in convertCheque is the order on paper.
 */
package app.receipt2;

import java.util.List;

import app.cheque4.Cheque2;
import app.cheque4.ChequeInfo;
import app.printer9.DateFormats;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.Clock;
import kotlinx.datetime.TimeZoneKt;
import printable.Printable;
import printable.PrintableBuilder;
import token.TokenRegistrationInfo2;

/**
 * Converter for sale cheques and their headers.
 */
public final class ChequeConverter {
    private final SaleItemsConverter itemsConverter;

    public ChequeConverter(SaleItemsConverter itemsConverter) {
        this.itemsConverter = itemsConverter;
    }

    /**
     * The print time comes from the system clock in the system default time zone at the moment of
     * the call, not from the cheque. Reprinting the same cheque therefore shows a different time.
     */
    private List<Printable> buildRegistrationLines(ChequeInfo chequeInfo, TokenRegistrationInfo2 tokenInfo, String officerName) {
        PrintableBuilder line = new PrintableBuilder();
        PrintableBuilder.addText$default(line, tokenInfo.getOrganizationName(), null, false, null, 0, 30, null);
        PrintableBuilder.addText$default(line, "УНП: " + tokenInfo.getUnp(), null, false, null, 0, 30, null);
        line.addEmptyLine();
        PrintableBuilder.addText$default(line, "Счет №" + (chequeInfo != null ? chequeInfo.getId() : null), null, false, null, 0, 30, null);
        PrintableBuilder.addText$default(line, "Не является платежным документом", null, false, null, 0, 30, null);
        PrintableBuilder.addRow$default(line, new String[]{"Печать: ", DateFormats.formatDateTime(TimeZoneKt.toLocalDateTime(Clock.System.INSTANCE.now(), TimeZone.Companion.currentSystemDefault()))}, false, 2, null);
        // When both table and place are set they share one two-column row. When only one is set it
        // prints as a single text line, and when neither is set nothing prints. The later branches
        // repeat the null check on chequeInfo because the first condition can fail either because
        // chequeInfo is null or because a field is null.
        if ((chequeInfo != null ? chequeInfo.getTable() : null) != null && chequeInfo.getPlace() != null) {
            PrintableBuilder.addRow$default(line, new String[]{"Стол: " + chequeInfo.getTable(), "Место: " + chequeInfo.getPlace()}, false, 2, null);
        } else if ((chequeInfo != null ? chequeInfo.getTable() : null) != null) {
            PrintableBuilder.addText$default(line, "Стол: " + chequeInfo.getTable(), null, false, null, 0, 30, null);
        } else if ((chequeInfo != null ? chequeInfo.getPlace() : null) != null) {
            PrintableBuilder.addText$default(line, "Место: " + chequeInfo.getPlace(), null, false, null, 0, 30, null);
        }
        // The waiter row is added only for a non-null officerName; the empty line after it closes
        // the header in every case.
        if (officerName != null) {
            PrintableBuilder.addRow$default(line, new String[]{"Официант:", officerName}, false, 2, null);
        }
        line.addEmptyLine();
        return line.build();
    }

    public List<Printable> convertCheque(Cheque2 cheque, TokenRegistrationInfo2 tokenRegInfo, String officerName) {
        PrintableBuilder document = new PrintableBuilder();
        document.addAll(buildRegistrationLines(cheque.getInfo(), tokenRegInfo, officerName));
        document.addAll(itemsConverter.buildItems(cheque.getItems(), cheque.getCurrency()));
        document.addAll(itemsConverter.buildTotals(cheque.getItemsTotal(), cheque.getTotalAfterDiscount(), cheque.getChequeDiscount(), cheque.getCurrency()));
        return document.build();
    }
}
