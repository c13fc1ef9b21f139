/*
 * State-update function that formats a completed payment into a ReceiptModel. It captures
 * currency, amounts, item count, cheque number and date, and on invoke replaces every field of the
 * model with formatted values.
 */
package checkout.receipt;

import app.domain.Currency;

import app.printer9.DateFormats;

import kotlinx.datetime.LocalDateTime;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

final class ReceiptUpdate extends Lambda<ReceiptContract.ReceiptModel> implements Function1<ReceiptContract.ReceiptModel, ReceiptContract.ReceiptModel> {
    final BigDecimal $change;
    final long $chequeNumber;
    final Currency $currency;
    final LocalDateTime $date;
    final int $itemsCount;
    final BigDecimal $sum;

    /**
     * Arguments come in the order currency, sum, item count, cheque number, date, change. The two
     * BigDecimals sit second and last, so swapping them would show change as total without any
     * type error.
     */
    ReceiptUpdate(Currency currency, BigDecimal money, int i, long j, LocalDateTime dateTime, BigDecimal money2) {
        super(1);
        this.$currency = currency;
        this.$sum = money;
        this.$itemsCount = i;
        this.$chequeNumber = j;
        this.$date = dateTime;
        this.$change = money2;
    }

    @Override
    public final ReceiptContract.ReceiptModel invoke(ReceiptContract.ReceiptModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The input model only serves as the copy source, because every field comes from the
        // captured values. The cheque number gets a № prefix, so 42 becomes "№42", and both
        // amounts go through the currency's formatAmount.
        return it.copy(this.$currency.formatAmount(this.$sum), this.$itemsCount, "№" + this.$chequeNumber, DateFormats.format(this.$date), this.$currency.formatAmount(this.$change));
    }
}
