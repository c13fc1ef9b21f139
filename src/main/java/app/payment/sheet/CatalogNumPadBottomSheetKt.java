/*
 * Builds the catalog number-pad sheet. showCatalogNumPad passes titledBottomSheet a title
 * provider, a localized string and a content lambda that stacks a catalog cell, a divider, a
 * calculator input, another divider and a number pad, all fed from one CatalogNumPadComponent. The
 * cell receives the component's item as a subscribed State. showCatalogCell draws one item
 * full-width with padding, and callCatalogCell is the public route to it that both the content
 * lambda and the cell's own restart use. Both composables register Restart lambdas that call back
 * in with bit 0 of the change flags set.
 */
package app.payment.sheet;

import app.catalog.CatalogNumPadComponent;
import app.cheque.model.CatalogItem;
import app.db.KeyRegistry;
import app.ui.calculator.CalculatorInputKt;
import app.ui.common.CatalogCellKt;
import app.ui.common.NumPadKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;

import kotlin.Unit;


public final class CatalogNumPadBottomSheetKt {
    /**
     * Reads itemState's current value during composition, so a change to that State invalidates
     * this scope.
     */
    private static final void showCatalogCell(State<CatalogItem> itemState, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(1520508818);
        // An empty item slot is filled from the composer (4 changed, 2 same), and skipping needs
        // the masked result to equal 2; e.g. a passed changed of 0 with an unchanged State gives 2
        // and skips while the composer is skipping.
        if ((((changed & 0xe) == 0 ? (composer2.changed(itemState) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1520508818, changed, -1,
                        "by.altavia.smartx.android.ui.common.bottom.sheet.CatalogCell (CatalogNumPadBottomSheet.kt:34)");
            }
            // The modifier is full width, then padding built from 16 dp and 12 dp.
            CatalogCellKt.CatalogCellContent(itemState.getValue(),
                    compose.Bridge.padding(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), compose.Bridge.dp(16), compose.Bridge.dp(12)), composer2, 48);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void restart(androidx.compose.runtime.Composer composer3, int ignored) {
                    // The restart passes the original flags plus bit 0, not the computed ones, so
                    // an empty item slot is asked of the composer again.
                    CatalogNumPadBottomSheetKt.callCatalogCell(itemState, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * component must be non-null; its change state lives in the 0xe slot, which is filled from the
     * composer when the caller left it empty.
     */
    public static final void showCatalogNumPad(CatalogNumPadComponent component, androidx.compose.runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(component, "component");
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(1658755303);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer2.changed(component) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips when bit 0 is clear, the component slot reads unchanged and the composer allows
        // skipping.
        if ((dirty & 0xb) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1658755303, dirty, -1,
                        "by.altavia.smartx.android.ui.common.bottom.sheet.CatalogNumPadBottomSheet (CatalogNumPadBottomSheet.kt:19)");
            }
            // Copy of dirty captured by Content; its 0xe slot forwards the component's change
            // state to numPad.
            int contentDirty = dirty;
            final class Content extends Lambda implements kotlin.jvm.functions.Function3 {
                Content() {
                    super(3);
                }

                /**
                 * Runs inside titledBottomSheet's column; the receiver is null-checked but not
                 * otherwise used, and the body skips when the flags masked by 0x51 equal 16 and
                 * the composer is skipping.
                 */
                public final void invoke(androidx.compose.foundation.layout.ColumnScope $this$TitledBottomSheet, androidx.compose.runtime.Composer composer3, int changed3) {
                    Intrinsics.checkNotNullParameter($this$TitledBottomSheet, "$this$TitledBottomSheet");
                    if ((changed3 & 0x51) == 16 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(912955391, changed3, -1,
                                    "by.altavia.smartx.android.ui.common.bottom.sheet.CatalogNumPadBottomSheet.<anonymous> (CatalogNumPadBottomSheet.kt:24)");
                        }
                        // subscribeAsState turns component.getItem() into a Compose State, which
                        // showCatalogCell reads.
                        CatalogNumPadBottomSheetKt.callCatalogCell(com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt.subscribeAsState(component.getItem(), null, composer3, 8, 1),
                                composer3, 0);
                        compose.Bridge.Divider(null, 0L, 0.0F, 0.0F, composer3, 0, 15);
                        // Within the column the call order sets the vertical stack: item, divider,
                        // calculator, divider, keypad.
                        CalculatorInputKt.CalculatorInput(component.getCalculator(), composer3, 0);
                        compose.Bridge.Divider(null, 0L, 0.0F, 0.0F, composer3, 0, 15);
                        NumPadKt.numPad(component, composer3, contentDirty & 0xe);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((androidx.compose.foundation.layout.ColumnScope) o, (androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The title provider composes the sheet title and the string argument is the localized
            // catalog text; the content lambda is wrapped with composableLambda under the same key
            // that its trace call uses.
            TitledBottomSheetKt.titledBottomSheet(component, CatalogNumPadTitleProvider.INSTANCE, 0L,
                    app.ui.ext.LocalizationKt.stringResource(KeyRegistry.INSTANCE.getCatalogTitle(), new Object[0], composer2, 72), null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer2, 912955391, true, new Content()), composer2,
                    dirty & 0xe | 0x30000, 20);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void restart(androidx.compose.runtime.Composer composer3, int ignored) {
                    // The restart repeats the whole sheet with the same component.
                    CatalogNumPadBottomSheetKt.showCatalogNumPad(component, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Public bridge to the private showCatalogCell, used by the content lambda and by the cell's
     * own restart.
     */
    public static final void callCatalogCell(State itemState, androidx.compose.runtime.Composer composer, int changed) {
        showCatalogCell(itemState, composer, changed);
    }
}
