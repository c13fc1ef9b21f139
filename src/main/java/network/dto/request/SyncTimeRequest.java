/*
 * Carries a body string and a nullable cert string, and converts them to and from
 * kotlinx.serialization formats. Both elements are declared required, so decoding needs cert to be
 * present in the input, though its value may be null. The public constructor checks only body.
 * writeSelf always writes both elements, cert through a nullable string serializer, and the
 * decoder rebuilds the object through a bit-mask constructor.
 */
package network.dto.request;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SyncTimeRequest {

    public static final Companion Companion = new Companion(null);

    private final String body;
    private final String cert;

    public SyncTimeRequest(int seenMask, String body, String cert, SerializationConstructorMarker
            serializationConstructorMarker) {
        super();
        // Both bits, 1 for body and 2 for cert, are required. Input {"body": "x"} gives mask 1 and
        // throws. Input {"body": "x", "cert": null} gives mask 3 and builds a request with a null
        // cert.
        if ((seenMask & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, SyncTimeRequest.Serializer.INSTANCE.getDescriptor());
        }

        this.body = body;
        this.cert = cert;
    }

    /**
     * cert is not checked and may be null.
     */
    public SyncTimeRequest(String body, String cert) {
        super();
        Intrinsics.checkNotNullParameter(body, "body");
        this.body = body;
        this.cert = cert;
    }

    /**
     * cert is written even when null; nothing here skips it, so the output always carries both
     * elements.
     */
    public static final void writeSelf(SyncTimeRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.body);
        output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.cert);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncTimeRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, ((SyncTimeRequest) other).body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cert, ((SyncTimeRequest) other).cert)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null cert contributes 0; otherwise the two hashes are folded with 31.
        return this.body.hashCode() * 31 + (this.cert == null ? 0 : this.cert.hashCode());
    }

    @Override
    public String toString() {
        return "SyncTimeRequest(body=" + this.body + ", cert=" + this.cert + ")";
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<SyncTimeRequest> serializer() {
            return SyncTimeRequest.Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<SyncTimeRequest> {
        public static final Serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            final SyncTimeRequest.Serializer serializer = new SyncTimeRequest.Serializer();
            INSTANCE = serializer;
            // Both elements are added as non-optional, which is why a missing cert fails decoding
            // even though its value may be null.
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.dto.request.SyncTimeRequest", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("body", false);
            pluginGeneratedSerialDescriptor.addElement("cert", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
            super();
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The nullable wrapper on slot 1 matches the encodeNullableSerializableElement call
            // that writeSelf uses for cert.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return SyncTimeRequest.Serializer.descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SyncTimeRequest deserialize(Decoder decoder) {
            Object cert = null;
            String body = null;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            int decodedBitMask = 0;

            // A sequential format reads body and then cert in order and sets the full mask 3.
            if (compositeDecoder.decodeSequentially()) {
                body = compositeDecoder.decodeStringElement(descriptor, 0);
                cert = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, cert);
                decodedBitMask = 3;
            } else {
                // Otherwise each index read sets its bit, -1 ends the loop, and any index other
                // than 0 or 1 raises UnknownFieldException.
                boolean canDecodeElement = true;
                while (canDecodeElement) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);

                    if (index == -1) {
                        canDecodeElement = false;
                    } else if (index == 0) {
                        decodedBitMask |= 1;
                        body = compositeDecoder.decodeStringElement(descriptor, 0);
                    } else if (index == 1) {
                        decodedBitMask |= 2;
                        cert = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, cert);
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            // If body was never read, its bit is clear and the constructor throws, so a null body
            // is not stored.
            return new SyncTimeRequest(decodedBitMask, body, (String) cert, null);
        }

        @Override
        public void serialize(Encoder encoder, SyncTimeRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            SyncTimeRequest.writeSelf(value, compositeEncoder, descriptor);
            // Ends the structure opened above, after writeSelf has written both elements into it.
            compositeEncoder.endStructure(descriptor);
        }
    }
}
