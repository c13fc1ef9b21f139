/*
 * State-update function for a Boolean value: it ignores the current value and returns the flag
 * captured at construction.
 */
package share.options;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BusyFlagUpdate extends Lambda<Boolean> implements Function1<Boolean, Boolean> {
    final boolean flag;

    BusyFlagUpdate(boolean busy) {
        super(1);
        this.flag = busy;
    }

    @Override
    public final Boolean invoke(Boolean current) {
        return this.flag;
    }
}
