/*
 * Checked exception for publication service failures, with a message and an optional cause.
 */
package by.altavia.smartx.android.avestfw.cashdesk.publication;

public class FirmwarePublicationException extends Exception {
	public FirmwarePublicationException(String message) {
		super(message);
	}

	public FirmwarePublicationException(String message, Throwable cause) {
		super(message, cause);
	}
}
