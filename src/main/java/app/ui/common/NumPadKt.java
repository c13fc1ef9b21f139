package app.ui.common;

import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import numpad.INumPadComponent;
import app.screen2.ScreenLocal;
import app.ui.ext.ModifierExtKt;

import b2.TextAlign;

import e20.Function0;
import e20.Function1;
import e20.Function2;
import e20.Function3;

import e2.Density;
import e2.Dp;
import e2.LayoutDirection;
import e2.TextUnitKt;

import f0.Applier;
import f0.ComposablesKt;
import f0.Composer;
import f0.ComposerKt;
import f0.CompositionLocalKt;
import f0.ProvidedValue;
import f0.RecomposeScopeImplKt;
import f0.ScopeUpdateScope;
import f0.SkippableUpdater;
import f0.SnapshotStateKt;
import f0.State;
import f0.Updater;

import f20.Intrinsics;
import f20.Lambda;

import i1.LayoutKt;
import i1.MeasurePolicy;

import k1.ComposeUiNode;

import m.SingleValueAnimationKt;
import m0.ComposableLambdaKt;

import n1.PainterResources_androidKt;

import o.BackgroundKt;
import o.ClickableKt;
import o.IndicationKt;

import q0.Alignment;
import q0.Modifier;

import q1.TextStyle;

import r.Arrangement;
import r.BoxKt;
import r.BoxScopeInstance;
import r.ColumnKt;
import r.ColumnScope;
import r.ColumnScopeInstance;
import r.IntrinsicKt;
import r.IntrinsicSize;
import r.PaddingKt;
import r.RowKt;
import r.RowScopeInstance;
import r.SizeKt;

import r10.Unit;

import s0.ClipKt;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

import v0.Color;

import w.RoundedCornerShapeKt;

import x0.DrawScope;

import z.ButtonColors;
import z.ButtonDefaults;
import z.IconKt;
import z.MaterialTheme;
import z.TextKt;

import e0.RippleKt;

import java.util.List;

/**
 * Composable number pad: four rows of keys above a done button. Every composable here builds
 * $dirty from $changed, three bits per parameter, and only then decides whether its body runs.
 */
