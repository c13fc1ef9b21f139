/*
 * Contract for sending one firmware event, with failures raised as the unchecked
 * FirmwareReportException.
 */
package by.altavia.smartx.android.avestfw.cashdesk.report;

import by.altavia.smartx.android.avestfw.cashdesk.report.model.FirmwareEvent;

public interface FirmwareReportClient {
    void sendEvent(FirmwareEvent event) throws FirmwareReportException;
}
