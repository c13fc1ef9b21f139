/*
 * Each call reads the receipt and printer settings once. Then, under one lock, it configures the
 * shared items converter's numbering and width and converts the document with the converter picked
 * by its runtime type. The sale, refund and cheque converters all hold that one items converter,
 * which is why setup and conversion share the lock. The sale's print info and the document's extra
 * printable are placed around the body, followed by the receipt link for sales and money backs. A
 * document of no listed type fails the call with an IllegalStateException.
 */
package printable

import app.cheque4.Cheque2
import app.cheque4.SaleDocument
import app.fiscal.moneyback.MoneyBackDocument
import app.pelrinor.PelriNorSource
import app.pelvolin.AmountParser
import app.pelvolin.ControlTape
import app.pelvolin.ExtraPrintable
import app.pelvolin.QrDocument
import app.preferences.PreferenceStore
import app.printer10.PrinterConfig
import app.receipt2.ChequeConverter
import app.receipt2.ControlTapeConverter
import app.receipt2.DepositDocumentConverter
import app.receipt2.PaymentSummaryConverter
import app.receipt2.ReceiptUrlConverter
import app.receipt2.RefundConverter
import app.receipt2.ReturnDocumentConverter
import app.receipt2.RollBackConverter
import app.receipt2.SaleItemsConverter
import app.receipt2.SaleReceiptConverter
import app.receipt2.ShiftReportConverter
import app.settings.receipt.MelleNixStore
import credentials.CredentialProvider
import deposit.DepositDocument
import fiscal.withdraw.WithdrawDocument
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import report.ReportPrintable
import rollback3.RollBackDocument

/**
 * Turns a document into its receipt lines through the receipt converters (app.receipt2): the
 * document's own prefix, its body, its comments and suffix, then the receipt link. Item numbering
 * and the receipt link come from the receipt settings, the line width from the printer settings.
 * Extra printables with no document (the HTTP API's PRINT and PRINT_BASE64) are their own lines.
 */
class PrintableConverterService : ChequeRepository, KoinComponent {
    /**
     * Supplies the token registration info that cheque and shift report lines are built with.
     */
    private val credentials: CredentialProvider by inject()
    /**
     * Its loaded fields go into the shift report and nowhere else.
     */
    private val fields: PelriNorSource by inject()
    private val receiptSettings: MelleNixStore by inject()
    private val preferences: PreferenceStore by inject()

    /**
     * One instance shared by the sale, refund and cheque converters below; loadLines reconfigures
     * it on every call.
     */
    private val itemsConverter = SaleItemsConverter()
    /**
     * Shared by the sale, refund, rollback and control tape converters.
     */
    private val paymentsConverter = PaymentSummaryConverter()
    private val chequeConverter = ChequeConverter(itemsConverter)
    private val saleConverter = SaleReceiptConverter(itemsConverter, paymentsConverter)
    private val refundConverter = RefundConverter(itemsConverter, paymentsConverter)
    private val rollBackConverter = RollBackConverter(paymentsConverter)
    private val controlTapeConverter = ControlTapeConverter(paymentsConverter)
    private val depositConverter = DepositDocumentConverter()
    private val withdrawConverter = ReturnDocumentConverter()
    private val shiftReportConverter = ShiftReportConverter()
    private val urlConverter = ReceiptUrlConverter()
    /**
     * Keeps the configure step and the conversion of one call from interleaving with those of a
     * concurrent call.
     */
    private val lock = Mutex()

    override suspend fun loadLines(amountParser: AmountParser, withLink: Boolean): List<Printable> {
        val receipt = receiptSettings.receipt
        // With no printer settings stored, a default PrinterConfig supplies the row width.
        val config = preferences.get(PreferenceStore.PreferenceKey.PrinterSettingsKey.INSTANCE)?.config ?: PrinterConfig()
        // The items converter keeps the numbering and width it was configured with last.
        val body = lock.withLock {
            // This runs inside the lock. If another call configured the converter between this
            // step and the conversion, the document would be numbered and wrapped with that call's
            // settings.
            itemsConverter.configure(receipt.isEnumerateItems, config.symbolsInRow)
            // The first matching branch wins, so a document of two listed types takes the earlier
            // converter. A QrDocument's body is its link lines, and an ExtraPrintable's body is
            // its own prefix followed by its suffix.
            when (amountParser) {
                is SaleDocument -> saleConverter.buildSaleReceipt(amountParser)
                is MoneyBackDocument -> refundConverter.convertMoneyBack(amountParser)
                is RollBackDocument -> rollBackConverter.convertRollBack(amountParser)
                is DepositDocument -> depositConverter.convertDocument(amountParser)
                is WithdrawDocument -> withdrawConverter.buildDocument(amountParser)
                is ControlTape -> controlTapeConverter.convertControlTape(amountParser)
                is QrDocument -> urlConverter.convertReceiptLink(amountParser, receipt.receiptUrl)
                is Cheque2 -> chequeConverter.convertCheque(amountParser, credentials.tokenRegistrationInfo(), amountParser.metaInfo?.cashier)
                is ReportPrintable -> shiftReportConverter.convertShiftReport(credentials.tokenRegistrationInfo(), amountParser, fields.loadFields())
                is ExtraPrintable -> amountParser.prefix + amountParser.suffix
                else -> error("Document is not printable: ${amountParser::class.simpleName}")
            }
        }
        // ExtraPrintable documents fall to else here, so their prefix and suffix, already the
        // body, are not added twice. A Cheque2 with no metaInfo has no extra.
        val extra: ExtraPrintable? = when (amountParser) {
            is MoneyBackDocument -> amountParser.extraPrintable
            is RollBackDocument -> amountParser.extraPrintable
            is DepositDocument -> amountParser.extraPrintable
            is WithdrawDocument -> amountParser.extraPrintable
            is ReportPrintable -> amountParser.extraPrintable
            is Cheque2 -> amountParser.metaInfo?.extraPrintable
            else -> null
        }
        // Only sales carry print info; for any other document it is null and adds nothing.
        val printInfo = (amountParser as? SaleDocument)?.printInfo
        val link = when {
            // Checked first: with withLink false, or with a null or blank URL, no document gets
            // link lines.
            !withLink || receipt.receiptUrl.isNullOrBlank() -> emptyList()
            // A sale or a money back gets a link built from its uid, total and header currency
            // with the configured URL; every other type gets none.
            amountParser is SaleDocument -> urlConverter.convertReceiptLink(QrDocument(amountParser.uid, amountParser.total, amountParser.header.currency), receipt.receiptUrl)
            amountParser is MoneyBackDocument -> urlConverter.convertReceiptLink(QrDocument(amountParser.uid, amountParser.total, amountParser.header.currency), receipt.receiptUrl)
            else -> emptyList()
        }
        // The order is print-info prefix, extra prefix, body, print-info comment, print-info
        // suffix, extra suffix, link. Example: a sale with print info and a URL gives prefix,
        // body, comment, suffix, then the link lines; a deposit with an extra gives the extra's
        // prefix, the body, then the extra's suffix.
        return printInfo?.prefix.orEmpty() + extra?.prefix.orEmpty() + body +
            printInfo?.comment.orEmpty() + printInfo?.suffix.orEmpty() + extra?.suffix.orEmpty() + link
    }
}
