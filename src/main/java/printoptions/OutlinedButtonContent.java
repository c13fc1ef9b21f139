package printoptions;

import e20.Function3;

import f0.Composer;
import f0.ComposerKt;

import f20.Intrinsics;
import f20.Lambda;

import app.ui.ext.LocalizationKt;

import r.b1_2;

import r10.Unit;

import app.db.KeyRegistry;

import z.TextKt;

/**
 * Row content of the bank outlined button: a single localized label from printBankLabel.
 */
final class OutlinedButtonContent extends Lambda implements Function3 {
    public static final OutlinedButtonContent INSTANCE = new OutlinedButtonContent();

    OutlinedButtonContent() {
        super(3);
    }

    public final void show(b1_2 rowScope, Composer composer, int changed) {
        Intrinsics.i(rowScope, "$this$OutlinedButton");
        // Returns through composer.H() when (changed & 81) == 16 and composer.j() holds, so no
        // label is emitted on that pass.
        if ((changed & 81) == 16 && composer.j()) {
            composer.H();
            return;
        }
        // Z here and Y below are guarded by the same ComposerKt.O() check, which keeps them
        // paired.
        if (ComposerKt.O()) {
            ComposerKt.Z(990896197, changed, -1, "by.altavia.smartx.android.ui.common.print.options.ComposableSingletons$PrintOptionsKt.lambda-1.<anonymous> (PrintOptions.kt:40)");
        }
        TextKt.b(LocalizationKt.stringResource(KeyRegistry.INSTANCE.printBankLabel(), new Object[0], composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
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
