package app.usecase.moneyback

import app.cheque4.SaleItem
import app.cheque4.SalePrintInfo
import app.domain.Currency
import app.fiscal.moneyback.MoneyBackDocument
import app.fiscal.moneyback.MoneyBackIntent
import app.money.Money
import app.pelvolin.ExtraPrintable
import payment.Payment
import token.Header

/** The money back's intent under the names MoneyBackUseCase gives its fields. */
fun MoneyBackIntent(
    seller: String?,
    currency: Currency,
    totalAmount: Money,
    totalCash: Money,
    totalCard: Money,
    proxyItem: SaleItem
): MoneyBackIntent = MoneyBackIntent(seller, currency, totalAmount, totalCash, totalCard, proxyItem)

/** The money back document as MoneyBackUseCase builds it: original not printed, the sale's uuid kept. */
fun MoneyBackDocument(
    uid: String,
    header: Header,
    item: List<SaleItem>,
    sum: Money,
    payments: List<Payment>,
    extraPrintable: ExtraPrintable?,
    printInfo: SalePrintInfo,
    saleUid: String?
): MoneyBackDocument = MoneyBackDocument(uid, header, item, sum, payments, false, extraPrintable, printInfo, saleUid)
