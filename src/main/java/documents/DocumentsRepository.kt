package documents

import app.pelvolin.FiscalItem
import app.pelvolin.OperationType
import app.db.DocumentEntity
import app.di.lazyInjectWithTag
import app.documents.DocumentMapper
import app.shift3.ShiftApi
import credentials.CredentialProvider
import database.DatabaseDao
import fiscal.withdraw.WithdrawDocument
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import logging.Logger

class DocumentsRepository : 
    DepositLedger, KoinComponent {

    // Dependencies
    private val documentDao: DatabaseDao by inject()
    /**
     * The mapper is built on first use and then reused for every conversion in both directions.
     */
    private val mapper by lazy { DocumentMapper() }

    /**
     * Log lines from this class carry the tag given here.
     */
    private val logger : Logger by lazyInjectWithTag("DocumentsRepository")

    private val clock by inject<ShiftApi>()
    private val tokenSource by inject<CredentialProvider>()

    /**
     * The shift id and device id are read at the moment of conversion, so the entity is stamped
     * with whichever shift is current when the save or update runs, not when the document was
     * created.
     */
    private suspend fun FiscalItem.toDocumentEntity(): DocumentEntity {
        val shiftId = clock.currentShiftId()
        val deviceId = tokenSource.getCredentials().deviceId
        return mapper.toEntity(this, shiftId, deviceId)
    }

    /**
     * The result is limited to the current shift and this device's id; rows from other devices or
     * earlier shifts are left out.
     */
    override suspend fun getShiftDocuments(): List<FiscalItem> {
        return documentDao.loadShiftDocuments(clock.currentShiftId(), tokenSource.getCredentials().deviceId)
            .toDocuments()
    }

    override suspend fun saveDocument(document: FiscalItem) {
        logger.log("Saving document of type: ${document.type}")
        // The entity is built from the document together with the current shift and device id
        // before it is written.
        documentDao.saveDocument(document.toDocumentEntity())
        logger.log("Saved document of type: ${document.type}")
    }

    override suspend fun getDocument(id: Long): FiscalItem? {
        return documentDao.getDocument(id, clock.currentShiftId(), tokenSource.getCredentials().deviceId)
            ?.toDocument()
    }

    override suspend fun getLastShiftDocument(type: OperationType): FiscalItem? {
        return documentDao.getLastShiftDocument(clock.currentShiftId(), type, tokenSource.getCredentials().deviceId)
            ?.toDocument()
    }

    /**
     * Unlike getLastShiftDocument, this lookup filters by device but not by shift, so it can
     * return a document from an earlier shift.
     */
    override suspend fun getLastDocument(type: OperationType): FiscalItem? {
        return documentDao.getLastDocument(type, tokenSource.getCredentials().deviceId)?.toDocument()
    }

    override suspend fun updateDocument(document: FiscalItem) {
        logger.log("Updating document of type: ${document.type}")
        // The update uses the same conversion as a save, so it also passes the current shift and
        // device id rather than values read back from the stored row.
        documentDao.updateDocument(document.toDocumentEntity())
        logger.log("Updated document of type: ${document.type}")
    }

    override suspend fun updateOriginalPrinted(document: WithdrawDocument,wasPrinted: Boolean) {
        // The document is looked up by its uid through the number query, without any shift or
        // device filter.
        val existingEntity = documentDao.getDocumentByNumber(document.uid)
        // The uid must match a stored withdraw document; if no row is found or it maps to another
        // type, the cast throws.
        val originalDocument = existingEntity?.toDocument() as WithdrawDocument

        val updatedDocument = WithdrawDocument.copyWithDefaults(originalDocument, null, null, null,
            wasPrinted, null, null, 0x37, null
        )
        // The updated document is serialized to JSON, and that text replaces the stored content.
        val newContent = Json.encodeToString(updatedDocument)

        // Every other argument is read back from the existing row, so the content is the only
        // value taken from the updated document.
        val updatedEntity = existingEntity.copy(existingEntity.id, existingEntity.timestamp, existingEntity.shiftNumber, existingEntity.chequeNumber, existingEntity.cashier, existingEntity.documentType, existingEntity.currency, existingEntity.isRollBack(), newContent, existingEntity.regNumber) // Update the content
        documentDao.updateDocument(updatedEntity)
    }

    override suspend fun getLastShiftDocument(): FiscalItem? {
        return documentDao.loadLastShiftDocument(clock.currentShiftId(), tokenSource.getCredentials().deviceId)
            ?.toDocument()
    }

    /**
     * The search is by document number alone, so it is not limited to the current shift or to this
     * device.
     */
    override suspend fun getDocument(reference: String): FiscalItem? {
        return documentDao.getDocumentByNumber(reference)?.toDocument()
    }

    override suspend fun getShiftDocumentsDescending(desiredDocumentType: OperationType): List<FiscalItem> {
        return documentDao.loadShiftDocumentsDescending(clock.currentShiftId(), desiredDocumentType, tokenSource.getCredentials().deviceId)
            .toDocuments()
    }

    /**
     * The conversion is handed to the shared mapper, so the stored content and the mapper's
     * expectations must stay in step.
     */
    private fun DocumentEntity.toDocument(): FiscalItem {
        return mapper.toDocument(this)
    }

    private fun List<DocumentEntity>.toDocuments(): List<FiscalItem> {
        return mapper.toDocuments(this)
    }
}
