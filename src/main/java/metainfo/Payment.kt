package metainfo

/** What a card payment leaves for its later cancel: the terminal's slip number and authorization code. */
data class Payment(
    val slipNo: String,
    val authCode: String?,
) {
    constructor(slipNo: Long, authCode: String?) : this(slipNo.toString(), authCode)
}
