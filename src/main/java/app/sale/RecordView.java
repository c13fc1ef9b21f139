/*
 * Calculator view contract for showing loading, one cheque record, and hiding progress.
 */
package app.sale;

import app.cheque4.Cheque2;
import app.mode.CalculatorView;

public interface RecordView extends CalculatorView {
    void showLoading2();
    void showRecord(Cheque2 record);
    void hideProgress();
}
