/*
 * Shows a titled bottom sheet that lists the picker's currencies as radio rows and marks the one
 * in the picker's current state. The outer function computes change flags, then either skips or
 * calls titledBottomSheet with a title lambda and a content lambda. It then registers a restart
 * lambda so the sheet can be redrawn later with the same component. The content subscribes to the
 * picker's state, so a new selected currency redraws the rows, and clicking a row writes that
 * currency back into the picker.
 */
package ui.sale.settings;

import app.domain.Currency;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.currency2.CurrencyPicker;

import androidx.compose.ui.Modifier;

import compose.Bridge;
import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;

import app.ui.common.RadioButtonRow;

import app.payment.sheet.TitledBottomSheetKt;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

public final class SaleAndReturnSettingsBottomSheet {
    public static final void SaleAndReturnSettingsBottomSheet(final CurrencyPicker component, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(component, "component");
        Composer startRestartGroup = composer.startRestartGroup(336193191);
        // The component is only compared with the composer when the caller's bits under mask 14
        // are zero. The result is 4 if it changed and 2 if not. For example, changed 0 with the
        // same component as last time gives dirty 2; a new component gives dirty 4. A caller
        // passing 4 keeps dirty 4 without any check.
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(component) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With dirty 2, dirty & 11 is 2, so a skipping composer jumps to the group end. With dirty
        // 4 it is 0, and the sheet is drawn.
        if ((dirty & 11) != 2 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(336193191, dirty, -1, "by.altavia.smartx.android.ui.main.common.sale.returnal.settings.SaleAndReturnSettingsBottomSheet (SaleAndReturnSettingsBottomSheet.kt:14)");
            }
            int flags = dirty;

            // Supplies the sheet title from the component.
            final class TitleLambda extends Lambda implements Function2 {
                TitleLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    return invoke((Composer) composerArg, ((Number) changedArg).intValue());
                }

                /**
                 * The title is read from the component on every call and wrapped in its own
                 * replaceable group. The group must be ended on the same path that started it.
                 */
                public final String invoke(Composer composer, int changed) {
                    composer.startReplaceableGroup(2085306488);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2085306488, changed, -1, "by.altavia.smartx.android.ui.main.common.sale.returnal.settings.SaleAndReturnSettingsBottomSheet.<anonymous> (SaleAndReturnSettingsBottomSheet.kt:15)");
                    }
                    String title = component.getTitle();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    composer.endReplaceableGroup();
                    return title;
                }
            }

            // Renders one selectable row per currency, separated by dividers.
            final class ContentLambda extends Lambda implements Function3 {
                ContentLambda() {
                    super(3);
                }

                /**
                 * Reads the current picker model out of the subscribed state. Calling this inside
                 * the loop means each row compares against the latest value.
                 */
                private static final CurrencyPicker.CurrencyModel invoke$lambda$0(State<CurrencyPicker.CurrencyModel> state) {
                    return state.getValue();
                }

                @Override
                public Object invoke(Object scope, Object composerArg, Object changedArg) {
                    invoke((ColumnScope) scope, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(ColumnScope TitledBottomSheet, Composer composer, int changed) {
                    Intrinsics.checkNotNullParameter(TitledBottomSheet, "$this$TitledBottomSheet");
                    if ((changed & 81) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1964878401, changed, -1, "by.altavia.smartx.android.ui.main.common.sale.returnal.settings.SaleAndReturnSettingsBottomSheet.<anonymous> (SaleAndReturnSettingsBottomSheet.kt:15)");
                    }
                    // The subscription turns the picker's state into composer state, so a state
                    // change redraws this content.
                    State collectAsState = SubscribeAsStateKt.subscribeAsState(component.getState(), null, composer, 8, 1);
                    Currency[] currencies = component.getCurrencies();
                    final CurrencyPicker currencyPicker = component;
                    int index = 0;
                    // The index counts rows so that a divider goes before every row except the
                    // first. Two currencies give one divider; an empty array draws nothing.
                    for (final Currency currency : currencies) {
                        int nextIndex = index + 1;
                        // The divider is wrapped in a replaceable group whether or not it is
                        // drawn, so rows keep the same group structure.
                        composer.startReplaceableGroup(-1208414408);
                        if (index != 0) {
                            Bridge.Divider(Bridge.padding(Modifier.Companion, Bridge.dp(16), Bridge.dp(0.0F)), 0L, 0.0F, 0.0F, composer, 6, 14);
                        }
                        composer.endReplaceableGroup();
                        // Selection is checked by reference equality against the currency in the
                        // current model, so exactly the matching entry shows as selected.
                        boolean selected = currency == invoke$lambda$0(collectAsState).getCurrency();
                        String symbol = currency.getSymbol();
                        // Remember the click handler for this picker/currency pair.
                        composer.startReplaceableGroup(511388516);
                        // The two changed calls are joined with | rather than ||, so both always
                        // run even when the first already reports a change.
                        boolean changedInstance = composer.changed(currencyPicker) | composer.changed(currency);
                        Object rememberedValue = composer.rememberedValue();
                        // A new click handler is made when the picker or currency differs from the
                        // remembered pair, or when nothing has been stored yet on first
                        // composition. Otherwise the stored handler is reused.
                        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                            final class SelectCurrencyLambda extends Lambda implements Function0 {
                                SelectCurrencyLambda() {
                                    super(0);
                                }

                                @Override
                                public Object invoke() {
                                    selectCurrency();
                                    return Unit.INSTANCE;
                                }

                                /**
                                 * Clicking writes this row's currency into the captured picker.
                                 * The new state then flows back through the subscription and moves
                                 * the selection.
                                 */
                                public final void selectCurrency() {
                                    currencyPicker.setCurrency(currency);
                                }
                            }
                            rememberedValue = new SelectCurrencyLambda();
                            composer.updateRememberedValue(rememberedValue);
                        }
                        composer.endReplaceableGroup();
                        RadioButtonRow.renderRadioButtonRow(selected, symbol, (Function0) rememberedValue, null, composer, 0, 8);
                        index = nextIndex;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            // The caller's change bits for component, taken with mask 14, are passed on together
            // with the fixed flag. The content lambda is created under the same key its trace
            // event uses.
            TitledBottomSheetKt.titledBottomSheet(component, new TitleLambda(), 0L, null, null, (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, -1964878401, true, new ContentLambda()), startRestartGroup, 196608 | (flags & 14), 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // endRestartGroup yields null when there is nothing to restart, and then no restart lambda
        // is registered.
        if (endRestartGroup != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int innerChanged) {
                    // The restart ignores innerChanged. It reuses the outer component and the
                    // original changed value with bit 1 set, passed through updateChangedFlags.
                    SaleAndReturnSettingsBottomSheet.SaleAndReturnSettingsBottomSheet(component, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}
