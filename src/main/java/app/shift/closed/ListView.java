/*
 * Declares display callbacks for an empty state, a list of currencies, the end of loading, an
 * error carrying a ZReportDocument, report values for one currency, and refreshing.
 */
package app.shift.closed;

import app.domain.Currency;

import report.ReportValue;

import mvp.MvpPresenter;

import zreport.ZReportDocument;

import java.util.List;

public interface ListView extends MvpPresenter {
    void showEmpty();

    void showItems(List<? extends Currency> items);

    void hideLoading();

    void showError(ZReportDocument document);

    void showItemsWithTax(Currency currency, List<ReportValue> itemsWithTax);

    void refresh();
}
