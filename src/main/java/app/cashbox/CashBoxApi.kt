package app.cashbox

import app.cheque4.Cheque2
import app.cheque4.SaleIntent
import app.domain.CashInBox
import app.domain.Currency
import app.fiscal.moneyback.MoneyBackIntent
import app.pelvolin.RalteNexIntent
import app.pelvolin.ZenroVio
import rollback3.RollBackIntent

/**
 * The cash box: registers sale, deposit, withdraw, money-back and roll-back documents on the token
 * and reads the cash it holds. CashBoxService implements it; the callers' names are defaults below.
 */
interface CashBoxApi {
  suspend fun createSale(intent: SaleIntent): ZenroVio

  suspend fun createDeposit(intent: RalteNexIntent): ZenroVio

  suspend fun createMoneyBack(intent: MoneyBackIntent): ZenroVio

  suspend fun createRollBack(intent: RollBackIntent): ZenroVio

  suspend fun createWithdraw(intent: RalteNexIntent): ZenroVio

  /** The token's income balance, one entry per currency it reports. */
  suspend fun getIncomeBalances(): List<CashInBox>

  /** Cash in the box for every currency. */
  suspend fun getCashBalances(): List<CashInBox>

  /** Cash in the box for the given currencies, in their order. */
  suspend fun getCashIn(currencies: List<Currency>): List<CashInBox>

  /** Registers a cancelled sale cheque; returns at once. */
  fun createSaleCancel(cheque: Cheque2)

  suspend fun sendSale(intent: SaleIntent): ZenroVio = createSale(intent)

  suspend fun deposit(intent: RalteNexIntent): ZenroVio = createDeposit(intent)

  suspend fun registerMoneyBack(intent: MoneyBackIntent): ZenroVio = createMoneyBack(intent)

  suspend fun rollBack(intent: RollBackIntent): ZenroVio = createRollBack(intent)

  fun record(cheque: Cheque2) = createSaleCancel(cheque)

  suspend fun getCashInBoxes(currencies: List<Currency>): List<CashInBox> = getCashIn(currencies)

  suspend fun fetchCashInBoxes(currencies: List<Currency>): List<CashInBox> = getCashIn(currencies)

  suspend fun getCashBox(): List<CashInBox> = getCashBalances()

  suspend fun getCashBoxes(): List<CashInBox> = getCashBalances()

  suspend fun getCashAmounts(): List<CashInBox> = getCashBalances()

  suspend fun getDocuments(): List<CashInBox> = getCashBalances()
}
