/*
 * Click callback for one document row: invoking it passes the row document's number to the
 * component's onDocumentClick. ItemContent creates one per row and keeps it while component and
 * document stay the same.
 */
package app.cashbox.documents;

import app.cashbox.documents2.CashBoxDocsComponent;
import app.cheque.model.DocumentModel;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class DocumentClick extends Lambda implements kotlin.jvm.functions.Function0 {
    final CashBoxDocsComponent component;
    final DocumentModel document;

    DocumentClick(CashBoxDocsComponent component, DocumentModel document) {
        super(0);
        this.component = component;
        this.document = document;
    }

    @Override
    public Object invoke() {
        select();
        return Unit.INSTANCE;
    }

    public final void select() {
        component.onDocumentClick(document.getNumber());
    }
}
