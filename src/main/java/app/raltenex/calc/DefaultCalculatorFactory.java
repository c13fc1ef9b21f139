/*
 * Creates each calculator presenter and editor with a fresh EditStrategy chosen by one flag fixed
 * at construction. DecimalEditStrategy is used when decimalMode is true, PlainEditStrategy
 * otherwise. Each call builds its own strategy, so no two presenters get the same instance.
 * Callbacks and domain objects pass straight through after their non-null checks.
 */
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.Unit;
import states.CalculatorState;
import states.CashState;
import state.ChequeState;
import state.ItemState;
import states.PaymentState;

public final class DefaultCalculatorFactory implements CalculatorFactory {
    /**
     * True selects hundredths entry, where typed digits are scaled by 100. False selects
     * PlainEditStrategy, whose display trims fixed placeholders by the typed text.
     */
    private final boolean decimalMode;

    public DefaultCalculatorFactory(boolean decimalMode) {
        this.decimalMode = decimalMode;
    }

    /**
     * Returns a new instance on every call rather than a cached one.
     */
    private final EditStrategy newStrategy() {
        return this.decimalMode ? new DecimalEditStrategy() : new PlainEditStrategy();
    }

    @Override
    public ChequePresenter createChequeEditor(Cheque2 cheque, Function1<? super PaymentState, Unit> out) {
        Intrinsics.checkNotNullParameter(cheque, "cheque");
        Intrinsics.checkNotNullParameter(out, "out");
        return new ChequePresenter(cheque, out, newStrategy());
    }

    @Override
    public ItemEditorPresenter createAmountEditor(Function1<? super ItemState, Unit> out, boolean allowDiscount) {
        Intrinsics.checkNotNullParameter(out, "out");
        return new ItemEditorPresenter(out, newStrategy(), allowDiscount);
    }

    @Override
    public CurrencyAmountsPresenter createInitialEditor(Function1<? super CashState, Unit> out, boolean single, List<CashInBox> initial) {
        Intrinsics.checkNotNullParameter(out, "out");
        Intrinsics.checkNotNullParameter(initial, "initial");
        return new CurrencyAmountsPresenter(out, newStrategy(), single, initial);
    }

    @Override
    public CurrencyPresenter createCurrencyEditor(Currency currency, Function1<? super CalculatorState, Unit> out) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(out, "out");
        return new CurrencyPresenter(currency, out, newStrategy());
    }

    @Override
    public ChequeEditor createChequeStateEditor(MutableCheque cheque, Function1<? super ChequeState, Unit> out) {
        Intrinsics.checkNotNullParameter(cheque, "cheque");
        Intrinsics.checkNotNullParameter(out, "out");
        return new ChequeEditor(cheque, out, newStrategy());
    }
}
