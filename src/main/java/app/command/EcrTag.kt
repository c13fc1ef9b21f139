package app.command

/**
 * Tags of the ECR messages' TLV fields. The operation name, the INFO status/timeout and the start
 * reply's status are the tags the POS link reads (PosTransactionHandler, MessageDispatcher); the
 * other fields follow them in the same range.
 */
object EcrTag {
    const val OPERATION = 0xA000
    const val AMOUNT = 0xA001
    const val CURRENCY = 0xA002
    const val CRN = 0xA003
    const val RRN = 0xA004
    const val INFO_STATUS = 0xA005
    const val INFO_TIMEOUT = 0xA006
    const val MERCHANT_ID = 0xA007
    const val RESPONSE_CODE = 0xA008
    const val RESPONSE_MESSAGE = 0xA009
    const val RECEIPT = 0xA00A
    const val IMAGE = 0xA00B
    const val REPORT_TYPE = 0xA00C
    const val VOID_REASON = 0xA00D
    const val RESERVED = 0xA00E
    const val ORIGIN_RRN = 0xA00F
    const val LIST_TYPE = 0xA010
    const val MERCHANTS = 0xA011
    const val RESULT_STATUS = 0xB00D

    /** The response code of an approved operation; any other code is an error (ErrorMapper). */
    const val APPROVED = "00"
}
