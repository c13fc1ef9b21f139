/*
 * Update function for a Boolean state that ignores the current value and always yields false;
 * stopLoading uses its single INSTANCE.
 */
package processing;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProcessingComponentImplFalse extends Lambda implements Function1 {
    public static final ProcessingComponentImplFalse INSTANCE = new ProcessingComponentImplFalse();

    ProcessingComponentImplFalse() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        // Unboxes the current value, so a null state would throw before false is returned.
        return convert(((Boolean) it).booleanValue());
    }

    public final Boolean convert(boolean it) {
        return Boolean.FALSE;
    }
}
