/*
 * Checked exception carrying an integer status code from a firmware operation; the one-argument
 * constructor derives the message from the code.
 */
package by.altavia.smartx.android.avestfw.cashdesk.impl;

public class FirmwareUploadException extends Exception {

    private final int code;

    public FirmwareUploadException(int code) {
        this(code, codeToMessage(code));
    }

    public FirmwareUploadException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Codes 1-5 and 7-14 map to fixed names; anything else, including 6, becomes the Russian word
     * for error plus the code in lowercase hex. For example, 6 gives "Ошибка [6]", 255 gives
     * "Ошибка [ff]" and -1 gives "Ошибка [ffffffff]".
     */
    private static String codeToMessage(int code) {
        switch (code) {
            case 1:
                return "ERR_WR_FLASH";
            case 2:
                return "ERR_CMP_FLASH";
            case 3:
                return "ERR_SUPER_MAC1";
            case 4:
                return "ERR_CPM_SUPER_MAC";
            case 5:
                return "ERR_SUPER_MAC2";
            case 7:
                return "ERR_HEADER";
            case 8:
                return "ERR_TARGET";
            case 9:
                return "ERR_ADDR";
            case 10:
                return "ERR_WR_VPARS";
            case 11:
                return "ERR_CMP_WR_VPARS";
            case 12:
                return "ERR_MAC";
            case 13:
                return "ERR_CRC";
            case 14:
                return "ERR_CPM_CRC";
            default:
                return "Ошибка [" + Integer.toHexString(code) + "]";
        }
    }
}
