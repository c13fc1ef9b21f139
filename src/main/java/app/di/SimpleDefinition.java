/*
 * Supplies the Koin factory definition for Base64Decoder: each lookup null-checks the scope and
 * parameters, then returns a new decoder built with no dependencies, so callers never share a
 * decoder instance and any passed parameters are ignored.
 */
package app.di;

import app.encoding.Base64Decoder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SimpleDefinition extends Lambda<Base64Decoder> implements Function2<Scope, ParametersHolder, Base64Decoder> {
    public static final SimpleDefinition instance = new SimpleDefinition();
    SimpleDefinition() { super(2); }
    @Override
    public final Base64Decoder invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new Base64Decoder();
    }
}
