/*
 * Holds a payment record with id, type, amount, status, creation and payment instants and an order
 * number, and converts it to and from kotlinx.serialization formats. Encoding runs serialize, then
 * writeSelf, which writes the seven elements by index. Decoding runs deserialize, which reads
 * elements into locals, sets a bit in a seen mask for each one, and passes both to the marker
 * constructor, which rejects a record missing any element. Status travels as its integer code, the
 * amount goes through BigDecimalSerializer, and both instants go as ISO-8601 strings. Indices 0 to
 * 6 must keep the same order in writeSelf, deserialize, childSerializers and the descriptor.
 */
package app.user.message;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import java.util.NoSuchElementException;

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

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import money.serialization.BigDecimalSerializer;

@Serializable
public final class BrarimexPaymentResponse {
    /**
     * Static entry point: Companion.serializer() returns the shared serializer singleton.
     */
    public static final BrarimexPaymentResponseCompanion Companion = new BrarimexPaymentResponseCompanion(null);

    private final long paymentId;

    private final long paymentType;

    private final BigDecimal sum;

    private final BrarimexPaymentStatus status;

    private final kotlinx.datetime.Instant createdDate;

    private final kotlinx.datetime.Instant paidDate;

    private final String orderNumber;

    /**
     * Each status carries a fixed integer code, and that code is what goes on the wire. Lookup is
     * by code, not by ordinal, so reordering the constants keeps wire values stable as long as the
     * codes stay the same.
     */
    public enum BrarimexPaymentStatus {
        InProgress(0),
        Ok(1),
        Decline(2),
        NonEnough(3),
        Timeout(4),
        Cancelled(5);

        private final int code;

        BrarimexPaymentStatus(int code) {
            this.code = code;
        }

        public final int getCode() {
            return this.code;
        }
    }

    /**
     * Maps a status to and from a bare int, so a payload holds 1 rather than the name Ok.
     */
    public static final class BrarimexPaymentStatusSerializer implements KSerializer<BrarimexPaymentStatus> {
        public static final BrarimexPaymentStatusSerializer INSTANCE = new BrarimexPaymentStatusSerializer();
        /**
         * Described as a primitive INT named Status, which matches the single decodeInt and
         * encodeInt calls below.
         */
        private static final SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("Status", kotlinx.serialization.descriptors.PrimitiveKind.INT.INSTANCE);

        private BrarimexPaymentStatusSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public BrarimexPaymentStatus deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            int code = decoder.decodeInt();
            // Scans all six constants for the first whose code equals the decoded int. For
            // example, 2 yields Decline, while 7 or -1 matches nothing and falls through to the
            // exception.
            for (BrarimexPaymentStatus brarimexPaymentStatus : BrarimexPaymentStatus.values()) {
                if (brarimexPaymentStatus.getCode() == code) {
                    return brarimexPaymentStatus;
                }
            }
            // An unknown code fails the whole payment decode rather than yielding null.
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }

