/*
 * Maps a registration model to a copy whose repeatPassword is the captured string.
 */
package account.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RepeatPasswordUpdate extends Lambda<RegistrationView.RegistrationModel> implements Function1<RegistrationView.RegistrationModel, RegistrationView.RegistrationModel> {
    final String repeatPassword;

    RepeatPasswordUpdate(String repeatPassword) {
        super(1);
        this.repeatPassword = repeatPassword;
    }

    @Override
    public final RegistrationView.RegistrationModel invoke(RegistrationView.RegistrationModel model) {
        Intrinsics.checkNotNullParameter(model, "it");
        // Mask 7 = 1+2+4 keeps userName, description and password; bit 8 is clear, so
        // repeatPassword takes the new value.
        return RegistrationView.RegistrationModel.copy$default(model, null, null, null, this.repeatPassword, 7, null);
    }
}
