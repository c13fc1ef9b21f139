/*
 * Builds the bottom-sheet screen where a Wi-Fi printer address and port are entered.
 * WifiSettingsPrinter opens a restart group and checks the changed flags to decide whether the
 * sheet must be emitted again. It then passes TitledBottomSheet the dialog, the shared title
 * lambda and a content lambda. That content lays out one column in this order: a text field bound
 * to the dialog's subscribed state, a separator spacer, a DividerKt.a call, a save button and a
 * cancel button. The field reads through IpPortTextSupplier and writes through
 * IpAddressChangeReference, and the buttons call onSave and dismiss on the same dialog.
 */
package ui.wifiprinter;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.ui.common.AnimatedButtonKt;
import app.ui.common.UnderlineTextFieldKt;

import foundation.BackgroundKt;
import foundation.ScrollKt;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;

import graphics.Color;

import internal.ComposableLambdaKt;

import app.ipaddress.IpAddressDialog;

import jvm.Intrinsics;

import kotlin.Unit;

import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnScope;
import layout.ColumnScopeInstance;
import layout.PaddingKt;
import layout.SizeKt;
import layout.SpacerKt;

import material.ButtonKt;
import material.DividerKt;

import measure.LayoutKt;
import measure.MeasurePolicy;

import node.ComposeUiNode;

import runtime.Applier;
import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.SkippableUpdater;
import runtime.State;
import runtime.Updater;

import sheet.TitledBottomSheetKt;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

import app.theme.AppColors;

import app.transaction3.Alignment;
import app.transaction3.Modifier;

import unit.Density;
import unit.Dp;
import unit.LayoutDirection;

import w1.o_2;

/**
 * Wi-Fi printer settings UI composable
 *
 * Provides interface for saving Wi-Fi printer IP address and port
 */
