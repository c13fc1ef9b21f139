/*
 * Content drawn inside the code field's toolbar row. It draws a scan icon button whenever the body
 * runs, and a section-list icon button only while the current code type is Plain. Scanning calls
 * requestScan and the section button calls requestSectionSelection, each through a function
 * reference remembered per view model instance. The view model and scan state come from
 * ToolbarContent, which also provides the primary content colour these icons draw with.
 */
package app.payment.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.material.IconButtonKt;

import app.codes.ProductCodeType;
import ui.barcode.BarcodeViewModel;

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
		return Unit.INSTANCE;
	}

	public final void render(Composer composer, int changed) {
		// Masked flags equal to 2 on a skipping pass keep the earlier buttons untouched. For
		// example, changed = 2 gives 2 & 11 = 2.
		if ((changed & 11) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
				androidx.compose.runtime.ComposerKt.traceEventStart(-162513206, changed, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.ProductTypeBottomSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProductTypeBottomSheet.kt:100)");
			}
			BarcodeViewModel viewModel = this.viewModel;
			composer.startReplaceableGroup(1157296644);
			boolean viewModelChanged = composer.changed(viewModel);
			Object cachedScan = composer.rememberedValue();
			// A new ScanAction is cached on first composition or when the view model instance
			// changes; otherwise the button receives the same callback object on every pass.
			if (viewModelChanged || cachedScan == Composer.Companion.getEmpty()) {
				cachedScan = new ScanAction(viewModel);
				composer.updateRememberedValue(cachedScan);
			}
			composer.endReplaceableGroup();
			kotlin.jvm.functions.Function0 onScan = (kotlin.jvm.functions.Function0) cachedScan;
			ProductTypeBottomSheetComposables composables = ProductTypeBottomSheetComposables.INSTANCE;
			// The scan button comes first in the row, so it stays at the start edge whether or not
			// the section button follows.
			IconButtonKt.IconButton(onScan, null, false, null, composables.getScanIcon(), composer, 24576, 14);
			// Reading the state here ties the section button to codeType. When this content
			// recomposes, Service or Prepayment removes the button and Plain brings it back.
			if (ProductTypeBottomSheetKt.stateOf(state).getCodeType() == ProductCodeType.Plain) {
				BarcodeViewModel sectionModel = this.viewModel;
				composer.startReplaceableGroup(1157296644);
				boolean sectionChanged = composer.changed(sectionModel);
				Object cachedSection = composer.rememberedValue();
				// The section action has its own remembered slot inside the Plain branch, keyed on
				// the view model just like the scan action.
				if (sectionChanged || cachedSection == Composer.Companion.getEmpty()) {
					cachedSection = new SelectSectionAction(sectionModel);
					composer.updateRememberedValue(cachedSection);
				}
				composer.endReplaceableGroup();
				IconButtonKt.IconButton((kotlin.jvm.functions.Function0) cachedSection, null, false, null, composables.getSectionListIcon(), composer, 24576, 14);
			}
			if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
				androidx.compose.runtime.ComposerKt.traceEventEnd();
			}
		}
	}
}
