/*
 * Shows each logged message to the user by sending it to a StateStore as a
 * SnackBarEvent.ShowMessage state update. The store is looked up through Koin only on the first
 * log call, by EventBusProvider in Koin's default lazy mode, and is then kept for later calls.
 */
package app.logging;

import kotlin.jvm.internal.Intrinsics;
import org.koin.mp.KoinPlatformTools;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.state.SnackBarEvent;
import app.state.StateStore;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class EventBusLogger implements Alerts, KoinComponent {
    private final Lazy eventBus$delegate;

    public EventBusLogger() {
        // A null qualifier and null parameters select the default StateStore binding.
        this.eventBus$delegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new EventBusProvider(this, null, null));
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
        Intrinsics.checkNotNullParameter(message, "message");
        this.getEventBus().updateState(new SnackBarEvent.ShowMessage(message));
    }
}
