/*
 * A modifier transform that adds a fixed 56 dp height to the modifier it receives. doneButton uses
 * its shared instance as one of the two heights chosen through showDone.
 */
package app.ui.common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.unit.Dp;

final class PadSize56 extends Lambda<Modifier> implements Function1<Modifier, Modifier> {
    public static final PadSize56 instance = new PadSize56();

    PadSize56() {
        super(1);
    }

    @Override
    public final Modifier invoke(Modifier it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return compose.Bridge.height(it, compose.Bridge.dp(56));
    }
}
