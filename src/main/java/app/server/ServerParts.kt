package app.server

import app.printer4.BluetoothDevice2
import session.SessionManager
import settings.ServerSettings

/** ServerService's peripherals: the receipt printer, connected on resume unless it is the device's own. */
class PrinterPeriphInitializer(private val printer: BluetoothDevice2) : PeriphInitializer {
    override suspend fun executeInit(skipPrinterConnection: LocalPrinter) {
        if (!skipPrinterConnection.isLocal) printer.open()
    }

    override fun closePeriph() = printer.close()
}

/** ServerService's collaborators of which no caller uses a member: the types alone. */
object ServerCollaborators : TicketRegistry, TicketCommands, ServerSettings, SessionManager
