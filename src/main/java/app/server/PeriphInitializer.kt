package app.server

/**
 * Connects the peripherals (printer, scanner, scales) when the app resumes and closes them when
 * the server stops.
 */
interface PeriphInitializer {
    suspend fun executeInit(skipPrinterConnection: LocalPrinter)

    fun closePeriph()
}
