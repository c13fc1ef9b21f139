/*
 * Holds the bank list for a selection step and hands the user's choice to one pending callback.
 * loadBanks stores the callback, replaces the list and calls reset. selectBank passes the chosen
 * bank to that callback and then stops. start first answers any callback still pending with null,
 * then starts.
 */
package banks;

import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;

import app.ui.controller.BasePresenter;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.user.message.PelneLinBank;

public final class BankSelectorViewModel extends BasePresenter implements BankSelector {
    /**
     * Null when no answer is pending. loadBanks sets it, and invokeCallback clears it after each
     * delivery, so a second selectBank does not reach the same callback.
     */
    private Function1<? super PelneLinBank, Unit> callback;
    /**
     * Starts as an empty list, so getBanks yields no banks until loadBanks runs.
     */
    private final MutableValue<List<PelneLinBank>> banksSource = MutableValueBuilderKt.MutableValue(CollectionsKt.emptyList());
    @Override
    public MutableValue<List<PelneLinBank>> getBanks() {
        return banks;
    }

    /**
     * This is the same object as banksSource, so getBanks returns the instance that loadBanks
     * updates.
     */
    private final MutableValue<List<PelneLinBank>> banks = banksSource;

    public BankSelectorViewModel() {
        super(null, false, 3, null);
    }

    // Hands the result to the pending callback once, then forgets it.
    private final void invokeCallback(PelneLinBank bank) {
        Function1<? super PelneLinBank, Unit> currentCallback = this.callback;
        if (currentCallback != null) {
            currentCallback.invoke(bank);
        }
        this.callback = null;
    }

    @Override
    public void start() {
        // A callback left from an earlier load gets null here rather than being kept past the
        // start.
        invokeCallback(null);
        super.start();
    }

    @Override
    public void selectBank(PelneLinBank bank) {
        Intrinsics.checkNotNullParameter(bank, "bank");
        invokeCallback(bank);
        stop();
    }

    public void loadBanks(List<PelneLinBank> from, Function1<? super PelneLinBank, Unit> callback) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(callback, "callBack");
        this.callback = callback;
        // ReplaceBanksLambda ignores the current list and returns from, so this replaces the whole
        // list that observers of getBanks see.
        MutableValueExtKt.update(this.banksSource, new ReplaceBanksLambda(from));
        reset();
    }
}
