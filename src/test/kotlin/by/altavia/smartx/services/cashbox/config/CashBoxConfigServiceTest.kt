package by.altavia.smartx.services.cashbox.config

import app.domain.Permission
import app.domain.UserRole
import app.flow.bridge.FlowBridgeKt.createFlow
import app.preferences.PreferenceStore
import app.root.ParentFlow
import app.session.SessionProvider
import app.token4.TokenSession
import authflow.AuthorizationFlowComponent
import by.altavia.smartx.android.App
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import database.DatabaseDao
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.LocalApiHost
import support.waitFor
import token.TokenRegistrationInfo2

/**
 * The cashier login screen, opened when the users must be updated, loads the register's configuration from the back
 * office (SessionApi): its external employee is listed with the stored users, with the permissions the config names,
 * and its sections are kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CashBoxConfigServiceTest {
    private val lifecycle = LifecycleRegistry()

    @After
    fun stop() {
        lifecycle.destroy()
        stopKoin()
        LocalApiHost.clear()
    }

    @Test
    fun loginScreenListsTheBackOfficesEmployees() {
        // the back office: the config of the register its headers name (ids 100 and 104 are permissions, 999 is none)
        val (server, requests) = LocalApiHost.serve { request ->
            if (!request.startsWith("GET /config ") || !request.contains("X-Device-Id: 100")) LocalApiHost.Reply(404)
            else LocalApiHost.Reply(200, """{"status":{"code":1,"blocked":false},"config":{"sections":[{"code":3,"name":"Bar"}],""" +
                """"cashbox_users":[{"name":"Anna","description":"Night","password":"1111","permissions":[100,104,999]}],""" +
                """"cheque_config":{"tradePoint":"Shop 1"},"fast_sale":false,"save_currency":false,"always_print":false,""" +
                """"server_mode":false,"always_on_mode":false,"stored_receipts_configs":false}}""", mapOf("Content-Type" to "application/json"))
        }
        // the attached token, as far as the config reads it: the register's device id and certificate
        val registration = TokenRegistrationInfo2("Shop", "190000000", "100", true, 0, "Operator", LocalDateTime(2026, 1, 1, 0, 0),
            LocalDateTime(2027, 1, 1, 0, 0), "01", "Q0VSVA==", byteArrayOf(1))
        val token = Proxy.newProxyInstance(TokenSession::class.java.classLoader, arrayOf(TokenSession::class.java)) { _, method, _ ->
            registration.takeIf { method.name == "getCertificate" } } as TokenSession
        loadKoinModules(module { single { token } })
        val koin = GlobalContext.get()
        runBlocking { koin.get<DatabaseDao>().getUsers() } // first run: the default administrator
        val root = Proxy.newProxyInstance(ParentFlow::class.java.classLoader, arrayOf(ParentFlow::class.java)) { _, _, _ -> null } as ParentFlow
        val flow = AuthorizationFlowComponent(DefaultComponentContext(lifecycle), root)
        // the user screen as the flow builds it when the users must be updated (Config.User(mustUpdateUsers = true))
        val screen = createFlow(SessionProvider.instance, DefaultComponentContext(lifecycle), flow, true)
        lifecycle.resume()

        waitFor { screen.items2.items.value.size == 2 }
        server.close()
        assertEquals(listOf("Anna", "Администратор"), screen.items2.items.value.map { it.resolveText() }.sorted())
        assertTrue(requests.poll(1, TimeUnit.SECONDS).orEmpty().contains("X-Certificate: Q0VSVA=="))
        val anna = runBlocking { koin.get<DatabaseDao>().getUsers() }.single { it.name == "Anna" }
        assertEquals(UserRole.ExternalEmployee to listOf(Permission.OpenShift, Permission.RollBack), anna.role to anna.permissions)
        val sections = koin.get<PreferenceStore>().get(PreferenceStore.PreferenceKey.SectionsKey.INSTANCE)
        assertEquals(listOf(3L to "Bar"), sections?.map { it.code to it.name })
    }
}
