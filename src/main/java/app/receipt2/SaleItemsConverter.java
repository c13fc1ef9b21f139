/*
 * Turns sale line items and cheque totals into printable rows through PrintableBuilder. buildItems
 * walks the items in list order, hands each to whichever item converter is current, then appends
 * that item's discount, tax and blank line; buildTotals renders subtotal, an optional cheque
 * discount, a separator and the amount due. configure swaps the item converter and sets the
 * name-line width, so it has to run before buildItems for those settings to take effect.
 */
package app.receipt2;

import app.cheque4.SaleItem;
import app.domain.Currency;
import app.domain.Discount;
import app.domain.Tax;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.logging2.DecimalKt;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import printable.Printable;
import printable.PrintableBuilder;

import java.util.List;

public final class SaleItemsConverter {

    /**
     * Starts as the non-numbered converter until configure replaces it; holding a function
     * reference lets the private method in use be swapped at run time and called with builder,
     * item and zero-based index.
     */
    private Function3<? super PrintableBuilder, ? super SaleItem, ? super Integer, Unit> itemConverter = new RegularItemReference(this);

    /**
     * Width passed to the named-item line; it stays 0 until configure is called.
     */
    private int lineWidth;

    // Entry points for the function references, which cannot call the private converters directly.
    public static final void access$enumeratedItemConverter(SaleItemsConverter converter, PrintableBuilder printable, SaleItem item, int num) {
        converter.enumeratedItemConverter(printable, item, num);
    }

    public static final void access$regularItemConverter(SaleItemsConverter converter, PrintableBuilder printable, SaleItem item, int num) {
        converter.regularItemConverter(printable, item, num);
    }

    /**
     * Same layout as regularItemConverter, except every first cell is prefixed with a one-based
     * position.
     */
    private void enumeratedItemConverter(PrintableBuilder printable, SaleItem item, final int num) {
        // num is the zero-based list index, so the first item (num 0) gets "1. " and the tenth
        // (num 9) gets "10. ".
        final String pos = (num + 1) + ". ";
        String name = item.getName();
        // A named item takes two lines, product id and name on the left and then price x quantity
        // = sum on the right, while an unnamed item fits into one three-column row.
        if (name != null) {
            PrintableBuilder.addLine$default(printable, pos + item.getProductId().getValue() + " " + name, Printable.Alignment.Left, false, null, lineWidth, 12, null);
            String quantity = DecimalKt.formatTwoDecimals(item.getCalculatorItem().getPrice()) + "x" + DecimalKt.formatThreeDecimals(item.getCalculatorItem().getQuantity()) + " =" + DecimalKt.formatTwoDecimals(item.getCalculatorItem().getSum());
            PrintableBuilder.addLine$default(printable, quantity, Printable.Alignment.Right, false, null, 0, 28, null);
        } else {
            PrintableBuilder.addColumns$default(printable, new String[]{pos + item.getProductId().getValue(), DecimalKt.formatTwoDecimals(item.getCalculatorItem().getPrice()) + "x" + DecimalKt.formatThreeDecimals(item.getCalculatorItem().getQuantity()), "=" + DecimalKt.formatTwoDecimals(item.getCalculatorItem().getSum())}, false, 2, null);
        }
    }

    /**
     * num is accepted only to match the shared three-argument signature; this layout does not use
     * it.
     */
    private void regularItemConverter(PrintableBuilder printable, SaleItem item, final int num) {
        String name = item.getName();
        if (name != null) {
            PrintableBuilder.addLine$default(printable, item.getProductId().getValue() + " " + name, Printable.Alignment.Left, false, null, lineWidth, 12, null);
            String quantity = DecimalKt.formatTwoDecimals(item.getCalculatorItem().getPrice()) + "x" + DecimalKt.formatThreeDecimals(item.getCalculatorItem().getQuantity()) + " =" + DecimalKt.formatTwoDecimals(item.getCalculatorItem().getSum());
            PrintableBuilder.addLine$default(printable, quantity, Printable.Alignment.Right, false, null, 0, 28, null);
        } else {
            PrintableBuilder.addColumns$default(printable, new String[]{String.valueOf(item.getProductId().getValue()), DecimalKt.formatTwoDecimals(item.getCalculatorItem().getPrice()) + "x" + DecimalKt.formatThreeDecimals(item.getCalculatorItem().getQuantity()), "=" + DecimalKt.formatTwoDecimals(item.getCalculatorItem().getSum())}, false, 2, null);
        }
    }

