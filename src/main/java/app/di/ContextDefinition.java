/*
 * Builds a new SecurePreferences for the Koin factory definition each time it is requested, using
 * the Android Context resolved from the scope that asks. Both arguments are null-checked, and any
 * passed parameters are then ignored.
 */
package app.di;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import securestorage.SecurePreferences;

final class ContextDefinition extends Lambda<SecurePreferences> implements Function2<Scope, ParametersHolder, SecurePreferences> {
    public static final ContextDefinition instance = new ContextDefinition();
    ContextDefinition() { super(2); }
    @Override
    public final SecurePreferences invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Koin throws here if no Context is registered in the resolving scope; the second
        // constructor argument is always null.
        return new SecurePreferences((Context) $this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), null);
    }
}
