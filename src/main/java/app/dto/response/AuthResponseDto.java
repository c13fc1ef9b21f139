/*
 * Holds a server reply made of a message detail, a message title, a numeric result code, a type
 * and an optional token, and reads and writes it through kotlinx.serialization. The nested
 * serializer reads the fields into locals and records in a bit mask which ones were present. It
 * passes that mask to the mask-taking constructor, which throws if any of the first four is
 * missing and leaves the token null when it was absent. Writing goes the other way: serialize
 * opens a structure and hands off to writeSelf. The companion's serializer() returns the one
 * serializer instance, whose static block fixes the element names and indices 0 to 4 used
 * throughout.
 */
package app.dto.response;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AuthResponseDto {
    private final String messageDetail;

    private final String messageTitle;

    private final long resultCode;

    private final String type;

    /**
     * Element 4 on the wire; the only nullable and optional field.
     */
    private final String token;

    public static final AuthResponseDto.Companion Companion = new AuthResponseDto.Companion(null);

    /**
     * Reached from deserialize, where seen0 has bit i set when element i was read (1
     * messageDetail, 2 messageTitle, 4 resultCode, 8 type, 16 token). For example, seen0 = 15
     * builds the object with a null token, while seen0 = 7 lacks type and throws.
     */
    public AuthResponseDto(int seen0, String messageDetail, String messageTitle, long resultCode, String type, String token, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        // the first four fields are required
        if ((seen0 & 15) != 15) {
            // Throws, so construction stops here; the descriptor lets the exception report which
            // required elements are missing.
            PluginExceptionsKt.throwMissingFieldException(seen0, 15, AuthResponseDto.AuthResponseDtoSerializer.INSTANCE.getDescriptor());
        }

        this.messageDetail = messageDetail;
        this.messageTitle = messageTitle;
        this.resultCode = resultCode;
        this.type = type;
        // A clear bit 16 means the token was never read, so null is stored whatever value was
        // passed.
        if ((seen0 & 16) == 0) {
            this.token = null;
        } else {
            this.token = token;
        }
    }

    /**
     * Constructor for ordinary callers: the three String fields must be non-null, or
     * checkNotNullParameter throws, while token may be null.
     */
    public AuthResponseDto(String messageDetail, String messageTitle, long resultCode, String type, String token) {
        super();
        Intrinsics.checkNotNullParameter(messageDetail, "messageDetail");
        Intrinsics.checkNotNullParameter(messageTitle, "messageTitle");
        Intrinsics.checkNotNullParameter(type, "type");
        this.messageDetail = messageDetail;
        this.messageTitle = messageTitle;
        this.resultCode = resultCode;
        this.type = type;
        this.token = token;
    }

    // token defaults to null when its bit is set in the mask
    public AuthResponseDto(String messageDetail, String messageTitle, long resultCode, String type, String token, int mask, DefaultConstructorMarker marker) {
        // With mask 16 the token becomes null; with mask 0 the given token is kept.
        this(messageDetail, messageTitle, resultCode, type, (mask & 16) != 0 ? null : token);
    }

    /**
     * Writes elements 0 to 3 every time, in index order, so a reader that decodes sequentially
     * gets them in the order it expects.
     */
    public static final void writeSelf(AuthResponseDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.messageDetail);
        output.encodeStringElement(serialDesc, 1, self.messageTitle);
        output.encodeLongElement(serialDesc, 2, self.resultCode);
        output.encodeStringElement(serialDesc, 3, self.type);
        // A null token is left out unless the encoder asks for default values; a non-null token is
        // always written.
        if (!(output.shouldEncodeElementDefault(serialDesc, 4)) && self.token == null) {
            return;
        }

        output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.token);
    }

    /**
     * Two instances are equal only when all five fields match; the strings are compared
     * null-safely and resultCode by value.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AuthResponseDto)) {
            return false;
        } else {
            AuthResponseDto that = (AuthResponseDto) other;
            if (!Intrinsics.areEqual(this.messageDetail, that.messageDetail)) {
                return false;
            } else if (!Intrinsics.areEqual(this.messageTitle, that.messageTitle)) {
                return false;
            } else if (this.resultCode != that.resultCode) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, that.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.token, that.token)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Hashes the fields in the same order that equals compares them, using multiplier 31; a
        // null token adds 0.
        int result = this.messageDetail.hashCode();
        result = (result * 31 + this.messageTitle.hashCode()) * 31 + Long.hashCode(this.resultCode);
        result = result * 31 + this.type.hashCode();
        return result * 31 + (this.token == null ? 0 : this.token.hashCode());
    }

    @Override
    public String toString() {
        return "AuthResponseDTO(messageDetail=" +
                this.messageDetail +
                ", messageTitle=" +
                this.messageTitle +
                ", resultCode=" +
                this.resultCode +
                ", type=" +
                this.type +
                ", token=" +
                this.token +
                ")";
    }

    /**
     * Single shared serializer that maps the five described elements to and from AuthResponseDto.
     */
    public static final class AuthResponseDtoSerializer implements GeneratedSerializer<AuthResponseDto> {
        public static final AuthResponseDto.AuthResponseDtoSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private AuthResponseDtoSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in index order; only the token's serializer accepts
            // null.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public AuthResponseDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String messageDetail = null;
            String messageTitle = null;
            String type = null;
            // Stays 0 if the element is absent; the constructor then throws, so this value is
            // never kept.
            long resultCode = 0L;
            Object token = null;
            boolean readMore = true;
            // bit mask of the fields that were read
            int seen;

            if (input.decodeSequentially()) {
                // 31 sets all five bits, 1+2+4+8+16, because this path reads every element.
                seen = 31;
                messageDetail = input.decodeStringElement(descriptor, 0);
                messageTitle = input.decodeStringElement(descriptor, 1);
                resultCode = input.decodeLongElement(descriptor, 2);
                type = input.decodeStringElement(descriptor, 3);
                token = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
            } else {
                seen = 0;

                while (readMore) {
                    // -1 means the structure has no more elements.
                    int child = input.decodeElementIndex(descriptor);
                    switch (child) {
                        case -1:
                            readMore = false;
                            break;
                        case 0:
                            messageDetail = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            messageTitle = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            resultCode = input.decodeLongElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            type = input.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            // Passes the token read so far as the previous value, in case the
                            // element appears more than once.
                            token = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, token);
                            seen |= 16;
                            break;
                        default:
                            // An index outside 0 to 4 is not an element of this descriptor, so
                            // decoding fails.
                            throw new UnknownFieldException(child);
                    }
                }
            }

            input.endStructure(descriptor);
            // The null marker only selects the mask-taking constructor overload.
            return new AuthResponseDto(seen, messageDetail, messageTitle, resultCode, type, (String) token, (SerializationConstructorMarker) null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, AuthResponseDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            AuthResponseDto.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        static {
            AuthResponseDto.AuthResponseDtoSerializer instance = new AuthResponseDto.AuthResponseDtoSerializer();
            INSTANCE = instance;
            // Declares five elements. The order of the addElement calls fixes indices 0 to 4 used
            // by writeSelf and deserialize, and the boolean marks an element as optional, which
            // only token is.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.server.dto.response.AuthResponseDTO", instance, 5);
            serialDescriptor.addElement("messageDetail", false);
            serialDescriptor.addElement("messageTitle", false);
            serialDescriptor.addElement("resultCode", false);
            serialDescriptor.addElement("type", false);
            serialDescriptor.addElement("token", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared INSTANCE, so every caller uses the same descriptor.
         */
        public final KSerializer<AuthResponseDto> serializer() {
            return AuthResponseDto.AuthResponseDtoSerializer.INSTANCE;
        }
    }
}
