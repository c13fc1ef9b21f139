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

    /**
     * The catalogue screen's names: its paging spinner is the loading flag, and its search field
     * hands on the text as typed.
     */
    default Value<Boolean> observeLoading() {
        return observeFlagA();
    }

    default void onSearchFieldChanged(String text) {
        showMessage(text);
    }
}