public final class NumPadKt {
    /**
     * Done button whose text and enabled flag come from model. showDone only picks PadSize56 or
     * PadSize48 for the size step. numPad passes its isSmallScreen flag here.
     */
    public static final void doneButton(final State<INumPadComponent.AddButtonModel> model, final boolean showDone, final Function0<Unit> onClick, Composer composer, final int $changed) {
        int $dirty = $changed;
        Intrinsics.i(model, "model");
        Intrinsics.i(onClick, "onClick");
        Composer $composer = composer.i(-578808170);
        // A parameter group the caller left at 0 is compared here: 4 marks model as changed, 2 as
        // unchanged. showDone uses 32/16 and onClick uses 256/128 in the same way.
        if (($changed & 14) == 0) {
            $dirty = ($composer.P(model) ? 4 : 2) | $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.a(showDone) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer.z(onClick) ? 256 : 128;
        }
        // With all three parameters unchanged, $dirty holds 2|16|128 = 146 under the 731 mask.
        // Together with $composer.j() that bypasses the body. Any other combination runs it.
        if (($dirty & 731) == 146 && $composer.j()) {
            $composer.H();
        } else {
            if (ComposerKt.O()) {
                ComposerKt.Z(-578808170, $dirty, -1, "by.altavia.smartx.android.ui.common.DoneButton (NumPad.kt:210)");
            }
            // Both colours are chosen from buttonColors using the current enabled flag, so the
            // background and the text change together.
            ButtonColors buttonColors = ButtonDefaults.a.a(0L, 0L, 0L, 0L, $composer, ButtonDefaults.l << 12, 15);
            // This State is read only inside BackgroundDraw. The colour is therefore taken at draw
            // time, not captured at this point.
            final State backgroundColor$delegate = SingleValueAnimationKt.b(((Color) buttonColors.a(model.getValue().isEnabled(), $composer, 0).getValue()).x(), null, null, null, $composer, 0, 14);
            Alignment contentAlignment = Alignment.a.d();
            Modifier sizedModifier = ModifierExtKt.ifElse(SizeKt.n(Modifier.D, 0.0f, 1, null), showDone, PadSize56.instance, PadSize48.instance);
            // Only the value read in this pass. The click lambda below checks the model again when
            // the click happens.
            boolean enabled = model.getValue().isEnabled();
            $composer.w(511388516);
            // Rebuilt only when model or onClick compares as changed. Otherwise the object from
            // x() is reused, so the click lambda keeps its identity across passes.
            boolean invalid$iv = $composer.P(model) | $composer.P(onClick);
            Object it$iv = $composer.x();
            if (invalid$iv || it$iv == Composer.a.a()) {
                // Clicks are forwarded only while the model reports the button as enabled
                final class EnabledClick extends Lambda implements Function0 {
                    EnabledClick() {
                        super(0);
                    }

                    @Override
                    public Object F() {
                        invoke();
                        return Unit.a;
                    }

                    public final void invoke() {
                        // The model is re-read at click time. A click that arrives after the model
                        // turned disabled, but before the next pass updates the modifier, does
                        // nothing.
                        if (((INumPadComponent.AddButtonModel) model.getValue()).isEnabled()) {
                            onClick.F();
                        }
                    }
                }
                it$iv = new EnabledClick();
                $composer.q(it$iv);
            }
            $composer.O();
            Modifier clickableModifier = ClickableKt.e(sizedModifier, enabled, null, null, (Function0) it$iv, 6, null);
            $composer.w(1157296644);
            // Keyed on the State object, not its colour, so a colour change does not need a new
            // draw lambda.
            boolean invalid$iv2 = $composer.P(backgroundColor$delegate);
            Object it$iv2 = $composer.x();
            if (invalid$iv2 || it$iv2 == Composer.a.a()) {
                final class BackgroundDraw extends Lambda implements Function1 {
                    BackgroundDraw() {
                        super(1);
                    }

                    @Override
                    public Object L(Object o) {
                        drawBehind((DrawScope) o);
                        return Unit.a;
                    }

                    public final void drawBehind(DrawScope $this$drawBehind) {
                        Intrinsics.i($this$drawBehind, "$this$drawBehind");
                        x0.e_2.n($this$drawBehind, ((Color) backgroundColor$delegate.getValue()).x(), 0L, 0L, 0.0f, null, null, 0, 126, null);
                    }
                }
                it$iv2 = new BackgroundDraw();
                $composer.q(it$iv2);
            }
            $composer.O();
            Modifier modifier = DrawModifierKt.a(clickableModifier, (Function1) it$iv2);
            $composer.w(733328855);
            MeasurePolicy measurePolicy = BoxKt.h(contentAlignment, false, $composer, 6);
            $composer.w(-1323940314);
            Density density = $composer.n(CompositionLocalsKt.e());
            LayoutDirection layoutDirection = $composer.n(CompositionLocalsKt.j());
            ViewConfiguration viewConfiguration = $composer.n(CompositionLocalsKt.n());
            ComposeUiNode.Companion companion = ComposeUiNode.v;
            Function0<ComposeUiNode> constructor = companion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.a(modifier);
            // Node set-up shared by every Box, Column and Row in this file. C(constructor) runs
            // when g() holds and p() otherwise, then the measure policy, density, layout direction
            // and view configuration are written with Updater.b. Every opening call must stay
            // paired with its closing call.
            if (!($composer.k() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer.D();
            if ($composer.g()) {
                $composer.C(constructor);
            } else {
                $composer.p();
            }
            $composer.E();
            Composer composer2 = Updater.a($composer);
            Updater.b(composer2, measurePolicy, companion.d());
            Updater.b(composer2, density, companion.b());
            Updater.b(composer2, layoutDirection, companion.c());
            Updater.b(composer2, viewConfiguration, companion.f());
            $composer.d();
            materializerOf.v0(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.w(2058660585);
            BoxScopeInstance $noName_0 = BoxScopeInstance.a;
            // Text colour follows the same enabled flag as the background.
            State<Color> textColor$delegate = SingleValueAnimationKt.b(((Color) buttonColors.b(model.getValue().isEnabled(), $composer, 0).getValue()).x(), null, null, null, $composer, 0, 14);
            String text = model.getValue().getText();
            TextStyle c = MaterialTheme.a.c($composer, MaterialTheme.b).c();
            // The done label uses 16 sp. Pad keys use 24 sp.
            long d = TextUnitKt.d(16);
            TextKt.b(text, null, textColor$delegate.getValue().x(), d, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, $composer, 3072, 0, 65522);
            // The closing calls run in reverse order of the openings above. Adding or removing one
            // unbalances the sequence.
            $composer.O();
            $composer.r();
            $composer.O();
            $composer.O();
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        }
        // When a restart scope exists, it calls doneButton again with the same arguments and
        // $changed | 1.
        ScopeUpdateScope l = $composer.l();
        if (l != null) {
            final class DoneButtonRecompose extends Lambda implements Function2 {
                DoneButtonRecompose() {
                    super(2);
                }

                @Override
                public Object M0(Object v1, Object v2) {
                    invoke((Composer) v1, ((Number) v2).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer $composer2, int $force) {
                    NumPadKt.doneButton(model, showDone, onClick, $composer2, RecomposeScopeImplKt.a($changed | 1));
                }
            }
            l.a(new DoneButtonRecompose());
        }
    }

    /**
     * Clickable icon cell. $default bits select fallbacks: 2 uses Modifier.D, 4 uses the theme
     * colour, 8 uses AlwaysEnabledOne. A disabled icon is drawn in Color.b.d() whatever color is.
     */
    private static final void iconPadButton(final int icon, Modifier modifier, long color, Function0<Boolean> enabledState, final Function0<Unit> onClick, Composer composer, final int $changed, final int $default) {
        int $dirty = $changed;
        Composer $composer = composer.i(1967915580);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer.e(icon) ? 4 : 2) | $changed;
        }
        int modifierDefault = $default & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else if (($changed & 112) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.P(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if (($changed & 896) == 0) {
            // A defaulted color is never compared because its value is only chosen further down.
            // It is marked 128 instead.
            $dirty |= ($default & 4) == 0 && $composer.f(color) ? 256 : 128;
        }
        int enabledDefault = $default & 8;
        Function0 enabledState2;
        if (enabledDefault != 0) {
            $dirty |= 3072;
            enabledState2 = enabledState;
        } else if (($changed & 7168) == 0) {
            enabledState2 = enabledState;
            $dirty |= $composer.z(enabledState) ? 2048 : 1024;
        } else {
            enabledState2 = enabledState;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if ((57344 & $changed) == 0) {
            $dirty |= $composer.z(onClick) ? 16384 : 8192;
        }
        // Five parameter groups. All unchanged gives 2|16|128|1024|8192 = 9362 under the 46811
        // mask.
        if ((46811 & $dirty) == 9362 && $composer.j()) {
            $composer.H();
        } else {
            $composer.A();
            // When the low bit of $changed is set and J() is false, the incoming values are used
            // as they are and no default is recomputed. Color's change bits are cleared if it was
            // defaulted, because they say nothing about its real value.
            if (($changed & 1) != 0 && !$composer.J()) {
                $composer.H();
                if (($default & 4) != 0) {
                    $dirty &= ~896;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.D;
                }
                if (($default & 4) != 0) {
                    // A defaulted colour is read from MaterialTheme. Correct and multiply rely on
                    // this, while clear passes its own colour.
                    color = MaterialTheme.a.a($composer, MaterialTheme.b).j();
                    $dirty &= ~896;
                }
                if (enabledDefault != 0) {
                    enabledState2 = AlwaysEnabledOne.instance;
                }
            }
            $composer.s();
            if (ComposerKt.O()) {
                ComposerKt.Z(1967915580, $dirty, -1, "by.altavia.smartx.android.ui.common.IconPadButton (NumPad.kt:189)");
            }
            // Called once per pass. Any State that enabledState reads is read during composition
            // of this button.
            boolean enabled = (Boolean) enabledState2.F();
            Alignment contentAlignment = Alignment.a.d();
            Modifier clickableModifier = ClickableKt.e(modifier2, enabled, null, null, onClick, 6, null);
            $composer.w(733328855);
            MeasurePolicy measurePolicy = BoxKt.h(contentAlignment, false, $composer, 6);
            $composer.w(-1323940314);
            Density density = $composer.n(CompositionLocalsKt.e());
            LayoutDirection layoutDirection = $composer.n(CompositionLocalsKt.j());
            ViewConfiguration viewConfiguration = $composer.n(CompositionLocalsKt.n());
            ComposeUiNode.Companion companion = ComposeUiNode.v;
            Function0<ComposeUiNode> constructor = companion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.a(clickableModifier);
            if (!($composer.k() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer.D();
            if ($composer.g()) {
                $composer.C(constructor);
            } else {
                $composer.p();
            }
            $composer.E();
            Composer composer2 = Updater.a($composer);
            Updater.b(composer2, measurePolicy, companion.d());
            Updater.b(composer2, density, companion.b());
            Updater.b(composer2, layoutDirection, companion.c());
            Updater.b(composer2, viewConfiguration, companion.f());
            $composer.d();
            materializerOf.v0(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.w(2058660585);
            BoxScopeInstance $noName_0 = BoxScopeInstance.a;
            IconKt.a(PainterResources_androidKt.d(icon, $composer, $dirty & 14), null, null, enabled ? color : Color.b.d(), $composer, 56, 4);
            $composer.O();
            $composer.r();
            $composer.O();
            $composer.O();
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        }
        ScopeUpdateScope l = $composer.l();
        if (l != null) {
            // The resolved values are captured, not the raw arguments, so a restart keeps the
            // defaults chosen above.
            final Modifier modifier3 = modifier2;
            final long color2 = color;
            final Function0 enabledState3 = enabledState2;
            final class IconPadButtonRecompose extends Lambda implements Function2 {
                IconPadButtonRecompose() {
                    super(2);
                }

                @Override
                public Object M0(Object v1, Object v2) {
                    invoke((Composer) v1, ((Number) v2).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer $composer2, int $force) {
                    // Goes through iconButton, which passes everything straight back to
                    // iconPadButton.
                    NumPadKt.iconButton(icon, modifier3, color2, enabledState3, onClick, $composer2, RecomposeScopeImplKt.a($changed | 1), $default);
                }
            }
            l.a(new IconPadButtonRecompose());
        }
    }

    /**
     * Builds the pad: a column of four rows of keys, then the done button. Disabled buttons, the
     * decimal key variant, the multiply background and the done model all come from flows on
     * component.
     */
    public static final void numPad(final INumPadComponent component, Composer composer, final int $changed) {
        int $dirty = $changed;
        Intrinsics.i(component, "component");
        Composer $composer = composer.i(478562421);
        if (($changed & 14) == 0) {
            $dirty = ($composer.P(component) ? 4 : 2) | $changed;
        }
        Composer $composer3;
        // A single parameter: 2 under the 11 mask means component is unchanged.
        if (($dirty & 11) == 2 && $composer.j()) {
            $composer.H();
            $composer3 = $composer;
        } else {
            if (ComposerKt.O()) {
                ComposerKt.Z(478562421, $dirty, -1, "by.altavia.smartx.android.ui.common.NumPad (NumPad.kt:33)");
            }
            Modifier.Companion modifierCompanion = Modifier.D;
            // IntrinsicSize.Min is applied to the column before its background.
            Modifier columnModifier = BackgroundKt.b(IntrinsicKt.a(modifierCompanion, IntrinsicSize.Min), Color.b.i(), null, 2, null);
            $composer.w(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.a.f(), Alignment.a.i(), $composer, 0);
            $composer.w(-1323940314);
            Density density = $composer.n(CompositionLocalsKt.e());
            LayoutDirection layoutDirection = $composer.n(CompositionLocalsKt.j());
            ViewConfiguration viewConfiguration = $composer.n(CompositionLocalsKt.n());
            ComposeUiNode.Companion companion = ComposeUiNode.v;
            Function0<ComposeUiNode> constructor = companion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.a(columnModifier);
            if (!($composer.k() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer.D();
            if ($composer.g()) {
                $composer.C(constructor);
            } else {
                $composer.p();
            }
            $composer.E();
            Composer composer2 = Updater.a($composer);
            Updater.b(composer2, columnMeasurePolicy, companion.d());
            Updater.b(composer2, density, companion.b());
            Updater.b(composer2, layoutDirection, companion.c());
            Updater.b(composer2, viewConfiguration, companion.f());
            $composer.d();
            materializerOf.v0(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.w(2058660585);
            final ColumnScope columnScope = ColumnScopeInstance.a;
            // The same flag sizes the grid keys and, through showDone, the done button.
            boolean isSmallScreen = $composer.n(ScreenLocal.getScreenLocal()).isSmallScreen();
            // Collected once here and shared by the multiply, decimal, additional and percent
            // enabled checks.
            final State disabledButtons = SubscribeAsStateKt.subscribeAsState(component.getDisabledButtons(), null, $composer, 8, 1);
            $composer.w(-492369756);
            Object it$iv$iv = $composer.x();
            Composer.Companion composerCompanion = Composer.a;
            // Built only while the slot is empty and has no key, so a later change of
            // isSmallScreen does not rebuild modifierGrid.
            if (it$iv$iv == composerCompanion.a()) {
                it$iv$iv = ModifierExtKt.ifElse(r.q_2.a(columnScope, modifierCompanion, 1.0f, false, 2, null), isSmallScreen, PadSize56Padded.instance, PadSize48Padded.instance);
                $composer.q(it$iv$iv);
            }
            $composer.O();
            final Modifier modifierGrid = (Modifier) it$iv$iv;
            $composer.w(-492369756);
            Object it$iv$iv2 = $composer.x();
            // modifierRow extends modifierGrid with Dp 4 through PaddingKt and an 8 dp rounded
            // shape through ClipKt. It is also built only once. It is used for clear, correct,
            // multiply, additional and percent.
            if (it$iv$iv2 == composerCompanion.a()) {
                it$iv$iv2 = ClipKt.a(PaddingKt.i(modifierGrid, Dp.m(4)), RoundedCornerShapeKt.c(Dp.m(8)));
                $composer.q(it$iv$iv2);
            }
            $composer.O();
            final Modifier modifierRow = (Modifier) it$iv$iv2;
            ProvidedValue[] providedValues = new ProvidedValue[1];
            // The value provided here reaches only the rows inside NumPadContent. doneButton is
            // composed after that block and does not receive it.
            providedValues[0] = IndicationKt.a().c(RippleKt.e(false, 0.0f, MaterialTheme.a.a($composer, MaterialTheme.b).j(), $composer, 0, 3));
            int $dirty2 = $dirty;
            final class NumPadContent extends Lambda implements Function2 {
                NumPadContent() {
                    super(2);
                }

                @Override
                public Object M0(Object v1, Object v2) {
                    invoke((Composer) v1, ((Number) v2).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer $composer2, int $force) {
                    // The rows are skipped only when $force carries 2 under the 11 mask and j()
                    // holds.
                    if (($force & 11) == 2 && $composer2.j()) {
                        $composer2.H();
                    } else {
                        if (ComposerKt.O()) {
                            ComposerKt.Z(1869825535, $force, -1, "by.altavia.smartx.android.ui.common.NumPad.<anonymous>.<anonymous> (NumPad.kt:63)");
                        }
                        // Row 7 8 9 and clear
                        ColumnScope scope = columnScope;
                        Modifier.Companion weightBase = Modifier.D;
                        Modifier weight$default = r.q_2.a(scope, weightBase, 1.0f, false, 2, null);
                        Modifier modifier = modifierGrid;
                        INumPadComponent numPadComponent = component;
                        Modifier modifier2 = modifierRow;
                        $composer2.w(693286680);
                        Arrangement arrangement = Arrangement.a;
                        Arrangement.Horizontal e = arrangement.e();
                        Alignment.Companion companion2 = Alignment.a;
                        MeasurePolicy rowMeasurePolicy = RowKt.a(e, companion2.j(), $composer2, 0);
                        $composer2.w(-1323940314);
                        Density density2 = $composer2.n(CompositionLocalsKt.e());
                        LayoutDirection layoutDirection2 = $composer2.n(CompositionLocalsKt.j());
                        ViewConfiguration viewConfiguration2 = $composer2.n(CompositionLocalsKt.n());
                        ComposeUiNode.Companion companion3 = ComposeUiNode.v;
                        Function0<ComposeUiNode> constructor2 = companion3.a();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.a(weight$default);
                        if (!($composer2.k() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        $composer2.D();
                        if ($composer2.g()) {
                            $composer2.C(constructor2);
                        } else {
                            $composer2.p();
                        }
                        $composer2.E();
                        Composer composer3 = Updater.a($composer2);
                        Updater.b(composer3, rowMeasurePolicy, companion3.d());
                        Updater.b(composer3, density2, companion3.b());
                        Updater.b(composer3, layoutDirection2, companion3.c());
                        Updater.b(composer3, viewConfiguration2, companion3.f());
                        $composer2.d();
                        materializerOf2.v0(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
                        $composer2.w(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.a;
                        // 54 is 6|48, which fills the button and modifier groups, so textPadButton
                        // does not compare them. $default 4 leaves enabledState to
                        // AlwaysEnabledTwo, so digit keys are never disabled.
                        NumPadKt.keyButton(INumPadComponent.Button.Seven, modifier, null, new SevenAction(numPadComponent), $composer2, 54, 4);
                        NumPadKt.keyButton(INumPadComponent.Button.Eight, modifier, null, new EightAction(numPadComponent), $composer2, 54, 4);
                        NumPadKt.keyButton(INumPadComponent.Button.Nine, modifier, null, new NineAction(numPadComponent), $composer2, 54, 4);
                        MaterialTheme materialTheme = MaterialTheme.a;
                        int themeStable = MaterialTheme.b;
                        // Clear is the only icon given an explicit colour. Its $default of 8 falls
                        // back for enabledState only.
                        long clearColor = materialTheme.a($composer2, themeStable).d();
                        $composer2.w(1157296644);
                        boolean invalid$iv = $composer2.P(numPadComponent);
                        Object it$iv = $composer2.x();
                        // ClearAction is rebuilt only when numPadComponent compares as changed.
                        if (invalid$iv || it$iv == Composer.a.a()) {
                            it$iv = new ClearAction(numPadComponent);
                            $composer2.q(it$iv);
                        }
                        $composer2.O();
                        NumPadKt.iconButton(by.altavia.smartx.android.R.drawable.ic_num_pad_clear, modifier2, clearColor, null, (Function0) it$iv, $composer2, 48, 8);
                        $composer2.O();
                        $composer2.r();
                        $composer2.O();
                        $composer2.O();
                        // Row 4 5 6 and correct
                        Modifier weight$default2 = r.q_2.a(columnScope, weightBase, 1.0f, false, 2, null);
                        Modifier modifier3 = modifierGrid;
                        INumPadComponent numPadComponent2 = component;
                        Modifier modifier4 = modifierRow;
                        $composer2.w(693286680);
                        MeasurePolicy rowMeasurePolicy2 = RowKt.a(arrangement.e(), companion2.j(), $composer2, 0);
                        $composer2.w(-1323940314);
                        Density density3 = $composer2.n(CompositionLocalsKt.e());
                        LayoutDirection layoutDirection3 = $composer2.n(CompositionLocalsKt.j());
                        ViewConfiguration viewConfiguration3 = $composer2.n(CompositionLocalsKt.n());
                        Function0<ComposeUiNode> constructor3 = companion3.a();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf3 = LayoutKt.a(weight$default2);
                        if (!($composer2.k() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        $composer2.D();
                        if ($composer2.g()) {
                            $composer2.C(constructor3);
                        } else {
                            $composer2.p();
                        }
                        $composer2.E();
                        Composer composer4 = Updater.a($composer2);
                        Updater.b(composer4, rowMeasurePolicy2, companion3.d());
                        Updater.b(composer4, density3, companion3.b());
                        Updater.b(composer4, layoutDirection3, companion3.c());
                        Updater.b(composer4, viewConfiguration3, companion3.f());
                        $composer2.d();
                        materializerOf3.v0(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
                        $composer2.w(2058660585);
                        NumPadKt.keyButton(INumPadComponent.Button.Four, modifier3, null, new FourAction(numPadComponent2), $composer2, 54, 4);
                        NumPadKt.keyButton(INumPadComponent.Button.Five, modifier3, null, new FiveAction(numPadComponent2), $composer2, 54, 4);
                        NumPadKt.keyButton(INumPadComponent.Button.Six, modifier3, null, new SixAction(numPadComponent2), $composer2, 54, 4);
                        $composer2.w(1157296644);
                        boolean invalid$iv2 = $composer2.P(numPadComponent2);
                        Object it$iv2 = $composer2.x();
                        if (invalid$iv2 || it$iv2 == Composer.a.a()) {
                            it$iv2 = new CorrectAction(numPadComponent2);
                            $composer2.q(it$iv2);
                        }
                        $composer2.O();
                        // The 0L is not used: $default 12 (4|8) makes both color and enabledState
                        // fall back.
                        NumPadKt.iconButton(by.altavia.smartx.android.R.drawable.ic_num_pad_correct, modifier4, 0L, null, (Function0) it$iv2, $composer2, 48, 12);
                        $composer2.O();
                        $composer2.r();
                        $composer2.O();
                        $composer2.O();
                        // Row 1 2 3 and multiply
                        Modifier weight$default3 = r.q_2.a(columnScope, weightBase, 1.0f, false, 2, null);
                        Modifier modifier5 = modifierGrid;
                        INumPadComponent numPadComponent3 = component;
                        Modifier modifier6 = modifierRow;
                        State<List<INumPadComponent.Button>> disabledButtons2 = disabledButtons;
                        $composer2.w(693286680);
                        MeasurePolicy rowMeasurePolicy3 = RowKt.a(arrangement.e(), companion2.j(), $composer2, 0);
                        $composer2.w(-1323940314);
                        Density density4 = $composer2.n(CompositionLocalsKt.e());
                        LayoutDirection layoutDirection4 = $composer2.n(CompositionLocalsKt.j());
                        ViewConfiguration viewConfiguration4 = $composer2.n(CompositionLocalsKt.n());
                        Function0<ComposeUiNode> constructor4 = companion3.a();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf4 = LayoutKt.a(weight$default3);
                        if (!($composer2.k() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        $composer2.D();
                        if ($composer2.g()) {
                            $composer2.C(constructor4);
                        } else {
                            $composer2.p();
                        }
                        $composer2.E();
                        Composer composer5 = Updater.a($composer2);
                        Updater.b(composer5, rowMeasurePolicy3, companion3.d());
                        Updater.b(composer5, density4, companion3.b());
                        Updater.b(composer5, layoutDirection4, companion3.c());
                        Updater.b(composer5, viewConfiguration4, companion3.f());
                        $composer2.d();
                        materializerOf4.v0(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
                        $composer2.w(2058660585);
                        NumPadKt.keyButton(INumPadComponent.Button.One, modifier5, null, new OneAction(numPadComponent3), $composer2, 54, 4);
                        NumPadKt.keyButton(INumPadComponent.Button.Two, modifier5, null, new TwoAction(numPadComponent3), $composer2, 54, 4);
                        NumPadKt.keyButton(INumPadComponent.Button.Three, modifier5, null, new ThreeAction(numPadComponent3), $composer2, 54, 4);
                        // Multiply's background follows getCanToggleCount.
                        State canToggle = SubscribeAsStateKt.subscribeAsState(numPadComponent3.getCanToggleCount(), null, $composer2, 8, 1);
                        $composer2.w(-1793188007);
                        // When toggling is possible, the theme colour goes through Color.n with
                        // 0.12f. Otherwise the colour is Color.b.g().
                        long j = ((Boolean) canToggle.getValue()).booleanValue() ? Color.n(materialTheme.a($composer2, themeStable).j(), 0.12f, 0.0f, 0.0f, 0.0f, 14, null) : Color.b.g();
                        $composer2.O();
                        State<Color> multiplyComponentColor = SingleValueAnimationKt.b(j, null, null, null, $composer2, 0, 14);
                        $composer2.w(-492369756);
                        Object it$iv3 = $composer2.x();
                        Composer.Companion composerCompanion2 = Composer.a;
                        // Created once, but MultiplyNotSelected reads disabledButtons on every
                        // evaluation, so the enabled flag still tracks the list.
                        if (it$iv3 == composerCompanion2.a()) {
                            it$iv3 = SnapshotStateKt.c(new MultiplyNotSelected(disabledButtons2));
                            $composer2.q(it$iv3);
                        }
                        $composer2.O();
                        State buttonEnabled = (State) it$iv3;
                        $composer2.w(1157296644);
                        // Keyed on the State object, so the draw lambda is not rebuilt for each
                        // new colour value.
                        boolean invalid$iv3 = $composer2.P(multiplyComponentColor);
                        Object it$iv4 = $composer2.x();
                        if (invalid$iv3 || it$iv4 == composerCompanion2.a()) {
                            it$iv4 = new DrawBehindLambda(multiplyComponentColor);
                            $composer2.q(it$iv4);
                        }
                        $composer2.O();
                        Modifier modifier7 = DrawModifierKt.a(modifier6, (Function1) it$iv4);
                        $composer2.w(1157296644);
                        boolean invalid$iv4 = $composer2.P(buttonEnabled);
                        Object it$iv5 = $composer2.x();
                        if (invalid$iv4 || it$iv5 == composerCompanion2.a()) {
                            it$iv5 = new EnabledFlagA(buttonEnabled);
                            $composer2.q(it$iv5);
                        }
                        $composer2.O();
                        Function0 enabledState = (Function0) it$iv5;
                        $composer2.w(1157296644);
                        boolean invalid$iv5 = $composer2.P(numPadComponent3);
                        Object it$iv6 = $composer2.x();
                        if (invalid$iv5 || it$iv6 == composerCompanion2.a()) {
                            it$iv6 = new MultiplyAction(numPadComponent3);
                            $composer2.q(it$iv6);
                        }
                        $composer2.O();
                        // $default 4: color falls back to the theme, and enabledState is supplied.
                        NumPadKt.iconButton(by.altavia.smartx.android.R.drawable.ic_num_pad_multiply, modifier7, 0L, enabledState, (Function0) it$iv6, $composer2, 0, 4);
                        $composer2.O();
                        $composer2.r();
                        $composer2.O();
                        $composer2.O();
                        // Row zero, dot or double zero, additional and percent
                        Modifier weight$default4 = r.q_2.a(columnScope, weightBase, 1.0f, false, 2, null);
                        Modifier modifier9 = modifierGrid;
                        INumPadComponent numPadComponent4 = component;
                        Modifier modifier10 = modifierRow;
                        State<List<INumPadComponent.Button>> disabledButtons3 = disabledButtons;
                        $composer2.w(693286680);
                        MeasurePolicy rowMeasurePolicy4 = RowKt.a(arrangement.e(), companion2.j(), $composer2, 0);
                        $composer2.w(-1323940314);
                        Density density5 = $composer2.n(CompositionLocalsKt.e());
                        LayoutDirection layoutDirection5 = $composer2.n(CompositionLocalsKt.j());
                        ViewConfiguration viewConfiguration5 = $composer2.n(CompositionLocalsKt.n());
                        Function0<ComposeUiNode> constructor5 = companion3.a();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf5 = LayoutKt.a(weight$default4);
                        if (!($composer2.k() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        $composer2.D();
                        if ($composer2.g()) {
                            $composer2.C(constructor5);
                        } else {
                            $composer2.p();
                        }
                        $composer2.E();
                        Composer composer6 = Updater.a($composer2);
                        Updater.b(composer6, rowMeasurePolicy4, companion3.d());
                        Updater.b(composer6, density5, companion3.b());
                        Updater.b(composer6, layoutDirection5, companion3.c());
                        Updater.b(composer6, viewConfiguration5, companion3.f());
                        $composer2.d();
                        materializerOf5.v0(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
                        $composer2.w(2058660585);
                        // Zero takes the always-enabled default, so the disabled list has no
                        // effect on it.
                        NumPadKt.keyButton(INumPadComponent.Button.Zero, modifier9, null, new ZeroAction(numPadComponent4), $composer2, 54, 4);
                        // This flag decides the middle key: DoubleZero when true, Dot otherwise.
                        State doubleZeroEnabled = SubscribeAsStateKt.subscribeAsState(numPadComponent4.getDoubleZeroEnabled(), null, $composer2, 8, 1);
                        $composer2.w(-492369756);
                        Object it$iv7 = $composer2.x();
                        if (it$iv7 == composerCompanion2.a()) {
                            it$iv7 = SnapshotStateKt.c(new DecimalKeyLabel(doubleZeroEnabled));
                            $composer2.q(it$iv7);
                        }
                        $composer2.O();
                        State decimalKey = (State) it$iv7;
                        $composer2.w(-492369756);
                        Object it$iv8 = $composer2.x();
                        if (it$iv8 == composerCompanion2.a()) {
                            // Enabled unless the decimal key currently shown is in the disabled
                            // list. Disabling Dot therefore leaves DoubleZero usable.
                            it$iv8 = SnapshotStateKt.c(new NotSelectedButton(disabledButtons3, decimalKey));
                            $composer2.q(it$iv8);
                        }
                        $composer2.O();
                        State decimalKeyEnabled = (State) it$iv8;
                        // Created on each pass. It forwards whichever button the dynamic key hands
                        // it, Dot or DoubleZero.
                        DoubleZeroAction decimalKeyAction = new DoubleZeroAction(numPadComponent4);
                        $composer2.w(1157296644);
                        boolean invalid$iv6 = $composer2.P(decimalKey);
                        Object it$iv9 = $composer2.x();
                        if (invalid$iv6 || it$iv9 == composerCompanion2.a()) {
                            it$iv9 = new SelectedValue(decimalKey);
                            $composer2.q(it$iv9);
                        }
                        $composer2.O();
                        Function0 decimalKeyProvider = (Function0) it$iv9;
                        $composer2.w(1157296644);
                        boolean invalid$iv7 = $composer2.P(decimalKeyEnabled);
                        Object it$iv10 = $composer2.x();
                        if (invalid$iv7 || it$iv10 == composerCompanion2.a()) {
                            it$iv10 = new EnabledFlagB(decimalKeyEnabled);
                            $composer2.q(it$iv10);
                        }
                        $composer2.O();
                        // The button is read through decimalKeyProvider on every pass, so both the
                        // label and the button sent on click follow the toggle.
                        NumPadKt.dynamicKeyButton(decimalKeyProvider, modifier9, (Function0) it$iv10, decimalKeyAction, $composer2, 48, 0);
                        $composer2.w(-492369756);
                        Object it$iv11 = $composer2.x();
                        if (it$iv11 == composerCompanion2.a()) {
                            it$iv11 = SnapshotStateKt.c(new AdditionalNotSelected(disabledButtons3));
                            $composer2.q(it$iv11);
                        }
                        $composer2.O();
                        State additionalEnabled = (State) it$iv11;
                        INumPadComponent.Button additionalButton = INumPadComponent.Button.Additional;
                        AdditionalAction additionalAction = new AdditionalAction(numPadComponent4);
                        $composer2.w(1157296644);
                        boolean invalid$iv8 = $composer2.P(additionalEnabled);
                        Object it$iv12 = $composer2.x();
                        if (invalid$iv8 || it$iv12 == composerCompanion2.a()) {
                            it$iv12 = new EnabledFlagC(additionalEnabled);
                            $composer2.q(it$iv12);
                        }
                        $composer2.O();
                        // $default 0: enabledState is given explicitly and comes from the disabled
                        // list.
                        NumPadKt.keyButton(additionalButton, modifier10, (Function0) it$iv12, additionalAction, $composer2, 54, 0);
                        $composer2.w(-492369756);
                        Object it$iv13 = $composer2.x();
                        if (it$iv13 == composerCompanion2.a()) {
                            it$iv13 = SnapshotStateKt.c(new PercentNotSelected(disabledButtons3));
                            $composer2.q(it$iv13);
                        }
                        $composer2.O();
                        State percentEnabled = (State) it$iv13;
                        INumPadComponent.Button percentButton = INumPadComponent.Button.Percent;
                        $composer2.w(1157296644);
                        boolean invalid$iv9 = $composer2.P(percentEnabled);
                        Object it$iv14 = $composer2.x();
                        if (invalid$iv9 || it$iv14 == composerCompanion2.a()) {
                            it$iv14 = new EnabledFlagD(percentEnabled);
                            $composer2.q(it$iv14);
                        }
                        $composer2.O();
                        NumPadKt.keyButton(percentButton, modifier10, (Function0) it$iv14, new PercentAction(numPadComponent4), $composer2, 54, 0);
                        $composer2.O();
                        $composer2.r();
                        $composer2.O();
                        $composer2.O();
                        if (ComposerKt.O()) {
                            ComposerKt.Y();
                        }
                    }
                }
            }
            CompositionLocalKt.a(providedValues, (Function2) ComposableLambdaKt.b($composer3 = $composer, 1869825535, true, new NumPadContent()), $composer3, 56);
            // Collected outside the provided-values block, next to the done button that uses it.
            State doneButtonModel = SubscribeAsStateKt.subscribeAsState(component.getDoneButton(), null, $composer3, 8, 1);
            $composer3.w(1157296644);
            boolean invalid$iv = $composer3.P(component);
            Object it$iv = $composer3.x();
            if (invalid$iv || it$iv == composerCompanion.a()) {
                final class DoneClick extends Lambda implements Function0 {
                    DoneClick() {
                        super(0);
                    }

                    @Override
                    public Object F() {
                        invoke();
                        return Unit.a;
                    }

                    /**
                     * Always sends Done. doneButton checks the model's enabled flag before calling
                     * this.
                     */
                    public final void invoke() {
                        component.onAction(INumPadComponent.Button.Done);
                    }
                }
                it$iv = new DoneClick();
                $composer3.q(it$iv);
            }
            $composer3.O();
            // isSmallScreen is passed as showDone.
            doneButton(doneButtonModel, isSmallScreen, (Function0) it$iv, $composer3, 0);
            $composer3.O();
            $composer3.r();
            $composer3.O();
            $composer3.O();
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        }
        ScopeUpdateScope l = $composer3.l();
        if (l != null) {
            final class NumPadRecompose extends Lambda implements Function2 {
                NumPadRecompose() {
                    super(2);
                }

                @Override
                public Object M0(Object v1, Object v2) {
                    invoke((Composer) v1, ((Number) v2).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer $composer2, int $force) {
                    NumPadKt.numPad(component, $composer2, RecomposeScopeImplKt.a($changed | 1));
                }
            }
            l.a(new NumPadRecompose());
        }
    }

    /**
     * Fixed-key variant. It wraps button in FixedButton and hands off to the Function0 overload.
     * Defaults: bit 2 uses Modifier.D, bit 4 uses AlwaysEnabledTwo.
     */
    private static final void textPadButton(final INumPadComponent.Button button, Modifier modifier, Function0<Boolean> enabledState, final Function1<? super INumPadComponent.Button, Unit> onClick, Composer composer, final int $changed, final int $default) {
        Composer $composer = composer.i(-1659724835);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer.P(button) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer.P(modifier) ? 32 : 16;
        }
        int enabledDefault = $default & 4;
        if (enabledDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer.z(enabledState) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer.z(onClick) ? 2048 : 1024;
        }
        if (($dirty & 5851) == 1170 && $composer.j()) {
            $composer.H();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.D;
            }
            if (enabledDefault != 0) {
                enabledState = AlwaysEnabledTwo.instance;
            }
            if (ComposerKt.O()) {
                ComposerKt.Z(-1659724835, $dirty, -1, "by.altavia.smartx.android.ui.common.TextPadButton (NumPad.kt:153)");
            }
            $composer.w(1157296644);
            boolean invalid$iv = $composer.P(button);
            Object it$iv = $composer.x();
            // FixedButton is rebuilt only when button compares as changed, so the inner call sees
            // the same lambda for the same key.
            if (invalid$iv || it$iv == Composer.a.a()) {
                final class FixedButton extends Lambda<INumPadComponent.Button> implements Function0<INumPadComponent.Button> {
                    FixedButton() {
                        super(0);
                    }

                    @Override
                    public final INumPadComponent.Button F() {
                        return button;
                    }
                }
                it$iv = new FixedButton();
                $composer.q(it$iv);
            }
            $composer.O();
            // Only the 112|896|7168 groups are passed on. The button group is 0, so the inner
            // overload compares the FixedButton instance itself. $default is 0 because the
            // defaults were resolved here.
            textPadButton((Function0) it$iv, modifier, enabledState, onClick, $composer, $dirty & 112 | $dirty & 896 | $dirty & 7168, 0);
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        }
        final Modifier modifier2 = modifier;
        final Function0 enabledState2 = enabledState;
        ScopeUpdateScope l = $composer.l();
        if (l != null) {
            final class TextPadButtonRecompose extends Lambda implements Function2 {
                TextPadButtonRecompose() {
                    super(2);
                }

                @Override
                public Object M0(Object v1, Object v2) {
                    invoke((Composer) v1, ((Number) v2).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer $composer2, int $force) {
                    NumPadKt.keyButton(button, modifier2, enabledState2, onClick, $composer2, RecomposeScopeImplKt.a($changed | 1), $default);
                }
            }
            l.a(new TextPadButtonRecompose());
        }
    }

    /**
     * Text key whose button is read through a Function0 on each pass. The label is getLabel() at
     * 24 sp, centred.
     */
    private static final void textPadButton(final Function0<? extends INumPadComponent.Button> button, Modifier modifier, Function0<Boolean> enabledState, final Function1<? super INumPadComponent.Button, Unit> onClick, Composer composer, final int $changed, final int $default) {
        int $dirty = $changed;
        Composer $composer = composer.i(1042947399);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer.z(button) ? 4 : 2) | $changed;
        }
        int modifierDefault = $default & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else if (($changed & 112) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.P(modifier) ? 32 : 16;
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
            $dirty |= $composer.z(enabledState) ? 256 : 128;
        } else {
            enabledState2 = enabledState;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer.z(onClick) ? 2048 : 1024;
        }
        if (($dirty & 5851) == 1170 && $composer.j()) {
            $composer.H();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.D;
            }
            if (enabledDefault != 0) {
                enabledState2 = AlwaysEnabledThree.instance;
            }
            if (ComposerKt.O()) {
                ComposerKt.Z(1042947399, $dirty, -1, "by.altavia.smartx.android.ui.common.TextPadButton (NumPad.kt:166)");
            }
            boolean enabled = (Boolean) enabledState2.F();
            // Read during composition. The click sends this value, not one read at click time.
            final INumPadComponent.Button currentButton = button.F();
            Alignment contentAlignment = Alignment.a.d();
            $composer.w(511388516);
            // Rebuilt when onClick or currentButton changes, so a toggled decimal key sends its
            // new button.
            boolean invalid$iv = $composer.P(onClick) | $composer.P(currentButton);
            Object it$iv = $composer.x();
            if (invalid$iv || it$iv == Composer.a.a()) {
                final class ButtonClick extends Lambda implements Function0 {
                    ButtonClick() {
                        super(0);
                    }

                    @Override
                    public Object F() {
                        invoke();
                        return Unit.a;
                    }

                    public final void invoke() {
                        onClick.L(currentButton);
                    }
                }
                it$iv = new ButtonClick();
                $composer.q(it$iv);
            }
            $composer.O();
            Modifier clickableModifier = ClickableKt.e(modifier2, enabled, null, null, (Function0) it$iv, 6, null);
            $composer.w(733328855);
            MeasurePolicy measurePolicy = BoxKt.h(contentAlignment, false, $composer, 6);
            $composer.w(-1323940314);
            Density density = $composer.n(CompositionLocalsKt.e());
            LayoutDirection layoutDirection = $composer.n(CompositionLocalsKt.j());
            ViewConfiguration viewConfiguration = $composer.n(CompositionLocalsKt.n());
            ComposeUiNode.Companion companion = ComposeUiNode.v;
            Function0<ComposeUiNode> constructor = companion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.a(clickableModifier);
            if (!($composer.k() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer.D();
            if ($composer.g()) {
                $composer.C(constructor);
            } else {
                $composer.p();
            }
            $composer.E();
            Composer composer2 = Updater.a($composer);
            Updater.b(composer2, measurePolicy, companion.d());
            Updater.b(composer2, density, companion.b());
            Updater.b(composer2, layoutDirection, companion.c());
            Updater.b(composer2, viewConfiguration, companion.f());
            $composer.d();
            materializerOf.v0(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.w(2058660585);
            BoxScopeInstance $noName_0 = BoxScopeInstance.a;
            String label = currentButton.getLabel();
            long fontSize = TextUnitKt.d(24);
            $composer.w(-1385225312);
            // Disabled takes precedence over highlighted. Highlighted keys use the theme colour,
            // and all others use Color.b.c().
            long textColor = !enabled ? Color.b.d() : currentButton.isHighlighted() ? MaterialTheme.a.a($composer, MaterialTheme.b).j() : Color.b.c();
            $composer.O();
            TextKt.b(label, null, textColor, fontSize, null, null, null, 0L, null, TextAlign.g(TextAlign.b.a()), 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 130546);
            $composer.O();
            $composer.r();
            $composer.O();
            $composer.O();
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        }
        ScopeUpdateScope l = $composer.l();
        if (l != null) {
            final Modifier modifier3 = modifier2;
            final Function0 enabledState3 = enabledState2;
            final class DynamicTextPadButtonRecompose extends Lambda implements Function2 {
                DynamicTextPadButtonRecompose() {
                    super(2);
                }

                @Override
                public Object M0(Object v1, Object v2) {
                    invoke((Composer) v1, ((Number) v2).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer $composer2, int $force) {
                    // The restart goes through dynamicKeyButton with the resolved modifier and
                    // enabledState.
                    NumPadKt.dynamicKeyButton(button, modifier3, enabledState3, onClick, $composer2, RecomposeScopeImplKt.a($changed | 1), $default);
                }
            }
            l.a(new DynamicTextPadButtonRecompose());
        }
    }

    /**
     * Package-visible entry points. They pass every argument, $changed and $default included,
     * unchanged to the private overloads.
     */
    public static final void iconButton(int icon, Modifier modifier, long color, Function0 enabledState, Function0 onClick, Composer composer, int $changed, int $default) {
        iconPadButton(icon, modifier, color, enabledState, onClick, composer, $changed, $default);
    }

    /**
     * The Button-typed first argument selects the fixed-key overload.
     */
    public static final void keyButton(INumPadComponent.Button button, Modifier modifier, Function0 enabledState, Function1 onClick, Composer composer, int $changed, int $default) {
        textPadButton(button, modifier, enabledState, onClick, composer, $changed, $default);
    }

    /**
     * The Function0 first argument selects the dynamic overload.
     */
    public static final void dynamicKeyButton(Function0 button, Modifier modifier, Function0 enabledState, Function1 onClick, Composer composer, int $changed, int $default) {
        textPadButton(button, modifier, enabledState, onClick, composer, $changed, $default);
    }
}
