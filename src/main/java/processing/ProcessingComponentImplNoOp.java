/*
 * Zero-argument action that does nothing and returns Unit; ProcessingComponentImpl registers its
 * single INSTANCE as the back callback's action.
 */
package processing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProcessingComponentImplNoOp extends Lambda implements Function0 {
    public static final ProcessingComponentImplNoOp INSTANCE = new ProcessingComponentImplNoOp();

    ProcessingComponentImplNoOp() {
        super(0);
    }

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }

    public final void noOp() {
    }
}
