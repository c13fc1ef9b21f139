/*
 * Builds the receipt screen for a sale document. A payment result model wraps the document, and a
 * receipt view model wraps the context, the flow and that model. The model's output is then
 * pointed back at the view model, which is returned as the ReceiptContract.
 */
package app.sale2;

import app.cheque4.SaleDocument;
import com.arkivanov.decompose.ComponentContext;
import app.filter.ZenroVioFlowComponent2;
import app.payment10.PaymentResultModel;
import app.session.SessionProvider;
import checkout.receipt.ReceiptContract;
import checkout.receipt.ReceiptViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SylaLorFactoryKt {
    public static final ReceiptContract createSylaLor(SessionProvider sessionProvider, ComponentContext context, ZenroVioFlowComponent2 flow, SaleDocument saleDocument) {
        Intrinsics.checkNotNullParameter(sessionProvider, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(saleDocument, "saleDocument");
        PaymentResultModel paymentResultModel = new PaymentResultModel(saleDocument);
        ReceiptViewModel receiptViewModel = new ReceiptViewModel(context, flow, paymentResultModel);
        // The output can only be set once the view model exists, so the model and view model end
        // up referring to each other.
        paymentResultModel.setOutput(receiptViewModel);
        return receiptViewModel;
    }
}
