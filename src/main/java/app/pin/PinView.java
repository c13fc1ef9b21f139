package app.pin;

import app.component.base.Screen;
import com.arkivanov.decompose.value.Value;

public interface PinView extends Screen {
    /**
     * This is the PIN text source, and PinPresenter seeds it with an empty string.
     */
    Value<String> getPinFlow();
    void navigateBack();
    void onContinue();
    void onTorchToggled(boolean enabled);
    Value<Boolean> isLoading();
    Value<Boolean> isVisible();
    void updatePin(String pin);
    void onRetry();
    void onCancel();

    // The screen's state and actions, leading to the members above.

    /** Whether the PIN is remembered for the next start: the presenter keeps it as its loading state. */
    default Value<Boolean> getRememberPin() {
        return isLoading();
    }

    default void onPinChange(String pin) {
        updatePin(pin);
    }

    default void onRememberPin(boolean remember) {
        onTorchToggled(remember);
    }

    default void onSwitchVisibility() {
        onRetry();
    }

    default void onMenu() {
        onCancel();
    }

    default void onChangePin() {
        navigateBack();
    }
}
