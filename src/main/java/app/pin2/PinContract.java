package app.pin2;

import app.component.base.Screen;

import com.arkivanov.decompose.value.Value;

/**
 * Pin screen actions, plus observable code, hint and password values.
 */
public interface PinContract extends Screen {
    void onSubmit();
    void checkPassword(String password);
    void onForgot();

    Value<String> getCode();
    Value<String> getHint();
    Value<String> getPassword();

    // The reset screen's state and actions, leading to the members above.

    /** The code as the model accepted it: the screen shows it in its password field. */
    default Value<String> getPasswordState() {
        return getPassword();
    }

    /** Each edit goes to the model, which keeps the code only when it is well formed. */
    default void onPasswordChange(String password) {
        checkPassword(password);
    }

    /** The back button gives the reset up. */
    default void onBack() {
        onForgot();
    }
}
