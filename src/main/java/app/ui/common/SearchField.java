/*
 * Draws a search box as a composable. The current text is read from textProvider on each run, and
 * edits go back through onChange. A BasicTextField gets a decoration that lays out a search icon,
 * an optional placeholder and the editable text, plus a clear button once there is text. Keyboard
 * handling follows onSearch: when it is given, the IME shows a search action that calls it; when
 * it is absent, a done action drops focus. Clearing uses onClear when given, or else a remembered
 * SearchClearAction that sends the empty string to onChange. Restart-group bookkeeping lets the
 * runtime skip an unchanged call and later rerun it with the same arguments.
 */
package app.ui.common;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;

import kotlin.Unit;

import androidx.compose.material.TextKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.IconKt;

/**
 * Holds only the static searchField entry point and keeps no state of its own.
 */
public final class SearchField {
    /**
     * Bits 1, 2, 4, 8, 16 and 32 of defaultFlags mark the parameters in order as omitted. Only
     * modifier, onSearch and onClear get replacement values: Modifier.Companion, null and null.
     * changed packs one 3-bit slot per parameter starting at bit 1, and bit 0 forces a rerun. When
     * a caller has already filled a slot, the checks below leave that slot alone.
     */
    public static final void searchField(kotlin.jvm.functions.Function0<String> textProvider, kotlin.jvm.functions.Function1<? super String, Unit> onChange, String placeholder, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0<Unit> onSearch, kotlin.jvm.functions.Function0<Unit> onClear, androidx.compose.runtime.Composer composer, int changed, int defaultFlags) {
        int changed2;
        androidx.compose.ui.Modifier modifier2;
        int changed3;
        androidx.compose.ui.Modifier modifier3;
        int changed4;
        kotlin.jvm.functions.Function0<Unit> function02;
        kotlin.jvm.functions.Function0<Unit> function03;
        // textProvider and onChange must be non-null. A null throws here, before any group is
        // opened, so the composer is left untouched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textProvider, "textProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onChange, "onChange");
        // Every group opened from here must be closed by endRestartGroup near the end, on both the
        // skip path and the render path.
        androidx.compose.runtime.Composer startRestartGroup = composer.startRestartGroup(-1309320635);
        // textProvider's slot is bits 1 to 3 (mask 14). An omitted parameter gets 6 and a slot the
        // caller already set is kept. Otherwise the composer compares instances and writes 4 when
        // the instance differs from last time, or 2 when it is the same.
        if ((defaultFlags & 1) != 0) {
            changed2 = changed | 6;
        } else if ((changed & 14) != 0) {
            changed2 = changed;
        } else {
            changed2 = changed | (startRestartGroup.changedInstance(textProvider) ? 4 : 2);
        }
        // The same scheme repeats, shifted 3 bits per parameter. onChange uses mask 112 with
        // values 48, 32 or 16, placeholder uses 896 with 384, 256 or 128, and so on up to onClear
        // at mask 458752.
        if ((defaultFlags & 2) != 0) {
            changed2 |= 48;
        } else if ((changed & 112) == 0) {
            changed2 |= startRestartGroup.changedInstance(onChange) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            changed2 |= 384;
        } else if ((changed & 896) == 0) {
            // placeholder is compared with changed, which compares by value, while the lambdas are
            // compared by instance.
            changed2 |= startRestartGroup.changed(placeholder) ? 256 : 128;
        }
        // modifier2 receives the argument on every branch. The default is substituted only after
        // the skip test.
        if ((defaultFlags & 8) != 0) {
            changed2 |= 3072;
            modifier2 = modifier;
        } else if ((changed & 7168) == 0) {
            modifier2 = modifier;
            changed2 |= startRestartGroup.changed(modifier2) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        if ((defaultFlags & 16) != 0) {
            changed2 |= 24576;
        } else if ((57344 & changed) == 0) {
            changed2 |= startRestartGroup.changedInstance(onSearch) ? 16384 : 8192;
        }
        if ((defaultFlags & 32) != 0) {
            changed3 = changed2 | 196608;
        } else if ((458752 & changed) == 0) {
            changed3 = changed2 | (startRestartGroup.changedInstance(onClear) ? 131072 : 65536);
        } else {
            changed3 = changed2;
        }
        // The skip test masks with 374491, which keeps bit 0 plus the low and high bit of each of
        // the six slots. The target 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the value-2
        // pattern in every slot. So the call is skipped only when nothing is forced, every
        // argument compared the same, and the composer says it may skip. A 4 in any slot, or bit 0
        // being set, fails the test.
        if ((374491 & changed3) == 74898 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            // On skip, the raw arguments go to the restart lambda without defaults applied. The
            // rerun applies them again because defaultFlags is passed along.
            modifier3 = modifier2;
            function03 = onSearch;
            function02 = onClear;
        } else {
            // Defaults are resolved here, after the skip test: an omitted modifier becomes
            // Modifier.Companion and omitted callbacks become null.
            if ((defaultFlags & 8) != 0) {
                modifier2 = androidx.compose.ui.Modifier.Companion;
            }
            if ((defaultFlags & 16) != 0) {
                onSearch = null;
            }
            if ((defaultFlags & 32) != 0) {
                onClear = null;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                // changed4 ends up as the same value on both branches; tracing only records it.
                changed4 = changed3;
                androidx.compose.runtime.ComposerKt.traceEventStart(-1309320635, changed4, -1, "com.example.pos.android.ui.common.SearchField (SearchField.kt:22)");
            } else {
                changed4 = changed3;
            }
            // The text is read once per run, and both the decoration and BasicTextField use this
            // one value.
            String text = textProvider.invoke();
            // DoneAction below captures this focus manager from the composition.
            androidx.compose.ui.focus.FocusManager localContext = startRestartGroup.consume(CompositionLocalsKt.getLocalFocusManager());
            androidx.compose.foundation.text.KeyboardOptions defaultOptions = androidx.compose.foundation.text.KeyboardOptions.Companion.getDefault();
            int keyboardType = compose.Bridge.keyboardTypeText();
            androidx.compose.ui.text.input.ImeAction.Companion companion = androidx.compose.ui.text.input.ImeAction.Companion;
            // the IME action turns into "search" only when a search callback is given
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions = compose.Bridge.keyboardOptionsCopy(defaultOptions, keyboardType, onSearch != null ? compose.Bridge.imeActionSearch() : compose.Bridge.imeActionDone());
            androidx.compose.ui.text.TextStyle textStyle = startRestartGroup.consume(TextKt.getLocalTextStyle());
            // The done handler calls clearFocus with force set to false. It is built anew on every
            // run rather than remembered.
            final class DoneAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                DoneAction() {
                    super(1);
                }

                @Override
                public Object invoke(Object p1) {
                    configure((androidx.compose.foundation.text.KeyboardActionScope) p1);
                    return Unit.INSTANCE;
                }

                public final void configure(androidx.compose.foundation.text.KeyboardActionScope receiver) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$$receiver");
                    localContext.clearFocus(false);
                }
            }
            DoneAction consumer = new DoneAction();
            // SearchAction is remembered and keyed on onSearch. A new instance is made only when
            // onSearch differs from the stored key or nothing is stored yet, so runs with the same
            // callback reuse one search handler.
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean changed7 = startRestartGroup.changed(onSearch);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed7 || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // function04 pins the current onSearch for the handler. A null onSearch still
                // yields a handler, which then does nothing when called.
                final kotlin.jvm.functions.Function0<Unit> function04 = onSearch;
                final class SearchAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    SearchAction() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object p1) {
                        configure((androidx.compose.foundation.text.KeyboardActionScope) p1);
                        return Unit.INSTANCE;
                    }

