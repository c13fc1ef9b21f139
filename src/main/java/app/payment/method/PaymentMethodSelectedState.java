/*
 * Boolean producer that PaymentMethodItemContent wraps in derivedStateOf. It reports whether the
 * State's current list contains the captured CashlessType, judged by equals, and that result
 * decides whether the row's checkbox is checked.
 */
package app.payment.method;

import androidx.compose.runtime.State;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import payment.CashlessType;

final class PaymentMethodSelectedState extends Lambda<Boolean> implements Function0<Boolean> {
        final State<List<CashlessType>> methods;
        final CashlessType method;

        PaymentMethodSelectedState(State<? extends List<? extends CashlessType>> state, CashlessType cashlessType) {
            super(0);
            this.methods = (State<List<CashlessType>>) (State) state;
            this.method = cashlessType;
        }

        @Override
        public final Boolean invoke() {
            return this.methods.getValue().contains(this.method);
        }
    }
