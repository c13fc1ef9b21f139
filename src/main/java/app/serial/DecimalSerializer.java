/*
 * Serializes a BigDecimal as a string primitive. Encoding writes the value through
 * formatTwoDecimals, and decoding parses the text back with toBigDecimal. One instance and its
 * descriptor are built in the static initializer and reached through INSTANCE.
 */
package app.serial;

import app.logging2.DecimalKt;
import com.ionspin.kotlin.bignum.decimal.BigDecimalExtensionsKt;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DecimalSerializer implements KSerializer<BigDecimal> {
    public static final DecimalSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private DecimalSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public BigDecimal deserialize(Decoder decoder) {
        return BigDecimalExtensionsKt.toBigDecimal(decoder.decodeString(), null, null);
    }

    @Override
    public void serialize(Encoder encoder, BigDecimal value) {
        // A decode reads back the formatted text, so the round-tripped value carries whatever
        // digits formatTwoDecimals wrote.
        encoder.encodeString(DecimalKt.formatTwoDecimals(value));
    }

    static {
        DecimalSerializer serializer = new DecimalSerializer();
        INSTANCE = serializer;
        // The STRING kind tells formats to expect text; the serial name BigDecimal is the same one
        // DecimalStringSerializer uses.
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("BigDecimal", PrimitiveKind.STRING.INSTANCE);
    }
}
