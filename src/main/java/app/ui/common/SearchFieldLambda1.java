package app.ui.common;

import a0.Icons;
import b0.ClearKt;
import e20.Function2;
import f0.Composer;
import f0.ComposerKt;
import f20.Lambda;
import r10.Unit;
import v0.Color;
import z.IconKt;
import z.MaterialTheme;

final class SearchFieldLambda1 extends Lambda implements Function2 {
    public static final SearchFieldLambda1 instance = new SearchFieldLambda1();

    SearchFieldLambda1() {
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
                ComposerKt.traceEventStart(703648874, flags, -1, "com.example.pos.android.ui.common.ComposableSingletons$SearchFieldKt.lambda-1.<anonymous> (SearchField.kt:66)");
            }
            // The tint comes from the theme colors with only one argument given, 0.6. Mask 14
            // leaves the other three defaulted. "Clear" is the content description.
            IconKt.b(ClearKt.getClear(Icons.INSTANCE.getDefault()), "Clear", null,
                    Color.n(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).i(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
