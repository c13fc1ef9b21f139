/*
 * One-argument callback that ChequePresenter registers with the flow to receive scanned codes as
 * strings. It keeps only a weak reference to the presenter. For each code it sets that code on the
 * barcode view model returned by the presenter's getSettings.
 */
package app.cheque2;

import app.cashier.SaleAndReturnComponent;
import ui.barcode.BarcodeViewModelImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.lang.ref.WeakReference;

final class ScanResultCallback extends Lambda implements Function1 {
    final WeakReference<ChequePresenter> reference;
    ScanResultCallback(WeakReference<ChequePresenter> weakReference) {
        super(1);
        this.reference = weakReference;
    }

    @Override
    public Object invoke(Object obj) {
        onScanned((String) obj);
        return Unit.INSTANCE;
    }

    // Passes the scanned code on only while the presenter is still alive.
    public final void onScanned(String str) {
        // A null code throws here, before the reference is read.
        Intrinsics.checkNotNullParameter(str, "it");
        SaleAndReturnComponent saleAndReturnComponent = (SaleAndReturnComponent) this.reference.get();
        if (saleAndReturnComponent != null) {
            BarcodeViewModelImpl viewModel = saleAndReturnComponent.getSettings();
            if (viewModel != null) {
                viewModel.setCode(str);
            }
        }
    }
}
