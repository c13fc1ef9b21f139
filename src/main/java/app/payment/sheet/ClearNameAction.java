/*
 * Zero-argument callback that clears the product name on the captured view model by calling
 * setName with an empty string, then returns Unit.
 */
package app.payment.sheet;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import ui.barcode.BarcodeViewModel;

final class ClearNameAction extends Lambda implements kotlin.jvm.functions.Function0 {
	final BarcodeViewModel viewModel;

	ClearNameAction(BarcodeViewModel viewModel) {
		super(0);
		this.viewModel = viewModel;
	}

	@Override
	public Object invoke() {
		clearName();
		return Unit.INSTANCE;
	}

	public final void clearName() {
		viewModel.setName("");
	}
}
