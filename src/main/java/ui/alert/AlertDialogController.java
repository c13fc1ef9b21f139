/*
 * Defines the contract for one shared alert dialog and the immutable data it displays. Callers
 * open a dialog through showAlert, showActionsAlert, requestText or showPrinterSettings; the view
 * reads an AlertModel holding title, message, buttons and input settings, plus the text-input
 * value and a shown flag, from the exposed Value holders. A button press goes through
 * performAction, which hides the dialog and runs the button's AlertAction function.
 * AlertControllerDefaults and the masked constructors fill omitted arguments from a bitmask with
 * one bit per parameter in declaration order: bit 1 is the first parameter, 2 the second, 4 the
 * third, and so on.
 */
package ui.alert;

import app.component.base.NullableValue;
import app.db.KeyRegistry;
import app.printer9.ResourceUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.decompose.value.Value;
import kotlinx.coroutines.flow.StateFlow;

/**
 * # AlertDialogController
 *
 * controls the alert dialog
 */
public interface AlertDialogController {
    /**
     * Current contents of the dialog; AlertDialogPresenter replaces it on each show or request
     * call and copies it with the done flag off once an action runs.
     */
    public Value<AlertModel> getModelState();
    /**
     * Text typed into a text request; AlertDialogPresenter holds an empty string while a request
     * is open and null after showAlert, so a null value means the dialog has no input field.
     */
    Value<NullableValue<String>> getTextInputState();
    /**
     * Despite its name, AlertDialogPresenter sets this true when it shows an alert and false in
     * hide, so it tells whether the dialog is visible.
     */
    Value<Boolean> getLoadingState();

    /** Whether an alert is shown; the loading state as a flow for Compose callers. */
    StateFlow<Boolean> getState();

    // #### Commands

    void hide(Function0<Unit> onHidden);

    /** hide with its declared default: no callback. */
    default void hide() {
        hide(null);
    }

    /**
     * AlertDialogPresenter turns the done flag off, hides the dialog, then invokes the action's
     * function from the hide callback, so the function runs after the dialog is already marked
     * hidden.
     */
    void performAction(AlertAction action);

    /**
     * AlertDialogPresenter rejects null and wraps the string in a NullableValue.
     */
    void setInputText(String newinputText);

    // #### helper

    void runPendingAction();

    // #### public

    void showActionsAlert(String title, String message, AlertAction... actions);

    /**
     * The Confirm button hands the typed text to onResult, and the Cancel button hides the dialog
     * without calling it.
     */
    void requestText(String title, String placeholder, boolean isPasswordField, Function1<? super String, Unit> onResult);

    /**
     * actions must be non-null, and AlertDialogPresenter checks this; imageId may be null for no
     * image.
     */
    void showAlert(String title, String message, List<AlertAction> actions, Integer imageId);

    /** showAlert with its declared defaults: one OK action that does nothing, no image. */
    default void showAlert(String title, String message) {
        // Mask 12 is bits 4 and 8, the third and fourth parameters, so actions and imageId take
        // their defaults while title and message pass through.
        AlertControllerDefaults.showAlert$default(this, title, message, null, null, 12, null);
    }

    /** requestText with its declared default: not a password field. */
    default void requestText(String title, String placeholder, Function1<? super String, Unit> onResult) {
        requestText(title, placeholder, false, onResult);
    }

    void showPrinterSettings();

    // #### structs

    static final class AlertControllerDefaults {
        /**
         * hide
         */
        public static void hide$default(AlertDialogController controller, Function0<Unit> onHidden, int maskint, Object thiz) {
            AlertDialogController tmp = controller;
            // Bit 1 stands for onHidden; when it is set, the callback is dropped to null whatever
            // was passed.
            if ((maskint & 1) != 0) {
                onHidden = null;
            }
            // A non-null final argument marks a super call, which these helpers refuse with
            // UnsupportedOperationException; ordinary callers pass null.
            if (thiz != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: hide");
            }
            tmp.hide(onHidden);
        }

        /**
         * requestText
         */
        public static void requestText$default(AlertDialogController controller, String title, String placeholder, boolean isPasswordField, Function1<? super String, Unit> onResult, int maskint, Object thiz) {
            AlertDialogController tmp = controller;
            // Bits 1, 2 and 4 default title, placeholder and isPasswordField to null, null and
            // false; onResult has no bit and always passes through. For example, mask 6 keeps the
            // title but clears the placeholder and the password flag.
            if ((maskint & 1) != 0) {
                title = null;
            }
            if ((maskint & 2) != 0) {
                placeholder = null;
            }
            if ((maskint & 4) != 0) {
                isPasswordField = false;
            }

            if (thiz != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestText");
            }
            tmp.requestText(title, placeholder, isPasswordField, onResult);
        }

