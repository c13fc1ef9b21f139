/*
 * A modifier transform that sets a 48 dp height, then applies heightIn with NaN as the minimum and
 * 48 dp as the maximum. numPad uses it as one of the two key heights chosen by the screen flag.
 */
package app.ui.common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.unit.Dp;

final class PadSize48Padded extends Lambda<Modifier> implements Function1<Modifier, Modifier> {
    public static final PadSize48Padded instance = new PadSize48Padded();

    PadSize48Padded() {
        super(1);
    }

    @Override
    public final Modifier invoke(Modifier it) {
        Intrinsics.checkNotNullParameter(it, "it");
        float f = 48;
        return compose.Bridge.heightIn(compose.Bridge.height(it, compose.Bridge.dp(f)), Float.NaN, compose.Bridge.dp(f));
    }
}
