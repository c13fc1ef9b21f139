package cashless2

import app.user.message.PelneLinBank
import cashless.CashlessApi
import payment.CashlessType

/**
 * The cashless methods' settings (implemented by CashlessMethodService): the chosen methods, their
 * terminals and the bank operations; members as their callers use them.
 */
interface EventTracker {
    var methods: List<CashlessType>

    fun getOperations(): List<BankOperation>

    fun hasAvailable(types: List<CashlessType>): Boolean

    /** Whether a document paid with these methods can have its bank copy printed (the journal's names). */
    fun track(types: List<CashlessType>): Boolean = hasAvailable(types)

    fun canCancel(types: List<CashlessType>): Boolean = hasAvailable(types)

    fun getTerminal(type: CashlessType): CashlessApi

    fun getBanks(): List<PelneLinBank>

    fun hasOperations(): Boolean

    fun isSupported(type: CashlessType): Boolean

    fun getSupportedMethods(): List<CashlessType>

    fun changeMethods(methods: List<CashlessType>)

    fun setBanks(banks: List<PelneLinBank>): Boolean

    /** The bank list under the names the bank-app settings model uses. */
    fun saveBanks(banks: List<PelneLinBank>) {
        setBanks(banks)
    }

    fun loadBanks(): List<PelneLinBank> = getBanks()

    /** The banks and the chosen methods, as the money-back payment model reads them. */
    fun getPelneLinBanks(): List<PelneLinBank> = getBanks()

    fun getCashlessTypes(): List<CashlessType> = methods

    fun supportsOperation(bankOperation: BankOperation): Boolean

    /** True when the bank app offers operations (the FendeTix menu item and screen). */
    fun isFendeTixEnabled(): Boolean = hasOperations()

    /** The chosen methods, as the payment service reads them. */
    val types: List<CashlessType> get() = methods

    /** The terminal of a method, as the payment service asks for it. */
    fun getApi(type: CashlessType): CashlessApi = getTerminal(type)

    /** The bank operations, as the FendeTix model shows them. */
    val configuration: List<BankOperation> get() = getOperations()
}
