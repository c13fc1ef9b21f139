/*
 * Holds a long crn and a nullable Integer merchantId and reads and writes them with
 * kotlinx.serialization. Both elements are registered as required, so merchantId must be present
 * in the input even though its value may be null. deserialize tracks the elements it has read in a
 * two-bit mask, and the marker constructor throws unless both bits are set. serialize goes through
 * writeSelf. Equality, hash code and text form cover both fields.
 */
package app.metainfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class DrariviaMetaInfo {
    public static final Companion Companion = new Companion(null);
    private final long crn;
    /**
     * May be null, either from the public constructor or from an explicit null in the input.
     */
    private final Integer merchantId;

    public static final class DrariviaMetaInfoSerializer implements GeneratedSerializer<DrariviaMetaInfo> {
        public static final DrariviaMetaInfoSerializer INSTANCE = new DrariviaMetaInfoSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private DrariviaMetaInfoSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // Index 0 is crn and index 1 is merchantId, and both are required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.services.cashless.metainfo.DrariviaMetaInfo", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("crn", false);
            pluginGeneratedSerialDescriptor.addElement("merchantId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The Int serializer is wrapped as nullable to match the Integer field.
            return new KSerializer[]{LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public DrariviaMetaInfo deserialize(Decoder decoder) {
            Integer merchantId;
            long crn;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // Sequential reading takes both elements in order and marks both as seen (3 = 1 | 2).
            // The nullable read starts from null.
            if (composite.decodeSequentially()) {
                crn = composite.decodeLongElement(serialDescriptor, 0);
                merchantId = composite.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, null);
                seen = 3;
            } else {
                boolean reading = true;
                Integer merchantIdValue = null;
                int mask = 0;
                // The 0 default is never kept. A missing crn leaves bit 1 clear, so the
                // constructor throws.
                long crnValue = 0;
                while (reading) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        crnValue = composite.decodeLongElement(serialDescriptor, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        // The previous value is passed along, so a repeated index yields the last
                        // one decoded. The bit is set even when the decoded value is null.
                        merchantIdValue = composite.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, merchantIdValue);
                        mask |= 2;
                    } else {
                        // Any index other than 0 or 1 aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
                merchantId = merchantIdValue;
                crn = crnValue;
                seen = mask;
            }
            composite.endStructure(serialDescriptor);
            // The mask goes to the marker constructor, which does the required-field check.
            return new DrariviaMetaInfo(seen, crn, merchantId, null);
        }

        @Override
        public void serialize(Encoder encoder, DrariviaMetaInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            DrariviaMetaInfo.writeSelf(value, composite, serialDescriptor);
            composite.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<DrariviaMetaInfo> serializer() {
            return DrariviaMetaInfoSerializer.INSTANCE;
        }
    }

    public DrariviaMetaInfo(int seen, long crn, Integer merchantId, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: an input with only crn gives seen 1, and 1 & 3 = 1 is not 3, so a missing-field
        // exception is thrown for merchantId.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, DrariviaMetaInfoSerializer.INSTANCE.getDescriptor());
        }
        this.crn = crn;
        this.merchantId = merchantId;
    }

    public static final void writeSelf(DrariviaMetaInfo drariviaMetaInfo, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeLongElement(serialDescriptor, 0, drariviaMetaInfo.crn);
        // merchantId is always written, as an explicit null when absent, which keeps the required
        // element present for deserialize.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, drariviaMetaInfo.merchantId);
    }

    /**
     * No null check here, so merchantId may be null.
     */
    public DrariviaMetaInfo(long crn, Integer merchantId) {
        this.crn = crn;
        this.merchantId = merchantId;
    }

    public final long getCrn() {
        return this.crn;
    }

    public final Integer getMerchantId() {
        return this.merchantId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrariviaMetaInfo)) {
            return false;
        }
        DrariviaMetaInfo drariviaMetaInfo = (DrariviaMetaInfo) other;
        // crn is compared as a primitive and merchantId with null-tolerant equality.
        return this.crn == drariviaMetaInfo.crn && Intrinsics.areEqual(this.merchantId, drariviaMetaInfo.merchantId);
    }

    @Override
    public int hashCode() {
        // A null merchantId adds 0 to the hash.
        int hashCode = Long.hashCode(this.crn) * 31;
        Integer num = this.merchantId;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public String toString() {
        return "DrariviaMetaInfo(crn=" + this.crn + ", merchantId=" + this.merchantId + ')';
    }
}
