package sale

import app.cheque4.Cheque2
import app.cheque4.SaleDocument
import payment.Payment

/** Registers a paid cheque as a sale (SaleUseCase): the fiscal sale document of the cheque and its payments. */
interface SaleCreator {
    suspend fun createSale(cheque: Cheque2, payments: List<Payment>): SaleDocument
}
