package app.document3;

import e20.Function1;

import f20.Intrinsics;
import f20.Lambda;

import app.cheque4.ChequeInfo;

final class DocumentTypeUpdater extends Lambda<ChequeInfo.Type> implements Function1<ChequeInfo.Type, ChequeInfo.Type> {

    final ChequeInfo.Type type;

    DocumentTypeUpdater(ChequeInfo.Type chequeType) {
        super(1);
        this.type = chequeType;
    }

    /**
     * The current type is ignored, and the state always becomes the type captured at construction.
     */
    @Override // e20.Function1
    public final ChequeInfo.Type invoke(ChequeInfo.Type it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return this.type;
    }
}
