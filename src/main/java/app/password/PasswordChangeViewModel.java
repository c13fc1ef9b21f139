/*
 * Presenter behind the password change screen. It keeps the typed passwords and the error messages
 * in observable state and hands the result of a matching submit to a callback. attach stores that
 * callback, resets both models to their empty defaults and shows the screen; until attach is
 * called the callback is null, so a matching submit does nothing. Each setter replaces one field
 * through PasswordsModel.copy. submit compares the new and repeated passwords and either passes
 * the admin and new passwords on or sets the repeat-password error, and showErrors lets the caller
 * set both messages afterwards.
 */
package app.password;

import app.db.KeyRegistry;
import app.password.PasswordChangeView.ErrorsModel;
import app.password.PasswordChangeView.PasswordsModel;
import app.printer9.ResourceUtils;
import app.ui.controller.BasePresenter;
import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;
import kotlin.Unit;
import state.StateFactory;
import state.StateUpdater;

public final class PasswordChangeViewModel extends BasePresenter implements PasswordChangeView {
    private final MutableValue<ErrorsModel> errorsState;
    private final MutableValue<ErrorsModel> errors;
    private final MutableValue<PasswordsModel> passwordsState;
    private final MutableValue<PasswordsModel> passwords;
    /**
     * Receives the admin password first and the new password second after a matching submit; it
     * stays null until attach.
     */
    private Function2<? super String, ? super String, Unit> callback;

    public PasswordChangeViewModel() {
        super(null, false, 3, null);
        this.passwordsState = StateFactory.create(new PasswordsModel(null, null, null, 7, null));
        // The same MutableValue is returned by getPasswords, so observers see every update made
        // through passwordsState.
        this.passwords = this.passwordsState;
        this.errorsState = StateFactory.create(new ErrorsModel(null, null, 3, null));
        this.errors = this.errorsState;
    }

    @Override // PasswordChangeView
    public MutableValue<PasswordsModel> getPasswords() {
        return this.passwords;
    }

    @Override // PasswordChangeView
    public MutableValue<ErrorsModel> getErrors() {
        return this.errors;
    }

    @Override // PasswordChangeView
    public void setNewPassword(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Mask 6 keeps repeatPassword and adminPassword from the current model and replaces only
        // newPassword.
        StateUpdater.update(this.passwordsState, it -> PasswordsModel.copy(it, text, null, null, 6, null));
    }

    @Override // PasswordChangeView
    public void setRepeatPassword(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Mask 5 keeps the new and admin passwords and replaces only repeatPassword.
        StateUpdater.update(this.passwordsState, it -> PasswordsModel.copy(it, null, text, null, 5, null));
    }

    @Override // PasswordChangeView
    public void setAdminPassword(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Mask 3 keeps the new and repeat passwords and replaces only adminPassword.
        StateUpdater.update(this.passwordsState, it -> PasswordsModel.copy(it, null, null, text, 3, null));
    }

    @Override // PasswordChangeView
    public void submit() {
        PasswordsModel passwordsModel = (PasswordsModel) getPasswords().getValue();
        Triple<String, String, String> triple = new Triple<>(passwordsModel.getNewPassword(), passwordsModel.getAdminPassword(), passwordsModel.getRepeatPassword());
        String newPassword = (String) triple.getFirst();
        String adminPassword = (String) triple.getSecond();
        String repeatPassword = (String) triple.getThird();
        // Only the new and repeat passwords are compared, so two empty fields also count as a
        // match and reach the callback.
        if (Intrinsics.areEqual(newPassword, repeatPassword)) {
            Function2<? super String, ? super String, Unit> callback2 = this.callback;
            if (callback2 != null) {
                callback2.invoke(adminPassword, newPassword);
                return;
            }
            return;
        }
        // Mask 1 keeps the current admin error and sets only the repeat-password error to a
        // resolved resource string.
        StateUpdater.update(this.errorsState, it -> ErrorsModel.copy(it, null, ResourceUtils.resolveString(KeyRegistry.StringResourcesHolder.getKey()), 1, null));
    }

    public void attach(Function2<? super String, ? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
        // Resetting both models lets a reopened screen start with empty fields and no errors.
        StateUpdater.update(this.errorsState, it -> new ErrorsModel(null, null, 3, null));
        StateUpdater.update(this.passwordsState, it -> new PasswordsModel(null, null, null, 7, null));
        show();
    }

    public void showErrors(String str, String str2) {
        // Replaces both messages at once; passing null for either clears that error.
        StateUpdater.update(this.errorsState, it -> it.copy(str, str2));
    }
}
