package app.qrcode;

import android.graphics.Bitmap;

import bo.c_2;

import f20.s_2;

import kotlinx.coroutines.flow.l0_2;
import kotlinx.coroutines.flow.v_2;

/**
 * Flags start out false and the model starts out empty. showResult is the only call that sets
 * scanning to true and clears cancelled.
 */
public final class DefaultQrScanComponent implements QrScanComponent, y60.a_2 {

    private final bo.a_2<Boolean> scanningState;
    private final bo.a_2<Boolean> scanning;


    private final bo.a_2<QrScanComponent.Model> modelState;
    private final bo.a_2<QrScanComponent.Model> modelStateFlow;


    private final v_2<Boolean> cancelledState;
    private final v_2<Boolean> cancelledFlow;

    public DefaultQrScanComponent(){
        scanningState = bo.b_2.a(false);
        scanning = scanningState;

        modelState = bo.b_2.a(new QrScanComponent.Model(null, null, 3, null));
        modelStateFlow = modelState;

        cancelledState = l0_2.a(false);
        cancelledFlow = cancelledState;

    }

    @Override
    public x60.a_2 Q6() {
        return y60.a_2.a_3.a(this);
    }

    @Override
    public void showResult(Bitmap qr, String total) {
        s_2.i(qr, "qr");
        s_2.i(total, "total");
        // The model is stored before scanning turns true, so a reader reacting to that flag
        // already finds the new bitmap and total.
        c_2.a(modelState, it -> ((QrScanComponent.Model) it).copy(qr, total));
        cancelledState.setValue(false);
        c_2.a(scanningState, it -> true);
    }

    @Override
    public void stopScanning() {
        c_2.a(scanningState, it -> false);
    }

    @Override
    public void cancel() {
        c_2.a(scanningState, it -> false);
        // Cancelled stays true until the next showResult resets it.
        cancelledState.setValue(true);
    }

    @Override
    public bo.a_2<QrScanComponent.Model> getModelState() {
        return modelStateFlow;
    }

    @Override
    public bo.a_2<Boolean> getScanning() {
        return scanning;
    }

    @Override
    public v_2<Boolean> isCancelled() {
        return cancelledFlow;
    }
}
