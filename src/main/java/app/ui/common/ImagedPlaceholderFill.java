/*
 * Provides one shared lambda that takes a modifier and returns it extended with fillMaxWidth(1f),
 * inside its own replaceable group. ImagedPlaceholder passes INSTANCE together with its fillWidth
 * flag.
 */
package app.ui.common;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.SizeKt;

final class ImagedPlaceholderFill extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * The class has no fields, so this single instance can be shared across every call without
     * carrying state.
     */
    public static final ImagedPlaceholderFill INSTANCE = new ImagedPlaceholderFill();

    ImagedPlaceholderFill() {
        super(3);
    }

    public final androidx.compose.ui.Modifier fillWidth(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "it");
        composer.startReplaceableGroup(-1454540053);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1454540053, changed, -1, "com.example.pos.android.ui.common.ImagedPlaceholder.<anonymous> (ImagedPlaceholder.kt:28)");
        }
        // Fraction 1.0f makes the modifier take the full available width.
        androidx.compose.ui.Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return fillMaxWidth;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the three generic arguments and delegates to fillWidth; a first argument that is
        // not a Modifier fails the cast.
        return fillWidth((androidx.compose.ui.Modifier) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
    }
}
