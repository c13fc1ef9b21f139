/*
 * View contract that adds no members to the base MVP view type.
 */
package app.barcode;

import mvp.MvpView;

public interface BarcodeView extends MvpView {
}
