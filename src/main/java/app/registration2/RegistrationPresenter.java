package app.registration2;

import app.component.base.BaseComponent;
import app.connect.ConnectPresenter;
import app.connect.ConnectView;
import app.paymentmethod2.FlowSource;
import app.ui.controller.BasePresenter;
import app.ui.controller.PaymentStateController;
import com.arkivanov.decompose.ComponentContext;
import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.Value;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import state.StateUpdater;

/**
 * The Brarimex settings sheet of the payment methods: the fields go to the settings model, which
 * echoes them back (onConnect: registration number, onDisconnect: QR data) and reports a finished
 * save (onRetry), which closes the sheet. A scanned QR code fills the QR data.
 */
public final class RegistrationPresenter extends BaseComponent implements RegistrationView, ConnectPresenter {
    private final FlowSource flow;
    private final ConnectView model;
    private final BasePresenter router;
    private final MutableValue<RegistrationModel> state;

    public RegistrationPresenter(ComponentContext context, FlowSource flow, ConnectView model) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(model, "model");
        this.flow = flow;
        this.model = model;
        this.router = new BasePresenter(null, false, 3, null);
        this.state = MutableValueBuilderKt.MutableValue(new RegistrationModel());
    }

    @Override
    protected FlowSource getNavigator2() {
        return flow;
    }

    @Override
    protected ConnectView getComponentDescriptor() {
        return model;
    }

    @Override
    public Value<RegistrationModel> observeModel() {
        return state;
    }

    @Override
    public PaymentStateController getRouter() {
        return router;
    }

    /** Opens the sheet. */
    @Override
    public void goNext() {
        router.show();
    }

    @Override
    public void onRegNumberChange(String regNumber) {
        Intrinsics.checkNotNullParameter(regNumber, "regNumber");
        model.showStatus(regNumber);
    }

    @Override
    public void onQrDataChange(String qrData) {
        Intrinsics.checkNotNullParameter(qrData, "qrData");
        model.showMessage(qrData);
    }

    @Override
    public void onSave() {
        model.save();
    }

    /** The payment-method flow opens its scanner; the code read becomes the QR data. */
    @Override
    public void onScanQr() {
        flow.setResultHandler(code -> {
            model.showMessage(code);
            return Unit.INSTANCE;
        });
    }

    /** The model took the registration number: saving needs one. */
    @Override
    public void onConnect(String regNumber) {
        StateUpdater.update(state, it -> it.copy(regNumber, it.getQrData(), !regNumber.isBlank()));
    }

    /** The model took the QR data. */
    @Override
    public void onDisconnect(String qrData) {
        StateUpdater.update(state, it -> it.copy(it.getRegNumber(), qrData, it.isSaveEnabled()));
    }

    /** The settings are saved. */
    @Override
    public void onRetry() {
        router.stop();
    }
}
