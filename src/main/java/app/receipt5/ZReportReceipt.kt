/*
 * Turns a Z-report, the incoming balances per currency and registration data into a DocExtra.
 * Unlike the other receipts it does not extend BaseReceipt; organisation name, device id and tax
 * number come straight from regInfo. buildDocument encodes the ZReportExtra from buildZReport to a
 * JSON object, pairs it with the rendered text and uses the shift close date as header. Each
 * report counter becomes a ZReportCounter carrying its currency's incoming balance.
 */
package app.receipt5

import app.db.reports.ReportCounter2
import app.domain.CashInBox
import app.money.Money
import extra.DocExtra
import extra.RawDocData
import extra.ZReportExtra
import kotlinx.serialization.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import token.TokenRegistrationInfo2
import zreport.ZReportDocument
import kotlin.reflect.typeOf

internal class ZReportReceipt(
    private val zReport: ZReportDocument,
    private val incomingBalance: List<CashInBox>,
    private val regInfo: TokenRegistrationInfo2,
    private val rendered: String,
) {

    private fun buildRenderedPayload(): RawDocData {
        val json = Json
        val data = buildZReport()
        val body = json.encodeToJsonElement(
            json.serializersModule.serializer(typeOf<ZReportExtra>()),
            data
        )
        return RawDocData(
            body = body.jsonObject,
            text = rendered
        )
    }

    /**
     * The device id is written into organisation_trade_address and the unp into
     * organisation_tax_number, each converted with toLong.
     */
    private fun buildZReport(): ZReportExtra {
        return ZReportExtra(
            cashier_name = zReport.cashier,
            close_date = zReport.shiftCloseDate,
            organisation_name = regInfo.organizationName,
            counters = zReport.counters.map { buildCounter(it) },
            organisation_trade_address = regInfo.deviceId.toLong(),
            first_sale_number = zReport.firstSaleNumber,
            last_sale_number = zReport.lastSaleNumber,
            number = zReport.number,
            open_date = zReport.shiftOpenDate,
            sales_count = zReport.salesCount,
            organisation_tax_number = regInfo.unp.toLong(),
            uid = zReport.uid,
        )
    }

    private fun buildCounter(
        counter: ReportCounter2
    ): ZReportExtra.ZReportCounter {
        // Looks up the incoming balance for the counter's currency; with duplicates the first
        // matching entry wins, and a currency with no entry reports Money.ZERO.
        val box = incomingBalance.firstOrNull { it.currency == counter.currency }
        // Each operation kind's count and sum are copied from the counter's nested groups; one
        // positional null sits between deposits_sum and income_balance.
        return ZReportCounter(
            cancels_count = counter.cancel.count,
            cancels_sum = counter.cancel.sum,
            corrections_count = counter.correction.count,
            corrections_sum = counter.correction.sum,
            currency = counter.currency,
            deposits_count = counter.deposit.count,
            deposits_sum = counter.deposit.sum,
            null,
            income_balance = box?.value ?: Money.ZERO,
            money_backs_count = counter.moneyBack.count,
            money_backs_sum = counter.moneyBack.sum,
            rollbacks_count = counter.rollback.count,
            rollbacks_sum = counter.rollback.sum,
            sales_cash_sum = counter.saleCashSum,
            sales_cashless_sum = counter.saleCashlessSum,
            sales_count = counter.saleCount,
            sales_sum = counter.saleSum,
            withdraws_count = counter.withdraw.count,
            withdraws_sum = counter.withdraw.sum,
        )
    }

    fun buildDocument(): DocExtra {
        return DocExtra(
            header = zReport.shiftCloseDate,
            rawData = buildRenderedPayload(),
            null,
            null,
            20
        )
    }
}
