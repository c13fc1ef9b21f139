package receipt

import printable.Printable

/**
 * Receipt items the printers print on request.
 */
object ChequeItem {
    /**
     * The test page: a separator, one row in each alignment (named by it) and a closing separator,
     * so the width and alignment of the configured printer can be checked.
     */
    fun testItems(): List<Printable> = listOf(Printable.Separator.INSTANCE) +
        Printable.Alignment.values().map { Printable.Text(it.name, it, false, " ", 0) } +
        listOf(Printable.Separator.INSTANCE, Printable.NewLine.INSTANCE)
}
