/*
 * Binds a RegistrationView's onSave as a no-argument function used as the save button's click
 * callback; each call goes straight to the bound component.
 */
package brarimex;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;

import app.registration2.RegistrationView;

final class SaveRef extends FunctionReference implements Function0 {
    SaveRef(Object receiver) {
        super(0, receiver, RegistrationView.class, "onSave", "onSave()V", 0);
    }

    @Override
    public Object invoke() {
        forwardSave();
        return Unit.INSTANCE;
    }

    public final void forwardSave() {
        ((RegistrationView) this.receiver).onSave();
    }
}