        @Override
        public void serialize(Encoder encoder, BrarimexPaymentStatus self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            encoder.encodeInt(self.getCode());
        }
    }

    public static final class BrarimexPaymentResponseCompanion {
        private BrarimexPaymentResponseCompanion() {
        }

        public BrarimexPaymentResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the same singleton on every call; its descriptor is built once in the
         * serializer's static block.
         */
        public final KSerializer<BrarimexPaymentResponse> serializer() {
            return BrarimexPaymentResponseSerializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize. Bit i of seen is set when element i was read, and all seven low bits
     * must be set. Example: a payload lacking status leaves bit 3 (value 8) clear, so seen is 119;
     * 119 & 0x7f is 119, not 127, and the library throws a missing-field exception built from the
     * descriptor.
     */
    public BrarimexPaymentResponse(int seen, long paymentId, long paymentType,
            @Serializable(with = BigDecimalSerializer.class) BigDecimal sum,
            @Serializable(with = BrarimexPaymentStatusSerializer.class) BrarimexPaymentStatus status,
            kotlinx.datetime.Instant createdDate, kotlinx.datetime.Instant paidDate, String orderNumber,
            SerializationConstructorMarker serializationConstructorMarker) {
        // all seven fields are required
        if (127 != (seen & 0x7f)) {
            // This throws, so the assignments below never run for incomplete input.
            PluginExceptionsKt.throwMissingFieldException(seen, 127, BrarimexPaymentResponseSerializer.INSTANCE.getDescriptor());
        }
        this.paymentId = paymentId;
        this.paymentType = paymentType;
        this.sum = sum;
        this.status = status;
        this.createdDate = createdDate;
        this.paidDate = paidDate;
        this.orderNumber = orderNumber;
    }

    /**
     * Writes each property at its descriptor index. This order must match childSerializers and
     * deserialize, or a round trip would put values into the wrong fields. Called from serialize
     * between beginStructure and endStructure.
     */
    public static final void writeSelf(BrarimexPaymentResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeLongElement(serialDesc, 0, self.paymentId);
        output.encodeLongElement(serialDesc, 1, self.paymentType);
        output.encodeSerializableElement(serialDesc, 2, BigDecimalSerializer.INSTANCE, self.sum);
        output.encodeSerializableElement(serialDesc, 3, BrarimexPaymentStatusSerializer.INSTANCE, self.status);
        // One ISO-8601 serializer serves both instant elements, indices 4 and 5.
        kotlinx.datetime.serializers.InstantIso8601Serializer instantSerializer = kotlinx.datetime.serializers.InstantIso8601Serializer.INSTANCE;
        output.encodeSerializableElement(serialDesc, 4, instantSerializer, self.createdDate);
        output.encodeSerializableElement(serialDesc, 5, instantSerializer, self.paidDate);
        output.encodeStringElement(serialDesc, 6, self.orderNumber);
    }

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    public final long getPaymentId() {
        return this.paymentId;
    }

    public final BrarimexPaymentStatus getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrarimexPaymentResponse)) {
            return false;
        }
        // Compares all seven fields: amounts and instants with their own equals, status by
        // identity since enum constants are singletons.
        BrarimexPaymentResponse brarimexPaymentResponse = (BrarimexPaymentResponse) other;
        if (this.paymentId != brarimexPaymentResponse.paymentId) {
            return false;
        }
        if (this.paymentType != brarimexPaymentResponse.paymentType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sum, brarimexPaymentResponse.sum) || this.status != brarimexPaymentResponse.status || !Intrinsics.areEqual(this.createdDate, brarimexPaymentResponse.createdDate) || !Intrinsics.areEqual(this.paidDate, brarimexPaymentResponse.paidDate) || !Intrinsics.areEqual(this.orderNumber, brarimexPaymentResponse.orderNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the same seven fields equals uses, in declaration order, so
        // equal objects hash alike.
        return (((((((((((Long.hashCode(this.paymentId) * 31) + Long.hashCode(this.paymentType)) * 31) + this.sum.hashCode()) * 31) + this.status.hashCode()) * 31) + this.createdDate.hashCode()) * 31) + this.paidDate.hashCode()) * 31) + this.orderNumber.hashCode();
    }

    @Override
    public String toString() {
        long paymentId = this.paymentId;
        long paymentType = this.paymentType;
        BigDecimal sum = this.sum;
        BrarimexPaymentStatus status = this.status;
        kotlinx.datetime.Instant createdDate = this.createdDate;
        kotlinx.datetime.Instant paidDate = this.paidDate;
        String orderNumber = this.orderNumber;
        return "BrarimexPaymentResponse(paymentId=" + paymentId + ", paymentType=" + paymentType + ", sum=" + sum + ", status=" + status + ", createdDate=" + createdDate + ", paidDate=" + paidDate + ", orderNumber=" + orderNumber + ")";
    }

    /**
     * Serializer singleton that decodes element by element and delegates encoding to writeSelf.
     */
    public static final class BrarimexPaymentResponseSerializer implements GeneratedSerializer<BrarimexPaymentResponse> {
        public static final BrarimexPaymentResponseSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Per-element serializers in index order: two longs, the amount, the status code, two
            // instants and the order-number string.
            return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, BigDecimalSerializer.INSTANCE, BrarimexPaymentStatusSerializer.INSTANCE, kotlinx.datetime.serializers.InstantIso8601Serializer.INSTANCE, kotlinx.datetime.serializers.InstantIso8601Serializer.INSTANCE, StringSerializer.INSTANCE};
        }

        static {
            // The instance is created before the descriptor because the descriptor constructor
            // takes a reference to it.
            BrarimexPaymentResponseSerializer brarimexPaymentResponseSerializer = new BrarimexPaymentResponseSerializer();
            INSTANCE = brarimexPaymentResponseSerializer;
            // Seven elements, each added with optional=false, so every one must appear in the
            // input. The names added here are the keys a format such as JSON reads and writes.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.dto.response.BrarimexPaymentResponse", brarimexPaymentResponseSerializer, 7);
            pluginGeneratedSerialDescriptor.addElement("paymentId", false);
            pluginGeneratedSerialDescriptor.addElement("paymentType", false);
            pluginGeneratedSerialDescriptor.addElement("sum", false);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("createdDate", false);
            pluginGeneratedSerialDescriptor.addElement("paidDate", false);
            pluginGeneratedSerialDescriptor.addElement("orderNumber", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private BrarimexPaymentResponseSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public BrarimexPaymentResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            BigDecimal sum = null;
            String orderNumber;
            kotlinx.datetime.Instant paidDate;
            BrarimexPaymentStatus status;
            kotlinx.datetime.Instant createdDate;
            long paymentType;
            long paymentId;
            int seen;
            // Formats that promise all elements in index order take this branch: each element is
            // read once and seen is set straight to 127, all seven bits.
            if (input.decodeSequentially()) {
                paymentId = input.decodeLongElement(serialDesc, 0);
                paymentType = input.decodeLongElement(serialDesc, 1);
                // Passing null as the previous value means the decoded element is not merged with
                // any earlier one.
                sum = input.decodeSerializableElement(serialDesc, 2, BigDecimalSerializer.INSTANCE, null);
                status = input.decodeSerializableElement(serialDesc, 3, BrarimexPaymentStatusSerializer.INSTANCE, null);
                kotlinx.datetime.serializers.InstantIso8601Serializer instantSerializer = kotlinx.datetime.serializers.InstantIso8601Serializer.INSTANCE;
                createdDate = input.decodeSerializableElement(serialDesc, 4, instantSerializer, null);
                paidDate = input.decodeSerializableElement(serialDesc, 5, instantSerializer, null);
                orderNumber = input.decodeStringElement(serialDesc, 6);
                seen = 127;
            } else {
                // Longs start at 0 and references at null. These placeholders survive only when an
                // element is absent, and then the constructor's seen check throws.
                paymentType = 0L;
                status = null;
                createdDate = null;
                paidDate = null;
                orderNumber = null;
                paymentId = 0L;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // Returns the next element's index in input order, which may differ from
                    // declaration order; -1 marks the end of the structure.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            paymentId = input.decodeLongElement(serialDesc, 0);
                            // Each case sets its own bit: 1, 2, 4, 8, 0x10, 0x20 and 0x40 for
                            // indices 0 to 6.
                            seen |= 1;
                            break;
                        case 1:
                            paymentType = input.decodeLongElement(serialDesc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            // The current value is passed, so a repeated key is decoded with the
                            // earlier value as its previous state.
                            sum = input.decodeSerializableElement(serialDesc, 2, BigDecimalSerializer.INSTANCE, sum);
                            seen |= 4;
                            break;
                        case 3:
                            status = input.decodeSerializableElement(serialDesc, 3, BrarimexPaymentStatusSerializer.INSTANCE, status);
                            seen |= 8;
                            break;
                        case 4:
                            createdDate = input.decodeSerializableElement(serialDesc, 4, kotlinx.datetime.serializers.InstantIso8601Serializer.INSTANCE, createdDate);
                            seen |= 0x10;
                            break;
                        case 5:
                            paidDate = input.decodeSerializableElement(serialDesc, 5, kotlinx.datetime.serializers.InstantIso8601Serializer.INSTANCE, paidDate);
                            seen |= 0x20;
                            break;
                        case 6:
                            orderNumber = input.decodeStringElement(serialDesc, 6);
                            seen |= 0x40;
                            break;
                        default:
                            // An index outside -1 and 0 to 6 aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed after the last read and before construction, which can
            // itself throw on missing elements.
            input.endStructure(serialDesc);
            return new BrarimexPaymentResponse(seen, paymentId, paymentType, sum, status, createdDate, paidDate, orderNumber, null);
        }

        @Override
        public void serialize(Encoder encoder, BrarimexPaymentResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            // Opens the structure, lets writeSelf emit all seven elements, then closes it.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            BrarimexPaymentResponse.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
}
