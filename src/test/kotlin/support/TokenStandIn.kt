package support

import app.authorization.AuthorizationService
import app.db.User
import app.domain.UserRole
import app.domain.Currency
import app.shift3.ShiftApi
import app.token4.TokenSession
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import fiscaltoken.standin.RegisterData
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.koin.core.context.GlobalContext
import token.Header

/**
 * The fiscal token the start plugs in: the stand-in (stubs/fiscaltoken/standin), chosen by the system
 * property `fiscaltoken=stand-in` unless the command line set the property otherwise.
 */
fun plugInTokenStandIn() {
    if (System.getProperty("fiscaltoken") == null) System.setProperty("fiscaltoken", "stand-in")
}

/**
 * For a test: the stand-in plugged in, logged in with the register's PIN through the program's token
 * session, a cashier (an administrator) signed in and, when [openShift], the shift opened through the
 * program's shift service. Undo with [unplugTokenStandIn].
 */
fun logInTokenStandIn(openShift: Boolean = true): TokenSession {
    System.setProperty("fiscaltoken", "stand-in")
    val session = GlobalContext.get().get<TokenSession>()
    session.authorize(RegisterData.load()["pin"])
    GlobalContext.get().get<AuthorizationService>().login(User(1, "Anna", "", UserRole.Admin, "", emptyList()))
    if (openShift) runBlocking { GlobalContext.get().get<ShiftApi>().openShift() }
    return session
}

fun unplugTokenStandIn() {
    System.clearProperty("fiscaltoken")
}

/** Cash put into the box through the program's token session: a deposit document of [sum] BYN. */
fun TokenSession.depositCash(sum: String) {
    val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
    sign(Header("Anna", nextChequeNumber, now, Currency.BYN), BigDecimal.parseString(sum))
}
