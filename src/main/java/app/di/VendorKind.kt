package app.di

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

/**
 * Makers of the card terminals and payment apps; each kind names the Koin definition of its
 * CashlessApi.
 */
enum class VendorKind {
    Drarivia, Pax, DorvoVan, Azur, Lan4Tap, Urovo, AltaViaPay, WelmeLor;

    val nameKey: Qualifier get() = named(this)
}
