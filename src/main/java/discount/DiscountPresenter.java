/*
 * Drives the discount sheet by relaying the three discount commands to a callback owned by its
 * creator and by holding the DiscountModel the UI observes. The owner reports results back through
 * updateState, which replaces the model by way of DiscountStateUpdate and may retitle the sheet.
 * setInput and hideProgress forward to the number pad base class. The command methods only report
 * an action; they do not change the flags themselves.
 */
package discount;

import app.calculator.CalculatorEquation;

import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;
import app.calculator.CalculatorActionState;
import app.calculator.Discount;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.numpad.NumPadComponentImpl;

import app.numpad.NumPadConfig;
import app.numpad.NumPadContract;

import app.printer9.ResourceUtils;

import app.db.KeyRegistry.StringResourcesHolder;

public final class DiscountPresenter extends NumPadComponentImpl implements DiscountContract {

    private final Function1<DiscountAction, Unit> discountOutput;

    private final MutableValue<DiscountModel> state;

    private final MutableValue<DiscountModel> stateFlow;

    public DiscountPresenter(Function1<? super NumPadContract.NumPadButton, Unit> numPadOutput, Function0<Unit> onDone, NumPadConfig config, Function1<? super DiscountAction, Unit> discountOutput) {
        super(numPadOutput, onDone, null, null, config, 12, null);
        // These null checks run after the super call because Java requires super first; onDone is
        // not checked here.
        Intrinsics.checkNotNullParameter(numPadOutput, "numPadOutput");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(discountOutput, "discountOutput");
        this.discountOutput = (Function1<DiscountAction, Unit>) discountOutput;
        // Starts from the default state, isNegative false and isPercent true, which holds until
        // the first updateState call.
        MutableValue<DiscountModel> modelState = MutableValueBuilderKt.MutableValue(new DiscountModel(false, false, 3, null));
        this.state = modelState;
        // state and stateFlow are the same object, so getModels exposes exactly what updateState
        // writes.
        this.stateFlow = modelState;
        // Begins with the plain discount title; DiscountStateUpdate switches titles only when the
        // sign flag changes.
        setTitle(ResourceUtils.fromResource(StringResourcesHolder.INSTANCE.discountTitle()));
        // With terminal input on, the base class's action state is replaced by a
        // CalculatorActionState built from false arguments; otherwise it is left as it is.
        if (config.getTerminalInput()) {
            setActionState(new CalculatorActionState(false, false, false, false, false, 31, null));
        }
    }

    @Override
    public void selectPrice() {
        // Only reports the choice; the model changes later, and only if the owner answers with
        // updateState.
        this.discountOutput.invoke(DiscountAction.Price);
    }

    @Override
    public void selectPercent() {
        this.discountOutput.invoke(DiscountAction.Percent);
    }

    @Override
    public void toggleNegative() {
        this.discountOutput.invoke(DiscountAction.SwitchNegative);
    }

    @Override
    public MutableValue<DiscountModel> getModels() {
        return this.stateFlow;
    }

    /**
     * Opens the discount sheet once the model has entered a signed discount.
     */
    public final void hideProgress() {
        show();
    }

    /**
     * Shows the discount's equation in the sheet's editor.
     */
    public final void setInput(CalculatorEquation input) {
        setEquation(input);
    }

    public final void updateState(Discount.SignedDiscount state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // update applies DiscountStateUpdate to the current model and keeps the copy it returns,
        // so repeating the same discount leaves the title as it is.
        MutableValueExtKt.update(this.state, new DiscountStateUpdate(state, this));
    }
}
