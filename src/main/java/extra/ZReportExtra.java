/*
 * Holds an immutable report: header fields such as dates, sale numbers, ids and a cashier, plus a
 * list of counter blocks, each with counts as long, amounts as BigDecimal, a currency and an
 * optional JSON object. Each type has a kotlinx.serialization serializer. Encoding goes serialize,
 * beginStructure, writeSelf (which writes elements by index), then endStructure. Decoding reads
 * elements by index into locals, records each one read as a bit in a mask, and passes the mask to
 * a constructor that checks the required bits. Element indices must agree across the descriptor,
 * writeSelf, the decode switch and childSerializers, and the static descriptors and the
 * $childSerializers array are shared by both directions.
 */
package extra;

import app.domain.Currency;

import kotlinx.datetime.LocalDateTime;

import java.util.List;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

import app.serial.DecimalSerializer;
import app.serial.LocalDateTimeSerializer;

@Serializable
public final class ZReportExtra {
    /**
     * Singleton companion through which callers get the report serializer; it is initialised
     * before $childSerializers in static initialisation.
     */
    public static final Companion Companion = new Companion(null);
    // only the counters list needs a serializer built here; the other slots stay empty
    private static final KSerializer[] $childSerializers = {null, null, null,
            new ArrayListSerializer<>(ZReportCounter.ZReportCounterSerializer.INSTANCE), null, null, null, null, null,
            null, null, null};
    /**
     * The only nullable header property: the public constructor does not null-check it, and
     * element 0 is read and written with a nullable string serializer.
     */
    private final String cashier;
    private final LocalDateTime closeDate;
    private final String companyName;
    /**
     * Stores the reference passed in without copying it, so if the caller's list is mutable its
     * later changes show through here.
     */
    private final List<ZReportCounter> counters;
    private final long deviceId;
    /**
     * firstSaleNumber and lastSaleNumber are stored as given; nothing here checks their order or
     * relates them to salesCount.
     */
    private final long firstSaleNumber;
    private final long lastSaleNumber;
    private final long number;
    private final LocalDateTime openDate;
    private final long salesCount;
    private final long taxNumber;
    private final String uid;

    /**
     * Constructor for building a report directly; every reference parameter except cashier is
     * checked with the Kotlin runtime check, which throws naming the parameter. Decoding uses the
     * mask-taking constructor further down instead.
     */
    public ZReportExtra(String cashier, LocalDateTime closeDate, String companyName, List<ZReportCounter> counters, long deviceId, long firstSaleNumber, long lastSaleNumber, long number, LocalDateTime openDate, long salesCount, long taxNumber, String uid) {
        Intrinsics.checkNotNullParameter(closeDate, "closeDate");
        Intrinsics.checkNotNullParameter(companyName, "companyName");
        Intrinsics.checkNotNullParameter(counters, "counters");
        Intrinsics.checkNotNullParameter(openDate, "openDate");
        Intrinsics.checkNotNullParameter(uid, "uid");
        this.cashier = cashier;
        this.closeDate = closeDate;
        this.companyName = companyName;
        this.counters = counters;
        this.deviceId = deviceId;
        this.firstSaleNumber = firstSaleNumber;
        this.lastSaleNumber = lastSaleNumber;
        this.number = number;
        this.openDate = openDate;
        this.salesCount = salesCount;
        this.taxNumber = taxNumber;
        this.uid = uid;
    }

    /**
     * Hands out the shared array itself so ZReportExtraSerializer takes slot 3 from it rather than
     * building its own list serializer; writing into the returned array would change what both
     * encoding and decoding use.
     */
    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * One counter block: counts are stored as long and amounts as BigDecimal, plus a currency and
     * an optional free-form JSON object; its serializer writes 19 elements in the order given by
     * ZReportCounterSerializer's descriptor.
     */
    @Serializable
    public static final class ZReportCounter {
        /**
         * Companion through which callers reach ZReportCounterSerializer.INSTANCE.
         */
        public static final Companion Companion = new Companion(null);
        private final long cancelsCount;
        private final BigDecimal cancelsSum;
        private final long correctionsCount;
        private final BigDecimal correctionsSum;
        /**
         * Non-null; written and read as element 4 with Currency.CurrencySerializer.
         */
        private final Currency currency;
        private final long depositsCount;
        private final BigDecimal depositsSum;
        /**
         * The only optional element (index 7): when its key is absent it stays null, and it alone
         * is not null-checked by the public constructor.
         */
        private final JsonObject extendedCounters;
        private final BigDecimal income;
        private final long moneyBacksCount;
        private final BigDecimal moneyBacksSum;
        private final long rollbacksCount;
        private final BigDecimal rollbacksSum;
        private final BigDecimal salesCashSum;
        private final BigDecimal salesCashlessSum;
        private final long salesCount;
        private final BigDecimal salesSum;
        private final long withdrawsCount;
        private final BigDecimal withdrawsSum;

