/*
 * Suspending receipt operations: sending a receipt to a list of recipients, checking a status by
 * rrn and token, and uploading signature bytes with customer, station and price-type details.
 */
package app.receipt7;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ReceiptService {
    Object sendReceipt(String id, List<String> recipients, String origin, String message, Continuation<? super Unit> continuation);

    Object checkStatus(String rrn, String token, Continuation<? super Unit> continuation);

    Object uploadSignature(byte[] data, String externalCustomerId, String stationId, String stationName, String priceType, Continuation<? super Unit> continuation);
}
