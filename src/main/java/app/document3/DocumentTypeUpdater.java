package app.document3;

import e20.Function1;

import f20.Intrinsics;
import f20.Lambda;

import app.cheque4.ChequeInfo;

final class DocumentTypeUpdater extends Lambda<ChequeInfo.ChequeType> implements Function1<ChequeInfo.ChequeType, ChequeInfo.ChequeType> {

    final ChequeInfo.ChequeType type;

    DocumentTypeUpdater(ChequeInfo.ChequeType chequeType) {
        super(1);
        this.type = chequeType;
    }

    /**
     * The current type is ignored, and the state always becomes the type captured at construction.
     */
    @Override // e20.Function1
    public final ChequeInfo.ChequeType invoke(ChequeInfo.ChequeType it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return this.type;
    }
}
