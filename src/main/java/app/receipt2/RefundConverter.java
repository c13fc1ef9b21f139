/*
 * Builds a money-back printout. Item lines from SaleItemsConverter come first. They are followed
 * by a footer with the refund total in the header currency, framed by empty lines, and then the
 * payment breakdown.
 */
package app.receipt2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.cheque4.DiscountType;
import app.fiscal.moneyback.MoneyBackDocument;
import app.logging2.DecimalKt;
import printable.Printable;
import printable.PrintableBuilder;

/**
 * Converter that combines returned items and related payment-back details.
 */
public final class RefundConverter {
    private final SaleItemsConverter itemsConverter;
    private final PaymentSummaryConverter broughtInConverter;

    public RefundConverter(SaleItemsConverter itemsConverter, PaymentSummaryConverter broughtInConverter) {
        this.itemsConverter = itemsConverter;
        this.broughtInConverter = broughtInConverter;
    }

    public List<Printable> convertMoneyBack(MoneyBackDocument moneyBack) {
        List<Printable> items = itemsConverter.buildItems(moneyBack.getItems(), moneyBack.getHeader().getCurrency());
        PrintableBuilder footer = new PrintableBuilder();
        footer.addEmptyLine();
        footer.addRow(new String[]{"ИТОГО К ВОЗВРАТУ(" + moneyBack.getHeader().getCurrency() + "):", "=" + DecimalKt.formatTwoDecimals(moneyBack.getTotal())}, true);
        footer.addEmptyLine();
        // Payments are always summarized with DiscountType.Regular, not with a version taken from
        // the document. Whether cashless is split into card and other therefore depends only on
        // how Regular's code compares with CashlessPolicy's.
        footer.addAll(broughtInConverter.convertPayments(moneyBack.getPayments(), DiscountType.Regular));
        return CollectionsKt.plus(items, footer.build());
    }
}
