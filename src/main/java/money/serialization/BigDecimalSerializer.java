/*
 * kotlinx.serialization serializer that writes a BigDecimal as a string primitive and reads it
 * back by parsing that string, so the value's digits travel as text rather than as a
 * floating-point number. A single INSTANCE is shared, and the private constructor keeps it the
 * only one.
 */
package money.serialization;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.PrimitiveKind;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.encoding.Encoder;

import com.ionspin.kotlin.bignum.decimal.BigDecimalExtensionsKt;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

public final class BigDecimalSerializer implements KSerializer<BigDecimal> {
    public static final BigDecimalSerializer INSTANCE = new BigDecimalSerializer();
    /**
     * Declares the value a STRING primitive named BigDecimal, so formats such as JSON emit it
     * quoted.
     */
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("BigDecimal", PrimitiveKind.STRING.INSTANCE);

    private BigDecimalSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public BigDecimal deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Passes null for toBigDecimal's two optional parameters, so the string is parsed with
        // that function's defaults.
        return BigDecimalExtensionsKt.toBigDecimal(decoder.decodeString(), null, null);
    }

    @Override
    public void serialize(Encoder encoder, BigDecimal value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // toPlainString writes no exponent, so a value of 1E+3 is written as "1000".
        encoder.encodeString(value.toPlainString());
    }
}
