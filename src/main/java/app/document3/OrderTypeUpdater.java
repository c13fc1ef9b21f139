/*
 * Update function for the buttons model: mask 1 keeps the current save flag (the false passed in
 * is ignored) and sets print to true only when the captured type is Order, so any other type
 * disables print.
 */
package app.document3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.cheque4.ChequeInfo;

final class OrderTypeUpdater extends Lambda<DocumentView.ButtonsModel> implements Function1<DocumentView.ButtonsModel, DocumentView.ButtonsModel> {

    final ChequeInfo.Type type;

    OrderTypeUpdater(ChequeInfo.Type chequeType) {
        super(1);
        this.type = chequeType;
    }

    @Override // kotlin.jvm.functions.Function1
    public final DocumentView.ButtonsModel invoke(DocumentView.ButtonsModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return DocumentView.ButtonsModel.copy$default(it, false, this.type == ChequeInfo.Type.Order, 1, null);
    }
}
