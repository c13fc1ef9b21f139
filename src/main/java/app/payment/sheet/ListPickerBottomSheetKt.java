package app.payment.sheet;

import app.picker.ListPickerComponent;
import app.db.KeyRegistry.StringResourcesHolder;
import app.ui.common.SearchField;
import app.ui.ext.LocalizationKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.PaddingKt;
import kotlin.Unit;
import androidx.compose.material.DividerKt;

/**
 * Shows a searchable list from a ListPickerComponent in a titled bottom sheet, with the selected
 * item's title as the sheet title.
 */
public final class ListPickerBottomSheetKt {
    public static final <T> void listPickerBottomSheet(final ListPickerComponent<T> component, Composer composer, int changed) {
        int dirty;
        Intrinsics.i(component, "component");
        Composer restartComposer = composer.i(-808058100);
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
            if (ComposerKt.O()) {
                ComposerKt.Z(-808058100, dirty, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.ListPickerBottomSheet (ListPickerBottomSheet.kt:19)");
            }
            final State pickerState = tn.a_2.a(component.getState(), null, restartComposer, 8, 1);
            TitledBottomSheetKt.titledBottomSheet(component, (kotlin.jvm.functions.Function2) new kotlin.jvm.functions.Function2<Composer, Integer, String>() {
                @Override
                public String M0(Composer composer, Integer num) {
                    return selectedTitle(composer, num.intValue());
                }

                public final String selectedTitle(Composer composer, int changedFlags) {
                    composer.w(974824157);
                    if (ComposerKt.O()) {
                        ComposerKt.Z(974824157, changedFlags, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.ListPickerBottomSheet.<anonymous> (ListPickerBottomSheet.kt:21)");
                    }
                    // The title is read from the state on each call, so it follows the latest
                    // selection.
                    String selectedTitle = ((ListPickerComponent.ListPickerState) pickerState.getValue()).getSelectedTitle();
                    if (ComposerKt.O()) {
                        ComposerKt.Y();
                    }
                    composer.O();
                    return selectedTitle;
                }
            }, 0L, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.b(restartComposer, -1553858012, true, new kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.ColumnScope, Composer, Integer, Unit>() {
                @Override
                public Unit v0(androidx.compose.foundation.layout.ColumnScope titledBottomSheetScope, Composer composer, Integer num) {
                    content(titledBottomSheetScope, composer, num.intValue());
                    return Unit.a;
                }

                public final void content(androidx.compose.foundation.layout.ColumnScope titledBottomSheet, Composer composer, int changedFlags) {
                    Intrinsics.i(titledBottomSheet, "$this$TitledBottomSheet");
                    if ((changedFlags & 81) == 16 && composer.j()) {
                        composer.H();
                        return;
                    }
                    if (ComposerKt.O()) {
                        ComposerKt.Z(-1553858012, changedFlags, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.ListPickerBottomSheet.<anonymous> (ListPickerBottomSheet.kt:21)");
                    }
                    State state = pickerState;
                    composer.w(1157296644);
                    boolean invalid = composer.P(state);
                    Object searchText = composer.x();
                    // A new SelectedItemText is made only when invalid is set or the slot holds
                    // the empty marker. Otherwise the stored supplier is reused.
                    if (invalid || searchText == Composer.a.a()) {
                        searchText = new SelectedItemText(state);
                        composer.q(searchText);
                    }
                    composer.O();
                    SearchField.searchField((kotlin.jvm.functions.Function0) searchText, new SearchChangeRef(component), LocalizationKt.localize(StringResourcesHolder.INSTANCE.searchHint(), new Object[0], composer, 72), PaddingKt.j(q0.h_2.D, androidx.compose.ui.unit.Dp.m(16), androidx.compose.ui.unit.Dp.m(12)), null, null, composer, 3072, 48);
                    DividerKt.a(null, 0L, 0.0f, 0.0f, composer, 0, 15);
                    State state2 = pickerState;
                    ListPickerComponent listPickerComponent = component;
                    int dirtyFlags = dirty;
                    composer.w(511388516);
                    // Both the state holder and the component feed ItemListContent, so a change to
                    // either rebuilds it.
                    boolean invalid2 = composer.P(state2) | composer.P(listPickerComponent);
                    Object itemList = composer.x();
                    if (invalid2 || itemList == Composer.a.a()) {
                        // dirtyFlags is captured here and passed on to every row.
                        itemList = new ItemListContent(state2, listPickerComponent, dirtyFlags);
                        composer.q(itemList);
                    }
                    composer.O();
                    androidx.compose.foundation.lazy.LazyDslKt.a(null, null, null, false, null, null, null, false, (kotlin.jvm.functions.Function1) itemList, composer, 0, 255);
                    if (ComposerKt.O()) {
                        ComposerKt.Y();
                    }
                }
            }), restartComposer, (dirty & 14) | 196608, 28);
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        } else {
            restartComposer.H();
        }
        // A restart block is registered after the body, so this sheet can rerun alone with the
        // same component.
        ScopeUpdateScope scope = restartComposer.l();
        if (scope != null) {
            scope.a(new kotlin.jvm.functions.Function2<Composer, Integer, Unit>() {
                @Override
                public Unit M0(Composer composer2, Integer num) {
                    recompose(composer2, num.intValue());
                    return Unit.a;
                }

                public final void recompose(Composer composer2, int changedFlags) {
                    // Reruns with the original changed value plus bit 0, not with dirty.
                    listPickerBottomSheet(component, composer2, RecomposeScopeImplKt.a(changed | 1));
                }
            });
        }
    }
}
