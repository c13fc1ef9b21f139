package payment.methods;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import e2.Density;
import e2.Dp;
import e2.LayoutDirection;

import e20.Function0;
import e20.Function2;
import e20.Function3;

import f0.Applier;
import f0.ComposablesKt;
import f0.Composer;
import f0.ComposerKt;
import f0.RecomposeScopeImplKt;
import f0.ScopeUpdateScope;
import f0.SkippableUpdater;
import f0.Updater;

import f20.Intrinsics;
import f20.Lambda;

import i1.LayoutKt;
import i1.MeasurePolicy;

import k1.ComposeUiNode;

import app.screen2.ScreenLocal;
import app.ui.common.VerticalDividerKt;

import q0.Alignment;
import q0.Modifier;

import r.Arrangement;
import r.IntrinsicKt;
import r.IntrinsicSize;
import r.RowKt;
import r.RowScope;
import r.RowScopeInstance;
import r.SizeKt;
import r.a1_2;

import r10.Unit;

import v0.Color;
import v0.RectangleShapeKt;

import z.ButtonDefaults;
import z.ButtonKt;
import z.DividerKt;
import z.MaterialTheme;

/**
 * A row of two payment buttons, cashless and other methods. Dividers sit above and below the row,
 * and a VerticalDivider sits between the buttons.
 */
public final class PaymentMethodsRowKt {

