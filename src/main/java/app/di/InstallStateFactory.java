/*
 * Koin definition lambda for InstallState that returns a new DefaultInstallState and reads neither
 * the scope nor the parameters.
 */
package app.di;

import app.install.DefaultInstallState;
import app.install.InstallState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class InstallStateFactory extends Lambda<InstallState> implements Function2<Scope, ParametersHolder, InstallState> {
    public static final InstallStateFactory INSTANCE = new InstallStateFactory();

    InstallStateFactory() {
        super(2);
    }

    @Override
    public final InstallState invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // StorageModule registers this as a singleton, so this constructor runs once per
        // container, at start if the module is eager.
        return new DefaultInstallState();
    }
}
