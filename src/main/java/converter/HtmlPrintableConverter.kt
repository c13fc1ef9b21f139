/*
 * Renders a cheque as HTML text. The line width from stored printer settings sizes a receipt
 * formatter, which formats the repository's lines for the given amount parser, and each text item
 * becomes escaped markup. The page version wraps that markup in a preformatted block inside a
 * table.
 */
package converter

import app.pelvolin.AmountParser
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.preferences.PreferenceStore
import printable.ChequeRepository
import printable.Printable
import app.printer10.PrinterSettings
import app.receipt.ReceiptFormatter

class HtmlPrintableConverter : PrintableConverter, KoinComponent
{
	private val chequeRepository by inject<ChequeRepository>()
	private val settings by inject<PreferenceStore>()

	private fun createLayout(): ReceiptFormatter
	{
		// Falls back to default PrinterSettings when none are stored, so a width is always
		// available.
		val config = (settings.get(PreferenceStore.PrinterSettingsKey) ?: PrinterSettings()).config
		return ReceiptFormatter(config.lineWidth)
	}

	override suspend fun createCheque(amountParser: AmountParser): String
	{
		val output = createLayout().format(chequeRepository.loadLines(amountParser, true)).fold(StringBuilder()) { builder, item ->
			// Only text lines are rendered; other printable items are skipped
			if (item is Printable.Text) {
				if (item.isBold) builder.append("<b>")
				// & is escaped first so the entities added for <, > and spaces are not escaped
				// again; spaces become &nbsp; so padded columns keep their width.
				builder.append(
					item.text
						.replace("&", "&amp;")
						.replace("<", "&lt;")
						.replace(">", "&gt;")
						.replace(" ", "&nbsp;")
				)
				if (item.isBold) builder.append("</b>")
				// Each text item ends with a br tag, giving one HTML line per item; no items
				// yields an empty string.
				builder.append("<br/>")
			}
			builder
		}
		return output.toString()
	}

	override suspend fun createChequeHTML(amountParser: AmountParser): String
	{
		// The pre and code wrapper keeps the padded columns monospaced and aligned.
		val cheque = createCheque(amountParser)
		val html =
			"<html>" +
					"<head>" +
					"<style> " +
					"div { overflow: scroll; position: relative } " +
					"table { border-collapse:separate; border-spacing: 0; border: 0; } " +
					"table td { padding: 0; } " +
					"</style>" +
					"</head>" +
					"<body>" +
					"<div><br/><br/></div>" +
					"<div><table><tr><td><pre><code>" +
					cheque +
					"</code></pre></td></tr></table></div>" +
					"</body>"
		return html
	}
}
