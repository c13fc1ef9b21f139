/*
 * Carries a cheque number and a list of e-mail addresses, both required, as an immutable value
 * with its own kotlinx.serialization serializer. The shared childSerializers array keeps the list
 * serializer at index 1, while index 0 stays null because the long uses the primitive long calls.
 * write$Self, Serializer.childSerializers and deserialize all take the list serializer from that
 * array. Decoding fills a two-bit mask, and the constructor throws a missing-field exception
 * unless both bits are set.
 */
package app.dto.request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@SuppressWarnings("unused")
public final class SendEmailRequest {
    public static final Companion Companion = new Companion(null);
    /**
     * Positions follow element indices: slot 1 serializes the emails list of strings, and slot 0
     * is never read.
     */
    private static final KSerializer[] childSerializers = new KSerializer[]{null, new ArrayListSerializer(StringSerializer.INSTANCE)};
    private final long chequeNumber;
    private final List<String> emails;

    // Used by the generated serializer; the bits of seen0 tell which fields were decoded.
    public SendEmailRequest(int seen0, long chequeNumber, List<String> emails,
                            SerializationConstructorMarker serializationConstructorMarker) {
        // Both bits are required (mask 3). Example: input holding only emails gives seen0 = 2, and
        // 2 & 3 = 2, which is not 3, so the missing-field exception names chequeNumber.
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.chequeNumber = chequeNumber;
        this.emails = emails;
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Neither element has a default, so both are written unconditionally: the number through the
     * long call and the list through the serializer at index 1.
     */
    public static final void write$Self(SendEmailRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] typeArgs = childSerializers;
        output.encodeLongElement(serialDesc, 0, self.chequeNumber);
        output.encodeSerializableElement(serialDesc, 1, typeArgs[1], self.emails);
    }

    public List<String> getEmails() {
        return emails;
    }

    public long getChequeNumber() {
        return chequeNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SendEmailRequest)) {
            return false;
        }
        SendEmailRequest that = (SendEmailRequest) o;
        if (this.chequeNumber != that.chequeNumber) {
            return false;
        }
        return Intrinsics.areEqual(this.emails, that.emails);
    }

    @Override
    public int hashCode() {
        // The list is dereferenced directly, so this relies on emails being non-null, which a
        // successful decode ensures.
        int result = Long.hashCode(this.chequeNumber);
        return 31 * result + this.emails.hashCode();
    }

    @Override
    public String toString() {
        // The label prints the cheque number as number, which differs from the serialized element
        // name chequeNumber.
        return "SendEmailRequestDTO(" +
                "number=" + chequeNumber + ", " +
                "emails=" + emails + ")";
    }

    public static final class Serializer implements GeneratedSerializer<SendEmailRequest> {
        public static final Serializer INSTANCE = new Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.server.dto.request.SendEmailRequestDTO", INSTANCE, 2);
            // Both elements are registered as non-optional, matching the required mask 3 in the
            // constructor.
            pluginGeneratedSerialDescriptor.addElement("chequeNumber", false);
            pluginGeneratedSerialDescriptor.addElement("emails", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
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
            KSerializer[] typeArgs = SendEmailRequest.getChildSerializers();
            return new KSerializer[]{LongSerializer.INSTANCE, typeArgs[1]};
        }

        @Override
        public SendEmailRequest deserialize(Decoder decoder) {
            int bitMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] typeArgs = SendEmailRequest.getChildSerializers();
            Object obj = null;
            long cheque;
            // In sequential mode both elements are read in order and the mask is set to 3
            // directly.
            if (input.decodeSequentially()) {
                cheque = input.decodeLongElement(serialDesc, 0);
                obj = input.decodeSerializableElement(serialDesc, 1, typeArgs[1], null);
                bitMask = 3;
            } else {
                boolean z = true;
                // The starting 0 and a null obj never reach an instance: if either element is
                // absent, its bit stays clear and the constructor throws.
                cheque = 0L;
                bitMask = 0;
                while (z) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        z = false;
                    } else if (index == 0) {
                        cheque = input.decodeLongElement(serialDesc, 0);
                        bitMask |= 1;
                    } else if (index == 1) {
                        // A repeated emails key is decoded again with the earlier list passed in
                        // as the old value.
                        obj = input.decodeSerializableElement(serialDesc, 1, typeArgs[1], obj);
                        bitMask |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            return new SendEmailRequest(bitMask, cheque, (List) obj, null);
        }

        @Override
        public void serialize(Encoder encoder, SendEmailRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            SendEmailRequest.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<SendEmailRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
