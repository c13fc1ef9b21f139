/*
 * Wraps a row-scoped content lambda as a two-argument composable lambda. It keeps the content, its
 * RowScope receiver and two flag words, and on each call it either skips or calls the content with
 * rebuilt change flags, with trace events around the call while tracing runs.
 */
package app.ui.common;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;

final class SegmentButtonContent extends Lambda implements Function2 {
    final Function3<RowScope, Composer, Integer, Unit> content;

    final RowScope scope;

    final int changed;
    // Dirty flags of the enclosing button; the content's bits start at bit 12
    final int flags;

    SegmentButtonContent(Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content, RowScope rowScope, int changed, int flags) {
        super(2);
        this.content = (Function3<RowScope, Composer, Integer, Unit>) content;
        this.scope = rowScope;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        drawContent((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void drawContent(Composer composer, int changedFlags) {
        // Skips only when bits 0, 1 and 3 together read exactly 2 (bit 1 set, the other two clear)
        // and the composer is skipping.
        if (((changedFlags & 11) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1146490952, changedFlags, -1, "com.example.till.android.ui.common.UnderlineSegmentButton.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UnderlineSegmentButton.kt:35)");
        }
        // Field 0 keeps bits 1–3 of changed, which is 6 from the row caller. The content field of
        // the button's flags sits at bits 13–15 (mask 57344); shifting right by 9 moves it to bits
        // 4–6, so 16384 becomes 32.
        content.invoke(scope, composer, Integer.valueOf((changed & 14) | ((flags >> 9) & 112)));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
