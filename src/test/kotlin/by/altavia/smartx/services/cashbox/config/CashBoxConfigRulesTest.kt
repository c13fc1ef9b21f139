package by.altavia.smartx.services.cashbox.config

import app.cheque4.Section
import app.domain.Permission
import app.domain.UserRole
import app.preferences.PreferenceStore
import app.session.SessionApi
import app.token4.TokenSession
import by.altavia.smartx.android.App
import database.DatabaseDao
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.LocalApiHost
import token.TokenRegistrationInfo2

/** The rules the register's configuration update (SessionApi, run at each login) rests on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CashBoxConfigRulesTest {
    /**
     * The serve lambda reads this field at each request, so reassigning it between update() calls
     * changes what the next update receives; until a test sets it, every request gets 500.
     */
    private var reply = LocalApiHost.Reply(500)
    /**
     * The getter re-reads GlobalContext on each use, so it never keeps a context that stop() has
     * ended.
     */
    private val koin get() = GlobalContext.get()
    private val sectionsKey = PreferenceStore.PreferenceKey.SectionsKey.INSTANCE

    /** The back office's answer: the register's status and its external employees (name to permission ids). */
    private fun config(users: Map<String, List<Int>>, blocked: Boolean = false) = LocalApiHost.Reply(200,
        """{"status":{"code":1,"blocked":$blocked},"config":{"sections":[{"code":3,"name":"Bar"}],"cashbox_users":[""" +
            users.entries.joinToString(",") { """{"name":"${it.key}","password":"1111","permissions":${it.value}}""" } +
            """],"cheque_config":null,"fast_sale":false,"save_currency":false,"always_print":false,"server_mode":false,""" +
            """"always_on_mode":false,"stored_receipts_configs":false}}""", mapOf("Content-Type" to "application/json"))

    /**
     * runBlocking finishes the suspend call, or rethrows its failure, before the asserts run; the
     * failure tests therefore wrap it in runCatching.
     */
    private fun update() = runBlocking { koin.get<SessionApi>().updateConfigs() }
    private fun users() = runBlocking { koin.get<DatabaseDao>().getUsers() }

    @Before
    fun start() {
        LocalApiHost.serve { reply }
        // the attached token, as far as the config reads it: the register's device id and certificate
        val registration = TokenRegistrationInfo2("Shop", "190000000", "100", true, 0, "Operator", LocalDateTime(2026, 1, 1, 0, 0),
            LocalDateTime(2027, 1, 1, 0, 0), "01", "Q0VSVA==", byteArrayOf(1))
        // Every other TokenSession method returns null; only getCertificate returns the
        // registration above.
        val token = Proxy.newProxyInstance(TokenSession::class.java.classLoader, arrayOf(TokenSession::class.java)) { _, method, _ ->
            registration.takeIf { method.name == "getCertificate" } } as TokenSession
        loadKoinModules(module { single { token } })
    }

    @After
    fun stop() {
        stopKoin()
        LocalApiHost.clear()
    }

    @Test
    fun anUpdateKeepsListedEmployeesDropsUnlistedOnesAndAddsNewOnes() {
        reply = config(mapOf("Anna" to listOf(100), "Boris" to listOf(101)))
        update()
        // Anna's userId is captured here to show that the second update keeps her record rather
        // than recreating it.
        val anna = users().single { it.name == "Anna" }
        reply = config(mapOf("Anna" to listOf(102, 103), "Carl" to listOf(106)))
        update()

        val after = users()
        // Boris is missing from the second config and must be gone; Carl is new and must be added.
        assertEquals(listOf("Anna", "Carl"), after.filter { it.role == UserRole.ExternalEmployee }.map { it.name }.sorted())
        // Anna's new ids 102 and 103 are expected to replace her permissions with Deposit and
        // Withdraw under the same userId.
        assertEquals(anna.userId to listOf(Permission.Deposit, Permission.Withdraw), after.single { it.name == "Anna" }.let { it.userId to it.permissions })
        assertEquals(1, after.count { it.role == UserRole.Admin }) // the register's own users are left alone
    }

    @Test
    fun anUnreachableBackOfficeFallsBackToTheLastConfigAndWithoutOneTheRegisterNeedsInitialization() {
        // With no config stored yet, a 503 must fail with InitializationRequired.
        reply = LocalApiHost.Reply(503)
        val failure = runCatching { update() }.exceptionOrNull()
        assertTrue("$failure", failure is CashBoxConfigException.InitializationRequired)
        reply = config(mapOf("Anna" to listOf(100)))
        update()
        // The sections are overwritten after a successful update, so the assert below shows that
        // the fallback restores the stored config's [3 Bar] and does not just leave [9 Old] in
        // place.
        koin.get<PreferenceStore>().put(sectionsKey, listOf(Section(9, "Old")))
        reply = LocalApiHost.Reply(503)
        update()

        assertEquals(listOf(3L to "Bar"), koin.get<PreferenceStore>().get(sectionsKey)?.map { it.code to it.name })
        assertEquals(listOf("Anna"), users().filter { it.role == UserRole.ExternalEmployee }.map { it.name })
    }

    @Test
    fun aBlockedRegisterIsRefusedAndItsEmployeesNotAdded() {
        // blocked is true in the status, so the update must throw Blocked before Anna is written
        // to the users.
        reply = config(mapOf("Anna" to listOf(100)), blocked = true)
        val failure = runCatching { update() }.exceptionOrNull()
        assertTrue("$failure", failure is CashBoxConfigException.Blocked)
        assertTrue(users().none { it.name == "Anna" })
    }
}