                    public final void configure(androidx.compose.foundation.text.KeyboardActionScope receiver) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$$receiver");
                        kotlin.jvm.functions.Function0<Unit> action = function04;
                        if (action != null) {
                            action.invoke();
                        }
                    }
                }
                rememberedValue = new SearchAction();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            // KeyboardActions takes its arguments in the order onDone, onGo, onNext, onPrevious,
            // onSearch, onSend, so only Done and Search are handled. Done clears focus and Search
            // runs onSearch.
            androidx.compose.foundation.text.KeyboardActions keyboardActions = new androidx.compose.foundation.text.KeyboardActions(consumer, null, null, null, (kotlin.jvm.functions.Function1) rememberedValue, null);
            // These copies of the resolved values feed the decoration lambda and, after rendering,
            // the restart lambda.
            kotlin.jvm.functions.Function0<Unit> function05 = onClear;
            androidx.compose.ui.Modifier modifier4 = modifier2;
            kotlin.jvm.functions.Function0<Unit> function06 = onSearch;
            // This is the decoration passed to BasicTextField. It receives innerTextField, the
            // editable text itself, and calls it once so the text appears. Around it sits a Row
            // holding the search icon, a weighted Box with the placeholder and the text, and the
            // clear button.
            final class FieldDecoration extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
                FieldDecoration() {
                    super(3);
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    configure((kotlin.jvm.functions.Function2) p1, (androidx.compose.runtime.Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }

                public final void configure(kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> innerTextField, androidx.compose.runtime.Composer composer2, int i) {
                    int i2;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                    // Only innerTextField's slot (mask 14) is tracked here: 4 if the instance
                    // changed, 2 if not.
                    if ((i & 14) == 0) {
                        i2 = i | (composer2.changedInstance(innerTextField) ? 4 : 2);
                    } else {
                        i2 = i;
                    }
                    // The mask 91 keeps bit 0 plus the low and high bit of the first two slots.
                    // The target 18 is 2 + 16, the unchanged pattern in both slots. So the
                    // decoration is skipped only when nothing is forced and innerTextField is the
                    // same.
                    if ((i2 & 91) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        // Uses the same key, 195910863, as the composableLambda that wraps this
                        // class below.
                        androidx.compose.runtime.ComposerKt.traceEventStart(195910863, i2, -1, "com.example.pos.android.ui.common.SearchField.<anonymous> (SearchField.kt:46)");
                    }
                    androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                    androidx.compose.ui.Alignment.Vertical centerVertically = alignment.getCenterVertically();
                    androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    // Row children are spaced 8 dp apart and centred vertically.
                    androidx.compose.foundation.layout.Arrangement.Horizontal spacedBy = compose.Bridge.spacedBy(arrangement, compose.Bridge.dp((float) 8));
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier fillModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    long backgroundColor = compose.Bridge.copy(compose.Bridge.colorBlack(), 0.08f);
                    androidx.compose.material.MaterialTheme theme = androidx.compose.material.MaterialTheme.INSTANCE;
                    int themeStable = androidx.compose.material.MaterialTheme.$stable;
                    // The Row fills the width and gets a background from copy(colorBlack, 0.08f),
                    // clipped to the theme's medium shape, then padding(8 dp, 0).
                    androidx.compose.ui.Modifier rowModifier = compose.Bridge.padding(compose.Bridge.background(fillModifier, backgroundColor, theme.getShapes(composer2, themeStable).getMedium()), compose.Bridge.dp((float) 8), 0.0f);
                    // These locals carry the outer values into the lambda: text, onClear,
                    // onChange, the outer changed flags and placeholder.
                    CharSequence charSequence = text;
                    kotlin.jvm.functions.Function0<Unit> function07 = function05;
                    kotlin.jvm.functions.Function1<? super String, Unit> consumer2 = onChange;
                    int i3 = changed4;
                    String placeholderText = placeholder;
                    // Row emission follows a fixed order. It opens groups, then fetches density,
                    // layout direction and view configuration. It creates the node on first
                    // insertion or reuses it later, then sets the measure policy and those three
                    // values. Finally it applies the modifier through materializerOf and emits the
                    // children. Each start here has a matching end after the children, closed in
                    // reverse order, and the pairs must stay balanced.
                    composer2.startReplaceableGroup(693286680);
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spacedBy, centerVertically, composer2, 54);
                    composer2.startReplaceableGroup(-1323940314);
                    androidx.compose.ui.unit.Density density = composer2.consume(CompositionLocalsKt.getLocalDensity());
                    androidx.compose.ui.unit.LayoutDirection layoutDirection = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> factory = nodeCompanion.getConstructor();
                    kotlin.jvm.functions.Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> rowContent = androidx.compose.ui.layout.LayoutKt.materializerOf(rowModifier);
                    if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    // getInserting is true the first time this position is composed, so the node
                    // is created once and reused on later runs.
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    composer2.disableReusing();
                    androidx.compose.runtime.Composer rowUpdater = compose.Bridge.updaterConstructor(composer2);
                    compose.Bridge.updaterSet(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                    compose.Bridge.updaterSet(rowUpdater, density, nodeCompanion.getSetDensity());
                    compose.Bridge.updaterSet(rowUpdater, layoutDirection, nodeCompanion.getSetLayoutDirection());
                    compose.Bridge.updaterSet(rowUpdater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
                    composer2.enableReusing();
                    rowContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // Draws the search icon with content description "Search", tinted by
                    // copy(onSurface, 0.6f).
                    compose.Bridge.Icon(androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Search", null, compose.Bridge.copy(compose.Bridge.colorsOnSurface(theme.getColors(composer2, themeStable)), 0.6f), composer2, 48, 4);
                    // The text area takes the remaining width through weight 1 with fill false,
                    // plus padding(0, 8 dp), so the clear button keeps its own size at the end.
                    androidx.compose.ui.Modifier boxModifier = compose.Bridge.padding(rowScope.weight(modifierCompanion, 1.0f, false), 0.0f, compose.Bridge.dp((float) 8));
                    composer2.startReplaceableGroup(733328855);
                    // A Box aligned top-start stacks the placeholder under the text, so both begin
                    // at the same point.
                    androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    androidx.compose.ui.unit.Density density2 = composer2.consume(CompositionLocalsKt.getLocalDensity());
                    androidx.compose.ui.unit.LayoutDirection layoutDirection2 = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration2 = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> factory2 = nodeCompanion.getConstructor();
                    kotlin.jvm.functions.Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> boxContent = androidx.compose.ui.layout.LayoutKt.materializerOf(boxModifier);
                    if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory2);
                    } else {
                        composer2.useNode();
                    }
                    composer2.disableReusing();
                    androidx.compose.runtime.Composer boxUpdater = compose.Bridge.updaterConstructor(composer2);
                    compose.Bridge.updaterSet(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                    compose.Bridge.updaterSet(boxUpdater, density2, nodeCompanion.getSetDensity());
                    compose.Bridge.updaterSet(boxUpdater, layoutDirection2, nodeCompanion.getSetLayoutDirection());
                    compose.Bridge.updaterSet(boxUpdater, viewConfiguration2, nodeCompanion.getSetViewConfiguration());
                    composer2.enableReusing();
                    boxContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    composer2.startReplaceableGroup(62987315);
                    // the placeholder is drawn only while the field is empty
                    if ((charSequence.length() == 0) && placeholderText != null) {
                        long placeholderColor = compose.Bridge.copy(compose.Bridge.colorsOnSurface(theme.getColors(composer2, themeStable)), 0.3f);
                        // The expression (i3 >> 6) & 14 moves placeholder's slot from bits 7 to 9
                        // (mask 896) down to bits 1 to 3, the slot Text uses for its first
                        // argument. The placeholder colour is copy(onSurface, 0.3f).
                        compose.Bridge.Text(placeholderText, null, placeholderColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, (i3 >> 6) & 14, 0, 131066);
                    }
                    composer2.endReplaceableGroup();
                    // innerTextField is given its own slot, i2 & 14, and is called on every run
                    // whether or not the placeholder shows.
                    innerTextField.invoke(composer2, i2 & 14);
                    // Closes the Box in reverse order of opening: the content group, the node,
                    // then the two groups opened before it.
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.startReplaceableGroup(-747858609);
                    // The clear button appears only while the text is non-empty. For "a" the
                    // length is 1, so the button is shown; for "" it is not.
                    if (charSequence.length() > 0) {
                        composer2.startReplaceableGroup(218975792);
                        kotlin.jvm.functions.Function0<Unit> function08 = function07;
                        // without an explicit clear callback the text is reset through onChange
                        if (function08 == null) {
                            // The fallback is remembered and keyed on onChange, so the same
                            // SearchClearAction is reused until onChange changes.
                            composer2.startReplaceableGroup(1157296644);
                            boolean changed8 = composer2.changed(consumer2);
                            Object rememberedValue2 = composer2.rememberedValue();
                            if (changed8 || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                rememberedValue2 = new SearchClearAction(consumer2);
                                composer2.updateRememberedValue(rememberedValue2);
                            }
                            composer2.endReplaceableGroup();
                            function08 = (kotlin.jvm.functions.Function0<Unit>) rememberedValue2;
                        }
                        composer2.endReplaceableGroup();
                        // A 24 dp IconButton fires the chosen clear callback; its icon content
                        // comes from SearchFieldSingletons.
                        IconButtonKt.IconButton(function08, compose.Bridge.size(modifierCompanion, compose.Bridge.dp((float) 24)), false, null, SearchFieldSingletons.instance.getLambda1(), composer2, 24624, 12);
                    }
                    composer2.endReplaceableGroup();
                    // Closes the Row in the same reverse order as the Box above.
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
            }
            // The flags are remapped for BasicTextField. changed4 & 112 passes onChange's slot
            // through as is, because onValueChange is also BasicTextField's second argument.
            // (changed4 >> 3) & 896 moves modifier from bits 10 to 12 (mask 7168) down to bits 7
            // to 9, its third position there. 100663296 is 6 << 24, the value-6 pattern in slot 9,
            // where the constant true is passed. The decoration is wrapped with composableLambda
            // under key 195910863.
            androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(text, onChange, modifier4, false, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(startRestartGroup, 195910863, true, new FieldDecoration()), startRestartGroup, 100663296 | (changed4 & 112) | ((changed4 >> 3) & 896), 196608, 32280);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
            // The resolved values, with defaults applied, go to the restart lambda.
            function03 = function06;
            function02 = function05;
            modifier3 = modifier4;
        }
        // When endRestartGroup returns a scope, a Restart lambda is registered on it to rerun this
        // function.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final androidx.compose.ui.Modifier modifier5 = modifier3;
            final kotlin.jvm.functions.Function0<Unit> function07 = function03;
            final kotlin.jvm.functions.Function0<Unit> function08 = function02;
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    configure((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void configure(androidx.compose.runtime.Composer composer2, int i) {
                    // Reruns with the same arguments and defaultFlags. changed | 1 sets bit 0
                    // before updateChangedFlags processes the value, and a set bit 0 is what makes
                    // the skip test fail.
                    SearchField.searchField(textProvider, onChange, placeholder, modifier5, function07, function08, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
