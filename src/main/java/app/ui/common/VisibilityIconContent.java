/*
 * Draws the eye icon for the password toggle: when the captured flag is true it shows the
 * VisibilityOff icon, otherwise Visibility, tinted with the captured text colour.
 * UnderlineTextField passes its current password mode as that flag, so VisibilityOff appears while
 * the text is masked.
 */
package app.ui.common;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import androidx.compose.material.IconKt;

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

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1817293482, i, -1, "by.altavia.smartx.android.ui.common.UnderLineTextField.<anonymous>.<anonymous>.<anonymous> (UnderlineTextField.kt:52)");
            }
            // flags is the outer dirty word. Shifting right 12 and masking 7168 moves textColor's
            // slot from bits 22–24 to bits 10–12, the fourth argument where textColor is passed;
            // 48 marks the fixed description as static.
            compose.Bridge.Icon(this.visible
                    ? androidx.compose.material.icons.filled.VisibilityOffKt.getVisibilityOff(androidx.compose.material.icons.Icons.Filled.INSTANCE)
                    : androidx.compose.material.icons.filled.VisibilityKt.getVisibility(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Visibility", null, this.textColor, composer, ((this.flags >> 12) & 7168) | 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
