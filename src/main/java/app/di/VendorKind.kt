package app.di

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

/**
 * Makers of the card terminals, built-in printers and payment apps; each kind names the Koin
 * definitions of its CashlessApi and PrinterDriver.
 */
enum class VendorKind {
    Drarivia, Pax, DorvoVan, Azur, Lan4Tap, Urovo, AltaViaPay, WelmeLor, MeldeDex;

    val nameKey: Qualifier get() = named(this)

    val qualifier: Qualifier get() = nameKey
}
