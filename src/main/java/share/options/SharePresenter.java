/*
 * Offers two share modes, email and QR code, and passes the user's choice to a caller-supplied
 * callback. requestSelection stores the callback, sets the busy flag from its boolean argument and
 * calls reset. selectOption later hands the chosen mode to the stored callback, if there is one,
 * and calls stop. start clears the stored callback, so a start after requestSelection leaves a
 * later selection unreported.
 */
package share.options;

import app.ui.controller.BasePresenter;

import app.domain.PrintMode;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.decompose.value.MutableValue;
import state.StateFactory;
import state.StateUpdater;

import java.util.List;

/**
 * Presenter for sharing options
 */
public final class SharePresenter extends BasePresenter
        implements ShareOptionsView {
    /**
     * The option list is set once here; nothing in this class changes it.
     */
    private final MutableValue<List<PrintMode>> optionsState = StateFactory.create(CollectionsKt.listOf(
            PrintMode.EMail,
            PrintMode.QRCode
    ));
    private final MutableValue<List<PrintMode>> optionsFlow = optionsState;
    private final MutableValue<Boolean> busyState = StateFactory.create(false);
    private final MutableValue<Boolean> busyFlow = busyState;
    private Function1<? super PrintMode, Unit> resultCallback;

    public SharePresenter() {
        super(null, false, 3, null);
    }

    @Override
    public void selectOption(PrintMode option) {
        Intrinsics.checkNotNullParameter(option, "option");
        Function1<? super PrintMode, Unit> consumer = resultCallback;
        // With no callback stored, as before any request or after start, the selection is dropped,
        // but stop still runs.
        if (consumer != null) consumer.invoke(option);
        stop();
    }

    @Override
    public void start() {
        super.start();
        resultCallback = null;
    }

    @Override
    public MutableValue<List<PrintMode>> getOptions() {
        return optionsFlow;
    }

    @Override
    public MutableValue<Boolean> getBusy() {
        return busyFlow;
    }

    public void requestSelection(boolean append, Function1<? super PrintMode, Unit> resultCallback) {
        Intrinsics.checkNotNullParameter(resultCallback, "result");
        this.resultCallback = resultCallback;
        // The busy flag is overwritten with append, whatever its current value.
        StateUpdater.update(busyState, new BusyFlagUpdate(append));
        reset();
    }
}
