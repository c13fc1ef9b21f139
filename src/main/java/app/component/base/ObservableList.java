/*
 * Decompose stack navigation that forwards subscriptions straight to an inner StackNavigation but
 * hands each navigate call to a MainThreadDispatcher. As a result, stack changes and their
 * onComplete callbacks run wherever that dispatcher runs them. The dispatcher is created on the
 * first navigate call and is then reused by the same list.
 */
package app.component.base;

import app.printer9.MainThreadDispatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

final class ObservableList<C> implements com.arkivanov.decompose.router.stack.StackNavigation<C> {
    /**
     * Kotlin's lazy uses synchronized mode by default, so concurrent first navigate calls still
     * share one dispatcher.
     */
    private final Lazy model$delegate = LazyKt.lazy(ModelFactory.instance);
    private final com.arkivanov.decompose.router.stack.StackNavigation<C> delegate = com.arkivanov.decompose.router.stack.StackNavigationKt.StackNavigation();

    public ObservableList() {}

    private final MainThreadDispatcher getModel() {
        return (MainThreadDispatcher) this.model$delegate.getValue();
    }

    @Override
    public com.arkivanov.decompose.Cancellation subscribe(Function1<? super com.arkivanov.decompose.router.stack.StackNavigation.Event<C>, Unit> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Subscribing bypasses the dispatcher, so each observer receives an event whenever the
        // inner navigation emits it.
        return this.delegate.subscribe(observer);
    }

    @Override
    public void navigate(final Function1<? super List<? extends C>, ? extends List<? extends C>> transformer, final Function2<? super List<? extends C>, ? super List<? extends C>, Unit> onComplete) {
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");

        getModel().runOnMainThread(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                call();
                return Unit.INSTANCE;
            }


			public final void call() {
                final com.arkivanov.decompose.router.stack.StackNavigation childStack = ObservableList.this.delegate;

                childStack.navigate(transformer, onComplete);
            }
        });
    }
}
