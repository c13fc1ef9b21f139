/*
 * Checks the Z report extra data that ZReportReceipt builds from a two-currency ZReportDocument,
 * its opening cash and the registration info, by reading the encoded JSON as a tree. It runs as a
 * plain JUnit test with no Robolectric runner or Koin. The expectations pin how opening cash boxes
 * are matched to counter lines and which counter slots feed each sum.
 */
package app.receipt5

import app.db.reports.CountSum
import app.db.reports.ReportCounter2
import app.domain.CashInBox
import app.domain.Currency
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import token.TokenRegistrationInfo2
import zreport.ZReportDocument

/** The Z report's extra data for the fiscal server: a counter line per currency of the token's counters, with that currency's opening cash. */
class ZReportReceiptTest {
    private fun d(s: String) = BigDecimal.parseString(s)

    /**
     * Each counter has equal cash and total sums, one deposit of 20 in the seventh slot and two
     * rollbacks totalling 3.10 in the tenth, so only sales and money backs differ between
     * currencies.
     */
    private fun counter(currency: Currency, sales: Long, sum: String, moneyBacks: Long, moneyBackSum: String) =
        ReportCounter2(currency, sales, d(sum), d("0"), d(sum), CountSum(moneyBacks, d(moneyBackSum)), CountSum(1, d("20")),
            CountSum(0, d("0")), CountSum(0, d("0")), CountSum(2, d("3.10")), CountSum(0, d("0")))

    @Test
    fun counterLinesCarryTheirCurrencysOpeningCash() {
        val open = LocalDateTime(2026, 12, 16, 8, 0)
        val close = LocalDateTime(2026, 12, 16, 20, 0)
        val zReport = ZReportDocument("z-1", close, 1L, 190000001L, open, 12L, 40L, 31L, 10L,
            listOf(counter(Currency.BYN, 9, "120.50", 1, "2.50"), counter(Currency.USD, 1, "15", 0, "0")),
            emptyList(), false, null,
            // opening cash: the first BYN box counts, EUR has no counter, USD has no box
            listOf(CashInBox(Currency.BYN, d("12.50")), CashInBox(Currency.BYN, d("99")), CashInBox(Currency.EUR, d("5"))), "Anna")
        val date = LocalDateTime(2026, 1, 1, 0, 0)
        val reg = TokenRegistrationInfo2("Shop", "190000001", "1234", true, 1, "operator", date, date, "1", "", ByteArray(0))

        // The opening cash passed in is the document's own incomingBalance, the three-box list
        // above.
        val doc = ZReportReceipt(zReport, zReport.incomingBalance, reg, "Z report text").buildDocument()

        val raw = Json.parseToJsonElement(Json.encodeToString(doc)).jsonObject["raw_data"]!!.jsonObject
        assertEquals("Z report text", raw["rendered"]!!.jsonPrimitive.content)
        val content = raw["content"]!!.jsonObject
        // These header fields come from the registration info and the document, including its
        // number 12 and the cashier name given last.
        assertEquals(listOf("190000001", "1234", "12", "Anna"),
            listOf("tax_number", "device_id", "number", "cashier").map { content[it]!!.jsonPrimitive.content })
        fun JsonObject.num(key: String) = d(this[key]!!.jsonPrimitive.content)
        val lines = content["counters"]!!.jsonArray.map { it.jsonObject }
        // Lines follow the counters, BYN then USD, and the EUR box produces no line of its own.
        assertEquals(listOf("BYN", "USD"), lines.map { it["currency"]!!.jsonPrimitive.content })
        // BYN gets 12.50 from its first box, not 99 and not their sum 111.50, and USD has no box,
        // so it gets 0.
        assertEquals(listOf(d("12.50"), d("0")), lines.map { it.num("income") })
        assertEquals(listOf(d("120.50"), d("15")), lines.map { it.num("sales_sum") })
        assertEquals(listOf("9", "1"), lines.map { it["sales_count"]!!.jsonPrimitive.content })
        assertEquals(listOf(d("2.50"), d("0")), lines.map { it.num("money_backs_sum") })
        // Both currencies repeat the helper's fixed rollback and deposit values.
        assertEquals(listOf(d("3.10"), d("3.10")), lines.map { it.num("rollbacks_sum") })
        assertEquals(listOf(d("20"), d("20")), lines.map { it.num("deposits_sum") })
    }
}
