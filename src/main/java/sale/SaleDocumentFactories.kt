package sale

import app.cheque4.DiscountType
import app.cheque4.SaleDocument
import app.cheque4.SaleItem
import app.cheque4.SalePrintInfo
import app.domain.Discount
import app.domain.Tax
import app.money.Money
import payment.Payment
import payment.PaymentCategory
import payment.PaymentType2
import printable.Printable
import token.Header

/** The sale's print info under the names SaleUseCase gives its fields (printEnabled is isOriginalPrinted). */
fun SalePrintInfo(
    printEnabled: Boolean,
    address: String?,
    phone: String?,
    tradePointName: String?,
    advertText: String?,
    extraPostPrintable: List<Printable>?,
    extraPrePrintable: List<Printable>?,
    comment: List<Printable.Comment>?
): SalePrintInfo =
    SalePrintInfo(printEnabled, address, phone, tradePointName, advertText, extraPostPrintable, extraPrePrintable, comment, 0, null)

/** The sale document as SaleUseCase builds it: not rolled back, the client's id kept as its uuid. */
fun SaleDocument(
    uid: String,
    header: Header,
    items: List<SaleItem>,
    payments: List<Payment>,
    total: Money,
    chequeDiscount: Discount?,
    totalDiscount: Money,
    change: Money,
    paymentType: PaymentCategory,
    taxes: List<Tax>,
    printInfo: SalePrintInfo,
    isRollBack: Boolean = false,
    docVersion: DiscountType,
    clientId: String?
): SaleDocument = SaleDocument(
    uid, header, items, payments, total, chequeDiscount, totalDiscount, change,
    PaymentType2.valueOf(paymentType.name), taxes, printInfo, isRollBack, docVersion, clientId, 0, null
)
