/*
 * State update function for the presenter's message text: it ignores the current text and returns
 * the message captured at construction.
 */
package app.payment.component;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TimeTextSetter extends Lambda<String> implements Function1<String, String> {
    private final String time;

    TimeTextSetter(String time) {
        super(1);
        this.time = time;
    }

    @Override
    public final String invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return this.time;
    }
}
