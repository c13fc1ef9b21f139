/*
 * Update function for a Boolean state that ignores the current value and always yields true;
 * startLoading uses its single INSTANCE.
 */
package processing;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProcessingComponentImplTrue extends Lambda implements Function1 {
    public static final ProcessingComponentImplTrue INSTANCE = new ProcessingComponentImplTrue();

    ProcessingComponentImplTrue() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        // Unboxes the current value, so a null state would throw before true is returned.
        return convert(((Boolean) it).booleanValue());
    }

    public final Boolean convert(boolean it) {
        return Boolean.TRUE;
    }
}
