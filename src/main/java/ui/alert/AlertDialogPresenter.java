/*
 * Holds the alert dialog's state in three Decompose MutableValue holders (the model, the
 * text-input value and a shown flag named loadingState) and mirrors the flag into a StateFlow.
 * Each show or request call first resets the input text, then writes a new AlertModel, then sets
 * the flag true. A button press goes through performAction, which turns the done flag off, hides
 * the dialog and then runs the button's function. requestText also stores its Confirm button as
 * the pending action for runPendingAction until hide clears it.
 */
package ui.alert;

import app.component.base.NullableValue;
import app.db.KeyRegistry;
import app.printer9.ResourceUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.decompose.value.MutableValue;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;
import state.StateUpdater;

public final class AlertDialogPresenter implements AlertDialogController {
    /**
     * loadingState and loadingFlow, like the model and text-input pairs below, refer to the same
     * holder assigned in the constructor, so a write through one is seen through the other.
     */
    private final MutableValue<Boolean> loadingState;
    private final MutableValue<Boolean> loadingFlow;
    private final MutableValue<AlertModel> modelState;
    private final MutableValue<AlertModel> modelFlow;
    private final MutableValue<NullableValue<String>> textInputState;


    private final MutableValue<NullableValue<String>> textInputFlow;
    /**
     * Confirm button of the open text request, run by runPendingAction; it is set only in
     * requestText and cleared by hide.
     */
    private AlertAction pendingAction;
    /**
     * Copy of loadingState for StateFlow callers, kept in step by the subscription in the
     * constructor.
     */
    private final MutableStateFlow<Boolean> shownState = StateFlowKt.MutableStateFlow(false);

    public AlertDialogPresenter() {

        MutableValue<Boolean> mutableStateFlow = MutableValueBuilderKt.MutableValue(false);
        this.loadingState = mutableStateFlow;
        this.loadingFlow = mutableStateFlow;
        // Starts from the all-defaults model (mask 255), so before any show the actions list is
        // empty.
        MutableValue<AlertModel> mutableStateFlow2 = MutableValueBuilderKt.MutableValue(new AlertModel(null, null, null, null, false, false, null, false, 255, null));
        this.modelState = mutableStateFlow2;
        this.modelFlow = mutableStateFlow2;
        MutableValue<NullableValue<String>> mutableStateFlow3 = MutableValueBuilderKt.MutableValue(new NullableValue<>((String) null));
        this.textInputState = mutableStateFlow3;
        this.textInputFlow = mutableStateFlow3;
        // Copies every change of loadingState into shownState.
        this.loadingState.subscribe(shown -> {
            this.shownState.setValue(shown);
            return Unit.INSTANCE;
        });
    }


    private void showLoading() {
        // Sets the flag true whatever its old value; callers run this last, after the model is
        // written.
        StateUpdater.update(this.loadingState, AlertDialogPresenter::showLoading$lambda$0);
    }

    private static Boolean showLoading$lambda$0(Boolean it) {
        return true;
    }

    @Override
    public MutableValue<AlertModel> getModelState() {
        return this.modelFlow;
    }

