/*
 * Kotlin factory functions and extension properties that forward, argument for argument, to the
 * Java extra classes' constructors and getters, so receipt code builds a document's extra data
 * with these parameter names. No value is changed on the way through.
 */
package app.receipt5

import app.cheque4.SaleDocument
import app.domain.Discount
import app.domain.Currency
import app.mapping2.sumAmountsByKind
import app.money.Money
import extra.DocExtra
import extra.ExtraCalculatedItem
import extra.ExtraChequeHeader
import extra.ExtraPayment
import extra.MoneyBackExtra
import extra.RawDocData
import extra.SaleExtra
import extra.ZReportExtra
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.json.JsonObject
import payment.Payment

// The extra data's parts under the names the receipts give them (the extra classes are Java).

internal fun DocExtra(header: LocalDateTime, rawData: RawDocData, comments: String?, printerConfig: String?, docTypeId: Short): DocExtra =
    DocExtra(header, rawData, comments, printerConfig, docTypeId)

internal fun RawDocData(body: JsonObject, text: String): RawDocData = RawDocData(body, text)

/**
 * Arguments go to the Java constructor in exactly this order, change first and totals last;
 * nothing is reordered.
 */
internal fun SaleExtra(
    change: Money,
    header: ExtraChequeHeader,
    items: List<ExtraCalculatedItem>,
    payments: List<ExtraPayment>,
    subTotals: SaleExtra.SubTotals,
    totals: SaleExtra.Totals,
): SaleExtra = SaleExtra(change, header, items, payments, subTotals, totals)

/**
 * This two-argument Totals builds sale totals; the three-argument overload further down builds
 * money-back totals, so the argument count picks the class.
 */
internal fun Totals(discount: Money, total: Money): SaleExtra.Totals = SaleExtra.Totals(discount, total)

/**
 * taxes holds one Tax entry per rate, built with Tax below.
 */
internal fun SubTotals(cheque_discount: Money, items_sum: Money, taxes: List<SaleExtra.SubTotals.Tax>): SaleExtra.SubTotals =
    SaleExtra.SubTotals(cheque_discount, items_sum, taxes)

/**
 * vat_code is a string such as tax20, the form BaseReceipt builds from "tax" and a rate's code.
 */
internal fun Tax(amount: Money, vat_code: String): SaleExtra.SubTotals.Tax = SaleExtra.SubTotals.Tax(amount, vat_code)

/**
 * item is nullable here, unlike the sale's list of items, and may be passed as null.
 */
internal fun MoneyBackExtra(
    header: ExtraChequeHeader,
    item: ExtraCalculatedItem?,
    payments: List<ExtraPayment>,
    totals: MoneyBackExtra.Totals,
): MoneyBackExtra = MoneyBackExtra(header, item, payments, totals)

/** The sum with its cash and cashless parts (sumAmountsByKind's first two). */
internal fun Totals(total: Money, fee: Money, cash: Money): MoneyBackExtra.Totals = MoneyBackExtra.Totals(total, fee, cash)

/**
 * Twelve positional values passed through in the same order; swapping two Long parameters, such as
 * first_sale_number and last_sale_number, still compiles, so call sites must keep the order.
 */
internal fun ZReportExtra(
    cashier_name: String?,
    close_date: LocalDateTime,
    organisation_name: String,
    counters: List<ZReportExtra.ZReportCounter>,
    organisation_trade_address: Long,
    first_sale_number: Long,
    last_sale_number: Long,
    number: Long,
    open_date: LocalDateTime,
    sales_count: Long,
    organisation_tax_number: Long,
    uid: String,
): ZReportExtra = ZReportExtra(
    cashier_name, close_date, organisation_name, counters, organisation_trade_address, first_sale_number,
    last_sale_number, number, open_date, sales_count, organisation_tax_number, uid,
)

/**
 * Nineteen counters passed through in order; extended_counters is the only nullable one, and the
 * count and sum pairs are easy to swap without a compile error.
 */
internal fun ZReportCounter(
    cancels_count: Long,
    cancels_sum: Money,
    corrections_count: Long,
    corrections_sum: Money,
    currency: Currency,
    deposits_count: Long,
    deposits_sum: Money,
    extended_counters: JsonObject?,
    income_balance: Money,
    money_backs_count: Long,
    money_backs_sum: Money,
    rollbacks_count: Long,
    rollbacks_sum: Money,
    sales_cash_sum: Money,
    sales_cashless_sum: Money,
    sales_count: Long,
    sales_sum: Money,
    withdraws_count: Long,
    withdraws_sum: Money,
): ZReportExtra.ZReportCounter = ZReportExtra.ZReportCounter(
    cancels_count, cancels_sum, corrections_count, corrections_sum, currency, deposits_count, deposits_sum,
    extended_counters, income_balance, money_backs_count, money_backs_sum, rollbacks_count, rollbacks_sum,
    sales_cash_sum, sales_cashless_sum, sales_count, sales_sum, withdraws_count, withdraws_sum,
)

/** The payments' cash, cashless and other sums. */
internal fun sumAmountsByKind(payments: List<Payment>): Triple<Money, Money, Money> = payments.sumAmountsByKind()

/** The document's discount on the whole cheque. */
internal val SaleDocument.total_discount: Money get() = totalDiscount

/** A discount's amount (negative for a discount, positive for a surcharge). */
internal val Discount.amount: Money get() = price

/** A VAT rate's code: its percent as a whole number ("tax" plus it names the rate, as in tax20). */
internal val Money.code: Int get() = intValue(false)
