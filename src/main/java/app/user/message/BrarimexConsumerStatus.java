/*
 * Carries a single required boolean, isConsumerReady, as a value class serialized with
 * kotlinx.serialization. The nested serializer decodes the flag into a local and sets a seen
 * bitmask. The masked constructor throws when the flag was not present, so a decoded instance
 * never keeps the false placeholder. Encoding writes the flag every time through the static write,
 * and the companion returns the serializer singleton built in the static block.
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

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class BrarimexConsumerStatus {
    public static final app.user.message.BrarimexConsumerStatus.BrarimexConsumerStatusCompanion Companion = new app.user.message.BrarimexConsumerStatus.BrarimexConsumerStatusCompanion(null);
    /**
     * The only field; the descriptor marks it required, so there is no fallback value.
     */
    private final boolean isConsumerReady;

    public final boolean getIsConsumerReady() {
        return this.isConsumerReady;
    }

    @Override
    public String toString() {
        return "BrarimexConsumerStatus(isConsumerReady=" + this.isConsumerReady + ")";
    }

    @Override
    public int hashCode() {
        // The hash is 1 for true and 0 for false; the branch keeps any non-zero value at 1.
        int result = this.isConsumerReady ? 1 : 0;
        if (result != 0) {
            result = 1;
        }

        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when it is the same instance, or another instance of this class holding the same
        // flag.
        if (this != other) {
            if (!(other instanceof app.user.message.BrarimexConsumerStatus)) {
                return false;
            }

            app.user.message.BrarimexConsumerStatus that = (app.user.message.BrarimexConsumerStatus) other;
            if (this.isConsumerReady != that.isConsumerReady) {
                return false;
            }
        }

        return true;
    }

    public static final class BrarimexConsumerStatusSerializer implements GeneratedSerializer<app.user.message.BrarimexConsumerStatus> {
        public static final app.user.message.BrarimexConsumerStatus.BrarimexConsumerStatusSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private BrarimexConsumerStatusSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // A single child serializer: the boolean at index 0.
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public app.user.message.BrarimexConsumerStatus deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            int seen = 0;
            // A placeholder: if the element never arrives, seen stays 0 and the constructor
            // throws, so this false is never stored.
            boolean isConsumerReady = false;
            // Sequential mode reads index 0 directly and sets seen to 1.
            if (input.decodeSequentially()) {
                isConsumerReady = input.decodeBooleanElement(desc, 0);
                seen = 1;
            } else {
                while (reading) {
                    // -1 (DECODE_DONE) ends the loop; because the descriptor has one element, any
                    // index other than 0 throws UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            isConsumerReady = input.decodeBooleanElement(desc, 0);
                            // A repeated index 0 overwrites the local, so the last value read
                            // wins.
                            seen |= 1;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(desc);
            // The presence check happens in the constructor, not here.
            return new app.user.message.BrarimexConsumerStatus(seen, isConsumerReady, null);
        }

        @Override
        public void serialize(Encoder encoder, app.user.message.BrarimexConsumerStatus value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // write encodes the single element between beginStructure and endStructure.
            app.user.message.BrarimexConsumerStatus.write(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            app.user.message.BrarimexConsumerStatus.BrarimexConsumerStatusSerializer instance = new app.user.message.BrarimexConsumerStatus.BrarimexConsumerStatusSerializer();
            INSTANCE = instance;
            // One element; index 0 is the one deserialize and write use.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.dto.response.BrarimexConsumerStatus", instance, 1);
            // false marks the element as required.
            generatedDescriptor.addElement("isConsumerReady", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final class BrarimexConsumerStatusCompanion {
        private BrarimexConsumerStatusCompanion() {
        }

        public BrarimexConsumerStatusCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns the singleton created in the static block.
         */
        public final KSerializer<app.user.message.BrarimexConsumerStatus> serializer() {
            return app.user.message.BrarimexConsumerStatus.BrarimexConsumerStatusSerializer.INSTANCE;
        }
    }

    // seen — битовая маска полей, прочитанных при десериализации
    public BrarimexConsumerStatus(int seen, boolean isConsumerReady, SerializationConstructorMarker serializationConstructorMarker) {
        // Throws when bit 1 is clear; for example, empty input gives seen=0 and fails, with the
        // descriptor passed along to name the field.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, app.user.message.BrarimexConsumerStatus.BrarimexConsumerStatusSerializer.INSTANCE.getDescriptor());
        }

        this.isConsumerReady = isConsumerReady;
    }

    public static final void write(app.user.message.BrarimexConsumerStatus self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Written unconditionally, since a required element has no default to omit.
        output.encodeBooleanElement(serialDesc, 0, self.isConsumerReady);
    }
}
