/*
 * Runs one firmware update for a token and reports its progress to a report server. execute drives
 * a fixed sequence: consumer callbacks, verification of the binary, a started event, the upload
 * with progress forwarded to the consumer, a finished event and the final callback. A failed
 * verify or upload first sends a short message event and a full text report, then moves on to
 * consumer.onError. The token's version before the update is captured at construction and used as
 * the from-version in every event.
 */
package by.altavia.smartx.android.avestfw.cashdesk.impl;

import by.altavia.smartx.android.avestfw.cashdesk.FirmwareUpload;
import by.altavia.smartx.android.avestfw.cashdesk.publication.model.Binary;
import by.altavia.smartx.android.avestfw.cashdesk.publication.model.Version;
import by.altavia.smartx.android.avestfw.cashdesk.report.FirmwareReportClient;
import by.altavia.smartx.android.avestfw.cashdesk.report.FirmwareReportException;
import by.altavia.smartx.android.avestfw.cashdesk.report.model.MessageFirmwareEvent;
import by.altavia.smartx.android.avestfw.cashdesk.report.model.ReportFirmwareEvent;
import by.altavia.smartx.android.avestfw.cashdesk.token.TokenClient;
import by.altavia.smartx.android.avestfw.cashdesk.token.TokenInfo;
import by.altavia.smartx.android.avestfw.shared.DeviceNotConnectedException;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.Objects;

final class FirmwareUploadImpl implements FirmwareUpload {

    /**
     * Event names sent to the report client; error events prefix them to the exception message.
     */
    public final static String NOT_VERIFIED = "not verified";

    public final static String UPDATE_STARTED = "update started";

    public final static String UPDATE_FINISHED = "update finished";

    public final static String UPDATE_ERROR = "update error";

    private final TokenInfo tokenInfo;

    private final Binary binary;

    private final FirmwareReportClient firmwareReportClient;

    private final TokenClient.FirmwareUpload firmwareUpload;

    /**
     * Parsed from the token's version in the constructor, so reports keep the pre-update version
     * even after the upload.
     */
    private final Version from;

    private final OsReport osReport;

    public FirmwareUploadImpl(
            TokenInfo tokenInfo,
            Binary binary,
            FirmwareReportClient firmwareReportClient,
            TokenClient.FirmwareUpload firmwareUpload,
            OsReport osReport) {
        this.tokenInfo = tokenInfo;
        this.binary = binary;
        this.firmwareReportClient = firmwareReportClient;
        this.firmwareUpload = firmwareUpload;
        from = Version.from(tokenInfo.getVersion());
        this.osReport = osReport;
    }

    /**
     * Builds the report text in this order: event title, token attributes, candidate firmware
     * details, current date, OS lines from OsReport, then the exception chain. The section headers
     * are in Russian (event, device, firmware, current date/time).
     */
    private String createReport(String title, Throwable throwable) {
        final StringWriter stringWriter = new StringWriter();
        final PrintWriter writer = new PrintWriter(stringWriter);
        writer.println("Событие: ");
        writer.println(title);

        writer.println();
        writer.println("Устройство: ");
        writer.println("serialNumber: " + tokenInfo.getSerialNumber());
        writer.println("version: " + tokenInfo.getVersion());
        writer.println("manufacturerName: " + tokenInfo.getManufacturerName());
        writer.println("deviceName: " + tokenInfo.getDeviceName());
        writer.println("deviceLabel: " + tokenInfo.getDeviceLabel());

        writer.println();
        writer.println("Прошивка: ");
        writer.println("serialNumber: " + binary.getVersion().getCandidate().getSerialNumber());
        writer.println("version: " + binary.getVersion().getCandidate().getVersion().toHexString());
        writer.println("hashAlg: " + binary.getVersion().getHashAlg());
        writer.println("hashSum: " + binary.getVersion().getHashSum());
        writer.println("size: " + binary.getVersion().getSize());

        writer.println();
        writer.println("Текущее дата/время: ");
        writer.println(new Date());

        writer.println();
        writer.println("Operating System: ");
        osReport.write(writer);

        writer.println();
        writer.println("Stack Trace: ");
        fillStackTrace(writer, throwable);

        writer.flush();
        return stringWriter.toString();
    }

