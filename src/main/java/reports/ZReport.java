/*
 * Immutable record of nine fields (uid, cash register id, unp, shift-open timestamp, number, last
 * and first sale numbers, sales count and a list of ReportCounter2 entries) with value equality
 * and a kotlinx.serialization serializer. Serializing goes through ZReportSerializer.serialize,
 * which opens a structure and lets writeSelf emit the fields by index 0 to 8. Deserializing reads
 * the fields either in order or by element index and records each field found as a bit in a mask.
 * It then hands the mask to the marker constructor, which throws when any of the nine bits is
 * missing. The companion exposes the single serializer instance.
 */
package reports;

import kotlinx.datetime.LocalDateTime;
import app.db.reports.ReportCounter2;

import java.util.List;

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
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ZReport {
    /**
     * Singleton companion whose serializer() returns ZReportSerializer.instance.
     */
    public static final ZReportCompanion Companion = new ZReportCompanion(null);
    /**
     * Per-field serializers by element index; only index 8, the counters list, needs a shared
     * instance, so the other slots stay null.
     */
    private static final KSerializer<Object>[] childSerializers;
    private final String uid;
    private final long cashRegisterId;
    private final long unp;
    private final LocalDateTime shiftOpenDate;
    private final long number;
    private final long lastSaleNumber;
    private final long firstSaleNumber;
    private final long salesCount;
    private final List<ReportCounter2> counters;

    /**
     * Used by deserialization: seen carries one bit per decoded field, bit 0 for uid up to bit 8
     * for counters, and the fields are stored unchecked once all nine bits are present.
     */
    public ZReport(int seen, String uid, long cashRegisterId, long unp, LocalDateTime shiftOpenDate, long number, long lastSaleNumber, long firstSaleNumber, long salesCount, List counters, SerializationConstructorMarker serializationConstructorMarker) {
        // 0x1FF is nine set bits. For example, a payload without counters yields seen 0xFF, so
        // 0xFF & 0x1FF = 255 differs from 511 and a missing-field exception is thrown using the
        // descriptor.
        if (511 != (seen & 0x1FF)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0x1FF, ZReportSerializer.instance.getDescriptor());
        }
        this.uid = uid;
        this.cashRegisterId = cashRegisterId;
        this.unp = unp;
        this.shiftOpenDate = shiftOpenDate;
        this.number = number;
        this.lastSaleNumber = lastSaleNumber;
        this.firstSaleNumber = firstSaleNumber;
        this.salesCount = salesCount;
        this.counters = counters;
    }

    /**
     * Direct constructor: uid, shiftOpenDate and counters must be non-null, while the long fields
     * accept any value, including zero and negatives.
     */
    public ZReport(String uid, long cashRegisterId, long unp, LocalDateTime shiftOpenDate, long number, long lastSaleNumber, long firstSaleNumber, long salesCount, List<ReportCounter2> list) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(shiftOpenDate, "shiftOpenDate");
        Intrinsics.checkNotNullParameter(list, "counters");
        this.uid = uid;
        this.cashRegisterId = cashRegisterId;
        this.unp = unp;
        this.shiftOpenDate = shiftOpenDate;
        this.number = number;
        this.lastSaleNumber = lastSaleNumber;
        this.firstSaleNumber = firstSaleNumber;
        this.salesCount = salesCount;
        this.counters = list;
    }

    /**
     * Lets the serializer reach the shared child serializer array.
     */
    public static final KSerializer[] childSerializers() {
        return ZReport.childSerializers;
    }

    /**
     * Emits all nine fields in element order 0 to 8; these indexes must match the addElement order
     * in the descriptor, or decoders would map values to the wrong fields.
     */
    public static final void writeSelf(ZReport self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer<Object> countersSerializer = ZReport.childSerializers[8];
        output.encodeStringElement(serialDesc, 0, self.uid);
        output.encodeLongElement(serialDesc, 1, self.cashRegisterId);
        output.encodeLongElement(serialDesc, 2, self.unp);
        // The timestamp is written through the ISO 8601 LocalDateTime serializer, so it is encoded
        // as an ISO 8601 string.
        output.encodeSerializableElement(serialDesc, 3, kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer.INSTANCE, self.shiftOpenDate);
        output.encodeLongElement(serialDesc, 4, self.number);
        output.encodeLongElement(serialDesc, 5, self.lastSaleNumber);
        output.encodeLongElement(serialDesc, 6, self.firstSaleNumber);
        output.encodeLongElement(serialDesc, 7, self.salesCount);
        output.encodeSerializableElement(serialDesc, 8, countersSerializer, self.counters);
    }

    public final long getCashRegisterId() {
        return this.cashRegisterId;
    }

    public final List<ReportCounter2> getCounters() {
        return this.counters;
    }

    public final long getFirstSaleNumber() {
        return this.firstSaleNumber;
    }

    public final long getLastSaleNumber() {
        return this.lastSaleNumber;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof ZReport)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uid, ((ZReport)that).uid)) {
            return false;
        }
        if (this.cashRegisterId != ((ZReport)that).cashRegisterId) {
            return false;
        }
        if (this.unp != ((ZReport)that).unp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shiftOpenDate, ((ZReport)that).shiftOpenDate)) {
            return false;
        }
        if (this.number != ((ZReport)that).number) {
            return false;
        }
        if (this.lastSaleNumber != ((ZReport)that).lastSaleNumber) {
            return false;
        }
        if (this.firstSaleNumber != ((ZReport)that).firstSaleNumber) {
            return false;
        }
        if (this.salesCount != ((ZReport)that).salesCount) {
            return false;
        }
        return Intrinsics.areEqual(this.counters, ((ZReport)that).counters);
    }

    public final long getNumber() {
        return this.number;
    }

    public final long getSalesCount() {
        return this.salesCount;
    }

    public final LocalDateTime getShiftOpenDate() {
        return this.shiftOpenDate;
    }

    public final String getUid() {
        return this.uid;
    }

    public final long getUnp() {
        return this.unp;
    }

    @Override
    public int hashCode() {
        // Folds the same nine fields with multiplier 31 (0x1F), so reports that are equal under
        // equals hash alike; int overflow simply wraps.
        return (((((((this.uid.hashCode() * 0x1F + Long.hashCode(this.cashRegisterId)) * 0x1F + Long.hashCode(this.unp)) * 0x1F + this.shiftOpenDate.hashCode()) * 0x1F + Long.hashCode(this.number)) * 0x1F + Long.hashCode(this.lastSaleNumber)) * 0x1F + Long.hashCode(this.firstSaleNumber)) * 0x1F + Long.hashCode(this.salesCount)) * 0x1F + this.counters.hashCode();
    }

    @Override
    public String toString() {
        return "ZReport(uid=" + this.uid + ", cashRegisterId=" + this.cashRegisterId + ", unp=" + this.unp + ", shiftOpenDate=" + this.shiftOpenDate + ", number=" + this.number + ", lastSaleNumber=" + this.lastSaleNumber + ", firstSaleNumber=" + this.firstSaleNumber + ", salesCount=" + this.salesCount + ", counters=" + this.counters + ")";
    }

    static {
        // The counters entry wraps the ReportCounter2 serializer in a list serializer that decodes
        // into an ArrayList.
        childSerializers = new KSerializer[]{null, null, null, null, null, null, null, null, new ArrayListSerializer(ReportCounter2.ReportCounterSerializer.INSTANCE)};
    }

    /**
     * Serializer singleton that encodes through writeSelf and decodes either sequentially or by
     * element index.
     */
    public static final class ZReportSerializer implements GeneratedSerializer<ZReport> {
        public static final ZReportSerializer instance;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            instance = new ZReportSerializer();
            // Descriptor with nine elements under a fixed serial name; every element is added as
            // non-optional, which is why decoding demands all nine bits.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.token.reports.ZReport", instance, 9);
            generatedDescriptor.addElement("uid", false);
            generatedDescriptor.addElement("cashRegisterId", false);
            generatedDescriptor.addElement("unp", false);
            generatedDescriptor.addElement("shiftOpenDate", false);
            generatedDescriptor.addElement("number", false);
            generatedDescriptor.addElement("lastSaleNumber", false);
            generatedDescriptor.addElement("firstSaleNumber", false);
            generatedDescriptor.addElement("salesCount", false);
            generatedDescriptor.addElement("counters", false);
            descriptor = generatedDescriptor;
        }

        private ZReportSerializer() {
        }

        @Override  // GeneratedSerializer
        public SerialDescriptor getDescriptor() {
            return ZReportSerializer.descriptor;
        }

        @Override  // GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            // Uses the interface default for type-parameter serializers.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override  // GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // Returned in element index order: string for uid, long for the numeric fields, ISO
            // 8601 for the date and the shared list serializer at index 8.
            KSerializer[] serializers = ZReport.childSerializers();
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{StringSerializer.INSTANCE, longSerializer, longSerializer, kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer.INSTANCE, longSerializer, longSerializer, longSerializer, longSerializer, serializers[8]};
        }

        @Override
        public ZReport deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            // Every structure opened here is closed with endStructure on both decoding paths
            // below.
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = ZReport.childSerializers();
            // Sequential mode is taken when the decoder reports that elements arrive complete and
            // in index order, so each element is read once without the index loop.
            if(input.decodeSequentially()) {
                String uid = input.decodeStringElement(serialDesc, 0);
                long cashRegisterId = input.decodeLongElement(serialDesc, 1);
                long unp = input.decodeLongElement(serialDesc, 2);
                Object shiftOpenDate = input.decodeSerializableElement(serialDesc, 3, kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer.INSTANCE, null);
                long number = input.decodeLongElement(serialDesc, 4);
                long lastSaleNumber = input.decodeLongElement(serialDesc, 5);
                long firstSaleNumber = input.decodeLongElement(serialDesc, 6);
                long salesCount = input.decodeLongElement(serialDesc, 7);
                Object counters = input.decodeSerializableElement(serialDesc, 8, serializers[8], null);
                // Every field was read, so all nine bits are set before construction.
                int seen = 0x1FF;
                input.endStructure(serialDesc);
                return new ZReport(seen, uid, cashRegisterId, unp, ((LocalDateTime)shiftOpenDate), number, lastSaleNumber, firstSaleNumber, salesCount, ((List)counters), null);
            }
            // Placeholders until the matching element arrives; any field left unset fails the seen
            // check in the constructor rather than reaching the object.
            String uid = null;
            long cashRegisterId = 0L;
            long unp = 0L;
            Object shiftOpenDate = null;
            long number = 0L;
            long lastSaleNumber = 0L;
            long firstSaleNumber = 0L;
            long salesCount = 0L;
            Object counters = null;
            int seen = 0;
            boolean readNext = true;
            while(readNext) {
                // decodeElementIndex returns the next element's index, or -1 once the structure is
                // exhausted, which ends the loop.
                int index = input.decodeElementIndex(serialDesc);
                switch(index) {
                    case -1: {
                        readNext = false;
                        break;
                    }
                    case 0: {
                        uid = input.decodeStringElement(serialDesc, 0);
                        // Each case sets its own index's bit: index 0 sets 1, index 4 sets 16,
                        // index 8 sets 0x100.
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        cashRegisterId = input.decodeLongElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        unp = input.decodeLongElement(serialDesc, 2);
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        // The value decoded so far is handed to the element serializer as its
                        // previous value; a repeated primitive element, by contrast, just
                        // overwrites its local.
                        shiftOpenDate = input.decodeSerializableElement(serialDesc, 3, kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer.INSTANCE, shiftOpenDate);
                        seen |= 8;
                        break;
                    }
                    case 4: {
                        number = input.decodeLongElement(serialDesc, 4);
                        seen |= 16;
                        break;
                    }
                    case 5: {
                        lastSaleNumber = input.decodeLongElement(serialDesc, 5);
                        seen |= 0x20;
                        break;
                    }
                    case 6: {
                        firstSaleNumber = input.decodeLongElement(serialDesc, 6);
                        seen |= 0x40;
                        break;
                    }
                    case 7: {
                        salesCount = input.decodeLongElement(serialDesc, 7);
                        seen |= 0x80;
                        break;
                    }
                    case 8: {
                        counters = input.decodeSerializableElement(serialDesc, 8, serializers[8], counters);
                        seen |= 0x100;
                        break;
                    }
                    default: {
                        // Any index outside 0 to 8, other than -1, aborts decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            // The seen mask, not the placeholder values, decides whether construction succeeds.
            return new ZReport(seen, uid, cashRegisterId, unp, ((LocalDateTime)shiftOpenDate), number, lastSaleNumber, firstSaleNumber, salesCount, ((List)counters), null);
        }

        @Override
        public void serialize(Encoder encoder, ZReport value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ZReport.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    /**
     * Companion type; the public constructor taking a DefaultConstructorMarker only delegates to
     * the private one, which is how the static Companion field is created.
     */
    public static final class ZReportCompanion {
        private ZReportCompanion() {
        }

        public ZReportCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Always returns the same serializer instance.
         */
        public final KSerializer<ZReport> serializer() {
            return ZReportSerializer.instance;
        }
    }
}
