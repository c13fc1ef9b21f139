package app.payment9;

import mvp.MvpView;

public interface PaymentView extends MvpView {
    void showProgress();
    void showError(String error);
    void processPayment(String rrn);

    final class DefaultImpls {
        // Applies the default argument of processPayment when its bit is set in the mask
        public static void processPayment$default(PaymentView paymentView, String rrn, int defaultsMask, Object handler) {
            // A non-null handler means a super call with default arguments, which is not supported
            // here and throws.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: processPayment");
            } else {
                // Bit 0 of the mask means rrn was left out, so null is passed in its place.
                paymentView.processPayment((defaultsMask & 1) != 0 ? null : rrn);
            }
        }
    }
}
