package cashbox.documents.views;

import app.cheque.model.DocumentModel;

import e2.Dp;

import e20.Function2;

import f0.Composer;
import f0.ComposerKt;
import f0.RecomposeScopeImplKt;
import f0.ScopeUpdateScope;

import f20.Intrinsics;
import f20.Lambda;

import o.BackgroundKt;
import o.BorderKt;

import q0.Modifier;

import r.PaddingKt;

import r10.Unit;

import s0.ClipKt;

import v0.Color;

import z.MaterialTheme;

/**
 * Holds only the static row composable.
 */
public final class CashBoxDocRow {

    /**
     * model must be non-null. Bits 0 and 1 of defaults mark model and modifier as omitted. Each
     * parameter owns a three-bit slot in i: model uses bits 1–3 and modifier uses bits 4–6.
     */
    public static final void CashBoxDocRow(final DocumentModel model, Modifier modifier, Composer composer, final int i, final int defaults) {
        int changed;
        Intrinsics.i(model, "model");
        Composer startRestartGroup = composer.i(912009745);
        // An omitted model still gets 6 in its slot, the same as an argument the caller has
        // already classified.
        if ((defaults & 1) != 0) {
            changed = i | 6;
        } else if ((i & 14) == 0) {
            changed = i | (startRestartGroup.P(model) ? 4 : 2);
        } else {
            changed = i;
        }
        if ((defaults & 2) != 0) {
            changed |= 48;
        } else if ((i & 112) == 0) {
            changed |= startRestartGroup.P(modifier) ? 32 : 16;
        }
        // 91 is 0b1011011 and 18 is 0b0010010, so this branch needs bit 0 clear and the slots
        // holding 2 or 6 and 16 or 48. For example, 2|16 = 18 passes, while 4|16 = 20 masks to 16
        // and renders.
        if ((changed & 91) == 18 && startRestartGroup.j()) {
            startRestartGroup.H();
        } else {
            if ((defaults & 2) != 0) {
                // Substituted only on the render branch. The restart lambda captures whatever
                // modifier holds after this.
                modifier = Modifier.D;
            }
            if (ComposerKt.O()) {
                ComposerKt.Z(912009745, changed, -1, "by.altavia.smartx.android.ui.main.cashbox.documents.views.CashBoxDocRow (CashBoxDocRow.kt:16)");
            }
            // Built from Modifier.D, not from the modifier parameter. The caller's modifier is
            // appended last through M.
            Modifier modifierPadding = PaddingKt.j(Modifier.D, Dp.m(8), Dp.m(4));
            MaterialTheme materialTheme = MaterialTheme.a;
            int i2 = MaterialTheme.b;
            // The same materialTheme.b(...).c() value goes to both ClipKt.a and BorderKt.g, so
            // change them together. Only the model's slot (changed & 14) is forwarded.
            CashBoxDocContent.CashBoxDocContent(model, BorderKt.g(BackgroundKt.b(ClipKt.a(modifierPadding, materialTheme.b(startRestartGroup, i2).c()), Color.b.i(), null, 2, null), Dp.m((float) 1), Color.b.e(), materialTheme.b(startRestartGroup, i2).c()).M(modifier), startRestartGroup, changed & 14, 0);
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.l();
        if (endRestartGroup != null) {
            final Modifier restartModifier = modifier;
            // Re-invokes this composable with the same arguments on recomposition
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object M0(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void render(Composer composer2, int i2) {
                    // Passes the original i and defaults, not changed, so the slot bits are worked
                    // out again on every restart.
                    CashBoxDocRow.CashBoxDocRow(model, restartModifier, composer2, RecomposeScopeImplKt.a(i | 1), defaults);
                }
            }
            endRestartGroup.a(new RestartLambda());
        }
    }
}
