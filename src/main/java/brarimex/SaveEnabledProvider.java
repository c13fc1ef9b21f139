/*
 * Supplies whether saving is allowed in the current model. It reads the State's value on every
 * call, so the button's enabled flag tracks the latest model.
 */
package brarimex;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

import kotlin.jvm.internal.Lambda;

import app.registration2.RegistrationView;

final class SaveEnabledProvider extends Lambda<Boolean> implements Function0<Boolean> {
    final State<RegistrationView.RegistrationModel> state;

    SaveEnabledProvider(State<RegistrationView.RegistrationModel> state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Boolean invoke() {
        return this.state.getValue().isSaveEnabled();
    }
}
