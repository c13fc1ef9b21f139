package app.raltenex.calc;

import app.cheque.edit.ChequeEditor;
import app.cheque4.Cheque2;
import app.cheque4.MutableCheque;
import app.domain.CashInBox;
import app.domain.Currency;
import app.payment4.ChequePresenter;
import app.payment4.CurrencyAmountsPresenter;
import app.payment4.CurrencyPresenter;
import app.payment4.ItemEditorPresenter;
import e20.l_2;
import f20.s_2;
import java.util.List;
import r10.h0_2;
import states.CalculatorState;
import states.CashState;
import state.ChequeState;
import state.ItemState;
import states.PaymentState;

public final class DefaultCalculatorFactory implements CalculatorFactory {
    private final boolean decimalMode;

    public DefaultCalculatorFactory(boolean decimalMode) {
        this.decimalMode = decimalMode;
    }

    private final EditStrategy newStrategy() {
        return this.decimalMode ? new DecimalEditStrategy() : new PlainEditStrategy();
    }

    @Override
    public ChequePresenter createChequeEditor(Cheque2 cheque, l_2<? super PaymentState, h0_2> out) {
        s_2.i(cheque, "cheque");
        s_2.i(out, "out");
        return new ChequePresenter(cheque, out, newStrategy());
    }

    @Override
    public ItemEditorPresenter createAmountEditor(l_2<? super ItemState, h0_2> out, boolean allowDiscount) {
        s_2.i(out, "out");
        return new ItemEditorPresenter(out, newStrategy(), allowDiscount);
    }

    @Override
    public CurrencyAmountsPresenter createInitialEditor(l_2<? super CashState, h0_2> out, boolean single, List<CashInBox> initial) {
        s_2.i(out, "out");
        s_2.i(initial, "initial");
        return new CurrencyAmountsPresenter(out, newStrategy(), single, initial);
    }

    @Override
    public CurrencyPresenter createCurrencyEditor(Currency currency, l_2<? super CalculatorState, h0_2> out) {
        s_2.i(currency, "currency");
        s_2.i(out, "out");
        return new CurrencyPresenter(currency, out, newStrategy());
    }

    @Override
    public ChequeEditor createChequeStateEditor(MutableCheque cheque, l_2<? super ChequeState, h0_2> out) {
        s_2.i(cheque, "cheque");
        s_2.i(out, "out");
        return new ChequeEditor(cheque, out, newStrategy());
    }
}
