package app.eltavan;

import app.cashier.ModeHandler;
import app.cheque.model.CatalogItem;
import app.component.base.Screen;

import com.arkivanov.decompose.value.Value;

import java.util.List;

/**
 * The settings screen exposes an item list, a label and two flags as observables. User actions
 * arrive through the callback methods.
 */
public interface EltaVanView extends Screen, ModeHandler {

    Value<List<CatalogItem>> observeItems();

    void showMessage(String message);

    void onItemSelected(CatalogItem catalogView);

    Value<String> observeLabel();

    Value<Boolean> observeFlagA();

    Value<Boolean> observeFlagB();

    void onClose();

    void onSubmit();

    void onStart();

    void onReset();

    void onRefresh();

    /** The scanner button: the camera scanner opens and the code it reads is looked up in the catalogue. */
    void onScan();

    /** Loading of the next page, under the name the catalogue screen reads it by. */
    default Value<Boolean> observeLoading() {
        return observeFlagA();
    }

    /** The search text as typed, under the name the catalogue screen's search field calls. */
    default void onSearchFieldChanged(String text) {
        showMessage(text);
    }
}
