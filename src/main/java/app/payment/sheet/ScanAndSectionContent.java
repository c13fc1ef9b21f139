package app.payment.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.material.IconButtonKt;

import app.codes.ProductCodeType;
import ui.barcode.BarcodeViewModel;

/**
 * Icons inside the code field's toolbar. The scan icon is always shown; the section-list icon is
 * shown only when the code type is Plain.
 */
final class ScanAndSectionContent extends Lambda implements kotlin.jvm.functions.Function2 {
	final BarcodeViewModel viewModel;
	final int dirtyCopy;
	final State<BarcodeViewModel.ScanState> state;

	ScanAndSectionContent(BarcodeViewModel viewModel, int dirtyCopy, State<BarcodeViewModel.ScanState> state) {
		super(2);
		this.viewModel = viewModel;
		this.dirtyCopy = dirtyCopy;
		this.state = state;
	}

	@Override
	public Object invoke(Object o, Object o1) {
		render((Composer) o, ((Number) o1).intValue());
		return Unit.a;
	}

	public final void render(Composer composer, int changed) {
		if ((changed & 11) == 2 && composer.j()) {
			composer.H();
		} else {
			if (f0.n_2.O()) {
				f0.n_2.Z(-162513206, changed, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.ProductTypeBottomSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProductTypeBottomSheet.kt:100)");
			}
			BarcodeViewModel viewModel = this.viewModel;
			composer.w(1157296644);
			// The scan action is reused while the check on viewModel is false and rebuilt
			// otherwise.
			boolean viewModelChanged = composer.P(viewModel);
			Object cachedScan = composer.x();
			if (viewModelChanged || cachedScan == Composer.a.a()) {
				cachedScan = new ScanAction(viewModel);
				composer.q(cachedScan);
			}
			composer.O();
			kotlin.jvm.functions.Function0 onScan = (kotlin.jvm.functions.Function0) cachedScan;
			ProductTypeBottomSheetComposables composables = ProductTypeBottomSheetComposables.instance;
			IconButtonKt.a(onScan, null, false, null, composables.getScanIcon(), composer, 24576, 14);
			// Read from the current state. Switching to Service or Prepayment removes the
			// section-list icon on the next recomposition.
			if (ProductTypeBottomSheetKt.stateOf(state).getCodeType() == ProductCodeType.Plain) {
				BarcodeViewModel sectionModel = this.viewModel;
				composer.w(1157296644);
				boolean sectionChanged = composer.P(sectionModel);
				Object cachedSection = composer.x();
				if (sectionChanged || cachedSection == Composer.a.a()) {
					cachedSection = new SelectSectionAction(sectionModel);
					composer.q(cachedSection);
				}
				composer.O();
				IconButtonKt.a((kotlin.jvm.functions.Function0) cachedSection, null, false, null, composables.getSectionListIcon(), composer, 24576, 14);
			}
			if (f0.n_2.O()) {
				f0.n_2.Y();
			}
		}
	}
}
