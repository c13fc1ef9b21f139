/*
 * Singleton content lambda for a lazy-list item that draws a full-width 16 dp spacer in the app's
 * spacer color. invoke unboxes the generic Function3 arguments and forwards them to content, whose
 * key -1568151282 matches CashBoxInfoComposables.secondItem.
 */
package ui.cashbox;

import app.theme.AppColors;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

final class SecondItemLambda extends Lambda implements Function3 {
    public static final SecondItemLambda INSTANCE = new SecondItemLambda();

    SecondItemLambda() {
        super(3);
    }

    public final void content(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Masked value 16 means Compose reported no change for this lambda's inputs; when skipping
        // is also allowed the earlier output is kept and nothing is drawn again.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing runs only while a trace is active, and the end call below must pair with this
        // start.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1568151282, i, -1, "by.altavia.smartx.android.ui.main.cashbox.info.ComposableSingletons$CashBoxInfoScreenKt.lambda-2.<anonymous> (CashBoxInfoScreen.kt:77)");
        }
        SpacerKt.Spacer(compose.Bridge.background(compose.Bridge.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), compose.Bridge.dp(16)), AppColors.getSpacerColor(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The flags arrive boxed, so they are read through Number before content runs; the result
        // is always Unit.
        content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