    /**
     * onCashless runs from the first button and onOther from the second. $changed packs three bits
     * per parameter: bits 1-3 for onCashless and bits 4-6 for onOther.
     */
    public static final void PaymentMethodsRow(final Function0<Unit> onCashless, final Function0<Unit> onOther, Composer $composer, final int $changed) {

        Intrinsics.i(onCashless, "onCashless");
        Intrinsics.i(onOther, "onOther");
        Composer $composer2 = $composer.i(1784063020);
        int $dirty;
        if (($changed & 14) == 0) {
            // Sets 4 when z(onCashless) is true, else 2. This is only computed when the caller
            // left bits 1-3 at zero.
            $dirty = ($composer2.z(onCashless) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int $dirty2 = ($changed & 112) == 0 ? $dirty | ($composer2.z(onOther) ? 32 : 16) : $dirty;
        // Skip when both callbacks are unchanged and the composer allows skipping
        if (($dirty2 & 91) == 18 && $composer2.j()) {
            $composer2.H();
        } else {
            if (ComposerKt.O()) {
                ComposerKt.Z(1784063020, $dirty2, -1, "by.altavia.smartx.android.ui.main.payment.views.PaymentMethodsRow (PaymentMethodsRow.kt:20)");
            }
            DividerKt.a(null, 0L, 0.0F, 0.0F, $composer2, 0, 15);
            Modifier defaultMinSize = IntrinsicKt.a(Modifier.D, IntrinsicSize.Min);
            $composer2.w(693286680);
            MeasurePolicy m = RowKt.a(Arrangement.a.e(), Alignment.a.j(), $composer2, 0);
            $composer2.w(-1323940314);
            Density density = $composer2.n(CompositionLocalsKt.e());
            LayoutDirection layoutDirection = $composer2.n(CompositionLocalsKt.j());
            ViewConfiguration viewConfiguration = $composer2.n(CompositionLocalsKt.n());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.v;
            Function0<ComposeUiNode> constructor = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> supportWidgetPosX$iv = LayoutKt.a(defaultMinSize);

            if (!($composer2.k() instanceof Applier)) ComposablesKt.c();

            $composer2.D();
            if ($composer2.g()) {
                $composer2.C(constructor);
            } else {
                $composer2.p();
            }
            $composer2.E();
            Composer $composer3 = Updater.a($composer2);
            Updater.b($composer3, m, nodeCompanion.d());
            Updater.b($composer3, density, nodeCompanion.b());
            Updater.b($composer3, layoutDirection, nodeCompanion.c());
            Updater.b($composer3, viewConfiguration, nodeCompanion.f());
            $composer2.d();

            supportWidgetPosX$iv.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.w(2058660585);

            final RowScopeInstance rowScope = RowScopeInstance.a;
            PaymentMethodSlots slots = PaymentMethodSlots.instance;

            // onCashless's bits 1-3 shift left by 3 into bits 4-6, which is MethodButton's onClick
            // slot. 390 is 6 | 384, fixing the bits for the first and third arguments, since
            // rowScope and the slot lambda are static values.
            MethodButton(rowScope, onCashless, slots.getCashlessRowContent(), $composer2, (($dirty2 << 3) & 112) | 390);
            VerticalDividerKt.VerticalDivider(null, 0L, 0.0F, 0.0F, $composer2, 0, 15);
            // onOther already sits in bits 4-6, so it is passed without a shift.
            MethodButton(rowScope, onOther, slots.getDetailsRowContent(), $composer2, ($dirty2 & 112) | 390);

            // These three O() calls match the three w(...) calls above, so keep the counts equal
            // when adding groups.
            $composer2.O();
            $composer2.r();
            $composer2.O();
            $composer2.O();
            DividerKt.a(null, 0L, 0.0F, 0.0F, $composer2, 0, 15);
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        }

        ScopeUpdateScope endRestartGroup = $composer2.l();
        if (endRestartGroup != null) {

            final class PaymentMethodsRowLambda extends Lambda implements Function2 {
                PaymentMethodsRowLambda() {
                    super(2);
                }
    
                @Override
                public Object invoke(Object obj, Object obj2) {
                    Content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
    
                public final void Content(Composer $composer, int $force) {
                    // Restarts with the same two callbacks and the original $changed with bit 0
                    // set.
                    PaymentMethodsRow(onCashless, onOther, $composer, RecomposeScopeImplKt.a($changed | 1));
                }
            }

            endRestartGroup.a(new PaymentMethodsRowLambda());

        }
    }


    /**
     * One payment-method button with a rectangular shape. Its size through SizeKt.o is 44 dp when
     * ScreenLocal's a() is true, else 40 dp.
     */
    private static final void MethodButton(RowScope $this$MethodButton, Function0<Unit> onClick, Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content, Composer $composer, int $changed) {
        int $dirty = $changed;
        Composer $composer2 = $composer.i(-1265078490);
        if (($changed & 14) == 0) {
            $dirty = ($composer2.P($this$MethodButton) ? 4 : 2) | $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.z(onClick) ? 32 : 16;
        }
        // Three slots: receiver in bits 1-3, onClick in 4-6, content in 7-9. Values 4, 32 and 256
        // come from a true P()/z(), and 2, 16 and 128 from false.
        int r = ($changed & 896) == 0 ? $dirty | ($composer2.z(content) ? 256 : 128) : $dirty;
        // Mask 731 keeps bits 0, 1, 3, 4, 6, 7 and 9. The XOR with 146 (2|16|128) is zero only
        // when all three slots hold their "false" value and bit 0 is clear.
        if (((r & 731) ^ 146) != 0 || !$composer2.j()) {
            if (ComposerKt.O()) {
                ComposerKt.Z(-1265078490, r, -1, "by.altavia.smartx.android.ui.main.payment.views.MethodButton (PaymentMethodsRow.kt:43)");
            }
            Modifier.Companion companion = Modifier.D;
            Modifier modifier = a1_2.a($this$MethodButton, SizeKt.o(companion, Dp.m($composer2.n(ScreenLocal.getScreenLocal()).a() ? 44 : 40)), 1.0f, false, 2, null);
            // (r >> 3) & 14 moves onClick from bits 4-6 to 1-3. (r << 21) & 1879048192 moves
            // content from bits 7-9 to 28-30, the slots of ButtonKt.a's first and tenth arguments.
            ButtonKt.a(onClick, modifier, false, null, null, RectangleShapeKt.a(), null, ButtonDefaults.a.a(Color.b.i(), MaterialTheme.a.a($composer2, MaterialTheme.b).j(), 0L, 0L, $composer2, (ButtonDefaults.l << 12) | 6, 12), null, content, $composer2, 221184 | ((r >> 3) & 14) | (1879048192 & (r << 21)), 332);
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        } else {
            $composer2.H();
        }

        ScopeUpdateScope endRestartGroup = $composer2.l();
        if (endRestartGroup != null) {

            final class MethodButtonLambda extends Lambda implements Function2 {
                MethodButtonLambda() {
                    super(2);
                }
    
                @Override
                public Object invoke(Object obj, Object obj2) {
                    Content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
    
                public final void Content(Composer $composer, int $force) {
                    // Restarts through showMethodButton, which only forwards to MethodButton, with
                    // bit 0 of $changed set.
                    showMethodButton($this$MethodButton, onClick, content, $composer, RecomposeScopeImplKt.a($changed | 1));
                }
            }

            endRestartGroup.a(new MethodButtonLambda());
        }
    }

    /**
     * Public entry that passes every argument unchanged to the private MethodButton.
     */
    public static final void showMethodButton(RowScope $this$MethodButton, Function0 onClick, Function3 content, Composer $composer, int $changed) {
        MethodButton($this$MethodButton, onClick, content, $composer, $changed);
    }
}
