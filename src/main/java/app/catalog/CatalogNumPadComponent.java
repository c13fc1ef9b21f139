package app.catalog;

import app.cheque.model.CatalogItem;
import app.numpad.NumPadComponent;
import com.arkivanov.decompose.value.Value;

/**
 * The num pad sheet opened for one catalogue item: the item shown above the pad.
 */
public interface CatalogNumPadComponent extends NumPadComponent {
    Value<CatalogItem> getItem();
}
