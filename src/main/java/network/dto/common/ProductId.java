/*
 * Holds an int type and a long value as an immutable pair, serialized with kotlinx.serialization
 * through the nested ProductIdSerializer singleton. writeSelf always writes both elements. The
 * decoder records each arrival in a bit mask, and the marker constructor throws a missing-field
 * exception unless both bits are set. equals and hashCode use both fields, and the Companion
 * supplies the serializer and a zero id built fresh on each call.
 */
package network.dto.common;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class ProductId {
    private final int type;
    private final long value;
    public static final Companion Companion = new Companion(null);

    public ProductId(int type, long value) {
        this.type = type;
        this.value = value;
    }

    // Used by the serializer; each bit of seenMask marks a decoded field.
    public ProductId(int seenMask, int type, long value, SerializationConstructorMarker marker) {
        // Mask 3 holds the bits for type and value; for example input with only type gives mask 1,
        // and 1 & 3 = 1 fails the check.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, ProductIdSerializer.INSTANCE.getDescriptor());
        }
        this.type = type;
        this.value = value;
    }

    /**
     * Both elements are written unconditionally, so a zero type or zero value still appears in the
     * output.
     */
    public static final void writeSelf(ProductId productId, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeIntElement(serialDescriptor, 0, productId.type);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, productId.value);
    }

    public final int getType() {
        return this.type;
    }

    public final long getValue() {
        return this.value;
    }

    /**
     * Equal when type and value both match, so the Companion's empty ids equal one another even
     * though each call returns a new object.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductId)) {
            return false;
        }
        ProductId productId = (ProductId) obj;
        if (this.type != productId.type) {
            return false;
        }
        return this.value == productId.value;
    }

    public int hashCode() {
        // Long.hashCode folds the two 32-bit halves of value together; for example type 2 and
        // value 5 give 2*31 + 5 = 67.
        return (this.type * 31) + Long.hashCode(this.value);
    }

    public String toString() {
        return "ProductIdDTO(type=" + this.type + ", value=" + this.value + ')';
    }

    /**
     * Singleton serializer whose descriptor has two required elements, type at index 0 and value
     * at index 1.
     */
    public static final class ProductIdSerializer implements GeneratedSerializer<ProductId> {
        public final static ProductIdSerializer INSTANCE;
        private final static PluginGeneratedSerialDescriptor descriptor;
        static {
            INSTANCE = new ProductIdSerializer();
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.server.dto.common.ProductIdDTO", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("value", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private ProductIdSerializer() {
        }

        public ProductId deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int seenMask = 0;
            int type;
            long value;
            // Sequential decoding reads both elements in order and marks them present with mask 3.
            if (input.decodeSequentially()) {
                type = input.decodeIntElement(desc, 0);
                value = input.decodeLongElement(desc, 1);
                seenMask = 3;
            }
            else {
                boolean reading = true;
                // These zero placeholders only give the locals a starting value; a missing element
                // still fails in the constructor because its bit stays clear.
                type = 0;
                value = 0L;
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        type = input.decodeIntElement(desc, 0);
                        seenMask |= 1;
                    } else if (index != 1) {
                        throw new UnknownFieldException(index);
                    } else {
                        value = input.decodeLongElement(desc, 1);
                        seenMask |= 2;
                    }
                }
            }
            input.endStructure(desc);
            return new ProductId(seenMask, type, value, null);
        }

        public void serialize(Encoder encoder, ProductId productId) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(productId, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            ProductId.writeSelf(productId, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        /**
         * Element-index order: IntSerializer for type, then LongSerializer for value.
         */
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The empty id, under the name the request and response DTOs use for their default code. */
        public final ProductId getDefault() {
            return empty();
        }

        public final ProductId empty() {
            // Type 0 and value 0; each call allocates a new instance, so compare results with
            // equals rather than by reference.
            return new ProductId(0, 0L);
        }

        public final KSerializer<ProductId> serializer() {
            return ProductIdSerializer.INSTANCE;
        }
    }
}