        /**
         * Direct constructor; every BigDecimal and the currency are null-checked, extendedCounters
         * is not, so it may be passed as null.
         */
        public ZReportCounter(long cancelsCount, BigDecimal cancelsSum, long correctionsCount, BigDecimal correctionsSum, Currency currency, long depositsCount, BigDecimal depositsSum, JsonObject extendedCounters, BigDecimal income, long moneyBacksCount, BigDecimal moneyBacksSum, long rollbacksCount, BigDecimal rollbacksSum, BigDecimal salesCashSum, BigDecimal salesCashlessSum, long salesCount, BigDecimal salesSum, long withdrawsCount, BigDecimal withdrawsSum) {
            Intrinsics.checkNotNullParameter(cancelsSum, "cancelsSum");
            Intrinsics.checkNotNullParameter(correctionsSum, "correctionsSum");
            Intrinsics.checkNotNullParameter(currency, "currency");
            Intrinsics.checkNotNullParameter(depositsSum, "depositsSum");
            Intrinsics.checkNotNullParameter(income, "income");
            Intrinsics.checkNotNullParameter(moneyBacksSum, "moneyBacksSum");
            Intrinsics.checkNotNullParameter(rollbacksSum, "rollbacksSum");
            Intrinsics.checkNotNullParameter(salesCashSum, "salesCashSum");
            Intrinsics.checkNotNullParameter(salesCashlessSum, "salesCashlessSum");
            Intrinsics.checkNotNullParameter(salesSum, "salesSum");
            Intrinsics.checkNotNullParameter(withdrawsSum, "withdrawsSum");
            this.cancelsCount = cancelsCount;
            this.cancelsSum = cancelsSum;
            this.correctionsCount = correctionsCount;
            this.correctionsSum = correctionsSum;
            this.currency = currency;
            this.depositsCount = depositsCount;
            this.depositsSum = depositsSum;
            this.extendedCounters = extendedCounters;
            this.income = income;
            this.moneyBacksCount = moneyBacksCount;
            this.moneyBacksSum = moneyBacksSum;
            this.rollbacksCount = rollbacksCount;
            this.rollbacksSum = rollbacksSum;
            this.salesCashSum = salesCashSum;
            this.salesCashlessSum = salesCashlessSum;
            this.salesCount = salesCount;
            this.salesSum = salesSum;
            this.withdrawsCount = withdrawsCount;
            this.withdrawsSum = withdrawsSum;
        }

        /**
         * Decoding constructor: bit i of seen is set when element i was read, so bit 0 is
         * cancels_count and bit 18 is withdraws_sum. Fields are assigned only after the mask check
         * passes, so a required value left null by decoding is never stored.
         */
        public /* synthetic */ ZReportCounter(int seen, long cancelsCount, @Serializable(with = DecimalSerializer.class) BigDecimal cancelsSum, long correctionsCount, @Serializable(with = DecimalSerializer.class) BigDecimal correctionsSum, Currency currency, long depositsCount, @Serializable(with = DecimalSerializer.class) BigDecimal depositsSum, JsonObject extendedCounters, @Serializable(with = DecimalSerializer.class) BigDecimal income, long moneyBacksCount, @Serializable(with = DecimalSerializer.class) BigDecimal moneyBacksSum, long rollbacksCount, @Serializable(with = DecimalSerializer.class) BigDecimal rollbacksSum, @Serializable(with = DecimalSerializer.class) BigDecimal salesCashSum, @Serializable(with = DecimalSerializer.class) BigDecimal salesCashlessSum, long salesCount, @Serializable(with = DecimalSerializer.class) BigDecimal salesSum, long withdrawsCount, @Serializable(with = DecimalSerializer.class) BigDecimal withdrawsSum, SerializationConstructorMarker serializationConstructorMarker) {
            // every property except extended_counters (bit 7) is required
            if (524159 != (seen & 524159)) {
                // Example: input lacking only income leaves bit 8 (256) clear, so seen & 524159 is
                // 523903, not 524159, and the exception names the missing element from the
                // descriptor.
                PluginExceptionsKt.throwMissingFieldException(seen, 524159, ZReportExtra.ZReportCounter.ZReportCounterSerializer.INSTANCE.getDescriptor());
            }
            this.cancelsCount = cancelsCount;
            this.cancelsSum = cancelsSum;
            this.correctionsCount = correctionsCount;
            this.correctionsSum = correctionsSum;
            this.currency = currency;
            this.depositsCount = depositsCount;
            this.depositsSum = depositsSum;
            // Bit 128 is element 7; if it was not seen the field takes its default of null.
            if ((seen & 128) == 0) {
                this.extendedCounters = null;
            } else {
                this.extendedCounters = extendedCounters;
            }
            this.income = income;
            this.moneyBacksCount = moneyBacksCount;
            this.moneyBacksSum = moneyBacksSum;
            this.rollbacksCount = rollbacksCount;
            this.rollbacksSum = rollbacksSum;
            this.salesCashSum = salesCashSum;
            this.salesCashlessSum = salesCashlessSum;
            this.salesCount = salesCount;
            this.salesSum = salesSum;
            this.withdrawsCount = withdrawsCount;
            this.withdrawsSum = withdrawsSum;
        }

