package app.payment.sheet;

import app.picker.ListPickerComponent;
import app.db.KeyRegistry.StringResourcesHolder;
import app.ui.common.SearchField;
import app.ui.ext.LocalizationKt;
import f0.k2_2;
import f0.l1_2;
import f0.l_2;
import f0.n_2;
import f0.r1_2;
import f20.s_2;
import r.q0_2;
import r10.h0_2;
import z.e0_2;

/**
 * Shows a searchable list from a ListPickerComponent in a titled bottom sheet, with the selected
 * item's title as the sheet title.
 */
public final class ListPickerBottomSheetKt {
    public static final <T> void listPickerBottomSheet(final ListPickerComponent<T> component, l_2 composer, int changed) {
        int dirty;
        s_2.i(component, "component");
        l_2 restartComposer = composer.i(-808058100);
        // Mask 14 (bits 1..3) holds the component's change state. When the caller left it 0, it is
        // computed here: 4 if the component differs, 2 if not.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.P(component) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when dirty & 11 equals 2, meaning the component is unchanged
        // and bits 0 and 3 are clear.
        if ((dirty & 11) != 2 || !restartComposer.j()) {
            if (n_2.O()) {
                n_2.Z(-808058100, dirty, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.ListPickerBottomSheet (ListPickerBottomSheet.kt:19)");
            }
            final k2_2 pickerState = tn.a_2.a(component.getState(), null, restartComposer, 8, 1);
            TitledBottomSheetKt.titledBottomSheet(component, (e20.p_2) new e20.p_2<l_2, Integer, String>() {
                @Override
                public String M0(l_2 composer, Integer num) {
                    return selectedTitle(composer, num.intValue());
                }

                public final String selectedTitle(l_2 composer, int changedFlags) {
                    composer.w(974824157);
                    if (n_2.O()) {
                        n_2.Z(974824157, changedFlags, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.ListPickerBottomSheet.<anonymous> (ListPickerBottomSheet.kt:21)");
                    }
                    // The title is read from the state on each call, so it follows the latest
                    // selection.
                    String selectedTitle = ((ListPickerComponent.ListPickerState) pickerState.getValue()).getSelectedTitle();
                    if (n_2.O()) {
                        n_2.Y();
                    }
                    composer.O();
                    return selectedTitle;
                }
            }, 0L, null, null, (e20.q_2) m0.c_2.b(restartComposer, -1553858012, true, new e20.q_2<r.r_2, l_2, Integer, h0_2>() {
                @Override
                public h0_2 v0(r.r_2 titledBottomSheetScope, l_2 composer, Integer num) {
                    content(titledBottomSheetScope, composer, num.intValue());
                    return h0_2.a;
                }

                public final void content(r.r_2 titledBottomSheet, l_2 composer, int changedFlags) {
                    s_2.i(titledBottomSheet, "$this$TitledBottomSheet");
                    if ((changedFlags & 81) == 16 && composer.j()) {
                        composer.H();
                        return;
                    }
                    if (n_2.O()) {
                        n_2.Z(-1553858012, changedFlags, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.ListPickerBottomSheet.<anonymous> (ListPickerBottomSheet.kt:21)");
                    }
                    k2_2 state = pickerState;
                    composer.w(1157296644);
                    boolean invalid = composer.P(state);
                    Object searchText = composer.x();
                    // A new SelectedItemText is made only when invalid is set or the slot holds
                    // the empty marker. Otherwise the stored supplier is reused.
                    if (invalid || searchText == l_2.a.a()) {
                        searchText = new SelectedItemText(state);
                        composer.q(searchText);
                    }
                    composer.O();
                    SearchField.searchField((e20.a_2) searchText, new SearchChangeRef(component), LocalizationKt.localize(StringResourcesHolder.INSTANCE.searchHint(), new Object[0], composer, 72), q0_2.j(q0.h_2.D, e2.h_2.m(16), e2.h_2.m(12)), null, null, composer, 3072, 48);
                    e0_2.a(null, 0L, 0.0f, 0.0f, composer, 0, 15);
                    k2_2 state2 = pickerState;
                    ListPickerComponent listPickerComponent = component;
                    int dirtyFlags = dirty;
                    composer.w(511388516);
                    // Both the state holder and the component feed ItemListContent, so a change to
                    // either rebuilds it.
                    boolean invalid2 = composer.P(state2) | composer.P(listPickerComponent);
                    Object itemList = composer.x();
                    if (invalid2 || itemList == l_2.a.a()) {
                        // dirtyFlags is captured here and passed on to every row.
                        itemList = new ItemListContent(state2, listPickerComponent, dirtyFlags);
                        composer.q(itemList);
                    }
                    composer.O();
                    s.e_2.a(null, null, null, false, null, null, null, false, (e20.l_2) itemList, composer, 0, 255);
                    if (n_2.O()) {
                        n_2.Y();
                    }
                }
            }), restartComposer, (dirty & 14) | 196608, 28);
            if (n_2.O()) {
                n_2.Y();
            }
        } else {
            restartComposer.H();
        }
        // A restart block is registered after the body, so this sheet can rerun alone with the
        // same component.
        r1_2 scope = restartComposer.l();
        if (scope != null) {
            scope.a(new e20.p_2<l_2, Integer, h0_2>() {
                @Override
                public h0_2 M0(l_2 composer2, Integer num) {
                    recompose(composer2, num.intValue());
                    return h0_2.a;
                }

                public final void recompose(l_2 composer2, int changedFlags) {
                    // Reruns with the original changed value plus bit 0, not with dirty.
                    listPickerBottomSheet(component, composer2, l1_2.a(changed | 1));
                }
            });
        }
    }
}
