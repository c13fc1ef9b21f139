package app.pin2;

import app.component.base.Screen;

import app.state.ChildStackValue;

/**
 * Pin screen actions, plus observable code, hint and password values.
 */
public interface PinContract extends Screen {
    void onSubmit();
    void checkPassword(String password);
    void onForgot();

    ChildStackValue<String> getCode();
    ChildStackValue<String> getHint();
    ChildStackValue<String> getPassword();
}
