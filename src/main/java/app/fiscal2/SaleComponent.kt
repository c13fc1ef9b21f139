package app.fiscal2

import share.options.SharePresenter

/**
 * A document result screen (sale, money back, deposit, cash box, shift summary): its title and
 * subtitle, the print options it offers, and its print and done actions.
 */
interface SaleComponent {
    val model: SharePresenter

    fun getTitle3(): String

    fun getSubtitle(): String

    fun onPrint()

    fun onDone()
}
