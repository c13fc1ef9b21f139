package formatting

/** Amounts as the card terminal takes them. */
object Product {
    /** A whole amount padded with its minor units: 12 becomes 1200. */
    fun paddedWithMinor(amount: Int): Long = amount.toLong() * 100
}
