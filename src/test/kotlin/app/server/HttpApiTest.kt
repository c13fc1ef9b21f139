package app.server

import androidx.test.core.app.ApplicationProvider
import apihost.Brarimex
import app.authorization.AuthPrefs
import app.calculator.CalculatorItem
import app.cheque4.Cheque2
import app.cheque4.ChequeInfo
import app.cheque4.MetaInfo
import app.cheque4.ProductId
import app.cheque4.SaleItem
import app.cheque6.ChequeRepository2
import app.codes.ProductCodeType
import app.domain.BrarimexSettings
import app.domain.Currency
import app.payment7.PaymentGateway
import app.preferences.PreferenceStore
import app.printer4.BluetoothDevice2
import by.altavia.smartx.android.App
import by.altavia.smartx.android.network.server.DaemonService
import by.altavia.smartx.services.printer.BuiltInPrinterTest
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import fiscaltoken.standin.RegisterData
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import lifecycle.LifecycleState
import lifecycle.LifecycleStateSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.Payment
import sale.SaleCreator
import sdk.device.Device
import sdk.device.DeviceManager
import sdk.printer.PrinterDevice
import support.waitFor
import support.StandInRegister

/** The HTTP API that DaemonService hosts on port 14541: POST /v1?type=<operation code>, the request's JSON as body. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HttpApiTest {
    @After
    fun stop() {
        // The app's lifecycle ends: the server stops and frees the port
        GlobalContext.get().get<LifecycleStateSource>().setState(LifecycleState.Destroy)
        waitFor { post("OTHER_INFO").first == 0 }
        stopKoin()
        System.clearProperty("device")
        StandInRegister.unplug()
    }

    @Test
    fun otherInfoAndAnUnknownCodeAreAnsweredThroughTheMappers() {
        Robolectric.buildService(DaemonService::class.java).create()
        waitFor { post("OTHER_INFO").first != 0 }

        val (status, info) = post("OTHER_INFO")
        assertEquals(500, status) // no PIN given yet (AUTH): the mapped Unauthorized error
        assertTrue(info, info.contains("\"resultCode\":401,\"type\":\"OTHER_INFO\""))

        val (unknownStatus, unknown) = post("NO_SUCH_OPERATION")
        assertEquals(500, unknownStatus)
        assertTrue(unknown, unknown.contains("\"resultCode\":430,\"type\":\"NO_SUCH_OPERATION\""))
    }

    @Test
    fun shiftJobsAnswerThroughTheStandInToken() {
        StandInRegister.plugIn()
        Robolectric.buildService(DaemonService::class.java).create()
        waitFor { post("OTHER_INFO").first != 0 }
        val anna = """"cashier":"Anna","printCheque":false"""
        fun answer(type: String, body: String, part: String): String = post(type, body).also { (status, text) ->
            assertTrue("$type: $text", status == 200 && text.contains(part))
        }.second

        answer("AUTH", """{"pin":"${RegisterData.load()["pin"]}"}""", """"token":"100000001"""")
        answer("OTHER_INFO", "{}", """"registerNumberSKO":"100000001","resultCode":200""")
        answer("OPEN_SHIFT", "{$anna}", """"type":"OPEN_SHIFT"""")
        answer("DEPOSIT", """{$anna,"sum":"25.00"}""", """"type":"DEPOSIT","uid"""")
        answer("WITHDRAW", """{$anna,"sum":"25.00"}""", """"type":"WITHDRAW","uid"""")
        answer("X_REPORT", "{$anna}", """"depositsSum":"25"""")
        assertTrue(answer("GET_SHIFT_DOCUMENTS", "{}", """"type":"DEPOSIT"""").contains(""""type":"WITHDRAW""""))
        // The calculator's price pattern is a hidden (empty) string in the first commit: every price is refused
        val sale = post("SALE", """{$anna,"itemList":[{"nameTitle":"Bread","price":"2.50","amount":"1"}],"cash":"2.50","cashless":"0",""" +
            """"certificate":"0","payment_method":null,"bank_package_name":null,"address":null,"phone_number":null,"name_of_outlet":null,""" +
            """"advertising_text":null}""")
        assertTrue(sale.second, sale.first == 500 && sale.second.contains(""""resultCode":403"""))
        answer("CLOSE_SHIFT", "{$anna}", """"code":"CLOSE_SHIFT"""")
    }

    @Test
    @Config(application = BuiltInPrinterTest.Azur::class)
    fun printJobsComeOutOfTheDevicesPrinter() {
        StandInRegister.plugIn()
        Robolectric.buildService(DaemonService::class.java).create()
        waitFor { post("OTHER_INFO").first != 0 }
        waitFor { GlobalContext.get().get<BluetoothDevice2>().getInfo() != null } // the built-in printer is found at start
        // The Azur printer's stand-in keeps each job as one bitmap, a row's height for each line
        val pages = { (DeviceManager.getInstance(ApplicationProvider.getApplicationContext()).getDeviceByType(Device.TYPE_PRINTER).single() as PrinterDevice).printed }
        fun print(type: String, body: String) = assertEquals(body, 200, post(type, body).first)
        print("AUTH", """{"pin":"${RegisterData.load()["pin"]}"}""")
        print("OPEN_SHIFT", """{"cashier":"Anna","printCheque":false}""")
        val before = pages().size

        print("PRINT", """"Hello"""")
        print("PRINT_BASE64", """{"is_image":false,"printables":[{"type":"Text","text":"One"},{"type":"Text","text":"Two"},{"type":"Text","text":"Three"}]}""")
        print("CLOSE_SHIFT", """{"cashier":"Anna","printCheque":true}""")

        val (text, lines, zReport) = pages().drop(before).also { assertEquals(3, it.size) }
        assertEquals(3 * text.height, lines.height)
        assertTrue(zReport.height > lines.height)
    }

    @Test
    @Config(application = BuiltInPrinterTest.Azur::class)
    fun rollBacksFindTheShiftsSalesAndPrintWhenAsked() {
        StandInRegister.plugIn()
        Robolectric.buildService(DaemonService::class.java).create()
        waitFor { post("OTHER_INFO").first != 0 }
        waitFor { GlobalContext.get().get<BluetoothDevice2>().getInfo() != null }
        val pages = { (DeviceManager.getInstance(ApplicationProvider.getApplicationContext()).getDeviceByType(Device.TYPE_PRINTER).single() as PrinterDevice).printed }
        fun answer(type: String, body: String): String = post(type, body).also { (status, text) -> assertEquals("$type: $text", 200, status) }.second
        answer("AUTH", """{"pin":"${RegisterData.load()["pin"]}"}""")
        answer("OPEN_SHIFT", """{"cashier":"Anna","printCheque":false}""")
        // SALE refuses every price (see above), so the sales go through the SaleCreator that SALE calls
        val price = BigDecimal.parseString("2.50")
        val bread = SaleItem(CalculatorItem(price, price, price, BigDecimal.ONE, null, null), ProductId(7, ProductCodeType.Plain), "Bread", null)
        fun sale() = runBlocking {
            GlobalContext.get().get<SaleCreator>().createSale(Cheque2(Currency.BYN, listOf(bread), null, null, emptyList(), MetaInfo("Anna", null, null, null, null, null, null), false), listOf(Payment.Cash(price)))
        }
        sale()
        val before = pages().size

        answer("ROLLBACK", """{"cashier":"Anna","printCheque":true}""") // the last sale, in Anna's name, its rollback printed as asked
        assertEquals(before + 1, pages().size)
        val next = sale() // made after ROLLBACK: the last sale is found by a timestamp in whole seconds
        val byNumber = answer("ROLLBACK_NUMBER_CHECK", """{"cashier":"Anna","chequeNumber":${next.number},"printCheque":false}""")
        assertTrue(byNumber, byNumber.contains(""""uidDocumentRollback":"${next.uid}""""))
    }

    @Test
    fun aRegisteredChequePaidByQrThroughTheApiIsSold() {
        StandInRegister.plugIn()
        // the register connected to the API-host stand-in's Brarimex with a token issued before, which it renews
        GlobalContext.get().get<PreferenceStore>().put(PreferenceStore.PreferenceKey.BrarimexSettingsKey.INSTANCE,
            BrarimexSettings("REG-4", "https://pay.example/shop-4", "brx-expired"))
        Robolectric.buildService(DaemonService::class.java).create()
        waitFor { post("OTHER_INFO").first != 0 }
        fun answer(type: String, body: String): String = post(type, body).also { (status, text) -> assertEquals("$type: $text", 200, status) }.second
        answer("AUTH", """{"pin":"${RegisterData.load()["pin"]}"}""")
        answer("OPEN_SHIFT", """{"cashier":"Anna","printCheque":false}""")
        // ADD_CHEQUES refuses every price (see above), so the cheque goes into the registry ADD_CHEQUES keeps it in
        val price = BigDecimal.parseString("2.50")
        val bread = SaleItem(CalculatorItem(price, price, price, BigDecimal.ONE, null, null), ProductId(7, ProductCodeType.Plain), "Bread", null)
        val cheques = GlobalContext.get().get<ChequeRepository2>()
        runBlocking {
            cheques.saveCheque(Cheque2(Currency.BYN, listOf(bread), null, ChequeInfo(null, "table-4", Clock.System.now(), "Table 4", ChequeInfo.Type.Order, null, null),
                emptyList(), null, false))
            // a registered cheque names no cashier: its sale is in the name of the user signed in on the register
            GlobalContext.get().get<AuthPrefs>().run { login(getUsers().first()) }
            GlobalContext.get().get<PaymentGateway>().getToken() // the confirmation code, as the QR payment screen shows it, which the customer confirms
        }

        val paid = answer("CHEQUE_PAYMENT", """{"uuid":"table-4","cash":"0","cashless":"0","brarimex":"2.50","certificate":"0"}""")
        assertTrue(paid, paid.contains(""""remain":"0""""))
        assertEquals(null, runBlocking { cheques.findChequeByUuid("table-4") }) // sold: off the registry
        assertEquals(listOf(price), Brarimex.payments.filter { it.regNum == "REG-4" }.map { BigDecimal.parseString(it.sum.toPlainString()) }) // charged once
        assertTrue(answer("GET_SHIFT_DOCUMENTS", "{}").contains(""""type":"SALE""""))
    }

    /** The answer's status and body; status 0 when nothing listens on the port. */
    private fun post(type: String, body: String = "{}"): Pair<Int, String> = try {
        val connection = URL("http://localhost:14541/v1?type=$type").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        val status = connection.responseCode
        status to (if (status < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
    } catch (e: ConnectException) {
        0 to ""
    }
}
