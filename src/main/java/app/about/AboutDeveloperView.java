/*
 * MvpView with two actions; AboutDeveloperPresenter implements both by opening a fixed address.
 */
package app.about;

import mvp.MvpView;

public interface AboutDeveloperView extends MvpView {
    void openSite();
    void openPolicy();
}
