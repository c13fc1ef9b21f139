/*
 * MVP screen contract that shows a cheque, the items of a cheque type, a title, subtitle and
 * messages, and can clear or close itself.
 */
package app.cheque.save2;

import app.cheque4.Cheque2;
import app.cheque4.ChequeInfo;

import mvp.MvpView;

public interface CashBoxView extends MvpView {
    void clear();

    void close();

    void showDocument(Cheque2 cheque);

    void showItem(ChequeInfo.Type chequeType);

    void showMessage(String str);

    void showSubtitle(String str);

    void showTitle(String str);
}
