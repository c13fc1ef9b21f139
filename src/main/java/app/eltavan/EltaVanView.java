package app.eltavan;

import app.cashier.ModeHandler;
import app.cheque.model.CatalogItem;
import app.component.base.Screen;

import bo.e_2;

import java.util.List;

/**
 * The settings screen exposes an item list, a label and two flags as observables. User actions
 * arrive through the callback methods.
 */
public interface EltaVanView extends Screen, ModeHandler {

    e_2<List<CatalogItem>> observeItems();

    void showMessage(String message);

    void onItemSelected(CatalogItem catalogView);

    e_2<String> observeLabel();

    e_2<Boolean> observeFlagA();

    e_2<Boolean> observeFlagB();

    void onClose();

    void onSubmit();

    void onStart();

    void onReset();

    void onRefresh();
}
