/*
 * Zero-argument callback that PaymentMethodItemContent creates only for types whose isPelneLin()
 * is true, and that becomes the action of the row's trailing icon button. Invoking it passes the
 * captured CashlessType to component.onMethodSelected and returns Unit.
 */
package app.payment.method;

import app.payment.methods.PaymentMethodsComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import payment.CashlessType;

final class PaymentMethodRemoveAction extends Lambda implements Function0 {
        final PaymentMethodsComponent component;
        final CashlessType method;

        PaymentMethodRemoveAction(PaymentMethodsComponent component, CashlessType method) {
            super(0);
            this.component = component;
            this.method = method;
        }

        @Override
        public Object invoke() {
            removeMethod();
            return Unit.INSTANCE;
        }

        public final void removeMethod() {
            this.component.onMethodSelected(this.method);
        }
    }
