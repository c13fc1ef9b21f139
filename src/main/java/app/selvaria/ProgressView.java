/*
 * A view contract whose only callback, dismiss, takes no arguments.
 */
package app.selvaria;

import mvp.MvpView;

public interface ProgressView extends MvpView {
    void dismiss();
}
