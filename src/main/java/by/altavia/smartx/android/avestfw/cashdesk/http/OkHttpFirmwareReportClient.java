/*
 * Posts firmware events to the update server as JSON. sendEvent picks an overload by runtime type.
 * A MessageFirmwareEvent goes to the events path with its message, serial number and hex from and
 * to versions. A ReportFirmwareEvent goes to bugreports with its serial and report. Each request
 * is a synchronous POST on the shared OkHttpClient, and any status other than 201, any
 * serialization error and any I/O failure is raised as FirmwareReportException.
 */
package by.altavia.smartx.android.avestfw.cashdesk.http;

import by.altavia.smartx.android.avestfw.cashdesk.http.model.FirmwareMessageEvent;
import by.altavia.smartx.android.avestfw.cashdesk.http.model.FirmwareReport;
import by.altavia.smartx.android.avestfw.cashdesk.report.FirmwareReportClient;
import by.altavia.smartx.android.avestfw.cashdesk.report.FirmwareReportException;
import by.altavia.smartx.android.avestfw.cashdesk.report.model.FirmwareEvent;
import by.altavia.smartx.android.avestfw.cashdesk.report.model.MessageFirmwareEvent;
import by.altavia.smartx.android.avestfw.cashdesk.report.model.ReportFirmwareEvent;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import lombok.SneakyThrows;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpFirmwareReportClient implements FirmwareReportClient {
    private final String baseUrl;

    private final OkHttpClient httpClient;

    private final ObjectMapper objectMapper;


    public OkHttpFirmwareReportClient(String baseUrl, OkHttpClient httpClient, ObjectMapper objectMapper) {
        this.baseUrl = baseUrl;
        this.httpClient = httpClient;
        this.objectMapper = objectMapper;
    }

    @SneakyThrows
    @Override
    public void sendEvent(FirmwareEvent event) {
        if (event instanceof MessageFirmwareEvent) {
            MessageFirmwareEvent messageFirmwareEvent = (MessageFirmwareEvent) event;
            send(messageFirmwareEvent);
        } else if (event instanceof ReportFirmwareEvent) {
            ReportFirmwareEvent reportFirmwareEvent = (ReportFirmwareEvent) event;
            send(reportFirmwareEvent);
        } else {
            // A null event fails instanceof in both branches and lands here; it is reported as
            // <null> instead of causing a NullPointerException.
            throw new FirmwareReportException("Unknown event type: " + ((event != null) ? event.getClass().getSimpleName() : "<null>"));
        }
    }

    @SneakyThrows
    private void send(MessageFirmwareEvent event) {
        // Versions are sent as hex strings, the same form the publication client uses in its query
        // parameters.
        FirmwareMessageEvent firmwareMessageEvent = new FirmwareMessageEvent(event.message, event.serialNumber, event.from.toHexString(), event.to.toHexString());
        byte[] data;

        try {
            data = objectMapper.writeValueAsBytes(firmwareMessageEvent);
        } catch (JsonProcessingException ex) {
            throw new FirmwareReportException("Ошибка формирования события \"" +  event.message + "\"", ex);
        }

        HttpUrl.Builder httpUrlBuilder = HttpUrl.parse(baseUrl).newBuilder();
        httpUrlBuilder.addPathSegment("events");

        // RequestBody.create, given the media type and then the bytes, sends the serialized JSON
        // as the POST body.
        Request request = new Request.Builder().url(httpUrlBuilder.build()).post(RequestBody.create(MediaType.parse("application/json"), data)).build();
        try (Response response = httpClient.newCall(request).execute()) {
            // Only 201 Created counts as success, so a 200 or a 204 from the server is still
            // reported as a failure.
            if (response.code() != 201) {
                throw new FirmwareReportException("Отправка события \"" +  event.message + "\" завершена с ошибкой: " + response.message() + " [" + response.code() + "]");
            }
        } catch (IOException ex) {
            // Network failures keep the original exception as the cause and add the event message
            // to the text.
            throw new FirmwareReportException("Невозможно отправить сообщение: " + event.message + ": " + ex.getMessage(), ex);
        }
    }

    @SneakyThrows
    private void send(ReportFirmwareEvent event) {
        FirmwareReport firmwareReport = new FirmwareReport(event.serial, event.report);
        byte[] data;

        try {
            data = objectMapper.writeValueAsBytes(firmwareReport);
        } catch (JsonProcessingException ex) {
            throw new FirmwareReportException("Ошибка формирования отчета об ошибке", ex);
        }

        HttpUrl.Builder httpUrlBuilder = HttpUrl.parse(baseUrl).newBuilder();
        httpUrlBuilder.addPathSegment("bugreports");

        Request request = new Request.Builder().url(httpUrlBuilder.build()).post(RequestBody.create(MediaType.parse("application/json"), data)).build();
        try (Response response = httpClient.newCall(request).execute()) {
            // The same rule applies as for messages: any status other than 201 is a failure.
            if (response.code() != 201) {
                throw new FirmwareReportException("Отправка отчета об ошибке завершена с ошибкой: " + response.message() + " [" + response.code() + "]");
            }
        } catch (IOException ex) {
            throw new FirmwareReportException("Невозможно отправить отчет об ошибке: " +  ex.getMessage(), ex);
        }
    }
}
