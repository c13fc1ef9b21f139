/*
 * Shows one sale document's details and drives its rollback, one payment at a time or as a whole.
 * start displays the header and summary, then, unless the document is already rolled back, loads
 * pending rollbacks saved under the header timestamp and merges them with the document's payments
 * into paymentItems. rollBackPaymentAt rolls back a single entry according to its payment type;
 * each accepted rollback is written into paymentItems, appended to rollBackItems, persisted as
 * pending, and then rollBack runs again. paymentItems and rollBackItems are mutable state shared
 * by these coroutines, and start must finish filling paymentItems before rollBackPaymentAt can
 * find an entry.
 */
package cashbox.documents.details

import app.amounts.getLines
import app.authorization.Permissions
import app.cheque4.SaleDocument
import app.domain.Permission
import app.email.EmailSender
import app.error4.ServiceException
import app.mapping2.allNotSettled
import app.mapping2.mapToTypes
import app.mapping2.mergeWithReceiptItems
import app.mapping2.sumAmountsByKind
import app.mapping2.toPaymentInfo
import app.messaging.Messenger2
import app.payment7.PaymentGateway
import app.request.handler.RequestHandler
import by.altavia.smartx.domain.exception.CashBoxException
import cashless.payment.ReceiptPrinter
import cashless2.EventTracker
import database.DatabaseDao
import qr.toItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.inject
import payment.CancellablePayment
import payment.CashlessType
import payment.Payment
import payment.PaymentRollBack
import pending.rollback.PendingRollBackService
import presenter.BasePresenter
import resources.getString
import rollback.FiscalService
import app.db.KeyRegistry.StringResourcesHolder

