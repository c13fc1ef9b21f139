/*
 * Holds an API error as an optional integer code and a required message, with value equality and a
 * kotlinx.serialization serializer. Decoding fills locals and a bitmask of seen elements. The
 * masked constructor then throws unless message arrived, and sets code to null when it was absent.
 * Encoding goes through the static write, which may skip a null code. The serializer singleton and
 * its descriptor are built once in a static block, and the companion hands out that singleton.
 */
package app.user.message;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Ошибка, возвращаемая API: необязательный код и текст сообщения
 */
@Serializable
public final class ApiError {
    public static final app.user.message.ApiError.ApiErrorCompanion Companion = new app.user.message.ApiError.ApiErrorCompanion(null);
    /**
     * Null when the code element was absent from the input or decoded as null.
     */
    private final Integer code;
    /**
     * Never null on a decoded instance: the constructor throws unless the message bit is set, and
     * decodeStringElement yields a non-null string.
     */
    private final String message;

    public final Integer getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        return "ApiError(code=" + this.code + ", message=" + this.message + ")";
    }

    @Override
    public int hashCode() {
        Integer code = this.code;
        // A null code contributes 0, so code=null with message hash h gives 0*31+h = h. The
        // message is dereferenced directly because decoding guarantees it is set.
        return (code == null ? 0 : code.hashCode()) * 31 + this.message.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // The same instance returns true at once. Otherwise a different type, or a differing code
        // or message, returns false; Intrinsics.areEqual treats two nulls as equal.
        if (this != other) {
            if (!(other instanceof app.user.message.ApiError)) {
                return false;
            }

            app.user.message.ApiError that = (app.user.message.ApiError) other;
            if (!Intrinsics.areEqual(this.code, that.code)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            }
        }

        return true;
    }

    public static final class ApiErrorSerializer implements GeneratedSerializer<app.user.message.ApiError> {
        public static final app.user.message.ApiError.ApiErrorSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private ApiErrorSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order must match the descriptor indices: 0 is the nullable Int for code and 1 is
            // the String for message.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), StringSerializer.INSTANCE};
        }

        @Override
        public app.user.message.ApiError deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            int seen = 0;
            // code is an Object local so it can hold the decoder's untyped result until the cast
            // at construction.
            Object code = null;
            String message = null;
            // In sequential mode the format supplies the elements in declaration order, so both
            // are read directly and seen is set to 3, with bits 1 and 2 both marked.
            if (input.decodeSequentially()) {
                code = input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, code);
                seen = 3;
                message = input.decodeStringElement(desc, 1);
            } else {
                while (reading) {
                    // -1 is the library's DECODE_DONE marker, which ends the loop; any index other
                    // than 0 or 1 throws UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            code = input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, code);
                            // Bit 1 records code and bit 2 records message, so input holding only
                            // message leaves seen at 2 and code ends up null.
                            seen |= 1;
                            break;
                        case 1:
                            message = input.decodeStringElement(desc, 1);
                            seen |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(desc);
            // Whether message was present is enforced by the masked constructor, not by this
            // method.
            return new app.user.message.ApiError(seen, (Integer) code, message, null);
        }

        @Override
        public void serialize(Encoder encoder, app.user.message.ApiError value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // The elements are written by the static write, between beginStructure and
            // endStructure.
            app.user.message.ApiError.write(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The instance is created first because the descriptor constructor takes it as its
            // generated serializer.
            app.user.message.ApiError.ApiErrorSerializer instance = new app.user.message.ApiError.ApiErrorSerializer();
            INSTANCE = instance;
            // Two elements. The order of the addElement calls below fixes indices 0 and 1, which
            // deserialize and write use, and the boolean marks an element as optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.dto.response.ApiError", instance, 2);
            // code is optional, which matches the null the constructor applies when it is absent;
            // message is required.
            generatedDescriptor.addElement("code", true);
            generatedDescriptor.addElement("message", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final class ApiErrorCompanion {
        private ApiErrorCompanion() {
        }

        public ApiErrorCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns the one shared serializer instance created in the static block.
         */
        public final KSerializer<app.user.message.ApiError> serializer() {
            return app.user.message.ApiError.ApiErrorSerializer.INSTANCE;
        }
    }

    // seen — битовая маска полей, прочитанных при десериализации
    public ApiError(int seen, Integer code, String message, SerializationConstructorMarker serializationConstructorMarker) {
        // Throws a missing-field exception when bit 2 (message) is clear; for example, seen=1 from
        // input holding only code fails here.
        if (2 != (seen & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2, app.user.message.ApiError.ApiErrorSerializer.INSTANCE.getDescriptor());
        }

        // When the code bit is clear, code is set to null instead of taking the passed argument.
        if ((seen & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }

        this.message = message;
    }

    public static final void write(app.user.message.ApiError self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A null code is written only if the format asks for default values to be encoded; a
        // non-null code is always written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.code != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, self.code);
        }

        // message is written as element 1 every time.
        output.encodeStringElement(serialDesc, 1, self.message);
    }
}
