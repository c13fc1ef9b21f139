/*
 * Supplies the QR data text of the current registration model. It reads the State's value on every
 * call, so callers see the latest model rather than a captured copy.
 */
package brarimex;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

import kotlin.jvm.internal.Lambda;

import app.registration2.RegistrationView;

final class QrDataProvider extends Lambda<String> implements Function0<String> {
    final State<RegistrationView.RegistrationModel> state;

    QrDataProvider(State<RegistrationView.RegistrationModel> state) {
        super(0);
        this.state = state;
    }

    @Override
    public final String invoke() {
        return this.state.getValue().getQrData();
    }
}
