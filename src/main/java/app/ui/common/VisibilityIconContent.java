package app.ui.common;

import e20.Function2;
import f0.Composer;
import f0.ComposerKt;
import f20.Lambda;
import r10.Unit;

import z.y0_2;

/**
 * Icon for the password toggle. visible picks between the two icons. flags is the caller's dirty
 * int: shifting right by 12 moves the textColor slot from 0x1c00000 to 0x1c00 (7168), the slot of
 * the color argument.
 */
final class VisibilityIconContent extends Lambda implements Function2 {
    final boolean visible;
    final long textColor;
    final int flags;

    VisibilityIconContent(boolean z1, long l, int i) {
        super(2);
        this.visible = z1;
        this.textColor = l;
        this.flags = i;
    }

    @Override // e20.Function2
    public Object M0(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }

    public final void Content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.j()) {
            composer.H();
        } else {
            if (ComposerKt.O()) {
                ComposerKt.Z(1817293482, i, -1, "by.altavia.smartx.android.ui.common.UnderLineTextField.<anonymous>.<anonymous>.<anonymous> (UnderlineTextField.kt:52)");
            }
            y0_2.b(this.visible
                    ? b0.l_2.a(a0.a_2.a.a())
                    : b0.k_2.a(a0.a_2.a.a()), "Visibility", null, this.textColor, composer, ((this.flags >> 12) & 7168) | 48, 4);
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        }
    }
}
