/*
 * Draws a modal alert with Jetpack Compose from an AlertDialogController. Alert subscribes to the
 * controller's loading, model and text-input values. While the loading value is true, it fades in
 * a full-size box holding a background overlay and a card that scales in from its centre.
 * AlertBody lays the card out as a column: an optional icon, title and message taken from the
 * model, then the text field, a divider and the action row, whose handler is the controller's
 * performAction. AlertTextField appears only when the input value holds text; edits go to
 * setInputText, the keyboard Done action goes to runPendingAction, and password fields keep a
 * remembered flag that a toggle flips. Each composable follows Compose's change-flag and
 * restart-group protocol so that unchanged input can skip work.
 */
package ui.alert2;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.material.MaterialTheme;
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
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;
import app.component.base.NullableValue;
import app.ui.common.BackgroundOverlayKt;
import app.ui.common.UnderlineTextFieldKt;
import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;
import compose.Bridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.alert.AlertDialogController;

public final class AlertKt {
    /**
     * Entry composable for one controller. It runs inside a restart group keyed 1944976218. The
     * lambda registered at the end re-invokes it with the same controller when Compose invalidates
     * that scope, so the group start here must stay paired with endRestartGroup below.
     */
    public static final void Alert(final AlertDialogController component, Composer composer, final int $changed) {
        Intrinsics.checkNotNullParameter(component, "component");
        Composer $composer = composer.startRestartGroup(1944976218);
        int $dirty = $changed;
        // Bits 1 to 3 (mask 14) hold the controller's change state. When the caller passed 0
        // there, meaning uncertain, the composer compares the controller with the previous one and
        // records 4 for different or 2 for same.
        if (($changed & 14) == 0) {
            $dirty |= $composer.changed(component) ? 4 : 2;
        }
        // Mask 11 keeps bit 0, the force bit, plus bits 1 and 3 of the controller slot. The result
        // equals 2 only when the controller was judged the same and nothing forced a rerun, and
        // even then the body skips only if the composer allows skipping. Example: $changed 0 and
        // an unchanged controller give $dirty 2, 2 & 11 is 2, so the body may skip.
        if (($dirty & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace calls run only while a composition trace is recording; the key matches the
                // restart group's key.
                ComposerKt.traceEventStart(1944976218, $dirty, -1, "by.altavia.smartx.android.ui.common.alert.Alert (Alert.kt:33)");
            }
            // subscribeAsState turns each Decompose Value into a Compose State. Only the loading
            // value is read in this function, so a new model or input value invalidates only the
            // scopes below that read it, not Alert itself.
            final State loading$delegate = SubscribeAsStateKt.subscribeAsState(component.getLoadingState(), null, $composer, 8, 1);
            final State modelState$delegate = SubscribeAsStateKt.subscribeAsState(component.getModelState(), null, $composer, 8, 1);
            final State textInputState$delegate = SubscribeAsStateKt.subscribeAsState(component.getTextInputState(), null, $composer, 8, 1);
            // One 200 ms tween with no delay and fast-out-slow-in easing drives both the fade here
            // and the card's scale inside VisibleContent, so the two animations run in step.
            final TweenSpec<Float> animationSpec = new TweenSpec<>(200, 0, EasingKt.getFastOutSlowInEasing());
            // The whole alert, overlay included, is shown while the loading value is true. When it
            // turns false, the fade-out runs and then the content leaves the composition.
            boolean isVisible = (Boolean) loading$delegate.getValue();
            // The fade starts from alpha 0 on enter and returns to alpha 0 on exit.
            EnterTransition enter = EnterExitTransitionKt.fadeIn(animationSpec, 0.0f);
            ExitTransition exit = EnterExitTransitionKt.fadeOut(animationSpec, 0.0f);
            // Content lambda of AnimatedVisibility, taking the visibility scope, a composer and
            // change flags. It captures the three State objects, the controller and the tween, and
            // builds a Box that fills the available space and centres its children.
            final class VisibleContent extends Lambda implements Function3 {
                VisibleContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    renderVisibleContent((AnimatedVisibilityScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }

                public final void renderVisibleContent(AnimatedVisibilityScope $this$AnimatedVisibility, Composer composer2, int $changed2) {
                    Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(676517938, $changed2, -1, "by.altavia.smartx.android.ui.common.alert.Alert.<anonymous> (Alert.kt:42)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier fillMaxSize = SizeKt.fillMaxSize(companion, 1.0f);
                    Alignment contentAlignment = Alignment.Companion.getCenter();
                    State<AlertDialogController.AlertModel> modelState = modelState$delegate;
                    State<NullableValue<String>> textInputState = textInputState$delegate;
                    AlertDialogController alertComponent = component;
                    TweenSpec<Float> tweenSpec = animationSpec;
                    // The groups opened from here are this Box group, the layout group, the
                    // reusable node and the content group. They close in reverse order through the
                    // four end calls after AlertBody, and adding a start without its matching end
                    // would corrupt the composer's slot table.
                    composer2.startReplaceableGroup(733328855);
                    MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer2, 6);
                    composer2.startReplaceableGroup(-1323940314);
                    // Density, layout direction and view configuration are read from composition
                    // locals and written onto the node below, so the node follows changes to any
                    // of them.
                    Density density = composer2.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> nodeConstructor = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(fillMaxSize);
                    // invalidApplier raises an error when this composer is not building a UI node
                    // tree.
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    // On first composition a new layout node is created; on recomposition the
                    // existing node is reused and only its properties are rewritten.
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    composer2.disableReusing();
                    Composer $composer2 = Bridge.updaterConstructor(composer2);
                    Bridge.updaterSet($composer2, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                    Bridge.updaterSet($composer2, density, nodeCompanion.getSetDensity());
                    Bridge.updaterSet($composer2, layoutDirection, nodeCompanion.getSetLayoutDirection());
                    Bridge.updaterSet($composer2, viewConfiguration, nodeCompanion.getSetViewConfiguration());
                    composer2.enableReusing();
                    // Applies the fillMaxSize modifier to the new or reused node.
                    materializer.invoke(Bridge.skippableUpdaterBox(Bridge.skippableUpdaterConstructor(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // Composed first, so within the Box the overlay sits under the card.
                    BackgroundOverlayKt.BackgroundOverlay(composer2, 0);
                    // Both references are built again on each run of this lambda; each binds the
                    // controller and forwards calls to it.
                    AlertActionRef onActionRef = new AlertActionRef(alertComponent);
                    TextChangedRef onTextChangedRef = new TextChangedRef(alertComponent);
                    // The finish-edit reference is remembered per component instance.
                    composer2.startReplaceableGroup(1157296644);
                    boolean componentChanged = composer2.changed(alertComponent);
                    // On first composition rememberedValue returns Composer's empty marker, which
                    // triggers the first build. Later runs reuse the stored reference unless
                    // changed reports a different controller.
                    Object onFinishEditRef = composer2.rememberedValue();
                    if (componentChanged || onFinishEditRef == Composer.Companion.getEmpty()) {
                        onFinishEditRef = new FinishEditRef(alertComponent);
                        composer2.updateRememberedValue(onFinishEditRef);
                    }
                    composer2.endReplaceableGroup();
                    // AlertBody receives $changed 0 and defaultsMask 0, so it compares every
                    // argument itself and uses the modifier given here. That modifier scales the
                    // card in and out about its centre with the same tween, while
                    // AnimatedVisibility fades the whole box.
                    AlertKt.access$AlertBody(modelState, textInputState, onActionRef, onTextChangedRef, (Function0) onFinishEditRef, $this$AnimatedVisibility.animateEnterExit(companion, Bridge.scaleIn(tweenSpec, 0.0f, Bridge.transformOriginCenter()), Bridge.scaleOut(tweenSpec, 0.0f, Bridge.transformOriginCenter()), "animateEnterExit"), composer2, 0, 0);
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // Defaults mask 18 sets bits 1 and 4, so the second and fifth arguments, both null,
            // take their defaults. composableLambda wraps VisibleContent under key 676517938, the
            // same key that VisibleContent traces with.
            AnimatedVisibilityKt.AnimatedVisibility(isVisible, null, enter, exit, null, (Function3) ComposableLambdaKt.composableLambda($composer, 676517938, true, new VisibleContent()), $composer, 200064, 18);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The controller is unchanged and skipping is allowed, so the composer jumps to the
            // group's end and keeps the previous output.
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group has no scope to restart, and then no restart
        // lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class AlertRestart extends Lambda implements Function2 {
                AlertRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    renderAlert((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void renderAlert(Composer composer2, int $changed2) {
                    // $changed | 1 sets bit 0, and the skip test's mask 11 includes bit 0, so this
                    // rerun is not skipped by that test.
                    AlertKt.Alert(component, composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.updateScope(new AlertRestart());
        }
    }

    /**
     * Renders the card: optional icon, title and message, then the text field and the actions.
     * defaultsMask bits 0-5 mark parameters the caller left out. Only bit 5 (32, the modifier) has
     * a fallback, Modifier.Companion.
     */
    private static final void AlertBody(final State<AlertDialogController.AlertModel> modelState, final State<NullableValue<String>> textInputState, final Function1<? super AlertDialogController.AlertAction, Unit> onAction, final Function1<? super String, Unit> onTextChanged, final Function0<Unit> onFinishEdit, Modifier modifier, Composer composer, final int $changed, final int defaultsMask) {
        // modifierArg holds the modifier exactly as passed. modifier2 is what the restart lambda
        // receives: the resolved modifier after a run, or modifierArg after a skip.
        Modifier modifierArg;
        int $dirty;
        final Modifier modifier2;
        Composer $composer = composer.startRestartGroup(-921962455);
        int $dirty2 = $changed;
        // For each parameter the caller left out (its defaultsMask bit is set), the slot gets 6
        // and is never compared. Otherwise, if the caller's slot is 0, the composer compares the
        // value and writes the slot's "different" or "same" value. The slots are three bits wide,
        // and 14, 112, 896, 7168, 57344 and 458752 cover the six parameters in order.
        if ((defaultsMask & 1) != 0) {
            $dirty2 |= 6;
        } else if (($changed & 14) == 0) {
            $dirty2 |= $composer.changed(modelState) ? 4 : 2;
        }
        if ((defaultsMask & 2) != 0) {
            $dirty2 |= 48;
        } else if (($changed & 112) == 0) {
            $dirty2 |= $composer.changed(textInputState) ? 32 : 16;
        }
        if ((defaultsMask & 4) != 0) {
            $dirty2 |= 384;
        } else if (($changed & 896) == 0) {
            // Function arguments use changedInstance, which compares by identity, so a new
            // function object counts as changed even if it forwards to the same controller.
            $dirty2 |= $composer.changedInstance(onAction) ? 256 : 128;
        }
        if ((defaultsMask & 8) != 0) {
            $dirty2 |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty2 |= $composer.changedInstance(onTextChanged) ? 2048 : 1024;
        }
        if ((defaultsMask & 16) != 0) {
            $dirty2 |= 24576;
        } else if (($changed & 57344) == 0) {
            $dirty2 |= $composer.changedInstance(onFinishEdit) ? 16384 : 8192;
        }
        // For the modifier slot: 196608, which is 6 in bits 16 to 18, when defaulted; a comparison
        // result when the caller passed 0 there; otherwise the caller's flags unchanged. Each
        // branch keeps the raw modifier in modifierArg.
        if ((defaultsMask & 32) != 0) {
            $dirty = $dirty2 | 196608;
            modifierArg = modifier;
        } else if (($changed & 458752) == 0) {
            modifierArg = modifier;
            $dirty = $dirty2 | ($composer.changed(modifierArg) ? 131072 : 65536);
        } else {
            modifierArg = modifier;
            $dirty = $dirty2;
        }
        final int $dirty3 = $dirty;
        // Skip test over bit 0 and all six slots. 74898 is 2 in each slot (2 + 16 + 128 + 1024 +
        // 8192 + 65536), so the body is skipped only when every parameter was judged the same,
        // nothing forced a rerun and the composer allows skipping.
        if (($dirty3 & 374491) != 74898 || !$composer.getSkipping()) {
            // The default modifier is resolved only when the body runs; a skipped call hands the
            // unresolved argument on to the restart lambda instead.
            modifier = (defaultsMask & 32) != 0 ? Modifier.Companion : modifierArg;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-921962455, $dirty3, -1, "by.altavia.smartx.android.ui.common.alert.AlertBody (Alert.kt:64)");
            }
            // The card takes the medium shape of the current MaterialTheme, and Surface below
            // gives it 4 dp of elevation.
            CornerBasedShape shape = MaterialTheme.INSTANCE.getShapes($composer, MaterialTheme.$stable).getMedium();
            Modifier paddedModifier = Bridge.padding(modifier, Bridge.dp(24), Bridge.dp(0));
            float elevation = Bridge.dp(4);
            // Content lambda of the Surface. It reads the model State through readAlertState at
            // each use, so every field comes from the current model and the read subscribes this
            // lambda to later model changes.
            final class BodyContent extends Lambda implements Function2 {
                BodyContent() {
                    super(2);
                }

                private AlertDialogController.AlertModel readAlertState(State<AlertDialogController.AlertModel> state) {
                    return state.getValue();
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    renderBodyLayout((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void renderBodyLayout(Composer composer2, int $changed2) {
                    // Same skip test as in Alert, applied to this lambda's own flags.
                    if (($changed2 & 11) != 2 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2007374957, $changed2, -1, "by.altavia.smartx.android.ui.common.alert.AlertBody.<anonymous> (Alert.kt:76)");
                        }
                        // Children are centred horizontally and vertically, and the column fills
                        // the card's width.
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getCenter();
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier columnModifier = SizeKt.fillMaxWidth(Bridge.defaultMinSize(companion, Float.NaN, Bridge.dp(72)), 1.0f);
                        State<AlertDialogController.AlertModel> state = modelState;
                        State<NullableValue<String>> inputState = textInputState;
                        Function1<? super String, Unit> textChanged = onTextChanged;
                        Function0<Unit> finishEdit = onFinishEdit;
                        // AlertBody's full change flags, captured so that the change states of the
                        // input State and the callbacks can be forwarded to the children below.
                        int dirty = $dirty3;
                        Function1<? super AlertDialogController.AlertAction, Unit> actionHandler = onAction;
                        composer2.startReplaceableGroup(-483455358);
                        // Flag 54 is 6 in each of the first two slots, marking the arrangement and
                        // the alignment as static.
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer2, 54);
                        composer2.startReplaceableGroup(-1323940314);
                        Density density2 = composer2.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection2 = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration2 = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> factoryFunction = nodeCompanion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializedFactory = LayoutKt.materializerOf(columnModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        // Same node setup as the Box in Alert: create the node on first
                        // composition, reuse it afterwards, then write the measure policy and the
                        // locals and apply the column modifier.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(factoryFunction);
                        } else {
                            composer2.useNode();
                        }
                        composer2.disableReusing();
                        Composer nodeComposer = Bridge.updaterConstructor(composer2);
                        Bridge.updaterSet(nodeComposer, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                        Bridge.updaterSet(nodeComposer, density2, nodeCompanion.getSetDensity());
                        Bridge.updaterSet(nodeComposer, layoutDirection2, nodeCompanion.getSetLayoutDirection());
                        Bridge.updaterSet(nodeComposer, viewConfiguration2, nodeCompanion.getSetViewConfiguration());
                        composer2.enableReusing();
                        materializedFactory.invoke(Bridge.skippableUpdaterBox(Bridge.skippableUpdaterConstructor(composer2)), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        Number iconRes$delegate = readAlertState(state).getIconRes();
                        // Each optional section sits in its own replaceable group with a fixed
                        // key, so showing or hiding the icon, title or message does not shift the
                        // slots of what follows. A null value draws neither the section nor its 16
                        // dp spacer above it.
                        composer2.startReplaceableGroup(570186264);
                        if (iconRes$delegate != null) {
                            int iconRes = iconRes$delegate.intValue();
                            SpacerKt.Spacer(Bridge.height(companion, Bridge.dp(16)), composer2, 6);
                            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, composer2, 0), null, null, null, null, 0.0f, null, composer2, 56, 124);
                        }
                        composer2.endReplaceableGroup();
                        String title = readAlertState(state).getTitle();
                        composer2.startReplaceableGroup(570186452);
                        if (title != null) {
                            SpacerKt.Spacer(Bridge.height(companion, Bridge.dp(16)), composer2, 6);
                            // The title is bold and centred, at 24 sp when isLargeTitle is true
                            // and otherwise at 18 sp.
                            Bridge.Text(title, Bridge.padding(companion, Bridge.dp(16), Bridge.dp(0)), 0L, TextUnitKt.getSp(readAlertState(state).isLargeTitle() ? 24 : 18), null, FontWeight.Companion.getBold(), null, 0L, null, Bridge.textAlignBox(Bridge.textAlignCenter()), 0L, 0, false, 0, 0, null, null, composer2, 196656, 0, 130516);
                        }
                        composer2.endReplaceableGroup();
                        String message = readAlertState(state).getMessage();
                        composer2.startReplaceableGroup(570186869);
                        if (message != null) {
                            SpacerKt.Spacer(Bridge.height(companion, Bridge.dp(16)), composer2, 6);
                            long size = TextUnitKt.getSp(14);
                            int alignment = Bridge.textAlignCenter();
                            FontWeight fontWeight = FontWeight.Companion.getBold();
                            // The message colour is the theme's onSurface colour, rebuilt with
                            // alpha 0.6 and its own red, green and blue components.
                            long textColor = Bridge.colorCopy(Bridge.getOnSurface(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable)), 0.6f, Bridge.colorRed(Bridge.getOnSurface(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable))), Bridge.colorGreen(Bridge.getOnSurface(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable))), Bridge.colorBlue(Bridge.getOnSurface(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable))));
                            Bridge.Text(message, Bridge.padding(companion, Bridge.dp(16), Bridge.dp(0)), textColor, size, null, fontWeight, null, 0L, null, Bridge.textAlignBox(alignment), 0L, 0, false, 0, 0, null, null, composer2, 199728, 0, 130512);
                        }
                        composer2.endReplaceableGroup();
                        boolean isPassword = readAlertState(state).isPassword();
                        String placeholder = readAlertState(state).getPlaceholder();
                        // Forwards change states by shifting slots. textInputState moves from bits
                        // 4 to 6 down by 3 into slot 0 (mask 14). onTextChanged moves from bits 10
                        // to 12 down by 6 into slot 1 (112). onFinishEdit moves from bits 13 to 15
                        // down by 6 into slot 2 (896). The placeholder and password slots stay 0,
                        // so AlertTextField compares those itself.
                        AlertKt.access$AlertTextField(inputState, textChanged, finishEdit, placeholder, isPassword, composer2, ((dirty >> 3) & 14) | ((dirty >> 6) & 112) | ((dirty >> 6) & 896));
                        // A 16 dp gap and a divider separate the input from the action row.
                        SpacerKt.Spacer(Bridge.height(companion, Bridge.dp(16)), composer2, 6);
                        Bridge.Divider(null, 0L, 0.0f, 0.0f, composer2, 0, 15);
                        // onAction's slot, bits 7 to 9 of AlertBody's flags, is shifted down by 3
                        // into the second slot of AlertActions. The actions list's slot gets the
                        // fixed value 8 instead of a forwarded state.
                        AlertActionsKt.AlertActions(readAlertState(state).getActions(), actionHandler, readAlertState(state).getActionsLayout(), composer2, ((dirty >> 3) & 112) | 8, 0);
                        // Closes the content group, the node, the layout group and the column
                        // group, in reverse of the order they opened.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                }
            }
            // Surface draws the padded card with the theme shape and 4 dp elevation. BodyContent
            // is wrapped under key 2007374957, the same key it traces with.
            Bridge.Surface(paddedModifier, shape, 0L, 0L, null, elevation, (Function2) ComposableLambdaKt.composableLambda($composer, 2007374957, true, new BodyContent()), $composer, 1769472, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            modifier2 = modifier;
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifierArg;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class BodyRestart extends Lambda implements Function2 {
                BodyRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    renderBodyDelegate((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void renderBodyDelegate(Composer composer2, int $changed2) {
                    // defaultsMask is passed through unchanged, so a defaulted modifier falls back
                    // to Modifier.Companion again on re-run.
                    AlertKt.access$AlertBody(modelState, textInputState, onAction, onTextChanged, onFinishEdit, modifier2, composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1), defaultsMask);
                }
            }
            endRestartGroup.updateScope(new BodyRestart());
        }
    }

    /**
     * Draws the optional text input. Its five parameters occupy the first five three-bit slots of
     * the change flags, in declaration order, and it reruns through its own restart group.
     */
    private static final void AlertTextField(final State<NullableValue<String>> textInputState, final Function1<? super String, Unit> onTextChanged, final Function0<Unit> onFinishEdit, final String placeholder, final boolean isPassword, Composer composer, final int $changed) {
        Composer $composer = composer.startRestartGroup(-723393246);
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= $composer.changed(textInputState) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.changedInstance(onTextChanged) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer.changedInstance(onFinishEdit) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= $composer.changed(placeholder) ? 2048 : 1024;
        }
        if (($changed & 57344) == 0) {
            $dirty |= $composer.changed(isPassword) ? 16384 : 8192;
        }
        // Mask 46811 covers bit 0 and the five slots. 9362 is 2 in each slot (2 + 16 + 128 + 1024
        // + 8192), so a call with all five judged the same, no force bit and skipping allowed does
        // nothing.
        if (($dirty & 46811) != 9362 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-723393246, $dirty, -1, "by.altavia.smartx.android.ui.common.alert.AlertTextField (Alert.kt:125)");
            }
            // A null text hides the field entirely: no spacer, no remembered state and no
            // UnderlineTextField. An empty string still shows the field.
            final String text = textInputState.getValue().getValue();
            if (text != null) {
                Modifier.Companion companion = Modifier.Companion;
                float spacing = 16;
                SpacerKt.Spacer(Bridge.height(companion, Bridge.dp(spacing)), $composer, 6);
                // Remembered flag, flipped by the trailing action of password fields.
                $composer.startReplaceableGroup(-492369756);
                Object it = $composer.rememberedValue();
                Composer.Companion composerCompanion = Composer.Companion;
                if (it == composerCompanion.getEmpty()) {
                    // The flag starts as true and survives recomposition at this call site.
                    it = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
                    $composer.updateRememberedValue(it);
                }
                $composer.endReplaceableGroup();
                final MutableState isVisible$delegate = (MutableState) it;
                int textAlign = Bridge.textAlignCenter();
                Modifier fieldModifier = Bridge.padding(companion, Bridge.dp(spacing), Bridge.dp(0));
                // The Done handler is rebuilt only when onFinishEdit changes; otherwise the
                // remembered lambda is reused.
                $composer.startReplaceableGroup(1157296644);
                boolean finishEditChanged = $composer.changed(onFinishEdit);
                Object keyboardDone = $composer.rememberedValue();
                if (finishEditChanged || keyboardDone == composerCompanion.getEmpty()) {
                    final class KeyboardDoneAction extends Lambda implements Function1 {
                        KeyboardDoneAction() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object p1) {
                            invoke((KeyboardActionScope) p1);
                            return Unit.INSTANCE;
                        }

                        public final void invoke(KeyboardActionScope $this$keyboardOptions) {
                            Intrinsics.checkNotNullParameter($this$keyboardOptions, "$this$$receiver");
                            // Pressing Done calls onFinishEdit, which, when reached from Alert, is
                            // the controller's runPendingAction.
                            onFinishEdit.invoke();
                        }
                    }
                    keyboardDone = new KeyboardDoneAction();
                    $composer.updateRememberedValue(keyboardDone);
                }
                $composer.endReplaceableGroup();
                Function1 onDone = (Function1) keyboardDone;
                // Only the first handler, onDone, is set; the other five keyboard actions are
                // null. The IME action below is Done to match.
                KeyboardActions keyboardActions = new KeyboardActions(onDone, null, null, null, null, null);
                int imeAction = Bridge.imeActionDone();
                $composer.startReplaceableGroup(1086135213);
                Function0 onToggleVisibility;
                // Non-password fields pass null, so UnderlineTextField gets no toggle. The toggle
                // is keyed on the remembered MutableState object, which stays the same instance,
                // so it is normally built once per field.
                if (isPassword) {
                    $composer.startReplaceableGroup(1157296644);
                    boolean visibilityChanged = $composer.changed(isVisible$delegate);
                    Object toggle = $composer.rememberedValue();
                    if (visibilityChanged || toggle == composerCompanion.getEmpty()) {
                        final class ToggleVisibility extends Lambda implements Function0 {
                            ToggleVisibility() {
                                super(0);
                            }

                            @Override
                            public Object invoke() {
                                MutableState<Boolean> isVisible$delegate2 = isVisible$delegate;
                                // Flips the remembered flag; the snapshot write recomposes
                                // whatever read it.
                                isVisible$delegate2.setValue(!isVisible$delegate2.getValue().booleanValue());
                                return Unit.INSTANCE;
                            }
                        }
                        toggle = new ToggleVisibility();
                        $composer.updateRememberedValue(toggle);
                    }
                    $composer.endReplaceableGroup();
                    onToggleVisibility = (Function0) toggle;
                } else {
                    onToggleVisibility = null;
                }
                $composer.endReplaceableGroup();
                $composer.startReplaceableGroup(1157296644);
                boolean textChanged = $composer.changed(text);
                Object textSource = $composer.rememberedValue();
                // A new provider is built whenever the text changes, because it returns the text
                // captured when it was built; reusing an older one would return stale text.
                if (textChanged || textSource == composerCompanion.getEmpty()) {
                    final class TextProvider extends Lambda<String> implements Function0<String> {
                        TextProvider() {
                            super(0);
                        }

                        @Override
                        public final String invoke() {
                            return text;
                        }
                    }
                    textSource = new TextProvider();
                    $composer.updateRememberedValue(textSource);
                }
                $composer.endReplaceableGroup();
                Function0 valueProvider = (Function0) textSource;
                Boolean passwordKey = isPassword;
                $composer.startReplaceableGroup(511388516);
                boolean visibleChanged = $composer.changed(isVisible$delegate);
                // The non-short-circuit | makes both changed calls run on every pass. Each call
                // consumes a remembered slot, so skipping one would misalign the slots that
                // follow. A change in either key rebuilds the provider.
                boolean keysChanged = $composer.changed(passwordKey) | visibleChanged;
                Object maskSource = $composer.rememberedValue();
                if (keysChanged || maskSource == composerCompanion.getEmpty()) {
                    final class MaskProvider extends Lambda<Boolean> implements Function0<Boolean> {
                        MaskProvider() {
                            super(0);
                        }

                        @Override
                        public final Boolean invoke() {
                            // Reads the flag when called, not when built. Example: a password
                            // field starts with the flag true, so this returns true; after one
                            // toggle it returns false. For a non-password field it returns false
                            // whatever the flag holds.
                            return (Boolean) isVisible$delegate.getValue() && isPassword;
                        }
                    }
                    maskSource = new MaskProvider();
                    $composer.updateRememberedValue(maskSource);
                }
                $composer.endReplaceableGroup();
                // onTextChanged's slot (112) passes straight through. The modifier's slot gets
                // 384, which is 6 in bits 7 to 9, marking it static. The placeholder moves from
                // bits 10 to 12 up by 3 into the fifth slot (57344). The other slots stay 0.
                UnderlineTextFieldKt.UnderlineTextField(valueProvider, onTextChanged, fieldModifier, textAlign, placeholder, null, (Function0) maskSource, 0L, 0L, 0, keyboardActions, imeAction, onToggleVisibility, false, null, false, null, null, false, false, 0, $composer, ($dirty & 112) | 384 | (($dirty << 3) & 57344), 48, 0, 2089888);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class TextFieldRestart extends Lambda implements Function2 {
                TextFieldRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    renderTextFieldLayout((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void renderTextFieldLayout(Composer composer2, int $changed2) {
                    // Re-invokes with the captured arguments and bit 0 set, so the rerun is not
                    // skipped by the test above.
                    AlertKt.access$AlertTextField(textInputState, onTextChanged, onFinishEdit, placeholder, isPassword, composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.updateScope(new TextFieldRestart());
        }
    }

    // Accessors used by the nested composable lambdas.
    public static final void access$AlertBody(State modelState, State textInputState, Function1 onAction, Function1 onTextChanged, Function0 onFinishEdit, Modifier modifier, Composer composer, int $changed, int defaultsMask) {
        AlertBody(modelState, textInputState, onAction, onTextChanged, onFinishEdit, modifier, composer, $changed, defaultsMask);
    }

    /**
     * Forwards its arguments unchanged. BodyContent calls it to draw the field, and
     * TextFieldRestart calls it to rerun the field.
     */
    public static final void access$AlertTextField(State textInputState, Function1 onTextChanged, Function0 onFinishEdit, String placeholder, boolean isPassword, Composer composer, int $changed) {
        AlertTextField(textInputState, onTextChanged, onFinishEdit, placeholder, isPassword, composer, $changed);
    }
}
