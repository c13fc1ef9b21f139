/*
 * Declares the factory that hands out calculator presenters and editors for a cheque, an item
 * amount, initial cash amounts, a currency and a mutable cheque's state. Each method takes a
 * callback that receives the state its editor produces. The two-argument createInitialEditor
 * forwards an empty list to the three-argument form, and DefaultImpls offers the same empty-list
 * default through a static helper that takes an omitted-argument mask.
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
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import states.CalculatorState;
import states.CashState;
import state.ChequeState;
import state.ItemState;
import states.PaymentState;

public interface CalculatorFactory {
    ChequePresenter createChequeEditor(Cheque2 cheque, Function1<? super PaymentState, Unit> out);

    ItemEditorPresenter createAmountEditor(Function1<? super ItemState, Unit> out, boolean allowDiscount);

    CurrencyAmountsPresenter createInitialEditor(Function1<? super CashState, Unit> out, boolean single, List<CashInBox> list);

    /** With no amounts to start from (the deposit model's call; the list defaults to empty). */
    default CurrencyAmountsPresenter createInitialEditor(Function1<? super CashState, Unit> out, boolean single) {
        return createInitialEditor(out, single, CollectionsKt.emptyList());
    }

    CurrencyPresenter createCurrencyEditor(Currency currency, Function1<? super CalculatorState, Unit> out);

    ChequeEditor createChequeStateEditor(MutableCheque cheque, Function1<? super ChequeState, Unit> out);

    public static final class DefaultImpls {
        /**
         * The int is a bitmask of omitted arguments, and bit 4 marks the third one. So i = 4 swaps
         * whatever list was passed for an empty list, while i = 0 keeps it. A non-null last
         * argument marks a super call with defaults, which is rejected.
         */
        public static CurrencyAmountsPresenter createInitialEditor$default(CalculatorFactory calculatorFactory, Function1 consumer, boolean z, List list, int i, Object obj) {
            List list2;
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: ralteNexCalculator");
            }
            if ((i & 4) != 0) {
                list2 = CollectionsKt.emptyList();
            } else {
                list2 = list;
            }
            return calculatorFactory.createInitialEditor(consumer, z, list2);
        }
    }
}
