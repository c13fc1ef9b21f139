/*
 * Zero-argument supplier that reads the product code from the scan State each time it is invoked,
 * so callers see the current value rather than one taken at construction.
 */
package app.payment.sheet;

import androidx.compose.runtime.State;

import kotlin.jvm.internal.Lambda;

import ui.barcode.BarcodeViewModel;

final class ProductCodeProvider extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
	final State<BarcodeViewModel.ScanState> state;

	ProductCodeProvider(State<BarcodeViewModel.ScanState> state) {
		super(0);
		this.state = state;
	}

	@Override
	public final String invoke() {
		return ProductTypeBottomSheetKt.stateOf(state).getCode();
	}
}
