/*
 * Callback contract, extending MvpPresenter, through which a documents screen receives fiscal
 * items and their selection state, sale counters, a QR document, and title and subtitle text.
 */
package cashbox.docs;

import app.pelvolin.FiscalItem;
import app.pelvolin.QrDocument;
import app.cheque4.SaleDocument;
import mvp.MvpPresenter;

import java.util.List;

public interface ReportView extends MvpPresenter {
    void setItemSelected(FiscalItem flows, boolean isSelected);

    void showCounters(SaleDocument result);

    void showDocument(QrDocument doc);

    void showItems(List<? extends FiscalItem> document0);

    void showSubtitle(String value);

    void showTitle(String year);
}
