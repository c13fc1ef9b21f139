/*
 * Maps print settings to a copy whose enumerateProducts flag is the captured boolean.
 */
package cheque.editor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EnumerateProductsUpdate extends Lambda<SolvoTec.MelleNix> implements Function1<SolvoTec.MelleNix, SolvoTec.MelleNix> {
    final boolean flag;

    EnumerateProductsUpdate(boolean enumerateProducts) {
        super(1);
        this.flag = enumerateProducts;
    }

    @Override
    public final SolvoTec.MelleNix invoke(SolvoTec.MelleNix settings) {
        Intrinsics.checkNotNullParameter(settings, "it");
        // Mask 1 keeps numberOfLines, so the null passed here is discarded; bit 2 is clear, so
        // enumerateProducts takes flag.
        return SolvoTec.MelleNix.copy$default(settings, null, this.flag, 1, null);
    }
}
