package cashless2

import app.di.VendorKind
import app.printer4.ReaderVendor

/**
 * The built-in card terminal of a device, found by the device's package (the readers' list; for
 * MeldeDex the TTK terminal app's package): the installed package names, the vendor whose terminal
 * is looked up and the bank operations.
 */
enum class InternalType(private val packageName: String, val vendor: VendorKind) {
    Drarivia(ReaderVendor.Drarivia),
    Pax(ReaderVendor.Pax),
    PaxRTX(ReaderVendor.PaxRTX),
    DorvoVan(ReaderVendor.DorvoVan),
    Azur(ReaderVendor.Azur),
    Aisino(ReaderVendor.Aisino),
    Urovo(ReaderVendor.Urovo),
    /** The TTK terminal app that MeldeDex reaches on localhost; the code names no package for it, so it is chosen here. */
    MeldeDex("app.ttk", VendorKind.MeldeDex);

    constructor(reader: ReaderVendor) : this(reader.packageName, reader.vendor)

    val bankNames: List<String> get() = listOf(packageName)

    /** MeldeDex answers one bank operation, the shift close (reconciliation); the others offer all of them. */
    val operations: List<BankOperation>
        get() = if (this == MeldeDex) listOf(BankOperation.BankReconciliation) else BankOperation.values().toList()
}
