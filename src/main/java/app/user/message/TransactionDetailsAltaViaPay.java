/*
 * Holds a transaction's rrn string and three long values (id, operation day and number), and
 * converts them to and from kotlinx.serialization formats. The transactionId property is
 * serialized under the element name id, so that is the key used in input and output. Decoding
 * fills locals, sets one bit per element read, and lets the marker constructor reject input
 * missing any of the four. Encoding writes them through writeSelf in the index order rrn, id,
 * operationDay, transactionNumber. Getters exist only for operationDay and transactionNumber.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class TransactionDetailsAltaViaPay {
    public static final TransactionDetailsAltaViaPayCompanion Companion = new TransactionDetailsAltaViaPayCompanion(null);

    /**
     * Stored as transactionId, but named id in the descriptor and in toString.
     */
    private final long transactionId;

    private final long operationDay;

    private final long transactionNumber;

    private final String rrn;

    public static final class TransactionDetailsAltaViaPayCompanion {
        private TransactionDetailsAltaViaPayCompanion() {
        }

        public TransactionDetailsAltaViaPayCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<TransactionDetailsAltaViaPay> serializer() {
            return TransactionDetailsAltaViaPaySerializer.INSTANCE;
        }
    }

    /**
     * Needs the low four bits of seen: rrn 1, id 2, operationDay 4, transactionNumber 8. Example:
     * input with no operationDay gives 11; 11 & 0xf is 11, not 15, so construction throws before
     * any field is set.
     */
    public TransactionDetailsAltaViaPay(int seen, String rrn, long transactionId, long operationDay, long transactionNumber, SerializationConstructorMarker serializationConstructorMarker) {
        // all four fields are required
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, TransactionDetailsAltaViaPaySerializer.INSTANCE.getDescriptor());
        }
        this.rrn = rrn;
        this.transactionId = transactionId;
        this.operationDay = operationDay;
        this.transactionNumber = transactionNumber;
    }

    /**
     * rrn goes first at index 0, followed by the three longs; this order must match
     * childSerializers and deserialize.
     */
    public static final void writeSelf(TransactionDetailsAltaViaPay self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.rrn);
        output.encodeLongElement(serialDesc, 1, self.transactionId);
        output.encodeLongElement(serialDesc, 2, self.operationDay);
        output.encodeLongElement(serialDesc, 3, self.transactionNumber);
    }

    public final long getOperationDay() {
        return this.operationDay;
    }

    public final long getTransactionNumber() {
        return this.transactionNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransactionDetailsAltaViaPay)) {
            return false;
        }
        TransactionDetailsAltaViaPay transactionDetailsAltaViaPay = (TransactionDetailsAltaViaPay) other;
        // rrn is compared with null-tolerant equals, the three longs by value.
        if (!Intrinsics.areEqual(this.rrn, transactionDetailsAltaViaPay.rrn) || this.transactionId != transactionDetailsAltaViaPay.transactionId || this.operationDay != transactionDetailsAltaViaPay.operationDay || this.transactionNumber != transactionDetailsAltaViaPay.transactionNumber) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold in index order, with Long.hashCode for each long.
        return (((((this.rrn.hashCode() * 31) + Long.hashCode(this.transactionId)) * 31) + Long.hashCode(this.operationDay)) * 31) + Long.hashCode(this.transactionNumber);
    }

    @Override
    public String toString() {
        String rrn = this.rrn;
        long transactionId = this.transactionId;
        long operationDay = this.operationDay;
        long transactionNumber = this.transactionNumber;
        // Prints transactionId as id, the same name it has on the wire.
        return "TransactionDetailsAltaViaPay(rrn=" + rrn + ", id=" + transactionId + ", operationDay=" + operationDay + ", transactionNumber=" + transactionNumber + ")";
    }

    public static final class TransactionDetailsAltaViaPaySerializer implements GeneratedSerializer<TransactionDetailsAltaViaPay> {
        public static final TransactionDetailsAltaViaPaySerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index order: one string, then three longs.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        static {
            TransactionDetailsAltaViaPaySerializer transactionDetailsAltaViaPaySerializer = new TransactionDetailsAltaViaPaySerializer();
            INSTANCE = transactionDetailsAltaViaPaySerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.dto.response.TransactionDetailsAltaViaPay", transactionDetailsAltaViaPaySerializer, 4);
            pluginGeneratedSerialDescriptor.addElement("rrn", false);
            // Element 1 is named id but fills transactionId.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("operationDay", false);
            pluginGeneratedSerialDescriptor.addElement("transactionNumber", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private TransactionDetailsAltaViaPaySerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public TransactionDetailsAltaViaPay deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String rrn;
            long transactionNumber;
            long transactionId;
            long operationDay;
            int seen;
            // Formats that promise index order deliver all four elements, so seen is 15.
            if (input.decodeSequentially()) {
                rrn = input.decodeStringElement(serialDesc, 0);
                transactionId = input.decodeLongElement(serialDesc, 1);
                operationDay = input.decodeLongElement(serialDesc, 2);
                transactionNumber = input.decodeLongElement(serialDesc, 3);
                seen = 15;
            } else {
                // Longs default to 0 and rrn to null. If a 0 survives, the element never arrived,
                // and the seen check turns that into an exception rather than a silent 0.
                transactionNumber = 0L;
                rrn = null;
                transactionId = 0L;
                operationDay = 0L;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // Indices arrive in input order; -1 ends the loop.
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        rrn = input.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        transactionId = input.decodeLongElement(serialDesc, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        operationDay = input.decodeLongElement(serialDesc, 2);
                        seen |= 4;
                    } else if (index != 3) {
                        // Any index other than -1 and 0 to 3 aborts decoding.
                        throw new UnknownFieldException(index);
                    } else {
                        transactionNumber = input.decodeLongElement(serialDesc, 3);
                        seen |= 8;
                    }
                }
            }
            // The structure is closed before construction, which may throw on missing elements.
            input.endStructure(serialDesc);
            return new TransactionDetailsAltaViaPay(seen, rrn, transactionId, operationDay, transactionNumber, null);
        }

        @Override
        public void serialize(Encoder encoder, TransactionDetailsAltaViaPay value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            // Opens the structure, lets writeSelf emit the four elements, then closes it.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            TransactionDetailsAltaViaPay.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
}
