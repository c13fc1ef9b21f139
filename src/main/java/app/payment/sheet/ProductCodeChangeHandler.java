/*
 * Function reference that forwards each edited product code to the captured BarcodeViewModel's
 * onCodeChanged. The metadata given to the superclass names the target onProductCodeChange. A null
 * argument fails the not-null check before the view model is reached.
 */
package app.payment.sheet;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ui.barcode.BarcodeViewModel;

final class ProductCodeChangeHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
	ProductCodeChangeHandler(Object o) {
		super(1, o, BarcodeViewModel.class, "onProductCodeChange", "onProductCodeChange(Ljava/lang/String;)V", 0);
	}

	@Override
	public Object invoke(Object o) {
		onProductCodeChange2((String) o);
		return Unit.INSTANCE;
	}

	public final void onProductCodeChange2(String code) {
		Intrinsics.checkNotNullParameter(code, "p0");
		((BarcodeViewModel) receiver).onCodeChanged(code);
	}
}
