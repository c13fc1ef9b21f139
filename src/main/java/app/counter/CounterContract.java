package app.counter;

import app.keypad.NumPadComponent;
import app.state.ChildStackValue;

public interface CounterContract extends NumPadComponent {

    /**
     * Observable flag saying whether the add action is currently available.
     */
    ChildStackValue<Boolean> isAddEnabled();

    void onAddClicked();
}