        /**
         * Writes the 19 elements in descriptor index order; the indices and serializers here must
         * match the descriptor and both decode paths, or encoded data will not read back.
         * serialize calls it between beginStructure and endStructure.
         */
        public static final void writeSelf(ZReportCounter self, CompositeEncoder output, SerialDescriptor serialDesc) {
            output.encodeLongElement(serialDesc, 0, self.cancelsCount);
            output.encodeSerializableElement(serialDesc, 1, DecimalSerializer.INSTANCE, self.cancelsSum);
            output.encodeLongElement(serialDesc, 2, self.correctionsCount);
            output.encodeSerializableElement(serialDesc, 3, DecimalSerializer.INSTANCE, self.correctionsSum);
            output.encodeSerializableElement(serialDesc, 4, Currency.CurrencySerializer.INSTANCE, self.currency);
            output.encodeLongElement(serialDesc, 5, self.depositsCount);
            output.encodeSerializableElement(serialDesc, 6, DecimalSerializer.INSTANCE, self.depositsSum);
            // Element 7 is skipped when it is null and the format does not ask for defaults, so a
            // null extended_counters leaves no key at all; decoding then restores null because bit
            // 7 stays clear.
            if ((output.shouldEncodeElementDefault(serialDesc, 7) || self.extendedCounters != null ? 1 : 0) != 0) {
                output.encodeNullableSerializableElement(serialDesc, 7, JsonObjectSerializer.INSTANCE, self.extendedCounters);
            }
            output.encodeSerializableElement(serialDesc, 8, DecimalSerializer.INSTANCE, self.income);
            output.encodeLongElement(serialDesc, 9, self.moneyBacksCount);
            output.encodeSerializableElement(serialDesc, 10, DecimalSerializer.INSTANCE, self.moneyBacksSum);
            output.encodeLongElement(serialDesc, 11, self.rollbacksCount);
            output.encodeSerializableElement(serialDesc, 12, DecimalSerializer.INSTANCE, self.rollbacksSum);
            output.encodeSerializableElement(serialDesc, 13, DecimalSerializer.INSTANCE, self.salesCashSum);
            output.encodeSerializableElement(serialDesc, 14, DecimalSerializer.INSTANCE, self.salesCashlessSum);
            output.encodeLongElement(serialDesc, 15, self.salesCount);
            output.encodeSerializableElement(serialDesc, 16, DecimalSerializer.INSTANCE, self.salesSum);
            output.encodeLongElement(serialDesc, 17, self.withdrawsCount);
            output.encodeSerializableElement(serialDesc, 18, DecimalSerializer.INSTANCE, self.withdrawsSum);
        }

        /**
         * Value equality over all 19 fields in declaration order, returning false at the first
         * difference; sums and the JSON object go through Intrinsics.areEqual, which treats two
         * nulls as equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ZReportCounter)) {
                return false;
            }
            ZReportCounter other = (ZReportCounter) obj;
            if (this.cancelsCount != other.cancelsCount) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cancelsSum, other.cancelsSum)) {
                return false;
            }
            if (this.correctionsCount != other.correctionsCount) {
                return false;
            }
            if (!Intrinsics.areEqual(this.correctionsSum, other.correctionsSum)) {
                return false;
            }
            // Currency is compared with !=, that is by reference, not through equals.
            if (this.currency != other.currency) {
                return false;
            }
            if (this.depositsCount != other.depositsCount) {
                return false;
            }
            if (!Intrinsics.areEqual(this.depositsSum, other.depositsSum)) {
                return false;
            }
            // Null-safe: two counters with null extendedCounters compare equal here, and a null
            // against a non-null one does not.
            if (!Intrinsics.areEqual(this.extendedCounters, other.extendedCounters)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.income, other.income)) {
                return false;
            }
            if (this.moneyBacksCount != other.moneyBacksCount) {
                return false;
            }
            if (!Intrinsics.areEqual(this.moneyBacksSum, other.moneyBacksSum)) {
                return false;
            }
            if (this.rollbacksCount != other.rollbacksCount) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rollbacksSum, other.rollbacksSum)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.salesCashSum, other.salesCashSum)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.salesCashlessSum, other.salesCashlessSum)) {
                return false;
            }
            if (this.salesCount != other.salesCount) {
                return false;
            }
            if (!Intrinsics.areEqual(this.salesSum, other.salesSum)) {
                return false;
            }
            if (this.withdrawsCount != other.withdrawsCount) {
                return false;
            }
            if (!Intrinsics.areEqual(this.withdrawsSum, other.withdrawsSum)) {
                return false;
            }
            return true;
        }

        /**
         * 31-multiplier fold over the fields in the same order as equals, so counters that are
         * equal hash equally; int overflow simply wraps.
         */
        @Override
        public int hashCode() {
            int result = ((((((Long.hashCode(this.cancelsCount) * 31 + this.cancelsSum.hashCode()) * 31 + Long.hashCode(this.correctionsCount)) * 31 + this.correctionsSum.hashCode()) * 31
                    + this.currency.hashCode()) * 31 + Long.hashCode(this.depositsCount)) * 31 + this.depositsSum.hashCode()) * 31;
            // extendedCounters is the one field that can be null; it adds 0 instead of calling
            // hashCode on null.
            JsonObject extended = this.extendedCounters;
            return (((((((((((result + (extended == null ? 0 : extended.hashCode())) * 31 + this.income.hashCode()) * 31 + Long.hashCode(this.moneyBacksCount))
                    * 31 + this.moneyBacksSum.hashCode()) * 31 + Long.hashCode(this.rollbacksCount)) * 31 + this.rollbacksSum.hashCode()) * 31 + this.salesCashSum.hashCode()) * 31
                    + this.salesCashlessSum.hashCode()) * 31 + Long.hashCode(this.salesCount)) * 31 + this.salesSum.hashCode()) * 31 + Long.hashCode(this.withdrawsCount)) * 31
                    + this.withdrawsSum.hashCode();
        }

