/*
 * Serializes a BigDecimal as a string primitive, as DecimalSerializer does, but encoding goes
 * through formatThreeDecimals. Decoding parses the text with toBigDecimal either way. The single
 * instance and descriptor are built in the static initializer and reached through INSTANCE.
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

public final class DecimalStringSerializer implements KSerializer<BigDecimal> {
    public static final DecimalStringSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private DecimalStringSerializer() {}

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
        // Only this step differs from DecimalSerializer; decoding accepts text written by either
        // one.
        encoder.encodeString(DecimalKt.formatThreeDecimals(value));
    }

    static {
        DecimalStringSerializer serializer = new DecimalStringSerializer();
        INSTANCE = serializer;
        // The descriptor carries the same serial name and STRING kind as DecimalSerializer's.
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("BigDecimal", PrimitiveKind.STRING.INSTANCE);
    }
}
