package app.documents

import app.pelvolin.FiscalItem
import app.pelvolin.OperationType
import deposit.DepositDocument
import app.fiscal.moneyback.MoneyBackDocument
import rollback3.RollBackDocument
import app.cheque4.SaleDocument
import fiscal.withdraw.WithdrawDocument
import zreport.ZReportDocument
import app.db.DocumentEntity
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class DocumentMapper {
    /**
     * The library's default Json configuration, used both to write the content column and to read
     * it back, so the two directions stay symmetric.
     */
    private val json = Json

    /**
     * The uid parameter is the shift id and ends up in the third constructor column, while doc.uid
     * fills the first. The date is read as local time in the machine's current default zone. For
     * example, 12:00 in a UTC+3 zone is stored as the epoch seconds of 09:00 UTC, so the same
     * document mapped under another zone gets different seconds. Only sales carry isRollBack;
     * every other builder passes null there.
     */
    private fun toSaleDocument(document: FiscalItem, uid: Long, account: String) =
        (document as? SaleDocument)?.let { doc ->
            DocumentEntity(
                doc.uid,
                doc.header.dateTime.toInstant(TimeZone.currentSystemDefault()).epochSeconds,
                uid,
                doc.header.number,
                doc.header.cashier,
                OperationType.Sale,
                doc.header.currency,
                doc.isRollBack,
                json.encodeToString(doc),
                account
            )
        } ?: throw IllegalArgumentException("Document is not SaleDocument")

    /**
     * Unlike the other builders, this one reads currency from the document itself rather than from
     * its header.
     */
    private fun toRollBackDocument(document: FiscalItem, uid: Long, account: String) =
        (document as? RollBackDocument)?.let { doc ->
            DocumentEntity(
                doc.uid,
                doc.header.dateTime.toInstant(TimeZone.currentSystemDefault())
                    .epochSeconds,
                uid,
                doc.header.number,
                doc.header.cashier,
                OperationType.RollBack,
                doc.currency,
                null,
                json.encodeToString(doc),
                account
            )
        } ?: throw IllegalArgumentException("Document is not RollBackDocument")

    private fun toMoneyBackDocument(document: FiscalItem, uid: Long, account: String) =
        (document as? MoneyBackDocument)?.let { doc ->
            DocumentEntity(
                doc.uid,
                doc.header.dateTime.toInstant(TimeZone.currentSystemDefault())
                    .epochSeconds,
                uid,
                doc.header.number,
                doc.header.cashier,
                OperationType.MoneyBack,
                doc.header.currency,
                null,
                json.encodeToString(doc),
                account
            )
        } ?: throw IllegalArgumentException("Document is not MoneyBackDocument")

    private fun toDepositDocument(document: FiscalItem, uid: Long, account: String) =
        (document as? DepositDocument)?.let { doc ->
            DocumentEntity(
                doc.uid,
                doc.header.dateTime.toInstant(TimeZone.currentSystemDefault())
                    .epochSeconds,
                uid,
                doc.header.number,
                doc.header.cashier,
                OperationType.Deposit,
                doc.header.currency,
                null,
                json.encodeToString(doc),
                account
            )
        } ?: throw IllegalArgumentException("Document is not DepositDocument")

    private fun toWithdrawDocument(document: FiscalItem, uid: Long, account: String) =
        (document as? WithdrawDocument)?.let { doc ->
            DocumentEntity(
                doc.uid,
                doc.header.dateTime.toInstant(TimeZone.currentSystemDefault()).epochSeconds,
                uid,
                doc.header.number,
                doc.header.cashier,
                OperationType.Withdraw,
                doc.header.currency,
                null,
                json.encodeToString(doc),
                account
            )
        } ?: throw IllegalArgumentException("Document is not WithdrawDocument")

    /**
     * No shift id is passed for a Z-report, so doc.number fills both the shift-id column and the
     * number column. A missing cashier becomes an empty string, and currency and the rollback flag
     * are null. The timestamp comes from shiftCloseDate in the system default zone.
     */
    private fun toZReportDocument(document: FiscalItem, account: String) =
        (document as? ZReportDocument)?.let { doc ->
            DocumentEntity(
                doc.uid,
                doc.shiftCloseDate.toInstant(TimeZone.currentSystemDefault())
                    .epochSeconds,
                doc.number,
                doc.number,
                doc.cashier ?: "",
                OperationType.ZReport,
                null,
                null,
                json.encodeToString(doc),
                account
            )
        } ?: throw IllegalArgumentException("Document is not ZReportDocument")

    /**
     * The when has no else branch, so every OperationType constant needs a branch here and one in
     * toEntity. Any exception from decoding the content propagates to the caller.
     */
    fun toDocument(
        document: DocumentEntity
    ): FiscalItem {
        val entities = document
        return when (document.documentType) {
            OperationType.Sale ->
                json.decodeFromString<SaleDocument>(
                    string = entities.content
                )

            OperationType.RollBack -> json.decodeFromString<RollBackDocument>(
                string = entities.content
            )

            OperationType.MoneyBack ->
                json.decodeFromString<MoneyBackDocument>(
                    string = entities.content
                )

            OperationType.Deposit -> json.decodeFromString<DepositDocument>(
                string = entities.content
            )

            OperationType.Withdraw -> json.decodeFromString<WithdrawDocument>(
                string = entities.content
            )

            OperationType.ZReport -> json.decodeFromString<ZReportDocument>(
                string = entities.content
            )
        }
    }

    /**
     * Maps row by row; if one row fails to decode, the exception ends the whole call and no
     * partial list is returned.
     */
    fun toDocuments(documents: List<DocumentEntity>) =
        documents.map(::toDocument)

    /**
     * Picks the builder from document.type, so a type tag that does not match the object's class
     * makes the builder throw IllegalArgumentException. shiftId is ignored for Z-reports, and
     * regNumber is stored as the account column for every kind.
     */
    fun toEntity(
        document: FiscalItem,
        shiftId: Long,
        regNumber: String
    ): DocumentEntity {
        return when (document.type) {
            OperationType.Sale -> toSaleDocument(document, shiftId, regNumber)
            OperationType.RollBack -> toRollBackDocument(document, shiftId, regNumber)
            OperationType.MoneyBack -> toMoneyBackDocument(document, shiftId, regNumber)
            OperationType.Deposit -> toDepositDocument(document, shiftId, regNumber)
            OperationType.Withdraw -> toWithdrawDocument(document, shiftId, regNumber)
            OperationType.ZReport -> toZReportDocument(document, regNumber)
        }
    }
}
