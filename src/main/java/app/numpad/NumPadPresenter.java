/*
 * Drives a number pad from calculator state and forwards key presses. applyActionState is the only
 * method here that changes state: it updates the add-button model, the count-toggle flag when the
 * config allows it, which keys are disabled, and the terminal-input flag. Whenever toggleButton
 * changes the disabled list, it rebuilds it as the fixed disabledButtons followed by
 * selectedButtons, the keys switched off by action states. onButtonClick hands every button to the
 * output function without checking the disabled list.
 */
package app.numpad;

import app.calculator.CalculatorActionState;
import app.db.KeyRegistry;
import app.printer9.ResourceUtils;

import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import state.StateUpdater;

public class NumPadPresenter implements NumPadContract {

    /**
     * Each state field and its view field hold the same MutableValue, so updates through the state
     * field show in the getters. Both flags start false whatever the config says, and the add
     * button starts enabled with the given title.
     */
    public NumPadPresenter(List<? extends NumPadButton> list, String str, NumPadConfig numPadConfig, Function1<? super NumPadButton, Unit> consumer) {
        Intrinsics.checkNotNullParameter(list, "disabledButtons");
        Intrinsics.checkNotNullParameter(str, "addButtonTitle");
        Intrinsics.checkNotNullParameter(numPadConfig, "config");
        Intrinsics.checkNotNullParameter(consumer, "output");
        this.config = numPadConfig;
        this.output = (Function1<NumPadButton, Unit>) consumer;
        this.disabledButtons = (List<NumPadButton>) list;
        this.selectedButtons = new ArrayList();
        MutableValue<AddButtonModel> state = MutableValueBuilderKt.MutableValue(new AddButtonModel(str, true));
        this.addButtonState = state;
        this.addButtonView = state;
        MutableValue<List<NumPadButton>> state2 = MutableValueBuilderKt.MutableValue(this.disabledButtons);
        this.disabledButtonsState = state2;
        this.disabledButtonsView = state2;
        MutableValue<Boolean> state3 = MutableValueBuilderKt.MutableValue(false);
        this.canToggleCountState = state3;
        this.canToggleCountView = state3;
        MutableValue<Boolean> state4 = MutableValueBuilderKt.MutableValue(false);
        this.terminalInputState = state4;
        this.terminalInputView = state4;
    }

    // Bits of num pick the arguments that fall back to their defaults.
    public NumPadPresenter(List list, String str, NumPadConfig numPadConfig, Function1<? super NumPadButton, Unit> consumer, int num, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 7 gives a disabled list holding only Additional, the add-button title from string
        // resources, and the default config (canToggleCount true, terminalInput false); the output
        // function is never defaulted.
        this((num & 1) != 0 ? CollectionsKt.listOf(NumPadButton.Additional) : list, (num & 2) != 0 ? ResourceUtils.getString(KeyRegistry.StringResourcesHolder.getNumPadAddButtonTitle()) : str, (num & 4) != 0 ? new NumPadConfig(false, false, 3, null) : numPadConfig, consumer);
    }

    private final NumPadConfig config;
    private final Function1<NumPadButton, Unit> output;
    private final List<NumPadButton> disabledButtons;
    private final MutableValue<AddButtonModel> addButtonState;
    private final MutableValue<AddButtonModel> addButtonView;
    private final MutableValue<List<NumPadButton>> disabledButtonsState;
    private final MutableValue<List<NumPadButton>> disabledButtonsView;
    /**
     * Keys disabled by action states, in the order they were switched off; it never holds a key
     * twice because toggleButton adds only keys that are absent.
     */
    private final List<NumPadButton> selectedButtons;
    private final MutableValue<Boolean> canToggleCountState;
    private final MutableValue<Boolean> canToggleCountView;
    private final MutableValue<Boolean> terminalInputState;
    private final MutableValue<Boolean> terminalInputView;

