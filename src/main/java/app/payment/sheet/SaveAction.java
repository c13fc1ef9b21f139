/*
 * Function reference that, when invoked, calls submit on the captured BarcodeViewModel. The
 * superclass metadata names the target onSave.
 */
package app.payment.sheet;

import kotlin.Unit;

import ui.barcode.BarcodeViewModel;

final class SaveAction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
	SaveAction(Object o) {
		super(0, o, BarcodeViewModel.class, "onSave", "onSave()V", 0);
	}

	@Override
	public Object invoke() {
		onSave2();
		return Unit.INSTANCE;
	}

	public final void onSave2() {
		((BarcodeViewModel) receiver).submit();
	}
}
