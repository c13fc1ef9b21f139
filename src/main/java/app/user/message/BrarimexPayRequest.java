/*
 * Holds a pay request with an optional pin, a required long sessionId and an optional dynamicQR
 * string, with value equality and a kotlinx.serialization serializer. Decoding fills locals and a
 * seen mask: bit 1 for pin, 2 for sessionId and 4 for dynamicQR. The masked constructor throws if
 * sessionId is missing and sets absent optional strings to null. getSessionId exposes the id as
 * text rather than as a long. Encoding through the static write emits sessionId every time and
 * skips null strings unless defaults are requested.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class BrarimexPayRequest {
    public static final app.user.message.BrarimexPayRequest.BrarimexPayRequestCompanion Companion = new app.user.message.BrarimexPayRequest.BrarimexPayRequestCompanion(null);
    /**
     * Null when absent from the input or decoded as null.
     */
    private final String pin;
    /**
     * Required, and held as a primitive long, so it is never null; the decoder's 0L placeholder is
     * never stored without the presence check passing.
     */
    private final long sessionId;
    private final String dynamicQR;

    public final String getDynamicQR() {
        return this.dynamicQR;
    }

    public final String getPin() {
        return this.pin;
    }

    /** The session id as the confirmation code the QR payment hands on: its decimal digits. */
    public final String getSessionId() {
        // String.valueOf gives the plain decimal form with no padding: 42 becomes "42", and a
        // negative id keeps its leading minus sign.
        return String.valueOf(this.sessionId);
    }

    @Override
    public String toString() {
        return "BrarimexPayRequest(pin=" + this.pin + ", sessionId=" + this.sessionId + ", dynamicQR=" + this.dynamicQR + ")";
    }

    @Override
    public int hashCode() {
        String pin = this.pin;
        int dynamicQRHash = 0;
        int result = (pin == null ? 0 : pin.hashCode()) * 31;
        // Long.hashCode XORs the high 32 bits into the low 32, so all 64 bits of the id affect the
        // hash.
        result = (result + Long.hashCode(this.sessionId)) * 31;
        pin = this.dynamicQR;
        if (pin != null) {
            dynamicQRHash = pin.hashCode();
        }

        // For pin=null, sessionId=5 and dynamicQR=null, the hash is (0 + 5) * 31 + 0 = 155.
        return result + dynamicQRHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof app.user.message.BrarimexPayRequest)) {
                return false;
            }

            app.user.message.BrarimexPayRequest that = (app.user.message.BrarimexPayRequest) other;
            if (!Intrinsics.areEqual(this.pin, that.pin)) {
                return false;
            }

            // sessionId is compared by value with !=, while the strings go through
            // Intrinsics.areEqual, so two nulls count as equal.
            if (this.sessionId != that.sessionId) {
                return false;
            }

            if (!Intrinsics.areEqual(this.dynamicQR, that.dynamicQR)) {
                return false;
            }
        }

        return true;
    }

    public static final class BrarimexPayRequestSerializer implements GeneratedSerializer<app.user.message.BrarimexPayRequest> {
        public static final app.user.message.BrarimexPayRequest.BrarimexPayRequestSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private BrarimexPayRequestSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index order: 0 is the nullable pin, 1 is the LongSerializer for sessionId, and 2 is
            // the nullable dynamicQR.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public app.user.message.BrarimexPayRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            int seen = 0;
            Object pin = null;
            // 0L is only a placeholder: if index 1 never arrives, the constructor throws before it
            // is stored.
            long sessionId = 0L;
            Object dynamicQR = null;
            // Sequential mode reads the three elements in order and sets seen to 7.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                pin = input.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
                sessionId = input.decodeLongElement(desc, 1);
                dynamicQR = input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
                seen = 7;
            } else {
                while (reading) {
                    // -1 (DECODE_DONE) ends the loop; any index past 2 throws
                    // UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            pin = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, pin);
                            seen |= 1;
                            break;
                        case 1:
                            sessionId = input.decodeLongElement(desc, 1);
                            // Input holding only sessionId leaves seen at 2, so pin and dynamicQR
                            // both become null.
                            seen |= 2;
                            break;
                        case 2:
                            dynamicQR = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, dynamicQR);
                            seen |= 4;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(desc);
            // Whether sessionId was present is checked in the constructor.
            return new app.user.message.BrarimexPayRequest(seen, (String) pin, sessionId, (String) dynamicQR, null);
        }

        @Override
        public void serialize(Encoder encoder, app.user.message.BrarimexPayRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            app.user.message.BrarimexPayRequest.write(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            app.user.message.BrarimexPayRequest.BrarimexPayRequestSerializer instance = new app.user.message.BrarimexPayRequest.BrarimexPayRequestSerializer();
            INSTANCE = instance;
            // Three elements. The order of the addElement calls sets the indices deserialize and
            // write use, and true marks an element as optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.dto.response.BrarimexPayRequest", instance, 3);
            generatedDescriptor.addElement("pin", true);
            // sessionId is the only required element, which matches the bit-2 check in the
            // constructor.
            generatedDescriptor.addElement("sessionId", false);
            generatedDescriptor.addElement("dynamicQR", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class BrarimexPayRequestCompanion {
        private BrarimexPayRequestCompanion() {
        }

        public BrarimexPayRequestCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns the singleton created in the static block.
         */
        public final KSerializer<app.user.message.BrarimexPayRequest> serializer() {
            return app.user.message.BrarimexPayRequest.BrarimexPayRequestSerializer.INSTANCE;
        }
    }

    // seen — битовая маска полей, прочитанных при десериализации
    public BrarimexPayRequest(int seen, String pin, long sessionId, String dynamicQR, SerializationConstructorMarker serializationConstructorMarker) {
        // Throws unless bit 2 is set; seen=5, meaning pin and dynamicQR arrived but no sessionId,
        // fails here.
        if (2 != (seen & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2, app.user.message.BrarimexPayRequest.BrarimexPayRequestSerializer.INSTANCE.getDescriptor());
        }

        // An optional string is set to null when its bit is clear, whatever argument was passed.
        if ((seen & 1) == 0) {
            this.pin = null;
        } else {
            this.pin = pin;
        }

        // Stored as decoded once the bit-2 check has passed.
        this.sessionId = sessionId;
        if ((seen & 4) == 0) {
            this.dynamicQR = null;
        } else {
            this.dynamicQR = dynamicQR;
        }
    }

    public static final void write(app.user.message.BrarimexPayRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // pin and dynamicQR are written when non-null or when the format encodes defaults;
        // sessionId, written between them, is always emitted.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.pin != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.pin);
        }

        output.encodeLongElement(serialDesc, 1, self.sessionId);
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.dynamicQR != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.dynamicQR);
        }
    }
}
