package app.payment.sheet;

import r10.Unit;

import ui.barcode.BarcodeViewModel;

/**
 * A bound callback that forwards to onSave of the view model given to the constructor.
 */
final class SaveAction extends f20.p_2 implements e20.Function0 {
	SaveAction(Object o) {
		super(0, o, BarcodeViewModel.class, "onSave", "onSave()V", 0);
	}

	@Override
	public Object invoke() {
		onSave2();
		return Unit.a;
	}

	public final void onSave2() {
		((BarcodeViewModel) s).onSave();
	}
}
