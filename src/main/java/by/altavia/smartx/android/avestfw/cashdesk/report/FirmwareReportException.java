package by.altavia.smartx.android.avestfw.cashdesk.report;

/**
 * Unchecked exception for report failures; the second constructor keeps the underlying cause.
 */
public class FirmwareReportException extends RuntimeException {
    public FirmwareReportException(String message) {
        super(message);
    }

    public FirmwareReportException(String message, Throwable cause) {
        super(message, cause);
    }
}
