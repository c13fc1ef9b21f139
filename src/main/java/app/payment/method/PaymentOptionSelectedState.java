/*
 * Boolean producer that PaymentOptionItemContent wraps in derivedStateOf. It answers whether the
 * State's current list contains the captured PaymentType, compared by equals, and so sets the
 * row's checkbox.
 */
package app.payment.method;

import androidx.compose.runtime.State;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import payment.PaymentType;

final class PaymentOptionSelectedState extends Lambda<Boolean> implements Function0<Boolean> {
        final State<List<PaymentType>> options;
        final PaymentType option;

        PaymentOptionSelectedState(State<? extends List<? extends PaymentType>> state, PaymentType paymentType) {
            super(0);
            this.options = (State<List<PaymentType>>) (State) state;
            this.option = paymentType;
        }

        @Override
        public final Boolean invoke() {
            return this.options.getValue().contains(this.option);
        }
    }
