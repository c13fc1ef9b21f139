/*
 * Maps a registration model to a copy whose userName is the captured string.
 */
package account.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UserNameUpdate extends Lambda<RegistrationView.RegistrationModel> implements Function1<RegistrationView.RegistrationModel, RegistrationView.RegistrationModel> {
    final String userName;

    UserNameUpdate(String userName) {
        super(1);
        this.userName = userName;
    }

    @Override
    public final RegistrationView.RegistrationModel invoke(RegistrationView.RegistrationModel model) {
        Intrinsics.checkNotNullParameter(model, "it");
        // Mask 14 = 2+4+8 keeps description, password and repeatPassword; bit 1 is clear, so
        // userName takes the captured name.
        return RegistrationView.RegistrationModel.copy$default(model, this.userName, null, null, null, 14, null);
    }
}
