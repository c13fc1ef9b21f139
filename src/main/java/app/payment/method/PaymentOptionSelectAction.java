/*
 * Callback that PaymentOptionItemContent remembers for each second-section row and passes to
 * showRowEntry as onClick. A tap on the row or its checkbox therefore calls component.removeMethod
 * with the captured PaymentType, after which invoke returns Unit.
 */
package app.payment.method;

import app.payment.methods.PaymentMethodsComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import payment.PaymentType;

final class PaymentOptionSelectAction extends Lambda implements Function0 {
        final PaymentMethodsComponent component;
        final PaymentType option;

        PaymentOptionSelectAction(PaymentMethodsComponent component, PaymentType option) {
            super(0);
            this.component = component;
            this.option = option;
        }

        @Override
        public Object invoke() {
            selectOption();
            return Unit.INSTANCE;
        }

        public final void selectOption() {
            this.component.removeMethod(this.option);
        }
    }
