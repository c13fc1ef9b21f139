/*
 * Wraps one required receipt number string for kotlinx.serialization. The nested serializer
 * describes it as element 0. deserialize reads it either sequentially or through an index loop and
 * sets bit 1 of a mask when it arrives; the marker constructor throws if that bit is missing.
 * serialize writes it through writeSelf. Equality, hash code and text form use the receipt number
 * alone.
 */
package app.metainfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class LanbeZoMetaInfo {
    public static final Companion Companion = new Companion(null);
    private final String receiptNum;

    public static final class LanbeZoMetaInfoSerializer implements GeneratedSerializer<LanbeZoMetaInfo> {
        /**
         * Holds no per-call state, so one INSTANCE is shared through the Companion.
         */
        public static final LanbeZoMetaInfoSerializer INSTANCE = new LanbeZoMetaInfoSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private LanbeZoMetaInfoSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // One required element, receiptNum, at index 0.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.services.cashless.metainfo.LanbeZoMetaInfo", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("receiptNum", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One string serializer, matching the single element.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public LanbeZoMetaInfo deserialize(Decoder decoder) {
            String receiptNum;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // Declared before the branch but used only by the index loop.
            boolean reading = true;
            // In sequential mode the one element is read directly and counted as seen.
            if (composite.decodeSequentially()) {
                receiptNum = composite.decodeStringElement(serialDescriptor, 0);
                seen = 1;
            } else {
                int mask = 0;
                String value = null;
                while (reading) {
                    // -1 ends the object, and a repeated index 0 keeps the last value read.
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        value = composite.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                    } else {
                        // Any index other than 0 is an error.
                        throw new UnknownFieldException(index);
                    }
                }
                receiptNum = value;
                seen = mask;
            }
            // The structure is closed before the constructor validates the mask.
            composite.endStructure(serialDescriptor);
            return new LanbeZoMetaInfo(seen, receiptNum, null);
        }

        @Override
        public void serialize(Encoder encoder, LanbeZoMetaInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            LanbeZoMetaInfo.writeSelf(value, composite, serialDescriptor);
            composite.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<LanbeZoMetaInfo> serializer() {
            return LanbeZoMetaInfoSerializer.INSTANCE;
        }
    }

    public LanbeZoMetaInfo(int seen, String receiptNum, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: an empty object leaves seen at 0, and 0 & 1 is not 1, so a missing-field
        // exception for receiptNum is thrown before the field is set.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, LanbeZoMetaInfoSerializer.INSTANCE.getDescriptor());
        }
        this.receiptNum = receiptNum;
    }

    public static final void writeSelf(LanbeZoMetaInfo lanbeZoMetaInfo, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Writes the receipt number as element 0; serialize opens and closes the structure around
        // it.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, lanbeZoMetaInfo.receiptNum);
    }

    public LanbeZoMetaInfo(String receiptNum) {
        // Null is rejected before the receipt number is stored.
        Intrinsics.checkNotNullParameter(receiptNum, "receiptNum");
        this.receiptNum = receiptNum;
    }

    public final String getReceiptNum() {
        return this.receiptNum;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal only to another LanbeZoMetaInfo with an equal receipt number.
        return (other instanceof LanbeZoMetaInfo) && Intrinsics.areEqual(this.receiptNum, ((LanbeZoMetaInfo) other).receiptNum);
    }

    @Override
    public int hashCode() {
        // The hash is the receipt number's own hash, in step with equals.
        return this.receiptNum.hashCode();
    }

    @Override
    public String toString() {
        return "LanbeZoMetaInfo(receiptNum=" + this.receiptNum + ')';
    }
}