    @Override
    public void showActionsAlert(String title, String message, AlertAction... actions) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        // Mask 8 defaults only imageId to null; the varargs become the button list in the given
        // order.
        AlertControllerDefaults.showAlert$default(this, title, message, ArraysKt.toList(actions), null, 8, null);
    }

    @Override
    public void requestText(String title, String placeholder, boolean isPasswordField, Function1<? super String, Unit> onResult) {
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        // The input is reset to an empty string before the new model is published, so Confirm with
        // nothing typed still hands onResult a non-null empty string.
        StateUpdater.update(this.textInputState, AlertDialogPresenter::requestText$lambda$2);
        // The update function builds the new model and also records the Confirm button as
        // pendingAction.
        StateUpdater.update(this.modelState, it -> requestText$lambda$5(this, title, placeholder, isPasswordField, onResult, it));
        showLoading();
    }

    private static NullableValue<String> requestText$lambda$2(NullableValue<String> $this$update) {
        Intrinsics.checkNotNullParameter($this$update, "it");
        return new NullableValue<>("");
    }

    private static final Unit requestText$lambda$5$lambda$4(AlertDialogPresenter this$0) {
        // Cancel hides with no callback, so onResult is not called; reached through performAction,
        // hide has already run once, and this call sets the same values again.
        AlertControllerDefaults.hide$default(this$0, null, 1, null);
        return Unit.INSTANCE;
    }

    private static AlertModel requestText$lambda$5(final AlertDialogPresenter this$0, String title, String placeholder, boolean isPasswordField, final Function1<? super String, Unit> onResult, AlertModel $this$update) {
        Intrinsics.checkNotNullParameter($this$update, "it");
        // Buttons come in the order Cancel then Confirm; Confirm gets Default style through mask
        // 2.
        AlertAction[] alertActionArr = new AlertAction[2];
        alertActionArr[0] = AlertAction.Factory.createCancelAction(() -> requestText$lambda$5$lambda$4(this$0));
        AlertAction alertAction = new AlertAction(ResourceUtils.getString(KeyRegistry.INSTANCE.getConfirm()), null, () -> requestText$lambda$5$lambda$5(this$0, onResult), 2, null);
        this$0.pendingAction = alertAction;
        alertActionArr[1] = alertAction;
        List<AlertAction> actions= CollectionsKt.listOf(alertActionArr);
        // Mask 194 (128+64+2) clears message and imageId and sets doneButtonEnabled true;
        // largeTitle stays the passed false, unlike in showAlert.
        return new AlertModel(title, null, actions, placeholder, isPasswordField, false, null, false, 194, null);
    }

    private static final Unit requestText$lambda$5$lambda$5(AlertDialogPresenter this$0, Function1<? super String, Unit> onResult) {
        // Reads the text at press time, not when the prompt opened; a null value, as left by a
        // later showAlert, skips onResult.
        String value = (String) this$0.textInputState.getValue().getValue();
        if (value != null) {
            onResult.invoke(value);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void showAlert(String title, String message, List<AlertAction> actions, Integer imageId) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        // Clearing the input to null marks that this alert has no text field.
        StateUpdater.update(this.textInputState, AlertDialogPresenter::showAlert$lambda$6);
        StateUpdater.update(this.modelState, it -> showAlert$lambda$7(title, message, actions, imageId, it));
        showLoading();
    }

    private static NullableValue<String> showAlert$lambda$6(NullableValue<String> $this$update) {
        Intrinsics.checkNotNullParameter($this$update, "it");
        return new NullableValue<>((String) null);
    }

    private static AlertModel showAlert$lambda$7(String str, String str2, List<AlertAction> list, Integer num, AlertModel $this$update) {
        Intrinsics.checkNotNullParameter($this$update, "it");
        // Mask 184 (128+32+16+8) clears placeholder, sets passwordField false and sets largeTitle
        // and doneButtonEnabled true; title, message, actions and imageId come from the arguments.
        return new AlertModel(str, str2, list, null, false, false, num, false, 184, null);
    }

    @Override
    public void runPendingAction() {
        // Does nothing when no text request is open, for example after showAlert or once hide has
        // run.
        AlertAction alertAction = this.pendingAction;
        if (alertAction != null) {
            performAction(alertAction);
        }
    }

    @Override
    public void setInputText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        StateUpdater.update(this.textInputState, it -> setInputText$lambda$9(text, it));
    }

    private static NullableValue<String> setInputText$lambda$9(String str, NullableValue<String> $this$update) {
        Intrinsics.checkNotNullParameter($this$update, "it");
        return new NullableValue<>(str);
    }

    @Override
    public void hide(Function0<Unit> onHidden) {
        // Order matters: the flag drops first, then the callback runs, then pendingAction is
        // cleared, so a callback from performAction sees the dialog already hidden.
        StateUpdater.update(this.loadingState, AlertDialogPresenter::hide$lambda$10);
        if (onHidden != null) {
            onHidden.invoke();
        }
        this.pendingAction = null;
    }

    private static Boolean hide$lambda$10(Boolean it) {
        return false;
    }

    @Override
    public void performAction(final AlertAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Mask 127 keeps every field of the current model but sets doneButtonEnabled false before
        // the dialog hides.
        StateUpdater.update(this.modelState, AlertDialogPresenter::performAction$lambda$12);
        // The action's function runs as hide's callback, after the shown flag is false and before
        // pendingAction is cleared.
        hide(() -> {
            action.getAction().invoke();
            return Unit.INSTANCE;
        });
    }

    private static AlertModel performAction$lambda$12(AlertModel $this$update) {
        Intrinsics.checkNotNullParameter($this$update, "it");
        return AlertModel.copy$default($this$update, null, null, null, null, false, false, null, false, 127, null);
    }

    @Override
    public MutableValue<NullableValue<String>> getTextInputState() {
        return this.textInputFlow;
    }

    @Override
    public MutableValue<Boolean> getLoadingState() {
        return this.loadingFlow;
    }

    @Override
    public StateFlow<Boolean> getState() {
        return this.shownState;
    }

    /**
     * Shows an alert titled with the printer screen's title and a single OK action.
     */
    @Override
    public void showPrinterSettings() {
        // Mask 12 fills actions and imageId with their defaults; the message is passed as null.
        AlertControllerDefaults.showAlert$default(this, ResourceUtils.getString(KeyRegistry.printerScreenTitle()), null, null, null, 12, null);
    }
}
