/*
 * Function reference whose invocation calls requestScan on the captured BarcodeViewModel. The
 * metadata handed to the superclass names it onScan.
 */
package app.payment.sheet;

import kotlin.Unit;

import ui.barcode.BarcodeViewModel;

final class ScanAction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
	ScanAction(Object o) {
		super(0, o, BarcodeViewModel.class, "onScan", "onScan()V", 0);
	}

	@Override
	public Object invoke() {
		onScan2();
		return Unit.INSTANCE;
	}

	public final void onScan2() {
		((BarcodeViewModel) receiver).requestScan();
	}
}
