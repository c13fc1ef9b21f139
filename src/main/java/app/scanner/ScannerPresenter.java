/*
 * Drives a barcode-scanning screen over a NavigationStack: it keeps a ScanState value, starting
 * not scanning with the torch off, that onConfirm and toggleTorch change through reducer
 * singletons, and it reports a scanned code to the caller-supplied callback. A scan result logs
 * the code, hands it to the callback, then pops this screen; dismissing instead shows an alert
 * whose single default action pops the screen. The title text is resolved from the resource
 * registry once, when the presenter is built.
 */
package app.scanner;

import app.barcode.BarcodeModel;
import app.barcode.BarcodePresenter;
import app.barcode.BarcodeView;
import app.component.base.BaseComponent;
import app.component.base.NavigationStack;
import com.arkivanov.decompose.ComponentContext;
import app.db.KeyRegistry;
import app.printer9.ResourceUtils;
import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.alert.AlertDialogController;

public final class ScannerPresenter extends BaseComponent implements ScannerView, BarcodePresenter {

    private final NavigationStack flow;
    private final BarcodeModel model;
    private final Function1<String,Unit> onCodeCallback;
    private String title12;

    private final MutableValue<ScanState> stateFlow;
    private final MutableValue<ScanState> state;

    public ScannerPresenter(ComponentContext ctx,  NavigationStack flow, BarcodeModel model, Function1<? super String, Unit> onBarCodeScanned) {
        super(ctx);
        this.flow = flow;
        this.model = model;
        this.onCodeCallback = (Function1<String, Unit>) onBarCodeScanned;
        // Resolved once here, so getTitle keeps returning this same text for the presenter's
        // lifetime.
        this.title12 = ResourceUtils.resolve(KeyRegistry.INSTANCE.scannerTitle());

        this.stateFlow = MutableValueBuilderKt.MutableValue(new ScanState(false, false));
        this.state = stateFlow;
    }

    @Override
    public MutableValue<ScanState> getState() {
        return state;
    }

    @Override
    public void onConfirm() {
        // Sets isScanning to true and keeps the current torch flag, through StartScanningReducer.
        MutableValueExtKt.update(stateFlow, StartScanningReducer.INSTANCE);
    }

    @Override
    public String getTitle() {
        return title12;
    }

    @Override
    public void toggleTorch() {
         MutableValueExtKt.update(stateFlow, ToggleTorchReducer.INSTANCE);
    }

    @Override
    public void onDismiss() {
        // Local function object for the alert action; pop runs against this presenter's navigator
        // when the user picks that action.
        final class PopAction extends Lambda implements Function0 {
            PopAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                this.pop();
                return Unit.INSTANCE;
            }

            public final void pop() {
                ScannerPresenter.this.getNavigator().pop();
            }
        }

        // The alert only shows the message; the screen is popped later, when the user picks the
        // alert's action.
        AlertDialogController.AlertControllerDefaults.showAlert$default(
                getPrinterManager(),
                null,
                ResourceUtils.resolve(KeyRegistry.INSTANCE.message()),
                CollectionsKt.listOf(AlertDialogController.AlertAction.Factory.createDefaultAction(new PopAction())),
                null,
                9,
                null
        );
    }

    @Override
    public void onBarcodeResult(String code) {
        getComponentTag().log("Scanned code: " + code);

        // The callback runs before the pop, so it receives the code while this screen is still on
        // the stack.
        onCodeCallback.invoke(code);
        getNavigator().pop();
    }

    @Override
    protected BarcodeModel getComponentDescriptor() {
        return model;
    }

    @Override
    protected NavigationStack getNavigator() {
        return flow;
    }

}
