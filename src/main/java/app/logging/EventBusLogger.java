package app.logging;

import f20.Intrinsics;
import time2.KoinPlatformTools;
import r10.Lazy;
import r10.LazyKt;
import app.state.SnackBarEvent;
import app.state.StateStore;
import x60.Koin;
import scope.KoinComponent;

/**
 * Alerts implementation that shows each logged message as a snackbar by posting a ShowMessage
 * event to the StateStore.
 */
public final class EventBusLogger implements Alerts, KoinComponent {
    private final Lazy eventBus$delegate;

    public EventBusLogger() {
        // The StateStore sits behind a Lazy delegate built from EventBusProvider, with no
        // qualifier and no parameters.
        this.eventBus$delegate = LazyKt.b(KoinPlatformTools.a.b(), new EventBusProvider(this, null, null));
    }

    private final StateStore getEventBus() {
        return (StateStore)this.eventBus$delegate.getValue();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void log(String message) {
        Intrinsics.i(message, "message");
        // Each call posts a new event, so the same message logged twice is shown twice.
        this.getEventBus().updateState(new SnackBarEvent.ShowMessage(message));
    }
}
