/*
 * Assembles the full sale receipt by concatenating printables in a fixed order: item blocks from
 * SaleItemsConverter, one VAT total row per tax, the totals block, a separator, the payment rows,
 * then optional change and overall discount rows. Item numbering and name width follow however the
 * shared SaleItemsConverter was configured.
 */
package app.receipt2;

import app.cheque4.SaleDocument;
import app.domain.Tax;
import app.logging2.DecimalKt;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import printable.Printable;
import printable.PrintableBuilder;

import java.util.List;

public final class SaleReceiptConverter {

    private final SaleItemsConverter itemsConverter;
    private final PaymentSummaryConverter broughtInConverter;


    public SaleReceiptConverter(SaleItemsConverter itemsConverter, PaymentSummaryConverter broughtInConverter) {
        this.itemsConverter = itemsConverter;
        this.broughtInConverter = broughtInConverter;
    }

    public List<Printable> buildSaleReceipt(SaleDocument sale) {
        PrintableBuilder builder = new PrintableBuilder();

        builder.addAll(itemsConverter.buildItems(sale.getItems(), sale.getHeader().getCurrency()));
        // Tax rates here use toPlainString instead of the two-decimal formatter used for amounts.
        for (Tax tax : sale.getTaxes()) {
            PrintableBuilder.addColumns$default(builder, new String[]{"Итого НДС " + tax.getRate().toPlainString() + "%", DecimalKt.formatTwoDecimals(tax.getAmount())}, false, 2, null);
        }
        builder.addAll(itemsConverter.buildTotals(sale.getItemsSum(), sale.getTotal(), sale.getChequeDiscount(), sale.getHeader().getCurrency()));
        builder.addSeparator();
        builder.addAll(broughtInConverter.convertPayments(sale.getPayments(), sale.getDocVersion()));

        // Change is printed only when strictly positive; zero or negative change adds no row.
        if (sale.getChange().compareTo(BigDecimal.Companion.getZERO()) > 0) {
            PrintableBuilder.addColumns$default(builder, new String[]{"Сдача", DecimalKt.formatTwoDecimals(sale.getChange())}, false, 2, null);
        }
        // A positive total discount prints as a discount and a negative one as a surcharge, both
        // shown as absolute values; zero prints nothing.
        if (sale.getTotalDiscount().compareTo(BigDecimal.Companion.getZERO()) > 0) {
            PrintableBuilder.addColumns$default(builder, new String[]{"Итоговая скидка", DecimalKt.formatTwoDecimals(sale.getTotalDiscount().abs())}, false, 2, null);
        } else if (sale.getTotalDiscount().compareTo(BigDecimal.Companion.getZERO()) < 0) {
            PrintableBuilder.addColumns$default(builder, new String[]{"Итоговая надбавка", DecimalKt.formatTwoDecimals(sale.getTotalDiscount().abs())}, false, 2, null);
        }
        return builder.build();
    }
}
