/*
 * Function reference that calls requestSectionSelection on the captured BarcodeViewModel when
 * invoked. The superclass metadata names the target onSelectSection.
 */
package app.payment.sheet;

import kotlin.Unit;

import ui.barcode.BarcodeViewModel;

final class SelectSectionAction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
	SelectSectionAction(Object o) {
		super(0, o, BarcodeViewModel.class, "onSelectSection", "onSelectSection()V", 0);
	}

	@Override
	public Object invoke() {
		onSelectSection2();
		return Unit.INSTANCE;
	}

	public final void onSelectSection2() {
		((BarcodeViewModel) receiver).requestSectionSelection();
	}
}
