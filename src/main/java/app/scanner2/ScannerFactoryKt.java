/*
 * Builds the barcode scanner screen. It creates a fresh ScanBarCodeModel and a ScannerPresenter
 * holding the context, navigation stack and onCodeScanned callback. The model's output is then set
 * to that presenter, so the two reference each other, and the presenter is returned as the
 * ScannerView.
 */
package app.scanner2;

import app.barcode.ScanBarCodeModel;
import app.component.base.NavigationStack;
import app.scanner.ScannerPresenter;
import app.scanner.ScannerView;
import app.session.SessionProvider;
import com.arkivanov.decompose.ComponentContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScannerFactoryKt {
    public static final ScannerView create(SessionProvider sessionProvider, ComponentContext context, NavigationStack flow, Function1<? super String, Unit> onCodeScanned) {
        Intrinsics.checkNotNullParameter(sessionProvider, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(onCodeScanned, "onCodeScanned");
        ScanBarCodeModel model = new ScanBarCodeModel();
        ScannerPresenter presenter = new ScannerPresenter(context, flow, model, onCodeScanned);
        model.setOutput(presenter);
        return presenter;
    }
}
