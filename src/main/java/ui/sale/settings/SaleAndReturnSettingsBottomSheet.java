package ui.sale.settings;

import app.domain.Currency;

import e20.p_2;
import e20.q_2;

import f0.k2_2;
import f0.l1_2;
import f0.l_2;
import f0.n_2;
import f0.r1_2;

import f20.s_2;
import f20.u_2;

import app.currency2.CurrencyPicker;

import q0.h_2;

import r.q0_2;
import r.r_2;

import r10.h0_2;

import radio.RadioButtonRowKt;

import sheet.TitledBottomSheetKt;

import z.e0_2;

/**
 * Bottom sheet that lists the picker's currencies as radio rows. Picking a row calls setCurrency
 * on the same picker.
 */
public final class SaleAndReturnSettingsBottomSheet {
    public static final void content(final CurrencyPicker component, l_2 composer, final int changed) {
        int dirty;
        s_2.i(component, "component");
        l_2 startRestartGroup = composer.i(336193191);
        // Mask 14 (0b1110) holds the caller's bits for component. Only when all of them are clear
        // does P(component) fill them in, with 4 or 2.
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.P(component) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 11 is 0b1011. The body is bypassed through H only when bit 1 is the only one of those
        // set in dirty and j() returns true.
        if ((dirty & 11) != 2 || !startRestartGroup.j()) {
            // Each Z under n_2.O() has a matching Y under the same test, so keep them paired.
            if (n_2.O()) {
                n_2.Z(336193191, dirty, -1, "by.altavia.smartx.android.ui.main.common.sale.returnal.settings.SaleAndReturnSettingsBottomSheet (SaleAndReturnSettingsBottomSheet.kt:14)");
            }
            int flags = dirty;

            // Supplies the sheet title from the component.
            final class TitleLambda extends u_2 implements p_2 {
                TitleLambda() {
                    super(2);
                }

                @Override
                public Object M0(Object composerArg, Object changedArg) {
                    return invoke((l_2) composerArg, ((Number) changedArg).intValue());
                }

                public final String invoke(l_2 composer, int changed) {
                    composer.w(2085306488);
                    if (n_2.O()) {
                        n_2.Z(2085306488, changed, -1, "by.altavia.smartx.android.ui.main.common.sale.returnal.settings.SaleAndReturnSettingsBottomSheet.<anonymous> (SaleAndReturnSettingsBottomSheet.kt:15)");
                    }
                    String title = component.getTitle();
                    if (n_2.O()) {
                        n_2.Y();
                    }
                    composer.O();
                    return title;
                }
            }

            // Renders one selectable row per currency, separated by dividers.
            final class ContentLambda extends u_2 implements q_2 {
                ContentLambda() {
                    super(3);
                }

                private static final CurrencyPicker.CurrencyModel invoke$lambda$0(k2_2<CurrencyPicker.CurrencyModel> state) {
                    return state.getValue();
                }

                @Override
                public Object v0(Object scope, Object composerArg, Object changedArg) {
                    invoke((r_2) scope, (l_2) composerArg, ((Number) changedArg).intValue());
                    return h0_2.a;
                }

                public final void invoke(r_2 TitledBottomSheet, l_2 composer, int changed) {
                    s_2.i(TitledBottomSheet, "$this$TitledBottomSheet");
                    // 81 is 0b1010001. The rows are bypassed only when bit 4 is set, bits 0 and 6
                    // are clear, and j() returns true.
                    if ((changed & 81) == 16 && composer.j()) {
                        composer.H();
                        return;
                    }
                    if (n_2.O()) {
                        n_2.Z(-1964878401, changed, -1, "by.altavia.smartx.android.ui.main.common.sale.returnal.settings.SaleAndReturnSettingsBottomSheet.<anonymous> (SaleAndReturnSettingsBottomSheet.kt:15)");
                    }
                    k2_2 collectAsState = tn.a_2.a(component.getState(), null, composer, 8, 1);
                    Currency[] currencies = component.getCurrencies();
                    final CurrencyPicker currencyPicker = component;
                    int index = 0;
                    for (final Currency currency : currencies) {
                        int nextIndex = index + 1;
                        composer.w(-1208414408);
                        // A divider goes before every row except the first. Three currencies give
                        // two dividers, and an empty array draws nothing.
                        if (index != 0) {
                            e0_2.a(q0_2.k(h_2.D, e2.h_2.m(16), 0.0F, 2, null), 0L, 0.0F, 0.0F, composer, 6, 14);
                        }
                        composer.O();
                        // The match uses ==, so it is by reference, against the state value read
                        // again for each row.
                        boolean selected = currency == invoke$lambda$0(collectAsState).getCurrency();
                        String symbol = currency.getSymbol();
                        // Remember the click handler for this picker/currency pair.
                        composer.w(511388516);
                        // A new handler is built only when P reports true for the picker or the
                        // currency, or the slot still holds l_2.a.a(). Otherwise the stored
                        // handler is reused.
                        boolean changedInstance = composer.P(currencyPicker) | composer.P(currency);
                        Object rememberedValue = composer.x();
                        if (changedInstance || rememberedValue == l_2.a.a()) {
                            final class SelectCurrencyLambda extends u_2 implements e20.a_2 {
                                SelectCurrencyLambda() {
                                    super(0);
                                }

                                @Override
                                public Object F() {
                                    invoke();
                                    return h0_2.a;
                                }

                                public final void invoke() {
                                    currencyPicker.setCurrency(currency);
                                }
                            }
                            rememberedValue = new SelectCurrencyLambda();
                            composer.q(rememberedValue);
                        }
                        composer.O();
                        RadioButtonRowKt.renderRadioButtonRow(selected, symbol, (e20.a_2) rememberedValue, null, composer, 0, 8);
                        index = nextIndex;
                    }
                    if (n_2.O()) {
                        n_2.Y();
                    }
                }
            }

            // Only bits 14 of flags are passed on, so the sheet gets the same component bits this
            // call worked out.
            TitledBottomSheetKt.titledBottomSheet(component, new TitleLambda(), 0L, null, null, (q_2) m0.c_2.b(startRestartGroup, -1964878401, true, new ContentLambda()), startRestartGroup, 196608 | (flags & 14), 28);
            if (n_2.O()) {
                n_2.Y();
            }
        } else {
            startRestartGroup.H();
        }
        r1_2 endRestartGroup = startRestartGroup.l();
        if (endRestartGroup != null) {
            final class RestartLambda extends u_2 implements p_2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object M0(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return h0_2.a;
                }

                /**
                 * innerChanged is ignored. The rerun reuses the original changed with bit 0 forced
                 * on.
                 */
                public final void invoke(l_2 composer2, int innerChanged) {
                    SaleAndReturnSettingsBottomSheet.content(component, composer2, l1_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new RestartLambda());
        }
    }
}
