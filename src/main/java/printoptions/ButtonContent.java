package printoptions;

import e20.Function3;

import f0.Composer;
import f0.ComposerKt;

import f20.Intrinsics;
import f20.Lambda;

import app.ui.ext.LocalizationKt;

import q0.Modifier;

import r.SizeKt;
import r.b1_2;
import r.g1_2;

import r10.Unit;

import app.db.KeyRegistry;

import y0.d_2;

import z.TextKt;
import z.y0_2;

/**
 * Row content of the print button: an icon, an 8 spacer, then the localized printLabel text.
 */
final class ButtonContent extends Lambda implements Function3 {
    public static final ButtonContent INSTANCE = new ButtonContent();

    ButtonContent() {
        super(3);
    }

    public final void show(b1_2 rowScope, Composer composer, int changed) {
        Intrinsics.i(rowScope, "$this$Button");
        // Same early return as OutlinedButtonContent: no icon or text is emitted when (changed &
        // 81) == 16 and composer.j() holds.
        if ((changed & 81) == 16 && composer.j()) {
            composer.H();
            return;
        }
        if (ComposerKt.O()) {
            ComposerKt.Z(-590808472, changed, -1, "by.altavia.smartx.android.ui.common.print.options.ComposableSingletons$PrintOptionsKt.lambda-2.<anonymous> (PrintOptions.kt:48)");
        }
        d_2 printIcon = n1.c_2.d(by.altavia.smartx.android.R.drawable.ic_print, composer, 0);
        Modifier.a_2 companion = Modifier.D;
        // SizeKt.t sizes the icon with 18. The description is the fixed string "Print", while the
        // visible label is localized.
        y0_2.a(printIcon, "Print", SizeKt.t(companion, e2.h_2.m(18)), 0L, composer, 440, 8);
        // 8 goes to SizeKt.x and sets the gap between the icon and the text.
        g1_2.a(SizeKt.x(companion, e2.h_2.m(8)), composer, 6);
        TextKt.b(LocalizationKt.stringResource(KeyRegistry.INSTANCE.printLabel(), new Object[0], composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.O()) {
            ComposerKt.Y();
        }
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        show((b1_2) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
