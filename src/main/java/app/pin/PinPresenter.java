/*
 * Presents the PIN screen: it holds three observable values (a loading flag starting false, a
 * visibility flag starting true, and PIN text starting empty) and routes user actions either to
 * the PinModel or to the AuthorizationFlow. State changes go through MutableValue update with
 * small function objects: setLoading and showError overwrite a value with a constant, while
 * hideError flips visibility. Navigation calls (navigateBack, onCancel) reach the flow through
 * getNavigator, and model calls (onContinue, onTorchToggled, updatePin, onRetry) reach the model
 * through getComponentDescriptor; both hooks return the constructor arguments.
 */
package app.pin;

import app.auth.token.PinModel;
import app.auth.token.PinSettingsView;
import app.component.base.BaseComponent;
import com.arkivanov.decompose.ComponentContext;
import authflow.AuthorizationFlow;
import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;
import com.arkivanov.decompose.value.Value;

public final class PinPresenter extends BaseComponent implements PinView, PinSettingsView {

    private final AuthorizationFlow flow;
    private final PinModel model;

    private final MutableValue<Boolean> loadingState;
    /**
     * Same object as loadingState, handed out through the read-only Value type, so callers of
     * isLoading see every update made by setLoading.
     */
    private final Value<Boolean> loading2;

    private final MutableValue<Boolean> visibleState;
    /**
     * Same object as visibleState and exposed as MutableValue, so a caller of isVisible gets the
     * writable value itself, not a read-only view.
     */
    private final MutableValue<Boolean> visible;

    private final MutableValue<String> pinState;
    private final Value<String> pin;

    public PinPresenter(ComponentContext context, AuthorizationFlow flow,  PinModel model) {
        super(context);
        this.flow = flow;
        this.model = model;

        this.loadingState = MutableValueBuilderKt.MutableValue(Boolean.FALSE);
        this.loading2 = loadingState;

        this.visibleState = MutableValueBuilderKt.MutableValue(Boolean.TRUE);
        this.visible = visibleState;

        this.pinState = MutableValueBuilderKt.MutableValue("");
        this.pin = pinState;
    }

    @Override
    public void showError(String pin) {
        MutableValueExtKt.update(pinState, new ConstantStringMapper(pin));
    }

    @Override
    public MutableValue<Boolean> isVisible() {
        return this.visible;
    }

    @Override
    public Value<String> getPinFlow() {
        return pin;
    }

    @Override
    public void hideError() {
        // Flips rather than clears visibility: starting from true, one call gives false and a
        // second call gives true again.
        MutableValueExtKt.update(visibleState, NegateBoolean.INSTANCE);
    }

    @Override
    public void navigateBack() {
        getNavigator().back();
    }

    @Override
    protected AuthorizationFlow getNavigator() {
        return flow;
    }

    @Override
    public void onContinue() {
        getComponentDescriptor().onClose();
    }

    @Override
    protected PinModel getComponentDescriptor() {
        return model;
    }

    @Override
    public void onTorchToggled(boolean enabled) {
        getComponentDescriptor().confirmPin();
    }

    @Override
    public Value<Boolean> isLoading() {
        return loading2;
    }

    @Override
    public void setLoading(boolean loading) {
        MutableValueExtKt.update(loadingState, new ConstantBooleanMapper(loading));
    }

    @Override
    public void updatePin(String pin) {
        getComponentDescriptor().changePin(pin);
    }

    @Override
    public void onRetry() {
        getComponentDescriptor().resetPin();
    }

    @Override
    public void onCancel() {
        getNavigator().cancel();
    }
}
