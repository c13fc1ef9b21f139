package app.documents

import app.domain.Currency
import app.money.Money
import fiscal.withdraw.WithdrawDocument

/** Registers a cash withdrawal and saves its document (the withdraw model's); WithdrawUseCase implements it. */
interface DocumentRepository {
    suspend fun createDocument(sum: Money, currency: Currency): WithdrawDocument
}
