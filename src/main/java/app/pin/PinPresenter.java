package app.pin;

import app.auth.token.PinModel;
import app.auth.token.PinSettingsView;
import app.component.base.BaseComponent;
import com.arkivanov.decompose.ComponentContext;
import authflow.AuthorizationFlow;
import bo.a_2;
import bo.b_2;
import bo.c_2;
import bo.e_2;

/**
 * Each piece of state has two fields that point at the same object: loading, visibility and PIN
 * text.
 */
public final class PinPresenter extends BaseComponent implements PinView, PinSettingsView {

    private final AuthorizationFlow flow;
    private final PinModel model;

    private final a_2<Boolean> loadingState;
    private final e_2<Boolean> loading2;

    private final a_2<Boolean> visibleState;
    private final a_2<Boolean> visible;

    private final a_2<String> pinState;
    private final e_2<String> pin;

    public PinPresenter(ComponentContext context, AuthorizationFlow flow,  PinModel model) {
        super(context);
        this.flow = flow;
        this.model = model;

        // The presenter starts not loading, visible, and with an empty PIN.
        this.loadingState = b_2.a(Boolean.FALSE);
        this.loading2 = loadingState;

        this.visibleState = b_2.a(Boolean.TRUE);
        this.visible = visibleState;

        this.pinState = b_2.a("");
        this.pin = pinState;
    }

    @Override
    public void showError(String pin) {
        // ConstantStringMapper discards the current PIN and yields the given text instead.
        c_2.a(pinState, new ConstantStringMapper(pin));
    }

    @Override
    public a_2<Boolean> isVisible() {
        return this.visible;
    }

    @Override
    public e_2<String> getPinFlow() {
        return pin;
    }

    @Override
    public void hideError() {
        c_2.a(visibleState, NegateBoolean.INSTANCE);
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
    public e_2<Boolean> isLoading() {
        return loading2;
    }

    @Override
    public void setLoading(boolean loading) {
        // ConstantBooleanMapper yields the given flag whatever the current value is.
        c_2.a(loadingState, new ConstantBooleanMapper(loading));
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
