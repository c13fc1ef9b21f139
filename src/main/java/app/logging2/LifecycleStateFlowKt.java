/*
 * Bridges a Decompose Value to a coroutine StateFlow. The flow starts with the value's current
 * content, and an observer subscribed to the Value copies each later state into it. When the given
 * lifecycle reports onDestroy, that subscription is cancelled and the flow keeps its last state.
 * Callers get a read-only view, and only the observer writes the backing MutableStateFlow.
 */
package app.logging2;

import com.arkivanov.decompose.value.Value;

import com.arkivanov.essenty.lifecycle.Lifecycle;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LifecycleStateFlowKt {
    public static final <T> StateFlow<T> toFlow(final Value<? extends T> value, Lifecycle lifeCycle) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        Intrinsics.checkNotNullParameter(lifeCycle, "lifeCycle");
        // Seeding with the current value means collectors see a state before any change. A
        // StateFlow also skips an update equal to its current value.
        final MutableStateFlow<T> stateFlow = StateFlowKt.MutableStateFlow(value.getValue());
        final class StateObserver extends Lambda implements Function1 {
            StateObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                // The unchecked cast trusts the Value to emit T. The check in updateState throws
                // on a null state, so the source must not emit null.
                updateState((T) obj);
                return Unit.INSTANCE;
            }

            public final void updateState(T state) {
                Intrinsics.checkNotNullParameter(state, "state");
                stateFlow.setValue(state);
            }
        }
        final StateObserver stateObserver = new StateObserver();
        // The cancellation handle is kept so that onDestroy can detach the observer.
        final com.arkivanov.decompose.Cancellation cancellation = value.subscribe(stateObserver);
        // The observer is removed again when the lifecycle is destroyed.
        lifeCycle.subscribe(new Lifecycle.Callbacks() {
            @Override
            public void onStop() {
                // This callback and the other non-destroy callbacks only delegate to the
                // interface's default implementations.
                Lifecycle.Callbacks.DefaultImpls.onStop(this);
            }

            @Override
            public void onDestroy() {
                // After this the flow receives no more updates but still holds the last state.
                cancellation.cancel();
            }

            @Override
            public void onStart() {
                Lifecycle.Callbacks.DefaultImpls.onStart(this);
            }

            @Override
            public void onCreate() {
                Lifecycle.Callbacks.DefaultImpls.onCreate(this);
            }

            @Override
            public void onPause() {
                Lifecycle.Callbacks.DefaultImpls.onPause(this);
            }

            @Override
            public void onResume() {
                Lifecycle.Callbacks.DefaultImpls.onResume(this);
            }
        });
        return FlowKt.asStateFlow(stateFlow);
    }
}
