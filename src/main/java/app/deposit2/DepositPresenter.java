/*
 * Backs the deposit and withdrawal confirmation screen. Each show method stores the caller's
 * confirm callback, replaces the published model with localized titles, one signed line per
 * movement and the mapped resulting balances, and then shows the screen. close runs whichever
 * callback was stored last, and getModel exposes the same value that the show methods update.
 * Until a show method runs, the model holds every DepositModel default and close does nothing.
 */
package app.deposit2;

import app.db.KeyRegistry;
import app.domain.CashInBox;
import app.logging2.DecimalKt;
import app.mapper.PaymentMapper;
import app.printer9.ResourceUtils;
import raltenex.CashViewModel;
import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;
import app.ui.controller.BasePresenter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import state.StateFactory;
import state.StateUpdater;

public final class DepositPresenter extends BasePresenter implements DepositContract {
    private final MutableValue<DepositContract.DepositModel> depositState;
    /**
     * Alias of depositState returned by getModel, so readers observe each update.
     */
    private final MutableValue<DepositContract.DepositModel> melriLor;
    /**
     * Null until the first show call; each show call overwrites it and close does not clear it, so
     * closing twice runs it twice.
     */
    private Function0<Unit> onConfirm;

    public DepositPresenter() {
        super(null, false, 3, null);
        // Mask 63 sets all six default bits: empty titles, empty lists and isAddition true.
        this.depositState = StateFactory.create(new DepositContract.DepositModel(null, null, false, null, null, null, 63, null));
        this.melriLor = this.depositState;
    }

    @Override
    public void close() {
        Function0<Unit> function0 = this.onConfirm;
        // Covers a close that comes before any show method has stored a callback.
        if (function0 != null) {
            function0.invoke();
        }
    }

    public final void showDeposit(List<CashInBox> deposit, List<CashInBox> result, Function0<Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(deposit, "deposit");
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        this.onConfirm = onConfirm;
        // The previous model is ignored; the new one is built entirely from the arguments and the
        // current string resources.
        StateUpdater.update(this.depositState, it -> {
            KeyRegistry resourcesHolder = KeyRegistry.INSTANCE;
            String title = ResourceUtils.getString(resourcesHolder.depositTitle());
            String ioTitle = ResourceUtils.getString(resourcesHolder.depositIoTitle());
            String buttonTitle = ResourceUtils.getString(resourcesHolder.depositButtonTitle());
            ArrayList<CashViewModel> ioList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deposit, 10));
            Iterator<CashInBox> iterator = deposit.iterator();
            while (iterator.hasNext()) {
                CashInBox cashInBox = iterator.next();
                // Each movement becomes one row: its currency, that currency's symbol, and text
                // made of a plus sign, the two-decimal amount, a space and the currency constant's
                // name; a value of 5 gives '+', then the formatted 5, then the name.
                CashViewModel cashViewModel = new CashViewModel(cashInBox.getCurrency(), cashInBox.getCurrency().getSymbol(), "+" + DecimalKt.formatTwoDecimals(cashInBox.getValue()) + " " + cashInBox.getCurrency().name());

                ioList.add(cashViewModel);
            }
            ArrayList<CashViewModel> resultList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(result, 10));
            Iterator<CashInBox> resultIterator = result.iterator();
            while (resultIterator.hasNext()) {
                CashInBox resultItem = resultIterator.next();
                // Resulting balances go through the shared mapper instead, so no sign prefix is
                // added to them here.
                CashViewModel cashViewModel2 = PaymentMapper.toModel(resultItem);

                resultList.add(cashViewModel2);
            }
            // isAddition true marks a deposit; showWithdrawal builds the same shape with false.
            return new DepositContract.DepositModel(title, ioTitle, true, buttonTitle, ioList, resultList);
        });
        // show runs after the update, so the screen opens on the new model and callback.
        show();
    }

    public final void showWithdrawal(List<CashInBox> deposit, List<CashInBox> result, Function0<Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(deposit, "deposit");
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        this.onConfirm = onConfirm;
        StateUpdater.update(this.depositState, it -> {
            KeyRegistry resourcesHolder = KeyRegistry.INSTANCE;
            String title = ResourceUtils.getString(resourcesHolder.withdrawalTitle());
            String ioTitle = ResourceUtils.getString(resourcesHolder.withdrawalIoTitle());
            String buttonTitle = ResourceUtils.getString(resourcesHolder.withdrawalButtonTitle());
            ArrayList<CashViewModel> ioList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deposit, 10));
            Iterator<CashInBox> iterator = deposit.iterator();
            while (iterator.hasNext()) {
                CashInBox cashInBox = iterator.next();
                // Same row format as a deposit, but with a minus sign in front.
                CashViewModel cashViewModel = new CashViewModel(cashInBox.getCurrency(), cashInBox.getCurrency().getSymbol(), "-" + DecimalKt.formatTwoDecimals(cashInBox.getValue()) + " " + cashInBox.getCurrency().name());

                ioList.add(cashViewModel);
            }
            ArrayList<CashViewModel> resultList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(result, 10));
            Iterator<CashInBox> resultIterator = result.iterator();
            while (resultIterator.hasNext()) {
                CashInBox cashInBox2 = resultIterator.next();
                CashViewModel cashViewModel2 = PaymentMapper.toModel(cashInBox2);

                resultList.add(cashViewModel2);
            }
            return new DepositContract.DepositModel(title, ioTitle, false, buttonTitle, ioList, resultList);
        });
        show();
    }

    @Override
    public MutableValue<DepositContract.DepositModel> getModel() {
        return this.melriLor;
    }
}
