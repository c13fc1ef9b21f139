/*
 * Composable slot content for the product-name field. When the current name is non-empty it draws
 * an icon button that clears the name; otherwise it draws nothing. The clear callback is a
 * ClearNameAction remembered in the composition and rebuilt only when the view model instance
 * changes or nothing is cached yet.
 */
package app.payment.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.material.IconButtonKt;

import ui.barcode.BarcodeViewModel;

final class ClearNameContent extends Lambda implements kotlin.jvm.functions.Function2 {
	final BarcodeViewModel viewModel;
	final int dirtyCopy;
	final State<BarcodeViewModel.ScanState> state;

	ClearNameContent(BarcodeViewModel viewModel, int dirtyCopy, State<BarcodeViewModel.ScanState> state) {
		super(2);
		this.viewModel = viewModel;
		this.dirtyCopy = dirtyCopy;
		this.state = state;
	}

	@Override
	public Object invoke(Object o, Object o1) {
		render((Composer) o, ((Number) o1).intValue());
		return Unit.INSTANCE;
	}

	public final void render(Composer composer, int changed) {
		// Skips the body when the masked flags equal 2 and the composer allows skipping. For
		// example, changed = 2 gives 2 & 11 = 2, so a skipping pass keeps the previous output.
		if ((changed & 11) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
				androidx.compose.runtime.ComposerKt.traceEventStart(927177725, changed, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.ProductTypeBottomSheet.<anonymous>.<anonymous>.<anonymous> (ProductTypeBottomSheet.kt:44)");
			}
			// The button is emitted only for a name of length 1 or more, so an empty name leaves
			// this slot empty.
			if ((ProductTypeBottomSheetKt.stateOf(state).getName().length() > 0 ? 1 : 0) != 0) {
				BarcodeViewModel viewModel = this.viewModel;
				composer.startReplaceableGroup(1157296644);
				boolean viewModelChanged = composer.changed(viewModel);
				Object cachedClear = composer.rememberedValue();
				// A fresh action is cached on the first pass, when the slot holds the empty
				// marker. It is also cached again when the view model differs from the one seen on
				// the last pass.
				if (viewModelChanged || cachedClear == Composer.Companion.getEmpty()) {
					cachedClear = new ClearNameAction(viewModel);
					composer.updateRememberedValue(cachedClear);
				}
				composer.endReplaceableGroup();
				IconButtonKt.IconButton((kotlin.jvm.functions.Function0) cachedClear, null, false, null, ProductTypeBottomSheetComposables.INSTANCE.getClearInputIcon(), composer, 24576, 14);
			}
			if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
				androidx.compose.runtime.ComposerKt.traceEventEnd();
			}
		}
	}
}