        /**
         * Lists every field by name; the text opens with the label Counter rather than the class
         * name.
         */
        @Override
        public String toString() {
            return "Counter(cancelsCount=" + this.cancelsCount + ", cancelsSum=" + this.cancelsSum + ", correctionsCount=" + this.correctionsCount + ", correctionsSum="
                    + this.correctionsSum + ", currency=" + this.currency + ", depositsCount=" + this.depositsCount + ", depositsSum=" + this.depositsSum + ", extendedCounters=" + this.extendedCounters
                    + ", income=" + this.income + ", moneyBacksCount=" + this.moneyBacksCount + ", moneyBacksSum=" + this.moneyBacksSum + ", rollbacksCount=" + this.rollbacksCount
                    + ", rollbacksSum=" + this.rollbacksSum + ", salesCashSum=" + this.salesCashSum + ", salesCashlessSum=" + this.salesCashlessSum + ", salesCount=" + this.salesCount
                    + ", salesSum=" + this.salesSum + ", withdrawsCount=" + this.withdrawsCount + ", withdrawsSum=" + this.withdrawsSum + ")";
        }

        /**
         * Serializer for ZReportCounter, used through the single INSTANCE; its descriptor is built
         * once in the static block.
         */
        public static final class ZReportCounterSerializer implements GeneratedSerializer<ZReportCounter> {
            public static final ZReportCounterSerializer INSTANCE = new ZReportCounterSerializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // INSTANCE is already set when this block runs because its initialiser appears
                // first, so the descriptor gets a non-null serializer; 19 is the element count and
                // must match the addElement calls below.
                PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.extra.ZReportExtra.Counter", INSTANCE, 19);
                // Elements are added in index order 0 to 18; the second argument says whether the
                // element may be absent from input.
                serialDesc.addElement("cancels_count", false);
                serialDesc.addElement("cancels_sum", false);
                serialDesc.addElement("corrections_count", false);
                serialDesc.addElement("corrections_sum", false);
                serialDesc.addElement("currency", false);
                serialDesc.addElement("deposits_count", false);
                serialDesc.addElement("deposits_sum", false);
                // The only element marked optional, matching the bit 128 left out of the required
                // mask 524159 (2^19 − 1 − 128).
                serialDesc.addElement("extended_counters", true);
                serialDesc.addElement("income", false);
                serialDesc.addElement("money_backs_count", false);
                serialDesc.addElement("money_backs_sum", false);
                serialDesc.addElement("rollbacks_count", false);
                serialDesc.addElement("rollbacks_sum", false);
                serialDesc.addElement("sales_cash_sum", false);
                serialDesc.addElement("sales_cashless_sum", false);
                serialDesc.addElement("sales_count", false);
                serialDesc.addElement("sales_sum", false);
                serialDesc.addElement("withdraws_count", false);
                serialDesc.addElement("withdraws_sum", false);
                descriptor = serialDesc;
            }

            /**
             * Private, so INSTANCE is the only serializer object.
             */
            private ZReportCounterSerializer() {
            }

