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

/**
 * Trailing content of the product code field: a row whose children come from
 * ScanAndSectionContent.
 */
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
		return Unit.a;
	}

	public final void render(Composer composer, int changed) {
		// The row is left as it was only when the masked bits equal 2 and the composer allows
		// skipping.
		if ((changed & 11) == 2 && composer.j()) {
			composer.H();
		} else {
			if (f0.n_2.O()) {
				f0.n_2.Z(-1129663578, changed, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.ProductTypeBottomSheet.<anonymous>.<anonymous>.<anonymous> (ProductTypeBottomSheet.kt:95)");
			}
			BarcodeViewModel viewModel = this.viewModel;
			// These values are copied into locals so they can be handed to ScanAndSectionContent
			// through its constructor.
			int dirtyLocal = dirtyCopy;
			State<BarcodeViewModel.ScanState> scanState = state;
			composer.w(693286680);
			Modifier.a_2 companion = Modifier.D;
			androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.a(androidx.compose.foundation.layout.Arrangement.a.e(), androidx.compose.ui.Alignment.a.j(), composer, 0);
			composer.w(-1323940314);
			androidx.compose.ui.unit.Density density = composer.n(CompositionLocalsKt.e());
			androidx.compose.ui.unit.LayoutDirection layoutDirection = composer.n(CompositionLocalsKt.j());
			ViewConfiguration viewConfiguration = composer.n(CompositionLocalsKt.n());
			androidx.compose.ui.node.ComposeUiNode.a_2 nodeCompanion = androidx.compose.ui.node.ComposeUiNode.v;
			kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> factory = nodeCompanion.a();
			kotlin.jvm.functions.Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.a(companion);
			if (!(composer.k() instanceof androidx.compose.runtime.Applier)) {
				androidx.compose.runtime.ComposablesKt.c();
			}
			composer.D();
			if (composer.g()) {
				composer.C(factory);
			} else {
				composer.p();
			}
			composer.E();
			Composer updaterComposer = Updater.a(composer);
			Updater.b(updaterComposer, measurePolicy, nodeCompanion.d());
			Updater.b(updaterComposer, density, nodeCompanion.b());
			Updater.b(updaterComposer, layoutDirection, nodeCompanion.c());
			Updater.b(updaterComposer, viewConfiguration, nodeCompanion.f());
			composer.d();
			materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
			composer.w(2058660585);
			RowScopeInstance rowScope = RowScopeInstance.a;
			// The icons are built by ScanAndSectionContent, which is passed here together with two
			// values read from the current composer.
			androidx.compose.runtime.CompositionLocalKt.a(new ProvidedValue[]{ContentColorKt.a().c(androidx.compose.ui.graphics.Color.j(MaterialTheme.a.a(composer, MaterialTheme.b).j())), androidx.compose.material.ContentAlphaKt.a().c(1.0F)}, (kotlin.jvm.functions.Function2) ComposableLambdaKt.b(composer, -162513206, true, new ScanAndSectionContent(viewModel, dirtyLocal, scanState)), composer, 56);
			// These closing calls mirror the row's opening steps in reverse order. Keep them
			// paired when you edit either side.
			composer.O();
			composer.r();
			composer.O();
			composer.O();
			if (f0.n_2.O()) {
				f0.n_2.Y();
			}
		}
	}
}
