/*
 * Adds no members of its own and only brings PaymentView into rollback2.
 */
package rollback2;

import app.dialog.PaymentView;

public interface BaseView extends PaymentView {

}
