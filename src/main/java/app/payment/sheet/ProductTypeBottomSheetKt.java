/*
 * Builds the product-type bottom sheet in Compose. It is a titled sheet whose scrolling column
 * holds a product-name field, a subtitle, three radio rows choosing the code type (Plain, Service,
 * Prepayment), a product-code field with scan and section buttons, and a save button. Data flows
 * one way: the view model's state stream and submit-enabled stream are subscribed as State and
 * read back through small provider objects. User input returns to the view model through change
 * handlers and action objects. Callbacks are remembered in the composition so recompositions reuse
 * them, and each group or node opened in the column is closed in reverse order.
 */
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

/**
 * Holds the top-level ProductTypeBottomSheet composable plus the state reader that the sheet and
 * its separately declared slot lambdas share.
 */
public final class ProductTypeBottomSheetKt {
	// Reads the current scan state; also used by the sheet's nested lambdas.
	public static final BarcodeViewModel.ScanState stateOf(State<BarcodeViewModel.ScanState> state) {
		return state(state);
	}

	/**
	 * Each call reads the State's current value with no caching. Because of that, a read made
	 * during composition sees the latest emission from the view model.
	 */
	private static final BarcodeViewModel.ScanState state(State<BarcodeViewModel.ScanState> state) {
		return state.getValue();
	}

