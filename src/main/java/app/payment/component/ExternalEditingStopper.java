/*
 * Kotlin function reference with no arguments that the presenter gives to its method selector;
 * each invocation calls onReady on the bound callback and returns Unit.
 */
package app.payment.component;

import app.cashless2.CashlessCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

final class ExternalEditingStopper extends FunctionReference implements Function0  {
    ExternalEditingStopper(Object obj) {
        super(0, obj, CashlessCallback.class, "stopExternalEditing", "stopExternalEditing()V", 0);
    }

    @Override
    public Object invoke() {
        stopEditing();
        return Unit.INSTANCE;
    }

    public final void stopEditing() {
        ((CashlessCallback) this.receiver).onReady();
    }
}
