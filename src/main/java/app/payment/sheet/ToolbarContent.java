package app.payment.sheet;

import androidx.compose.ui.platform.b1_2;
import androidx.compose.ui.platform.v2_2;

import f0.Composer;
import f0.State;
import f0.i1_2;
import f0.p2_2;
import f0.t1_2;

import f20.Lambda;

import i1.w_2;

import q0.Modifier;

import r.c1_2;
import r.z0_2;

import r10.Unit;

import m0.ComposableLambdaKt;

import z.d1_2;
import z.v_2;

import ui.barcode.BarcodeViewModel;

/**
 * Trailing content of the product code field: a row whose children come from
 * ScanAndSectionContent.
 */
final class ToolbarContent extends Lambda implements e20.Function2 {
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
			i1.h0_2 measurePolicy = z0_2.a(r.d_2.a.e(), q0.b_2.a.j(), composer, 0);
			composer.w(-1323940314);
			e2.e_2 density = composer.n(b1_2.e());
			e2.r_2 layoutDirection = composer.n(b1_2.j());
			v2_2 viewConfiguration = composer.n(b1_2.n());
			k1.g_2.a_2 nodeCompanion = k1.g_2.v;
			e20.Function0<k1.g_2> factory = nodeCompanion.a();
			e20.Function3<t1_2<k1.g_2>, Composer, Integer, Unit> materializer = w_2.a(companion);
			if (!(composer.k() instanceof f0.f_2)) {
				f0.i_2.c();
			}
			composer.D();
			if (composer.g()) {
				composer.C(factory);
			} else {
				composer.p();
			}
			composer.E();
			Composer updaterComposer = p2_2.a(composer);
			p2_2.b(updaterComposer, measurePolicy, nodeCompanion.d());
			p2_2.b(updaterComposer, density, nodeCompanion.b());
			p2_2.b(updaterComposer, layoutDirection, nodeCompanion.c());
			p2_2.b(updaterComposer, viewConfiguration, nodeCompanion.f());
			composer.d();
			materializer.invoke(t1_2.a(t1_2.b(composer)), composer, 0);
			composer.w(2058660585);
			c1_2 rowScope = c1_2.a;
			// The icons are built by ScanAndSectionContent, which is passed here together with two
			// values read from the current composer.
			f0.u_2.a(new i1_2[]{v_2.a().c(v0.h0_2.j(d1_2.a.a(composer, d1_2.b).j())), z.u_2.a().c(1.0F)}, (e20.Function2) ComposableLambdaKt.b(composer, -162513206, true, new ScanAndSectionContent(viewModel, dirtyLocal, scanState)), composer, 56);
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
