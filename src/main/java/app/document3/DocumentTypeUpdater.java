/*
 * Update function that ignores the current value and returns the cheque type captured at
 * construction; DocumentPresenter.showItems uses it to overwrite its type state.
 */
package app.document3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.cheque4.ChequeInfo;

final class DocumentTypeUpdater extends Lambda<ChequeInfo.Type> implements Function1<ChequeInfo.Type, ChequeInfo.Type> {

    final ChequeInfo.Type type;

    DocumentTypeUpdater(ChequeInfo.Type chequeType) {
        super(1);
        this.type = chequeType;
    }

    @Override // kotlin.jvm.functions.Function1
    public final ChequeInfo.Type invoke(ChequeInfo.Type it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return this.type;
    }
}
