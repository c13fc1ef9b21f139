/*
 * Composable body with no parameters besides the composer, and it draws nothing: it either skips
 * or emits an empty section wrapped in optional trace calls. BaseBottomSheetSingletons wraps its
 * single instance, and BaseBottomSheet passes that wrapper to ModalBottomSheetLayout as the last
 * composable argument.
 */
package app.payment.sheet;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/* compiled from: BaseBottomSheet.kt */
final class BaseBottomSheetContentLambda extends Lambda implements kotlin.jvm.functions.Function2 {
    public static final BaseBottomSheetContentLambda INSTANCE = new BaseBottomSheetContentLambda();

    BaseBottomSheetContentLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Generic entry: it unboxes the change flags from a Number and always answers Unit.
        invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // Skips only when the flags masked by 0xb equal 2 and the composer allows skipping; e.g.
        // changed 2 skips, while changed 3 (bit 0 set) runs the body.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(2045753789, changed, -1,
                        "by.altavia.smartx.android.ui.common.bottom.sheet.ComposableSingletons$BaseBottomSheetKt.lambda-1.<anonymous> (BaseBottomSheet.kt:33)");
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
    }
}
