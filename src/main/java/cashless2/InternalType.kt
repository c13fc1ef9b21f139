package cashless2

import app.di.VendorKind
import app.printer4.ReaderVendor

/**
 * The built-in card terminal of a device, found by the device's package (the readers' list):
 * the installed package names, the vendor whose terminal is looked up and the bank operations.
 * MeldeDex has no package or vendor in the tree, so it is never found.
 */
enum class InternalType(private val reader: ReaderVendor?) {
    Drarivia(ReaderVendor.Drarivia),
    Pax(ReaderVendor.Pax),
    PaxRTX(ReaderVendor.PaxRTX),
    DorvoVan(ReaderVendor.DorvoVan),
    Azur(ReaderVendor.Azur),
    Aisino(ReaderVendor.Aisino),
    Urovo(ReaderVendor.Urovo),
    MeldeDex(null);

    val bankNames: List<String> get() = listOfNotNull(reader?.packageName)

    val vendor: VendorKind get() = checkNotNull(reader) { "No vendor for $this" }.vendor

    val operations: List<BankOperation> get() = BankOperation.values().toList()
}
