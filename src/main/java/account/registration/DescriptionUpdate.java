/*
 * Maps a registration model to a copy whose description is the captured string, leaving the other
 * three properties as they were.
 */
package account.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DescriptionUpdate extends Lambda<RegistrationView.RegistrationModel> implements Function1<RegistrationView.RegistrationModel, RegistrationView.RegistrationModel> {
    final String description;

    DescriptionUpdate(String description) {
        super(1);
        this.description = description;
    }

    @Override
    public final RegistrationView.RegistrationModel invoke(RegistrationView.RegistrationModel model) {
        Intrinsics.checkNotNullParameter(model, "it");
        // Mask 13 = 1+4+8 keeps userName, password and repeatPassword; bit 2 is clear, so
        // description takes the new value.
        return RegistrationView.RegistrationModel.copy$default(model, null, this.description, null, null, 13, null);
    }
}
