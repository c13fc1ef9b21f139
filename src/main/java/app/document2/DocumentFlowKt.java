/*
 * Assembles the document details flow from a sale document. It builds a details model and a
 * DocumentFlowImpl around it, then links them in both directions.
 */
package app.document2;

import app.cheque4.SaleDocument;

import cashbox.documents.details.CashBoxDocDetailsModel;

import app.session.SessionProvider;

import com.arkivanov.decompose.ComponentContext;

import documents.DocumentFlow;
import flow.DocumentFlowImpl;
import app.cashbox.docs.CashBoxDocsFlowComponent;

public final class DocumentFlowKt {
    public static final DocumentFlow createDocumentFlow(SessionProvider sessionProvider, ComponentContext appContext, CashBoxDocsFlowComponent flowSource, SaleDocument saleDocument) {
        CashBoxDocDetailsModel cashBoxDocDetailsModel = new CashBoxDocDetailsModel(saleDocument);
        // The flow takes the model in its constructor, so the model's link back to the flow can
        // only be set after this line.
        DocumentFlowImpl documentFlowImpl = new DocumentFlowImpl(appContext, flowSource, cashBoxDocDetailsModel);
        // the model reports its results back to the flow
        cashBoxDocDetailsModel.setOutput(documentFlowImpl);
        return documentFlowImpl;
    }
}
