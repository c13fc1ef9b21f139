/*
 * Checks that the cash box holds at least the requested amount in the given currency, and throws
 * NotEnoughCash otherwise; a zero amount skips the lookup entirely.
 */
package app.request.handler

import app.cashbox.CashBoxApi
import app.domain.Currency
import app.money.Money
import by.altavia.smartx.domain.exception.CashBoxException
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.mp.KoinPlatformTools

class CashAvailabilityUseCase : RequestHandler, KoinComponent {

    private val serviceLazy = lazy(KoinPlatformTools.defaultLazyMode()) { get<CashBoxApi>() }
    private val service by serviceLazy

    override suspend fun execute(amount: Money, currency: Currency) {
        when {
            amount.isZero() -> Unit

            // Only the first entry fetched for the one-currency list is compared; an empty result
            // makes first() throw NoSuchElementException.
            amount > service.fetchCashInBoxes(listOf(currency)).first().value ->
                throw CashBoxException.NotEnoughCash
        }
    }
}
