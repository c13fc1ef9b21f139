/*
 * Builds the token reset screen as one composable. A full-size box painted with the theme's
 * primary variant colour holds three things: a top row with a back button and a localized title,
 * an authorization background, and a centered column. The column shows the code text, a password
 * field with a visibility toggle and a submit button. User actions go to the PinContract passed
 * in: back calls onBack, typing calls onPasswordChange, and both the keyboard action and the
 * button run one lambda that clears focus and then calls onSubmit. On exit the function registers
 * itself to be rerun on recomposition.
 */
package ui.tokenreset;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;

import androidx.compose.material.IconButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.focus.FocusManager;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import common.AuthorizationBackground;
import common.AuthorizationButton;

import app.pin2.PinContract;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ext.LocalizationKt;

import app.db.KeyRegistry;

import state.StateCollectorKt;

import app.ui.common.UnderlineTextFieldKt;

/**
 * Holds the screen composable and two small readers for collected state.
 */
public final class TokenResetScreenKt {
    /**
     * Must be called during composition. $changed carries what the caller already knows about
     * whether component changed, and from it the method either rebuilds or skips the whole tree.
     */
    public static final void TokenResetScreen(PinContract component, Composer $composer, int $changed) {
        int $changed2;
        Intrinsics.checkNotNullParameter(component, "component");
        // This restart group is closed by endRestartGroup at the end, and both the compose and the
        // skip branch reach that close.
        Composer $composer2 = $composer.startRestartGroup(-1280897832);
        // If bits 14 (0b1110) are empty, the caller did not say whether component changed. The
        // composer then compares it with the last value and records 4 for changed or 2 for same.
        // Example: $changed 0 with an equal component gives $changed2 of 2.
        if (($changed & 14) == 0) {
            $changed2 = ($composer2.changed(component) ? 4 : 2) | $changed;
        } else {
            $changed2 = $changed;
        }
        // With $changed2 of 2, 2 & 11 is 2, so the body is skipped if the composer allows it. A
        // changed component gives 4, and 4 & 11 is 0, so the tree is rebuilt. A set force bit (1)
        // makes the result 3, which also rebuilds.
        if (($changed2 & 11) != 2 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1280897832, $changed2, -1, "by.altavia.smartx.android.ui.authorization.token.reset.TokenResetScreen (TokenResetScreen.kt:32)");
            }
            Alignment.Companion alignments = Alignment.Companion;
            Alignment center = alignments.getCenter();
            Modifier.Companion companion = Modifier.Companion;
            // The box fills the available size, is painted with the theme's primary variant colour
            // on a rectangle shape, and clips its children to its bounds.
            Modifier boxModifier = ClipKt.clipToBounds(compose.Bridge.background(SizeKt.fillMaxSize(companion, 1.0f), compose.Bridge.colorsPrimaryVariant(MaterialTheme.INSTANCE.getColors($composer2, MaterialTheme.$stable)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()));
            // Outer box holding the top bar, the background and the form column
            $composer2.startReplaceableGroup(733328855);
            // Children are centered unless they set their own alignment, as the top row does.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, $composer2, 6);
            $composer2.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from the composition
            // locals and written into the node below.
            Density localDensity = $composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection localLayoutDirection = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration localViewConfiguration = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory$iv = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(boxModifier);
            // Layout nodes may only be emitted under an Applier. Otherwise the runtime's
            // invalid-applier error is raised before any node work.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // On first composition a new layout node is created. On later passes the node already
            // at this position is used.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv);
            } else {
                $composer2.useNode();
            }
            // Reuse is switched off while the measure policy and locals are written to the node,
            // then switched back on.
            $composer2.disableReusing();
            Composer composer$iv = compose.Bridge.updaterConstructor($composer2);
            compose.Bridge.updaterSet(composer$iv, measurePolicy, companion2.getSetMeasurePolicy());
            compose.Bridge.updaterSet(composer$iv, localDensity, companion2.getSetDensity());
            compose.Bridge.updaterSet(composer$iv, localLayoutDirection, companion2.getSetLayoutDirection());
            compose.Bridge.updaterSet(composer$iv, localViewConfiguration, companion2.getSetViewConfiguration());
            $composer2.enableReusing();
            // Applies the box modifier to the node before its children are composed.
            materializerOf.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Alignment.Vertical rowAlignment = alignments.getCenterVertically();
            // The row is pinned to the top-start corner of the box and padded by 4 and 8 dp.
            Modifier rowModifier = compose.Bridge.padding(boxScope.align(companion, alignments.getTopStart()), compose.Bridge.dp(4), compose.Bridge.dp(8));
            // Top bar row: back button and title
            $composer2.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Row children are placed from the start edge and centered vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, $composer2, 48);
            $composer2.startReplaceableGroup(-1323940314);
            Density rowDensity = $composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection rowLayoutDirection = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration rowViewConfiguration = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> rowFactory = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(rowModifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(rowFactory);
            } else {
                $composer2.useNode();
            }
            $composer2.disableReusing();
            Composer rowUpdater = compose.Bridge.updaterConstructor($composer2);
            compose.Bridge.updaterSet(rowUpdater, rowMeasurePolicy, companion2.getSetMeasurePolicy());
            compose.Bridge.updaterSet(rowUpdater, rowDensity, companion2.getSetDensity());
            compose.Bridge.updaterSet(rowUpdater, rowLayoutDirection, companion2.getSetLayoutDirection());
            compose.Bridge.updaterSet(rowUpdater, rowViewConfiguration, companion2.getSetViewConfiguration());
            $composer2.enableReusing();
            rowMaterializer.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The back handler is remembered. It is rebuilt only when component changes or nothing
            // is stored yet, so IconButton receives the same function object across
            // recompositions.
            $composer2.startReplaceableGroup(1157296644);
            boolean componentChanged = $composer2.changed(component);
            Object onBackValue = $composer2.rememberedValue();
            if (componentChanged || onBackValue == Composer.Companion.getEmpty()) {
                // A bound reference to the contract's onBack. Invoking it calls onBack on the
                // captured component.
                final class OnBackReference extends FunctionReferenceImpl implements Function0 {
                    OnBackReference(Object receiver) {
                        super(0, receiver, PinContract.class, "onBack", "onBack()V", 0);
                    }

                    @Override
                    public Object invoke() {
                        onBack();
                        return Unit.INSTANCE;
                    }

                    public final void onBack() {
                        ((PinContract) this.receiver).onBack();
                    }
                }
                onBackValue = new OnBackReference(component);
                $composer2.updateRememberedValue(onBackValue);
            }
            $composer2.endReplaceableGroup();
            // The icon content is the singleton composable lambda, so it is not recreated on each
            // pass.
            IconButtonKt.IconButton((Function0) onBackValue, null, false, null, TokenResetSingletons.INSTANCE.getLambda$1891187234$token_reset_debug(), $composer2, 24576, 14);
            // Puts a 16 dp gap between the back button and the title.
            SpacerKt.Spacer(compose.Bridge.width(companion, compose.Bridge.dp(16)), $composer2, 6);
            KeyRegistry keys = KeyRegistry.INSTANCE;
            // The title is localized from the registry's title resource with no format arguments.
            String title = LocalizationKt.localize(keys.getTitleResId(), new Object[0], $composer2, 72);
            Color.Companion colors = Color.Companion;
            compose.Bridge.Text(title, null, compose.Bridge.colorWhite(), TextUnitKt.getSp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 3456, 0, 131058);
            // Closes the row's content group, node, locals group and outer group, in reverse order
            // of opening. Every end must match its start, or the composer's group stack falls out
            // of step.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            // Emitted after the row and before the column, so in the box it is stacked above the
            // row and below the column.
            AuthorizationBackground.authorizationBackground($composer2, 0);
            Alignment.Horizontal centerHorizontally = alignments.getCenterHorizontally();
            Arrangement.Vertical center2 = arrangement.getCenter();
            // The column takes its content's minimum intrinsic width. The box then centers it.
            Modifier columnModifier = IntrinsicKt.width(companion, IntrinsicSize.Min);
            // Form column: code text, password field and submit button
            $composer2.startReplaceableGroup(-483455358);
            // Children are centered vertically as a group, and each one is centered horizontally.
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(center2, centerHorizontally, $composer2, 54);
            $composer2.startReplaceableGroup(-1323940314);
            Density localDensity2 = $composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection localLayoutDirection2 = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration localViewConfiguration2 = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> factory$iv2 = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(columnModifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv2);
            } else {
                $composer2.useNode();
            }
            $composer2.disableReusing();
            Composer composer$iv2 = compose.Bridge.updaterConstructor($composer2);
            compose.Bridge.updaterSet(composer$iv2, measurePolicy2, companion2.getSetMeasurePolicy());
            compose.Bridge.updaterSet(composer$iv2, localDensity2, companion2.getSetDensity());
            compose.Bridge.updaterSet(composer$iv2, localLayoutDirection2, companion2.getSetLayoutDirection());
            compose.Bridge.updaterSet(composer$iv2, localViewConfiguration2, companion2.getSetViewConfiguration());
            $composer2.enableReusing();
            materializerOf2.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The focus manager is read here so the submit action can clear focus before
            // submitting.
            FocusManager focusManager = $composer2.consume(CompositionLocalsKt.getLocalFocusManager());
            // Remembered with no key. The lambda is created on first composition, together with
            // the focus manager and component captured then, and that same instance is reused on
            // later passes.
            $composer2.startReplaceableGroup(-492369756);
            Object submitValue = $composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (submitValue == composerCompanion.getEmpty()) {
                final class SubmitLambda extends Lambda implements Function0 {
                    SubmitLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        submit();
                        return Unit.INSTANCE;
                    }

                    public final void submit() {
                        // Focus is cleared first, without forcing, and only then is the contract's
                        // onSubmit called.
                        focusManager.clearFocus(false);
                        component.onSubmit();
                    }
                }
                submitValue = new SubmitLambda();
                $composer2.updateRememberedValue(submitValue);
            }
            $composer2.endReplaceableGroup();
            Function0 function0 = (Function0) submitValue;
            // Collecting the code source into state and reading it during composition makes this
            // screen recompose whenever the code changes.
            String code = textOf(StateCollectorKt.collectAsState(component.getCode(), null, $composer2, 8, 1));
            long tint = compose.Bridge.colorWhite();
            TextAlign.Companion textAligns = TextAlign.Companion;
            compose.Bridge.Text(code, null, tint, 0L, null, null, null, 0L, null, compose.Bridge.textAlignBox(compose.Bridge.textAlignCenter()), 0L, 0, false, 0, 0, null, null, $composer2, 384, 0, 130554);
            // This 24 dp spacing is used both above and below the password field.
            float spacing = 24;
            SpacerKt.Spacer(compose.Bridge.height(companion, compose.Bridge.dp(spacing)), $composer2, 6);
            // The hint and password sources are collected separately. The hint value becomes
            // passwordParams, and the password state is read later through a provider.
            State<String> passwordState$delegate = StateCollectorKt.collectAsState(component.getHint(), null, $composer2, 8, 1);
            State<String> passwordState$delegate2 = StateCollectorKt.collectAsState(component.getPasswordState(), null, $composer2, 8, 1);
            // The visibility flag is remembered once and starts as true. It stays true until the
            // toggle flips it, and it survives recompositions.
            $composer2.startReplaceableGroup(-492369756);
            Object rememberedValue = $composer2.rememberedValue();
            if (rememberedValue == composerCompanion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                $composer2.updateRememberedValue(rememberedValue);
            }
            $composer2.endReplaceableGroup();
            MutableState<Boolean> passwordVisible$delegate = (MutableState<Boolean>) rememberedValue;
            String passwordParams = passwordOf(passwordState$delegate);
            int textAlign = compose.Bridge.textAlignCenter();
            long tint2 = compose.Bridge.colorWhite();
            long tint3 = compose.Bridge.colorWhite();
            // A reference to onPasswordChange, built anew on each composition. It rejects a null
            // string before forwarding the value to the contract.
            final class PasswordChangeReference extends FunctionReferenceImpl implements Function1 {
                PasswordChangeReference(Object receiver) {
                    super(1, receiver, PinContract.class, "onPasswordChange", "onPasswordChange(Ljava/lang/String;)V", 0);
                }

                @Override
                public Object invoke(Object value) {
                    onPasswordChange((String) value);
                    return Unit.INSTANCE;
                }

                public final void onPasswordChange(String p0) {
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    ((PinContract) this.receiver).onPasswordChange(p0);
                }
            }
            PasswordChangeReference onPasswordChange = new PasswordChangeReference(component);
            // This keyboard handler is keyed on the submit lambda. Because that lambda stays the
            // same object after first composition, the wrapper is normally built once.
            $composer2.startReplaceableGroup(1157296644);
            Function0 onSubmit = function0;
            boolean submitChanged = $composer2.changed(onSubmit);
            Object keyboardActionValue = $composer2.rememberedValue();
            if (submitChanged || keyboardActionValue == composerCompanion.getEmpty()) {
                final class KeyboardActionLambda extends Lambda implements Function1 {
                    KeyboardActionLambda() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object scope) {
                        onAction((KeyboardActionScope) scope);
                        return Unit.INSTANCE;
                    }

                    public final void onAction(KeyboardActionScope scope) {
                        Intrinsics.checkNotNullParameter(scope, "$this$$receiver");
                        // Runs the same submit as the button: clear focus, then onSubmit.
                        onSubmit.invoke();
                    }
                }
                keyboardActionValue = new KeyboardActionLambda();
                $composer2.updateRememberedValue(keyboardActionValue);
            }
            $composer2.endReplaceableGroup();
            Function1 keyboardAction = (Function1) keyboardActionValue;
            // Only the third of the six handler slots gets the action; the others stay null.
            KeyboardActions keyboardActions = new KeyboardActions(null, null, keyboardAction, null, null, null);
            // The value provider is keyed on the collected password state and reads it lazily when
            // invoked. The field therefore always sees the latest text, even though no String is
            // passed here.
            $composer2.startReplaceableGroup(1157296644);
            boolean passwordStateChanged = $composer2.changed(passwordState$delegate2);
            Object passwordValueProvider = $composer2.rememberedValue();
            if (passwordStateChanged || passwordValueProvider == composerCompanion.getEmpty()) {
                final class PasswordValueLambda extends Lambda<String> implements Function0<String> {
                    PasswordValueLambda() {
                        super(0);
                    }

                    @Override
                    public final String invoke() {
                        return passwordState$delegate2.getValue();
                    }
                }
                passwordValueProvider = new PasswordValueLambda();
                $composer2.updateRememberedValue(passwordValueProvider);
            }
            $composer2.endReplaceableGroup();
            Function0 passwordValue = (Function0) passwordValueProvider;
            $composer2.startReplaceableGroup(1157296644);
            // Both the visibility reader and the toggle below are keyed on the remembered
            // MutableState. That state stays the same object, so each is built once.
            boolean visibleChanged = $composer2.changed(passwordVisible$delegate);
            Object visibleProvider = $composer2.rememberedValue();
            if (visibleChanged || visibleProvider == composerCompanion.getEmpty()) {
                final class PasswordVisibleLambda extends Lambda<Boolean> implements Function0<Boolean> {
                    PasswordVisibleLambda() {
                        super(0);
                    }

                    @Override
                    public final Boolean invoke() {
                        return passwordVisible$delegate.getValue();
                    }
                }
                visibleProvider = new PasswordVisibleLambda();
                $composer2.updateRememberedValue(visibleProvider);
            }
            $composer2.endReplaceableGroup();
            Function0 passwordVisible = (Function0) visibleProvider;
            $composer2.startReplaceableGroup(1157296644);
            boolean toggleChanged = $composer2.changed(passwordVisible$delegate);
            Function0 onSubmitClick = onSubmit;
            Object toggleValue = $composer2.rememberedValue();
            if (toggleChanged || toggleValue == composerCompanion.getEmpty()) {
                final class ToggleVisibilityLambda extends Lambda implements Function0 {
                    ToggleVisibilityLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        toggle();
                        return Unit.INSTANCE;
                    }

                    public final void toggle() {
                        MutableState<Boolean> visibleState = passwordVisible$delegate;
                        // Flips the flag. Writing snapshot state recomposes whatever read it.
                        // Example: true becomes false, and a second tap restores true.
                        visibleState.setValue(!visibleState.getValue().booleanValue());
                    }
                }
                toggleValue = new ToggleVisibilityLambda();
                $composer2.updateRememberedValue(toggleValue);
            }
            $composer2.endReplaceableGroup();
            // The field gets its text and visibility as provider functions, not values. It also
            // receives the hint string, the change reference, the keyboard actions and the toggle.
            // Typed text reaches the contract only through onPasswordChange.
            UnderlineTextFieldKt.UnderlineTextField(passwordValue, onPasswordChange, null, textAlign, null, passwordParams, passwordVisible, tint3, tint2, 0, keyboardActions, 0, (Function0) toggleValue, false, null, false, null, null, false, false, 0, $composer2, 113246208, 0, 0, 2091540);
            SpacerKt.Spacer(compose.Bridge.height(companion, compose.Bridge.dp(spacing)), $composer2, 6);
            // The button label is localized from the registry's submit resource. Clicking runs the
            // same submit lambda as the keyboard action.
            AuthorizationButton.authorizationButton(columnScope, LocalizationKt.localize(keys.getSubmitResId(), new Object[0], $composer2, 72), onSubmitClick, $composer2, 390);
            // Closes the column and then the outer box. Each is closed as content group, node,
            // locals group and outer group, in reverse of how they were opened.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skips every child, so the tree from the last composition stays as it is.
            $composer2.skipToGroupEnd();
        }
        // Null when nothing read in this group can invalidate it. In that case no restart callback
        // is attached.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    recompose((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer composer, int changed) {
                    // Reruns the screen with the same component and the original flags with bit 1
                    // set. The flags go through updateChangedFlags, so the restarted call does not
                    // skip.
                    TokenResetScreenKt.TokenResetScreen(component, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }

    /**
     * Reading the value during composition subscribes the caller to later changes of the state.
     */
    private static final String textOf(State<String> state) {
        return state.getValue();
    }

    /**
     * Does the same read as textOf. The screen uses it for the collected hint.
     */
    private static final String passwordOf(State<String> $this$passwordOf$delegate) {
        return $this$passwordOf$delegate.getValue();
    }
}
