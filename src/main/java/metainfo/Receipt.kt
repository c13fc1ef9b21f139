package metainfo

/** The Lan4Tap card terminal's metaInfo: the receipt reference it keeps. */
typealias Receipt = receipts.ReceiptInfo
