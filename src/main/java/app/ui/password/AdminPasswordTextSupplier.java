/*
 * Zero-argument supplier that returns the admin password from the current passwords model held in
 * a Compose State.
 */
package app.ui.password;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.password.PasswordChangeView;

final class AdminPasswordTextSupplier extends Lambda<String> implements Function0<String> {
    final State<PasswordChangeView.PasswordsModel> passwords;

    AdminPasswordTextSupplier(State<PasswordChangeView.PasswordsModel> state) {
        super(0);
        this.passwords = state;
    }

    @Override
    public final String invoke() {
        // The model is read from the state on each call and never cached.
        return this.passwords.getValue().getAdminPassword();
    }
}
