/*
 * Declares view callbacks for showing an error message, proceeding and cancelling.
 */
package app.dravatia;

import mvp.MvpView;

public interface DravaTiaActions extends MvpView {
    void showError(final String msg);
    void onNext();
    void onCancel();
}
