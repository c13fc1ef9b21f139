/*
 * Zero-argument callback that sets the captured view model's code type to Service, used as the
 * Service radio row's selection action.
 */
package app.payment.sheet;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.codes.ProductCodeType;
import ui.barcode.BarcodeViewModel;

final class SelectServiceAction extends Lambda implements kotlin.jvm.functions.Function0 {
	final BarcodeViewModel viewModel;

	SelectServiceAction(BarcodeViewModel viewModel) {
		super(0);
		this.viewModel = viewModel;
	}

	@Override
	public Object invoke() {
		selectService();
		return Unit.INSTANCE;
	}

	public final void selectService() {
		viewModel.setCodeType(ProductCodeType.Service);
	}
}
