/*
 * State-update function that turns a captured withdrawal document into the withdrawn view of a
 * CashBoxModel and leaves the left list untouched.
 */
package checkout.cashbox;

import raltenex.CashViewModel;

import app.logging2.DecimalKt;

import fiscal.withdraw.WithdrawDocument;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

final class DocumentUpdate extends Lambda<CashBoxContract.CashBoxModel> implements Function1<CashBoxContract.CashBoxModel, CashBoxContract.CashBoxModel> {
    final WithdrawDocument $document;

    DocumentUpdate(WithdrawDocument withdrawDocument) {
        super(1);
        this.$document = withdrawDocument;
    }

    @Override
    public final CashBoxContract.CashBoxModel invoke(CashBoxContract.CashBoxModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Builds the view from the header currency and its symbol. The document sum is formatted
        // to two decimals, then by the currency, and prefixed with a minus sign. Mask 2 keeps the
        // current left list.
        return CashBoxContract.CashBoxModel.copy$default(it, new CashViewModel(this.$document.getHeader().getCurrency(), this.$document.getHeader().getCurrency().getSymbol(), "-" + this.$document.getHeader().getCurrency().format(DecimalKt.formatTwoDecimals(this.$document.getSum()))), null, 2, null);
    }
}
