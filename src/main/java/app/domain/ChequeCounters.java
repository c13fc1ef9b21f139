/*
 * Keeps cheque numbering state: the next number to issue and the list of closed numbers. Both
 * fields are optional in the serialized form. Missing ones default to 1 and an empty list in both
 * the mask constructor and the deserializing constructor. `write$Self` skips a field that equals
 * its default unless the encoder asks for defaults, so round trips restore the same values.
 * `copy$default` lets a caller replace one field and keep the other.
 */
package app.domain;

import kotlin.collections.CollectionsKt;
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

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import java.util.List;

@Serializable
public final class ChequeCounters {
    /**
     * Index 0 is null because `nextNumber` is written with `encodeLongElement` rather than through
     * a serializer; index 1 serializes the list of `Long` values.
     */
    private static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, new ArrayListSerializer<>(LongSerializer.INSTANCE)};
    private final long nextNumber;
    private final List<Long> closedNumber;
    public static final ChequeCounters.ChequeCountersCompanion Companion = new ChequeCounters.ChequeCountersCompanion((DefaultConstructorMarker)null);

    public ChequeCounters() {
        // Mask 3 replaces both arguments, so the 0L passed here is ignored and `nextNumber` starts
        // at 1 with an empty list.
        this(0L, (List)null, 3, (DefaultConstructorMarker)null);
    }

    public ChequeCounters(long nextNumber, List<Long> closedNumber) {
        super();
        Intrinsics.checkNotNullParameter(closedNumber, "closedNumber");
        this.nextNumber = nextNumber;
        this.closedNumber = closedNumber;
    }

    // Bits of mask select the default value for the matching argument.
    public ChequeCounters(long nextNumber, List closedNumber, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 with closedNumber [4, 7] gives nextNumber 1 and [4, 7]; mask 2 with
        // nextNumber 5 gives 5 and an empty list.
        this((mask & 1) != 0 ? 1L : nextNumber, (mask & 2) != 0 ? CollectionsKt.emptyList() : closedNumber);
    }

    // Used by the generated serializer; seen0 holds one bit per decoded field.
    public ChequeCounters(int seen0, long nextNumber, List<Long> closedNumber, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, ChequeCounters.ChequeCountersSerializer.INSTANCE.getDescriptor());
        }

        // An absent field takes its default; for example, input holding only closedNumber has
        // seen0 = 2, so nextNumber becomes 1.
        if ((seen0 & 1) == 0) {
            this.nextNumber = 1L;
        } else {
            this.nextNumber = nextNumber;
        }

        if ((seen0 & 2) == 0) {
            this.closedNumber = CollectionsKt.emptyList();
        } else {
            this.closedNumber = closedNumber;
        }

    }

    public static final KSerializer[] get_childSerializers$cp() {
        return childSerializers;
    }

    public static final void write$Self(ChequeCounters self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = childSerializers;
        boolean shouldEncode;
        // `nextNumber` is omitted only when it is 1 and the encoder does not request defaults;
        // decoding then restores 1 through the seen bits.
        if (!output.shouldEncodeElementDefault(serialDesc, 0) && self.nextNumber == 1L) {
            shouldEncode = false;
        } else {
            shouldEncode = true;
        }

        if (shouldEncode) {
            output.encodeLongElement(serialDesc, 0, self.nextNumber);
        }

        closedCheck: {
            // The list is compared by equality with an empty list, so any empty list is omitted
            // unless defaults are requested.
            if (!output.shouldEncodeElementDefault(serialDesc, 1)) {
                List closed = self.closedNumber;
                if (Intrinsics.areEqual(closed, CollectionsKt.emptyList())) {
                    shouldEncode = false;
                    break closedCheck;
                }
            }

            shouldEncode = true;
        }

        if (shouldEncode) {
            output.encodeSerializableElement(serialDesc, 1, serializers[1], self.closedNumber);
        }

    }

    public final ChequeCounters copy(long nextNumber, List<Long> closedNumber) {
        Intrinsics.checkNotNullParameter(closedNumber, "closedNumber");
        return new ChequeCounters(nextNumber, closedNumber);
    }

    /**
     * A set mask bit keeps the current field; for example, mask 2 with nextNumber 9 yields 9 and
     * the existing closedNumber list.
     */
    public static ChequeCounters copy$default(ChequeCounters counters, long nextNumber, List closedNumber, int mask, Object marker) {
        if ((mask & 1) != 0) {
            nextNumber = counters.nextNumber;
        }

        if ((mask & 2) != 0) {
            closedNumber = counters.closedNumber;
        }

        return counters.copy(nextNumber, closedNumber);
    }

    public final List<Long> getClosedNumber() {
        return this.closedNumber;
    }

    public final long getNextNumber() {
        return this.nextNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChequeCounters)) {
            return false;
        } else {
            final ChequeCounters that = (ChequeCounters)other;
            if (this.nextNumber != that.nextNumber) {
                return false;
            } else {
                return Intrinsics.areEqual(this.closedNumber, that.closedNumber);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the same two fields `equals` compares, so equal counters hash alike.
        return Long.hashCode(this.nextNumber) * 31 + this.closedNumber.hashCode();
    }

    @Override
    public String toString() {
        return "ChequeCounters(nextNumber=" + this.nextNumber + ", closedNumber=" + this.closedNumber + ")";
    }

    public static final class ChequeCountersCompanion {
        private ChequeCountersCompanion() {
        }

        public ChequeCountersCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final KSerializer<ChequeCounters> serializer() {
            return ChequeCounters.ChequeCountersSerializer.INSTANCE;
        }
    }

    public static final class ChequeCountersSerializer implements GeneratedSerializer<ChequeCounters> {
        public static final ChequeCounters.ChequeCountersSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private ChequeCountersSerializer() {
        }

        static {
            ChequeCounters.ChequeCountersSerializer serializer = new ChequeCounters.ChequeCountersSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.ChequeCounters", serializer, 2);
            // `true` marks each element optional, matching the defaults the constructors supply.
            desc.addElement("nextNumber", true);
            desc.addElement("closedNumber", true);
            descriptor = desc;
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
            // Supplies `LongSerializer` for index 0 because the shared array holds null in that
            // slot.
            KSerializer[] serializers = ChequeCounters.get_childSerializers$cp();
            return new KSerializer[]{LongSerializer.INSTANCE, serializers[1]};
        }

        @Override
        public ChequeCounters deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializers = ChequeCounters.get_childSerializers$cp();
            List closed = null;
            long next;
            int seen;

            if (composite.decodeSequentially()) {
                next = composite.decodeLongElement(descriptor, 0);
                closed = (List)composite.decodeSerializableElement(descriptor, 1, serializers[1], null);
                seen = 3;
            } else {
                // `next` starts at 0, but if it is never read, bit 1 stays clear and the
                // constructor substitutes 1.
                next = 0L;
                seen = 0;
                boolean reading = true;

                while (reading) {
                    final int index = composite.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }

                        // A repeated closedNumber element passes the list already read as its
                        // previous value.
                        closed = (List)composite.decodeSerializableElement(descriptor, 1, serializers[1], closed);
                        seen |= 2;
                    } else {
                        next = composite.decodeLongElement(descriptor, 0);
                        seen |= 1;
                    }
                }
            }

            composite.endStructure(descriptor);
            // Defaults for missing fields are applied inside this constructor, not here.
            return new ChequeCounters(seen, next, closed, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(Encoder encoder, ChequeCounters value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            ChequeCounters.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }
}
