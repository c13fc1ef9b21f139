/*
 * Builds the cash-box document details sheet for a ReportContract component.
 * CashBoxDocDetailsBottomSheet passes a title lambda and a content lambda to titledBottomSheet.
 * The content subscribes to the component's document and printing state and shows the document
 * through CashBoxDoc. Below that come the EMail and QRCode share options, then an outlined
 * PrintBank button while printing is true, then a Print button. Every click or selection handler
 * forwards a PrintMode to component.onPrint.
 */
package cashbox.documents.views;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import app.cheque.model.DocumentModel;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import printoptions.ShareOptionsKt;

import androidx.compose.foundation.layout.ColumnScope;

import app.report.ReportContract;

import app.payment.sheet.TitledBottomSheetKt;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

public final class CashBoxDocDetailsBottomSheet {
    /**
     * Renders the document held by state. If the State object is the same (bits in 11 equal 2) and
     * skipping is allowed, the body is skipped. A new value inside the same State still reaches
     * here, because reading it in this restart group invalidates only this group, not the whole
     * sheet.
     */
    private static final void CashBoxDoc(final State<DocumentModel> state, Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-1462469557);
        if (((($changed & 14) == 0 ? ($composer2.changed(state) ? 4 : 2) | $changed : $changed) & 11) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1462469557, $changed, -1, "by.altavia.smartx.android.ui.main.cashbox.documents.views.CashBoxDoc (CashBoxDocDetailsBottomSheet.kt:55)");
            }
            // Passes $default 2, so CashBoxDocContent falls back to its default modifier.
            CashBoxDocContent.CashBoxDocContent(getDocument(state), null, $composer2, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope restartScope = $composer2.endRestartGroup();
        if (restartScope != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    render((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(Composer $composer3, int i) {
                    CashBoxDoc(state, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            restartScope.updateScope(new RestartLambda());
        }
    }

    /**
     * Reads the current value; the read subscribes whichever composable scope calls it.
     */
    private static final DocumentModel getDocument(State<DocumentModel> state) {
        return state.getValue();
    }

    /**
     * Entry point; component must be non-null. The changed bits in 14 describe component, and the
     * whole sheet is skipped when $dirty masked with 11 equals 2 and skipping is allowed.
     */
    public static final void CashBoxDocDetailsBottomSheet(final ReportContract component, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(component, "component");
        Composer $composer2 = $composer.startRestartGroup(880123000);
        int $dirty;
        if (($changed & 14) == 0) {
            $dirty = ($composer2.changed(component) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 11) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(880123000, $dirty, -1, "by.altavia.smartx.android.ui.main.cashbox.documents.views.CashBoxDocDetailsBottomSheet (CashBoxDocDetailsBottomSheet.kt:24)");
            }
            // Content lambda that runs in the sheet's column scope; composableLambda wraps it
            // below so the runtime can track and restart it.
            final class SheetContent extends Lambda implements Function3 {
                SheetContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    renderContent((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }

                public final void renderContent(ColumnScope titledBottomSheet, Composer $composer3, int $changed2) {
                    Intrinsics.checkNotNullParameter(titledBottomSheet, "$this$TitledBottomSheet");
                    // Skips the content when its flags masked with 81 equal 16 and the composer
                    // allows skipping.
                    if (($changed2 & 81) == 16 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1477190032, $changed2, -1, "by.altavia.smartx.android.ui.main.cashbox.documents.views.CashBoxDocDetailsBottomSheet.<anonymous> (CashBoxDocDetailsBottomSheet.kt:25)");
                    }
                    // subscribeAsState turns the component's document Value into Compose State;
                    // the State itself is handed to CashBoxDoc, so only that child reads it.
                    CashBoxDoc(SubscribeAsStateKt.subscribeAsState(component.getDocument(), null, $composer3, 8, 1), $composer3, 0);
                    compose.Bridge.Divider(null, 0L, 0.0f, 0.0f, $composer3, 0, 15);
                    // The share options come from PrintOptionsList, and a selection goes to
                    // component.onPrint through PrintOptionHandler; a new handler is built on
                    // every run of this lambda.
                    ShareOptionsKt.ShareOptions(PrintOptionsList.INSTANCE, new PrintOptionHandler(component), $composer3, 6);
                    compose.Bridge.Divider(null, 0L, 0.0f, 0.0f, $composer3, 0, 15);
                    // isPrinting is read here, so a change reruns this content lambda and adds or
                    // removes the outlined button.
                    State isPrinting$delegate = SubscribeAsStateKt.subscribeAsState(component.isPrinting(), null, $composer3, 8, 1);
                    // The conditional button lives in its own group, so its slots appear and
                    // disappear without shifting the button below it.
                    $composer3.startReplaceableGroup(-1809682274);
                    if (((Boolean) isPrinting$delegate.getValue()).booleanValue()) {
                        // Outlined button: full width, 40 dp high, with 16 dp passed for three
                        // padding sides and 0 for the fourth.
                        Modifier modifier = compose.Bridge.height(SizeKt.fillMaxWidth(compose.Bridge.padding(Modifier.Companion, compose.Bridge.dp(16), compose.Bridge.dp(16), compose.Bridge.dp(16), 0.0f), 1.0f), compose.Bridge.dp(40));
                        $composer3.startReplaceableGroup(1157296644);
                        // The handler is remembered: a new PrintBankClick is built only on first
                        // use or when component changes, so recomposition keeps the same instance.
                        boolean invalid$iv = $composer3.changed(component);
                        Object it$iv = $composer3.rememberedValue();
                        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                            it$iv = new PrintBankClick(component);
                            $composer3.updateRememberedValue(it$iv);
                        }
                        $composer3.endReplaceableGroup();
                        ButtonKt.OutlinedButton((Function0) it$iv, modifier, false, null, null, null, null, null, null, CashBoxDocDetailsBottomSheetComposables.INSTANCE.getOutlinedButtonContent(), $composer3, 805306368, 508);
                    }
                    $composer3.endReplaceableGroup();
                    // Main button: 16 dp padding, full width, 40 dp high; its handler is
                    // remembered the same way, keyed on component.
                    Modifier modifier2 = compose.Bridge.height(SizeKt.fillMaxWidth(compose.Bridge.padding(Modifier.Companion, compose.Bridge.dp(16)), 1.0f), compose.Bridge.dp(40));
                    $composer3.startReplaceableGroup(1157296644);
                    boolean invalid$iv2 = $composer3.changed(component);
                    Object it$iv2 = $composer3.rememberedValue();
                    if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
                        it$iv2 = new PrintClick(component);
                        $composer3.updateRememberedValue(it$iv2);
                    }
                    $composer3.endReplaceableGroup();
                    // Button contents come from CashBoxDocDetailsBottomSheetComposables, as does
                    // the outlined button's.
                    ButtonKt.Button((Function0) it$iv2, modifier2, false, null, null, null, null, null, null, CashBoxDocDetailsBottomSheetComposables.INSTANCE.getButtonContent(), $composer3, 805306416, 508);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // The content lambda is keyed with the same value as its trace event; the component's
            // changed bits (masked with 14) are forwarded to titledBottomSheet alongside fixed
            // flags.
            TitledBottomSheetKt.titledBottomSheet(component, BottomSheetTitle.INSTANCE, 0L, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambda($composer2, 1477190032, true, new SheetContent()), $composer2, ($dirty & 14) | 196608, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Same restart pattern as CashBoxDoc, rerunning with the captured component.
        ScopeUpdateScope restartScope = $composer2.endRestartGroup();
        if (restartScope != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    render((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(Composer $composer3, int i) {
                    CashBoxDocDetailsBottomSheet.CashBoxDocDetailsBottomSheet(component, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            restartScope.updateScope(new RestartLambda());
        }
    }

}
