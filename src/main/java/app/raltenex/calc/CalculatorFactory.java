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
import java.util.List;
import r10.h0_2;
import s10.s_2;
import states.CalculatorState;
import states.CashState;
import state.ChequeState;
import state.ItemState;
import states.PaymentState;

public interface CalculatorFactory {
    ChequePresenter createChequeEditor(Cheque2 cheque, l_2<? super PaymentState, h0_2> out);

    ItemEditorPresenter createAmountEditor(l_2<? super ItemState, h0_2> out, boolean allowDiscount);

    CurrencyAmountsPresenter createInitialEditor(l_2<? super CashState, h0_2> out, boolean single, List<CashInBox> list);

    CurrencyPresenter createCurrencyEditor(Currency currency, l_2<? super CalculatorState, h0_2> out);

    ChequeEditor createChequeStateEditor(MutableCheque cheque, l_2<? super ChequeState, h0_2> out);

    public static final class DefaultImpls {
        public static CurrencyAmountsPresenter createInitialEditor$default(CalculatorFactory calculatorFactory, l_2 consumer, boolean z, List list, int i, Object obj) {
            List list2;
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: ralteNexCalculator");
            }
            if ((i & 4) != 0) {
                list2 = s_2.j();
            } else {
                list2 = list;
            }
            return calculatorFactory.createInitialEditor(consumer, z, list2);
        }
    }
}
