package app.component.base;

import app.printer9.MainThreadDispatcher;

import e20.Function0;
import e20.Function1;
import e20.Function2;

import f20.Intrinsics;

import java.util.List;

import r10.Lazy;
import r10.LazyKt;
import r10.Unit;

/**
 * Observer registration goes straight to the delegate, but list transformations are handed to a
 * MainThreadDispatcher first.
 */
final class ObservableList<C> implements ao.e_2<C> {
    /**
     * Lazy, so the dispatcher is only created once the first transformation is requested.
     */
    private final Lazy model$delegate = LazyKt.a(ModelFactory.instance);
    private final ao.e_2<C> delegate = ao.f_2.a();

    public ObservableList() {}

    private final MainThreadDispatcher getModel() {
        return (MainThreadDispatcher) this.model$delegate.getValue();
    }

    @Override
    public void a(Function1<? super ao.g_2.a_2<C>, Unit> observer) {
        Intrinsics.i(observer, "observer");
        this.delegate.a(observer);
    }

    @Override
    public void b(final Function1<? super List<? extends C>, ? extends List<? extends C>> transformer, final Function2<? super List<? extends C>, ? super List<? extends C>, Unit> onComplete) {
        Intrinsics.i(transformer, "transformer");
        Intrinsics.i(onComplete, "onComplete");

        // The delegate's transform call runs inside the block given to the dispatcher, not here;
        // add and remove of observers skip this hop.
        getModel().f(new Function0<Unit>() {
            @Override
            public Unit F() {
                call();
                return Unit.a;
            }


			public final void call() {
                final ao.e_2 childStack = ObservableList.this.delegate;

                childStack.b(transformer, onComplete);
            }
        });
    }

    @Override
    public void c(Function1<? super ao.g_2.a_2<C>, Unit> observer) {
        Intrinsics.i(observer, "observer");
        this.delegate.c(observer);
    }
}
