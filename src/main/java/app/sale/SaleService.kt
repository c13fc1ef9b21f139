package app.sale

import java.math.BigDecimal

/**
 * A sale of the given amount at the given time, as ExternalProcessorService.sale hands it on;
 * onResult hears whether it was approved. Written from that caller: nothing in the code
 * implements it, and the HTTP API's SALE goes through the cheque and sale services instead.
 */
interface SaleService {
    suspend fun sale(amount: BigDecimal, time: Long, onResult: suspend (Boolean) -> Unit)
}