class CashBoxDocDetailsModel(val document: SaleDocument) : BasePresenter("CashBoxDocDetails"),
  ReceiptView {

  /**
   * Must be assigned before start or any other method that touches the view; reading it earlier
   * throws UninitializedPropertyAccessException.
   */
  override lateinit var output: CashBoxView

  private val paymentService: PaymentGateway by inject()
  private val cashBoxRepository: ReceiptPrinter by inject()
  private val paymentSettings: EventTracker by inject()
  private val receiptPrinter: Messenger2 by inject()
  private val emailService: EmailSender by inject()
  private val permissions: Permissions by inject()
  private val documentStorage: PendingRollBackService by inject()

  private val fiscalService: FiscalService by inject()

  private val paymentGateway: RequestHandler by inject()
  private val docCache: DatabaseDao by inject()

  /**
   * getLines runs once, on first use by printBank or showCancelDialog, and its result is reused
   * after that.
   */
  private val documentItems by lazy {
    document.getLines()
  }

  /**
   * Stays empty until start's coroutine fills it; the index given to rollBackPaymentAt refers to
   * this list.
   */
  private var paymentItems = mutableListOf<CancellablePayment>()
  private var rollBackItems = mutableListOf<PaymentRollBack>()

  private fun acceptPaymentRollBack(rollBack: PaymentRollBack, index: Int) {
    // Keeps the entry's paymentRef but attaches the rollback, so a later rollBackPaymentAt on the
    // same index skips straight to rollBack.
    paymentItems[index] = paymentItems[index].copy(paymentItems[index].paymentRef, rollBack)
    rollBackItems.add(rollBack)
    // The save runs in its own coroutine, so the rollBack call below may start before the whole
    // list is stored.
    viewScope().launch {
      documentStorage.savePendingRollBack(document.header.timestamp, rollBackItems)
    }
    rollBack()
  }

  private suspend fun rollBackCashless(payment: Payment.Cashless): PaymentRollBack.Cashless {
    // Only TerminalDisabledExternalAvailable is handled here; any other exception propagates to
    // the caller's launchSafe.
    return try {
      cashBoxRepository.rollBack(payment)
    } catch (e: CashBoxException.TerminalDisabledExternalAvailable) {
      // The terminal is disabled: ask the user whether to roll back through the external terminal
      logger.debug(e.message ?: e.toString(), e)
      output.showConnectionError()
      val targetPaymentType = CashlessType.External
      // The connection question is asked on the main thread; the answer decides between an
      // External transaction and rethrowing the original exception.
      val connected = withContext(Dispatchers.Main) { output.checkConnection() }
      output.hideConnectionError()
      if (!connected) {
        throw e
      } else PaymentRollBack.Cashless(
        payment,
        cashBoxRepository.processTransaction(payment.toPaymentInfo(), targetPaymentType)
      )
    }
  }

  private suspend fun rollBackFiscal() {
    // Builds one fiscal rollback from the document and every rollback accepted so far.
    val rollBack =  fiscalService.createRollBack(document, rollBackItems)
    withContext(Dispatchers.Main) {
      output.showCardInfo(rollBack)
    }
  }

  override fun rollBack() {
    viewScope().launchSafe {
      // The stored document must exist and must not be rolled back yet
      if (docCache.getDocumentByNumber(document.uid)?.isRollBack != false) {
        throw ServiceException(StringResourcesHolder.getDocumentNotFound().getString())
      }
      // Only the first value of the pair returned by sumAmountsByKind is passed on.
      paymentGateway.doLongOp(document.payments.sumAmountsByKind().first, document.header.currency)
      // If allNotSettled holds, the fiscal rollback is created; otherwise the remaining items are
      // shown so the user can pick the next one.
      if (paymentItems.allNotSettled) {
        rollBackFiscal()
      } else {
        output.showItems(paymentItems, document.header.currency)
      }
    }
  }

  override fun sendEmail(email: String) {
    viewScope().launchSafe {
      emailService.sendEmail(document, document.uid, arrayOf(email))
      withContext(Dispatchers.Main) {
        output.showTitle(email)
      }
    }
  }

  /**
   * An index outside paymentItems throws IndexOutOfBoundsException inside the coroutine.
   */
  override fun rollBackPaymentAt(index: Int) {
    viewScope().launchSafe {
      paymentItems[index].let {
        if (it.rollBackRef != null) {
          return@launchSafe rollBack()
        }
        when (val paymentRef = it.paymentRef) {
          is Payment.Cashless -> acceptPaymentRollBack(rollBackCashless(paymentRef), index)
          is Payment.Other -> acceptPaymentRollBack(PaymentRollBack.Other(paymentRef), index)
          is Payment.Cash -> withContext(Dispatchers.Main) {
            // Cash payments record nothing, so rollBackItems and paymentItems stay unchanged.
            output.showRollBackError(StringResourcesHolder.paymentRollBackError().getString())
          }
          is Payment.QR -> acceptPaymentRollBack(paymentService.queryOperation(paymentRef), index)
        }
      }
    }
  }

  override fun print() {
    viewScope().launchSafe {
      receiptPrinter.sendMessage(document.uid)
    }
  }

  override fun onBackPressed() {
    // With nothing accepted yet, only the loading indicator is hidden; otherwise the rollback flow
    // is resumed.
    if (rollBackItems.isEmpty()) {
      output.hideLoading()
    } else {
      rollBack()
    }
  }

  override fun printBank() {
    viewScope().launchSafe {
      documentItems.forEach {
        cashBoxRepository.printTransaction(it)
      }
    }
  }

  override fun showReceipt() {
    output.showDetails(document.toItem())
  }

  override fun showCancelDialog() {
    val paymentTypes = documentItems.mapToTypes()
    // The cancel dialog's cash-in option is enabled according to canCancel for the payment types
    // found in the document lines.
    val isCashInAvailable = paymentSettings.canCancel(paymentTypes)
    output.setCashInEnabled(isCashInAvailable)
  }

  override fun dismiss() {
    runSafely {
      permissions.requestPermission(Permission.RollBack)
      output.showSuccess()
    }
  }

  override fun start() {
    output.showAmount(document.header.timestamp)
    output.showSummary(document.items, document.total, document.chequeDiscount, document.header.currency)
    viewScope().launchSafe {
      val isAlreadyCancelled = document.isRollBack
      // For a document that is already rolled back, both lists stay empty and printing is
      // disabled.
      if (!isAlreadyCancelled) {
        val pendingRollBack = documentStorage.loadPendingRollBack(document.header.timestamp)?.toMutableList()
        // When nothing is pending, rollBackItems keeps its current list and mergeWithReceiptItems
        // receives null.
        if (pendingRollBack != null) {
          rollBackItems = pendingRollBack
        }
        paymentItems = (document.payments.mergeWithReceiptItems(pendingRollBack)).toMutableList()
      }
      withContext(Dispatchers.Main) {
        output.setPrintEnabled(!isAlreadyCancelled)
      }
    }
  }
}
