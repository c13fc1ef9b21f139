/*
 * Builds a sale's extra data document through SaleReceipt from a one-item cash sale, a token and
 * its registration info. It first checks that the app's Koin graph binds SendDocExtraService as
 * the FiscalPrinter, then that the document survives a JSON round trip. The encoded JSON is also
 * read back as a raw tree, so the checks pin the wire field names (raw_data, rendered, content and
 * the snake_case keys under it) as well as the Kotlin properties.
 */
package app.receipt5

import app.calculator.CalculatorItem
import app.cheque4.DiscountType
import app.cheque4.ProductId
import app.cheque4.SaleDocument
import app.cheque4.SaleItem
import app.cheque4.SalePrintInfo
import app.codes.ProductCodeType
import app.domain.Currency
import app.domain.Tax
import app.fiscal3.FiscalPrinter
import app.fiscal3.SendDocExtraService
import by.altavia.smartx.android.App
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import extra.DocExtra
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.Payment
import payment.PaymentType2
import token.Header
import token.TokenInfo2
import token.TokenRegistrationInfo2

/** The fiscal printer bound for the sale is the extra data sender; a sale's extra data goes out as JSON and comes back equal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SaleReceiptTest {
    /**
     * Koin's context is global to the process, so stopping it after each test lets the next test's
     * application start its own graph.
     */
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun saleExtraIsBuiltAndEncoded() {
        // The lookup uses the graph that App started under Robolectric, and it throws if nothing
        // is bound to FiscalPrinter.
        assertTrue(GlobalContext.get().get<FiscalPrinter>() is SendDocExtraService)

        val item = SaleItem(
            CalculatorItem(BigDecimal.parseString("2.5"), BigDecimal.parseString("5"), BigDecimal.parseString("5"), BigDecimal.fromInt(2), null,
                Tax(BigDecimal.fromInt(20), BigDecimal.parseString("0.83"))),
            ProductId(7L, ProductCodeType.Plain), "Tea", null,
        )
        val sale = SaleDocument(
            "sale-1", Header("cashier", 42L, LocalDateTime(2026, 12, 17, 8, 30), Currency.BYN),
            listOf(item), listOf(Payment.Cash(BigDecimal.parseString("10"))), BigDecimal.parseString("5"), null, BigDecimal.ZERO,
            BigDecimal.parseString("5"), PaymentType2.Cash, listOf(Tax(BigDecimal.fromInt(20), BigDecimal.parseString("0.83"))),
            SalePrintInfo(), false, DiscountType.Regular, null,
        )
        val token = TokenInfo2("token", "label", "maker", "SN-1", "1.0", 4, 8, "type")
        val date = LocalDateTime(2026, 1, 1, 0, 0)
        val reg = TokenRegistrationInfo2("Shop", "190000001", "1234", true, 1, "operator", date, date, "1", "", ByteArray(0))

        // The 7L argument is the shift number, which comes back below as the header's shift_number
        // "7".
        val doc = SaleReceipt(sale, "receipt text", token, reg, 7L).buildDocument()
        val json = Json.encodeToString(doc)

        // Decoding must yield an equal DocExtra, so any field written under one name and read
        // under another fails here.
        assertEquals(doc, Json.decodeFromString<DocExtra>(json))
        val raw = Json.parseToJsonElement(json).jsonObject["raw_data"]!!.jsonObject
        assertEquals("receipt text", raw["rendered"]!!.jsonPrimitive.content)
        val content = raw["content"]!!.jsonObject
        assertEquals("sale", content["header"]!!.jsonObject["type_id"]!!.jsonPrimitive.content)
        assertEquals("7", content["header"]!!.jsonObject["shift_number"]!!.jsonPrimitive.content)
        // The sale's single Tax, with rate 20, comes out under sub_totals with the rate name
        // tax20.
        assertEquals("tax20", content["sub_totals"]!!.jsonObject["taxes"]!!.jsonArray[0].jsonObject["tax_rate"]!!.jsonPrimitive.content)
        // The one Payment.Cash becomes the first payments entry, with payment_type Cash.
        assertEquals("Cash", content["payments"]!!.jsonArray[0].jsonObject["payment_type"]!!.jsonPrimitive.content)
    }
}
