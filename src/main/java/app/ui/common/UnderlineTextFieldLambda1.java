package app.ui.common;

import e20.Function2;
import e2.Dp;
import f0.Composer;
import f0.ComposerKt;
import f20.Lambda;
import q0.Modifier;
import r.SizeKt;
import r10.Unit;

/**
 * Shared content lambda with no captures; it takes nothing beyond the composer and flags.
 */
final class UnderlineTextFieldLambda1 extends Lambda implements Function2 {
    public static final UnderlineTextFieldLambda1 instance = new UnderlineTextFieldLambda1();

    UnderlineTextFieldLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int flags) {
        if ((flags & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1310501326, flags, -1, "com.example.pos.android.ui.common.ComposableSingletons$UnderlineTextFieldKt.lambda-1.<anonymous> (UnderlineTextField.kt:79)");
            }
            // Passes a modifier sized with 24 dp. Flag 6 marks that modifier as static, so it is
            // never compared.
            r.j_2.a(SizeKt.t(Modifier.Companion, Dp.m(24)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
