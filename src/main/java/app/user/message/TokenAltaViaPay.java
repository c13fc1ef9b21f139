/*
 * Carries a token with server time and token timeout strings, all required, and converts it to and
 * from kotlinx.serialization formats. Decoding reads the three strings in any order into locals,
 * records each in a seen bitmask, and passes them to the marker constructor, which throws when any
 * is missing. Encoding writes them through writeSelf in the index order token, serverTime,
 * tokenTimeout. Only the token has a getter; the other two appear only in serialization, equality,
 * hashing and the string form.
 */
package app.user.message;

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

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class TokenAltaViaPay {
    /**
     * Companion.serializer() returns the single TokenAltaViaPaySerializer instance.
     */
    public static final TokenAltaViaPayCompanion Companion = new TokenAltaViaPayCompanion(null);
    private final String serverTime;
    private final String token;
    private final String tokenTimeout;

    public static final class TokenAltaViaPayCompanion {
        private TokenAltaViaPayCompanion() {
        }

        public TokenAltaViaPayCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<TokenAltaViaPay> serializer() {
            return TokenAltaViaPaySerializer.INSTANCE;
        }
    }

    /**
     * Parameters follow element index order, token first, not the order the fields are declared
     * in. Bits 1, 2 and 4 of seen must all be set. For example, input without tokenTimeout gives
     * seen 3, and 3 & 7 is not 7, so construction throws.
     */
    public TokenAltaViaPay(int seen, String token, String serverTime, String tokenTimeout, SerializationConstructorMarker serializationConstructorMarker) {
        // all three fields are required
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, TokenAltaViaPaySerializer.INSTANCE.getDescriptor());
        }
        this.token = token;
        this.serverTime = serverTime;
        this.tokenTimeout = tokenTimeout;
    }
    public final String getToken() {
        return this.token;
    }

    /**
     * Indices 0 to 2 here must agree with the descriptor and with both decoding branches.
     */
    public static final void writeSelf(TokenAltaViaPay self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.token);
        output.encodeStringElement(serialDesc, 1, self.serverTime);
        output.encodeStringElement(serialDesc, 2, self.tokenTimeout);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenAltaViaPay)) {
            return false;
        }
        TokenAltaViaPay tokenAltaViaPay = (TokenAltaViaPay) other;
        if (!Intrinsics.areEqual(this.token, tokenAltaViaPay.token) || !Intrinsics.areEqual(this.serverTime, tokenAltaViaPay.serverTime) || !Intrinsics.areEqual(this.tokenTimeout, tokenAltaViaPay.tokenTimeout)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold of the three strings in index order, over the same fields equals
        // compares.
        return (((this.token.hashCode() * 31) + this.serverTime.hashCode()) * 31) + this.tokenTimeout.hashCode();
    }

    @Override
    public String toString() {
        String token = this.token;
        String serverTime = this.serverTime;
        String tokenTimeout = this.tokenTimeout;
        return "TokenAltaViaPay(token=" + token + ", serverTime=" + serverTime + ", tokenTimeout=" + tokenTimeout + ")";
    }

    public static final class TokenAltaViaPaySerializer implements GeneratedSerializer<TokenAltaViaPay> {
        public static final TokenAltaViaPaySerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Three non-nullable string serializers, one per element in index order.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        static {
            TokenAltaViaPaySerializer tokenAltaViaPaySerializer = new TokenAltaViaPaySerializer();
            INSTANCE = tokenAltaViaPaySerializer;
            // The descriptor is built after INSTANCE is set, because it takes the serializer as an
            // argument; all three elements are added as required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.dto.response.TokenAltaViaPay", tokenAltaViaPaySerializer, 3);
            pluginGeneratedSerialDescriptor.addElement("token", false);
            pluginGeneratedSerialDescriptor.addElement("serverTime", false);
            pluginGeneratedSerialDescriptor.addElement("tokenTimeout", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private TokenAltaViaPaySerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public TokenAltaViaPay deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String tokenTimeout = null;
            String token;
            String serverTime;
            int seen;
            // Formats that promise index order deliver all three strings, so seen is set to 7
            // directly.
            if (input.decodeSequentially()) {
                token = input.decodeStringElement(serialDesc, 0);
                serverTime = input.decodeStringElement(serialDesc, 1);
                tokenTimeout = input.decodeStringElement(serialDesc, 2);
                seen = 7;
            } else {
                // Token and serverTime start null here, and tokenTimeout starts null at its
                // declaration. Any that stays null leaves its bit unset, and the constructor
                // throws.
                seen = 0;
                token = null;
                serverTime = null;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        token = input.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        serverTime = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                    } else if (index != 2) {
                        throw new UnknownFieldException(index);
                    } else {
                        tokenTimeout = input.decodeStringElement(serialDesc, 2);
                        seen |= 4;
                    }
                }
            }
            input.endStructure(serialDesc);
            return new TokenAltaViaPay(seen, token, serverTime, tokenTimeout, null);
        }

        @Override
        public void serialize(Encoder encoder, TokenAltaViaPay value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            // The structure is opened and closed around writeSelf, which writes only the three
            // elements.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            TokenAltaViaPay.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
}
