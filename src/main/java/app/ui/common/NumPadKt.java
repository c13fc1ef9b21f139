/*
 * Draws a calculator-style number pad in Compose from a NumPadContract. numPad lays out a white
 * column of four equal-weight key rows and then a full-width done button, and every key click ends
 * in component.onButtonClick with a NumPadButton. Text keys go through keyButton or
 * dynamicKeyButton into the two textPadButton overloads, and icon keys go through iconButton into
 * iconPadButton. Enabled states are built from the component's observed disabled-button list, so
 * keys recolour and stop taking clicks as that list changes. Each composable follows the
 * restart-group pattern: it checks which arguments changed, may skip its body, and registers a
 * lambda that reruns it.
 */
package app.ui.common;

import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.numpad.NumPadContract;
import app.screen2.ScreenLocal;
import app.ui.ext.ModifierExtKt;

import androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.IndicationKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import androidx.compose.ui.draw.ClipKt;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

import androidx.compose.ui.graphics.Color;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.material.ripple.RippleKt;

import java.util.List;

/**
 * Holds only static composables. No instance state is kept here; shared state lives in the
 * composer and in the component's observable values.
 */
public final class NumPadKt {
    /**
     * A full-width button whose text, enabled flag and colours come from the AddButtonModel state.
     * showDone picks its height. onClick runs only while the model reports enabled. The background
     * and text colours animate between the enabled and disabled colours of the Material button
     * colours.
     */
    public static final void doneButton(final State<NumPadContract.AddButtonModel> model, final boolean showDone, final Function0<Unit> onClick, Composer composer, final int $changed) {
        // $dirty starts from the caller's flags and collects, for each parameter, whether the
        // composer saw it change. It drives both the skip test and the rerun call.
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer = composer.startRestartGroup(-578808170);
        // Each parameter owns a slot of bits: parameter 0 under mask 14, parameter 1 under 112,
        // parameter 2 under 896. A zero slot means the caller did not know, so the composer
        // compares. 4, 32 or 256 records a change; 2, 16 or 128 records none. For example, a new
        // model with the same showDone and onClick gives 4 | 16 | 128.
        if (($changed & 14) == 0) {
            $dirty = ($composer.changed(model) ? 4 : 2) | $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.changed(showDone) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        // 731 keeps bit 0 and the checked bits of each slot. The result 146 = 2 + 16 + 128 means
        // model, showDone and onClick are all unchanged and no rerun was forced. In that case the
        // whole body is skipped if the composer allows it.
        if (($dirty & 731) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-578808170, $dirty, -1, "by.altavia.smartx.android.ui.common.DoneButton (NumPad.kt:210)");
            }
            // The 0L colours with mask 15 ask for the default of each of the four colour
            // arguments. The shifted $stable passes on the stability flag of ButtonDefaults.
            ButtonColors buttonColors = compose.Bridge.buttonColors(0L, 0L, 0L, 0L, $composer, ButtonDefaults.$stable << 12, 15);
            // The target background colour flips with isEnabled, and animateColorAsState eases
            // from the old target to the new one. The resulting State is read later inside the
            // draw lambda, not here.
            final State backgroundColor$delegate = compose.Bridge.animateColorAsState(compose.Bridge.colorUnbox(buttonColors.backgroundColor(model.getValue().isEnabled(), $composer, 0).getValue()), null, null, null, $composer, 0, 14);
            Alignment contentAlignment = Alignment.Companion.getCenter();
            // fillMaxWidth(1.0f) spans the full width. ModifierExtKt.ifElse then applies PadSize56
            // or PadSize48 according to showDone, which gives a 56 dp or 48 dp tall button.
            Modifier sizedModifier = ModifierExtKt.ifElse(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), showDone, PadSize56.instance, PadSize48.instance);
            boolean enabled = model.getValue().isEnabled();
            // The click lambda is remembered keyed on model and onClick.
            $composer.startReplaceableGroup(511388516);
            boolean invalid$iv = $composer.changed(model) | $composer.changed(onClick);
            Object it$iv = $composer.rememberedValue();
            // An empty slot means this is the first composition. A changed key means the old
            // lambda would still call the old onClick or read the old model, so a new lambda
            // replaces it.
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                // Clicks are forwarded only while the model reports the button as enabled
                final class EnabledClick extends Lambda implements Function0 {
                    EnabledClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    public final void perform() {
                        // Checked again when the tap arrives, because the clickable's enabled flag
                        // below is only the value read during the last composition.
                        if (((NumPadContract.AddButtonModel) model.getValue()).isEnabled()) {
                            onClick.invoke();
                        }
                    }
                }
                it$iv = new EnabledClick();
                $composer.updateRememberedValue(it$iv);
            }
            $composer.endReplaceableGroup();
            // Wraps the sized modifier so that taps run the remembered EnabledClick while enabled
            // is true.
            Modifier clickableModifier = compose.Bridge.clickable(sizedModifier, enabled, null, null, (Function0) it$iv);
            // The draw lambda is keyed on the animated background State object. It reads that
            // state while drawing, so colour steps repaint without a new lambda.
            $composer.startReplaceableGroup(1157296644);
            boolean invalid$iv2 = $composer.changed(backgroundColor$delegate);
            Object it$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
                final class BackgroundDraw extends Lambda implements Function1 {
                    BackgroundDraw() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        drawBehind((DrawScope) o);
                        return Unit.INSTANCE;
                    }

                    public final void drawBehind(DrawScope $this$drawBehind) {
                        Intrinsics.checkNotNullParameter($this$drawBehind, "$this$drawBehind");
                        // Reading the value at draw time ties repainting to the animation. Each
                        // new colour frame redraws only the background.
                        compose.Bridge.drawRect($this$drawBehind, compose.Bridge.colorUnbox(backgroundColor$delegate.getValue()));
                    }
                }
                it$iv2 = new BackgroundDraw();
                $composer.updateRememberedValue(it$iv2);
            }
            $composer.endReplaceableGroup();
            Modifier modifier = DrawModifierKt.drawBehind(clickableModifier, (Function1) it$iv2);
            $composer.startReplaceableGroup(733328855);
            // The Box layout comes next: a centred measure policy, then a node that is created on
            // first insertion or reused afterwards. The node is configured with the current
            // density, layout direction and view configuration before the modifier is materialised
            // and the children are emitted.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, $composer, 6);
            $composer.startReplaceableGroup(-1323940314);
            Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);
            // The node must be built through a real Applier; otherwise invalidApplier fails.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // While a new group is being inserted the node is constructed. On later compositions
            // the existing node at this position is reused.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Composer composer2 = compose.Bridge.updaterConstructor($composer);
            compose.Bridge.updaterSet(composer2, measurePolicy, companion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(composer2, density, companion.getSetDensity());
            compose.Bridge.updaterSet(composer2, layoutDirection, companion.getSetLayoutDirection());
            compose.Bridge.updaterSet(composer2, viewConfiguration, companion.getSetViewConfiguration());
            $composer.enableReusing();
            // Applying the materializer attaches the modifier chain to this node, including click
            // handling and background drawing.
            materializerOf.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            BoxScopeInstance $noName_0 = BoxScopeInstance.INSTANCE;
            // The text colour uses the same enabled flag and animation as the background, so both
            // colours move together.
            State<Color> textColor$delegate = compose.Bridge.animateColorAsState(compose.Bridge.colorUnbox(buttonColors.contentColor(model.getValue().isEnabled(), $composer, 0).getValue()), null, null, null, $composer, 0, 14);
            // The label text comes straight from the model; no formatting is applied here.
            String text = model.getValue().getText();
            // Button typography with the size fixed at 16 sp. Flag 3072 marks the fourth argument,
            // the font size, as static.
            TextStyle c = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getButton();
            long d = TextUnitKt.getSp(16);
            compose.Bridge.Text(text, null, compose.Bridge.colorUnbox(textColor$delegate.getValue()), d, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, $composer, 3072, 0, 65522);
            // Groups close in the reverse order of opening: the box content group, the node, the
            // layout group and the box group.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a restart scope is returned, it is given a lambda that recomposes doneButton with
        // the captured arguments.
        ScopeUpdateScope l = $composer.endRestartGroup();
        if (l != null) {
            final class DoneButtonRecompose extends Lambda implements Function2 {
                DoneButtonRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object v1, Object v2) {
                    invoke((Composer) v1, ((Number) v2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer2, int $force) {
                    // $changed | 1 sets bit 0. Since 146 has bit 0 clear, the skip test cannot
                    // hold on this rerun.
                    NumPadKt.doneButton(model, showDone, onClick, $composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            l.updateScope(new DoneButtonRecompose());
        }
    }

    /**
     * A centred icon key. It draws the drawable resource icon tinted with color while enabled and
     * gray otherwise, and runs onClick on tap when enabledState returned true. $default bits 1, 2,
     * 4, 8 and 16 mark icon, modifier, color, enabledState and onClick as omitted. Only modifier,
     * color and enabledState get replacement values.
     */
    private static final void iconPadButton(final int icon, Modifier modifier, long color, Function0<Boolean> enabledState, final Function0<Unit> onClick, Composer composer, final int $changed, final int $default) {
        int $dirty = $changed;
        Composer $composer = composer.startRestartGroup(1967915580);
        // An omitted argument gets the slot value 6, here 6 and later 48, 3072 and 24576. That
        // value passes the skip test just like the unchanged value 2, so it is never compared.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            // For a supplied icon the composer compares the int: 4 if it differs from the last
            // composition, 2 if not.
            $dirty = ($composer.changed(icon) ? 4 : 2) | $changed;
        }
        int modifierDefault = $default & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else if (($changed & 112) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if (($changed & 896) == 0) {
            // The colour slot records a change (256) only for a supplied colour that the composer
            // sees as different. An omitted colour is always marked 128.
            $dirty |= ($default & 4) == 0 && $composer.changed(color) ? 256 : 128;
        }
        int enabledDefault = $default & 8;
        Function0 enabledState2;
        // enabledState is a function, so it is compared by instance: 2048 for a new instance, 1024
        // for the same one.
        if (enabledDefault != 0) {
            $dirty |= 3072;
            enabledState2 = enabledState;
        } else if (($changed & 7168) == 0) {
            enabledState2 = enabledState;
            $dirty |= $composer.changedInstance(enabledState) ? 2048 : 1024;
        } else {
            enabledState2 = enabledState;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if ((57344 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // 46811 keeps bit 0 and the checked bits of five slots. 9362 = 2 + 16 + 128 + 1024 + 8192
        // means every argument is unchanged and no rerun is forced.
        if ((46811 & $dirty) == 9362 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Defaults are resolved inside their own group. On a forced rerun (bit 0) with valid
            // defaults, that group is skipped and the values captured by the rerun lambda stand.
            // Otherwise omitted arguments get Modifier, the theme primary colour and
            // AlwaysEnabledOne.
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 4) != 0) {
                    // When the colour was defaulted, its slot is zeroed, so $dirty no longer
                    // carries a change mark for it.
                    $dirty &= ~896;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (($default & 4) != 0) {
                    // An omitted colour becomes the primary colour of the MaterialTheme colours.
                    color = compose.Bridge.colorsPrimary(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable));
                    $dirty &= ~896;
                }
                if (enabledDefault != 0) {
                    enabledState2 = AlwaysEnabledOne.instance;
                }
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1967915580, $dirty, -1, "by.altavia.smartx.android.ui.common.IconPadButton (NumPad.kt:189)");
            }
            // Enabled status, and with it the tint, is read once per composition. That value
            // decides whether clicks are accepted until the next composition.
            boolean enabled = (Boolean) enabledState2.invoke();
            Alignment contentAlignment = Alignment.Companion.getCenter();
            // clickable gets the enabled value read above and the raw onClick. Unlike the done
            // button, no second check runs at tap time.
            Modifier clickableModifier = compose.Bridge.clickable(modifier2, enabled, null, null, onClick);
            $composer.startReplaceableGroup(733328855);
            // The same Box node setup as in doneButton, with the clickable modifier materialised
            // on the node.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, $composer, 6);
            $composer.startReplaceableGroup(-1323940314);
            Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(clickableModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Composer composer2 = compose.Bridge.updaterConstructor($composer);
            compose.Bridge.updaterSet(composer2, measurePolicy, companion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(composer2, density, companion.getSetDensity());
            compose.Bridge.updaterSet(composer2, layoutDirection, companion.getSetLayoutDirection());
            compose.Bridge.updaterSet(composer2, viewConfiguration, companion.getSetViewConfiguration());
            $composer.enableReusing();
            materializerOf.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            BoxScopeInstance $noName_0 = BoxScopeInstance.INSTANCE;
            // The tint is color while enabled and gray otherwise, so a disabled icon key looks
            // dimmed. The icon slot bits ($dirty & 14) go to painterResource.
            compose.Bridge.Icon(PainterResources_androidKt.painterResource(icon, $composer, $dirty & 14), null, null, enabled ? color : compose.Bridge.colorGray(), $composer, 56, 4);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope l = $composer.endRestartGroup();
        if (l != null) {
            // Final copies carry the resolved modifier, colour and predicate into the rerun
            // lambda.
            final Modifier modifier3 = modifier2;
            final long color2 = color;
            final Function0 enabledState3 = enabledState2;
            final class IconPadButtonRecompose extends Lambda implements Function2 {
                IconPadButtonRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object v1, Object v2) {
                    invoke((Composer) v1, ((Number) v2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer2, int $force) {
                    // Reruns through iconButton with bit 0 set and the original $default, so
                    // omitted arguments are still flagged as omitted.
                    NumPadKt.iconButton(icon, modifier3, color2, enabledState3, onClick, $composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }
            l.updateScope(new IconPadButtonRecompose());
        }
    }

    /**
     * The root composable of the pad. It subscribes to the component's disabled buttons,
     * count-toggle flag, terminal-input flag and add-button model. It builds four rows under a
     * ripple tinted with the primary colour, then appends the done button. The component is the
     * only parameter.
     */
    public static final void numPad(final NumPadContract component, Composer composer, final int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(component, "component");
        Composer $composer = composer.startRestartGroup(478562421);
        if (($changed & 14) == 0) {
            $dirty = ($composer.changed(component) ? 4 : 2) | $changed;
        }
        Composer $composer3;
        // 11 keeps bit 0 and the checked bits of the component slot. A result of 2 means the same
        // component and no forced rerun.
        if (($dirty & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            $composer3 = $composer;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(478562421, $dirty, -1, "by.altavia.smartx.android.ui.common.NumPad (NumPad.kt:33)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // IntrinsicSize.Min height sizes the column to the minimum intrinsic height of its
            // children. The white background uses a rectangle shape.
            Modifier columnModifier = compose.Bridge.background(IntrinsicKt.height(modifierCompanion, IntrinsicSize.Min), compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            $composer.startReplaceableGroup(-483455358);
            // Children stack from the top and align to the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            // The column node setup mirrors the Box setup in doneButton, with the column modifier
            // materialised on it.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(columnModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Composer composer2 = compose.Bridge.updaterConstructor($composer);
            compose.Bridge.updaterSet(composer2, columnMeasurePolicy, companion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(composer2, density, companion.getSetDensity());
            compose.Bridge.updaterSet(composer2, layoutDirection, companion.getSetLayoutDirection());
            compose.Bridge.updaterSet(composer2, viewConfiguration, companion.getSetViewConfiguration());
            $composer.enableReusing();
            materializerOf.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            final ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The screen flag from the ScreenLocal composition local. It picks the key height here
            // and the done-button height further down.
            boolean isSmallScreen = $composer.consume(ScreenLocal.getScreenLocal()).isHighScreen();
            // The observed list of disabled buttons. The derived enabled states of the multiply,
            // decimal, additional and percent keys all read it.
            final State disabledButtons = SubscribeAsStateKt.subscribeAsState(component.getDisabledButtons(), null, $composer, 8, 1);
            // Remembered with no key. The key modifier, weight 1 plus the 56 dp or 48 dp capped
            // height, is built on the first composition and kept even if the screen flag changes
            // later.
            $composer.startReplaceableGroup(-492369756);
            Object it$iv$iv = $composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // Composer.Companion.getEmpty() is the marker for a slot that has not been written
            // yet.
            if (it$iv$iv == composerCompanion.getEmpty()) {
                it$iv$iv = ModifierExtKt.ifElse(columnScope.weight(modifierCompanion, 1.0f, false), isSmallScreen, PadSize56Padded.instance, PadSize48Padded.instance);
                $composer.updateRememberedValue(it$iv$iv);
            }
            $composer.endReplaceableGroup();
            final Modifier modifierGrid = (Modifier) it$iv$iv;
            // modifierRow adds 4 dp of padding and an 8 dp rounded clip to the key modifier. It is
            // also remembered once. It shapes the last key of the first three rows and the last
            // two keys of the bottom row.
            $composer.startReplaceableGroup(-492369756);
            Object it$iv$iv2 = $composer.rememberedValue();
            if (it$iv$iv2 == composerCompanion.getEmpty()) {
                it$iv$iv2 = ClipKt.clip(compose.Bridge.padding(modifierGrid, compose.Bridge.dp(4)), compose.Bridge.roundedCornerShape(compose.Bridge.dp(8)));
                $composer.updateRememberedValue(it$iv$iv2);
            }
            $composer.endReplaceableGroup();
            final Modifier modifierRow = (Modifier) it$iv$iv2;
            ProvidedValue[] providedValues = new ProvidedValue[1];
            // The local indication for the rows is a ripple tinted with the theme primary colour.
            // The done button is composed outside this provider, so it does not get this ripple.
            providedValues[0] = IndicationKt.getLocalIndication().provides(compose.Bridge.rememberRipple(false, 0.0f, compose.Bridge.colorsPrimary(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), $composer, 0, 3));
            int $dirty2 = $dirty;
            // The content of the ripple provider. It emits the four key rows, each a Row with
            // weight 1 and fill false, so they share the column height equally.
            final class NumPadContent extends Lambda implements Function2 {
                NumPadContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object v1, Object v2) {
                    invoke((Composer) v1, ((Number) v2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer2, int $force) {
                    // The same skip test as in numPad, applied to the flags the provider passes
                    // in.
                    if (($force & 11) == 2 && $composer2.getSkipping()) {
                        $composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1869825535, $force, -1, "by.altavia.smartx.android.ui.common.NumPad.<anonymous>.<anonymous> (NumPad.kt:63)");
                        }
                        // Row 7 8 9 and clear
                        ColumnScope scope = columnScope;
                        Modifier.Companion weightBase = Modifier.Companion;
                        Modifier weight$default = scope.weight(weightBase, 1.0f, false);
                        Modifier modifier = modifierGrid;
                        NumPadContract numPadComponent = component;
                        Modifier modifier2 = modifierRow;
                        $composer2.startReplaceableGroup(693286680);
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.Horizontal e = arrangement.getStart();
                        Alignment.Companion companion2 = Alignment.Companion;
                        // Rows place keys from the start edge and align them to the top.
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(e, companion2.getTop(), $composer2, 0);
                        $composer2.startReplaceableGroup(-1323940314);
                        Density density2 = $composer2.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection2 = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration2 = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> constructor2 = companion3.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(weight$default);
                        if (!($composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer2.startReusableNode();
                        if ($composer2.getInserting()) {
                            $composer2.createNode(constructor2);
                        } else {
                            $composer2.useNode();
                        }
                        $composer2.disableReusing();
                        Composer composer3 = compose.Bridge.updaterConstructor($composer2);
                        compose.Bridge.updaterSet(composer3, rowMeasurePolicy, companion3.getSetMeasurePolicy());
                        compose.Bridge.updaterSet(composer3, density2, companion3.getSetDensity());
                        compose.Bridge.updaterSet(composer3, layoutDirection2, companion3.getSetLayoutDirection());
                        compose.Bridge.updaterSet(composer3, viewConfiguration2, companion3.getSetViewConfiguration());
                        $composer2.enableReusing();
                        materializerOf2.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer2)), $composer2, 0);
                        $composer2.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // 54 = 6 + 48 marks the button and modifier as static. $default 4 leaves
                        // enabledState out, so the digit keys get AlwaysEnabledTwo and are never
                        // disabled.
                        NumPadKt.keyButton(NumPadContract.NumPadButton.Seven, modifier, null, new SevenAction(numPadComponent), $composer2, 54, 4);
                        NumPadKt.keyButton(NumPadContract.NumPadButton.Eight, modifier, null, new EightAction(numPadComponent), $composer2, 54, 4);
                        NumPadKt.keyButton(NumPadContract.NumPadButton.Nine, modifier, null, new NineAction(numPadComponent), $composer2, 54, 4);
                        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                        int themeStable = MaterialTheme.$stable;
                        // The clear key is tinted with the theme error colour. Its handler is
                        // remembered keyed on the component, so a new component gets a handler
                        // bound to it.
                        long clearColor = compose.Bridge.colorsError(materialTheme.getColors($composer2, themeStable));
                        $composer2.startReplaceableGroup(1157296644);
                        boolean invalid$iv = $composer2.changed(numPadComponent);
                        Object it$iv = $composer2.rememberedValue();
                        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                            it$iv = new ClearAction(numPadComponent);
                            $composer2.updateRememberedValue(it$iv);
                        }
                        $composer2.endReplaceableGroup();
                        // 48 marks modifierRow as static. $default 8 omits enabledState, so clear
                        // is always enabled.
                        NumPadKt.iconButton(by.altavia.smartx.android.R.drawable.ic_num_pad_clear, modifier2, clearColor, null, (Function0) it$iv, $composer2, 48, 8);
                        $composer2.endReplaceableGroup();
                        $composer2.endNode();
                        $composer2.endReplaceableGroup();
                        $composer2.endReplaceableGroup();
                        // Row 4 5 6 and correct
                        Modifier weight$default2 = columnScope.weight(weightBase, 1.0f, false);
                        Modifier modifier3 = modifierGrid;
                        NumPadContract numPadComponent2 = component;
                        Modifier modifier4 = modifierRow;
                        $composer2.startReplaceableGroup(693286680);
                        MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), companion2.getTop(), $composer2, 0);
                        $composer2.startReplaceableGroup(-1323940314);
                        Density density3 = $composer2.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection3 = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration3 = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        Function0<ComposeUiNode> constructor3 = companion3.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf3 = LayoutKt.materializerOf(weight$default2);
                        if (!($composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer2.startReusableNode();
                        if ($composer2.getInserting()) {
                            $composer2.createNode(constructor3);
                        } else {
                            $composer2.useNode();
                        }
                        $composer2.disableReusing();
                        Composer composer4 = compose.Bridge.updaterConstructor($composer2);
                        compose.Bridge.updaterSet(composer4, rowMeasurePolicy2, companion3.getSetMeasurePolicy());
                        compose.Bridge.updaterSet(composer4, density3, companion3.getSetDensity());
                        compose.Bridge.updaterSet(composer4, layoutDirection3, companion3.getSetLayoutDirection());
                        compose.Bridge.updaterSet(composer4, viewConfiguration3, companion3.getSetViewConfiguration());
                        $composer2.enableReusing();
                        materializerOf3.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer2)), $composer2, 0);
                        $composer2.startReplaceableGroup(2058660585);
                        NumPadKt.keyButton(NumPadContract.NumPadButton.Four, modifier3, null, new FourAction(numPadComponent2), $composer2, 54, 4);
                        NumPadKt.keyButton(NumPadContract.NumPadButton.Five, modifier3, null, new FiveAction(numPadComponent2), $composer2, 54, 4);
                        NumPadKt.keyButton(NumPadContract.NumPadButton.Six, modifier3, null, new SixAction(numPadComponent2), $composer2, 54, 4);
                        // The correct handler is remembered keyed on the component, like the clear
                        // handler.
                        $composer2.startReplaceableGroup(1157296644);
                        boolean invalid$iv2 = $composer2.changed(numPadComponent2);
                        Object it$iv2 = $composer2.rememberedValue();
                        if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
                            it$iv2 = new CorrectAction(numPadComponent2);
                            $composer2.updateRememberedValue(it$iv2);
                        }
                        $composer2.endReplaceableGroup();
                        // $default 12 = 4 + 8 omits both colour and enabled state, so correct is
                        // tinted with the theme primary colour and is always enabled.
                        NumPadKt.iconButton(by.altavia.smartx.android.R.drawable.ic_num_pad_correct, modifier4, 0L, null, (Function0) it$iv2, $composer2, 48, 12);
                        $composer2.endReplaceableGroup();
                        $composer2.endNode();
                        $composer2.endReplaceableGroup();
                        $composer2.endReplaceableGroup();
                        // Row 1 2 3 and multiply
                        Modifier weight$default3 = columnScope.weight(weightBase, 1.0f, false);
                        // The third row also reads the disabled list and the count-toggle flag for
                        // its multiply key.
                        Modifier modifier5 = modifierGrid;
                        NumPadContract numPadComponent3 = component;
                        Modifier modifier6 = modifierRow;
                        // Local copies let the derived-state lambdas of this row capture the
                        // subscribed list.
                        State<List<NumPadContract.NumPadButton>> disabledButtons2 = disabledButtons;
                        $composer2.startReplaceableGroup(693286680);
                        MeasurePolicy rowMeasurePolicy3 = RowKt.rowMeasurePolicy(arrangement.getStart(), companion2.getTop(), $composer2, 0);
                        $composer2.startReplaceableGroup(-1323940314);
                        Density density4 = $composer2.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection4 = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration4 = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        Function0<ComposeUiNode> constructor4 = companion3.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf4 = LayoutKt.materializerOf(weight$default3);
                        if (!($composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer2.startReusableNode();
                        if ($composer2.getInserting()) {
                            $composer2.createNode(constructor4);
                        } else {
                            $composer2.useNode();
                        }
                        $composer2.disableReusing();
                        Composer composer5 = compose.Bridge.updaterConstructor($composer2);
                        compose.Bridge.updaterSet(composer5, rowMeasurePolicy3, companion3.getSetMeasurePolicy());
                        compose.Bridge.updaterSet(composer5, density4, companion3.getSetDensity());
                        compose.Bridge.updaterSet(composer5, layoutDirection4, companion3.getSetLayoutDirection());
                        compose.Bridge.updaterSet(composer5, viewConfiguration4, companion3.getSetViewConfiguration());
                        $composer2.enableReusing();
                        materializerOf4.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer2)), $composer2, 0);
                        $composer2.startReplaceableGroup(2058660585);
                        NumPadKt.keyButton(NumPadContract.NumPadButton.One, modifier5, null, new OneAction(numPadComponent3), $composer2, 54, 4);
                        NumPadKt.keyButton(NumPadContract.NumPadButton.Two, modifier5, null, new TwoAction(numPadComponent3), $composer2, 54, 4);
                        NumPadKt.keyButton(NumPadContract.NumPadButton.Three, modifier5, null, new ThreeAction(numPadComponent3), $composer2, 54, 4);
                        // The observed count-toggle flag. It only colours the multiply key's
                        // background and does not change whether the key is enabled.
                        State canToggle = SubscribeAsStateKt.subscribeAsState(numPadComponent3.getCanToggleCount(), null, $composer2, 8, 1);
                        $composer2.startReplaceableGroup(-1793188007);
                        // When getCanToggleCount holds true, the target is the primary colour
                        // copied with 0.12; when it holds false, the target is transparent.
                        // animateColorAsState then eases between the targets.
                        long j = ((Boolean) canToggle.getValue()).booleanValue() ? compose.Bridge.copy(compose.Bridge.colorsPrimary(materialTheme.getColors($composer2, themeStable)), 0.12f) : compose.Bridge.colorTransparent();
                        $composer2.endReplaceableGroup();
                        State<Color> multiplyComponentColor = compose.Bridge.animateColorAsState(j, null, null, null, $composer2, 0, 14);
                        $composer2.startReplaceableGroup(-492369756);
                        Object it$iv3 = $composer2.rememberedValue();
                        Composer.Companion composerCompanion2 = Composer.Companion;
                        // The derivedStateOf is remembered without a key. It reads
                        // disabledButtons2 inside MultiplyNotSelected, so it updates whenever the
                        // list changes.
                        if (it$iv3 == composerCompanion2.getEmpty()) {
                            it$iv3 = SnapshotStateKt.derivedStateOf(new MultiplyNotSelected(disabledButtons2));
                            $composer2.updateRememberedValue(it$iv3);
                        }
                        $composer2.endReplaceableGroup();
                        State buttonEnabled = (State) it$iv3;
                        $composer2.startReplaceableGroup(1157296644);
                        boolean invalid$iv3 = $composer2.changed(multiplyComponentColor);
                        Object it$iv4 = $composer2.rememberedValue();
                        if (invalid$iv3 || it$iv4 == composerCompanion2.getEmpty()) {
                            // The background painter is keyed on the animated colour state. It is
                            // chained after the clip in modifierRow, so it fills the padded,
                            // rounded shape.
                            it$iv4 = new DrawBehindLambda(multiplyComponentColor);
                            $composer2.updateRememberedValue(it$iv4);
                        }
                        $composer2.endReplaceableGroup();
                        Modifier modifier7 = DrawModifierKt.drawBehind(modifier6, (Function1) it$iv4);
                        $composer2.startReplaceableGroup(1157296644);
                        // Keyed on the derived State object, which was remembered and so stays the
                        // same. This predicate is therefore built once.
                        boolean invalid$iv4 = $composer2.changed(buttonEnabled);
                        Object it$iv5 = $composer2.rememberedValue();
                        if (invalid$iv4 || it$iv5 == composerCompanion2.getEmpty()) {
                            it$iv5 = new EnabledFlagA(buttonEnabled);
                            $composer2.updateRememberedValue(it$iv5);
                        }
                        $composer2.endReplaceableGroup();
                        Function0 enabledState = (Function0) it$iv5;
                        $composer2.startReplaceableGroup(1157296644);
                        boolean invalid$iv5 = $composer2.changed(numPadComponent3);
                        Object it$iv6 = $composer2.rememberedValue();
                        if (invalid$iv5 || it$iv6 == composerCompanion2.getEmpty()) {
                            it$iv6 = new MultiplyAction(numPadComponent3);
                            $composer2.updateRememberedValue(it$iv6);
                        }
                        $composer2.endReplaceableGroup();
                        // $default 4 omits only the colour, so multiply uses the primary tint and
                        // the supplied predicate. Flags 0 make iconPadButton compare every
                        // argument.
                        NumPadKt.iconButton(by.altavia.smartx.android.R.drawable.ic_num_pad_multiply, modifier7, 0L, enabledState, (Function0) it$iv6, $composer2, 0, 4);
                        $composer2.endReplaceableGroup();
                        $composer2.endNode();
                        $composer2.endReplaceableGroup();
                        $composer2.endReplaceableGroup();
                        // Row zero, dot or double zero, additional and percent
                        Modifier weight$default4 = columnScope.weight(weightBase, 1.0f, false);
                        // The fourth row mixes both modifiers: modifierGrid for zero and the
                        // decimal key, modifierRow for additional and percent.
                        Modifier modifier9 = modifierGrid;
                        NumPadContract numPadComponent4 = component;
                        Modifier modifier10 = modifierRow;
                        State<List<NumPadContract.NumPadButton>> disabledButtons3 = disabledButtons;
                        $composer2.startReplaceableGroup(693286680);
                        MeasurePolicy rowMeasurePolicy4 = RowKt.rowMeasurePolicy(arrangement.getStart(), companion2.getTop(), $composer2, 0);
                        $composer2.startReplaceableGroup(-1323940314);
                        Density density5 = $composer2.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection5 = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration5 = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        Function0<ComposeUiNode> constructor5 = companion3.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf5 = LayoutKt.materializerOf(weight$default4);
                        if (!($composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer2.startReusableNode();
                        if ($composer2.getInserting()) {
                            $composer2.createNode(constructor5);
                        } else {
                            $composer2.useNode();
                        }
                        $composer2.disableReusing();
                        Composer composer6 = compose.Bridge.updaterConstructor($composer2);
                        compose.Bridge.updaterSet(composer6, rowMeasurePolicy4, companion3.getSetMeasurePolicy());
                        compose.Bridge.updaterSet(composer6, density5, companion3.getSetDensity());
                        compose.Bridge.updaterSet(composer6, layoutDirection5, companion3.getSetLayoutDirection());
                        compose.Bridge.updaterSet(composer6, viewConfiguration5, companion3.getSetViewConfiguration());
                        $composer2.enableReusing();
                        materializerOf5.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer2)), $composer2, 0);
                        $composer2.startReplaceableGroup(2058660585);
                        // Zero starts the bottom row and, like the other digits, is always
                        // enabled.
                        NumPadKt.keyButton(NumPadContract.NumPadButton.Zero, modifier9, null, new ZeroAction(numPadComponent4), $composer2, 54, 4);
                        // The observed terminal-input flag decides whether the second key is
                        // DoubleZero (true) or Dot (false).
                        State doubleZeroEnabled = SubscribeAsStateKt.subscribeAsState(numPadComponent4.isTerminalInput(), null, $composer2, 8, 1);
                        $composer2.startReplaceableGroup(-492369756);
                        Object it$iv7 = $composer2.rememberedValue();
                        if (it$iv7 == composerCompanion2.getEmpty()) {
                            it$iv7 = SnapshotStateKt.derivedStateOf(new DecimalKeyLabel(doubleZeroEnabled));
                            $composer2.updateRememberedValue(it$iv7);
                        }
                        $composer2.endReplaceableGroup();
                        State decimalKey = (State) it$iv7;
                        $composer2.startReplaceableGroup(-492369756);
                        Object it$iv8 = $composer2.rememberedValue();
                        if (it$iv8 == composerCompanion2.getEmpty()) {
                            // Enabled when the current decimal key is missing from the disabled
                            // list. For example, with the flag true the key is DoubleZero; if the
                            // list holds DoubleZero but not Dot, the key is disabled, and turning
                            // the flag false enables it as Dot.
                            it$iv8 = SnapshotStateKt.derivedStateOf(new NotSelectedButton(disabledButtons3, decimalKey));
                            $composer2.updateRememberedValue(it$iv8);
                        }
                        $composer2.endReplaceableGroup();
                        State decimalKeyEnabled = (State) it$iv8;
                        // Built fresh on each composition. It passes on whichever button the
                        // dynamic key reports, Dot or DoubleZero.
                        DoubleZeroAction decimalKeyAction = new DoubleZeroAction(numPadComponent4);
                        $composer2.startReplaceableGroup(1157296644);
                        boolean invalid$iv6 = $composer2.changed(decimalKey);
                        Object it$iv9 = $composer2.rememberedValue();
                        if (invalid$iv6 || it$iv9 == composerCompanion2.getEmpty()) {
                            // The label supplier reads the derived key state each time
                            // textPadButton composes.
                            it$iv9 = new SelectedValue(decimalKey);
                            $composer2.updateRememberedValue(it$iv9);
                        }
                        $composer2.endReplaceableGroup();
                        Function0 decimalKeyProvider = (Function0) it$iv9;
                        $composer2.startReplaceableGroup(1157296644);
                        boolean invalid$iv7 = $composer2.changed(decimalKeyEnabled);
                        Object it$iv10 = $composer2.rememberedValue();
                        if (invalid$iv7 || it$iv10 == composerCompanion2.getEmpty()) {
                            it$iv10 = new EnabledFlagB(decimalKeyEnabled);
                            $composer2.updateRememberedValue(it$iv10);
                        }
                        $composer2.endReplaceableGroup();
                        // 48 marks the modifier as static, so the other arguments are compared.
                        // $default 0 means all four are supplied.
                        NumPadKt.dynamicKeyButton(decimalKeyProvider, modifier9, (Function0) it$iv10, decimalKeyAction, $composer2, 48, 0);
                        $composer2.startReplaceableGroup(-492369756);
                        Object it$iv11 = $composer2.rememberedValue();
                        if (it$iv11 == composerCompanion2.getEmpty()) {
                            // Additional and percent follow the same pattern: a remembered derived
                            // state that is true while the key is missing from the disabled list,
                            // wrapped in an EnabledFlag predicate.
                            it$iv11 = SnapshotStateKt.derivedStateOf(new AdditionalNotSelected(disabledButtons3));
                            $composer2.updateRememberedValue(it$iv11);
                        }
                        $composer2.endReplaceableGroup();
                        State additionalEnabled = (State) it$iv11;
                        // Additional uses the fixed-button overload with its own predicate, so it
                        // can be disabled while the digits cannot.
                        NumPadContract.NumPadButton additionalButton = NumPadContract.NumPadButton.Additional;
                        AdditionalAction additionalAction = new AdditionalAction(numPadComponent4);
                        $composer2.startReplaceableGroup(1157296644);
                        boolean invalid$iv8 = $composer2.changed(additionalEnabled);
                        Object it$iv12 = $composer2.rememberedValue();
                        if (invalid$iv8 || it$iv12 == composerCompanion2.getEmpty()) {
                            it$iv12 = new EnabledFlagC(additionalEnabled);
                            $composer2.updateRememberedValue(it$iv12);
                        }
                        $composer2.endReplaceableGroup();
                        // Additional and percent use modifierRow, so they share the padded,
                        // rounded look of the other right-hand keys.
                        NumPadKt.keyButton(additionalButton, modifier10, (Function0) it$iv12, additionalAction, $composer2, 54, 0);
                        $composer2.startReplaceableGroup(-492369756);
                        Object it$iv13 = $composer2.rememberedValue();
                        if (it$iv13 == composerCompanion2.getEmpty()) {
                            it$iv13 = SnapshotStateKt.derivedStateOf(new PercentNotSelected(disabledButtons3));
                            $composer2.updateRememberedValue(it$iv13);
                        }
                        $composer2.endReplaceableGroup();
                        State percentEnabled = (State) it$iv13;
                        NumPadContract.NumPadButton percentButton = NumPadContract.NumPadButton.Percent;
                        $composer2.startReplaceableGroup(1157296644);
                        boolean invalid$iv9 = $composer2.changed(percentEnabled);
                        Object it$iv14 = $composer2.rememberedValue();
                        if (invalid$iv9 || it$iv14 == composerCompanion2.getEmpty()) {
                            it$iv14 = new EnabledFlagD(percentEnabled);
                            $composer2.updateRememberedValue(it$iv14);
                        }
                        $composer2.endReplaceableGroup();
                        NumPadKt.keyButton(percentButton, modifier10, (Function0) it$iv14, new PercentAction(numPadComponent4), $composer2, 54, 0);
                        $composer2.endReplaceableGroup();
                        $composer2.endNode();
                        $composer2.endReplaceableGroup();
                        $composer2.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // Only the four rows run inside the provider. $composer3 is set here and on the skip
            // path, so the code after both branches has one composer to use.
            CompositionLocalKt.CompositionLocalProvider(providedValues, (Function2) ComposableLambdaKt.composableLambda($composer3 = $composer, 1869825535, true, new NumPadContent()), $composer3, 56);
            // The observed done-button model, passed on as a State so that doneButton reads its
            // text and enabled flag itself.
            State doneButtonModel = SubscribeAsStateKt.subscribeAsState(component.getAddButton(), null, $composer3, 8, 1);
            $composer3.startReplaceableGroup(1157296644);
            boolean invalid$iv = $composer3.changed(component);
            Object it$iv = $composer3.rememberedValue();
            // The done handler is remembered keyed on the component. It always sends Done;
            // doneButton adds the enabled check.
            if (invalid$iv || it$iv == composerCompanion.getEmpty()) {
                final class DoneClick extends Lambda implements Function0 {
                    DoneClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    public final void perform() {
                        component.onButtonClick(NumPadContract.NumPadButton.Done);
                    }
                }
                it$iv = new DoneClick();
                $composer3.updateRememberedValue(it$iv);
            }
            $composer3.endReplaceableGroup();
            // Flags 0 make doneButton compare all three arguments. The screen flag also serves as
            // showDone, so it sets the done button's height too.
            doneButton(doneButtonModel, isSmallScreen, (Function0) it$iv, $composer3, 0);
            // Closes the column content group, the column node and the two layout groups opened
            // above.
            $composer3.endReplaceableGroup();
            $composer3.endNode();
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // $composer3 holds the composer from either branch, so the restart group ends on the same
        // composer it started on.
        ScopeUpdateScope l = $composer3.endRestartGroup();
        if (l != null) {
            final class NumPadRecompose extends Lambda implements Function2 {
                NumPadRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object v1, Object v2) {
                    invoke((Composer) v1, ((Number) v2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer2, int $force) {
                    // A forced rerun of numPad with the same component.
                    NumPadKt.numPad(component, $composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            l.updateScope(new NumPadRecompose());
        }
    }

    /**
     * A text key for a fixed button. It resolves an omitted modifier and enabled state to Modifier
     * and AlwaysEnabledTwo, wraps the button in a remembered supplier and hands off to the
     * supplier overload. $default bits 1, 2, 4 and 8 mark button, modifier, enabledState and
     * onClick as omitted.
     */
    private static final void textPadButton(final NumPadContract.NumPadButton button, Modifier modifier, Function0<Boolean> enabledState, final Function1<? super NumPadContract.NumPadButton, Unit> onClick, Composer composer, final int $changed, final int $default) {
        Composer $composer = composer.startRestartGroup(-1659724835);
        int $dirty;
        // An omitted button (bit 1) is marked static 6. Otherwise a zero slot triggers a compare
        // that gives 4 or 2.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer.changed(button) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        int enabledDefault = $default & 4;
        if (enabledDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer.changedInstance(enabledState) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 5851 keeps bit 0 and four slots. 1170 = 2 + 16 + 128 + 1024 means all four arguments are
        // unchanged and no rerun is forced.
        if (($dirty & 5851) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Unlike iconPadButton there is no defaults group, so omitted values are resolved on
            // every run of the body.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabledState = AlwaysEnabledTwo.instance;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1659724835, $dirty, -1, "by.altavia.smartx.android.ui.common.TextPadButton (NumPad.kt:153)");
            }
            // The supplier is remembered keyed on the button, so the delegated call sees the same
            // instance while the button stays the same.
            $composer.startReplaceableGroup(1157296644);
            boolean invalid$iv = $composer.changed(button);
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                final class FixedButton extends Lambda<NumPadContract.NumPadButton> implements Function0<NumPadContract.NumPadButton> {
                    FixedButton() {
                        super(0);
                    }

                    @Override
                    public final NumPadContract.NumPadButton invoke() {
                        return button;
                    }
                }
                it$iv = new FixedButton();
                $composer.updateRememberedValue(it$iv);
            }
            $composer.endReplaceableGroup();
            // Passes on only the modifier, enabledState and onClick slots. Slot 0 is left at 0, so
            // the supplier overload compares the supplier with changedInstance.
            textPadButton((Function0) it$iv, modifier, enabledState, onClick, $composer, $dirty & 112 | $dirty & 896 | $dirty & 7168, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Captured after the body. Because $default is passed along, an omitted argument is
        // resolved again on the rerun.
        final Modifier modifier2 = modifier;
        final Function0 enabledState2 = enabledState;
        ScopeUpdateScope l = $composer.endRestartGroup();
        if (l != null) {
            final class TextPadButtonRecompose extends Lambda implements Function2 {
                TextPadButtonRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object v1, Object v2) {
                    invoke((Composer) v1, ((Number) v2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer2, int $force) {
                    NumPadKt.keyButton(button, modifier2, enabledState2, onClick, $composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }
            l.updateScope(new TextPadButtonRecompose());
        }
    }

    /**
     * A text key whose button is read from a supplier on each composition, so one key can switch
     * between buttons. It shows the button's label at 24 sp, centred, and colours it by enabled
     * and operator status. On tap it passes the button read in that composition to onClick.
     */
    private static final void textPadButton(final Function0<? extends NumPadContract.NumPadButton> button, Modifier modifier, Function0<Boolean> enabledState, final Function1<? super NumPadContract.NumPadButton, Unit> onClick, Composer composer, final int $changed, final int $default) {
        int $dirty = $changed;
        Composer $composer = composer.startRestartGroup(1042947399);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer.changedInstance(button) ? 4 : 2) | $changed;
        }
        int modifierDefault = $default & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else if (($changed & 112) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int enabledDefault = $default & 4;
        Function0 enabledState2;
        if (enabledDefault != 0) {
            $dirty |= 384;
            enabledState2 = enabledState;
        } else if (($changed & 896) == 0) {
            enabledState2 = enabledState;
            $dirty |= $composer.changedInstance(enabledState) ? 256 : 128;
        } else {
            enabledState2 = enabledState;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if (($dirty & 5851) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabledState2 = AlwaysEnabledThree.instance;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1042947399, $dirty, -1, "by.altavia.smartx.android.ui.common.TextPadButton (NumPad.kt:166)");
            }
            // Both suppliers are called during composition, so any State they read makes this key
            // recompose when it changes.
            boolean enabled = (Boolean) enabledState2.invoke();
            final NumPadContract.NumPadButton currentButton = button.invoke();
            Alignment contentAlignment = Alignment.Companion.getCenter();
            // The click lambda is remembered keyed on onClick and the current button, so after the
            // decimal key flips it sends the new button.
            $composer.startReplaceableGroup(511388516);
            boolean invalid$iv = $composer.changed(onClick) | $composer.changed(currentButton);
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                final class ButtonClick extends Lambda implements Function0 {
                    ButtonClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    public final void perform() {
                        // Sends the button read at composition; the supplier is not read again
                        // here.
                        onClick.invoke(currentButton);
                    }
                }
                it$iv = new ButtonClick();
                $composer.updateRememberedValue(it$iv);
            }
            $composer.endReplaceableGroup();
            Modifier clickableModifier = compose.Bridge.clickable(modifier2, enabled, null, null, (Function0) it$iv);
            $composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, $composer, 6);
            $composer.startReplaceableGroup(-1323940314);
            Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(clickableModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Composer composer2 = compose.Bridge.updaterConstructor($composer);
            compose.Bridge.updaterSet(composer2, measurePolicy, companion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(composer2, density, companion.getSetDensity());
            compose.Bridge.updaterSet(composer2, layoutDirection, companion.getSetLayoutDirection());
            compose.Bridge.updaterSet(composer2, viewConfiguration, companion.getSetViewConfiguration());
            $composer.enableReusing();
            materializerOf.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            BoxScopeInstance $noName_0 = BoxScopeInstance.INSTANCE;
            // The label text is supplied by the button itself through getLabel.
            String label = currentButton.getLabel();
            // Text keys use 24 sp, larger than the 16 sp text of the done button.
            long fontSize = TextUnitKt.getSp(24);
            $composer.startReplaceableGroup(-1385225312);
            // Gray when disabled. Otherwise the primary colour for buttons whose isOperator is
            // true, and dark gray for the rest.
            long textColor = !enabled ? compose.Bridge.colorGray() : currentButton.isOperator() ? compose.Bridge.colorsPrimary(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)) : compose.Bridge.colorDarkGray();
            $composer.endReplaceableGroup();
            // The text is centred. 3072 marks the font size argument as static.
            compose.Bridge.Text(label, null, textColor, fontSize, null, null, null, 0L, null, compose.Bridge.textAlignBox(compose.Bridge.textAlignCenter()), 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 130546);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope l = $composer.endRestartGroup();
        if (l != null) {
            final Modifier modifier3 = modifier2;
            final Function0 enabledState3 = enabledState2;
            final class DynamicTextPadButtonRecompose extends Lambda implements Function2 {
                DynamicTextPadButtonRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object v1, Object v2) {
                    invoke((Composer) v1, ((Number) v2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer2, int $force) {
                    // A forced rerun through dynamicKeyButton with the captured supplier and the
                    // resolved arguments.
                    NumPadKt.dynamicKeyButton(button, modifier3, enabledState3, onClick, $composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }
            l.updateScope(new DynamicTextPadButtonRecompose());
        }
    }

    /**
     * The public entry for icon keys. It passes everything, including the $changed and $default
     * flags, unchanged to iconPadButton.
     */
    public static final void iconButton(int icon, Modifier modifier, long color, Function0 enabledState, Function0 onClick, Composer composer, int $changed, int $default) {
        iconPadButton(icon, modifier, color, enabledState, onClick, composer, $changed, $default);
    }

    /**
     * The public entry for fixed text keys. It passes everything on to the NumPadButton overload
     * of textPadButton.
     */
    public static final void keyButton(NumPadContract.NumPadButton button, Modifier modifier, Function0 enabledState, Function1 onClick, Composer composer, int $changed, int $default) {
        textPadButton(button, modifier, enabledState, onClick, composer, $changed, $default);
    }

    /**
     * The public entry for supplier-driven text keys. It passes everything on to the Function0
     * overload of textPadButton.
     */
    public static final void dynamicKeyButton(Function0 button, Modifier modifier, Function0 enabledState, Function1 onClick, Composer composer, int $changed, int $default) {
        textPadButton(button, modifier, enabledState, onClick, composer, $changed, $default);
    }
}
