/*
 * Click callback for the sheet's title-bar icon button, remembered per component by TitleContent.
 * Invoking it calls close() on the component's navigation, the same navigation that SheetContent
 * passes to PelneLinScreen.
 */
package app.payment.method;

import app.payment.methods.PaymentMethodsComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PaymentSheetCloseAction extends Lambda implements Function0 {
        final PaymentMethodsComponent component;

        PaymentSheetCloseAction(PaymentMethodsComponent component) {
            super(0);
            this.component = component;
        }

        @Override
        public Object invoke() {
            closeSheet();
            return Unit.INSTANCE;
        }

        public final void closeSheet() {
            this.component.getNavigation().close();
        }
    }
