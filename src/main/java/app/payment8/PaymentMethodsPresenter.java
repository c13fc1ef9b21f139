/*
 * Drives the payment methods screen by keeping two selection lists, cashless methods and payment
 * devices, each toggled one element at a time. Both repositories come from Koin through lazy
 * holders, but the constructor reads them at once to seed the selections. A method toggle is
 * written to its repository immediately, while device toggles stay local until save writes them.
 * setOutput must be called before start or any toggle, since each of those calls the view through
 * the output field directly.
 */
package app.payment8;

import app.logging2.ListExtensionsKt;
import app.method.registry.MethodRegistry;
import cashless2.EventTracker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import presenter.BasePresenter;
import org.koin.mp.KoinPlatformTools;
import payment.CashlessType;
import payment.PaymentType;

import java.util.List;

public final class PaymentMethodsPresenter extends BasePresenter implements PaymentMethodsActions {
    /**
     * Resolved through the Koin lookup functions the first time getValue is called.
     */
    private final Lazy methodsRepo;
    private final Lazy devicesRepo;
    public PaymentMethodsView output;
    /**
     * Start from what the repositories hold at construction and are replaced with a new list on
     * every toggle.
     */
    private List<? extends CashlessType> selectedMethods;
    private List<? extends PaymentType> selectedDevices;

    public PaymentMethodsPresenter() {
        super("PaymentMethods");
        this.methodsRepo = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new MethodsRepoProvider(this, null, null));
        this.devicesRepo = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new DevicesRepoProvider(this, null, null));
        // Reading the repositories here resolves both lazy holders during construction, so Koin
        // must already provide both types when the presenter is created.
        this.selectedMethods = this.getMethodsRepo().getMethods();
        this.selectedDevices = this.getDevicesRepo().getMethods();
    }

    private EventTracker getMethodsRepo() {
        return (EventTracker)this.methodsRepo.getValue();
    }

    private MethodRegistry getDevicesRepo() {
        return (MethodRegistry)this.devicesRepo.getValue();
    }

    // Removes the element when already selected, otherwise appends it.
    private<T> List<T> mergeSelection(List<? extends T> input, T element) {
        // The append path builds a new list with plus; [A] toggled with C gives [A, C].
        return input.contains(element) ? ListExtensionsKt.removeItem(input, element) : CollectionsKt.plus(input, element);
    }

    @Override
    public void selectMethod(CashlessType method) {
        Intrinsics.checkNotNullParameter(method, "method");
        this.selectedMethods = this.mergeSelection(this.selectedMethods, method);
        // Methods are stored at once, so save has nothing to write for them.
        this.getMethodsRepo().changeMethods(this.selectedMethods);
        this.getOutput().showSelectedMethods(this.selectedMethods);
    }

    @Override
    public PaymentMethodsView getOutput() {
        PaymentMethodsView output = this.output;
        return output;
    }

    @Override
    public void save() {
        // Writes only the device selection; method toggles were already stored as they happened.
        this.getDevicesRepo().setMethods(this.selectedDevices);
    }

    public void setOutput(PaymentMethodsView output) {
        Intrinsics.checkNotNullParameter(output, "<set-?>");
        this.output = output;
    }

    @Override
    public void start() {
        // Available choices are shown before the selections so the view can mark the selected ones
        // among them.
        this.getOutput().showAvailableMethods(this.getMethodsRepo().getSupportedMethods());
        this.getOutput().showAvailableDevices(this.getDevicesRepo().getDefaultMethods());
        this.getOutput().showSelectedMethods(this.selectedMethods);
        this.getOutput().showSelectedDevices(this.selectedDevices);
    }

    @Override
    public void selectDevice(PaymentType method) {
        Intrinsics.checkNotNullParameter(method, "method");
        // Only local state and the view change here; the repository sees the devices when save
        // runs.
        this.selectedDevices = this.mergeSelection(this.selectedDevices, method);
        this.getOutput().showSelectedDevices(this.selectedDevices);
    }
}
