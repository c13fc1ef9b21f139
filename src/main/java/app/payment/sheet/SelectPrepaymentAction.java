/*
 * Zero-argument callback that sets the captured view model's code type to Prepayment, used by the
 * Prepayment radio row of the sheet.
 */
package app.payment.sheet;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.codes.ProductCodeType;
import ui.barcode.BarcodeViewModel;

final class SelectPrepaymentAction extends Lambda implements kotlin.jvm.functions.Function0 {
	final BarcodeViewModel viewModel;

	SelectPrepaymentAction(BarcodeViewModel viewModel) {
		super(0);
		this.viewModel = viewModel;
	}

	@Override
	public Object invoke() {
		selectPrepayment();
		return Unit.INSTANCE;
	}

	public final void selectPrepayment() {
		viewModel.setCodeType(ProductCodeType.Prepayment);
	}
}
