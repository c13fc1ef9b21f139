package usb

/**
 * Key of a USB device: its vendor and product ids. Two devices of the same model share a key.
 */
data class EncodedDataTable(val vendorId: Int, val productId: Int) {
    companion object {
        /** The fiscal token (the ids DefaultTokenManager lists tokens by). */
        fun primaryDevice(): EncodedDataTable = EncodedDataTable(0x28A1, 0x0A01)
    }
}
