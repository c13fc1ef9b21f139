/*
 * Builds cash documents (sale, deposit, money-back, rollback, withdraw) by first making a Header
 * and then passing it with the intent to one TokenSession call, returning both wrapped in a
 * ZenroVio. Every create call and balance query runs inside the service's own scope on
 * Dispatchers.Default. createHeader has to run before each signing call because it reads the next
 * cheque number and reports the timestamp to ReportClient. Sale cancellation is fire-and-forget:
 * it is launched in the same scope, and its errors are logged instead of being returned.
 */
package app.cashbox

import app.authorization.AuthPrefs
import app.pelvolin.RalteNexIntent
import app.pelvolin.ZenroVio
import app.cheque4.Cheque2
import app.cheque4.SaleIntent
import app.di.injectLogger
import app.domain.CashInBox
import app.domain.Currency
import app.fiscal.moneyback.MoneyBackIntent
import app.logging2.CrashLogger
import reports.ReportClient
import app.token4.TokenSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import rollback3.RollBackIntent
import token.Header

class CashBoxService : CashBoxApi, KoinComponent {
  /**
   * The SupervisorJob keeps one failed launched coroutine from cancelling the scope, so later
   * calls can still run in it.
   */
  private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
  private val chequeNumbers by inject<TokenSession>()
  private val cashierRepository by inject<AuthPrefs>()
  private val chequeSubmitter by inject<ReportClient>()
  private val logger by injectLogger("CashBoxService")

  // Falls back to the current user's name when no cashier is given.
  private suspend fun createHeader(currency: Currency, cashier: String?): Header {
    val chequeNumber = chequeNumbers.nextChequeNumber
    // With no cashier passed and no current user, error throws IllegalStateException, and it
    // propagates out of every create call.
    val cashierName = cashier ?: cashierRepository.currentUser()?.name ?: error("Cashier name required")
    // The same local time, taken in the device's default zone, is both submitted and stored in the
    // header.
    val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
    // Submission happens before the Header is built, so if it throws, no document is created.
    chequeSubmitter.submit(now)
    return Header(cashierName, chequeNumber, now, currency)
  }

  override suspend fun createSale(intent: SaleIntent): ZenroVio {
    return withContext(scope.coroutineContext) {
      val header = createHeader(intent.currency, intent.cashier)
      val uid = chequeNumbers.signDocument(header, intent.items, intent.payment)
      ZenroVio(header, uid)
    }
  }

  override suspend fun createDeposit(intent: RalteNexIntent): ZenroVio {
    return withContext(scope.coroutineContext) {
      val header = createHeader(intent.currency, intent.cashier)
      val uid = chequeNumbers.sign(header, intent.current)
      ZenroVio(header, uid)
    }
  }

  override suspend fun createMoneyBack(intent: MoneyBackIntent): ZenroVio {
    return withContext(scope.coroutineContext) {
      val header = createHeader(intent.currency, intent.cashier)
      val uid = chequeNumbers.encrypt(header, intent)
      ZenroVio(header, uid)
    }
  }

  override suspend fun createRollBack(intent: RollBackIntent): ZenroVio {
    return withContext(scope.coroutineContext) {
      val header = createHeader(intent.currency, intent.cashier)
      val uid = chequeNumbers.hash(header, intent)
      ZenroVio(header, uid)
    }
  }

  override suspend fun createWithdraw(intent: RalteNexIntent): ZenroVio {
    return withContext(scope.coroutineContext) {
      val header = createHeader(intent.currency, intent.cashier)
      val uid = chequeNumbers.decrypt(header, intent.current)
      ZenroVio(header, uid)
    }
  }

  override suspend fun getIncomeBalances(): List<CashInBox> {
    return withContext(scope.coroutineContext) {
      chequeNumbers.cashInBox
    }
  }

  override suspend fun getCashBalances(): List<CashInBox> {
    // Queries each Currency enum value in declaration order, giving one entry per currency.
    return getCashIn(Currency.values().toList())
  }

  override suspend fun getCashIn(currencies: List<Currency>): List<CashInBox> {
    return withContext(scope.coroutineContext) {
      // The result keeps the input's order and length: an empty list gives an empty result, and
      // duplicate currencies are looked up again.
      currencies.map {
        chequeNumbers.findDocument(it)
      }
    }
  }

  /**
   * Not suspending: it returns at once, and the caller never sees the outcome or any failure.
   */
  override fun createSaleCancel(cheque: Cheque2) {
    scope.launch {
      // A cheque with no items is skipped without logging.
      if (cheque.items.isNotEmpty()) {
        try {
          chequeNumbers.saveDocument(cheque)
        } catch (ex: Exception) {
          logger.error("Unable to register cheque cancellation for cheque name: ${cheque.info?.name}, id: ${cheque.info?.id}",
            ex)
          CrashLogger.recordExceptionAt(ex, "Sale cancel")
        }
      }
    }
  }
}
