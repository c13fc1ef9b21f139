/*
 * Converts objects to and from JSON bytes for HTTP bodies. One Jackson ObjectMapper is built in
 * the constructor and used in both directions, so dates are written and read with the same text
 * format and the default time zone.
 */
package by.peltelin.softwarecashdesk.fiscalserver.client.http.impl;

import lombok.SneakyThrows;
import by.peltelin.softwarecashdesk.fiscalserver.client.http.ObjectMarshaller;

import com.fasterxml.jackson.databind.util.StdDateFormat;

import java.io.IOException;
import java.util.TimeZone;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

/**
 * Based on the Jackson implementation.
 */
public class JacksonObjectMarshaller implements ObjectMarshaller {

    private final ObjectMapper objectMapper;

    /**
     * Initializing the marshaller.
     */
    public JacksonObjectMarshaller() {
        objectMapper = createMapper();
    }

    private ObjectMapper createMapper() {
        final ObjectMapper objectMapper = new ObjectMapper();
        final StdDateFormat defaultDateFormat = new StdDateFormat();
        // With timestamps turned off, a Date is written as a formatted text string instead of a
        // number of epoch milliseconds.
        objectMapper.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
        // The default time zone is read once, here, and stays fixed in this mapper's date format.
        objectMapper.setDateFormat(defaultDateFormat.withTimeZone(TimeZone.getDefault()));
        return objectMapper;
    }

    @Override
    @SneakyThrows
    public byte[] marshall(final Object bean) {
        return objectMapper
                .writer()
                .withDefaultPrettyPrinter()
                .writeValueAsBytes(bean);
    }

    @Override
    public <T> T unmarshall(final Class<T> clz, final byte[] data) throws IOException {
        return objectMapper.readerFor(clz).readValue(data);
    }
}
