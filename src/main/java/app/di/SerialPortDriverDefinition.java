package app.di;

import e20.Function2;

import f20.Intrinsics;
import f20.Lambda;

import util.params.ParametersHolder;

import i70.Scope;

import credentials.CredentialProvider;
import credentials.CredentialService;

/**
 * Returns a new CredentialService as the CredentialProvider on each call. Scope and parameters are
 * never read, so lookup arguments are ignored.
 */
final class SerialPortDriverDefinition extends Lambda<CredentialProvider> implements Function2<Scope, ParametersHolder, CredentialProvider> {
    public static final SerialPortDriverDefinition INSTANCE = new SerialPortDriverDefinition();

    SerialPortDriverDefinition() {
        super(2);
    }

    @Override
    public final CredentialProvider invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        return new CredentialService();
    }
}
