@file:JvmName("RollBackDocuments")

package rollback3

import app.cheque4.DiscountType
import payment.PaymentType2
import app.cheque4.SalePrintInfo
import app.domain.Currency
import app.money.Money
import app.pelvolin.ExtraPrintable
import payment.PaymentRollBack
import token.Header

/** A new rollback document as RollBackUseCase builds it: not yet printed (isOriginalPrinted false). */
fun RollBackDocument(
    deviceUid: String,
    header: Header,
    currency: Currency,
    chequeNumber: Long,
    originalSaleUid: String,
    total: Money,
    payments: List<PaymentRollBack>,
    paymentType: PaymentType2,
    printable: ExtraPrintable,
    printInfo: SalePrintInfo,
    docVersion: DiscountType
): RollBackDocument = RollBackDocument(
    deviceUid, header, currency, chequeNumber, originalSaleUid, total, payments, paymentType, false, printable,
    printInfo, docVersion
)
