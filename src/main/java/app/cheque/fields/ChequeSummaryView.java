/*
 * Declares view callbacks for showing a title and progress, reporting an error or visibility per
 * cheque field type, test printing and submitting.
 */
package app.cheque.fields;

import mvp.MvpView;
import cheque2.ChequeFieldType;

public interface ChequeSummaryView extends MvpView {
    void showSummaryTitle(final String title);
    void testPrint();
    void showProgress();
    void showFieldError(final String error, final ChequeFieldType type);
    void setFieldVisibility(final boolean isVisible, final ChequeFieldType field);
    void onSubmit();
}
