/*
 * Maps a field set to a copy whose editable flag is the captured boolean.
 */
package cheque.editor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EditableUpdate extends Lambda<SolvoTec.PelriNor> implements Function1<SolvoTec.PelriNor, SolvoTec.PelriNor> {
    final boolean flag;

    EditableUpdate(boolean editable) {
        super(1);
        this.flag = editable;
    }

    @Override
    public final SolvoTec.PelriNor invoke(SolvoTec.PelriNor fields) {
        Intrinsics.checkNotNullParameter(fields, "it");
        // Mask 30 = 2+4+8+16 keeps all four fields; bit 1 is clear, so editable takes flag.
        return SolvoTec.PelriNor.copy$default(fields, this.flag, null, null, null, null, 30, null);
    }
}
