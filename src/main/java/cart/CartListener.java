/*
 * View contract with two callbacks, one for a cart save and one for a cart clear.
 */
package cart;

import mvp.MvpView;

public interface CartListener extends MvpView {

    void onCartSaved();

    void onCartCleared();
}
