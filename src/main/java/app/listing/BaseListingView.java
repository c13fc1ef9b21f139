/*
 * Listing views are PaymentViews and declare no further members.
 */
package app.listing;

import app.dialog.PaymentView;

public interface BaseListingView extends PaymentView {
}
