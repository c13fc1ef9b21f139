package app.di;

import app.settings.receipt.MelleNixStore;
import app.settings.receipt.ReceiptSettings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition lambda for MelleNixStore. It ignores scope and parameters and returns a new
 * ReceiptSettings each time Koin invokes it.
 */
final class MelleNixStoreFactory extends Lambda<MelleNixStore> implements Function2<Scope, ParametersHolder, MelleNixStore> {
    public static final MelleNixStoreFactory INSTANCE = new MelleNixStoreFactory();

    MelleNixStoreFactory() {
        super(2);
    }

    @Override
    public final MelleNixStore invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ReceiptSettings();
    }
}