        /**
         * showAlert
         */
        public static void showAlert$default(AlertDialogController controller, String title, String message, List<AlertAction> actions, Integer imageId, int maskint, Object thiz) {
            AlertDialogController tmp = controller;
            // Bits 1 and 2 clear title and message to null; with mask 12, as the two-argument
            // showAlert uses, neither bit is set and both pass through.
            if ((maskint & 1) != 0) {
                title = null;
            }

            if ((maskint & 2) != 0) {
                message = null;
            }

            // Bit 4 replaces actions with a one-element list holding an OK button of Default style
            // whose function does nothing.
            if ((maskint & 4) != 0) {
                actions = CollectionsKt.listOf(AlertAction.Factory.createDefaultAction(() ->
                        Unit.INSTANCE
                ));
            }

            if ((maskint & 8) != 0) {
                imageId = null;
            }

            if (thiz != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showAlert");
            }
            tmp.showAlert(title, message, actions, imageId);
        }
    }

    /**
     * Immutable description of one dialog; all fields are final, and a change means building a new
     * instance, usually through copy.
     */
    public final class AlertModel {
        private final String title;
        private final String message;
        /**
         * Buttons of the dialog; copy and hashCode need it non-null, and the masked constructor
         * defaults it to an empty list.
         */
        private final List<AlertAction> actions;
        private final String placeholder;
        private final boolean passwordField;
        private final boolean largeTitle;
        private final Integer imageId;
        private final boolean doneButtonEnabled;

        public AlertModel() {
            // Mask 255 sets all eight bits, so every field takes its default: title, message,
            // placeholder and imageId null, actions empty, passwordField false, largeTitle and
            // doneButtonEnabled true.
            this(null, null, null, null, false, false, null, false, 255, null);
        }

        public AlertModel(String title, String message, List<AlertAction> actions, String placeholder, boolean passwordField, boolean largeTitle, Integer imageId, boolean doneButtonEnabled) {
            this.title = title;
            this.message = message;
            this.actions = actions;
            this.placeholder = placeholder;
            this.passwordField = passwordField;
            this.largeTitle = largeTitle;
            this.imageId = imageId;
            this.doneButtonEnabled = doneButtonEnabled;
        }

        public AlertModel(String title, String message, List actions, String placeholder, boolean passwordField, boolean largeTitle, Integer imageId, boolean doneButtonEnabled, int maskint, DefaultConstructorMarker thiz) {
            // A set bit replaces the argument with its default, and the defaults for largeTitle
            // and doneButtonEnabled are true, unlike passwordField. Example: mask 184
            // (128+32+16+8) clears placeholder, sets passwordField false and forces largeTitle and
            // doneButtonEnabled to true, while title, message, actions and imageId come from the
            // arguments.
            this(
                    (maskint & 1) != 0 ? (String) null : title,
                    (maskint & 2) != 0 ? (String) null : message,
                    (maskint & 4) != 0 ? (List) CollectionsKt.emptyList() : actions,

                    (maskint & 8) != 0 ? (String) null : placeholder,
                    (maskint & 16) != 0 ? false : passwordField,
                    (maskint & 32) != 0 ? true : largeTitle,
                    (maskint & 64) != 0 ? (Integer) null : imageId,

                    (maskint & 128) != 0 ? true : doneButtonEnabled);
        }

        public static AlertModel copy$default(AlertModel tmp, String title, String message, List actions, String placeholder, boolean passwordField, boolean largeTitle, Integer imageId, boolean doneButtonEnabled, int maskint, Object thiz) {
            // Here a set bit keeps the receiver's current field instead of the argument, the
            // reverse of the masked constructor. Mask 127 sets every bit except 128, so only
            // doneButtonEnabled comes from the argument; the presenter uses this to turn the done
            // flag off and leave everything else unchanged.
            return tmp.copy(
                    (maskint & 1) != 0 ? tmp.title : title,
                    (maskint & 2) != 0 ? tmp.message : message,

                    (maskint & 4) != 0 ? tmp.actions : (List) actions,
                    (maskint & 8) != 0 ? tmp.placeholder : placeholder,

                    (maskint & 16) != 0 ? tmp.passwordField : passwordField,
                    (maskint & 32) != 0 ? tmp.largeTitle : largeTitle,

                    (maskint & 64) != 0 ? tmp.imageId : imageId,
                    (maskint & 128) != 0 ? tmp.doneButtonEnabled : doneButtonEnabled);
        }

        public final AlertModel copy(String title, String message, List<AlertAction> actions, String placeholder, boolean passwordField, boolean largeTitle, Integer imageId, boolean doneButtonEnabled) {
            // Fails at once on null actions, which hashCode would otherwise dereference.
            Intrinsics.checkNotNullParameter(actions, "actions");
            return new AlertModel(title, message, actions, placeholder, passwordField, largeTitle, imageId, doneButtonEnabled);
        }

        public final List<AlertAction> getActions() {
            return this.actions;
        }

        public final Integer getImageId() {
            return this.imageId;
        }

