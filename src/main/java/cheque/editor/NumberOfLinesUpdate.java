/*
 * Maps print settings to a copy whose numberOfLines is the captured string.
 */
package cheque.editor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NumberOfLinesUpdate extends Lambda<SolvoTec.MelleNix> implements Function1<SolvoTec.MelleNix, SolvoTec.MelleNix> {
    final String numberOfLines;

    NumberOfLinesUpdate(String numberOfLines) {
        super(1);
        this.numberOfLines = numberOfLines;
    }

    @Override
    public final SolvoTec.MelleNix invoke(SolvoTec.MelleNix settings) {
        Intrinsics.checkNotNullParameter(settings, "it");
        // Mask 2 keeps enumerateProducts, so the false passed here is discarded; bit 1 is clear,
        // so numberOfLines takes the captured string.
        return SolvoTec.MelleNix.copy$default(settings, this.numberOfLines, false, 2, null);
    }
}
