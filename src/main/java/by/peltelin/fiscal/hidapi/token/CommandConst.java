/*
 * Shared constants for the token's serial protocol: command codes, device attribute ids, size
 * limits, a few fixed byte sequences and a channel value. Because this is an interface, every
 * field is implicitly public, static and final. The interface itself is package-private, so only
 * code in this package can use it.
 */
package by.peltelin.fiscal.hidapi.token;

/**
 * Constants for the devices serial communication.
 */
interface CommandConst {
	/**
	 * Cmd class internal
	 */
	public static final int AVBIGN_CMD_OPEN_SESSION = 0x34;

	/**
	 * The session and login commands use the consecutive codes 0x34 to 0x36, set apart from the
	 * AVQ command codes below.
	 */
	public static final int AVBIGN_CMD_CLOSE_SESSION = 0x35;

	public static final int AVBIGN_CMD_LOGIN = 0x36;
	/* Cmd class internal END */

	public static final int AVQ_CMD_VERSION = 0x01;

	public static final int AVQ_CMD_INIT_USER_PIN = 0x32;

	public static final int AVQ_CMD_FIC = 0x13;

	public static final int AVQ_CMD_GET_DEV_ATTR = 0x11;

	public static final int AVQ_CMD_SET_DEV_ATTR = 0x12;

	/**
	 * This has the same value, 0x4A, as AVQ_CMD_UPDATE_KEYSET. A switch on the code cannot list
	 * both as cases, and a received code alone does not tell the two apart.
	 */
	public static final int AVQ_CMD_SIGN_GEN_PRVKEY = 0x4A;

	public static final int AVQ_CMD_UPDATE_KEYSET = 0x4A;

	public static final int AVQ_CMD_GET_CERT = 0x4D;

	public static final int AVQ_CMD_SIGN_UPDATE = 0x52;

	public static final int AVQ_CMD_SIGN_INIT = 0x51;

	public static final int AVQ_CMD_GET_SIGN_INFO = 0x54;

	public static final int AVQ_CMD_SIGN_FINAL = 0x53;

	public static final int AVQ_CMD_GET_KEYSET = 0x4F;

	/**
	 * Most receipt and shift commands are numbered 0x61 to 0x78.
	 */
	public static final int AVQ_CMD_WRITE_RECEIPT_HEAD = 0x61;

	public static final int AVQ_CMD_WRITE_RECEIPT_DATA = 0x62;

	public static final int AVQ_CMD_WRITE_RECEIPT_TOTAL = 0x63;

	public static final int AVQ_CMD_GET_NEXT_RECEIPT_NUMBER = 0x64;

	public static final int AVQ_CMD_GET_RECEIPT_CODE = 0x65;

	public static final int AVQ_CMD_GET_SHIFT_STATUS = 0x66;

	public static final int AVQ_CMD_GET_XREPORT = 0x67;

	/**
	 * The EX variants use codes outside that run: 0x7E here and 0x7F for AVQ_CMD_SHIFT_CLOSE_EX.
	 */
	public static final int AVQ_CMD_GET_XREPORT_EX = 0x7E;

	public static final int AVQ_CMD_SHIFT_OPEN = 0x68;

	public static final int AVQ_CMD_SHIFT_CLOSE = 0x69;

	public static final int AVQ_CMD_SHIFT_CLOSE_EX = 0x7F;

	public static final int AVQ_CMD_GET_RECEIPT_COUNT = 0x6A;

	public static final int AVQ_CMD_GET_RECEIPT = 0x6B;

	public static final int AVQ_CMD_GET_RECEIPT_INFO = 0x6C;

	public static final int AVQ_CMD_GET_RECEIPT_SIZE = 0x6D;

	public static final int AVQ_CMD_REMOVE_RECEIPTS_EX = 0x6E;

	public static final int AVQ_CMD_GET_CURRENCY_LIST = 0x70;

	public static final int AVQ_CMD_GET_SHIFT_BALANCE = 0x71;

	public static final int AVQ_CMD_GET_TOTAL_TRADE = 0x72;

	public static final int AVQ_CMD_GET_CURRENCY_RATE = 0x73;

	public static final int AVQ_CMD_DO_SALE_CORRECTION = 0x74;

	public static final int AVQ_CMD_DO_SALE_CANCEL = 0x75;

	public static final int AVQ_CMD_GENERATE_SYNC_REQUEST = 0x76;

	public static final int AVQ_CMD_APPLY_SYNC_RESPONSE = 0x77;

	public static final int AVQ_CMD_READ_RECEIPT_BUFFER = 0x78;
	
	public static final int AVQ_CMD_GET_TOTAL_PAY = 0x7D;

	/**
	 * 0xA1 is 161, which is above the signed byte maximum of 127. Putting it in a byte array needs
	 * a (byte) cast, and the stored byte then reads back as -95.
	 */
	public static final int AVQ_CMD_GO_TO_SLEEP = 0xA1;

	public static final int AVQ_ATTR_LABEL = 0x00;

	public static final int AVQ_ATTR_REVISION = 0x07;

	public static final int AVQ_ATTR_PUK_SIZE = 0x21;

	public static final int AVQ_ATTR_PIN_SIZE = 0x22;

	/**
	 * In decimal, this limit is 7609 bytes, AVQ_MAX_SMSG_SIZE is 7579 and
	 * AVQ_MAX_DOCUMENT_CHUNK_SIZE is 7577, so a document chunk is two bytes smaller than a
	 * message.
	 */
	public static final int AVQ_MAX_CONTENT_SIZE = 0x1db9;

	public static final int AVQ_MAX_SMSG_SIZE = 0x1d9b;

	public static final int AVQ_MAX_DOCUMENT_CHUNK_SIZE = 0x1d99;

	/**
	 * 0x1c is 28 bytes.
	 */
	public static final int AVQ_SMSG_OVERHEAD = 0x1c;

	/**
	 * Matches the length of GUEST_SID, which is 4 bytes.
	 */
	public static final int AVQ_SID_SIZE = 0x04;

	public static final byte[] PING = { 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08, 0x09, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08, 0x09, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08, 0x09, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08, 0x09, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08, 0x09, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08, 0x09, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08, 0x09 };

	public static final byte[] FIC = { 0x20, 0x41, 0x76, 0x65, 0x73, 0x74, 0x54, 0x6f, 0x6b, 0x65, 0x6e, 0x46, 0x69, 0x72, 0x6d, 0x77, 0x61, 0x72, 0x65, 0x49, 0x6e, 0x74, 0x65, 0x67, 0x72, 0x69, 0x74, 0x79, 0x20, 0x20, 0x20, 0x20, 0x20 };

	/**
	 * Four bytes that are all 0xFF; each element needs a (byte) cast because 0xFF is 255, above
	 * the byte range.
	 */
	public static final byte[] GUEST_SID = { (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF };

	public static final int CHANNEL = 0x0100;
}
