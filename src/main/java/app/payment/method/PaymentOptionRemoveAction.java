/*
 * Zero-argument callback that PaymentOptionItemContent creates only for options whose isPelneLin()
 * is true, and that becomes the action of the row's trailing icon button. Invoking it passes the
 * captured PaymentType to component.onMethodSelected and returns Unit.
 */
package app.payment.method;

import app.payment.methods.PaymentMethodsComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import payment.PaymentType;

final class PaymentOptionRemoveAction extends Lambda implements Function0 {
        final PaymentMethodsComponent component;
        final PaymentType option;

        PaymentOptionRemoveAction(PaymentMethodsComponent component, PaymentType option) {
            super(0);
            this.component = component;
            this.option = option;
        }

        @Override
        public Object invoke() {
            removeOption();
            return Unit.INSTANCE;
        }

        public final void removeOption() {
            this.component.onMethodSelected(this.option);
        }
    }
