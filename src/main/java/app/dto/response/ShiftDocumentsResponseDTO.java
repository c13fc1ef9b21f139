/*
 * Holds a shift-documents response (message title, numeric result code, type, register number and
 * a list of ServerResponseDto) and converts it to and from kotlinx.serialization formats. Encoding
 * goes from Companion.serializer() to the serializer singleton's serialize, which brackets
 * writeSelf, and writeSelf writes the five elements by index. Decoding goes through deserialize,
 * which collects elements into locals while setting one bit per field, then hands the mask to the
 * marker constructor that rejects any missing field. The static childSerializers array is read by
 * writeSelf, deserialize and childSerializers(), so all of them use the same list serializer.
 * equals, hashCode and toString all cover the same five fields.
 */
package app.dto.response;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

@Serializable
public final class ShiftDocumentsResponseDTO {
    /**
     * Entry point for obtaining the serializer; it is built through the public marker constructor
     * with a null marker.
     */
    public static final ShiftDocumentsResponseDTOCompanion Companion = new ShiftDocumentsResponseDTOCompanion((DefaultConstructorMarker)null);

    /**
     * Indexed by element position; slots 0 to 3 stay null because the strings and the long use
     * dedicated encode and decode calls, so only slot 4 holds a serializer, an ArrayListSerializer
     * wrapping ServerResponseDto.Serializer for the documents list.
     */
    private static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, null, null, null, new ArrayListSerializer<>(ServerResponseDto.Serializer.INSTANCE)};
    private final String messageTitle;
    private final long resultCode;
    private final String type;
    private final String registerNumberSKO;
    private final List<ServerResponseDto> documents;

    public ShiftDocumentsResponseDTO(String messageTitle, long resultCode, String type, String registerNumberSKO, List<ServerResponseDto> documents) {
        this.messageTitle = messageTitle;
        this.resultCode = resultCode;
        this.type = type;
        this.registerNumberSKO = registerNumberSKO;
        this.documents = documents;
    }

    /**
     * Read by the nested serializer so that its childSerializers() and deserialize use the same
     * list serializer instance as writeSelf.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    // Used by the generated serializer; seen1 is a bit mask of the decoded fields, all five are required.
    public ShiftDocumentsResponseDTO(int seen1, String messageTitle, long resultCode, String type, String registerNumberSKO, List documents, SerializationConstructorMarker serializationConstructorMarker) {
        // 31 is binary 11111, one bit per element; if the input lacked registerNumberSKO (bit 8),
        // seen would be 23, 23 & 31 is 23, not 31, and throwMissingFieldException reports the
        // absent field against the descriptor.
        if (31 != (seen1 & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 31, ShiftDocumentsResponseDTO.ShiftDocumentsResponseDTOSerializer.INSTANCE.getDescriptor());
        }

        this.messageTitle = messageTitle;
        this.resultCode = resultCode;
        this.type = type;
        this.registerNumberSKO = registerNumberSKO;
        this.documents = documents;
    }

    /**
     * Writes every element unconditionally in index order 0 to 4, matching the descriptor's
     * element order; serialize calls it between beginStructure and endStructure.
     */
    public static final void writeSelf(ShiftDocumentsResponseDTO self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer<Object>[] serializers = childSerializers;
        output.encodeStringElement(serialDesc, 0, self.messageTitle);
        output.encodeLongElement(serialDesc, 1, self.resultCode);
        output.encodeStringElement(serialDesc, 2, self.type);
        output.encodeStringElement(serialDesc, 3, self.registerNumberSKO);
        // Only documents takes a serializer from the shared array, since it is a list of objects
        // rather than a primitive or string.
        output.encodeSerializableElement(serialDesc, 4, serializers[4], self.documents);
    }

    /**
     * Compares all five fields; Intrinsics.areEqual handles null references on either side, so two
     * instances with the same null field still compare equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShiftDocumentsResponseDTO)) {
            return false;
        }
        ShiftDocumentsResponseDTO that = (ShiftDocumentsResponseDTO) other;
        if (!Intrinsics.areEqual(messageTitle, that.messageTitle)) {
            return false;
        }
        if (resultCode != that.resultCode) {
            return false;
        }
        if (!Intrinsics.areEqual(type, that.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(registerNumberSKO, that.registerNumberSKO)) {
            return false;
        }
        if (!Intrinsics.areEqual(documents, that.documents)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with a multiplier of 31 in the same order equals checks them, so equal
        // objects give equal hashes; the reference fields' hashCode is called directly.
        return (((messageTitle.hashCode() * 31 + Long.hashCode(resultCode)) * 31 + type.hashCode()) * 31 + registerNumberSKO.hashCode()) * 31 + documents.hashCode();
    }

    @Override
    public String toString() {
        // The list is printed through its own toString, so each ServerResponseDto appears in its
        // own textual form.
        return "ShiftDocumentsResponseDTO(messageTitle=" + messageTitle + ", resultCode=" + resultCode + ", type=" + type
                + ", registerNumberSKO=" + registerNumberSKO + ", documents=" + documents + ")";
    }

    /**
     * Stateless singleton; the static block creates INSTANCE before building the descriptor
     * because the descriptor is given a reference to it.
     */
    public static final class ShiftDocumentsResponseDTOSerializer implements GeneratedSerializer<ShiftDocumentsResponseDTO> {
        public static final ShiftDocumentsResponseDTO.ShiftDocumentsResponseDTOSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private ShiftDocumentsResponseDTOSerializer() {
        }

        /**
         * Builds a new array on each call, filling the string and long slots with the library
         * singletons and copying the list serializer from the shared array, so the library gets a
         * serializer for every element.
         */
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = ShiftDocumentsResponseDTO.getChildSerializers();
            KSerializer[] result = new KSerializer[5];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            result[0] = stringSerializer;
            result[1] = LongSerializer.INSTANCE;
            result[2] = stringSerializer;
            result[3] = stringSerializer;
            result[4] = serializers[4];
            return result;
        }

        /**
         * Reads the structure either sequentially or by index; the values and the seen mask go to
         * the marker constructor, which does the required-field check.
         */
        public ShiftDocumentsResponseDTO deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = ShiftDocumentsResponseDTO.getChildSerializers();
            int seen;
            String messageTitle;
            long resultCode;
            String type;
            String registerNumberSKO;
            Object documents;
            // When the decoder reports sequential decoding, all elements arrive in declaration
            // order, so each is read once and seen is set straight to 31.
            if (input.decodeSequentially()) {
                messageTitle = input.decodeStringElement(descriptor, 0);
                resultCode = input.decodeLongElement(descriptor, 1);
                type = input.decodeStringElement(descriptor, 2);
                registerNumberSKO = input.decodeStringElement(descriptor, 3);
                documents = input.decodeSerializableElement(descriptor, 4, serializers[4], null);
                seen = 31;
            } else {
                // Locals start as null or 0 so the constructor can still be called when fields are
                // missing; the mask, not these defaults, decides whether that is an error.
                boolean reading = true;
                seen = 0;
                messageTitle = null;
                resultCode = 0L;
                type = null;
                registerNumberSKO = null;
                documents = null;

                while (reading) {
                    // Returns the next element's index in input order, which may differ from
                    // declaration order, or -1 (CompositeDecoder.DECODE_DONE) once the structure
                    // ends.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        messageTitle = input.decodeStringElement(descriptor, 0);
                        // Each case sets its own bit, 1 shifted left by the index; a repeated key
                        // overwrites the value and ORs the same bit again.
                        seen |= 1;
                        break;
                    case 1:
                        resultCode = input.decodeLongElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        type = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        registerNumberSKO = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // Passes the current documents as the previous value so a format that
                        // supports merging can combine a repeated documents element; on the first
                        // read it is null.
                        documents = input.decodeSerializableElement(descriptor, 4, serializers[4], documents);
                        seen |= 16;
                        break;
                    // Any index outside 0 to 4 means the input holds an element this descriptor
                    // does not declare.
                    default:
                        throw new UnknownFieldException(index);
                    }
                }
            }

            // Called after all reads and before construction so the decoder can finish consuming
            // the structure.
            input.endStructure(descriptor);
            return new ShiftDocumentsResponseDTO(seen, messageTitle, resultCode, type, registerNumberSKO, (List)documents, (SerializationConstructorMarker)null);
        }

        /**
         * Both parameters are null-checked first, then writeSelf runs between beginStructure and
         * endStructure.
         */
        public void serialize(Encoder encoder, ShiftDocumentsResponseDTO value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            ShiftDocumentsResponseDTO.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        /**
         * The class has no type parameters, so this delegates to the interface's default
         * implementation.
         */
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            INSTANCE = new ShiftDocumentsResponseDTOSerializer();
            // The element count of 5 must match the indices used by writeSelf and deserialize, and
            // the element names added below are the keys used in the encoded form.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.server.dto.response.ShiftDocumentsResponseDTO", INSTANCE, 5);
            // false marks each element as not optional, which is why the marker constructor
            // requires all five bits.
            serialDescriptor.addElement("messageTitle", false);
            serialDescriptor.addElement("resultCode", false);
            serialDescriptor.addElement("type", false);
            serialDescriptor.addElement("registerNumberSKO", false);
            serialDescriptor.addElement("documents", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class ShiftDocumentsResponseDTOCompanion {
        private ShiftDocumentsResponseDTOCompanion() {
        }

        /**
         * Public constructor whose marker argument is ignored; it delegates to the private one and
         * is what the Companion field initializer calls.
         */
        public ShiftDocumentsResponseDTOCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns the shared singleton rather than creating a new serializer.
         */
        public final KSerializer<ShiftDocumentsResponseDTO> serializer() {
            return ShiftDocumentsResponseDTOSerializer.INSTANCE;
        }
    }
}
