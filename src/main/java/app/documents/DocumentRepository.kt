package app.documents

import app.domain.Currency
import app.money.Money
import fiscal.withdraw.WithdrawDocument

/** Makes the withdraw documents of the withdraw screen (WithdrawUseCase implements it). */
interface DocumentRepository {
    suspend fun createDocument(sum: Money, currency: Currency): WithdrawDocument
}
