/*
 * Drives a number pad that also shows a payable total and an add action. The constructor hands the
 * output and done callbacks to the inherited pad, may turn every action flag off, and starts with
 * the add action disabled. showTotal fills the summary row, sets whether add is enabled and shows
 * the pad. onAddClicked resets the pad and then runs the change-method callback. isAddEnabled
 * returns the very value that showTotal updates.
 */
package app.counter;

import app.calculator.CalculatorActionState;
import app.db.KeyRegistry;
import app.editor.EquationEditorViewModel;
import app.numpad.NumPadComponent;
import app.numpad.NumPadComponentImpl;
import app.logging2.DecimalKt;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import app.numpad.NumPadConfig;
import app.numpad.NumPadContract;
import app.printer9.ResourceUtils;
import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import state.StateFactory;
import state.StateUpdater;

public final class CounterPresenter extends NumPadComponentImpl implements CounterContract {
    private final String totalTitle;
    private final Function0<Unit> onChange;
    private final EquationEditorViewModel counterState;
    /**
     * Same object as addEnabledState; callers of isAddEnabled receive this field, so every update
     * made through addEnabledState is seen here.
     */
    private final MutableValue<Boolean> addEnabledFlow;
    private final MutableValue<Boolean> addEnabledState;

    public CounterPresenter(Function1<? super NumPadContract.NumPadButton, Unit> output, Function0<Unit> onChangeMethod, Function0<Unit> onDone,
                            String addButtonTitle, String totalTitle, NumPadConfig config) {
        super(output, onDone, addButtonTitle, null, config, 8, null);
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(onChangeMethod, "onChangeMethod");
        Intrinsics.checkNotNullParameter(addButtonTitle, "addButtonTitle");
        Intrinsics.checkNotNullParameter(totalTitle, "totalTitle");
        Intrinsics.checkNotNullParameter(config, "config");
        this.onChange = onChangeMethod;
        this.totalTitle = totalTitle;
        // With terminal input all five action flags start off; otherwise the inherited action
        // state is left as it is.
        if (config.getTerminalInput())
            setActionState(new CalculatorActionState(false, false, false, false, false, 31, null));

        this.counterState = new EquationEditorViewModel(ResourceUtils.getString(KeyRegistry.INSTANCE.equationEditorTitle()));
        this.addEnabledState = StateFactory.create(Boolean.FALSE);
        this.addEnabledFlow = this.addEnabledState;
    }

    @Override
    public void onAddClicked() {
        // Reset runs before the callback, so the callback acts on a pad that has already been
        // reset.
        reset();
        this.onChange.invoke();
    }

    @Override
    public EquationEditorViewModel getCounterState() {
        return this.counterState;
    }

    @Override
    public MutableValue<Boolean> isAddEnabled() {
        return this.addEnabledFlow;
    }

    public void setFilter(CalculatorActionState value) {
        Intrinsics.checkNotNullParameter(value, "value");
        setActionState(value);
    }

    public final void showTotal(String title, BigDecimal payAvailable, boolean enabled) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(payAvailable, "payAvailable");
        setSummary(title, new NumPadComponent.NumPadRow(totalTitle, DecimalKt.formatTwoDecimals(payAvailable), null, 4,
                null));
        // The add flag takes the caller's enabled argument on every call, whatever it held before;
        // show runs last so the pad appears with summary and flag already set.
        StateUpdater.update(this.addEnabledState, it -> enabled);
        show();
    }
}
