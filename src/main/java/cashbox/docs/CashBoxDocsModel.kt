/*
 * Shows a searchable list of fiscal documents and runs per-document actions requested through the
 * ReceiptView callbacks. loadDocuments fills the documents cache at start, on showError and
 * whenever the settings state flow emits false. Lookups by number read only that cache, so before
 * the first load finishes they return null and those actions do nothing. The search text stays in
 * searchNumber and is applied again after each load.
 */
package cashbox.docs

import app.amounts.asCashOperation
import app.amounts.asInvoice
import app.amounts.asMoneyBack
import app.amounts.asPrintable
import app.amounts.asRollBack
import app.amounts.asSale
import app.amounts.getItems
import app.amounts.getLines
import app.amounts.toPrintable
import app.pelvolin.FiscalItem
import app.pelvolin.OperationType
import app.pelvolin.QrDocument
import app.email.EmailSender
import app.messaging.Messenger2
import cashless.payment.ReceiptPrinter
import cashless2.EventTracker
import documents.DepositLedger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.inject
import presenter.BasePresenter
import processing.ProcessingComponent
import qr.toDepositItem
import qr.toItem
import qr.toMoneyBackItem
import qr.toRollBackItem
import qr.toWithdrawItem
import qr.toZReportItem

class CashBoxDocsModel: BasePresenter("CashBoxDocs"), ReceiptView {

	private val docRepository: EventTracker by inject()
	private val printer: ReceiptPrinter by inject()
	private val documentRemote: DepositLedger by inject()
	private val printService: Messenger2 by inject()
	private val emailService: EmailSender by inject()
	private val settingsStore: ProcessingComponent by inject()
	/**
	 * Replaced as a whole on each load and never changed in place.
	 */
	private var documents: List<FiscalItem> = listOf()
	private var searchNumber: String = ""
	private var loadJob: Job? = null

	override lateinit var output: ReportView

	/**
	 * Returns the first cached document whose number equals the argument, or null if none does.
	 */
	private fun findDocumentByNumber(integer: Long): FiscalItem? {
		return documents.find{it.number == integer}
	}

	private fun loadDocuments() {
		// A new load starts only when none was started yet or the previous one has completed
		if(loadJob != null && loadJob?.isCompleted != true) return
		// Keeping the job lets the guard above drop calls made while a fetch is still running.
		loadJob = runInScope(viewScope()) {
			documents = documentRemote.fetchDocuments(OperationType.ZReport)
			filterDocuments()
		}
	}

	/**
	 * Each branch casts the document to its type-specific form before converting it. The when is
	 * an expression with no else, so a new OperationType value needs its own branch here.
	 */
	private fun mapToItem(h: FiscalItem): QrDocument {
		return when(h.type) {
			OperationType.Sale -> h.asSale().toItem()
			OperationType.Deposit -> h.asInvoice().toDepositItem()
			OperationType.Withdraw -> h.asCashOperation().toWithdrawItem()
			OperationType.RollBack -> h.asRollBack().toRollBackItem()
			OperationType.MoneyBack -> h.asMoneyBack().toMoneyBackItem()
			OperationType.ZReport -> h.asPrintable().toZReportItem()
		}
	}

	private fun filterDocuments() {
		// Matches on the decimal number as a substring, so the search "12" keeps 12, 112 and 1203.
		// Blank text, including text of spaces only, shows every document.
		if(searchNumber.isBlank()) {
			output.showItems(documents)
		} else {
			output.showItems(documents.filter {
				it.number.toString().contains(searchNumber)
			})
		}
	}

	override fun setCashAmount(documentId: Long) {
		runInScope(viewScope()) {
			findDocumentByNumber(documentId)?.let {
				withContext(Dispatchers.Main) {
					output.showDocument(mapToItem(it))
				}
			}
		}
	}

	override fun showError() {
		loadDocuments()
	}

	override fun setDocumentId(documentId: Long) {
		runInScope(viewScope()) {
			findDocumentByNumber(documentId)?.let {
				// Sends each line of the document to the printer, one at a time and in order.
				it.getLines().forEach { line ->
					printer.printTransaction(line)
				}
			}
		}
	}

	override fun setTimestamp(documentId: Long) {
		viewScope().launch {
			findDocumentByNumber(documentId)?.let { h ->
				if (h.type == OperationType.Sale) {
					withContext(Dispatchers.Main) {
						output.showCounters(h.asSale())
					}
				} else {
					output.setItemSelected(h, docRepository.track(h.getItems()))
				}
			}
		}
	}

	override fun setCounter(documentId: Long) {
		runInScope(viewScope()) {
			printService.waitMillis(documentId)
		}
	}

	override fun showMessage(number: String) {
		// Stored so that filterDocuments keeps applying it after a later load.
		searchNumber = number
		output.showSubtitle(searchNumber)
		filterDocuments()
	}

	override fun showMessageWithCode(email: String, documentNumber: Long) {
		runInScope(viewScope()) {
			findDocumentByNumber(documentNumber)?.also { h ->
				emailService.sendEmail(h.toPrintable(), h.getUid(), arrayOf(email))
				withContext(Dispatchers.Main) {
					output.showTitle(email)
				}
			}
		}
	}


	override fun start() {
		// Emissions that arrive while a load is still running are dropped by the guard in
		// loadDocuments.
		loadDocuments()
		viewScope().launch {
			// Reload the documents each time the state turns false
			settingsStore.stateFlow().collectLatest{isLoading ->
				if(!isLoading) loadDocuments()
			}
		}
	}


}
