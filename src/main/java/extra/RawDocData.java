/*
 * Pairs a JSON object with a rendered string and carries both through kotlinx.serialization.
 * RawDocDataSerializer.serialize opens a structure and calls write$Self. That writes content at
 * index 0 with JsonObjectSerializer, then rendered at index 1 as a plain string. deserialize reads
 * the same two indices into a bit mask and passes it to the constructor taking a
 * SerializationConstructorMarker, which throws unless both bits are set.
 */
package extra;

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

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Serializable pair of a JsonObject content, encoded with JsonObjectSerializer.INSTANCE, and a rendered string. Both are required
 * when decoding, and the public constructor rejects null for either.
 */
@Serializable
public final class RawDocData {
    public static final Companion Companion = new Companion(null);
    private final JsonObject content;
    private final String rendered;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<RawDocData> serializer() {
            return RawDocDataSerializer.INSTANCE;
        }
    }

    /**
     * A singleton serializer in which element 0 is content and element 1 is rendered, in the order
     * of the addElement calls.
     */
    public static final class RawDocDataSerializer implements GeneratedSerializer<RawDocData> {
        public static final RawDocDataSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            RawDocDataSerializer instance = new RawDocDataSerializer();
            INSTANCE = instance;
            // The count of 2 must match the number of addElement calls; each false marks the
            // element as required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.extra.RawDocData", instance, 2);
            pluginGeneratedSerialDescriptor.addElement("content", false);
            pluginGeneratedSerialDescriptor.addElement("rendered", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private RawDocDataSerializer() {
        }

        @Override
        public RawDocData deserialize(Decoder decoder) {
            Object content;
            String rendered;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Sequential decoding delivers both elements in order, so the mask is set to 3 without
            // counting.
            if (compositeDecoder.decodeSequentially()) {
                // JsonObjectSerializer works only with the Json format's decoder and encoder, so
                // RawDocData can be read and written only through Json.
                content = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, JsonObjectSerializer.INSTANCE, (Object) null);
                // rendered is a primitive string, so it is read with decodeStringElement and no
                // previous value is passed.
                rendered = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                seenMask = 3;
            } else {
                content = null;
                rendered = null;
                int seen = 0;
                boolean decoding = true;
                while (decoding) {
                    // -1 ends the loop; indices may arrive in any order.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        content = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, JsonObjectSerializer.INSTANCE, content);
                        seen |= 1;
                    } else {
                        if (index != 1) {
                            // Any index other than 0 or 1 is rejected rather than skipped.
                            throw new UnknownFieldException(index);
                        }
                        // A repeated rendered key replaces the earlier string and sets bit 2
                        // again.
                        rendered = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    }
                }
                seenMask = seen;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Example: input with only rendered gives seen = 2; 2 & 3 is 2, not 3, so the
            // constructor throws because content is missing.
            return new RawDocData(seenMask, (JsonObject) content, rendered, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order matches the element indices: JsonObjectSerializer for content and
            // StringSerializer for rendered.
            return new KSerializer[]{JsonObjectSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, RawDocData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // write$Self must run between beginStructure and endStructure.
            RawDocData.write$Self(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof RawDocData)) {
            return false;
        }
        RawDocData rawDocData = (RawDocData) that;
        // Intrinsics.areEqual handles null before calling equals, so this comparison cannot throw.
        if (!Intrinsics.areEqual(this.content, rawDocData.content)) {
            return false;
        }
        return Intrinsics.areEqual(this.rendered, rawDocData.rendered);
    }

    @Override
    public int hashCode() {
        // Combines the two hash codes with the multiplier 31, over the same two fields that equals
        // compares.
        return (this.content.hashCode() * 31) + this.rendered.hashCode();
    }

    @Override
    public String toString() {
        return "RawDocData(content=" + this.content + ", rendered=" + this.rendered + ')';
    }

    public RawDocData(JsonObject content, String rendered) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(rendered, "rendered");
        this.content = content;
        this.rendered = rendered;
    }

    // Each bit of seen marks a property that was present in the decoded input.
    public RawDocData(int seen, JsonObject content, String rendered, SerializationConstructorMarker serializationConstructorMarker) {
        // 3 has both bits set; only presence is checked, and the values are stored without null
        // checks.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, RawDocDataSerializer.INSTANCE.getDescriptor());
        }
        this.content = content;
        this.rendered = rendered;
    }

    /**
     * Always writes both elements, content first, so the output holds them in index order.
     */
    public static final void write$Self(RawDocData rawDocData, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, JsonObjectSerializer.INSTANCE, rawDocData.content);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, rawDocData.rendered);
    }
}
