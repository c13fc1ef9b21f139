/*
 * Holds the cash-in-box list as an observable value and turns domain entries into display rows
 * when loaded. loadCashInBox stores the withdraw callback, replaces the list and then starts the
 * presenter. withdraw stops the presenter and runs that stored callback. Observers read the list
 * through observeCashInBox.
 */
package app.cashbox.cashin;

import app.domain.CashInBox;

import app.logging2.DecimalKt;

import app.ui.controller.BasePresenter;

import com.arkivanov.decompose.value.MutableValueExtKt;

import raltenex.CashViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class CashInBoxPresenter extends BasePresenter implements CashInBoxView {
    private final com.arkivanov.decompose.value.MutableValue<List<CashViewModel>> cashInBoxSubject;
    private final com.arkivanov.decompose.value.MutableValue<List<CashViewModel>> cashInBoxFlow;
    private kotlin.jvm.functions.Function0<Unit> withdrawCallback;

    public CashInBoxPresenter() {
        super(null, false);
        this.cashInBoxSubject = com.arkivanov.decompose.value.MutableValueBuilderKt.MutableValue(kotlin.collections.CollectionsKt.emptyList());
        // The exposed value is the same object as the one being updated, so observers see each
        // replacement directly.
        this.cashInBoxFlow = cashInBoxSubject;
    }

    @Override
    public void withdraw() {
        stop();

        final kotlin.jvm.functions.Function0<Unit> callback;

        callback = withdrawCallback;

        // Before any loadCashInBox call the callback is null, so withdraw then only stops the
        // presenter.
        if(callback != null) callback.invoke();
    }

    public final void loadCashInBox(final List<CashInBox> cashInBox, final kotlin.jvm.functions.Function0<Unit> onWithdraw) {
        Intrinsics.checkNotNullParameter(cashInBox, "cashInBox");
        Intrinsics.checkNotNullParameter(onWithdraw, "onWithdraw");

        this.withdrawCallback = onWithdraw;

        // The update ignores the previous list and replaces it wholesale; an empty input yields an
        // empty list.
        MutableValueExtKt.update(cashInBoxSubject, it -> {
            Intrinsics.checkNotNullParameter(it, "it");

            final List<CashViewModel> result;
            final Iterable<CashInBox> iterable;
            final ArrayList<CashViewModel> destination;

            iterable = cashInBox;
            destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));

            for(CashInBox item : iterable) {
                // The label is a minus sign, the formatted amount, a space and the currency
                // constant's name; e.g. a formatted "12.50" with constant USD gives "-12.50 USD".
                final CashViewModel element = new CashViewModel(
                    item.getCurrency(),
                    item.getCurrency().getSymbol(),
                    "-" + DecimalKt.formatTwoDecimals(item.getValue()) + " " + item.getCurrency().name()
                );

                destination.add(element);
            }

            result = destination;

            return result;
        });

        this.start();
    }

    @Override
    public com.arkivanov.decompose.value.MutableValue<List<CashViewModel>> observeCashInBox() {
        return cashInBoxFlow;
    }
}
