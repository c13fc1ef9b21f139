/*
 * Presenter contract for a cheque list screen whose methods push progress, permission items,
 * errors, empty and success states and a phone number; DefaultImpls supplies the default-argument
 * bridge for didPasswordErrorOccurred.
 */
package solvotec;

import app.domain.Permission;

import java.util.List;

import mvp.MvpPresenter;

public interface ChequeListPresenter extends MvpPresenter {  // 继承自 mvp.MvpPresenter
    final class DefaultImpls {
        // Fills the omitted arguments with null for callers that rely on the default values.
        public static void didPasswordErrorOccurred$default(ChequeListPresenter presenter, String title, String message, int mask, Object marker) {
            // A non-null marker means a super call with default arguments, which this bridge
            // rejects.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: didPasswordErrorOccurred");
            }
            // Bit 1 of mask drops title and bit 2 drops message: mask 1 passes (null, message),
            // and mask 3 passes (null, null).
            presenter.didPasswordErrorOccurred((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : message);
        }
    }

    void hideProgress();

    void showCheckItems(boolean enabled, List<? extends Permission> items);

    void showCodeError(String title, String message);

    void showEmptyState();

    void didPasswordErrorOccurred(String title, String message);

    void showPhone(String phone);

    void showRetry();

    void showSuccess();
}
