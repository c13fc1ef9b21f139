/*
 * Computes a sale's money totals from its items, discounts and payments. buildTotals sums the
 * payments by kind and derives the net total and the discount sum from the cheque. It then asks
 * calculateBalance for the change, which fails on underpayment, and packs the result with grouped
 * taxes into a SaleIntent. The class holds no state and is reached through INSTANCE.
 */
package app.cheque;

import app.cheque4.Cheque2;
import app.cheque4.DiscountType;
import app.cheque4.SaleIntent;
import app.cheque4.SaleItem;
import app.mapping.LineItemUtils;
import app.mapping2.PaymentItemsKt;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import app.payment.FiscalPayment;
import app.payment.PaymentSubTotal;
import app.payment.PaymentTotal;

import by.altavia.smartx.domain.exception.CashBoxException;

import java.util.List;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import payment.Payment;

public final class ChequeCalculator {
    public static final ChequeCalculator INSTANCE = new ChequeCalculator();

    private ChequeCalculator() {
    }

    public final BigDecimal calculateBalance(BigDecimal total, BigDecimal cash, BigDecimal cashless, BigDecimal other) {
        try {
            Intrinsics.checkNotNullParameter(total, "total");
            Intrinsics.checkNotNullParameter(cash, "cash");
            Intrinsics.checkNotNullParameter(cashless, "cashless");
            Intrinsics.checkNotNullParameter(other, "other");

            // This is the change due: a total of 10 against cash 12 gives 2, while cash 5 plus
            // cashless 3 gives -2 and throws below.
            BigDecimal balance = cashless.plus(other).plus(cash).minus(total);

            if (balance.isNegative()) {
                throw CashBoxException.PaymentsNotEnough.INSTANCE;
            }

            return balance;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same throwable, so callers see PaymentsNotEnough unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final SaleIntent buildTotals(Cheque2 cheque, List<? extends Payment> payments, DiscountType docVersion) {
        Intrinsics.checkNotNullParameter(cheque, "cheque");
        Intrinsics.checkNotNullParameter(payments, "payments");
        Intrinsics.checkNotNullParameter(docVersion, "docVersion");

        // The triple holds cash, cashless and then held, and calculateBalance takes held as its
        // other amount.
        Triple sums = PaymentItemsKt.sumAmountsByKind(payments);
        BigDecimal cash = (BigDecimal) sums.component1();
        BigDecimal nonCash = (BigDecimal) sums.component2();
        BigDecimal held = (BigDecimal) sums.component3();
        BigDecimal zero = BigDecimal.Companion.getZERO();

        BigDecimal lineTotals = zero;
        // Each item adds its total less its own discount, so an item of 100 with a 10 discount and
        // one of 50 without give 140.
        for (SaleItem item : cheque.getItems()) {
            lineTotals = lineTotals.plus(
                    item.getCalculatorItem().getDiscount() != null
                            ? item.getCalculatorItem().getTotal().minus(item.getCalculatorItem().getDiscount().getPrice())
                            : item.getCalculatorItem().getTotal()
            );
        }

        // A cheque discount of 5 turns that 140 into a total of 135.
        BigDecimal total = cheque.getChequeDiscount() != null
                ? lineTotals.minus(cheque.getChequeDiscount().getPrice())
                : lineTotals;

        BigDecimal discountTotal = zero;
        for (SaleItem item : cheque.getItems()) {
            if (item.getCalculatorItem().getDiscount() != null) {
                discountTotal = discountTotal.plus(item.getCalculatorItem().getDiscount().getPrice());
            }
        }

        // Adding the cheque discount gives the example a discountTotal of 10 + 5 = 15.
        if (cheque.getChequeDiscount() != null) {
            discountTotal = discountTotal.plus(cheque.getChequeDiscount().getPrice());
        }

        // This runs before held joins nonCash, so held counts once here. With cash 140 the balance
        // is 5, and underpayment throws before anything is built.
        BigDecimal balance = calculateBalance(total, cash, nonCash, held);
        if (docVersion.getCode() >= DiscountType.CashlessPolicy.getCode()) {
            // From the CashlessPolicy version on, held is reported inside nonCash and again in its
            // own field.
            nonCash = nonCash.plus(held);
        }

        // Cash is stored net of change, 140 - 5 = 135 in the example, and the cashier is null when
        // the cheque has no meta info.
        return new SaleIntent(
                cheque.getMetaInfo() != null ? cheque.getMetaInfo().getCashier() : null,
                cheque.getCurrency(),
                cheque.getItems(),
                new FiscalPayment(
                        new PaymentTotal(total, nonCash, cash.minus(balance), held),
                        new PaymentSubTotal(lineTotals, discountTotal)
                ),
                balance,
                LineItemUtils.groupTaxes(cheque.getItems())
        );
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
