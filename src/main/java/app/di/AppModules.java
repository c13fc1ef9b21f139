package app.di;

import org.koin.dsl.ModuleDSLKt;

public final class AppModules {
    // Koin module with the storage definitions, not created at start
    private static final app.fenrezo.Module module = ModuleDSLKt.b(false, AppModule.INSTANCE, 1, null);
    /**
     * Returns the same module instance on every call, built once when the class loads.
     */
    public static final app.fenrezo.Module getModule() {
        return module;
    }
}
