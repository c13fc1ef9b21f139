/*
 * Holds the QR screen's state in three observables: a scanning flag, a Model with the bitmap and
 * total, and a cancelled flag as a StateFlow. showResult installs a new model, clears cancelled
 * and turns scanning on. stopScanning turns scanning off, and cancel turns scanning off and marks
 * cancelled. Each state has a second field that names the same object, and the getters return
 * those mutable instances. The component starts not scanning, not cancelled, with an empty model.
 */
package app.qrcode;

import android.graphics.Bitmap;

import com.arkivanov.decompose.value.MutableValueExtKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DefaultQrScanComponent implements QrScanComponent, org.koin.core.component.KoinComponent {

    private final com.arkivanov.decompose.value.MutableValue<Boolean> scanningState;
    private final com.arkivanov.decompose.value.MutableValue<Boolean> scanning;


    private final com.arkivanov.decompose.value.MutableValue<QrScanComponent.Model> modelState;
    private final com.arkivanov.decompose.value.MutableValue<QrScanComponent.Model> modelStateFlow;


    private final MutableStateFlow<Boolean> cancelledState;
    private final MutableStateFlow<Boolean> cancelledFlow;

    public DefaultQrScanComponent(){
        scanningState = com.arkivanov.decompose.value.MutableValueBuilderKt.MutableValue(false);
        scanning = scanningState;

        // Mask 3 sets both default bits, so 3 & 1 gives a null bitmap and 3 & 2 gives an empty
        // total.
        modelState = com.arkivanov.decompose.value.MutableValueBuilderKt.MutableValue(new QrScanComponent.Model(null, null, 3, null));
        modelStateFlow = modelState;

        cancelledState = StateFlowKt.MutableStateFlow(false);
        cancelledFlow = cancelledState;

    }

    @Override
    public org.koin.core.Koin getKoin() {
        // Uses KoinComponent's default implementation to obtain the Koin instance.
        return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void showResult(Bitmap qr, String total) {
        Intrinsics.checkNotNullParameter(qr, "qr");
        Intrinsics.checkNotNullParameter(total, "total");
        // copy builds the new model only from qr and total, so nothing from the previous model is
        // kept.
        MutableValueExtKt.update(modelState, it -> ((QrScanComponent.Model) it).copy(qr, total));
        // The model and the cancelled reset are done before scanning turns true, so an observer
        // that reacts to scanning already sees the new bitmap and a cleared cancel flag.
        cancelledState.setValue(false);
        MutableValueExtKt.update(scanningState, it -> true);
    }

    @Override
    public void stopScanning() {
        MutableValueExtKt.update(scanningState, it -> false);
    }

    /**
     * Unlike stopScanning, this also sets cancelled, which lets observers tell a user cancel from
     * a normal stop.
     */
    @Override
    public void cancel() {
        MutableValueExtKt.update(scanningState, it -> false);
        cancelledState.setValue(true);
    }

    @Override
    public com.arkivanov.decompose.value.MutableValue<QrScanComponent.Model> getModelState() {
        return modelStateFlow;
    }

    @Override
    public com.arkivanov.decompose.value.MutableValue<Boolean> getScanning() {
        return scanning;
    }

    @Override
    public MutableStateFlow<Boolean> isCancelled() {
        return cancelledFlow;
    }
}
