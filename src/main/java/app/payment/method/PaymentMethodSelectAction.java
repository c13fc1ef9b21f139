/*
 * Callback that PaymentMethodItemContent remembers for each first-section row and passes to
 * showRowEntry as onClick. A tap on the row or its checkbox therefore calls
 * component.selectPrimaryMethod with the captured CashlessType, after which invoke returns Unit.
 */
package app.payment.method;

import app.payment.methods.PaymentMethodsComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import payment.CashlessType;

final class PaymentMethodSelectAction extends Lambda implements Function0 {
        final PaymentMethodsComponent component;
        final CashlessType method;

        PaymentMethodSelectAction(PaymentMethodsComponent component, CashlessType method) {
            super(0);
            this.component = component;
            this.method = method;
        }

        @Override
        public Object invoke() {
            selectMethod();
            return Unit.INSTANCE;
        }

        public final void selectMethod() {
            this.component.selectPrimaryMethod(this.method);
        }
    }
