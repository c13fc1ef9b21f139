/*
 * Function reference that passes each edited product name straight to the captured
 * BarcodeViewModel's setName. A null argument fails the not-null check first, and the superclass
 * metadata names the target onProductNameChange.
 */
package app.payment.sheet;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ui.barcode.BarcodeViewModel;

final class ProductNameChangeHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
	ProductNameChangeHandler(Object o) {
		super(1, o, BarcodeViewModel.class, "onProductNameChange", "onProductNameChange(Ljava/lang/String;)V", 0);
	}

	@Override
	public Object invoke(Object o) {
		onProductNameChange2((String) o);
		return Unit.INSTANCE;
	}

	public final void onProductNameChange2(String name) {
		Intrinsics.checkNotNullParameter(name, "p0");
		((BarcodeViewModel) receiver).setName(name);
	}
}
