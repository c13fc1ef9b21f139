/*
 * Singleton Koin component that builds a session root: a fresh RootModel and a RootComponent over
 * the given Decompose context, returned as a ParentFlow.
 */
package app.session;

import app.lifecycle.RootModel;

import app.root.ParentFlow;

import app.root.RootComponent;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.decompose.ComponentContext;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

public final class SessionProvider implements KoinComponent {
    public static final SessionProvider instance = new SessionProvider();

    private SessionProvider() {
    }

    @Override // scope.KoinComponent
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final ParentFlow createSession(ComponentContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        RootModel rootModel = new RootModel();
        RootComponent rootComponent = new RootComponent(context, rootModel);
        // The model keeps the component as its output and the component holds the model, so each
        // call yields a new linked pair.
        rootModel.setOutput(rootComponent);
        return rootComponent;
    }
}
