/*
 * Saves, updates and looks up fiscal documents by numeric id, by string reference or by operation
 * type, for the shift or overall. Only the abstract members carry behaviour. Each default passes
 * its arguments unchanged to one of them, so an implementer overrides just those.
 */
package documents

import app.pelvolin.FiscalItem
import app.pelvolin.OperationType
import fiscal.withdraw.WithdrawDocument

/**
 * The stored fiscal documents of this device. DocumentsRepository implements it; the callers'
 * names are defaults below.
 */
interface DepositLedger {
    suspend fun getShiftDocuments(): List<FiscalItem>

    suspend fun saveDocument(document: FiscalItem)

    suspend fun getDocument(id: Long): FiscalItem?

    suspend fun getLastShiftDocument(type: OperationType): FiscalItem?

    suspend fun getLastDocument(type: OperationType): FiscalItem?

    suspend fun updateDocument(document: FiscalItem)

    suspend fun updateOriginalPrinted(document: WithdrawDocument, wasPrinted: Boolean)

    suspend fun getLastShiftDocument(): FiscalItem?

    suspend fun getDocument(reference: String): FiscalItem?

    suspend fun getShiftDocumentsDescending(desiredDocumentType: OperationType): List<FiscalItem>

    suspend fun save(document: FiscalItem) = saveDocument(document)

    suspend fun record(document: FiscalItem) = saveDocument(document)

    suspend fun update(document: FiscalItem) = updateDocument(document)

    /**
     * The printed flag has its own method, which takes a WithdrawDocument rather than any
     * FiscalItem.
     */
    suspend fun updateWithdraw(document: WithdrawDocument, wasPrinted: Boolean) = updateOriginalPrinted(document, wasPrinted)

    suspend fun getById(id: Long): FiscalItem? = getDocument(id)

    /**
     * getByUid and findDocument both reach the String overload of getDocument, while getById
     * reaches the Long one.
     */
    suspend fun getByUid(uid: String): FiscalItem? = getDocument(uid)

    suspend fun findDocument(reference: String): FiscalItem? = getDocument(reference)

    /**
     * This overload forwards to getLastShiftDocument(), not to the typed getLastDocument, so the
     * two getLastDocument overloads reach different implementations.
     */
    suspend fun getLastDocument(): FiscalItem? = getLastShiftDocument()

    suspend fun findLastDocument(type: OperationType): FiscalItem? = getLastDocument(type)

    suspend fun getItems(): List<FiscalItem> = getShiftDocuments()

    suspend fun fetchDocuments(type: OperationType): List<FiscalItem> = getShiftDocumentsDescending(type)
}
