/*
 * Runs the model against a local HTTP host that takes regNum from the request line of GET /tokens
 * and answers with either a token header or a 404 JSON body. The model's presenter is a proxy that
 * puts each called method's name and first argument on a queue. saveAndWaitFor drains that queue
 * while idling the main looper until the awaited call or a notice turns up.
 */
package app.connect

import app.domain.BrarimexSettings
import app.preferences.PreferenceStore
import by.altavia.smartx.android.App
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import support.LocalApiHost

/**
 * The Brarimex settings screen's model saves the registration number, the shop's QR data and the token the Brarimex
 * server issues for that number; a number the server refuses shows the server's message and leaves the saved settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BrarimexSettingsModelTest {
    @After
    fun stop() {
        stopKoin()
        LocalApiHost.clear()
    }

    @Test
    fun savesTheIssuedTokenAndShowsTheRefusal() {
        // the Brarimex server: it issues a token to the registers connected to it and refuses any other number
        val connected = setOf("REG-7")
        val (server, _) = LocalApiHost.serve { request ->
            val regNum = request.substringBefore(" HTTP").substringAfter("GET /tokens?regNum=", "")
            // The token is built from the number: REG-7 gives "brx-REG-7-" followed by REG-7's
            // hashCode. A saved token that matches therefore proves it came from this reply.
            if (regNum in connected) LocalApiHost.Reply(200, headers = mapOf("token" to "brx-$regNum-${regNum.hashCode()}"))
            else LocalApiHost.Reply(404, """{"code":"404","userMessage":{"lang_en":"Register $regNum is not connected",""" +
                """"lang_ru":"Register $regNum is not connected"}}""", mapOf("Content-Type" to "application/json"))
        }
        val shown = LinkedBlockingQueue<Pair<String, Any?>>()
        val model = BrarimexSettingsModel()
        model.output = Proxy.newProxyInstance(ConnectPresenter::class.java.classLoader, arrayOf(ConnectPresenter::class.java)) { _, method, args ->
            shown += method.name to args?.firstOrNull()
            null
        } as ConnectPresenter
        val store = GlobalContext.get().get<PreferenceStore>()
        val saved = { store.get(PreferenceStore.PreferenceKey.BrarimexSettingsKey.INSTANCE)?.let { listOf(it.regNum, it.qrData, it.token) } }
        // Returns the awaited method's argument. If showNotice comes first it returns "notice: "
        // plus its argument, and after 15 s it returns "nothing shown". Any other call is skipped.
        // The main looper is idled on each pass so that work posted to it can run.
        fun saveAndWaitFor(name: String): Any? {
            model.save()
            val end = System.currentTimeMillis() + 15_000
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper()
                shown.poll()?.let { (shownName, arg) -> if (shownName == name) return arg; if (shownName == "showNotice") return "notice: $arg" }
                Thread.sleep(20)
            }
            return "nothing shown"
        }

        model.start()
        model.showStatus("REG-7")
        model.showMessage("https://pay.example/shop-7")
        assertEquals(null, saveAndWaitFor("onRetry"))
        assertEquals(listOf("REG-7", "https://pay.example/shop-7", "brx-REG-7-${"REG-7".hashCode()}"), saved())

        model.showStatus("REG-9")
        assertEquals("Register REG-9 is not connected", saveAndWaitFor("showNotice"))
        // After the refusal the stored settings still hold REG-7 and its token, even though the
        // model now shows REG-9.
        assertEquals(listOf<String?>("REG-7", "https://pay.example/shop-7", "brx-REG-7-${"REG-7".hashCode()}"), saved())
        model.stop()
        server.close()
    }
}
