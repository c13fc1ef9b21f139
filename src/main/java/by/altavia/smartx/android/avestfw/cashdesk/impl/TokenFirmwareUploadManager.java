/*
 * Builds one FirmwareUploadImpl per call from the client's TokenInfo, the given Binary and the
 * client's firmware upload object. The report client and OS report passed to the constructor are
 * shared by every upload this manager creates.
 */
package by.altavia.smartx.android.avestfw.cashdesk.impl;

import by.altavia.smartx.android.avestfw.cashdesk.FirmwareUpload;
import by.altavia.smartx.android.avestfw.cashdesk.FirmwareUploadManager;
import by.altavia.smartx.android.avestfw.cashdesk.publication.model.Binary;
import by.altavia.smartx.android.avestfw.cashdesk.report.FirmwareReportClient;
import by.altavia.smartx.android.avestfw.cashdesk.token.TokenClient;

public class TokenFirmwareUploadManager implements FirmwareUploadManager {
	private final FirmwareReportClient firmwareReportClient;
	private final OsReport osReport;

	public TokenFirmwareUploadManager(FirmwareReportClient firmwareReportClient, OsReport osReport) {
		this.firmwareReportClient = firmwareReportClient;
		this.osReport = osReport;
	}

	@Override
	public FirmwareUpload createFirmwareUpload(Binary binary, TokenClient client) {
		return new FirmwareUploadImpl(client.getInfo(), binary, firmwareReportClient, client.getFirmwareUpload(), osReport);
	}
}
