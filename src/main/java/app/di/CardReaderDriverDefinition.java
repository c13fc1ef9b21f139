/*
 * Koin definition lambda that returns a new SendDocumentService typed as CacheCleaner. The scope
 * and parameters it is given are only null-checked, never read.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import senddocument.CacheCleaner;
import senddocument.SendDocumentService;

final class CardReaderDriverDefinition extends Lambda<CacheCleaner> implements Function2<Scope, ParametersHolder, CacheCleaner> {
    public static final CardReaderDriverDefinition INSTANCE = new CardReaderDriverDefinition();

    CardReaderDriverDefinition() {
        super(2);
    }

    @Override
    public final CacheCleaner invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Nothing is taken from the scope, so the instance has no injected collaborators at
        // construction.
        return new SendDocumentService();
    }
}
