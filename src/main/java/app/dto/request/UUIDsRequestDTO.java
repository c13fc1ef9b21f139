/*
 * Wraps a list of UUID strings for a request and serializes it with kotlinx.serialization as one
 * optional element named uuids. Deserialize collects that element and records its presence in bit
 * 0 of a mask; the mask constructor then substitutes an empty list when it is absent. writeSelf
 * skips the element when it equals an empty list unless the encoder asks for defaults. The public
 * constructors share the same default, because the no-arg constructor goes through the
 * defaults-mask constructor, which swaps in an empty list before the null-checked constructor
 * runs.
 */
package app.dto.request;

import kotlin.collections.CollectionsKt;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

@Serializable
public final class UUIDsRequestDTO {
    public static final Companion Companion = new Companion(null);
    /**
     * The single slot holds the string-list serializer used by childSerializers, deserialize and
     * writeSelf.
     */
    private static final KSerializer<Object>[] serializers = new KSerializer[]{new ArrayListSerializer(StringSerializer.INSTANCE)};
    private final List<String> uuids;

    public static final KSerializer[] getSerializers() {
        return serializers;
    }

    public static final class UUIDsRequestDTOSerializer implements GeneratedSerializer<UUIDsRequestDTO> {
        public static final UUIDsRequestDTOSerializer INSTANCE = new UUIDsRequestDTOSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private UUIDsRequestDTOSerializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.server.dto.request.UUIDsRequestDTO", INSTANCE, 1);
            // Marked optional, so an input without uuids decodes to an empty list instead of
            // failing.
            pluginGeneratedSerialDescriptor.addElement("uuids", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{UUIDsRequestDTO.serializers[0]};
        }

        @Override
        public UUIDsRequestDTO deserialize(Decoder decoder) {
            Object uuids;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // In sequential mode the only element is read directly and counted as present (mask
            // 1). Otherwise the loop reads indices until -1 arrives.
            if (composite.decodeSequentially()) {
                uuids = composite.decodeSerializableElement(serialDescriptor, 0, UUIDsRequestDTO.serializers[0], null);
                mask = 1;
            } else {
                Object decoded = null;
                boolean reading = true;
                int seen = 0;
                while (reading) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The value read so far is passed back as the previous value, and seen
                        // records that index 0 arrived.
                        decoded = composite.decodeSerializableElement(serialDescriptor, 0, UUIDsRequestDTO.serializers[0], decoded);
                        seen |= 1;
                    } else {
                        // Any index other than 0 aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
                uuids = decoded;
                mask = seen;
            }
            composite.endStructure(serialDescriptor);
            // The cast is unchecked; when mask is 0, the constructor ignores the null and uses an
            // empty list.
            return new UUIDsRequestDTO(mask, (List) uuids, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, UUIDsRequestDTO value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            UUIDsRequestDTO.writeSelf(value, composite, serialDescriptor);
            composite.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<UUIDsRequestDTO> serializer() {
            return UUIDsRequestDTOSerializer.INSTANCE;
        }
    }

    public UUIDsRequestDTO() {
        // The null list plus defaultsMask 1 makes the delegate constructor pick an empty list, so
        // the null check further down never sees null.
        this((List) null, 1, (DefaultConstructorMarker) null);
    }

    public final List<String> getUuids() {
        return this.uuids;
    }

    @Override
    public int hashCode() {
        // Delegates to the list's hash, which is content-based like the areEqual comparison in
        // equals, so equal instances hash equally.
        return this.uuids.hashCode();
    }

    @Override
    public String toString() {
        return "UUIDsRequestDTO(uuids=" + this.uuids + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UUIDsRequestDTO) || !Intrinsics.areEqual((Object) this.uuids, (Object) ((UUIDsRequestDTO) obj).uuids)) {
            return false;
        }
        return true;
    }

    // mask: bit 0 is set when "uuids" was present in the input
    public UUIDsRequestDTO(int mask, List uuids, SerializationConstructorMarker marker) {
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, UUIDsRequestDTOSerializer.INSTANCE.getDescriptor());
        }
        // For example, an input with no uuids element leaves mask at 0 and yields an empty list,
        // while a present element (mask 1) keeps the decoded list.
        this.uuids = (mask & 1) == 0 ? CollectionsKt.emptyList() : uuids;
    }

    public UUIDsRequestDTO(List uuids, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 0 of defaultsMask selects the empty list; otherwise the given list passes to the
        // checked constructor unchanged.
        this((defaultsMask & 1) != 0 ? CollectionsKt.<String>emptyList() : uuids);
    }

    public UUIDsRequestDTO(List<String> uuids) {
        // Rejects null here, so instances built through the public constructors always hold a
        // list.
        Intrinsics.checkNotNullParameter(uuids, "uuids");
        this.uuids = uuids;
    }

    public static final void writeSelf(UUIDsRequestDTO self, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        // areEqual falls through to List equality, so any empty list, not only the shared
        // emptyList() instance, counts as the default and is skipped by encoders that omit
        // defaults.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual((Object) self.uuids, (Object) CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDescriptor, 0, serializers[0], self.uuids);
        }
    }
}
