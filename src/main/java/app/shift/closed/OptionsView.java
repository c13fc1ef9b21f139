/*
 * Declares callbacks to show one currency and to open a shift with a boolean flag; DefaultImpls
 * calls openShift on the given view after resolving that flag from a bitmask.
 */
package app.shift.closed;

import app.domain.Currency;

import mvp.MvpView;

public interface OptionsView extends MvpView {

    void showItem(Currency currency);

    void openShift(boolean enabled);

    final class DefaultImpls {
        // Applies the default value (true) when bit 0 of the mask is set.
        public static void openShift$default(OptionsView optionsView, boolean enabled, int mask, Object handler) {
            if (handler != null) {
                // Any non-null handler is rejected, so callers must pass null here.
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openShift");
            }
            if ((mask & 1) != 0) {
                enabled = true;
            }
            optionsView.openShift(enabled);
        }
    }
}