    /**
     * z says the key's feature is available. An unavailable key that is not yet in selectedButtons
     * is added, and an available key that is there is removed. Every other case returns without
     * touching state, so repeated calls with the same z do nothing. Example with disabledButtons
     * [Additional]: toggleButton(Percent, false) makes the list [Additional, Percent], and a later
     * toggleButton(Percent, true) makes it [Additional] again.
     */
    private final void toggleButton(NumPadButton numPadButton, boolean z) {
        // Both update functions ignore the list they are given and return disabledButtons followed
        // by selectedButtons.
        final class RemoveButtonUpdate extends  Lambda<List<? extends NumPadButton>> implements Function1<List<? extends NumPadButton>, List<? extends NumPadButton>> {
            RemoveButtonUpdate() {
                super(1);
            }

            @Override
            public final List<NumPadButton> invoke(List<? extends NumPadButton> list) {
                Intrinsics.checkNotNullParameter(list, "it");
                return CollectionsKt.plus(NumPadPresenter.this.disabledButtons, NumPadPresenter.this.selectedButtons);
            }
        }

        final class AddButtonUpdate extends  Lambda<List<? extends NumPadButton>> implements Function1<List<? extends NumPadButton>, List<? extends NumPadButton>> {
            AddButtonUpdate() {
                super(1);
            }

            @Override
            public final List<NumPadButton> invoke(List<? extends NumPadButton> list) {
                Intrinsics.checkNotNullParameter(list, "it");
                return CollectionsKt.plus(NumPadPresenter.this.disabledButtons, NumPadPresenter.this.selectedButtons);
            }
        }

        if (this.selectedButtons.contains(numPadButton) && z) {
            this.selectedButtons.remove(numPadButton);
            StateUpdater.update(this.disabledButtonsState, (Function1) new RemoveButtonUpdate());
        } else {
            if (this.selectedButtons.contains(numPadButton) || z) {
                return;
            }
            this.selectedButtons.add(numPadButton);
            StateUpdater.update(this.disabledButtonsState, (Function1) new AddButtonUpdate());
        }
    }

    /**
     * Terminal input is on only when the count is not toggled and the config enables it: config
     * true with z false gives true, and z true always gives false. The state is written only when
     * the value actually changes.
     */
    private final void updateTerminalInput(boolean z) {
        boolean z2 = !z && this.config.getTerminalInput();
        if (this.terminalInputState.getValue().booleanValue() != z2) {
            StateUpdater.update(this.terminalInputState, new SetTerminalInput(z2));
        }
    }

    @Override
    public void onButtonClick(NumPadButton button) {
        Intrinsics.checkNotNullParameter(button, "button");
        this.output.invoke(button);
    }

    @Override
    public MutableValue<AddButtonModel> getAddButton() {
        return this.addButtonView;
    }

    @Override
    public MutableValue<List<NumPadButton>> getDisabledButtons() {
        return this.disabledButtonsView;
    }

    @Override
    public MutableValue<Boolean> getCanToggleCount() {
        return this.canToggleCountView;
    }

    @Override
    public MutableValue<Boolean> isTerminalInput() {
        return this.terminalInputView;
    }

    public void applyActionState(CalculatorActionState calculatorActionState) {
        Intrinsics.checkNotNullParameter(calculatorActionState, "actionState");
        // Both functions keep the text and set only isEnabled; SetAddButtonEnabled runs second, so
        // its result is the one left: able to add and done button not disabled.
        StateUpdater.update(this.addButtonState, new SetAddButtonText(calculatorActionState));
        StateUpdater.update(this.addButtonState, new SetAddButtonEnabled(calculatorActionState));

        // Without config permission, the count-toggle flag stays at its initial false.
        if (this.config.getCanToggleCount()) {
            StateUpdater.update(this.canToggleCountState, new SetCanToggleCount(calculatorActionState));
        }
        // Percent follows discount availability and Dot follows fraction availability.
        toggleButton(NumPadButton.Percent, calculatorActionState.isDiscountEnabled());
        toggleButton(NumPadButton.Dot, calculatorActionState.isFractionAvailable());
        updateTerminalInput(calculatorActionState.isCountToggled());
    }
}