public final class WifiSettingsPrinterKt {
    /**
     * Composable entry point that must run inside a composition, because every step goes through
     * the given composer. The value i carries the caller's changed flags for the dialog parameter,
     * and a null dialog fails the first check before any group is opened.
     */
    public static final void WifiSettingsPrinter(final IpAddressDialog ipAddressDialog, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(ipAddressDialog, "component");
        // The restart group with this key lets the runtime re-run only this function later. It is
        // closed by endRestartGroup below on both the emit path and the skip path.
        Composer startRestartGroup = composer.startRestartGroup(-1325987573);
        // If the caller gave no change information for the dialog (i & 14 is zero), the composer
        // is asked directly, and 4 is added for changed or 2 for unchanged. For example, i = 0
        // with the same dialog as last time gives i2 = 2.
        int i2 = (i & 14) != 0 ? i : i | (startRestartGroup.changed(ipAddressDialog) ? 4 : 2);
        // With i2 = 2 the expression i2 & 11 equals 2, so the sheet is skipped only when the
        // dialog is known to be unchanged and the composer allows skipping. With i2 = 4, i2 & 11
        // is 0 and the sheet is emitted again.
        if ((i2 & 11) != 2 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1325987573, i2, -1,
                        "by.altavia.smartx.android.ui.main.printer.wifiprinter.WifiSettingsPrinter (WifiPrinterSettings.kt:34)");
            }
            // The title is the shared WifiSettingsPrinterTitle instance, and the content is a
            // composable lambda remembered under key 451069683. As a result, the sheet receives a
            // stable lambda across recompositions.
            TitledBottomSheetKt.TitledBottomSheet(
                    ipAddressDialog,
                    WifiSettingsPrinterTitle.INSTANCE,
                    0L,
                    null,
                    null,
                    (Function3) ComposableLambdaKt.composableLambda(
                            startRestartGroup,
                            451069683,
                            true,
                            new Function3<ColumnScope, Composer, Integer, Unit>() {
                                @Override
                                public Unit invoke(ColumnScope titledBottomSheetScope, Composer composer2, Integer changed) {
                                    content(titledBottomSheetScope, composer2, changed.intValue());
                                    return Unit.INSTANCE;
                                }

                                // Runs inside the sheet's column scope. The dialog is captured
                                // from the enclosing call, so every callback built here acts on
                                // the dialog that was given to WifiSettingsPrinter.
                                public final void content(ColumnScope titledBottomSheetScope, Composer composer2, int i) {
                                    Intrinsics.checkNotNullParameter(titledBottomSheetScope, "$this$TitledBottomSheet");
                                    // Same skip test as in the button lambdas: when the changed
                                    // flags show nothing new and skipping is allowed, the sheet
                                    // body stays as it was last composed.
                                    if ((i & 81) == 16 && composer2.getSkipping()) {
                                        composer2.skipToGroupEnd();
                                        return;
                                    }
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(451069683, i, -1,
                                                "by.altavia.smartx.android.ui.main.printer.wifiprinter.WifiSettingsPrinter.<anonymous> (WifiPrinterSettings.kt:35)");
                                    }
                                    // The column's modifier comes from ScrollKt.d applied to a
                                    // scroll state remembered from position 0, so the scroll
                                    // position is kept across recompositions instead of resetting.
                                    Modifier scrollModifier = ScrollKt.d(
                                            Modifier.Companion,
                                            ScrollKt.rememberScrollState(0, composer2, 0, 1),
                                            false,
                                            null,
                                            false,
                                            14,
                                            null
                                    );
                                    // Opens the outermost group of the column. It pairs with the
                                    // last endReplaceableGroup in this lambda, and the groups and
                                    // the node opened after it must be closed before it.
                                    composer2.startReplaceableGroup(-483455358);
                                    // Children stack from the top of the column and align to its
                                    // start edge.
                                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                                            Arrangement.INSTANCE.getTop(),
                                            Alignment.Companion.getStart(),
                                            composer2,
                                            0
                                    );
                                    // The local density, layout direction and view configuration
                                    // are read inside this group so they can be written onto the
                                    // column node below.
                                    composer2.startReplaceableGroup(-1323940314);
                                    Density density = composer2.consume(CompositionLocalsKt.getLocalDensity());
                                    LayoutDirection layoutDirection = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                                    ViewConfiguration viewConfiguration = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                                    Function0<ComposeUiNode> constructor = companion.getConstructor();
                                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerFn = LayoutKt.materializerOf(scrollModifier);
                                    // Emits the column layout node
                                    if (!(composer2.getApplier() instanceof Applier)) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    composer2.startReusableNode();
                                    // A node is created only while inserting, which covers the
                                    // first composition. On later passes the existing node is
                                    // reused, so the updates below go to that same node.
                                    if (composer2.getInserting()) {
                                        composer2.createNode(constructor);
                                    } else {
                                        composer2.useNode();
                                    }
                                    // Reusing is paused while the measure policy, density, layout
                                    // direction and view configuration go to Updater.b with their
                                    // node setters, and it is resumed afterward.
                                    composer2.disableReusing();
                                    Composer constructibleState = Updater.a(composer2);
                                    Updater.b(constructibleState, columnMeasurePolicy, companion.getSetMeasurePolicy());
                                    Updater.b(constructibleState, density, companion.getSetDensity());
                                    Updater.b(constructibleState, layoutDirection, companion.getSetLayoutDirection());
                                    Updater.b(constructibleState, viewConfiguration, companion.getSetViewConfiguration());
                                    composer2.enableReusing();
                                    // The scroll modifier's materializer is applied to the node
                                    // before any child is emitted into the column.
                                    modifierMaterializerFn.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                                    composer2.startReplaceableGroup(2058660585);
                                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                                    // Subscribes to the dialog's state value. The value is not
                                    // read in this body; it is read later inside
                                    // IpPortTextSupplier.
                                    State collectAsState = SubscribeAsStateKt.subscribeAsState(
                                            ipAddressDialog.getState(),
                                            null,
                                            composer2,
                                            8,
                                            1
                                    );
                                    // Built fresh on each pass of this body; edits from the text
                                    // field reach the dialog's onIpAddressChange.
                                    Function1 ipAddressChangeConsumer = new IpAddressChangeReference(ipAddressDialog);
                                    int inputOption = o_2.b.b();
                                    Modifier sheetModifier = BackgroundKt.b(
                                            Modifier.Companion,
                                            Color.Companion.i(),
                                            null,
                                            2,
                                            null
                                    );
                                    float elevationDp = Dp.m(8);
                                    // This 16 dp spacing is reused for the field, the separator
                                    // spacer and both buttons, while the 8 dp value is passed only
                                    // to the field's PaddingKt.j call.
                                    float spacing = 16;
                                    float paddingElevation = Dp.m(spacing);
                                    Modifier inputModifier = SizeKt.n(PaddingKt.j(sheetModifier, paddingElevation, elevationDp), 0.0f, 1, null);
                                    // The supplier is remembered and rebuilt only when the
                                    // subscribed state object changes. The field therefore keeps
                                    // the same supplier instance, while the text it returns still
                                    // follows the state.
                                    composer2.startReplaceableGroup(1157296644);
                                    boolean changed = composer2.changed(collectAsState);
                                    Object ippositionCallbackSupplier = composer2.rememberedValue();
                                    // The Empty marker means the slot has never been written,
                                    // which is the case on the first composition.
                                    if (changed || ippositionCallbackSupplier == Composer.Companion.getEmpty()) {
                                        ippositionCallbackSupplier = new IpPortTextSupplier(collectAsState);
                                        composer2.updateRememberedValue(ippositionCallbackSupplier);
                                    }
                                    composer2.endReplaceableGroup();
                                    // The field reads through the supplier and writes through the
                                    // reference. The label and the hint are fixed strings, and the
                                    // hint shows the expected address-colon-port form.
                                    UnderlineTextFieldKt.UnderlineTextField(
                                            (Function0<String>) ippositionCallbackSupplier,
                                            ipAddressChangeConsumer,
                                            inputModifier,
                                            0,
                                            "IP адрес и Port Wi-Fi принтера",
                                            "0.0.0.0:0000",
                                            null,
                                            0L,
                                            0L,
                                            0,
                                            null,
                                            inputOption,
                                            null,
                                            false,
                                            null,
                                            false,
                                            null,
                                            null,
                                            false,
                                            false,
                                            0,
                                            composer2,
                                            221184,
                                            48,
                                            0,
                                            2095048
                                    );
                                    // The separator's modifier chain uses the 16 dp spacing and
                                    // the app's separator color.
                                    SpacerKt.Spacer(
                                            BackgroundKt.b(
                                                    SizeKt.n(
                                                            SizeKt.o(Modifier.Companion, Dp.m(spacing)),
                                                            0.0f,
                                                            1,
                                                            null
                                                    ),
                                                    AppColors.getSeparator(),
                                                    null,
                                                    2,
                                                    null
                                            ),
                                            composer2,
                                            0
                                    );
                                    DividerKt.a(null, 0L, 0.0f, 0.0f, composer2, 0, 15);
                                    // The save callback is remembered against the dialog, so a new
                                    // SaveReference is built only on first composition or when a
                                    // different dialog instance arrives.
                                    composer2.startReplaceableGroup(1157296644);
                                    boolean changed2 = composer2.changed(ipAddressDialog);
                                    Object actionCallbackSupplier = composer2.rememberedValue();
                                    if (changed2 || actionCallbackSupplier == Composer.Companion.getEmpty()) {
                                        actionCallbackSupplier = new SaveReference(ipAddressDialog);
                                        composer2.updateRememberedValue(actionCallbackSupplier);
                                    }
                                    composer2.endReplaceableGroup();
                                    // The button runs onSave and shows the shared save content
                                    // from WifiPrinterSettingsComposables. Its modifier chain
                                    // carries the 16 dp spacing and a 40 dp value.
                                    AnimatedButtonKt.AnimatedButton(
                                            (Function0<Unit>) (Function0) actionCallbackSupplier,
                                            SizeKt.o(
                                                    SizeKt.n(
                                                            PaddingKt.i(Modifier.Companion, Dp.m(spacing)),
                                                            0.0f,
                                                            1,
                                                            null
                                                    ),
                                                    Dp.m(40)
                                            ),
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            WifiPrinterSettingsComposables.INSTANCE.getSaveButtonContent(),
                                            composer2,
                                            805306416,
                                            508
                                    );
                                    // Same remember pattern for cancel: a ComponentActionLambda
                                    // that dismisses the dialog is rebuilt only when the dialog
                                    // changes.
                                    composer2.startReplaceableGroup(1157296644);
                                    boolean changed3 = composer2.changed(ipAddressDialog);
                                    Object function0RenderCallback = composer2.rememberedValue();
                                    if (changed3 || function0RenderCallback == Composer.Companion.getEmpty()) {
                                        function0RenderCallback = new ComponentActionLambda(ipAddressDialog);
                                        composer2.updateRememberedValue(function0RenderCallback);
                                    }
                                    composer2.endReplaceableGroup();
                                    // The cancel button shows the shared cancel content. Its
                                    // modifier chain passes the 16 dp spacing to two PaddingKt
                                    // calls and a 40 dp value, as the save button's chain does.
                                    ButtonKt.OutlinedButton(
                                            (Function0<Unit>) (Function0) function0RenderCallback,
                                            SizeKt.o(
                                                    SizeKt.n(
                                                            PaddingKt.m(
                                                                    PaddingKt.k(
                                                                            Modifier.Companion,
                                                                            Dp.m(spacing),
                                                                            0.0f,
                                                                            2,
                                                                            null
                                                                    ),
                                                                    0.0f,
                                                                    0.0f,
                                                                    0.0f,
                                                                    Dp.m(spacing),
                                                                    7,
                                                                    null
                                                            ),
                                                            0.0f,
                                                            1,
                                                            null
                                                    ),
                                                    Dp.m(40)
                                            ),
                                            false,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            WifiPrinterSettingsComposables.INSTANCE.getCancelButtonContent(),
                                            composer2,
                                            805306416,
                                            508
                                    );
                                    // Closes everything in reverse order of opening: the inner
                                    // content group, the column node, and then the two outer
                                    // groups. Changing this order would leave the composer's group
                                    // structure mismatched.
                                    composer2.endReplaceableGroup();
                                    composer2.endNode();
                                    composer2.endReplaceableGroup();
                                    composer2.endReplaceableGroup();
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                }
                            }
                    ),
                    startRestartGroup,
                    i2 & 14 | 196608,
                    28
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip path: nothing is emitted, and the runtime keeps what the sheet produced last
            // time.
            startRestartGroup.skipToGroupEnd();
        }
        // A scope comes back only when the runtime may need to re-run this call. In that case, the
        // registered lambda calls the function again for that scope.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(
                    new Function2<Composer, Integer, Unit>() {
                        @Override
                        public Unit invoke(Composer composer2, Integer changed) {
                            // The same dialog is passed back, and i | 1 sets bit 0 before the
                            // flags go through updateChangedFlags, so the re-run starts from the
                            // caller's original flags.
                            WifiSettingsPrinterKt.WifiSettingsPrinter(ipAddressDialog, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                            return Unit.INSTANCE;
                        }
                    }
            );
        }
    }
}
