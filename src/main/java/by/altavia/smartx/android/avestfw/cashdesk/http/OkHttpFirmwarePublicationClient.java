/*
 * Talks to the firmware update server over HTTP to list and fetch firmware for a device. Both
 * methods build a GET request from baseUrl plus one path segment. They pass the serial number and
 * the hexadecimal version as the Serial and Version query parameters and run the request
 * synchronously on the shared OkHttpClient. The shared ObjectMapper maps the JSON reply into
 * MetaData carrying an "md5" checksum and a size. A non-success status becomes
 * FirmwarePublicationException, and I/O and parse failures become an unchecked RuntimeException.
 */
package by.altavia.smartx.android.avestfw.cashdesk.http;

import android.util.Log;

import by.altavia.smartx.android.avestfw.cashdesk.http.model.FirmwareData;
import by.altavia.smartx.android.avestfw.cashdesk.http.model.FirmwareVersion;
import by.altavia.smartx.android.avestfw.cashdesk.publication.FirmwarePublicationClient;
import by.altavia.smartx.android.avestfw.cashdesk.publication.FirmwarePublicationException;
import by.altavia.smartx.android.avestfw.cashdesk.publication.model.Binary;
import by.altavia.smartx.android.avestfw.cashdesk.publication.model.Candidate;
import by.altavia.smartx.android.avestfw.cashdesk.publication.model.MetaData;
import by.altavia.smartx.android.avestfw.cashdesk.publication.model.Version;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpFirmwarePublicationClient implements FirmwarePublicationClient {
    private final String baseUrl;
    private final OkHttpClient httpClient;
    private final ObjectMapper objectMapper;

    public OkHttpFirmwarePublicationClient(String baseUrl, OkHttpClient httpClient, ObjectMapper objectMapper) {
        this.baseUrl = baseUrl;
        this.httpClient = httpClient;
        this.objectMapper = objectMapper;
    }

    @Override
    public Binary download(MetaData metaData) throws FirmwarePublicationException {
        // baseUrl must parse as an http or https URL; HttpUrl.parse returns null otherwise, and
        // this line throws NullPointerException.
        HttpUrl.Builder httpUrlBuilder = HttpUrl.parse(baseUrl).newBuilder();
        httpUrlBuilder.addPathSegment("firmwares");
        httpUrlBuilder.addQueryParameter("Serial", metaData.getCandidate().getSerialNumber());
        httpUrlBuilder.addQueryParameter("Version", metaData.getCandidate().getVersion().toHexString());

        Request request = new Request.Builder().url(httpUrlBuilder.build()).get().build();
        // try-with-resources closes the response, releasing the connection on every exit path,
        // including the thrown exceptions.
        try (Response response = httpClient.newCall(request).execute()) {
            Log.i("hello","response"+response.toString()+response.code()+response.message());
            Log.i("hello","response isSuccessful ="+response.isSuccessful());
            // isSuccessful accepts only statuses 200 to 299, so a 304 or a 404, for example, ends
            // here.
            if (!response.isSuccessful()) {
                throw new FirmwarePublicationException("Загрузка прошивки завершена с ошибкой " + response.code());
            }

            // The whole body is buffered into a string before parsing; Jackson's
            // JsonProcessingException is an IOException, so malformed JSON falls through to the
            // RuntimeException below.
            FirmwareData firmwareData = objectMapper.readValue(response.body().string(), FirmwareData.class);
            FirmwareVersion version = firmwareData.getInfo();
            // The candidate is built from the server's info, not from the request, so the returned
            // metadata reflects whatever serial and version the server sent.
            Candidate candidate = new Candidate(version.getSerial(), Version.from(version.getVersion()));
            return new Binary(new MetaData(candidate, "md5", version.getMd5(), version.getSize()), firmwareData.getData());
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public List<MetaData> findAll(Candidate candidate) throws FirmwarePublicationException {
        HttpUrl.Builder httpUrlBuilder = HttpUrl.parse(baseUrl).newBuilder();
        httpUrlBuilder.addPathSegment("updates");
        httpUrlBuilder.addQueryParameter("Serial", candidate.getSerialNumber());
        httpUrlBuilder.addQueryParameter("Version", candidate.getVersion().toHexString());

        Request request = new Request.Builder().url(httpUrlBuilder.build()).get().build();
        try (Response response = httpClient.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new FirmwarePublicationException("Получение списка прошивок завершено с ошибкой " + response.code());
            }

            // TypeReference keeps the List element type so Jackson builds FirmwareVersion objects
            // rather than maps; an empty JSON array yields an empty result.
            List<FirmwareVersion> allData = objectMapper.readValue(response.body().string(), new TypeReference<List<FirmwareVersion>>() {});
            List<MetaData> availableFirmwares = new ArrayList<>();
            for (FirmwareVersion firmwareVersion : allData) {
                Candidate availableFirmwareCandidate = new Candidate(firmwareVersion.getSerial(), Version.from(firmwareVersion.getVersion()));
                availableFirmwares.add(new MetaData(availableFirmwareCandidate, "md5", firmwareVersion.getMd5(), firmwareVersion.getSize()));
            }

            return availableFirmwares;
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
    }
}
