package app.session;

import app.lifecycle.RootModel;

import app.root.ParentFlow;

import app.root.RootComponent;

import f20.Intrinsics;

import com.arkivanov.decompose.ComponentContext;

import x60.Koin;

import scope.KoinComponent;

/**
 * Single shared instance; its dependencies come from the Koin container through getKoin.
 */
public final class SessionProvider implements KoinComponent {
    public static final SessionProvider instance = new SessionProvider();

    private SessionProvider() {
    }

    @Override // scope.KoinComponent
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final ParentFlow createSession(ComponentContext context) {
        Intrinsics.i(context, "context");
        RootModel rootModel = new RootModel();
        RootComponent rootComponent = new RootComponent(context, rootModel);
        // The model and component refer to each other, so the output is linked after both exist.
        // Each call builds a fresh pair.
        rootModel.setOutput(rootComponent);
        return rootComponent;
    }
}
