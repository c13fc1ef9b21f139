/*
 * Marker type with no members, implemented by every event passed to sendEvent.
 */
package by.altavia.smartx.android.avestfw.cashdesk.report.model;

public interface FirmwareEvent {
}