	/**
	 * Entry composable. It requires a non-null component and runs inside a restart group, so the
	 * runtime can later re-run just this function with the same component. The body is skipped
	 * when the component is unchanged and the composer allows skipping.
	 */
	public static final void ProductTypeBottomSheet(BarcodeViewModel component, Composer parentComposer, int changed) {
		Intrinsics.checkNotNullParameter(component, "component");
		Composer composer = parentComposer.startRestartGroup(424511863);
		int dirty = changed;
		// When the caller's bits under mask 14 are zero, the component itself is checked: 4 is
		// merged in if it changed since the last pass, 2 if not. For example, changed = 0 with an
		// unchanged component gives dirty = 2.
		if ((changed & 14) == 0) {
			dirty |= (composer.changed(component) ? 4 : 2) | changed;
		}
		// With dirty = 2 the test 2 & 11 = 2 holds, so a skipping pass jumps to the group end and
		// keeps the old UI. A changed component (dirty = 4) gives 4 & 11 = 0 and forces the body
		// to run.
		if ((dirty & 11) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// Trace events are started and ended only while tracing is in progress, so the two
			// checks must stay paired around the body.
			if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
				androidx.compose.runtime.ComposerKt.traceEventStart(424511863, dirty, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.ProductTypeBottomSheet (ProductTypeBottomSheet.kt:31)");
			}
			// The flags are copied into a local so the nested column content can capture them and
			// hand them to the name and code field slots.
			int dirtyCopy = dirty;
			// Column content for the titled sheet, shaped as a three-argument composable lambda
			// taking scope, composer and change flags. It lays out, top to bottom, the name field,
			// a divider strip, the subtitle, the three radio rows, another strip, the code field,
			// a divider and the save button.
			final class TitledSheetContent extends Lambda implements kotlin.jvm.functions.Function3 {
				TitledSheetContent() {
					super(3);
				}

				public final void content(androidx.compose.foundation.layout.ColumnScope scope, Composer composer, int changedFlags) {
					Intrinsics.checkNotNullParameter(scope, "$this$TitledBottomSheet");
					// Mask 81 against 16: for example, changedFlags = 16 gives 16 & 81 = 16, so a
					// skipping pass reuses the earlier column unchanged.
					if ((changedFlags & 81) == 16 && composer.getSkipping()) {
						composer.skipToGroupEnd();
					} else {
						if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
							androidx.compose.runtime.ComposerKt.traceEventStart(165155679, changedFlags, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.ProductTypeBottomSheet.<anonymous> (ProductTypeBottomSheet.kt:32)");
						}
						Modifier.Companion companion = Modifier.Companion;
						// The column scrolls vertically; the scroll state is remembered across
						// recompositions and starts at position 0.
						Modifier modifier = ScrollKt.verticalScroll(companion, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
						BarcodeViewModel model = component;
						int innerDirty = dirtyCopy;
						// This group is the outermost of four openings (this group, the next
						// group, the reusable node and the content group). They are closed at the
						// end in exactly the reverse order, and breaking that order would corrupt
						// the composition's slot table.
						composer.startReplaceableGroup(-483455358);
						// Children are stacked from the top and aligned to the start edge.
						MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
						composer.startReplaceableGroup(-1323940314);
						// Density, layout direction and view configuration are read from
						// composition locals so they can be written to the layout node below.
						androidx.compose.ui.unit.Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
						androidx.compose.ui.unit.LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
						ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
						androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
						kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> factory = nodeCompanion.getConstructor();
						kotlin.jvm.functions.Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
						// invalidApplier is called if the composer's applier is not an Applier,
						// before any node is created or reused.
						if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
							androidx.compose.runtime.ComposablesKt.invalidApplier();
						}
						composer.startReusableNode();
						// On first insertion a new node is built from the factory; on later passes
						// the node already at this slot is reused.
						if (composer.getInserting()) {
							composer.createNode(factory);
						} else {
							composer.useNode();
						}
						// The measure policy and the three ambient values are written to the node
						// between disableReusing and enableReusing. The materializer then applies
						// the scrolling modifier to that node.
						composer.disableReusing();
						Composer updaterComposer = compose.Bridge.updaterConstructor(composer);
						compose.Bridge.updaterSet(updaterComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
						compose.Bridge.updaterSet(updaterComposer, density, nodeCompanion.getSetDensity());
						compose.Bridge.updaterSet(updaterComposer, layoutDirection, nodeCompanion.getSetLayoutDirection());
						compose.Bridge.updaterSet(updaterComposer, viewConfiguration, nodeCompanion.getSetViewConfiguration());
						composer.enableReusing();
						materializer.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer)), composer, 0);
						composer.startReplaceableGroup(2058660585);
						androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
						// The view model's state stream becomes Compose State here. Later reads
						// through state(...) or the providers let the parts that read it update
						// when the stream emits.
						State<BarcodeViewModel.ScanState> state = com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt.subscribeAsState(model.getState(), null, composer, 8, 1);
						KeyRegistry keyRegistry = KeyRegistry.instance;
						// Each label is resolved through localize with a KeyRegistry key and an
						// empty format-argument array.
						String productNameLabel = LocalizationKt.localize(keyRegistry.getProductNameLabel(), new Object[0], composer, 72);
						// The change handlers are created fresh on every pass, unlike the
						// providers and actions below, which are remembered.
						ProductNameChangeHandler productNameChangeHandler = new ProductNameChangeHandler(model);
						// The IME action goes only to the name field. The code field passes 0 in
						// that position and supplies a keyboard type instead.
						int imeAction = compose.Bridge.imeActionNext();
						androidx.compose.ui.graphics.Color.Companion colorCompanion = androidx.compose.ui.graphics.Color.Companion;
						// The background comes before the 16 dp and 8 dp padding in the chain, so
						// the padded area is painted white too; fillMaxWidth is applied last with
						// fraction 1.0.
						Modifier backgroundModifier = compose.Bridge.background(companion, compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
						float eight = 8;
						float eightDp = compose.Bridge.dp(eight);
						float sixteen = 16;
						Modifier paddedModifier = SizeKt.fillMaxWidth(compose.Bridge.padding(backgroundModifier, compose.Bridge.dp(sixteen), eightDp), 1.0f);
						// The cached ProductNameProvider is replaced only when the State object
						// changes or nothing is cached yet. Since the provider reads the value
						// lazily, a new name does not need a new provider.
						composer.startReplaceableGroup(1157296644);
						boolean viewModelChanged = composer.changed(state);
						Object cachedProductName = composer.rememberedValue();
						if (viewModelChanged || cachedProductName == Composer.Companion.getEmpty()) {
							cachedProductName = new ProductNameProvider(state);
							composer.updateRememberedValue(cachedProductName);
						}
						composer.endReplaceableGroup();
						// Name field: its value comes from the remembered provider and edits go to
						// setName. Its composable-lambda slot holds ClearNameContent, which shows
						// the clear button only for a non-empty name.
						UnderlineTextFieldKt.UnderlineTextField((kotlin.jvm.functions.Function0) cachedProductName, productNameChangeHandler, paddedModifier, 0, productNameLabel, null, null, 0L, 0L, 0, null, imeAction, null, false, null, false, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(composer, 927177725, true, new ClearNameContent(model, innerDirty, state)), false, false, 0, composer, 0, 12582960, 0, 1964008);
						// A 16 dp tall full-width strip in the divider colour separates the name
						// field from the code-type section.
						androidx.compose.foundation.layout.SpacerKt.Spacer(compose.Bridge.background(SizeKt.fillMaxWidth(compose.Bridge.height(companion, compose.Bridge.dp(sixteen)), 1.0f), AppColors.divider(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer, 0);
						String sectionTitle = LocalizationKt.localize(keyRegistry.getSectionTitle(), new Object[0], composer, 72);
						// The subtitle is drawn at 14 sp in the theme's secondary colour, with
						// padding of 16, 16, 16 and 4 dp.
						long subtitleSize = TextUnitKt.getSp(14);
						long subtitleColor = compose.Bridge.getSecondary(androidx.compose.material.MaterialTheme.INSTANCE.getColors(composer, androidx.compose.material.MaterialTheme.$stable));
						float sixteenDp = compose.Bridge.dp(sixteen);
						float fourDp = compose.Bridge.dp(4);
						compose.Bridge.Text(sectionTitle, compose.Bridge.padding(companion, compose.Bridge.dp(sixteen), sixteenDp, compose.Bridge.dp(sixteen), fourDp), subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
						// Each row's selection compares the current codeType with one distinct
						// value, so at most one of the three rows is selected. None is selected if
						// the type is something else.
						boolean isPlain = state(state).getCodeType() == ProductCodeType.Plain;
						String plainLabel = LocalizationKt.localize(keyRegistry.getPlainLabel(), new Object[0], composer, 72);
						// Selecting a row calls setCodeType with that row's type. Each action is
						// remembered per view model instance, so recompositions pass the same
						// callback object.
						composer.startReplaceableGroup(1157296644);
						boolean viewModelChangedPlain = composer.changed(model);
						Object cachedSelectPlain = composer.rememberedValue();
						if (viewModelChangedPlain || cachedSelectPlain == Composer.Companion.getEmpty()) {
							cachedSelectPlain = new SelectPlainAction(model);
							composer.updateRememberedValue(cachedSelectPlain);
						}
						composer.endReplaceableGroup();
						RadioButtonRow.renderRadioButtonRow(isPlain, plainLabel, (kotlin.jvm.functions.Function0) cachedSelectPlain, null, composer, 0, 8);
						// Dividers between radio rows are inset by 16 dp horizontally and 0 dp
						// vertically.
						compose.Bridge.Divider(compose.Bridge.padding(companion, compose.Bridge.dp(sixteen), 0.0f), 0L, 0.0F, 0.0F, composer, 6, 14);
						boolean isService = state(state).getCodeType() == ProductCodeType.Service;
						String serviceLabel = LocalizationKt.localize(keyRegistry.getServiceLabel(), new Object[0], composer, 72);
						composer.startReplaceableGroup(1157296644);
						boolean viewModelChangedService = composer.changed(model);
						Object cachedSelectService = composer.rememberedValue();
						if (viewModelChangedService || cachedSelectService == Composer.Companion.getEmpty()) {
							cachedSelectService = new SelectServiceAction(model);
							composer.updateRememberedValue(cachedSelectService);
						}
						composer.endReplaceableGroup();
						RadioButtonRow.renderRadioButtonRow(isService, serviceLabel, (kotlin.jvm.functions.Function0) cachedSelectService, null, composer, 0, 8);
						compose.Bridge.Divider(compose.Bridge.padding(companion, compose.Bridge.dp(sixteen), 0.0f), 0L, 0.0F, 0.0F, composer, 6, 14);
						boolean isPrepayment = state(state).getCodeType() == ProductCodeType.Prepayment;
						String prepaymentLabel = LocalizationKt.localize(keyRegistry.getPrepaymentLabel(), new Object[0], composer, 72);
						composer.startReplaceableGroup(1157296644);
						boolean viewModelChangedPrepayment = composer.changed(model);
						Object cachedSelectPrepayment = composer.rememberedValue();
						if (viewModelChangedPrepayment || cachedSelectPrepayment == Composer.Companion.getEmpty()) {
							cachedSelectPrepayment = new SelectPrepaymentAction(model);
							composer.updateRememberedValue(cachedSelectPrepayment);
						}
						composer.endReplaceableGroup();
						RadioButtonRow.renderRadioButtonRow(isPrepayment, prepaymentLabel, (kotlin.jvm.functions.Function0) cachedSelectPrepayment, null, composer, 0, 8);
						androidx.compose.foundation.layout.SpacerKt.Spacer(compose.Bridge.background(SizeKt.fillMaxWidth(compose.Bridge.height(companion, compose.Bridge.dp(sixteen)), 1.0f), AppColors.divider(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer, 0);
						String productCodeLabel = LocalizationKt.localize(keyRegistry.getProductCodeLabel(), new Object[0], composer, 72);
						ProductCodeChangeHandler productCodeChangeHandler = new ProductCodeChangeHandler(model);
						// The code field gets the keyboard type from keyboardTypeNumber and passes
						// 0 where the name field passes its IME action.
						int keyboardType = compose.Bridge.keyboardTypeNumber();
						Modifier innerBackgroundModifier = compose.Bridge.background(companion, compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
						float eightDpTop = compose.Bridge.dp(eight);
						Modifier itemModifier = SizeKt.fillMaxWidth(compose.Bridge.padding(innerBackgroundModifier, compose.Bridge.dp(sixteen), eightDpTop), 1.0f);
						// Like the name provider, ProductCodeProvider is keyed on the State
						// object, not on the code value, so typing does not rebuild it.
						composer.startReplaceableGroup(1157296644);
						boolean viewModelChangedCode = composer.changed(state);
						Object cachedProductCode = composer.rememberedValue();
						if (viewModelChangedCode || cachedProductCode == Composer.Companion.getEmpty()) {
							cachedProductCode = new ProductCodeProvider(state);
							composer.updateRememberedValue(cachedProductCode);
						}
						composer.endReplaceableGroup();
						// Code field: edits go to onCodeChanged through the change handler. Its
						// composable slot holds ToolbarContent, which adds a scan button and, for
						// Plain codes only, a section-list button.
						UnderlineTextFieldKt.UnderlineTextField((kotlin.jvm.functions.Function0) cachedProductCode, productCodeChangeHandler, itemModifier, 0, productCodeLabel, null, null, 0L, 0L, keyboardType, null, 0, null, false, null, false, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(composer, -1129663578, true, new ToolbarContent(model, innerDirty, state)), false, false, 0, composer, 805306368, 12582912, 0, 1965544);
						compose.Bridge.Divider(null, 0L, 0.0F, 0.0F, composer, 0, 15);
						// Save enablement is a separate subscription to getSubmitEnabled,
						// independent of the scan state, and the button reads it through
						// SaveEnabledProvider.
						State<Boolean> saveEnabledState = com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt.subscribeAsState(model.getSubmitEnabled(), null, composer, 8, 1);
						composer.startReplaceableGroup(1157296644);
						boolean viewModelChangedSave = composer.changed(model);
						Object cachedSave = composer.rememberedValue();
						// SaveAction is remembered per view model; pressing the button calls
						// submit.
						if (viewModelChangedSave || cachedSave == Composer.Companion.getEmpty()) {
							cachedSave = new SaveAction(model);
							composer.updateRememberedValue(cachedSave);
						}
						composer.endReplaceableGroup();
						kotlin.jvm.functions.Function0 onSave = (kotlin.jvm.functions.Function0) cachedSave;
						// The save button fills the width inside 16 dp padding and is 40 dp tall.
						Modifier actionModifier = compose.Bridge.height(SizeKt.fillMaxWidth(compose.Bridge.padding(companion, compose.Bridge.dp(sixteen)), 1.0f), compose.Bridge.dp(40));
						// This is keyed on the enabled-state object, not its value. The provider
						// reads saveEnabledState on each call, so the cached provider stays valid
						// while the flag flips.
						composer.startReplaceableGroup(1157296644);
						boolean saveEnabledChanged = composer.changed(saveEnabledState);
						Object cachedSaveEnabled = composer.rememberedValue();
						if (saveEnabledChanged || cachedSaveEnabled == Composer.Companion.getEmpty()) {
							cachedSaveEnabled = new SaveEnabledProvider(saveEnabledState);
							composer.updateRememberedValue(cachedSaveEnabled);
						}
						composer.endReplaceableGroup();
						AnimatedButtonKt.AnimatedButton(onSave, actionModifier, (kotlin.jvm.functions.Function0) cachedSaveEnabled, null, null, null, null, null, null, ProductTypeBottomSheetComposables.INSTANCE.getSaveButton(), composer, 805306416, 504);
						// These close, in order, the content group, the reusable node, the group
						// opened after the measure policy and the outermost column group.
						composer.endReplaceableGroup();
						composer.endNode();
						composer.endReplaceableGroup();
						composer.endReplaceableGroup();
						if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
							androidx.compose.runtime.ComposerKt.traceEventEnd();
						}
					}
				}

				@Override
				public Object invoke(Object o1, Object o2, Object o3) {
					content((androidx.compose.foundation.layout.ColumnScope) o1, (Composer) o2, ((Number) o3).intValue());
					return Unit.INSTANCE;
				}
			}
			// The sheet shell receives the component, the shared TitleProvider for its heading and
			// the column content above. For example, dirty = 4 forwards 4 & 14 = 4, OR-ed with
			// 196608 to give 196612.
			TitledBottomSheetKt.TitledBottomSheet(component, TitleProvider.INSTANCE, 0L, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambda(composer, 165155679, true, new TitledSheetContent()), composer, (dirty & 14) | 196608, 28);
			if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
				androidx.compose.runtime.ComposerKt.traceEventEnd();
			}
		}
		// endRestartGroup returns null when there is nothing to restart. Otherwise a lambda is
		// registered so the runtime can call ProductTypeBottomSheet again.
		ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
		if (scopeUpdate != null) {
			final class ProductTypeBottomSheetContent extends Lambda implements kotlin.jvm.functions.Function2 {
				ProductTypeBottomSheetContent() {
					super(2);
				}

				@Override
				public Object invoke(Object o1, Object o2) {
					render((Composer) o1, ((Number) o2).intValue());
					return Unit.INSTANCE;
				}

				public final void render(Composer composer, int changedFlags) {
					// The restart call reuses the captured component and passes changed | 1
					// through updateChangedFlags. For example, changed = 0 becomes 1 before that
					// update.
					ProductTypeBottomSheetKt.ProductTypeBottomSheet(component, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
				}
			}
			scopeUpdate.updateScope(new ProductTypeBottomSheetContent());
		}
	}
}
