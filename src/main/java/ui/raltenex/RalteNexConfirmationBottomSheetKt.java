/*
 * Shows a deposit model in a titled bottom sheet and lets the user confirm it. The component's
 * model is subscribed as Compose state once per call, and three pieces read that same state: a
 * title lambda, a scrolling content column and the confirm button's label. The content is drawn in
 * a fixed order: the header, item rows with dividers between them, a separator band, a localized
 * details header and detail rows. Below them come a divider and a full-width button that calls
 * onConfirm through a remembered ConfirmAction.
 */
package ui.raltenex;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import raltenex.CashViewModel;

import app.ui.ext.LocalizationKt;

import app.deposit2.DepositContract;

import androidx.compose.ui.unit.Density;
import compose.Bridge;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.Iterator;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.ScrollKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import app.db.KeyRegistry;

import kotlin.collections.CollectionsKt;

import app.payment.sheet.TitledBottomSheetKt;

import app.theme.AppColors;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.material.ButtonKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

public final class RalteNexConfirmationBottomSheetKt {
    public static final void showConfirmationBottomSheet(final DepositContract component, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(component, "component");
        Composer composerStartRestartGroup = composer.startRestartGroup(570222747);
        int i2;
        // This uses the same rule as the other restartable functions here. The component bits
        // become 4 when it changed and 2 when it is the same. Only 2, with skipping allowed,
        // leaves the sheet untouched.
        if ((i & 14) == 0) {
            i2 = (composerStartRestartGroup.changed(component) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i2 & 11) != 2 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(570222747, i2, -1, "by.altavia.smartx.android.ui.main.shift.common.RalteNexConfirmationBottomSheet (RalteNexConfirmationBottomSheet.kt:26)");
            }
            // The model becomes State here. Reads of its value inside the lambdas below are what
            // make those lambdas recompose when the model changes.
            final State<DepositContract.DepositModel> stateCollectAsState = com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt.subscribeAsState(component.getModel(), null, composerStartRestartGroup, 8, 1);
            // Supplies the sheet title as a composable string function. It reads the state
            // directly, which gives the same value selectState returns.
            final class TitleLambda extends Lambda<String> implements Function2<Composer, Integer, String> {
                TitleLambda() {
                    super(2);
                }

                @Override
                public String invoke(Composer composer2, Integer num) {
                    return renderTitle(composer2, num.intValue());
                }

                public final String renderTitle(Composer composer2, int i3) {
                    composer2.startReplaceableGroup(569271724);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(569271724, i3, -1, "by.altavia.smartx.android.ui.main.shift.common.RalteNexConfirmationBottomSheet.<anonymous> (RalteNexConfirmationBottomSheet.kt:28)");
                    }
                    String strE = stateCollectAsState.getValue().getTitle();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    composer2.endReplaceableGroup();
                    return strE;
                }
            }
            // The body of the sheet, run in the sheet's ColumnScope; it builds the lists, the
            // divider and the confirm button.
            final class ContentLambda extends Lambda<Unit> implements Function3<ColumnScope, Composer, Integer, Unit> {
                ContentLambda() {
                    super(3);
                }

