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
}
