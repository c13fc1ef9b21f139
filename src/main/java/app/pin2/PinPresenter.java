/*
 * Backs the pin screen with three string states: a hint, the entered password and a code. The hint
 * and code are seeded from KeyRegistry resources, and all three are exposed read-only through
 * PinContract. User actions go to the DravaTiaActions model. The model answers through the
 * DravaTiaView methods, which either rewrite those states or pop the AuthorizationFlow navigator.
 * The presenter itself keeps no logic beyond this forwarding.
 */
package app.pin2;

import app.dravatia.DravaTiaActions;
import app.dravatia.DravaTiaView;
import app.component.base.BaseComponent;
import com.arkivanov.decompose.ComponentContext;
import app.db.KeyRegistry;
import app.printer9.ResourceUtils;

import authflow.AuthorizationFlow;

import com.arkivanov.decompose.value.Value;
import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;
import state.StateFactory;
import state.StateUpdater;

/**
 * Pin screen presenter that also takes DravaTiaView callbacks from the model and writes them
 * into its own states.
 */
public final class PinPresenter extends BaseComponent implements PinContract, DravaTiaView {
    private final AuthorizationFlow flow;
    private final DravaTiaActions model;

    private final MutableValue<String> mutableHint;
    /**
     * Same object as mutableHint, typed as a read-only Value so screen code can observe it but not
     * set it; password and code follow the same pairing.
     */
    private final Value<String> hint;

    private final MutableValue<String> mutablePassword;

    private final Value<String> password;

    private final MutableValue<String> mutableCode;

    private final Value<String> code;

    public PinPresenter(
            ComponentContext context,
            AuthorizationFlow flow,
            DravaTiaActions model
    ) {
        super(context);
        this.flow = flow;
        this.model = model;

        // The starting hint is the password-hint resource, while showLoading later swaps in the
        // default-hint resource.
        this.mutableHint = StateFactory.create(
                ResourceUtils.resolve(KeyRegistry.INSTANCE.getPasswordHint())
        );
        this.hint = mutableHint;

        this.mutablePassword = StateFactory.create("");
        this.password = this.mutablePassword;

        this.mutableCode = StateFactory.create(
                ResourceUtils.resolve(KeyRegistry.INSTANCE.getInitialCode())
        );
        this.code = this.mutableCode;
    }

    // PinContract

    @Override
    public void onSubmit() {
        // Submitting passes no data; the model chooses what follows through onNext.
        getComponentDescriptor().onNext();
    }

    @Override
    public void onForgot() {
        getComponentDescriptor().onCancel();
    }

    @Override
    public void checkPassword(String password) {
        // The raw text goes to the model's showError; the password state is written only by the
        // model's callbacks, showTitle setting it and showLoading clearing it.
        getComponentDescriptor().showError(password);
    }

    @Override
    public Value<String> getCode() {
        return code;
    }

    @Override
    public Value<String> getHint() {
        return hint;
    }

    @Override
    public Value<String> getPassword() {
        return password;
    }

    @Override
    protected AuthorizationFlow getNavigator() {
        return flow;
    }

    @Override
    protected DravaTiaActions getComponentDescriptor() {
        return model;
    }

    // DravaTiaView

    @Override
    public void showLoading() {
        // Resets the screen: code and password become empty and the hint moves to the default-hint
        // resource.
        StateUpdater.update(mutableCode, (it) -> "");
        StateUpdater.update(mutablePassword, (String it) -> "");
        StateUpdater.update(
                mutableHint,
                (String it) -> ResourceUtils.resolve(KeyRegistry.INSTANCE.getDefaultHint())
        );
    }

    @Override
    public void showTitle(String password) {
        // The text the model hands back is what PinContract.getPasswordState shows in the password
        // field.
        StateUpdater.update(mutablePassword, (it) -> password);
    }

    @Override
    public void showKeyboard() {
        // Both showKeyboard and onRetry leave the screen the same way, by popping the flow's
        // stack.
        getNavigator().pop();
    }

    @Override
    public void onRetry() {
        getNavigator().pop();
    }
}