    /**
     * Every item contributes its converter lines, discount lines when it has a discount, a VAT row
     * when it has a tax, and always a trailing blank line.
     */
    public List<Printable> buildItems(List<SaleItem> items, Currency currency) {
        PrintableBuilder builder = new PrintableBuilder();
        for (int num = 0; num < items.size(); num++) {
            itemConverter.invoke(builder, items.get(num), num);
            Discount discount = items.get(num).getCalculatorItem().getDiscount();

            if (discount != null) {
                String header;
                // A price discount shows only its absolute amount, a percent discount shows the
                // absolute percent, "% " and then the absolute amount; any other Discount subtype
                // throws NoWhenBranchMatchedException.
                if (discount instanceof Discount.Price) {
                    header = DecimalKt.formatTwoDecimals(discount.getPrice().abs());
                } else if (discount instanceof Discount.Percent) {
                    header = DecimalKt.formatTwoDecimals(((Discount.Percent) discount).getPercent().abs()) + "% " + DecimalKt.formatTwoDecimals(discount.getPrice().abs());
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                String sum = currency.formatWithCode(DecimalKt.formatTwoDecimals(items.get(num).getCalculatorItem().getDiscountedSum()));
                // The sign of the discount price picks the wording: negative prints the surcharge
                // labels, zero or positive the discount labels, and abs() above keeps the shown
                // amount positive either way.
                if (discount.getPrice().isNegative()) {
                    PrintableBuilder.addLine$default(builder, "Надбавка " + header, Printable.Alignment.Right, false, null, 0, 28, null);
                    PrintableBuilder.addColumns$default(builder, new String[]{"Итого с надбавкой:", sum}, false, 2, null);
                } else {
                    PrintableBuilder.addLine$default(builder, "Скидка " + header, Printable.Alignment.Right, false, null, 0, 28, null);
                    PrintableBuilder.addColumns$default(builder, new String[]{"Итого со скидкой:", sum}, false, 2, null);
                }
            }
            Tax tax = items.get(num).getCalculatorItem().getTax();
            if (tax != null) {
                PrintableBuilder.addColumns$default(builder, new String[]{"НДС " + DecimalKt.formatTwoDecimals(tax.getRate()) + "%:", DecimalKt.formatTwoDecimals(tax.getAmount())}, false, 2, null);
            }
            builder.addEmptyLine();
        }
        return builder.build();
    }

    /**
     * With a null chequeDiscount only the subtotal, separator and amount-due rows are produced.
     */
    public List<Printable> buildTotals(BigDecimal subTotal, BigDecimal total, Discount chequeDiscount, Currency currency) {
        PrintableBuilder builder = new PrintableBuilder();
        PrintableBuilder.addColumns$default(builder, new String[]{"Итого", DecimalKt.formatTwoDecimals(subTotal)}, false, 2, null);

        if (chequeDiscount != null) {
            String header;
            if (chequeDiscount instanceof Discount.Price) {
                header = DecimalKt.formatTwoDecimals(chequeDiscount.getPrice().abs());
            } else if (chequeDiscount instanceof Discount.Percent) {
                header = DecimalKt.formatTwoDecimals(((Discount.Percent) chequeDiscount).getPercent().abs()) + "% " + DecimalKt.formatTwoDecimals(chequeDiscount.getPrice().abs());
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // Same sign rule as the per-item discounts, but label and header share one two-column
            // row and no discounted-total row follows.
            if (chequeDiscount.getPrice().isNegative()) {
                PrintableBuilder.addColumns$default(builder, new String[]{"Надбавка на чек", header}, false, 2, null);
            } else {
                PrintableBuilder.addColumns$default(builder, new String[]{"Скидка на чек", header}, false, 2, null);
            }
        }
        builder.addSeparator();
        // The currency is concatenated directly here, so its toString is what appears, whereas
        // item totals go through formatWithCode.
        builder.addColumns(new String[]{"ИТОГО К ОПЛАТЕ(" + currency + "):", DecimalKt.formatTwoDecimals(total)}, true);
        return builder.build();
    }

    /**
     * true selects the numbered converter and false the non-numbered one; both references call
     * back into this instance, so the private methods read lineWidth at call time.
     */
    public void configure(boolean enumerateItems, int lineWidth) {
        this.itemConverter = enumerateItems ? new EnumeratedItemReference(this) : new RegularItemReferenceAlt(this);
        this.lineWidth = lineWidth;
    }
}
