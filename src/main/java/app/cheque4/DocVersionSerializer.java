/*
 * Converts DiscountType to and from a bare integer for kotlinx.serialization. serialize writes the
 * constant's getCode(). deserialize reads one int and returns the first constant, in declaration
 * order, whose code equals it. The single shared INSTANCE and its primitive INT descriptor named
 * "DocVersion" hold no per-call state, so one serializer serves every call.
 */
package app.cheque4;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.NoSuchElementException;

public final class DocVersionSerializer implements KSerializer<DiscountType> {
    public static final DocVersionSerializer INSTANCE = new DocVersionSerializer();
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("DocVersion", PrimitiveKind.INT.INSTANCE);

    private DocVersionSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public DiscountType deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        int code = decoder.decodeInt();
        for (DiscountType discountType : DiscountType.values()) {
            if (discountType.getCode() == code) {
                return discountType;
            }
        }
        // Reached only when no constant has the decoded code, so an unknown integer fails the
        // decode instead of producing null.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public void serialize(Encoder encoder, DiscountType discountType) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(discountType, "value");
        encoder.encodeInt(discountType.getCode());
    }
}
