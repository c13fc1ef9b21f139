/*
 * Models an error with three optional strings (code, internalCode, devMessage) and a required
 * nested UserMessage, with value equality and a kotlinx.serialization serializer. Deserialization
 * reads elements in any order into locals and sets bits 1, 2, 4 and 8 in a seen mask. The masked
 * constructor then throws unless bit 8 is set, and sets to null each optional string whose bit is
 * clear. Serialization goes through the static write, which skips null strings unless the format
 * asks for defaults and writes userMessage every time with UserMessage's own serializer. The
 * serializer singleton and its descriptor are built once in one static block.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Класс с кодами и текстами ошибок, возвращаемых api оплати
 */
@Serializable
public final class BrarimexError {
    public static final app.user.message.BrarimexError.BrarimexErrorCompanion Companion = new app.user.message.BrarimexError.BrarimexErrorCompanion(null);
    /**
     * code, internalCode and devMessage are each null when absent from the input or decoded as
     * null.
     */
    private final String code;
    private final String internalCode;
    private final String devMessage;
    /**
     * Required: decoding fails when the userMessage element is missing.
     */
    private final UserMessage userMessage;

    public final String getCode() {
        return this.code;
    }

    public final String getInternalCode() {
        return this.internalCode;
    }

    public final UserMessage getUserMessage() {
        return this.userMessage;
    }

    @Override
    public String toString() {
        return "BrarimexError(code=" + this.code + ", internalCode=" + this.internalCode + ", devMessage=" + this.devMessage + ", userMessage=" + this.userMessage + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, each null counting as 0, and
        // reuses the local code for every string. With all three strings null and a userMessage
        // hash of u, the result is ((0*31+0)*31+0)*31+u = u.
        String code = this.code;
        int devMessageHash = 0;
        int result = (code == null ? 0 : code.hashCode()) * 31;
        code = this.internalCode;
        int internalCodeHash;
        if (code == null) {
            internalCodeHash = 0;
        } else {
            internalCodeHash = code.hashCode();
        }

        code = this.devMessage;
        if (code != null) {
            devMessageHash = code.hashCode();
        }

        // userMessage is dereferenced without a null check, relying on the constructor's
        // required-field check.
        return ((result + internalCodeHash) * 31 + devMessageHash) * 31 + this.userMessage.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Compares all four fields, devMessage included, with Intrinsics.areEqual, so a null
        // matches only another null.
        if (this != other) {
            if (!(other instanceof app.user.message.BrarimexError)) {
                return false;
            }

            app.user.message.BrarimexError that = (app.user.message.BrarimexError) other;
            if (!Intrinsics.areEqual(this.code, that.code)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.internalCode, that.internalCode)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.devMessage, that.devMessage)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.userMessage, that.userMessage)) {
                return false;
            }
        }

        return true;
    }

    public static final class BrarimexErrorSerializer implements GeneratedSerializer<app.user.message.BrarimexError> {
        public static final app.user.message.BrarimexError.BrarimexErrorSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private BrarimexErrorSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index order: 0 to 2 are the nullable strings code, internalCode and devMessage, and
            // 3 is the UserMessage serializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), UserMessage.UserMessageSerializer.INSTANCE};
        }

        @Override
        public app.user.message.BrarimexError deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            int seen = 0;
            Object code = null;
            Object internalCode = null;
            Object devMessage = null;
            Object userMessage = null;
            // Sequential mode reads all four elements in order and sets seen to 15, which marks
            // every bit.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // The previous value is null because nothing has been decoded yet in this branch.
                code = input.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
                internalCode = input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
                devMessage = input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
                userMessage = input.decodeSerializableElement(desc, 3, UserMessage.UserMessageSerializer.INSTANCE, null);
                seen = 15;
            } else {
                while (reading) {
                    // -1 (DECODE_DONE) stops the loop; any index above 3 throws
                    // UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // Each case passes the current local as the previous value and ORs in
                            // its bit: 1 for code, 2 for internalCode, 4 for devMessage, 8 for
                            // userMessage.
                            code = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, code);
                            seen |= 1;
                            break;
                        case 1:
                            internalCode = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, internalCode);
                            seen |= 2;
                            break;
                        case 2:
                            devMessage = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, devMessage);
                            seen |= 4;
                            break;
                        case 3:
                            userMessage = input.decodeSerializableElement(desc, 3, UserMessage.UserMessageSerializer.INSTANCE, userMessage);
                            // Input holding only code and userMessage ends with seen = 1|8 = 9.
                            seen |= 8;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(desc);
            // The casts are needed because the locals are typed Object; the constructor then
            // checks which fields were present.
            return new app.user.message.BrarimexError(seen, (String) code, (String) internalCode, (String) devMessage, (UserMessage) userMessage, null);
        }

        @Override
        public void serialize(Encoder encoder, app.user.message.BrarimexError value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            app.user.message.BrarimexError.write(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            app.user.message.BrarimexError.BrarimexErrorSerializer instance = new app.user.message.BrarimexError.BrarimexErrorSerializer();
            INSTANCE = instance;
            // Four elements. The order of the addElement calls sets indices 0 to 3, which
            // deserialize and write use, and true marks an element as optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.dto.response.BrarimexError", instance, 4);
            generatedDescriptor.addElement("code", true);
            generatedDescriptor.addElement("internalCode", true);
            generatedDescriptor.addElement("devMessage", true);
            // userMessage is the only required element, which matches the bit-8 check in the
            // constructor.
            generatedDescriptor.addElement("userMessage", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final class BrarimexErrorCompanion {
        private BrarimexErrorCompanion() {
        }

        public BrarimexErrorCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns the singleton created in the static block.
         */
        public final KSerializer<app.user.message.BrarimexError> serializer() {
            return app.user.message.BrarimexError.BrarimexErrorSerializer.INSTANCE;
        }
    }

    // seen — битовая маска полей, прочитанных при десериализации
    public BrarimexError(int seen, String code, String internalCode, String devMessage, UserMessage userMessage, SerializationConstructorMarker serializationConstructorMarker) {
        // Throws a missing-field exception unless bit 8 is set. seen=9 from the example above
        // passes, while seen=7 (all three strings but no userMessage) fails.
        if (8 != (seen & 8)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 8, app.user.message.BrarimexError.BrarimexErrorSerializer.INSTANCE.getDescriptor());
        }

        // Each optional string takes its decoded value only when its bit is set, and is null
        // otherwise.
        if ((seen & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }

        if ((seen & 2) == 0) {
            this.internalCode = null;
        } else {
            this.internalCode = internalCode;
        }

        if ((seen & 4) == 0) {
            this.devMessage = null;
        } else {
            this.devMessage = devMessage;
        }

        // Assigned unconditionally once bit 8 has been confirmed.
        this.userMessage = userMessage;
    }

    public static final void write(app.user.message.BrarimexError self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Each nullable string is written if it is non-null or if the format encodes defaults.
        // With all three strings null and defaults off, only userMessage is written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.code != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.code);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.internalCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.internalCode);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.devMessage != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.devMessage);
        }

        // userMessage is written every time, using UserMessage's generated serializer.
        output.encodeSerializableElement(serialDesc, 3, UserMessage.UserMessageSerializer.INSTANCE, self.userMessage);
    }
}
