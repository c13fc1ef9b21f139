package app.usecase.moneyback

import app.cheque4.Cheque2
import app.fiscal.moneyback.MoneyBackDocument
import payment.Payment

/** Registers a returned cheque as a money back (MoneyBackUseCase): the fiscal document of the cheque and its payments. */
interface MoneyBackUseCaseApi {
    suspend fun createMoneyBack(cheque: Cheque2, payments: List<Payment>): MoneyBackDocument
}
