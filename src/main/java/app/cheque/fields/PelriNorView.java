/*
 * Declares callbacks to show cheque fields or a message and to toggle enabled and loading states.
 */
package app.cheque.fields;

import mvp.MvpPresenter;
import cheque2.ChequeField;

import java.util.List;

public interface PelriNorView extends MvpPresenter {
    void showFields(List<ChequeField> list);
    void showMessage(final String message);
    void setEnabled(boolean enable);
    void setLoading(boolean b);
}