    /**
     * Walks the cause chain, writing each message and its frames indented by four spaces;
     * suppressed exceptions, such as report failures added by sendErrorEvent, are not written.
     */
    private void fillStackTrace(PrintWriter writer, Throwable throwable) {
        Throwable error = throwable;
        while (error != null) {
            writer.println(error.getMessage());
            StackTraceElement[] element = error.getStackTrace();
            for (StackTraceElement traceElement : element) {
                writer.println("    " + traceElement.toString());
            }
            error = error.getCause();
        }
    }

    /**
     * Sends two events, each in its own try, so a failed first send does not stop the second. Each
     * report failure is attached to throwable as suppressed and printed, so the original error
     * still reaches the caller. The short message reads, for example, "update error: timeout", or
     * "update error: null" when the exception has no message.
     */
    private void sendErrorEvent(String event, Throwable throwable) {
        try {
            firmwareReportClient.sendEvent(new MessageFirmwareEvent(
                    event + ": " + throwable.getMessage(),
                    tokenInfo.getSerialNumber(),
                    from,
                    binary.getVersion().getCandidate().getVersion()));
        } catch (FirmwareReportException e) {
            throwable.addSuppressed(e);
            e.printStackTrace();
        }
        try {
            firmwareReportClient.sendEvent(new ReportFirmwareEvent(tokenInfo.getSerialNumber(),
                    createReport(event, throwable)));
        } catch (FirmwareReportException e) {
            throwable.addSuppressed(e);
            e.printStackTrace();
        }
    }

    /**
     * SneakyThrows lets FirmwareReportException escape unchecked; the outer catch in execute then
     * hands it to consumer.onError.
     */
    @lombok.SneakyThrows
    private void sendEvent(String event) {
        firmwareReportClient.sendEvent(new MessageFirmwareEvent(
                event,
                tokenInfo.getSerialNumber(),
                from,
                binary.getVersion().getCandidate().getVersion()));
    }

    @Override
    public void execute(Consumer consumer) {

        // Checked before the try, so a null consumer throws NullPointerException to the caller
        // instead of reaching onError.
        Objects.requireNonNull(consumer, "consumer must not be null");

        try {

            consumer.onBeforePrepareUpload();

            try {
                firmwareUpload.verify(binary.getData());
            } catch (IOException | FirmwareUploadException | RuntimeException | DeviceNotConnectedException e) {
                sendErrorEvent(NOT_VERIFIED, e);
                // Rethrown with its original type after both error events are sent, so the outer
                // catch passes it on to onError.
                throw e;
            }
            consumer.onAfterPrepareUpload();

            consumer.onBeforeUpload();
            // progress callback errors must not interrupt the upload
            firmwareUpload.setConsumer((processed, total) -> {
                try {
                    consumer.onUploading(processed, total);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            });
            // If this report fails, upload never starts and onError receives the report exception.
            sendEvent(UPDATE_STARTED);
            try {
                firmwareUpload.upload();
            } catch (IOException | FirmwareUploadException | RuntimeException | DeviceNotConnectedException e) {
                sendErrorEvent(UPDATE_ERROR, e);
                throw e;
            }
            // Reached only after a successful upload; if this send fails, onAfterUpload is skipped
            // and onError gets the report exception.
            sendEvent(UPDATE_FINISHED);
            consumer.onAfterUpload();
        } catch (Throwable e) {
            // Every Throwable from the sequence, including those from consumer callbacks, ends
            // here and is not rethrown unless onError itself throws.
            consumer.onError(e);
        }
    }
}
