/*
 * Composable slot content for the product-code field. It lays out a horizontal row and, inside it,
 * provides the theme's primary colour as content colour and full content alpha before drawing
 * ScanAndSectionContent. The row node is created or reused by hand. Its measure policy and the
 * ambient density, layout direction and view configuration are written to it. Its groups are
 * closed in the reverse order they were opened. The view model, flags and scan state it holds are
 * passed unchanged to the inner content.
 */
package app.payment.sheet;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ContentColorKt;

import ui.barcode.BarcodeViewModel;

final class ToolbarContent extends Lambda implements kotlin.jvm.functions.Function2 {
	final BarcodeViewModel viewModel;
	final int dirtyCopy;
	final State<BarcodeViewModel.ScanState> state;

	ToolbarContent(BarcodeViewModel viewModel, int dirtyCopy, State<BarcodeViewModel.ScanState> state) {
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
		// For example, changed = 2 gives 2 & 11 = 2, so a skipping pass jumps to the group end and
		// keeps the existing row.
		if ((changed & 11) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
				androidx.compose.runtime.ComposerKt.traceEventStart(-1129663578, changed, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.ProductTypeBottomSheet.<anonymous>.<anonymous>.<anonymous> (ProductTypeBottomSheet.kt:95)");
			}
			// The fields are copied to locals so the inner content lambda is built from the values
			// current at this pass.
			BarcodeViewModel viewModel = this.viewModel;
			int dirtyLocal = dirtyCopy;
			State<BarcodeViewModel.ScanState> scanState = state;
			// This outermost group, the next group, the reusable node and the content group are
			// opened in that order. They close at the end in reverse order, and a mismatch would
			// corrupt the slot table.
			composer.startReplaceableGroup(693286680);
			Modifier.Companion companion = Modifier.Companion;
			// Row children are placed from the start edge and aligned to the top.
			androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
			composer.startReplaceableGroup(-1323940314);
			androidx.compose.ui.unit.Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
			androidx.compose.ui.unit.LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
			ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
			androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
			kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> factory = nodeCompanion.getConstructor();
			// The row uses the bare Modifier companion, so the materializer adds no size, padding
			// or background to it.
			kotlin.jvm.functions.Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(companion);
			// invalidApplier is called before any node work if the composer's applier is not an
			// Applier.
			if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
				androidx.compose.runtime.ComposablesKt.invalidApplier();
			}
			composer.startReusableNode();
			// On first insertion a new row node is built from the factory; on later passes the
			// existing node is reused.
			if (composer.getInserting()) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			// The measure policy and the three ambient values are written to the node while
			// reusing is disabled. Reusing is turned back on before the modifier is materialized.
			composer.disableReusing();
			Composer updaterComposer = compose.Bridge.updaterConstructor(composer);
			compose.Bridge.updaterSet(updaterComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
			compose.Bridge.updaterSet(updaterComposer, density, nodeCompanion.getSetDensity());
			compose.Bridge.updaterSet(updaterComposer, layoutDirection, nodeCompanion.getSetLayoutDirection());
			compose.Bridge.updaterSet(updaterComposer, viewConfiguration, nodeCompanion.getSetViewConfiguration());
			composer.enableReusing();
			materializer.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer)), composer, 0);
			composer.startReplaceableGroup(2058660585);
			RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
			// For everything inside, LocalContentColor becomes MaterialTheme's primary colour and
			// LocalContentAlpha becomes 1.0. The icon buttons of ScanAndSectionContent therefore
			// draw in the primary colour at full opacity instead of inherited values.
			androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{ContentColorKt.getLocalContentColor().provides(compose.Bridge.colorBox(compose.Bridge.getPrimary(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)))), androidx.compose.material.ContentAlphaKt.getLocalContentAlpha().provides(1.0F)}, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(composer, -162513206, true, new ScanAndSectionContent(viewModel, dirtyLocal, scanState)), composer, 56);
			// These close, in order, the content group, the row node, the group opened after the
			// measure policy and the outermost group from the start of the body.
			composer.endReplaceableGroup();
			composer.endNode();
			composer.endReplaceableGroup();
			composer.endReplaceableGroup();
			if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
				androidx.compose.runtime.ComposerKt.traceEventEnd();
			}
		}
	}
}
