/*
 * Wraps one required long, ern, for kotlinx.serialization. The nested serializer describes it as
 * element 0 and reads it sequentially or through an index loop that records it in a one-bit mask.
 * The marker constructor throws when that bit is missing, and serialize writes the value through
 * writeSelf. Equality and hash code use ern alone, and toString prints it.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class MeldeDexMetaInfo {
    public static final Companion Companion = new Companion(null);
    /**
     * The only state; equals, hashCode and toString use nothing else.
     */
    private final long ern;

    public static final class MeldeDexMetaInfoSerializer implements GeneratedSerializer<MeldeDexMetaInfo> {
        /**
         * Holds no per-call state, so one INSTANCE is shared through the Companion.
         */
        public static final MeldeDexMetaInfoSerializer INSTANCE = new MeldeDexMetaInfoSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private MeldeDexMetaInfoSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // One required element, ern, at index 0.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.services.cashless.metainfo.MeldeDexMetaInfo", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("ern", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // A long serializer for the single element.
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override
        public MeldeDexMetaInfo deserialize(Decoder decoder) {
            long ern;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // In sequential mode ern is read directly and counted as seen.
            if (composite.decodeSequentially()) {
                ern = composite.decodeLongElement(serialDescriptor, 0);
                seen = 1;
            } else {
                boolean reading = true;
                int mask = 0;
                // The 0 default never reaches an object. If ern never arrives, the mask stays 0
                // and the constructor throws.
                long value = 0;
                while (reading) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    // -1 ends the object, and a repeated ern keeps the last value read.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        value = composite.decodeLongElement(serialDescriptor, 0);
                        mask |= 1;
                    } else {
                        // Any other index aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
                ern = value;
                seen = mask;
            }
            // The structure is closed before the constructor validates the mask.
            composite.endStructure(serialDescriptor);
            return new MeldeDexMetaInfo(seen, ern, null);
        }

        @Override
        public void serialize(Encoder encoder, MeldeDexMetaInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            MeldeDexMetaInfo.writeSelf(value, composite, serialDescriptor);
            composite.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<MeldeDexMetaInfo> serializer() {
            return MeldeDexMetaInfoSerializer.INSTANCE;
        }
    }

    public MeldeDexMetaInfo(int seen, long ern, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: seen 0 gives 0 & 1 = 0, not 1, so a missing-field exception for ern is thrown.
        // Any seen with bit 1 set passes.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, MeldeDexMetaInfoSerializer.INSTANCE.getDescriptor());
        }
        this.ern = ern;
    }

    public static final void writeSelf(MeldeDexMetaInfo meldeDexMetaInfo, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // ern is always written as element 0.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, meldeDexMetaInfo.ern);
    }

    /**
     * Any long is accepted, including 0 and negative values.
     */
    public MeldeDexMetaInfo(long ern) {
        this.ern = ern;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeldeDexMetaInfo)) {
            return false;
        }
        // Equal exactly when the ern values match.
        return this.ern == ((MeldeDexMetaInfo) other).ern;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the two 32-bit halves of ern into one int.
        return Long.hashCode(this.ern);
    }

    @Override
    public String toString() {
        return "MeldeDexMetaInfo(ern=" + this.ern + ')';
    }
}
