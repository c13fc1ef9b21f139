/*
 * Composable list-picker sheet. It subscribes to the picker component's state, shows the selected
 * title as the sheet title, and fills the body with a search field, a divider and a lazy column of
 * items. The search field reads its text through SelectedItemText and reports edits through
 * SearchChangeRef to onSearchChange. Rows come from ItemListContent and ItemRowContent, and a
 * click selects through ItemClickAction. All of these read the same State object, so each new
 * state value from the component reaches the title, the search text and the rows.
 */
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

public final class ListPickerBottomSheetKt {
    public static final <T> void listPickerBottomSheet(final ListPickerComponent<T> component, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(component, "component");
        Composer restartComposer = composer.startRestartGroup(-808058100);
        // When the caller did not already report the component's change state, the composer
        // decides: 4 for changed, 2 for unchanged. For example, changed 0 with an unchanged
        // component gives dirty 2.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(component) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when the bits under 11 equal exactly 2 and the composer is
        // currently skipping. That means the component was reported unchanged and the 1 and 8 bits
        // are clear.
        if ((dirty & 11) != 2 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-808058100, dirty, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.ListPickerBottomSheet (ListPickerBottomSheet.kt:19)");
            }
            // subscribeAsState turns the component's observable state into Compose State, so
            // reading its value in the lambdas below ties them to state changes.
            final State pickerState = com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt.subscribeAsState(component.getState(), null, restartComposer, 8, 1);
            TitledBottomSheetKt.titledBottomSheet(component, (kotlin.jvm.functions.Function2) new kotlin.jvm.functions.Function2<Composer, Integer, String>() {
                @Override
                public String invoke(Composer composer, Integer num) {
                    return selectedTitle(composer, num.intValue());
                }

                public final String selectedTitle(Composer composer, int changedFlags) {
                    composer.startReplaceableGroup(974824157);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(974824157, changedFlags, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.ListPickerBottomSheet.<anonymous> (ListPickerBottomSheet.kt:21)");
                    }
                    // The sheet title is the state's selected title, read fresh each time the
                    // title lambda runs.
                    String selectedTitle = ((ListPickerComponent.ListPickerState) pickerState.getValue()).getSelectedTitle();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    composer.endReplaceableGroup();
                    return selectedTitle;
                }
            }, 0L, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, -1553858012, true, new kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.ColumnScope, Composer, Integer, Unit>() {
                @Override
                public Unit invoke(androidx.compose.foundation.layout.ColumnScope titledBottomSheetScope, Composer composer, Integer num) {
                    content(titledBottomSheetScope, composer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void content(androidx.compose.foundation.layout.ColumnScope titledBottomSheet, Composer composer, int changedFlags) {
                    Intrinsics.checkNotNullParameter(titledBottomSheet, "$this$TitledBottomSheet");
                    // When the bits under 81 equal 16 and the composer is skipping, the body is
                    // skipped and its previous output is kept.
                    if ((changedFlags & 81) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1553858012, changedFlags, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.ListPickerBottomSheet.<anonymous> (ListPickerBottomSheet.kt:21)");
                    }
                    State state = pickerState;
                    composer.startReplaceableGroup(1157296644);
                    // The text supplier is rebuilt only when the State object itself changes.
                    // Because SelectedItemText reads the state on every call, it still returns the
                    // current search text without being rebuilt.
                    boolean invalid = composer.changed(state);
                    Object searchText = composer.rememberedValue();
                    if (invalid || searchText == Composer.Companion.getEmpty()) {
                        searchText = new SelectedItemText(state);
                        composer.updateRememberedValue(searchText);
                    }
                    composer.endReplaceableGroup();
                    // The change handler is a new SearchChangeRef on every run of this body, bound
                    // to the component so that edits reach onSearchChange.
                    SearchField.searchField((kotlin.jvm.functions.Function0) searchText, new SearchChangeRef(component), LocalizationKt.localize(StringResourcesHolder.INSTANCE.searchHint(), new Object[0], composer, 72), compose.Bridge.padding(androidx.compose.ui.Modifier.Companion, compose.Bridge.dp(16), compose.Bridge.dp(12)), null, null, composer, 3072, 48);
                    compose.Bridge.Divider(null, 0L, 0.0f, 0.0f, composer, 0, 15);
                    State state2 = pickerState;
                    ListPickerComponent listPickerComponent = component;
                    int dirtyFlags = dirty;
                    composer.startReplaceableGroup(511388516);
                    // The row builder is remembered against both the State and the component. The
                    // outer dirty flags are passed through to it unchanged.
                    boolean invalid2 = composer.changed(state2) | composer.changed(listPickerComponent);
                    Object itemList = composer.rememberedValue();
                    if (invalid2 || itemList == Composer.Companion.getEmpty()) {
                        itemList = new ItemListContent(state2, listPickerComponent, dirtyFlags);
                        composer.updateRememberedValue(itemList);
                    }
                    composer.endReplaceableGroup();
                    compose.Bridge.LazyColumn(null, null, null, false, null, null, null, false, (kotlin.jvm.functions.Function1) itemList, composer, 0, 255);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), restartComposer, (dirty & 14) | 196608, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // When a scope is returned, the registered lambda re-enters listPickerBottomSheet with the
        // same component. The low bit ORed into changed falls inside the 11 mask, so unless
        // updateChangedFlags clears it, the skip test cannot see exactly 2.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new kotlin.jvm.functions.Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    recompose(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer composer2, int changedFlags) {
                    listPickerBottomSheet(component, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }
}