                @Override
                public Unit invoke(ColumnScope titledBottomSheetScope, Composer composer2, Integer num) {
                    render(titledBottomSheetScope, composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void render(ColumnScope titledBottomSheetScope, Composer composer2, int i3) {
                    Intrinsics.checkNotNullParameter(titledBottomSheetScope, "$this$TitledBottomSheet");
                    // The scope bits are filled in as 4 or 2, just like the outer flags, and the
                    // body is skipped only when the masked flags equal 18 and skipping is allowed.
                    // For example, i3 = 16 with an unchanged scope gives 16 | 2 = 18, and 18 & 91
                    // = 18.
                    if ((((i3 & 14) == 0 ? (composer2.changed(titledBottomSheetScope) ? 4 : 2) | i3 : i3) & 91) != 18 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1201014195, i3, -1, "by.altavia.smartx.android.ui.main.shift.common.RalteNexConfirmationBottomSheet.<anonymous> (RalteNexConfirmationBottomSheet.kt:28)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        // The inner column scrolls vertically from position 0 and has weight 1 in
                        // the sheet's column, so it takes the space left over by the button and
                        // scrolls when the lists are longer. With fill set to false it may be
                        // shorter than that space.
                        Modifier modifierA = titledBottomSheetScope.weight(ScrollKt.verticalScroll(companion, ScrollKt.rememberScrollState(0, composer2, 0, 1), true, null, false), 1.0f, false);
                        // From here to endNode is an inlined Column, with its children placed from
                        // the top and aligned to the start. Its node gets the density, layout
                        // direction and view configuration from the composition locals before the
                        // modifier is materialized.
                        composer2.startReplaceableGroup(-483455358);
                        MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        Density density = composer2.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> function0A = nodeCompanion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifierA);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        // getInserting is true only the first time this spot is composed, so the
                        // layout node is created once and reused on later recompositions.
                        if (composer2.getInserting()) {
                            composer2.createNode(function0A);
                        } else {
                            composer2.useNode();
                        }
                        composer2.disableReusing();
                        Composer composerA = Bridge.updaterConstructor(composer2);
                        Bridge.updaterSet(composerA, measurePolicyA, nodeCompanion.getSetMeasurePolicy());
                        Bridge.updaterSet(composerA, density, nodeCompanion.getSetDensity());
                        Bridge.updaterSet(composerA, layoutDirection, nodeCompanion.getSetLayoutDirection());
                        Bridge.updaterSet(composerA, viewConfiguration, nodeCompanion.getSetViewConfiguration());
                        composer2.enableReusing();
                        materializer.invoke(Bridge.skippableUpdaterBox(Bridge.skippableUpdaterConstructor(composer2)), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                        // The top header comes from the model and is drawn bold at 14sp in the
                        // theme's secondary color, with padding values of 16, 16, 16 and 4dp.
                        String strC = selectState(stateCollectAsState).getHeader();
                        long j = TextUnitKt.getSp(14);
                        long lL = Bridge.colorsSecondary(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable));
                        FontWeight fontWeight = FontWeight.Companion.getBold();
                        float f = 16;
                        float m = Bridge.dp(f);
                        float m1 = Bridge.dp(f);
                        float m2 = Bridge.dp(f);
                        float f1 = 4;
                        Bridge.Text(strC, Bridge.padding(companion, m, m2, m1, Bridge.dp(f1)), lL, j, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131024);
                        composer2.startReplaceableGroup(1586658188);
                        // Walks the items with a running index. The negative check can only fire
                        // if the index overflows past Integer.MAX_VALUE.
                        Iterator<CashViewModel> iterator = selectState(stateCollectAsState).getItems().iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object obj = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            CashViewModel cashViewModel = (CashViewModel) obj;
                            composer2.startReplaceableGroup(1586658240);
                            // Dividers go between rows and never before the first, so n items give
                            // n - 1 dividers. For three items, dividers are drawn before the
                            // second and third rows. The group is opened even when no divider is
                            // drawn, so every row has the same group structure.
                            if (index != 0) {
                                Bridge.Divider(Bridge.padding(Modifier.Companion, Bridge.dp(f), 0.0f), 0L, 0.0f, 0.0f, composer2, 6, 14);
                            }
                            composer2.endReplaceableGroup();
                            composer2.startReplaceableGroup(1586658386);
                            // Item amounts are tinted by the model's direction: the accent color
                            // when isAddition is true, and the theme's error color otherwise.
                            long jE = selectState(stateCollectAsState).isAddition() ? AppColors.accent(Color.Companion) : Bridge.colorsError(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable));
                            composer2.endReplaceableGroup();
                            CashRow.showCashRow(cashViewModel, jE, composer2, 0, 0);
                            index = nextIndex;
                        }
                        composer2.endReplaceableGroup();
                        Modifier.Companion companion2 = Modifier.Companion;
                        // A full-width band, 16dp high and filled with the separator color, splits
                        // the items from the details.
                        SpacerKt.Spacer(Bridge.background(SizeKt.fillMaxWidth(Bridge.height(companion2, Bridge.dp(f)), 1.0f), AppColors.getSeparatorColor(), RectangleShapeKt.getRectangleShape()), composer2, 0);
                        // The details header is a localized string looked up by key rather than
                        // taken from the model; it uses the same style as the top header.
                        String strLocalize = LocalizationKt.localize(KeyRegistry.INSTANCE.getDetailsHeader(), new Object[0], composer2, 72);
                        long j2 = TextUnitKt.getSp(14);
                        long lL2 = Bridge.colorsSecondary(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable));
                        FontWeight fontWeight2 = FontWeight.Companion.getBold();
                        float fM = Bridge.dp(f);
                        float fM2 = Bridge.dp(f);
                        Bridge.Text(strLocalize, Bridge.padding(companion2, fM, Bridge.dp(f), fM2, Bridge.dp(f1)), lL2, j2, null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131024);
                        composer2.startReplaceableGroup(-1575247458);
                        // Same divider rule as the items: n details give n - 1 dividers.
                        Iterator<CashViewModel> iterator2 = selectState(stateCollectAsState).getDetails().iterator();
                        int index2 = 0;
                        while (iterator2.hasNext()) {
                            Object obj2 = iterator2.next();
                            int nextIndex2 = index2 + 1;
                            if (index2 < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            CashViewModel cashViewModel2 = (CashViewModel) obj2;
                            composer2.startReplaceableGroup(1586659056);
                            if (index2 != 0) {
                                Bridge.Divider(Bridge.padding(Modifier.Companion, Bridge.dp(f), 0.0f), 0L, 0.0f, 0.0f, composer2, 6, 14);
                            }
                            composer2.endReplaceableGroup();
                            // The default mask 2 marks the second parameter as defaulted, so the
                            // 0L is not used as a color and detail rows get CashRow's default for
                            // it.
                            CashRow.showCashRow(cashViewModel2, 0L, composer2, 0, 2);
                            index2 = nextIndex2;
                        }
                        composer2.endReplaceableGroup();
                        // These close what the inlined Column opened, in reverse order: the
                        // content group, the node, the node group and the column group. Dropping
                        // or reordering one would unbalance the composer's groups.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        // The divider and the button come after the weighted scrolling column, so
                        // they stay in place while the lists scroll.
                        Bridge.Divider(null, 0L, 0.0f, 0.0f, composer2, 0, 15);
                        DepositContract component2 = component;
                        // Remembers one ConfirmAction per component. A new one is made only on
                        // first composition or when changed() reports a different component, so
                        // Button keeps the same click action across recompositions.
                        composer2.startReplaceableGroup(1157296644);
                        boolean zChanged = composer2.changed(component2);
                        Object objRememberedValue = composer2.rememberedValue();
                        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                            objRememberedValue = new ConfirmAction(component2);
                            composer2.updateRememberedValue(objRememberedValue);
                        }
                        composer2.endReplaceableGroup();
                        // The button is 40dp high and full width inside 16dp padding. Its label is
                        // a ConfirmButtonLambda that reads the button title from the same state.
                        ButtonKt.Button((Function0) objRememberedValue, SizeKt.fillMaxWidth(Bridge.height(Bridge.padding(Modifier.Companion, Bridge.dp(f)), Bridge.dp(40)), 1.0f), false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(composer2, 473376163, true, new ConfirmButtonLambda(stateCollectAsState)), composer2, 805306416, 508);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                }
            }
            // i2 & 14 passes the component's changed bits on to the sheet, which draws the title
            // and content lambdas.
            TitledBottomSheetKt.titledBottomSheet(component, new TitleLambda(), 0L, null, null, (Function3) ComposableLambdaKt.composableLambda(composerStartRestartGroup, 1201014195, true, new ContentLambda()), composerStartRestartGroup, i2 & 14 | 196608, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Re-invokes this composable when its scope is recomposed.
            final class RecomposeLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RecomposeLambda() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    renderConfirmation(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void renderConfirmation(Composer composer2, int i3) {
                    // Calls back with the same component and with the first call's flags, bit 0
                    // set, adjusted by updateChangedFlags.
                    RalteNexConfirmationBottomSheetKt.showConfirmationBottomSheet(component, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new RecomposeLambda());
        }
    }

    /**
     * Returns the current model. Each read here happens during composition, and that read is what
     * ties the caller to later model changes.
     */
    static final DepositContract.DepositModel selectState(State<DepositContract.DepositModel> state) {
        return state.getValue();
    }
}
