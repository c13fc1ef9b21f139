/*
 * Scan callback registered by ChequeListScreen.scanProductTypeCode: each scanned string is set as
 * the code of the screen's barcode settings, but only if both the screen and its settings still
 * exist.
 */
package app.cheques3;

import ui.barcode.BarcodeViewModelImpl;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;

import kotlin.Unit;

final class ScanResultHandler extends Lambda implements Function1 {

    /**
     * The reference is weak, so the flow holding this listener does not keep the screen alive;
     * once the screen is collected, further scans are dropped.
     */
    final WeakReference<ChequeListScreen> reference;

    ScanResultHandler(WeakReference<ChequeListScreen> weakRef) {
        super(1);
        this.reference = weakRef;
    }

    @Override
    public Object invoke(Object obj) {
        this.handleScan((String) obj);
        return Unit.INSTANCE;
    }

    final void handleScan(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        ChequeListScreen chequeListScreen = this.reference.get();

        if (chequeListScreen != null) {
            BarcodeViewModelImpl settings = chequeListScreen.getSettings();
            if (settings != null) {
                settings.setCode(str);
            }
        }
    }
}
