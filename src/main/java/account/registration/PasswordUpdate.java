/*
 * Maps a registration model to a copy whose password is the captured string.
 */
package account.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PasswordUpdate extends Lambda<RegistrationView.RegistrationModel> implements Function1<RegistrationView.RegistrationModel, RegistrationView.RegistrationModel> {
    final String password;

    PasswordUpdate(String password) {
        super(1);
        this.password = password;
    }

    @Override
    public final RegistrationView.RegistrationModel invoke(RegistrationView.RegistrationModel model) {
        Intrinsics.checkNotNullParameter(model, "it");
        // Mask 11 = 1+2+8 keeps userName, description and repeatPassword; bit 4 is clear, so
        // password changes.
        return RegistrationView.RegistrationModel.copy$default(model, null, null, this.password, null, 11, null);
    }
}
