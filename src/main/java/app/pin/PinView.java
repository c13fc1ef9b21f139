package app.pin;

import app.component.base.Screen;
import bo.e_2;

public interface PinView extends Screen {
    /**
     * This is the PIN text source, and PinPresenter seeds it with an empty string.
     */
    e_2<String> getPinFlow();
    void navigateBack();
    void onContinue();
    void onTorchToggled(boolean enabled);
    e_2<Boolean> isLoading();
    e_2<Boolean> isVisible();
    void updatePin(String pin);
    void onRetry();
    void onCancel();
}
