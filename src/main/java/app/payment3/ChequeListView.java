/*
 * Callbacks that receive a list of cheques, a header string and the payment information of one
 * mutable cheque to show.
 */
package app.payment3;

import app.cheque4.Cheque2;
import app.cheque4.MutableCheque;

import java.util.List;

import mvp.MvpPresenter;

public interface ChequeListView extends MvpPresenter {
    void showCheques(List<Cheque2> cheques);

    void showHeader(String header);

    void showPaymentInfo(MutableCheque mutableCheque);
}
