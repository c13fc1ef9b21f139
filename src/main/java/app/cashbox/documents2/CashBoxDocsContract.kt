package app.cashbox.documents2

import app.cashbox.docs.CashBoxDocsFlowComponent
import app.cheque.model.DocumentModel
import app.report.ReportContract
import app.report.ReportPresenter
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value

/**
 * The cash box documents screen: the documents list, the search text and the bottom sheet of the
 * selected document (CashBoxDocsScreenKt).
 */
interface CashBoxDocsContract : CashBoxDocs {
    val navigator2: CashBoxDocsFlowComponent
    val presenter: ReportPresenter
    val searchQuery: MutableValue<String>
    val documents: MutableValue<List<DocumentModel>>

    /** A click on the document with this number. */
    fun setTimestamp(id: Long)

    /** The search text as the user typed it. */
    fun showMessage(text: String)

    /** The bottom sheet of the selected document. */
    val docDetails: ReportContract get() = presenter

    val searchText: Value<String> get() = searchQuery

    fun onSearchTextChange(text: String) = showMessage(text)

    fun onDocumentClick(id: Long) = setTimestamp(id)
}
