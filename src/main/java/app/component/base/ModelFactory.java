/*
 * Shared no-argument factory that builds a new MainThreadDispatcher on each call; ObservableList
 * hands it to a lazy, so each list creates its dispatcher once.
 */
package app.component.base;

import app.printer9.MainThreadDispatcher;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ModelFactory extends Lambda<MainThreadDispatcher> implements Function0<MainThreadDispatcher> {
    public static final ModelFactory instance = new ModelFactory();

    ModelFactory() {
        super(0);
    }

    @Override
    public final MainThreadDispatcher invoke() {
        return new MainThreadDispatcher();
    }
}
