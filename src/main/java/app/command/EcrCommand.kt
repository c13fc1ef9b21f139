package app.command

import app.tlv.TlvContainer
import app.tlv.TypedTlvContainer

/** A request to the ECR app: its operation name and fields, encoded as the TLV container sent on the POS link. */
abstract class EcrCommand(private val operation: String) {

    protected abstract fun TypedTlvContainer.putFields()

    fun encode(): TlvContainer = TypedTlvContainer().apply {
        putString(EcrTag.OPERATION, operation)
        putFields()
    }.container

    /** Absent values are left out of the message. */
    protected fun TypedTlvContainer.putOptional(tag: Int, value: Any?) {
        when (value) {
            null -> Unit
            is Int -> putInt(tag, value)
            is Long -> putLong(tag, value)
            else -> putString(tag, value.toString())
        }
    }
}

/** A card sale of amount minor units in the currency with the ISO numeric code. */
class Sale(
    private val amount: Long,
    private val crn: Long,
    private val currency: Int,
    private val merchantId: Int? = null,
) : EcrCommand("SALE") {
    fun withMerchantId(merchantId: Int?) = Sale(amount, crn, currency, merchantId)

    override fun TypedTlvContainer.putFields() {
        putLong(EcrTag.AMOUNT, amount)
        putLong(EcrTag.CRN, crn)
        putInt(EcrTag.CURRENCY, currency)
        putOptional(EcrTag.MERCHANT_ID, merchantId)
    }
}

/** A refund of a sale found by its RRN. */
class Refund(
    private val amount: Long,
    private val crn: Long,
    private val currency: Int,
    private val rrn: String?,
    private val merchantId: Int? = null,
) : EcrCommand("REFUND") {
    fun withMerchantId(merchantId: Int?) = Refund(amount, crn, currency, rrn, merchantId)

    override fun TypedTlvContainer.putFields() {
        putLong(EcrTag.AMOUNT, amount)
        putLong(EcrTag.CRN, crn)
        putInt(EcrTag.CURRENCY, currency)
        putOptional(EcrTag.RRN, rrn)
        putOptional(EcrTag.MERCHANT_ID, merchantId)
    }
}

/** The void of the transaction with originCrn. */
class Void(
    private val originCrn: Long,
    private val merchantId: Int?,
    private val voidReason: Int?,
    private val reserved: String?,
    private val originRrn: String?,
) : EcrCommand("VOID") {
    override fun TypedTlvContainer.putFields() {
        putLong(EcrTag.CRN, originCrn)
        putOptional(EcrTag.MERCHANT_ID, merchantId)
        putOptional(EcrTag.VOID_REASON, voidReason)
        putOptional(EcrTag.RESERVED, reserved)
        putOptional(EcrTag.ORIGIN_RRN, originRrn)
    }
}

/** The settlement (shift close) of one merchant, or of the terminal without a merchant id. */
class Settle(
    private val crn: Long,
    private val merchantId: Int?,
    private val reserved: String?,
) : EcrCommand("SETTLE") {
    override fun TypedTlvContainer.putFields() {
        putLong(EcrTag.CRN, crn)
        putOptional(EcrTag.MERCHANT_ID, merchantId)
        putOptional(EcrTag.RESERVED, reserved)
    }
}

/** A report slip: reportType 1 is the X-report, 2 the full report. */
class Report(
    private val reportType: Int,
    private val merchantId: Int?,
    private val reserved: String?,
) : EcrCommand("REPORT") {
    override fun TypedTlvContainer.putFields() {
        putInt(EcrTag.REPORT_TYPE, reportType)
        putOptional(EcrTag.MERCHANT_ID, merchantId)
        putOptional(EcrTag.RESERVED, reserved)
    }
}

/** The slip of the transaction with crn. */
class GetRecord(private val crn: Long) : EcrCommand("GET_RECORD") {
    override fun TypedTlvContainer.putFields() {
        putLong(EcrTag.CRN, crn)
    }
}

/** The merchants registered on the terminal. */
class GetMerchantList(private val listType: Int) : EcrCommand("GET_MERCHANT_LIST") {
    override fun TypedTlvContainer.putFields() {
        putInt(EcrTag.LIST_TYPE, listType)
    }
}

/** A test connection to the terminal's host. */
class Test : EcrCommand("TEST") {
    override fun TypedTlvContainer.putFields() = Unit
}
