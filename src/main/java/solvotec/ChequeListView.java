/*
 * View contract for a cheque list; close falls back to deleteUser and reload falls back to save,
 * so implementers must supply at least those two.
 */
package solvotec;

import app.domain.Permission;

import java.util.List;

import mvp.MvpView;

public interface ChequeListView extends MvpView {  // 继承自 mvp.MvpView
    void deleteUser();

    default void close() {
        deleteUser();
    }

    void save();

    default void reload() {
        save();
    }

    void finish();

    void showCheques(List<? extends Permission> cheques);

    void showDialog(String title, String message);

    void showError(String message);

    void showTitle(String title);
}
