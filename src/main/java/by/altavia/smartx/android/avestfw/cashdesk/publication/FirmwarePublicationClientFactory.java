/*
 * Supplies FirmwarePublicationClient instances; how each one is made is left to implementations.
 */
package by.altavia.smartx.android.avestfw.cashdesk.publication;

public interface FirmwarePublicationClientFactory {
	FirmwarePublicationClient createPublicationClient();
}
