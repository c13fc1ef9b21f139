/*
 * Holds a PIN authentication request with two flags and converts it to and from any
 * kotlinx.serialization format through a nested serializer singleton reached via Companion.
 * Decoding collects the fields into locals and a seen bit mask, then passes both to the marker
 * constructor, which rejects a missing pin and fills absent flags with false. Encoding runs
 * through writeSelf, which always writes pin and leaves out flags still holding false unless the
 * format asks for defaults. Equality, hash code and text form all cover the same three fields.
 */
package app.dto.request;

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

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AuthRequest {
    /**
     * Stateless holder that hands out the serializer singleton, so the single Companion instance
     * is enough.
     */
    public static final class AuthRequestCompanion {
         public final KSerializer<AuthRequest> serializer() {
            return AuthRequestSerializer.INSTANCE;
         }
         private AuthRequestCompanion() {}

         /**
          * The DefaultConstructorMarker argument only gives this public constructor a distinct
          * signature; it is ignored and construction goes to the private constructor.
          */
         public AuthRequestCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
         }
    }

    public static final AuthRequest.AuthRequestCompanion Companion = new AuthRequest.AuthRequestCompanion((DefaultConstructorMarker)null);
    /**
     * Element 0, nullable in the encoding yet required as a key when decoding, so an explicit null
     * is accepted but an absent pin is not.
     */
    private final String pin;
    /**
     * Elements 1 and 2 are optional flags that fall back to false when absent from the input.
     */
    private final boolean rememberPin;
    private final boolean returnToken;

    // Used by the serializer; the bits of seen mark the fields that were present
    public AuthRequest(
            int seen,
            String pin,
            boolean rememberPin,
            boolean returnToken,
            SerializationConstructorMarker __markerForCreation
    ) {
        // Bit 0 stands for pin, and when it is clear the library throws a missing-field error
        // built from seen, the required mask 1 and the descriptor. For example seen 6 (flags only)
        // fails, while seen 1 yields both flags false.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(
                    seen,
                    1,
                    AuthRequest.AuthRequestSerializer.INSTANCE.getDescriptor()
            );
        }
        this.pin = pin;
        // An absent flag takes false rather than the placeholder argument, matching the value
        // writeSelf leaves out.
        if ((seen & 2) == 0) {
            this.rememberPin = false;
        } else {
            this.rememberPin = rememberPin;
        }

        if ((seen & 4) == 0) {
            this.returnToken = false;
        } else {
            this.returnToken = returnToken;
        }
    }

    // Fields holding their default value are written only when the format asks for defaults
    public static final void writeSelf(
            AuthRequest self,
            CompositeEncoder output,
            SerialDescriptor serialDesc
    ) {
        // pin is written on every call, even when null, because it is the one required element.
        output.encodeNullableSerializableElement(
                serialDesc,
                0,
                StringSerializer.INSTANCE,
                self.pin
        );
        // A true value is always written; a false one is written only when the encoder asks for
        // defaults, and decoding restores an omitted flag to false.
        boolean shouldEncode = output.shouldEncodeElementDefault(serialDesc, 1)
                || self.rememberPin;
        if (shouldEncode) {
            output.encodeBooleanElement(serialDesc, 1, self.rememberPin);
        }

        shouldEncode = output.shouldEncodeElementDefault(serialDesc, 2) || self.returnToken;
        if (shouldEncode) {
            output.encodeBooleanElement(serialDesc, 2, self.returnToken);
        }
    }

    public final String getPin() {
        return pin;
    }

    public final boolean getRememberPin() {
        return rememberPin;
    }

    public final boolean getReturnToken() {
        return returnToken;
    }

    /**
     * Identity short-circuits to true; otherwise pin is compared with null-safe equality, then
     * both flags by value.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AuthRequest) {
                AuthRequest request = (AuthRequest)other;
                if (Intrinsics.areEqual(pin, request.pin)) {
                    if (rememberPin == request.rememberPin) {
                        return returnToken == request.returnToken;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the fields with multiplier 31: the pin hash (0 when null), then each flag as 1 or 0.
     * With pin null, rememberPin true and returnToken false: 0*31 = 0, (0+1)*31 = 31, 31+0 = 31.
     */
    public int hashCode() {
        String pinValue = pin;
        int result;
        if (pinValue != null) {
            result = pinValue.hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        int rememberPinValue = rememberPin ? 1 : 0;
        result = (result + rememberPinValue) * 31;
        int returnTokenValue = returnToken ? 1 : 0;
        return result + returnTokenValue;
    }

    /**
     * The printed label is AuthRequestDTO rather than the class name.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AuthRequestDTO(pin=");
        builder.append(pin);
        builder.append(", rememberPin=");
        builder.append(rememberPin);
        builder.append(", returnToken=");
        builder.append(returnToken);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Stateless serializer singleton; its descriptor lists pin, rememberPin and returnToken at
     * indices 0, 1 and 2, and every index used in deserialize and writeSelf must follow that
     * order.
     */
    public static final class AuthRequestSerializer implements GeneratedSerializer<AuthRequest> {
        public static final AuthRequest.AuthRequestSerializer INSTANCE = new AuthRequest.AuthRequestSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private AuthRequestSerializer() {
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
            // Order matches the descriptor indices; pin's String serializer is wrapped as nullable
            // so an explicit null value decodes.
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE
            };
        }

        @Override
        public AuthRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object pin;
            boolean rememberPin;
            boolean returnToken;
            int seen;
            // Sequential mode, where the format supplies every element in index order, reads the
            // three fields directly and marks all of them present: 7 = 1|2|4.
            if (input.decodeSequentially()) {
                pin = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                rememberPin = input.decodeBooleanElement(desc, 1);
                returnToken = input.decodeBooleanElement(desc, 2);
                seen = 7;
            } else {
                pin = null;
                returnToken = false;
                rememberPin = false;
                seen = 0;
                boolean reading = true;

                // Otherwise the format reports element indices in any order until -1 ends the
                // loop; each hit sets that field's bit in seen, a repeated index overwrites the
                // earlier value, and any index outside 0 to 2 raises UnknownFieldException.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        pin = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, pin);
                        seen |= 1;
                    } else if (index == 1) {
                        rememberPin = input.decodeBooleanElement(desc, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        returnToken = input.decodeBooleanElement(desc, 2);
                        seen |= 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }

            // endStructure comes after all element reads so the format can close the object before
            // the instance is built.
            input.endStructure(desc);
            // Validation and defaulting happen in the marker constructor, driven by seen.
            return new AuthRequest(seen, (String)pin, rememberPin, returnToken, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(Encoder encoder, AuthRequest value) {
            // A null encoder or value throws here before anything is written.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            AuthRequest.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        static {
            // Element order set here fixes indices 0 to 2, and the boolean marks each element
            // optional, so only pin is required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.server.dto.request.AuthRequestDTO", INSTANCE, 3);
            serialDescriptor.addElement("pin", false);
            serialDescriptor.addElement("rememberPin", true);
            serialDescriptor.addElement("returnToken", true);
            descriptor = serialDescriptor;
        }
    }
}
