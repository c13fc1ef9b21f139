package app.ui.common;

import f0.ComposerKt;

import r.SizeKt;

/**
 * Modifier block passed to ifTrue. Arity 3 matches the Function3 invoke below.
 */
final class ImagedPlaceholderFill extends f20.Lambda implements e20.Function3 {
    public static final ImagedPlaceholderFill INSTANCE = new ImagedPlaceholderFill();

    ImagedPlaceholderFill() {
        super(3);
    }

    public final q0.Modifier fillWidth(q0.Modifier modifier, f0.Composer composer, int changed) {
        f20.Intrinsics.checkNotNullParameter(modifier, "it");
        composer.startReplaceableGroup(-1454540053);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1454540053, changed, -1, "com.example.pos.android.ui.common.ImagedPlaceholder.<anonymous> (ImagedPlaceholder.kt:28)");
        }
        // Mask 1 leaves the fraction at its default, so the 0.0f is ignored and the full width is
        // used.
        q0.Modifier fillMaxWidth = SizeKt.fillMaxWidth$default(modifier, 0.0f, 1, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return fillMaxWidth;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return fillWidth((q0.Modifier) obj, (f0.Composer) obj2, ((Number) obj3).intValue());
    }
}
