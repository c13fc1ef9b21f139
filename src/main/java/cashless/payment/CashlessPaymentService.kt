/*
 * Routes cashless payment work to card-terminal APIs that are looked up in an EventTracker by
 * CashlessType. Shift opening and closing, transaction finishing and bank operations go to every
 * API the tracker lists. Sales, rollbacks and copy printing go to the single API for the given
 * type. Sales and rollbacks both pass through processTransaction, which returns the terminal's
 * TransactionRef for wrapping in a payment or rollback result.
 */
package cashless.payment

import app.di.lazyInjectWithTag
import app.domain.Currency
import app.mapping2.toPaymentDetails
import app.mapping2.toPaymentInfo
import app.user.message.PelneLinBank
import by.altavia.smartx.domain.exception.CashBoxException
import by.altavia.smartx.services.cashless.exceptions.InPasException
import by.altavia.smartx.services.cashless.exceptions.TerminalException
import by.altavia.smartx.services.cashless.altavia.PelneLinException
import cashless.CashlessApi
import cashless2.BankOperation
import cashless2.EventTracker
import logging.Logger
import app.money.Money
import payment.CashlessType
import payment.Payment
import payment.PaymentRollBack
import payment.transaction.Transaction
import payment.transaction.TransactionRef
import scope.ScopeOwner
import scope.inject

class CashlessPaymentService : ReceiptPrinter, ScopeOwner {

    private val logger: Logger by lazyInjectWithTag("CashlessPaymentService")

    private val terminals: EventTracker by inject()
    /**
     * Rebuilt on every access by mapping each type the tracker currently lists to its API, so the
     * handlers reflect the tracker's state at call time, not at construction.
     */
    private val terminalHandlers: List<CashlessApi>
        get() = terminals.types.map { terminals.getApi(it) }

    override suspend fun openShift() {
        logger.info("Open bank shift")
        // forEach lets an exception escape, so a failing initialize stops the loop and later
        // handlers are not initialized.
        terminalHandlers.forEach { it.initialize() }
        logger.info("Bank shift opened")
    }

    @Throws(
        InPasException.ReceiveResult::class,
        TerminalException.Code::class,
        PelneLinException.EmailMissing::class,
        PelneLinException.Internal::class,
        PelneLinException.UnableToGetResult::class
    )
    override suspend fun closeShift() {
        logger.info("Closing bank shift")
        // As in openShift, an exception from one handler's finish, such as those declared above,
        // skips the remaining handlers.
        terminalHandlers.forEach { it.finish() }
        logger.info("Bank shift closed")
    }

    override suspend fun printCopy(transactionRef: TransactionRef) {
        logger.info("Print copy for ${transactionRef.rrn}")
        terminals.getApi(transactionRef.type).handleResult(transactionRef)
        logger.info("Copy printed")
    }

    override suspend fun processSale(
        money: Money,
        currency: Currency,
        type: CashlessType,
        pelneLinBank: PelneLinBank?,
        merchantId: Int?
    ): Payment.Cashless {
        val sale = Transaction.Sale(money, currency, pelneLinBank, merchantId)
        val transactionRef = processTransaction(sale, type)
        return Payment.Cashless(transactionRef)
    }

    override suspend fun processRollBack(payment: Payment.Cashless): PaymentRollBack.Cashless {
        val transactionReference: TransactionRef = try {
            // The rollback is first sent as the transaction built by toPaymentInfo. If the
            // terminal answers CancelNotAvailable, it is sent again to the same terminal type as
            // the one built by toPaymentDetails.
            processTransaction(payment.toPaymentInfo(), payment.ref.type)
        } catch (e: TerminalException.CancelNotAvailable) {
            processTransaction(payment.toPaymentDetails(), payment.ref.type)
        } catch (e: CashBoxException.TerminalDisabled) {
            terminals.getApi(CashlessType.External)
            // A disabled terminal produces no rollback reference; the caller receives this
            // exception instead.
            throw CashBoxException.TerminalDisabledExternalAvailable
        }
        return PaymentRollBack.Cashless(payment, transactionReference)
    }

    override suspend fun processTransaction(
        transaction: Transaction,
        terminalType: CashlessType
    ): TransactionRef {
        logger.debug("Process transaction $transaction, terminalType: $terminalType")
        // Only the API registered for terminalType sees the transaction, and its prepareRequest
        // result is returned unchanged as the reference.
        return terminals.getApi(terminalType).prepareRequest(transaction)
    }

    override suspend fun finishTransaction() {
        logger.info("in finishTransaction()")
        terminalHandlers.forEach {
            logger.info("in finishTransaction() for $it")
            // Each handler is called with true, in the tracker's type order.
            it.finishTransaction(true)
        }
    }

    override suspend fun executeBankOperation(operation: BankOperation, code: Int?) {
        logger.info("Execute bank operation: $operation")
        // Every handler receives the same operation and code, and code may be null.
        terminalHandlers.forEach { it.handleError(operation, code) }
    }
}
