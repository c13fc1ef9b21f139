/*
 * Applies the theme's button text style to everything below it, then passes the padding, content
 * and changed flags unchanged to ButtonRowContent. ColumnButton creates it inside a
 * CompositionLocalProvider that sets the content alpha, so it is the middle one of three nested
 * lambdas.
 */
package app.ui.common;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

final class ButtonTextContent extends Lambda implements Function2 {
    final PaddingValues contentPadding;
    final Function3<ColumnScope, Composer, Integer, Unit> content;
    final int changed;

    ButtonTextContent(PaddingValues contentPadding, Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content, int changed) {
        super(2);
        this.contentPadding = contentPadding;
        this.content = (Function3<ColumnScope, Composer, Integer, Unit>) content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int flags) {
        // Same skip test as the other lambdas: force bit clear, low slot unchanged, composer
        // skipping.
        if ((flags & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-896870873, flags, -1, "com.example.pos.android.ui.common.ColumnButton.<anonymous>.<anonymous> (ColumnButton.kt:41)");
            }
            // composableLambda keys the wrapper with 1500554902, the key ButtonRowContent traces
            // with, and remembers it in this composer. 48 marks the second argument, that lambda,
            // as static.
            TextKt.ProvideTextStyle(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getButton(),
                    (Function2) ComposableLambdaKt.composableLambda(composer, 1500554902, true, new ButtonRowContent(this.contentPadding, this.content, this.changed)),
                    composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
