package cashless.payment

import app.domain.Currency
import app.money.Money
import app.user.message.PelneLinBank
import cashless2.BankOperation
import payment.CashlessType
import payment.Payment
import payment.PaymentRollBack
import payment.transaction.Transaction
import payment.transaction.TransactionRef

/**
 * Card payments through the bank terminals (CashlessPaymentService): bank shift, sale, rollback,
 * receipt copy and bank operations.
 */
interface ReceiptPrinter {
    suspend fun openShift()

    suspend fun closeShift()

    /** The bank shift's close (settlement), as the shift close asks for it. */
    suspend fun settle() = closeShift()

    suspend fun printCopy(transactionRef: TransactionRef)

    /** The bank copy of a card payment, as the documents journal asks for it. */
    suspend fun printTransaction(transactionRef: TransactionRef) = printCopy(transactionRef)

    /** The bank copy of a card payment, as the money-back result model asks for it. */
    suspend fun print(transactionRef: TransactionRef) = printCopy(transactionRef)

    suspend fun processSale(
        money: Money,
        currency: Currency,
        type: CashlessType,
        pelneLinBank: PelneLinBank?,
        merchantId: Int?
    ): Payment.Cashless

    suspend fun processRollBack(payment: Payment.Cashless): PaymentRollBack.Cashless

    /** A card payment's rollback, as the document details model asks for it. */
    suspend fun rollBack(payment: Payment.Cashless): PaymentRollBack.Cashless = processRollBack(payment)

    suspend fun processTransaction(transaction: Transaction, terminalType: CashlessType): TransactionRef

    /** A money-back transaction on a terminal, as the money-back payment model asks for it. */
    suspend fun requestTransaction(transaction: Transaction, terminalType: CashlessType): TransactionRef =
        processTransaction(transaction, terminalType)

    suspend fun finishTransaction()

    suspend fun executeBankOperation(operation: BankOperation, code: Int?)

    /** A bank operation with no code, as the FendeTix model runs it. */
    suspend fun execute(operation: BankOperation) = executeBankOperation(operation, null)
}
