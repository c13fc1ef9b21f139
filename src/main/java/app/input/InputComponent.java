package app.input;

import app.calculator.CalculatorEquation;
import app.catalog.CatalogNumPadComponent;
import app.cheque.model.CatalogItem;
import app.numpad.NumPadContract;
import app.numpad.NumPadComponentImpl;
import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.Value;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The cashier's catalogue num pad sheet: setItem opens it for an item, pad keys go to output and
 * onDone runs when the sheet is closed.
 */
public final class InputComponent extends NumPadComponentImpl implements CatalogNumPadComponent {
    // A Value holds no null: until setItem the sheet shows the empty item.
    private final MutableValue<CatalogItem> item = MutableValueBuilderKt.MutableValue(new CatalogItem());

    public InputComponent(Function1<? super NumPadContract.NumPadButton, Unit> output, Function0<Unit> onDone) {
        super(output, onDone, null, null, null, 28, null);
    }

    @Override
    public Value<CatalogItem> getItem() {
        return item;
    }

    public void setItem(CatalogItem catalogItem) {
        Intrinsics.checkNotNullParameter(catalogItem, "item");
        item.setValue(catalogItem);
        show();
    }

    public void setInput(CalculatorEquation equation) {
        setEquation(equation);
    }
}
