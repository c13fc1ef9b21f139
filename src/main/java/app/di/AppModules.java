package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class AppModules {
    // Koin module with the storage definitions, not created at start
    private static final Module module = ModuleDSLKt.module(false, AppModule.INSTANCE);
    /**
     * Returns the same module instance on every call, built once when the class loads.
     */
    public static final Module getModule() {
        return module;
    }
}
