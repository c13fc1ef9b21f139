/*
 * Draws a settings bottom sheet for a RegistrationView: a localized title, then a padded column
 * with a registration-number field and a QR-data field whose trailing button starts a QR scan,
 * then a divider and a full-width save button. The field values and the button's enabled flag are
 * read through small provider lambdas from model state that is subscribed to inside the sheet
 * content. Each edit, scan or save is forwarded to the component through bound function
 * references. Remembered callbacks are rebuilt only when the model State object or the component
 * changes, and the restart scope re-enters this function with the same component.
 */
package brarimex;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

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

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.common.UnderlineTextFieldKt;
import app.ui.common.AnimatedButtonKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import app.db.KeyRegistry;
import app.registration2.RegistrationView;
import app.payment.sheet.TitledBottomSheetKt;
import app.ui.ext.LocalizationKt;

import kotlin.Unit;

import androidx.compose.ui.text.input.ImeAction;

import androidx.compose.material.DividerKt;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

public final class BrarimexSettingsScreenKt {
    public static final void BrarimexSettingsScreen(final RegistrationView component, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(component, "component");
        Composer $composer2 = $composer.startRestartGroup(-409966752);
        int $dirty = $changed;
        // When the caller leaves the component's bits (mask 14) at zero, the composer compares the
        // component itself: a changed one adds 4, an equal one adds 2.
        if (($changed & 14) == 0) {
            $dirty |= $composer2.changed(component) ? 4 : 2;
        }
        // The body is skipped only when the composer allows skipping and ($dirty & 11) equals 2.
        // For example, $changed 0 with an unchanged component gives $dirty 2, so the old output is
        // kept. A changed component gives 4, and 4 & 11 is 0, so the sheet is composed again.
        if ((($dirty & 11) != 2) || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-409966752, $dirty, -1, "by.altavia.smartx.android.ui.main.settings.brarimex.BrarimexSettingsScreen (BrarimexSettingsScreen.kt:19)");
            }
            // Copied to a final local so the content lambda can capture it.
            final int dirtyFlags = $dirty;
            // Sheet content: two text fields, a divider and the save button
            final class SheetContentLambda extends Lambda implements Function3 {
                SheetContentLambda() {
                    super(3);
                }

