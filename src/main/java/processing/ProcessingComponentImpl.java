/*
 * Screen component that shows a processing state. It keeps one loading flag in two forms, a
 * Decompose value and a coroutine state flow, and startLoading and stopLoading set both together.
 * Lifecycle, state keeping, instance keeping and back handling all come from the wrapped context.
 * A no-op back callback is registered at construction, so back presses reaching it do nothing.
 */
package processing;

import app.db.KeyRegistry;
import app.parcel.ParcelableRegistry;
import app.printer9.ResourceUtils;
import com.arkivanov.essenty.backhandler.BackCallbackKt;
import com.arkivanov.essenty.backhandler.BackHandler;
import com.arkivanov.essenty.lifecycle.Lifecycle;
import com.arkivanov.decompose.ComponentContext;
import java.util.List;
import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import scope.ScopeOwner;
import com.arkivanov.decompose.value.Value;
import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;
import toolbar.TopBar;
import state.StateUpdater;

public final class ProcessingComponentImpl implements ProcessingComponent, ScopeOwner, ComponentContext {
    private final ComponentContext context;
    private final boolean dismissable;
    /**
     * Same object as loading, exposed read-only through getLoading().
     */
    private final Value<Boolean> loadingState;
    private final MutableValue<Boolean> loading;
    /**
     * Separate from loading; in this class only startLoading and stopLoading set it, and they set
     * the flow before the value.
     */
    private final MutableStateFlow<Boolean> loadingFlow;
    private Function0<Unit> onDismiss;
    private String title;
    private final List<TopBar.BarAction> items;

    public ProcessingComponentImpl(ComponentContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.dismissable = true;
        // The title is read once from string resources at construction and is not refreshed later.
        this.title = ResourceUtils.getString(KeyRegistry.StringResourcesHolder.getProcessingTitle());
        this.items = CollectionsKt.emptyList();
        // Both forms start false, so no processing is shown until startLoading runs.
        MutableValue state = MutableValueBuilderKt.MutableValue(false);
        this.loading = state;
        this.loadingState = state;
        this.loadingFlow = StateFlowKt.MutableStateFlow(false);
        // Registers an enabled back callback with priority 0 whose action does nothing, so back
        // presses handled here have no effect.
        getBackHandler().register(BackCallbackKt.BackCallback(true, 0, null, null, null, ProcessingComponentImplNoOp.INSTANCE));
    }

    @Override
    public BackHandler getBackHandler() {
        return this.context.getBackHandler();
    }

    @Override
    public void startLoading() {
        // The flow changes first, so observers of the two forms can briefly see different values.
        getLoadingFlow().setValue(Boolean.TRUE);
        StateUpdater.update(this.loading, ProcessingComponentImplTrue.INSTANCE);
    }

    @Override
    public Function0<Unit> getOnDismiss() {
        return this.onDismiss;
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public org.koin.core.Koin getScope() {
        return ScopeOwner.DefaultImpls.getScope(this);
    }

    @Override
    public List<TopBar.BarAction> getItems() {
        return this.items;
    }

    @Override
    public Value<Boolean> getLoading() {
        return this.loadingState;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public boolean isDismissable() {
        // Always true for this component.
        return this.dismissable;
    }

    @Override
    public void stopLoading() {
        getLoadingFlow().setValue(Boolean.FALSE);
        // Same order as startLoading: the flow first, then the value.
        StateUpdater.update(this.loading, ProcessingComponentImplFalse.INSTANCE);
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.context.getLifecycle();
    }

    @Override
    public InstanceKeeper getInstanceKeeper() {
        return this.context.getInstanceKeeper();
    }

    @Override
    public MutableStateFlow<Boolean> getLoadingFlow() {
        return loadingFlow;
    }

    @Override
    public com.arkivanov.essenty.statekeeper.StateKeeper getStateKeeper() {
        return this.context.getStateKeeper();
    }

    @Override
    public com.arkivanov.decompose.ComponentContextFactory<ComponentContext> getComponentContextFactory() {
        return this.context.getComponentContextFactory();
    }
}
