/*
 * Serializes a kotlinx LocalDateTime as a string primitive. serialize writes it with
 * DateFormats.format, and deserialize parses the decoded text with DateParser.parseDate. A round
 * trip works only where the parser accepts what the formatter writes. The single instance and
 * descriptor are built in the static initializer.
 */
package app.serial;

import app.printer9.DateFormats;
import app.printer9.DateParser;

import kotlinx.datetime.LocalDateTime;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LocalDateTimeSerializer implements KSerializer<LocalDateTime> {
    public static final LocalDateTimeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private LocalDateTimeSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public LocalDateTime deserialize(Decoder decoder) {
        String s = decoder.decodeString();
        // Parsing is left entirely to DateParser, which handles any text the formatter did not
        // produce.
        return DateParser.INSTANCE.parseDate(s);
    }

    @Override
    public void serialize(Encoder encoder, LocalDateTime value) {
        encoder.encodeString(DateFormats.format(value));
    }

    static {
        LocalDateTimeSerializer serializer = new LocalDateTimeSerializer();
        INSTANCE = serializer;
        // The STRING kind makes formats store the date as text under the serial name
        // LocalDateTime.
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("LocalDateTime", PrimitiveKind.STRING.INSTANCE);
    }
}
