package rollback

import app.cheque4.SaleDocument
import app.pelvolin.ExtraPrintable
import payment.PaymentRollBack
import printable.Printable
import rollback3.RollBackDocument

/** The fiscal rollback of a sale (RollBackUseCase implements it). */
interface FiscalService {
    /** cashierName null: the current user's (CashBoxService fills it in). */
    suspend fun createFiscalRollBack(
        document: SaleDocument,
        paymentRollBacks: List<PaymentRollBack>,
        cashierName: String?,
        extraPrintable: ExtraPrintable,
        comments: List<Printable.Comment>
    ): RollBackDocument

    /** The rollback asked for on the document details screen: in the current user's name, nothing printed around it. */
    suspend fun createRollBack(document: SaleDocument, paymentRollBacks: List<PaymentRollBack>): RollBackDocument =
        createFiscalRollBack(document, paymentRollBacks, null, ExtraPrintable(emptyList(), emptyList()), emptyList())
}
