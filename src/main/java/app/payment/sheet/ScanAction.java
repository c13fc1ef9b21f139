package app.payment.sheet;

import r10.Unit;

import ui.barcode.BarcodeViewModel;

/**
 * A bound callback that forwards to onScan of the view model given to the constructor.
 */
final class ScanAction extends f20.p_2 implements e20.Function0 {
	ScanAction(Object o) {
		super(0, o, BarcodeViewModel.class, "onScan", "onScan()V", 0);
	}

	@Override
	public Object invoke() {
		onScan2();
		return Unit.a;
	}

	public final void onScan2() {
		((BarcodeViewModel) s).onScan();
	}
}
