package app.counter;

import app.numpad.NumPadComponent;
import com.arkivanov.decompose.value.Value;

public interface CounterContract extends NumPadComponent {

    /**
     * Observable flag saying whether the add action is currently available.
     */
    Value<Boolean> isAddEnabled();

    void onAddClicked();

    /** The payment sheet's action: changing the payment method is this counter's add action. */
    default void onChangePaymentMethod() {
        onAddClicked();
    }
}
