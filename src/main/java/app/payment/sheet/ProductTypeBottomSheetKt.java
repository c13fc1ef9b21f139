package app.payment.sheet;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import app.ui.common.UnderlineTextFieldKt;

import androidx.compose.foundation.ScrollKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.ui.text.input.KeyboardType;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import ui.barcode.BarcodeViewModel;
import app.codes.ProductCodeType;
import app.db.KeyRegistry;
import app.theme.AppColors;
import app.ui.common.AnimatedButtonKt;
import app.ui.common.RadioButtonRow;
import app.ui.ext.LocalizationKt;

public final class ProductTypeBottomSheetKt {
	// Reads the current scan state; also used by the sheet's nested lambdas.
	public static final BarcodeViewModel.ScanState stateOf(State<BarcodeViewModel.ScanState> state) {
		return state(state);
	}

	/**
	 * Both stateOf and the sheet body use this. Each call reads the State again, so every
	 * comparison below sees the value current for this composition.
	 */
	private static final BarcodeViewModel.ScanState state(State<BarcodeViewModel.ScanState> state) {
		return state.getValue();
	}

	/**
	 * Builds the whole sheet from component: a titled bottom sheet holding the name field, three
	 * code-type radio rows, the product code field and a save button.
	 */
	public static final void ProductTypeBottomSheet(BarcodeViewModel component, Composer parentComposer, int changed) {
		Intrinsics.i(component, "component");
		Composer composer = parentComposer.i(424511863);
		int dirty = changed;
		// The mask 14 selects the bits of changed that describe component. When the caller left
		// them at zero they are filled in here: 4 if the check on component is true, otherwise 2.
		if ((changed & 14) == 0) {
			dirty |= (composer.P(component) ? 4 : 2) | changed;
		}
		// The body is skipped only when these bits settle to 2 and the composer allows skipping.
		// For example, changed 0 with the check false gives dirty 2, and 2 & 11 is 2.
		if ((dirty & 11) == 2 && composer.j()) {
			composer.H();
		} else {
			if (f0.n_2.O()) {
				f0.n_2.Z(424511863, dirty, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.ProductTypeBottomSheet (ProductTypeBottomSheet.kt:31)");
			}
			// Local classes can capture only effectively final locals. dirty is reassigned above,
			// so the nested content captures this copy instead.
			int dirtyCopy = dirty;
			final class TitledSheetContent extends Lambda implements kotlin.jvm.functions.Function3 {
				TitledSheetContent() {
					super(3);
				}

				/**
				 * This is the column inside the sheet. The order of the calls below is the order
				 * of the rows on screen, top to bottom.
				 */
				public final void content(androidx.compose.foundation.layout.ColumnScope scope, Composer composer, int changedFlags) {
					Intrinsics.i(scope, "$this$TitledBottomSheet");
					// Mask 81 keeps three bits of changedFlags. The column is left as it was only
					// when they equal 16 and skipping is allowed.
					if ((changedFlags & 81) == 16 && composer.j()) {
						composer.H();
					} else {
						if (f0.n_2.O()) {
							f0.n_2.Z(165155679, changedFlags, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.ProductTypeBottomSheet.<anonymous> (ProductTypeBottomSheet.kt:32)");
						}
						Modifier.a_2 companion = Modifier.D;
						Modifier modifier = ScrollKt.d(companion, ScrollKt.a(0, composer, 0, 1), false, null, false, 14, null);
						BarcodeViewModel model = component;
						int innerDirty = dirtyCopy;
						composer.w(-483455358);
						MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.a(androidx.compose.foundation.layout.Arrangement.a.f(), androidx.compose.ui.Alignment.a.i(), composer, 0);
						composer.w(-1323940314);
						androidx.compose.ui.unit.Density density = composer.n(CompositionLocalsKt.e());
						androidx.compose.ui.unit.LayoutDirection layoutDirection = composer.n(CompositionLocalsKt.j());
						ViewConfiguration viewConfiguration = composer.n(CompositionLocalsKt.n());
						androidx.compose.ui.node.ComposeUiNode.a_2 nodeCompanion = androidx.compose.ui.node.ComposeUiNode.v;
						kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> factory = nodeCompanion.a();
						kotlin.jvm.functions.Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.a(modifier);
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
						androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.a;
						State<BarcodeViewModel.ScanState> state = tn.a_2.a(model.getState(), null, composer, 8, 1);
						KeyRegistry keyRegistry = KeyRegistry.instance;
						String productNameLabel = LocalizationKt.localize(keyRegistry.getProductNameLabel(), new Object[0], composer, 72);
						ProductNameChangeHandler productNameChangeHandler = new ProductNameChangeHandler(model);
						int imeAction = androidx.compose.ui.text.input.ImeAction.b.d();
						androidx.compose.ui.graphics.Color.a_2 colorCompanion = androidx.compose.ui.graphics.Color.b;
						Modifier backgroundModifier = androidx.compose.foundation.BackgroundKt.b(companion, colorCompanion.i(), null, 2, null);
						float eight = 8;
						float eightDp = Dp.m(eight);
						float sixteen = 16;
						Modifier paddedModifier = SizeKt.n(PaddingKt.j(backgroundModifier, Dp.m(sixteen), eightDp), 0.0F, 1, null);
						// The name field gets a function rather than the name itself, so it reads
						// the latest state whenever it asks. The provider is reused while the
						// check on state is false and the slot is filled.
						composer.w(1157296644);
						boolean viewModelChanged = composer.P(state);
						Object cachedProductName = composer.x();
						if (viewModelChanged || cachedProductName == Composer.a.a()) {
							cachedProductName = new ProductNameProvider(state);
							composer.q(cachedProductName);
						}
						composer.O();
						UnderlineTextFieldKt.UnderlineTextField((kotlin.jvm.functions.Function0) cachedProductName, productNameChangeHandler, paddedModifier, 0, productNameLabel, null, null, 0L, 0L, 0, null, imeAction, null, false, null, false, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.b(composer, 927177725, true, new ClearNameContent(model, innerDirty, state)), false, false, 0, composer, 0, 12582960, 0, 1964008);
						androidx.compose.foundation.layout.SpacerKt.a(androidx.compose.foundation.BackgroundKt.b(SizeKt.n(SizeKt.o(companion, Dp.m(sixteen)), 0.0F, 1, null), AppColors.getSeparatorColor(), null, 2, null), composer, 0);
						String sectionTitle = LocalizationKt.localize(keyRegistry.getSectionTitle(), new Object[0], composer, 72);
						long subtitleSize = TextUnitKt.d(14);
						long subtitleColor = androidx.compose.material.MaterialTheme.a.a(composer, androidx.compose.material.MaterialTheme.b).l();
						float sixteenDp = Dp.m(sixteen);
						float fourDp = Dp.m(4);
						TextKt.b(sectionTitle, PaddingKt.l(companion, Dp.m(sixteen), sixteenDp, Dp.m(sixteen), fourDp), subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
						// All three flags compare one code type against three different constants,
						// so at most one radio row is selected. A code type matching none of them
						// leaves every row unselected.
						boolean isPlain = state(state).getCodeType() == ProductCodeType.Plain;
						String plainLabel = LocalizationKt.localize(keyRegistry.getPlainLabel(), new Object[0], composer, 72);
						// Each select action is rebuilt only when the check on model is true.
						// Otherwise the same callback instance is passed to the row on every
						// recomposition.
						composer.w(1157296644);
						boolean viewModelChangedPlain = composer.P(model);
						Object cachedSelectPlain = composer.x();
						if (viewModelChangedPlain || cachedSelectPlain == Composer.a.a()) {
							cachedSelectPlain = new SelectPlainAction(model);
							composer.q(cachedSelectPlain);
						}
						composer.O();
						RadioButtonRow.renderRadioButtonRow(isPlain, plainLabel, (kotlin.jvm.functions.Function0) cachedSelectPlain, null, composer, 0, 8);
						androidx.compose.material.DividerKt.a(PaddingKt.k(companion, Dp.m(sixteen), 0.0F, 2, null), 0L, 0.0F, 0.0F, composer, 6, 14);
						boolean isService = state(state).getCodeType() == ProductCodeType.Service;
						String serviceLabel = LocalizationKt.localize(keyRegistry.getServiceLabel(), new Object[0], composer, 72);
						composer.w(1157296644);
						boolean viewModelChangedService = composer.P(model);
						Object cachedSelectService = composer.x();
						if (viewModelChangedService || cachedSelectService == Composer.a.a()) {
							cachedSelectService = new SelectServiceAction(model);
							composer.q(cachedSelectService);
						}
						composer.O();
						RadioButtonRow.renderRadioButtonRow(isService, serviceLabel, (kotlin.jvm.functions.Function0) cachedSelectService, null, composer, 0, 8);
						androidx.compose.material.DividerKt.a(PaddingKt.k(companion, Dp.m(sixteen), 0.0F, 2, null), 0L, 0.0F, 0.0F, composer, 6, 14);
						boolean isPrepayment = state(state).getCodeType() == ProductCodeType.Prepayment;
						String prepaymentLabel = LocalizationKt.localize(keyRegistry.getPrepaymentLabel(), new Object[0], composer, 72);
						composer.w(1157296644);
						boolean viewModelChangedPrepayment = composer.P(model);
						Object cachedSelectPrepayment = composer.x();
						if (viewModelChangedPrepayment || cachedSelectPrepayment == Composer.a.a()) {
							cachedSelectPrepayment = new SelectPrepaymentAction(model);
							composer.q(cachedSelectPrepayment);
						}
						composer.O();
						RadioButtonRow.renderRadioButtonRow(isPrepayment, prepaymentLabel, (kotlin.jvm.functions.Function0) cachedSelectPrepayment, null, composer, 0, 8);
						androidx.compose.foundation.layout.SpacerKt.a(androidx.compose.foundation.BackgroundKt.b(SizeKt.n(SizeKt.o(companion, Dp.m(sixteen)), 0.0F, 1, null), AppColors.getSeparatorColor(), null, 2, null), composer, 0);
						String productCodeLabel = LocalizationKt.localize(keyRegistry.getProductCodeLabel(), new Object[0], composer, 72);
						ProductCodeChangeHandler productCodeChangeHandler = new ProductCodeChangeHandler(model);
						int keyboardType = KeyboardType.a.d();
						Modifier innerBackgroundModifier = androidx.compose.foundation.BackgroundKt.b(companion, colorCompanion.i(), null, 2, null);
						float eightDpTop = Dp.m(eight);
						Modifier itemModifier = SizeKt.n(PaddingKt.j(innerBackgroundModifier, Dp.m(sixteen), eightDpTop), 0.0F, 1, null);
						composer.w(1157296644);
						boolean viewModelChangedCode = composer.P(state);
						Object cachedProductCode = composer.x();
						if (viewModelChangedCode || cachedProductCode == Composer.a.a()) {
							cachedProductCode = new ProductCodeProvider(state);
							composer.q(cachedProductCode);
						}
						composer.O();
						// The trailing content of the code field is the scan and section toolbar.
						// It receives state so it can decide whether the section-list icon
						// appears.
						UnderlineTextFieldKt.UnderlineTextField((kotlin.jvm.functions.Function0) cachedProductCode, productCodeChangeHandler, itemModifier, 0, productCodeLabel, null, null, 0L, 0L, keyboardType, null, 0, null, false, null, false, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.b(composer, -1129663578, true, new ToolbarContent(model, innerDirty, state)), false, false, 0, composer, 805306368, 12582912, 0, 1965544);
						androidx.compose.material.DividerKt.a(null, 0L, 0.0F, 0.0F, composer, 0, 15);
						// Save enablement comes from a separate flow, not from the scan state. The
						// button reads it through SaveEnabledProvider, which is keyed on this
						// State.
						State<Boolean> saveEnabledState = tn.a_2.a(model.getSaveEnabled(), null, composer, 8, 1);
						composer.w(1157296644);
						boolean viewModelChangedSave = composer.P(model);
						Object cachedSave = composer.x();
						if (viewModelChangedSave || cachedSave == Composer.a.a()) {
							cachedSave = new SaveAction(model);
							composer.q(cachedSave);
						}
						composer.O();
						kotlin.jvm.functions.Function0 onSave = (kotlin.jvm.functions.Function0) cachedSave;
						Modifier actionModifier = SizeKt.o(SizeKt.n(PaddingKt.i(companion, Dp.m(sixteen)), 0.0F, 1, null), Dp.m(40));
						composer.w(1157296644);
						boolean saveEnabledChanged = composer.P(saveEnabledState);
						Object cachedSaveEnabled = composer.x();
						if (saveEnabledChanged || cachedSaveEnabled == Composer.a.a()) {
							cachedSaveEnabled = new SaveEnabledProvider(saveEnabledState);
							composer.q(cachedSaveEnabled);
						}
						composer.O();
						AnimatedButtonKt.AnimatedButton(onSave, actionModifier, (kotlin.jvm.functions.Function0) cachedSaveEnabled, null, null, null, null, null, null, ProductTypeBottomSheetComposables.instance.getSaveButton(), composer, 805306416, 504);
						// These closing calls mirror, in reverse order, the opening steps before
						// the column content. Edit them in pairs, or the group structure no longer
						// matches.
						composer.O();
						composer.r();
						composer.O();
						composer.O();
						if (f0.n_2.O()) {
							f0.n_2.Y();
						}
					}
				}

				@Override
				public Object invoke(Object o1, Object o2, Object o3) {
					content((androidx.compose.foundation.layout.ColumnScope) o1, (Composer) o2, ((Number) o3).intValue());
					return Unit.a;
				}
			}
			// Only the component bits of dirty (mask 14) are forwarded. The title always comes
			// from the shared TitleProvider singleton.
			TitledBottomSheetKt.TitledBottomSheet(component, TitleProvider.INSTANCE, 0L, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.b(composer, 165155679, true, new TitledSheetContent()), composer, (dirty & 14) | 196608, 28);
			if (f0.n_2.O()) {
				f0.n_2.Y();
			}
		}
		// When a scope is returned, it gets a lambda that calls this composable again. That call
		// passes the original changed flags with bit 1 set, not dirty.
		ScopeUpdateScope scopeUpdate = composer.l();
		if (scopeUpdate != null) {
			final class ProductTypeBottomSheetContent extends Lambda implements kotlin.jvm.functions.Function2 {
				ProductTypeBottomSheetContent() {
					super(2);
				}

				@Override
				public Object invoke(Object o1, Object o2) {
					render((Composer) o1, ((Number) o2).intValue());
					return Unit.a;
				}

				public final void render(Composer composer, int changedFlags) {
					ProductTypeBottomSheetKt.ProductTypeBottomSheet(component, composer, RecomposeScopeImplKt.a(changed | 1));
				}
			}
			scopeUpdate.a(new ProductTypeBottomSheetContent());
		}
	}
}
