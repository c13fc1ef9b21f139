package amounts

import app.amounts.toPrintable
import app.pelvolin.AmountParser
import app.pelvolin.FiscalItem
import zreport.ZReportDocument

/**
 * The document as printable: an AmountParser as it is, a Z report through the factory.
 */
suspend fun toPrintable(item: FiscalItem, factory: suspend (ZReportDocument) -> AmountParser?): AmountParser =
    item.toPrintable(factory)
