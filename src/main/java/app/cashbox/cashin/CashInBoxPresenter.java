package app.cashbox.cashin;

import app.domain.CashInBoxModel;

import app.logging2.DecimalKt;

import app.ui.controller.BasePresenter;

import bo.c_2;

import raltenex.CashViewModel;

import f20.s_2;

import java.util.ArrayList;
import java.util.List;

import r10.h0_2;

public final class CashInBoxPresenter extends BasePresenter implements CashInBoxView {
    private final bo.a_2<List<CashViewModel>> cashInBoxSubject;
    /**
     * The same object as cashInBoxSubject, exposed to observers.
     */
    private final bo.a_2<List<CashViewModel>> cashInBoxFlow;
    private e20.a_2<h0_2> withdrawCallback;

    public CashInBoxPresenter() {
        super(null, false);
        this.cashInBoxSubject = bo.b_2.a(s10.s_2.j());
        this.cashInBoxFlow = cashInBoxSubject;
    }

    @Override
    public void withdraw() {
        // Stops first. Before loadCashInBox has stored a callback, withdraw only stops.
        stop();

        final e20.a_2<h0_2> callback;

        callback = withdrawCallback;

        if(callback != null) callback.F();
    }

    public final void loadCashInBox(final List<CashInBoxModel> cashInBox, final e20.a_2<h0_2> onWithdraw) {
        s_2.i(cashInBox, "cashInBox");
        s_2.i(onWithdraw, "onWithdraw");

        this.withdrawCallback = onWithdraw;

        // The new list is built from cashInBox alone in input order, so the previous value is
        // replaced.
        c_2.a(cashInBoxSubject, it -> {
            s_2.i(it, "it");

            final List<CashViewModel> result;
            final Iterable<CashInBoxModel> iterable;
            final ArrayList<CashViewModel> destination;

            iterable = cashInBox;
            destination = new ArrayList<>(s10.s_2.u(iterable, 10));

            for(CashInBoxModel item : iterable) {
                // The label is a minus sign, the formatted value, a space and the currency's name,
                // so every entry is shown as negative.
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

        // Started only after the callback and list are set.
        this.start();
    }

    @Override
    public bo.a_2<List<CashViewModel>> observeCashInBox() {
        return cashInBoxFlow;
    }
}
