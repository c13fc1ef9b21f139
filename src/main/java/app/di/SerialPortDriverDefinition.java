/*
 * Koin definition lambda returning a new CredentialService typed as CredentialProvider. The scope
 * and parameters are null-checked and otherwise unused.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import credentials.CredentialProvider;
import credentials.CredentialService;

final class SerialPortDriverDefinition extends Lambda<CredentialProvider> implements Function2<Scope, ParametersHolder, CredentialProvider> {
    public static final SerialPortDriverDefinition INSTANCE = new SerialPortDriverDefinition();

    SerialPortDriverDefinition() {
        super(2);
    }

    @Override
    public final CredentialProvider invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // The constructor takes no arguments, so every call produces an equally fresh,
        // unconfigured instance.
        return new CredentialService();
    }
}
