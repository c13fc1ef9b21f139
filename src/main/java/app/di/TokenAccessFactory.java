/*
 * Koin definition lambda for TokenAccess that returns a new TokenStore on each call, ignoring the
 * scope and parameters.
 */
package app.di;

import app.token3.TokenAccess;
import app.token3.TokenStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class TokenAccessFactory extends Lambda<TokenAccess> implements Function2<Scope, ParametersHolder, TokenAccess> {
    public static final TokenAccessFactory INSTANCE = new TokenAccessFactory();

    TokenAccessFactory() {
        super(2);
    }

    @Override
    public final TokenAccess invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        // Kotlin null checks on both arguments; a null argument throws, naming the parameter,
        // before the store is built.
        Intrinsics.checkNotNullParameter(it, "it");
        return new TokenStore();
    }
}
