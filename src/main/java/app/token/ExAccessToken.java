/*
 * Holds an access token, its pin and an expiry instant, and converts them to and from serialized
 * form with kotlinx.serialization. The nested serializer describes three elements (token, pin,
 * expires), of which only expires is optional. deserialize records in a bit mask which elements
 * arrived and passes that mask to the synthetic constructor. That constructor rejects a missing
 * token or pin and sets a missing expiry to the current time plus 24 hours. write always emits
 * token and pin, and emits expires unless the format skips defaults and the value equals a freshly
 * computed default.
 */
package app.token;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.Instant;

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

@Serializable
public final class ExAccessToken {
    /**
     * Gives callers the generated serializer through Companion.serializer().
     */
    public static final ExAccessTokenCompanion Companion = new ExAccessTokenCompanion(null);

    private final Instant expires;

    private final String token;

    private final String pin;

    public static final class ExAccessTokenSerializer implements GeneratedSerializer<ExAccessToken> {
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final ExAccessTokenSerializer INSTANCE = new ExAccessTokenSerializer();

        private ExAccessTokenSerializer() {
        }

        static {
            // The serial name given here identifies the type in serialized form, and the order of
            // addElement calls fixes the indices 0, 1 and 2 used throughout decode and encode.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.services.external.processor.token.ExAccessToken", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("token", false);
            pluginGeneratedSerialDescriptor.addElement("pin", false);
            // Passing true marks expires as optional, so input without it decodes instead of
            // failing.
            pluginGeneratedSerialDescriptor.addElement("expires", true);
            descriptor = pluginGeneratedSerialDescriptor;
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order must match the element indices: two strings, then the instant in ISO-8601 text
            // form.
            return new KSerializer[]{stringSerializer, stringSerializer, kotlinx.datetime.serializers.InstantIso8601Serializer.INSTANCE};
        }

        @Override
        public ExAccessToken deserialize(Decoder decoder) {
            String pin;
            Instant expires;
            int mask;
            String token;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String tokenValue = null;
            // In sequential mode the decoder supplies all three elements in order, so every
            // presence bit is set: 1 | 2 | 4 = 7.
            if (input.decodeSequentially()) {
                token = input.decodeStringElement(desc, 0);
                pin = input.decodeStringElement(desc, 1);
                expires = (Instant) input.decodeSerializableElement(desc, 2, kotlinx.datetime.serializers.InstantIso8601Serializer.INSTANCE, null);
                mask = 7;
            } else {
                boolean reading = true;
                mask = 0;
                String pinValue = null;
                Instant expiresValue = null;
                while (reading) {
                    // An index of -1 means the decoder has no more elements in this structure.
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        tokenValue = input.decodeStringElement(desc, 0);
                        // Bit 1 marks token, bit 2 pin and bit 4 expires; the constructor reads
                        // these to decide what is missing.
                        mask |= 1;
                    } else if (index == 1) {
                        pinValue = input.decodeStringElement(desc, 1);
                        mask |= 2;
                    } else if (index != 2) {
                        // Any index beyond the three declared elements aborts decoding.
                        throw new UnknownFieldException(index);
                    } else {
                        // The previous value is passed in so a repeated expires key is decoded
                        // with the earlier one as its old value.
                        expiresValue = (Instant) input.decodeSerializableElement(desc, 2, kotlinx.datetime.serializers.InstantIso8601Serializer.INSTANCE, expiresValue);
                        mask |= 4;
                    }
                }
                pin = pinValue;
                expires = expiresValue;
                token = tokenValue;
            }
            input.endStructure(desc);
            // Example: input holding only token and pin leaves mask 3, which passes the presence
            // check, and expires then takes the 24-hour default.
            return new ExAccessToken(mask, token, pin, expires, null);
        }

        @Override
        public void serialize(Encoder encoder, ExAccessToken value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            ExAccessToken.write(value, output, desc);
            output.endStructure(desc);
        }
    }

    public ExAccessToken(int seen, String token, String pin, Instant expires, SerializationConstructorMarker marker) {
        // Token and pin are required: 3 is bits 1 and 2, so seen = 5 (token and expires only)
        // gives 5 & 3 = 1 and throws a missing-field exception.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ExAccessTokenSerializer.INSTANCE.getDescriptor());
        }
        this.token = token;
        this.pin = pin;
        // With bit 4 clear the expiry is computed at construction time from the system clock, so
        // two decodes of the same input can hold different instants.
        if ((seen & 4) == 0) {
            // Defaults to 24 hours from now
            this.expires = kotlinx.datetime.InstantKt.plus(kotlinx.datetime.Clock.System.INSTANCE.now(), 24, kotlinx.datetime.DateTimeUnit.Companion.getHOUR());
            return;
        }
        this.expires = expires;
    }

    public static final void write(ExAccessToken self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.token);
        output.encodeStringElement(serialDesc, 1, self.pin);
        boolean encode = true;
        // The element is skipped only when the format does not ask for defaults and the value
        // equals now plus 24 hours taken from a new clock reading at write time.
        if (!output.shouldEncodeElementDefault(serialDesc, 2)) {
            if (Intrinsics.areEqual(self.expires, kotlinx.datetime.InstantKt.plus(kotlinx.datetime.Clock.System.INSTANCE.now(), 24, kotlinx.datetime.DateTimeUnit.Companion.getHOUR()))) {
                encode = false;
            }
        }
        if (encode) {
            output.encodeSerializableElement(serialDesc, 2, kotlinx.datetime.serializers.InstantIso8601Serializer.INSTANCE, self.expires);
        }
    }

    public final Instant getExpires() {
        return this.expires;
    }

    public final String getPin() {
        return this.pin;
    }

    public final String getToken() {
        return this.token;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ExAccessToken) {
            ExAccessToken exAccessToken = (ExAccessToken) obj;
            // Two tokens are equal only when token, pin and expires all match.
            return Intrinsics.areEqual(this.token, exAccessToken.token) && Intrinsics.areEqual(this.pin, exAccessToken.pin) && Intrinsics.areEqual(this.expires, exAccessToken.expires);
        }
        return false;
    }

    public int hashCode() {
        // Combines the three field hashes with the usual multiply-by-31 scheme; the fields are
        // assumed non-null.
        return (((this.token.hashCode() * 31) + this.pin.hashCode()) * 31) + this.expires.hashCode();
    }

    public String toString() {
        return "ExAccessToken(token=" + this.token + ", pin=" + this.pin + ", expires=" + this.expires + ')';
    }

    public static final class ExAccessTokenCompanion {
        private ExAccessTokenCompanion() {
        }

        public ExAccessTokenCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<ExAccessToken> serializer() {
            return ExAccessTokenSerializer.INSTANCE;
        }
    }

    /**
     * Primary constructor: every argument must be non-null, and the values are stored as given.
     */
    public ExAccessToken(String token, String pin, Instant expires) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(expires, "expires");
        this.token = token;
        this.pin = pin;
        this.expires = expires;
    }

    /**
     * Constructor for omitted arguments: when bit 4 of mask is set the passed expires is ignored
     * and replaced by now plus 24 hours; the marker parameter only gives this overload its own
     * signature.
     */
    public ExAccessToken(String token, String pin, Instant expires, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(token, pin, (mask & 4) != 0 ? kotlinx.datetime.InstantKt.plus(kotlinx.datetime.Clock.System.INSTANCE.now(), 24, kotlinx.datetime.DateTimeUnit.Companion.getHOUR()) : expires);
    }
}
