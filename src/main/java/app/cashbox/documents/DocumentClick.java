package app.cashbox.documents;

import app.cashbox.documents2.CashBoxDocsComponent;
import app.cheque.model.DocumentModel;

import f20.u_2;

import r10.h0_2;

final class DocumentClick extends u_2 implements e20.a_2 {
    final CashBoxDocsComponent component;
    final DocumentModel document;

    DocumentClick(CashBoxDocsComponent component, DocumentModel document) {
        super(0);
        this.component = component;
        this.document = document;
    }

    @Override
    public Object F() {
        select();
        return h0_2.a;
    }

    /**
     * Only the document id reaches the component, read when the click happens.
     */
    public final void select() {
        component.onDocumentClick(document.getId());
    }
}