        public final boolean isLargeTitle() {
            return this.largeTitle;
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getPlaceholder() {
            return this.placeholder;
        }

        public final String getTitle() {
            return this.title;
        }

        public final boolean isDoneButtonEnabled() {
            return this.doneButtonEnabled;
        }

        public final boolean isPasswordField() {
            return this.passwordField;
        }

        // The alert card's names for the fields above (ui.alert2.AlertKt).
        public final Integer getIconRes() {
            return this.imageId;
        }

        public final boolean isPassword() {
            return this.passwordField;
        }

        /** Whether the action buttons take a press: off once one has been pressed. */
        public final boolean getActionsLayout() {
            return this.doneButtonEnabled;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AlertModel)) {
                return false;
            }
            AlertModel other = (AlertModel) o;
            // Compares all eight fields with null-aware equality; actions is compared through list
            // equals, so models whose lists hold equal AlertActions in the same order match.
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, other.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.actions, other.actions)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.placeholder, other.placeholder)) {
                return false;
            }
            if (this.passwordField != other.passwordField) {
                return false;
            }
            if (this.largeTitle != other.largeTitle) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imageId, other.imageId)) {
                return false;
            }
            if (this.doneButtonEnabled != other.doneButtonEnabled) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the same eight fields as equals with multiplier 31, using 0 for null
            // references and 1 or 0 for booleans; actions is dereferenced directly and must be
            // non-null.
            int result = this.title == null ? 0 : this.title.hashCode();
            result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
            result = result * 31 + this.actions.hashCode();
            result = result * 31 + (this.placeholder == null ? 0 : this.placeholder.hashCode());
            result = result * 31 + (this.passwordField ? 1 : 0);
            result = result * 31 + (this.largeTitle ? 1 : 0);
            result = result * 31 + (this.imageId == null ? 0 : this.imageId.hashCode());
            result = result * 31 + (this.doneButtonEnabled ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            // Prints with the prefix Model and labels the two flags isPasswordField and
            // isDoneButtonEnabled rather than by their field names.
            return "Model(title=" + this.title + ", message=" + this.message + ", actions=" + this.actions + ", placeholder=" + this.placeholder + ", isPasswordField=" + this.passwordField + ", largeTitle=" + this.largeTitle + ", imageId=" + this.imageId + ", isDoneButtonEnabled=" + this.doneButtonEnabled + ")";
        }
    }


    // #### structs

    final public class AlertAction {
        /**
         * Shared factory for the standard OK and Cancel buttons, built through the marker-taking
         * constructor because the no-argument one is private.
         */
        public static final AlertActionFactory Factory = new AlertActionFactory(null);

        private final String title;
        private final AlertActionStyle style;
        /**
         * Runs when the button is pressed; equals compares it through this function object's own
         * equals.
         */
        private final Function0<Unit> action;

        public AlertAction(String title, AlertActionStyle style, Function0<Unit> action) {
            // All three arguments are required, so a null fails here rather than later in hashCode
            // or on a press.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(style, "style");
            Intrinsics.checkNotNullParameter(action, "action");
            this.title = title;
            this.style = style;
            this.action = action;
        }

        public AlertAction(String title, AlertActionStyle style, Function0<Unit> action, int maskint, DefaultConstructorMarker thiz) {
            // Only bit 2, the style, has a default, which is Default; title and action are still
            // checked non-null by the main constructor.
            this(title, (maskint & 2) != 0 ? AlertActionStyle.Default : style, action);
        }

        /** The standard Cancel button running action. */
        public static AlertAction Cancel(Function0<Unit> action) {
            return Factory.createCancelAction(action);
        }

        public final Function0<Unit> getAction() {
            return this.action;
        }

        public final AlertActionStyle getStyle() {
            return this.style;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AlertAction)) {
                return false;
            }
            AlertAction other = (AlertAction) o;
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            }

            // Two buttons match only when title, style and action all match; lambdas normally
            // compare by identity, so separately built buttons with the same text differ.
            return this.style == other.style && Intrinsics.areEqual(this.action, other.action);
        }

        @Override
        public int hashCode() {
            return (this.title.hashCode() * 31 + this.style.hashCode()) * 31 + this.action.hashCode();
        }

        @Override
        public String toString() {
            return "AlertAction(title=" + this.title + ", style=" + this.style + ", action=" + this.action + ")";
        }

        /**
         * The factory gives Cancel only to its Cancel button; the OK button and anything built
         * without a style use Default.
         */
        public enum AlertActionStyle {
            Default,
            Cancel
        }

        public static final class AlertActionFactory {
            private AlertActionFactory() {
            }

            public AlertActionFactory(DefaultConstructorMarker thiz) {
                this();
            }

            /**
             * #### createCancelAction
             */
            public final AlertAction createCancelAction(Function0<Unit> action) {
                Intrinsics.checkNotNullParameter(action, "action");
                // The title is the localized Cancel string, looked up through KeyRegistry and
                // ResourceUtils each time a button is created.
                return new AlertAction(ResourceUtils.getString(KeyRegistry.INSTANCE.getCancel()), AlertActionStyle.Cancel, action);
            }

            /**
             * #### createDefaultAction
             */
            public final AlertAction createDefaultAction(Function0<Unit> action) {
                Intrinsics.checkNotNullParameter(action, "action");
                // Passes a null style with mask 2, so the style becomes Default; the title is the
                // localized OK string.
                return new AlertAction(ResourceUtils.getString(KeyRegistry.INSTANCE.getOk()), null, action, 2, null);
            }
        }
    }
}
