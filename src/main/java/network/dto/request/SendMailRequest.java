/*
 * Holds a mail-sending request, made of a cheque string, a list of receiver strings, a uid and an
 * id, and converts it to and from kotlinx.serialization formats. All four elements are required;
 * the public constructor rejects nulls. The serial order is cheque, receivers, uid, id, which the
 * descriptor, writeSelf and the decoder all follow. The static childSerializers array supplies the
 * list serializer at index 1 to both encoding and decoding. Decoding gathers elements into locals
 * with a bit mask, and the mask-taking constructor rejects any that are missing.
 */
package network.dto.request;

import java.util.List;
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

@Serializable
public final class SendMailRequest {

    public static final Companion Companion = new Companion(null);
    /**
     * Indexed by element position. Only slot 1 is read here; it holds the serializer that encodes
     * receivers as a list of strings. The other slots stay null because the string elements are
     * encoded directly.
     */
    private static final KSerializer<Object>[] childSerializers = new KSerializer[]{null,
            new ArrayListSerializer(StringSerializer.INSTANCE), null, null};

    private final String id;
    private final String cheque;
    private final String uid;
    private final List<String> receivers;

    /**
     * Needs all four bits: 1 for cheque, 2 for receivers, 4 for uid and 8 for id, 15 in total. For
     * example, input without uid yields 11; 11 & 15 is not 15, so the constructor throws. Values
     * are stored without null checks.
     */
    public SendMailRequest(int seenMask, String cheque, List receivers, String uid, String id, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        if ((seenMask & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, SendMailRequest.Serializer.INSTANCE.getDescriptor());
        }

        this.cheque = cheque;
        this.receivers = receivers;
        this.uid = uid;
        this.id = id;
    }

    /**
     * All four arguments must be non-null. The receivers list reference is stored as passed.
     */
    public SendMailRequest(String cheque, List<String> receivers, String uid, String id) {
        super();
        Intrinsics.checkNotNullParameter(cheque, "cheque");
        Intrinsics.checkNotNullParameter(receivers, "receivers");
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(id, "id");
        this.cheque = cheque;
        this.receivers = receivers;
        this.uid = uid;
        this.id = id;
    }

    public static final KSerializer[] getChildSerializers() {
        return SendMailRequest.childSerializers;
    }

    /**
     * Writes the four elements in serial order. The field declaration order above is different and
     * has no effect on the output.
     */
    public static final void writeSelf(SendMailRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializer = SendMailRequest.childSerializers;
        output.encodeStringElement(serialDesc, 0, self.cheque);
        output.encodeSerializableElement(serialDesc, 1, serializer[1], self.receivers);
        output.encodeStringElement(serialDesc, 2, self.uid);
        output.encodeStringElement(serialDesc, 3, self.id);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendMailRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cheque, ((SendMailRequest) other).cheque)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receivers, ((SendMailRequest) other).receivers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uid, ((SendMailRequest) other).uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, ((SendMailRequest) other).id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes with 31 in the order equals() compares them. No field can be
        // null through the public constructor.
        return ((this.cheque.hashCode() * 31 + this.receivers.hashCode()) * 31 + this.uid.hashCode()) * 31 + this.id.hashCode();
    }

    @Override
    public String toString() {
        return "SendMailRequest(cheque=" + this.cheque + ", receivers=" + this.receivers + ", uid=" + this.uid + ", id=" + this.id + ")";
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<SendMailRequest> serializer() {
            return SendMailRequest.Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<SendMailRequest> {
        public static final Serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            final SendMailRequest.Serializer serializer = new SendMailRequest.Serializer();
            INSTANCE = serializer;
            // Four required elements, listed in the order writeSelf writes them.
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.dto.request.SendMailRequest", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("cheque", false);
            pluginGeneratedSerialDescriptor.addElement("receivers", false);
            pluginGeneratedSerialDescriptor.addElement("uid", false);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
            super();
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializer = SendMailRequest.getChildSerializers();
            // Reuses the list serializer from the shared array, so the descriptor's child types
            // match what writeSelf and deserialize use.
            return new KSerializer[]{StringSerializer.INSTANCE, serializer[1], StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return SendMailRequest.Serializer.descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SendMailRequest deserialize(Decoder decoder) {
            String cheque = null;
            Object receivers = null;
            String uid = null;
            String id = null;

            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            KSerializer[] serializer = SendMailRequest.getChildSerializers();
            int decodedBitMask = 0;

            // A sequential format reads the four elements in order and sets the full mask 15
            // directly.
            if (compositeDecoder.decodeSequentially()) {
                cheque = compositeDecoder.decodeStringElement(descriptor, 0);
                receivers = compositeDecoder.decodeSerializableElement(descriptor, 1, serializer[1], receivers);
                uid = compositeDecoder.decodeStringElement(descriptor, 2);
                id = compositeDecoder.decodeStringElement(descriptor, 3);
                decodedBitMask = 15;
            } else {
                // Otherwise each index read sets its bit, -1 ends the loop, and any index beyond 3
                // raises UnknownFieldException. A repeated receivers element is decoded with the
                // earlier list passed as its previous value.
                boolean canDecodeElement = true;
                while (canDecodeElement) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);

                    if (index == -1) {
                        canDecodeElement = false;
                    } else if (index == 0) {
                        decodedBitMask |= 1;
                        cheque = compositeDecoder.decodeStringElement(descriptor, 0);
                    } else if (index == 1) {
                        decodedBitMask |= 2;
                        receivers = compositeDecoder.decodeSerializableElement(descriptor, 1, serializer[1], receivers);
                    } else if (index == 2) {
                        decodedBitMask |= 4;
                        uid = compositeDecoder.decodeStringElement(descriptor, 2);
                    } else if (index == 3) {
                        decodedBitMask |= 8;
                        id = compositeDecoder.decodeStringElement(descriptor, 3);
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Any element absent from the input leaves its bit clear and its local null, so the
            // constructor throws before storing it.
            return new SendMailRequest(decodedBitMask, cheque, (List) receivers, uid, id, null);
        }

        @Override
        public void serialize(Encoder encoder, SendMailRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            SendMailRequest.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }
}