            /**
             * Returns the descriptor built once in the static block; serialize and deserialize
             * both fetch it here.
             */
            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * The counter has no type parameters, so the interface default is used.
             */
            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            /**
             * Per-element serializers in index order for the library's use; index 7 is wrapped as
             * nullable to match the nullable decode and encode calls. A fresh array is built on
             * every call.
             */
            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{LongSerializer.INSTANCE, DecimalSerializer.INSTANCE, LongSerializer.INSTANCE, DecimalSerializer.INSTANCE, Currency.CurrencySerializer.INSTANCE, LongSerializer.INSTANCE, DecimalSerializer.INSTANCE, BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE), DecimalSerializer.INSTANCE, LongSerializer.INSTANCE, DecimalSerializer.INSTANCE, LongSerializer.INSTANCE, DecimalSerializer.INSTANCE, DecimalSerializer.INSTANCE, DecimalSerializer.INSTANCE, LongSerializer.INSTANCE, DecimalSerializer.INSTANCE, LongSerializer.INSTANCE, DecimalSerializer.INSTANCE};
            }

            /**
             * Reads one counter along one of two paths, either a format that declares its elements
             * arrive in order or a loop that asks for each element's index. Both paths end in the
             * mask constructor, which enforces the required fields.
             */
            @Override
            public ZReportCounter deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(serialDesc);
                Object currency;
                Object salesSum;
                Object withdrawsSum;
                Object salesCashSum;
                long depositsCount;
                long cancelsCount;
                long moneyBacksCount;
                long rollbacksCount;
                long withdrawsCount;
                Object depositsSum;
                Object extendedCounters;
                Object cancelsSum;
                Object rollbacksSum;
                long correctionsCount;
                Object correctionsSum;
                long salesCount;
                Object income;
                Object salesCashlessSum;
                int mask;
                Object moneyBacksSum;
                // Sequential path: the format promises every element in index order, so each is
                // read directly without asking for an index.
                if (input.decodeSequentially()) {
                    cancelsCount = input.decodeLongElement(serialDesc, 0);
                    cancelsSum = input.decodeSerializableElement(serialDesc, 1, DecimalSerializer.INSTANCE, null);
                    correctionsCount = input.decodeLongElement(serialDesc, 2);
                    correctionsSum = input.decodeSerializableElement(serialDesc, 3, DecimalSerializer.INSTANCE, null);
                    currency = input.decodeSerializableElement(serialDesc, 4, Currency.CurrencySerializer.INSTANCE, null);
                    depositsCount = input.decodeLongElement(serialDesc, 5);
                    depositsSum = input.decodeSerializableElement(serialDesc, 6, DecimalSerializer.INSTANCE, null);
                    extendedCounters = input.decodeNullableSerializableElement(serialDesc, 7, JsonObjectSerializer.INSTANCE, null);
                    income = input.decodeSerializableElement(serialDesc, 8, DecimalSerializer.INSTANCE, null);
                    moneyBacksCount = input.decodeLongElement(serialDesc, 9);
                    moneyBacksSum = input.decodeSerializableElement(serialDesc, 10, DecimalSerializer.INSTANCE, null);
                    rollbacksCount = input.decodeLongElement(serialDesc, 11);
                    rollbacksSum = input.decodeSerializableElement(serialDesc, 12, DecimalSerializer.INSTANCE, null);
                    salesCashSum = input.decodeSerializableElement(serialDesc, 13, DecimalSerializer.INSTANCE, null);
                    salesCashlessSum = input.decodeSerializableElement(serialDesc, 14, DecimalSerializer.INSTANCE, null);
                    salesCount = input.decodeLongElement(serialDesc, 15);
                    salesSum = input.decodeSerializableElement(serialDesc, 16, DecimalSerializer.INSTANCE, null);
                    withdrawsCount = input.decodeLongElement(serialDesc, 17);
                    withdrawsSum = input.decodeSerializableElement(serialDesc, 18, DecimalSerializer.INSTANCE, null);
                    // All 19 bits (2^19 − 1 = 524287), since every element was read, optional bit
                    // 7 included.
                    mask = 524287;
                } else {
                    // Indexed path: references start null and counts at 0; any field whose key
                    // never comes keeps this value, and the mask check then rejects it unless it
                    // is element 7.
                    extendedCounters = null;
                    salesCashSum = null;
                    currency = null;
                    cancelsSum = null;
                    correctionsSum = null;
                    withdrawsSum = null;
                    salesSum = null;
                    salesCashlessSum = null;
                    rollbacksSum = null;
                    moneyBacksSum = null;
                    income = null;
                    depositsSum = null;
                    depositsCount = 0L;
                    salesCount = 0L;
                    cancelsCount = 0L;
                    correctionsCount = 0L;
                    moneyBacksCount = 0L;
                    rollbacksCount = 0L;
                    withdrawsCount = 0L;
                    mask = 0;
                    boolean readMore = true;
                    while (readMore) {
                        // Gives the descriptor index of the next key, or -1 once the structure
                        // ends, so keys may arrive in any order.
                        int index = input.decodeElementIndex(serialDesc);
                        switch (index) {
                            case -1:
                                readMore = false;
                                break;
                            // Each case reads element i and sets bit 2^i; if a key repeats, a
                            // count is simply overwritten, while a sum gets its earlier value
                            // passed in as the previous value.
                            case 0:
                                cancelsCount = input.decodeLongElement(serialDesc, 0);
                                mask |= 1;
                                break;
                            case 1:
                                cancelsSum = input.decodeSerializableElement(serialDesc, 1, DecimalSerializer.INSTANCE, cancelsSum);
                                mask |= 2;
                                break;
                            case 2:
                                correctionsCount = input.decodeLongElement(serialDesc, 2);
                                mask |= 4;
                                break;
                            case 3:
                                correctionsSum = input.decodeSerializableElement(serialDesc, 3, DecimalSerializer.INSTANCE, correctionsSum);
                                mask |= 8;
                                break;
                            case 4:
                                currency = input.decodeSerializableElement(serialDesc, 4, Currency.CurrencySerializer.INSTANCE, currency);
                                mask |= 0x10;
                                break;
                            case 5:
                                depositsCount = input.decodeLongElement(serialDesc, 5);
                                mask |= 0x20;
                                break;
                            case 6:
                                depositsSum = input.decodeSerializableElement(serialDesc, 6, DecimalSerializer.INSTANCE, depositsSum);
                                mask |= 0x40;
                                break;
                            case 7:
                                // Read with the nullable variant, so an explicit null value is
                                // accepted and stored as null with bit 128 still set.
                                extendedCounters = input.decodeNullableSerializableElement(serialDesc, 7, JsonObjectSerializer.INSTANCE, extendedCounters);
                                mask |= 0x80;
                                break;
                            case 8:
                                income = input.decodeSerializableElement(serialDesc, 8, DecimalSerializer.INSTANCE, income);
                                mask |= 0x100;
                                break;
                            case 9:
                                moneyBacksCount = input.decodeLongElement(serialDesc, 9);
                                mask |= 0x200;
                                break;
                            case 10:
                                moneyBacksSum = input.decodeSerializableElement(serialDesc, 10, DecimalSerializer.INSTANCE, moneyBacksSum);
                                mask |= 0x400;
                                break;
                            case 11:
                                rollbacksCount = input.decodeLongElement(serialDesc, 11);
                                mask |= 0x800;
                                break;
                            case 12:
                                rollbacksSum = input.decodeSerializableElement(serialDesc, 12, DecimalSerializer.INSTANCE, rollbacksSum);
                                mask |= 0x1000;
                                break;
                            case 13:
                                salesCashSum = input.decodeSerializableElement(serialDesc, 13, DecimalSerializer.INSTANCE, salesCashSum);
                                mask |= 0x2000;
                                break;
                            case 14:
                                salesCashlessSum = input.decodeSerializableElement(serialDesc, 14, DecimalSerializer.INSTANCE, salesCashlessSum);
                                mask |= 0x4000;
                                break;
                            case 15:
                                salesCount = input.decodeLongElement(serialDesc, 15);
                                mask |= 0x8000;
                                break;
                            case 16:
                                salesSum = input.decodeSerializableElement(serialDesc, 16, DecimalSerializer.INSTANCE, salesSum);
                                mask |= 0x10000;
                                break;
                            case 17:
                                withdrawsCount = input.decodeLongElement(serialDesc, 17);
                                mask |= 0x20000;
                                break;
                            case 18:
                                withdrawsSum = input.decodeSerializableElement(serialDesc, 18, DecimalSerializer.INSTANCE, withdrawsSum);
                                mask |= 0x40000;
                                break;
                            // Any index outside 0..18 aborts decoding with UnknownFieldException.
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                // The structure is closed before the object is built, so a missing-field exception
                // comes only after the whole input has been read.
                input.endStructure(serialDesc);
                // Casting a null local succeeds, so unread fields reach the constructor as null
                // and its mask check rejects the required ones; the trailing null fills the marker
                // parameter that selects the decoding constructor.
                return new ZReportCounter(mask, cancelsCount, (BigDecimal) cancelsSum, correctionsCount, (BigDecimal) correctionsSum, (Currency) currency, depositsCount, (BigDecimal) depositsSum, (JsonObject) extendedCounters, (BigDecimal) income,
                        moneyBacksCount, (BigDecimal) moneyBacksSum, rollbacksCount, (BigDecimal) rollbacksSum, (BigDecimal) salesCashSum, (BigDecimal) salesCashlessSum, salesCount, (BigDecimal) salesSum, withdrawsCount, (BigDecimal) withdrawsSum,
                        null);
            }

            /**
             * Opens a structure, lets writeSelf emit the elements and closes it; endStructure is
             * what closes the object in the output.
             */
            @Override
            public void serialize(Encoder encoder, ZReportCounter value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                ZReportCounter.writeSelf(value, output, serialDesc);
                output.endStructure(serialDesc);
            }
        }

        /**
         * Companion of ZReportCounter; the public constructor taking DefaultConstructorMarker just
         * delegates to the private one.
         */
        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Returns the same shared serializer on every call.
             */
            public final KSerializer<ZReportCounter> serializer() {
                return ZReportCounterSerializer.INSTANCE;
            }
        }
    }

    /**
     * Companion of ZReportExtra, created by the static field near the top of the class.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Entry point for encoding or decoding a whole report; nested counters go through the list
         * serializer in $childSerializers.
         */
        public final KSerializer<ZReportExtra> serializer() {
            return ZReportExtraSerializer.INSTANCE;
        }
    }

    /**
     * Serializer for the report itself, with 12 elements; it works like ZReportCounterSerializer
     * but takes the counters list serializer from the shared array.
     */
    public static final class ZReportExtraSerializer implements GeneratedSerializer<ZReportExtra> {
        public static final ZReportExtraSerializer INSTANCE = new ZReportExtraSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // 12 must equal the number of addElement calls below; INSTANCE is already set when
            // this block runs.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.extra.ZReportExtra", INSTANCE, 12);
            // No element is marked optional, so every key must be present; cashier may still carry
            // a null value because its serializer is nullable.
            serialDesc.addElement("cashier", false);
            serialDesc.addElement("close_date", false);
            serialDesc.addElement("company_name", false);
            serialDesc.addElement("counters", false);
            serialDesc.addElement("device_id", false);
            serialDesc.addElement("first_sale_number", false);
            serialDesc.addElement("last_sale_number", false);
            serialDesc.addElement("number", false);
            serialDesc.addElement("open_date", false);
            serialDesc.addElement("sales_count", false);
            serialDesc.addElement("tax_number", false);
            serialDesc.addElement("uid", false);
            descriptor = serialDesc;
        }

        private ZReportExtraSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Index 0 is wrapped as nullable, and index 3 comes from the shared array, so it is the
         * same list serializer that writeSelf and deserialize use.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] childSerializers = ZReportExtra.getChildSerializers();
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LocalDateTimeSerializer.INSTANCE, StringSerializer.INSTANCE, childSerializers[3], LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LocalDateTimeSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        /**
         * Same two-path decoding as the counter serializer, over 12 elements with a required mask
         * of 4095.
         */
        @Override
        public ZReportExtra deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Fetched once so case 3 on both paths decodes counters with the shared list
            // serializer, which reads each entry through ZReportCounterSerializer.
            KSerializer[] childSerializers = ZReportExtra.getChildSerializers();
            boolean sequential = input.decodeSequentially();
            // cashier starts as null because either path may leave it null legitimately; the other
            // locals are assigned on each path.
            Object cashier = null;
            Object closeDate;
            Object counters;
            Object openDate;
            String uid;
            long lastSaleNumber;
            long taxNumber;
            String companyName;
            long deviceId;
            long firstSaleNumber;
            long number;
            long salesCount;
            int mask;
            if (sequential) {
                cashier = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
                closeDate = input.decodeSerializableElement(serialDesc, 1, LocalDateTimeSerializer.INSTANCE, null);
                // Strings and longs have primitive decode calls, so they need no serializer
                // object.
                companyName = input.decodeStringElement(serialDesc, 2);
                counters = input.decodeSerializableElement(serialDesc, 3, childSerializers[3], null);
                deviceId = input.decodeLongElement(serialDesc, 4);
                firstSaleNumber = input.decodeLongElement(serialDesc, 5);
                lastSaleNumber = input.decodeLongElement(serialDesc, 6);
                number = input.decodeLongElement(serialDesc, 7);
                openDate = input.decodeSerializableElement(serialDesc, 8, LocalDateTimeSerializer.INSTANCE, null);
                salesCount = input.decodeLongElement(serialDesc, 9);
                taxNumber = input.decodeLongElement(serialDesc, 10);
                uid = input.decodeStringElement(serialDesc, 11);
                // All 12 bits: 2^12 − 1 = 4095.
                mask = 4095;
            } else {
                // Indexed-path defaults; each is replaced only when its key is found, and
                // companyName is reset just before the loop.
                openDate = null;
                closeDate = null;
                counters = null;
                uid = null;
                salesCount = 0L;
                lastSaleNumber = 0L;
                taxNumber = 0L;
                deviceId = 0L;
                firstSaleNumber = 0L;
                number = 0L;
                mask = 0;
                boolean readMore = true;
                companyName = null;
                while (readMore) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            readMore = false;
                            break;
                        case 0:
                            // Bits follow the element index: cashier is bit 1 (index 0) and uid is
                            // bit 2048 (index 11).
                            cashier = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, cashier);
                            mask |= 1;
                            break;
                        case 1:
                            closeDate = input.decodeSerializableElement(serialDesc, 1, LocalDateTimeSerializer.INSTANCE, closeDate);
                            mask |= 2;
                            break;
                        case 2:
                            companyName = input.decodeStringElement(serialDesc, 2);
                            mask |= 4;
                            break;
                        case 3:
                            // The list decoded so far is passed in again as the previous value if
                            // the key repeats.
                            counters = input.decodeSerializableElement(serialDesc, 3, childSerializers[3], counters);
                            mask |= 8;
                            break;
                        case 4:
                            deviceId = input.decodeLongElement(serialDesc, 4);
                            mask |= 16;
                            break;
                        case 5:
                            firstSaleNumber = input.decodeLongElement(serialDesc, 5);
                            mask |= 32;
                            break;
                        case 6:
                            lastSaleNumber = input.decodeLongElement(serialDesc, 6);
                            mask |= 64;
                            break;
                        case 7:
                            number = input.decodeLongElement(serialDesc, 7);
                            mask |= 128;
                            break;
                        case 8:
                            openDate = input.decodeSerializableElement(serialDesc, 8, LocalDateTimeSerializer.INSTANCE, openDate);
                            mask |= 256;
                            break;
                        case 9:
                            salesCount = input.decodeLongElement(serialDesc, 9);
                            mask |= 512;
                            break;
                        case 10:
                            taxNumber = input.decodeLongElement(serialDesc, 10);
                            mask |= 1024;
                            break;
                        case 11:
                            uid = input.decodeStringElement(serialDesc, 11);
                            mask |= 2048;
                            break;
                        // An index beyond 11 aborts decoding.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            // Example: input with every key but uid gives mask 2047, and 2047 & 4095 = 2047 ≠
            // 4095, so the constructor throws naming uid.
            return new ZReportExtra(mask, (String) cashier, (LocalDateTime) closeDate, companyName, (List) counters, deviceId, firstSaleNumber, lastSaleNumber, number, (LocalDateTime) openDate, salesCount, taxNumber, uid, null);
        }

        /**
         * Counterpart of deserialize: writeSelf writes all elements inside one structure.
         */
        @Override
        public void serialize(Encoder encoder, ZReportExtra value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ZReportExtra.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    /**
     * Decoding constructor: seen is the bitmask built by deserialize, with bit i set when element
     * i was read; it does no per-field null checks.
     */
    public /* synthetic */ ZReportExtra(int seen, String cashier, @Serializable(with = LocalDateTimeSerializer.class) LocalDateTime closeDate, String companyName, List counters, long deviceId, long firstSaleNumber, long lastSaleNumber, long number, @Serializable(with = LocalDateTimeSerializer.class) LocalDateTime openDate, long salesCount, long taxNumber, String uid, SerializationConstructorMarker serializationConstructorMarker) {
        // all twelve properties are required
        if (4095 != (seen & 4095)) {
            // Throws when any of the 12 bits is clear. For instance, seen = 4094 when the cashier
            // key (bit 0) is missing, even though a present cashier key with a null value is
            // accepted.
            PluginExceptionsKt.throwMissingFieldException(seen, 4095, ZReportExtra.ZReportExtraSerializer.INSTANCE.getDescriptor());
        }
        this.cashier = cashier;
        this.closeDate = closeDate;
        this.companyName = companyName;
        this.counters = counters;
        this.deviceId = deviceId;
        this.firstSaleNumber = firstSaleNumber;
        this.lastSaleNumber = lastSaleNumber;
        this.number = number;
        this.openDate = openDate;
        this.salesCount = salesCount;
        this.taxNumber = taxNumber;
        this.uid = uid;
    }

    /**
     * Writes the 12 elements in index order, and the order must stay aligned with the descriptor
     * and both decode paths. Unlike the counter, no element is skipped, so cashier is written even
     * when null.
     */
    public static final void writeSelf(ZReportExtra self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] childSerializers = $childSerializers;
        output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.cashier);
        output.encodeSerializableElement(serialDesc, 1, LocalDateTimeSerializer.INSTANCE, self.closeDate);
        output.encodeStringElement(serialDesc, 2, self.companyName);
        // Slot 3 of the shared array, the list serializer for counters.
        output.encodeSerializableElement(serialDesc, 3, childSerializers[3], self.counters);
        output.encodeLongElement(serialDesc, 4, self.deviceId);
        output.encodeLongElement(serialDesc, 5, self.firstSaleNumber);
        output.encodeLongElement(serialDesc, 6, self.lastSaleNumber);
        output.encodeLongElement(serialDesc, 7, self.number);
        output.encodeSerializableElement(serialDesc, 8, LocalDateTimeSerializer.INSTANCE, self.openDate);
        output.encodeLongElement(serialDesc, 9, self.salesCount);
        output.encodeLongElement(serialDesc, 10, self.taxNumber);
        output.encodeStringElement(serialDesc, 11, self.uid);
    }

    /**
     * Field-by-field equality; counters are compared with the list's own equals, which compares
     * elements with ZReportCounter.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZReportExtra)) {
            return false;
        }
        ZReportExtra zReportExtra = (ZReportExtra) obj;
        // Any single difference, such as a null cashier against a non-null one, makes the result
        // false.
        if (!Intrinsics.areEqual(this.cashier, zReportExtra.cashier) || !Intrinsics.areEqual(this.closeDate, zReportExtra.closeDate) || !Intrinsics.areEqual(this.companyName, zReportExtra.companyName) || !Intrinsics.areEqual(this.counters, zReportExtra.counters) || this.deviceId != zReportExtra.deviceId || this.firstSaleNumber != zReportExtra.firstSaleNumber || this.lastSaleNumber != zReportExtra.lastSaleNumber || this.number != zReportExtra.number || !Intrinsics.areEqual(this.openDate, zReportExtra.openDate) || this.salesCount != zReportExtra.salesCount || this.taxNumber != zReportExtra.taxNumber || !Intrinsics.areEqual(this.uid, zReportExtra.uid)) {
            return false;
        }
        return true;
    }

    /**
     * 31-multiplier fold over the fields in equals order; a null cashier contributes 0.
     */
    @Override
    public int hashCode() {
        String str = this.cashier;
        return ((((((((((((((((((((((str == null ? 0 : str.hashCode()) * 31) + this.closeDate.hashCode()) * 31) + this.companyName.hashCode()) * 31) + this.counters.hashCode()) * 31) + Long.hashCode(this.deviceId)) * 31) + Long.hashCode(this.firstSaleNumber)) * 31) + Long.hashCode(this.lastSaleNumber)) * 31) + Long.hashCode(this.number)) * 31) + this.openDate.hashCode()) * 31) + Long.hashCode(this.salesCount)) * 31) + Long.hashCode(this.taxNumber)) * 31) + this.uid.hashCode();
    }

    /**
     * Text form listing every field; the tax number is printed under the label unp and the device
     * id under deviceID.
     */
    @Override
    public String toString() {
        return "ZReportExtra(cashier=" + this.cashier + ", closeDate=" + this.closeDate + ", companyName=" + this.companyName + ", counters=" + this.counters + ", deviceID=" + this.deviceId + ", firstSaleNumber=" + this.firstSaleNumber + ", lastSaleNumber=" + this.lastSaleNumber + ", number=" + this.number + ", openDate=" + this.openDate + ", salesCount=" + this.salesCount + ", unp=" + this.taxNumber + ", uid=" + this.uid + ")";
    }
}
