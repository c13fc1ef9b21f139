/*
 * Declares what the cheque screen needs from its presenter: action methods, three input
 * components, a document view and two observable values. The default methods expose the same
 * members under the names the screen reads, and each one delegates to a single abstract member.
 */
package app.cheque5;

import app.cheque4.Cheque2;
import app.component.base.Screen;
import discount.DiscountContract;
import app.document3.DocumentView;
import app.numpad.NumPadComponent;
import app.cheque.model.SolvoTecModel;
import app.sale3.SaleItemContract;
import com.arkivanov.decompose.value.Value;

public interface DravaTiaView extends Screen {
    
    void addItem();
    
    void discardChanges();
    
    void startEdit();
    
    SaleItemContract getItemActions();
    
    DiscountContract getInputForm();
    
    NumPadComponent getItemEditor();
    
    DocumentView getChequeNavigator();
    
    Value<SolvoTecModel> getStateFlow();
    
    Value<Boolean> getLoadingFlow();
    
    void updateCheque(Cheque2 cheque);
    
    void selectItemAt(int index);

    // The names the cheque screen reads these by.
    default Value<SolvoTecModel> valraVo() {
        return getStateFlow();
    }

    /**
     * Returns the loading value, which the shown presenter sets true in showDone.
     */
    default Value<Boolean> editableFlow() {
        return getLoadingFlow();
    }

    default SaleItemContract productEditFlow() {
        return getItemActions();
    }

    default NumPadComponent infoRowsFlow() {
        return getItemEditor();
    }

    default DiscountContract discountFlow() {
        return getInputForm();
    }

    default DocumentView saveValraVo() {
        return getChequeNavigator();
    }

    /**
     * Passes the row index straight on to selectItemAt.
     */
    default void selectItem(int index) {
        selectItemAt(index);
    }

    /** The cheque screen's done button: the cheque goes on to its payment. */
    default void onDone() {
        // Delegates to discardChanges, which the shown presenter implements by clearing the cart.
        discardChanges();
    }

    /** The cheque screen's edit button. */
    default void onEditCheque() {
        // Delegates to startEdit, which the shown presenter passes on to the model's edit.
        startEdit();
    }

    /** The discount row of the cheque screen. */
    default void onEditChequeDiscount() {
        // Delegates to addItem, which the shown presenter turns into a progress request on the
        // model.
        addItem();
    }
}
