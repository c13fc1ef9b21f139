/*
 * Zero-argument callback that sets the captured view model's code type to Plain, which selects the
 * Plain radio row on the sheet.
 */
package app.payment.sheet;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.codes.ProductCodeType;
import ui.barcode.BarcodeViewModel;

final class SelectPlainAction extends Lambda implements kotlin.jvm.functions.Function0 {
	final BarcodeViewModel viewModel;

	SelectPlainAction(BarcodeViewModel viewModel) {
		super(0);
		this.viewModel = viewModel;
	}

	@Override
	public Object invoke() {
		selectPlain();
		return Unit.INSTANCE;
	}

	public final void selectPlain() {
		viewModel.setCodeType(ProductCodeType.Plain);
	}
}