                /**
                 * Builds the sheet body each time the sheet composes its content; the scope
                 * receiver must be non-null or the call fails.
                 */
                public final void invoke(ColumnScope $this$TitledBottomSheet, Composer $composer3, int $changed) {
                    Intrinsics.checkNotNullParameter($this$TitledBottomSheet, "$this$TitledBottomSheet");
                    // The content runs unless the composer may skip and ($changed & 81) is 16.
                    if (($changed & 81) != 16 || !$composer3.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1623654792, $changed, -1, "by.altavia.smartx.android.ui.main.settings.brarimex.BrarimexSettingsScreen.<anonymous> (BrarimexSettingsScreen.kt:20)");
                        }
                        // Subscribes to the component's model stream inside the content, so only
                        // this lambda depends on it. The providers below read the State's current
                        // value on each call rather than a copy taken here.
                        State model$iv = SubscribeAsStateKt.subscribeAsState(component.observeModel(), null, $composer3, 8, 1);
                        Modifier.Companion companion = Modifier.Companion;
                        // The same 16 dp is used for the column padding and for the padding around
                        // the save button.
                        float padding = 16;
                        Modifier padding$iv = compose.Bridge.padding(companion, compose.Bridge.dp(padding));
                        RegistrationView stateStore1$iv = component;
                        int changed$iv = dirtyFlags;
                        // Opens the groups of an inline Column. They must close in reverse order
                        // further down, with the inner one before endNode and the two outer ones
                        // after it, or the composer's group structure goes out of balance.
                        $composer3.startReplaceableGroup(-483455358);
                        MeasurePolicy measurePolicyColumn$iv = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer3, 0);
                        $composer3.startReplaceableGroup(-1323940314);
                        // Density, layout direction and view configuration are read from
                        // composition locals and pushed into the layout node, so the column
                        // follows the current screen settings.
                        Density density$iv = $composer3.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection$iv = $composer3.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration$iv = $composer3.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        ComposeUiNode.Companion companion$iv = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> factory$iv$iv = companion$iv.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(padding$iv);
                        // Fails early when the composer's applier is not an Applier.
                        if (!($composer3.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer3.startReusableNode();
                        // A new layout node is created when inserting for the first time; on
                        // recomposition the existing node is reused.
                        if ($composer3.getInserting()) {
                            $composer3.createNode(factory$iv$iv);
                        } else {
                            $composer3.useNode();
                        }
                        // Reuse is switched off while the node's measure policy and locals are
                        // set, then switched back on.
                        $composer3.disableReusing();
                        Composer composer$iv$iv$iv = compose.Bridge.updaterConstructor($composer3);
                        compose.Bridge.updaterSet(composer$iv$iv$iv, measurePolicyColumn$iv, companion$iv.getSetMeasurePolicy());
                        compose.Bridge.updaterSet(composer$iv$iv$iv, density$iv, companion$iv.getSetDensity());
                        compose.Bridge.updaterSet(composer$iv$iv$iv, layoutDirection$iv, companion$iv.getSetLayoutDirection());
                        compose.Bridge.updaterSet(composer$iv$iv$iv, viewConfiguration$iv, companion$iv.getSetViewConfiguration());
                        $composer3.enableReusing();
                        // Applies the padding modifier to the node before any child is emitted.
                        materializerOf.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer3)), $composer3, 0);
                        $composer3.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
                        // The field title is looked up by its localization key with no format
                        // arguments.
                        String regNumberTitle = LocalizationKt.localize(keyRegistry.getRegNumberTitle(), new Object[0], $composer3, 72);
                        int imeAction = compose.Bridge.imeActionDefault();
                        // Each edit of the registration-number field goes to the component's
                        // onRegNumberChange.
                        RegNumberChangeRef regNumberChangeRef = new RegNumberChangeRef(stateStore1$iv);
                        // The value provider is remembered: it is rebuilt only on first
                        // composition or when the model State object is a different instance, so
                        // the text field keeps the same lambda across recompositions.
                        $composer3.startReplaceableGroup(1157296644);
                        boolean regNumberInvalid = $composer3.changed(model$iv);
                        Object regNumberValue = $composer3.rememberedValue();
                        if (regNumberInvalid || regNumberValue == Composer.Companion.getEmpty()) {
                            regNumberValue = new RegNumberProvider(model$iv);
                            $composer3.updateRememberedValue(regNumberValue);
                        }
                        $composer3.endReplaceableGroup();
                        // The field pulls its text from the provider, shows the localized title
                        // and uses the default IME action.
                        UnderlineTextFieldKt.UnderlineTextField((Function0) regNumberValue, regNumberChangeRef, null, 0, regNumberTitle, null, null, 0L, 0L, 0, null, imeAction, null, false, null, false, null, null, false, false, 0, $composer3, 0, 48, 0, 2095084);
                        // 8 dp gap between the two fields.
                        SpacerKt.Spacer(compose.Bridge.height(companion, compose.Bridge.dp(8)), $composer3, 6);
                        String qrDataTitle = LocalizationKt.localize(keyRegistry.getQrDataTitle(), new Object[0], $composer3, 72);
                        RegistrationView registrationView = stateStore1$iv;
                        // Edits of the QR data field go to onQrDataChange on the same component.
                        QrDataChangeRef qrDataChangeRef = new QrDataChangeRef(registrationView);
                        $composer3.startReplaceableGroup(1157296644);
                        boolean qrDataInvalid = $composer3.changed(model$iv);
                        Object qrDataValue = $composer3.rememberedValue();
                        if (qrDataInvalid || qrDataValue == Composer.Companion.getEmpty()) {
                            qrDataValue = new QrDataProvider(model$iv);
                            $composer3.updateRememberedValue(qrDataValue);
                        }
                        $composer3.endReplaceableGroup();
                        // The QR field gets a trailing slot holding a scan button;
                        // ScanQrSlotLambda receives the component so the button can call onScanQr.
                        UnderlineTextFieldKt.UnderlineTextField((Function0) qrDataValue, qrDataChangeRef, null, 0, qrDataTitle, null, null, 0L, 0L, 0, null, 0, null, false, null, false, null, (Function2) ComposableLambdaKt.composableLambda($composer3, 971490449, true, new ScanQrSlotLambda(registrationView, changed$iv)), false, false, 0, $composer3, 0, 12582912, 0, 1966060);
                        // Closes the column's content group, its node and the two outer groups, in
                        // the reverse of the order they were opened.
                        $composer3.endReplaceableGroup();
                        $composer3.endNode();
                        $composer3.endReplaceableGroup();
                        $composer3.endReplaceableGroup();
                        // The divider and the button follow the column directly in the sheet's own
                        // scope, so the column's 16 dp padding does not apply to them.
                        compose.Bridge.Divider(null, 0L, 0.0f, 0.0f, $composer3, 0, 15);
                        RegistrationView saveTarget = component;
                        // The save callback is keyed on the component rather than on the model, so
                        // a new SaveRef is made only when a different component is passed.
                        $composer3.startReplaceableGroup(1157296644);
                        boolean saveInvalid = $composer3.changed(saveTarget);
                        Object saveValue = $composer3.rememberedValue();
                        if (saveInvalid || saveValue == Composer.Companion.getEmpty()) {
                            saveValue = new SaveRef(saveTarget);
                            $composer3.updateRememberedValue(saveValue);
                        }
                        $composer3.endReplaceableGroup();
                        Function0 onSave = (Function0) saveValue;
                        // Padding comes before fillMaxWidth, so the 40 dp tall button spans the
                        // width left inside the 16 dp padding.
                        Modifier buttonModifier = compose.Bridge.height(SizeKt.fillMaxWidth(compose.Bridge.padding(companion, compose.Bridge.dp(padding)), 1.0f), compose.Bridge.dp(40));
                        $composer3.startReplaceableGroup(1157296644);
                        // The enabled flag is read from the model's isSaveEnabled through
                        // SaveEnabledProvider, so the button follows the model without the
                        // callback being rebuilt.
                        boolean saveEnabledInvalid = $composer3.changed(model$iv);
                        Object saveEnabledValue = $composer3.rememberedValue();
                        if (saveEnabledInvalid || saveEnabledValue == Composer.Companion.getEmpty()) {
                            saveEnabledValue = new SaveEnabledProvider(model$iv);
                            $composer3.updateRememberedValue(saveEnabledValue);
                        }
                        $composer3.endReplaceableGroup();
                        // The button content is the shared slot from BrarimexComposables, created
                        // only once.
                        AnimatedButtonKt.AnimatedButton(onSave, buttonModifier, (Function0) saveEnabledValue, null, null, null, null, null, null, BrarimexComposables.INSTANCE.getSaveButtonSlot(), $composer3, 805306416, 504);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // Nothing relevant changed and skipping is allowed, so the previous sheet
                        // content is kept.
                        $composer3.skipToGroupEnd();
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    invoke((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The sheet receives the component's router, the localized title from TitleLambda and
            // this content. The content is wrapped as a composable lambda so it can recompose on
            // its own.
            TitledBottomSheetKt.TitledBottomSheet(component.getRouter(), TitleLambda.INSTANCE, 0L, null, null, (Function3) ComposableLambdaKt.composableLambda($composer2, -1623654792, true, new SheetContentLambda()), $composer2, 196608, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps the previous output of the whole screen.
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // A null scope means nothing read here can invalidate it, so no restart lambda is
        // registered.
        if (endRestartGroup == null) {
            return;
        }
        // Re-runs this screen when its restart scope is invalidated
        final class RestartLambda extends Lambda implements Function2 {
            RestartLambda() {
                super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int i) {
                // Calls the screen again with the same component, passing the original $changed
                // with its lowest bit set through updateChangedFlags.
                BrarimexSettingsScreenKt.BrarimexSettingsScreen(component, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }
        }
        // Registered after the restart group is closed; the runtime keeps this lambda to re-run
        // the screen.
        endRestartGroup.updateScope(new RestartLambda());
    }
}
