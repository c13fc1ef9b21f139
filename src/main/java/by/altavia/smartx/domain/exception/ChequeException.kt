/*
 * Closed set of cheque validation failures, so a when over the sealed type can be exhaustive. Most
 * cases are singleton objects whose localized message is resolved once, when each object is first
 * accessed.
 */
package by.altavia.smartx.domain.exception;

import app.error4.ServiceException;
import app.printer9.ResourceUtils;
import app.db.KeyRegistry.StringResourcesHolder;

public sealed class ChequeException(message: String) : ServiceException(message) {
    override val message: String = message

    object CountMustBeGreaterThanZero : ChequeException(
        message = ResourceUtils.getString(StringResourcesHolder.countMustBeGreaterThanZero)
    )

    object NegativePrice : ChequeException(
        message = ResourceUtils.getString(StringResourcesHolder.negativePrice)
    )

    object ChequePriceOverflow : ChequeException(
        message = ResourceUtils.getString(StringResourcesHolder.chequePriceOverflow)
    )

    object ProductsOverflow : ChequeException(
        message = ResourceUtils.getString(StringResourcesHolder.productsOverflow)
    )

    /**
     * A data class rather than an object, so each duplicate gets its own instance with the uuid
     * formatted into the message, and instances compare equal by uuid.
     */
    data class NotUniqueUUID(val uuid: String) : ChequeException(
        message = ResourceUtils.getString(StringResourcesHolder.notUniqueUuid, uuid)
    )

    object PriceMustBeGreaterThanZero : ChequeException(
        message = ResourceUtils.getString(StringResourcesHolder.priceMustBeGreaterThanZero)
    )

    object TotalMustBeGreaterThanZero : ChequeException(
        message = ResourceUtils.getString(StringResourcesHolder.totalMustBeGreaterThanZero)
    )
}
