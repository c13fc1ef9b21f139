/*
 * View callbacks for an item count, a loading state and a title.
 */
package app.payment3;

import mvp.MvpView;

public interface SolvoTec extends MvpView {
    void showItemCount(int count);

    void showLoading();

    void showTitle(String title);
}
