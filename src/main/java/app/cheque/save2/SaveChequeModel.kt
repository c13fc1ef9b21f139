/*
 * Edits a cheque's header (type, name, table and place) and then saves or prints it. showDocument
 * fills the number, UUID and creation time on a background context. It then replays the stored
 * values through the view setters on the main dispatcher. Each setter validates its value, stores
 * it and echoes it to output. clear and close rebuild the cheque from these fields, and both
 * return without effect until showDocument has set cheque.
 */
package app.cheque.save2

import presenter.BasePresenter
import app.cheque4.Cheque2
import app.cheque4.ChequeInfo
import app.cheque4.ChequeInfo.Type as ChequeType
import app.cheque6.ChequeRepository2
import app.db.KeyRegistry
import app.printer4.BluetoothDevice2
import app.printer9.UuidProvider
import app.printer9.ResourceUtils.format
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.koin.core.component.inject

class SaveChequeModel : BasePresenter("SaveCheque"), CashBoxView {

    override lateinit var output: SettingsView
    /**
     * Accepts zero to eighteen digits, so an empty value passes. Any accepted string fits a Long,
     * because 999,999,999,999,999,999 is below Long.MAX_VALUE, so toLong in buildCheque cannot
     * overflow.
     */
    private val digitsPattern = Regex("^[0-9]{0,18}\$")

    private val printer: BluetoothDevice2 by inject()
    private val chequeRepository: ChequeRepository2 by inject()

    private var cheque: Cheque2? = null
    private var serialNumber: String = ""
    private var nextNumber: Long = 0
    private var created: Instant = Clock.System.now()

    private var payerName: String = ""
    private var chequeType: ChequeType = ChequeType.Order
    private var tableNumber: String = ""
    private var placeCode: String = ""

    /**
     * Keeps drawing UUIDs until the repository reports one as unused, and logs each collision.
     */
    private suspend fun createUniqueChequeUUID(): String {
        var uuid = UuidProvider.generate()
        while (!chequeRepository.isUuidUnique(uuid)) {
            logger.warn("UUID is not unique: $uuid")
            uuid = UuidProvider.generate()
        }
        return uuid
    }

    /**
     * Keeps every field of the original except info, which is rebuilt from the stored header. An
     * existing id wins over the id argument, so id only matters for a cheque without info.
     */
    private fun buildCheque(original: Cheque2, id: Long? = null): Cheque2 {
        val generatedId = original.info?.id ?: id

        // A blank value means none: "" gives null, while "12" gives 12.
        val finalTable = tableNumber.ifBlank { null }?.toLong()
        val finalPlace = placeCode.ifBlank { null }?.toLong()

        val info = ChequeInfo(
            generatedId,
            serialNumber,
            created,
            payerName,
            chequeType,
            finalTable,
            finalPlace,
        )

        return original.copy(original.currency, original.items, original.chequeDiscount, info, original.payments, original.metaInfo, original.isNotEditable)
    }

    override fun showTitle(place: String) {
        if (!place.matches(digitsPattern)) return
        this.placeCode = place
        output.showError(place)
    }

    override fun showDocument(cheque: Cheque2) {
        launch(backgroundContext) {
            this@SaveChequeModel.cheque = cheque

            val info = cheque.info
            // A new cheque with a repository count of 5 gets number 5, which also fills in the
            // default name below.
            nextNumber = info?.id ?: chequeRepository.getChequeCount()
            serialNumber = info?.uuid ?: createUniqueChequeUUID()
            created = info?.created ?: created

            withContext(Dispatchers.Main) {
                // Going through the setters applies the digit check and echoes each value to
                // output.
                showItem(info?.chequeType ?: ChequeType.Order)
                showMessage(
                    info?.name ?: format(
                        KeyRegistry.chequeName,
                        nextNumber,
                    )
                )
                showSubtitle(info?.table?.toString() ?: "")
                showTitle(info?.place?.toString() ?: "")

                output.hideProgress()
            }
        }
    }

    override fun showSubtitle(table: String) {
        if (!table.matches(digitsPattern)) return
        this.tableNumber = table
        output.showHint(table)
    }

    override fun showItem(type: ChequeType) {
        chequeType = type
        output.showItems(type)

        if (type == ChequeType.Postponed) {
            tableNumber = ""
            placeCode = ""
        }
    }

    override fun clear() {
        launch(backgroundContext) {
            // Сохранение заказа
            // Сначала сохраняем, потом модифицируем!
            val data = cheque ?: return@launch
            // A cheque without info is stored once as it is before its rebuilt copy is saved.
            if (data.info == null) chequeRepository.saveCheque(data)
            chequeRepository.saveCheque(buildCheque(data))
            // A new bill leaves the sale: the sale's cheque starts empty, as after a payment.
            if (data.info == null) chequeRepository.removeCheque(data, false)

            withContext(Dispatchers.Main) {
                output.showProgress()
            }
        }
    }

    override fun close() {
        launch(backgroundContext) {
            val data = cheque ?: return@launch
            // Unlike clear, this passes nextNumber, so a cheque without info is printed with that
            // number as its id.
            val updateData = buildCheque(data, nextNumber)
            printer.transmit(updateData)
        }
    }

    override fun showMessage(name: String) {
        this.payerName = name
        output.showWarning(name)
    }
}
