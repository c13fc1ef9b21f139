/*
 * Bundles a cheque header, one calculated item, a list of payments and a Totals of three decimal
 * amounts, and converts them to and from any kotlinx.serialization format. Encoding goes through
 * MoneyBackExtraSerializer.serialize. That opens a structure and hands each property, in index
 * order, to write$Self, which passes nested values to their own serializers. Totals has its own
 * serializer, built the same way. Decoding reads elements by index and records each one it sees in
 * a bit mask. The mask goes to the constructor that takes a SerializationConstructorMarker, which
 * throws if any property is absent. Encoding and decoding share the static $childSerializers
 * array, which supplies the list serializer for payments.
 */
package extra;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import app.serial.DecimalSerializer;

/**
 * An immutable value with four required properties; equals, hashCode and toString each cover all
 * four, in declaration order.
 */
@Serializable
public final class MoneyBackExtra {
    /**
     * Assigned in the static block near the end of the class, in the same block as
     * $childSerializers.
     */
    public static final Companion Companion;
    /**
     * Indexed by element position; only index 2 is filled, because the other elements name their
     * serializers' INSTANCE fields directly.
     */
    private static final KSerializer<Object>[] $childSerializers;

    private final ExtraChequeHeader header;
    private final ExtraCalculatedItem item;
    private final List<ExtraPayment> payments;
    private final Totals totals;

    /**
     * Gives access to the serializer of the outer class; serializer() returns the same singleton
     * on every call.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The public constructor that takes a DefaultConstructorMarker lets the outer class create
         * the one instance while the no-argument constructor stays private; callers pass null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<MoneyBackExtra> serializer() {
            return MoneyBackExtraSerializer.INSTANCE;
        }
    }

    /**
     * Three required decimal amounts, each encoded with DecimalSerializer; it has its own
     * companion and serializer, so it can also be serialized on its own.
     */
    @Serializable
    public static final class Totals {
        public static final Companion Companion = new Companion(null);
        private final BigDecimal cash;
        private final BigDecimal cashless;
        private final BigDecimal sum;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer<Totals> serializer() {
                return TotalsSerializer.INSTANCE;
            }
        }

        /**
         * A singleton serializer for Totals whose element indices come from the order of the
         * addElement calls in its static block, not from the order the fields are declared in.
         */
        public static final class TotalsSerializer implements GeneratedSerializer<Totals> {
            public static final TotalsSerializer INSTANCE;
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                TotalsSerializer instance = new TotalsSerializer();
                INSTANCE = instance;
                // The element count of 3 must match the number of addElement calls; each false
                // marks the element as not optional, so decoding requires it.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.extra.MoneyBackExtra.Totals", instance, 3);
                // Index 0 is sum, 1 is cash and 2 is cashless; deserialize, write$Self and
                // childSerializers all rely on these indices, so reordering these calls means
                // changing all three.
                pluginGeneratedSerialDescriptor.addElement("sum", false);
                pluginGeneratedSerialDescriptor.addElement("cash", false);
                pluginGeneratedSerialDescriptor.addElement("cashless", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private TotalsSerializer() {
            }

            @Override
            public Totals deserialize(Decoder decoder) {
                Object sum;
                Object cash;
                Object cashless;
                int seenMask;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                // decodedCashless holds the cashless value during the loop and is copied into
                // cashless after it.
                Object decodedCashless = null;
                // A format that decodes sequentially delivers every element once, in index order,
                // so the three values are read directly and the mask is set to 7 (bits 1, 2 and 4)
                // without counting.
                if (compositeDecoder.decodeSequentially()) {
                    DecimalSerializer decimalSerializer = DecimalSerializer.INSTANCE;
                    sum = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, decimalSerializer, null);
                    cash = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, decimalSerializer, null);
                    cashless = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, decimalSerializer, null);
                    seenMask = 7;
                } else {
                    boolean decoding = true;
                    int seen = 0;
                    sum = null;
                    cash = null;
                    cashless = null;
                    // Indices may arrive in any order and any number of times; -1 ends the
                    // structure.
                    while (decoding) {
                        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                        if (index == -1) {
                            decoding = false;
                        } else if (index == 0) {
                            // The value decoded so far is passed as the previous value, and the
                            // variable then takes whatever is returned, so a repeated key sets the
                            // same bit again.
                            sum = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, DecimalSerializer.INSTANCE, sum);
                            seen |= 1;
                        } else if (index == 1) {
                            cash = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, DecimalSerializer.INSTANCE, cash);
                            seen |= 2;
                        } else {
                            if (index != 2) {
                                // Any index other than 0, 1 or 2 is rejected here rather than
                                // skipped.
                                throw new UnknownFieldException(index);
                            }
                            decodedCashless = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, DecimalSerializer.INSTANCE, decodedCashless);
                            seen |= 4;
                        }
                    }
                    seenMask = seen;
                    cashless = decodedCashless;
                }
                // Every beginStructure needs a matching endStructure so the decoder can finish
                // reading the enclosing object.
                compositeDecoder.endStructure(serialDescriptor);
                // Example: input with only sum and cashless gives seen = 1 | 4 = 5; 5 & 7 is 5,
                // not 7, so the constructor throws because cash is missing.
                return new Totals(seenMask, (BigDecimal) sum, (BigDecimal) cash, (BigDecimal) cashless, null);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                DecimalSerializer decimalSerializer = DecimalSerializer.INSTANCE;
                return new KSerializer[]{decimalSerializer, decimalSerializer, decimalSerializer};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                // Totals has no type parameters, so the interface's default is used.
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public void serialize(Encoder encoder, Totals value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                // write$Self must run between beginStructure and endStructure, so that its
                // elements land inside the opened structure.
                Totals.write$Self(value, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }
        }

        // Each bit of seen marks a property that was present in the decoded input.
        public Totals(int seen, @Serializable(with = DecimalSerializer.class) BigDecimal sum, @Serializable(with = DecimalSerializer.class) BigDecimal cash, @Serializable(with = DecimalSerializer.class) BigDecimal cashless, SerializationConstructorMarker serializationConstructorMarker) {
            // 7 has all three bits set; masking with 7 ignores any higher bits, so only the three
            // known elements count.
            if (7 != (seen & 7)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 7, TotalsSerializer.INSTANCE.getDescriptor());
            }
            // Only presence is checked here; unlike the public three-argument constructor, no null
            // checks are made on the values.
            this.sum = sum;
            this.cash = cash;
            this.cashless = cashless;
        }

        /**
         * Writes every element unconditionally, in index order 0 to 2, so the output always holds
         * sum, cash and cashless. The method is static and takes the instance as self.
         */
        public static final void write$Self(Totals self, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            DecimalSerializer decimalSerializer = DecimalSerializer.INSTANCE;
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, decimalSerializer, self.sum);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, decimalSerializer, self.cash);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, decimalSerializer, self.cashless);
        }

        @Override
        public boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            if (!(that instanceof Totals)) {
                return false;
            }
            Totals totals = (Totals) that;
            // Intrinsics.areEqual compares two values with equals after handling null, so the
            // comparison cannot throw on a null field.
            if (!Intrinsics.areEqual(this.sum, totals.sum)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cash, totals.cash)) {
                return false;
            }
            return Intrinsics.areEqual(this.cashless, totals.cashless);
        }

        @Override
        public int hashCode() {
            // Combines the three hash codes with the multiplier 31 in the order sum, cash,
            // cashless, over the same fields that equals compares.
            return (((this.sum.hashCode() * 31) + this.cash.hashCode()) * 31) + this.cashless.hashCode();
        }

        @Override
        public String toString() {
            return "Totals(sum=" + this.sum + ", cash=" + this.cash + ", cashless=" + this.cashless + ')';
        }

        /**
         * The constructor for ordinary code; it throws if any amount is null.
         */
        public Totals(BigDecimal sum, BigDecimal cash, BigDecimal cashless) {
            Intrinsics.checkNotNullParameter(sum, "sum");
            Intrinsics.checkNotNullParameter(cash, "cash");
            Intrinsics.checkNotNullParameter(cashless, "cashless");
            this.sum = sum;
            this.cash = cash;
            this.cashless = cashless;
        }
    }

    /**
     * A singleton serializer for MoneyBackExtra; its element indices follow the addElement order:
     * header 0, item 1, payments 2, totals 3.
     */
    public static final class MoneyBackExtraSerializer implements GeneratedSerializer<MoneyBackExtra> {
        public static final MoneyBackExtraSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private MoneyBackExtraSerializer() {
        }

        static {
            MoneyBackExtraSerializer instance = new MoneyBackExtraSerializer();
            INSTANCE = instance;
            // The count of 4 must equal the number of addElement calls below; each false makes
            // that element required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.extra.MoneyBackExtra", instance, 4);
            pluginGeneratedSerialDescriptor.addElement("header", false);
            pluginGeneratedSerialDescriptor.addElement("item", false);
            pluginGeneratedSerialDescriptor.addElement("payments", false);
            pluginGeneratedSerialDescriptor.addElement("totals", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public MoneyBackExtra deserialize(Decoder decoder) {
            Object item;
            Object payments;
            Object totals;
            int seenMask;
            Object header;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Reads the shared array once; only its index 2 entry, the list serializer for
            // payments, is used below.
            KSerializer<Object>[] childSerializers = MoneyBackExtra.access$get$childSerializers$cp();
            Object decodedTotals = null;
            // Sequential formats deliver all four elements in index order, so the mask is set to
            // 15 (bits 1, 2, 4 and 8) at once.
            if (compositeDecoder.decodeSequentially()) {
                Object decodedHeader = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ExtraChequeHeader.Serializer.INSTANCE, null);
                Object decodedItem = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, ExtraCalculatedItem.ExtraCalculatedItemSerializer.INSTANCE, null);
                payments = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, childSerializers[2], null);
                header = decodedHeader;
                totals = compositeDecoder.decodeSerializableElement(serialDescriptor, 3, Totals.TotalsSerializer.INSTANCE, null);
                seenMask = 15;
                item = decodedItem;
            } else {
                boolean decoding = true;
                int seen = 0;
                Object decodedHeader = null;
                Object decodedPayments = null;
                item = null;
                while (decoding) {
                    // -1 means there are no more elements; any other index is dispatched to its
                    // branch below.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        decodedHeader = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ExtraChequeHeader.Serializer.INSTANCE, decodedHeader);
                        seen |= 1;
                    } else if (index == 1) {
                        item = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, ExtraCalculatedItem.ExtraCalculatedItemSerializer.INSTANCE, item);
                        seen |= 2;
                    } else if (index == 2) {
                        // payments is decoded with the same list serializer taken from
                        // $childSerializers, passing the list decoded so far as the previous
                        // value.
                        decodedPayments = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, childSerializers[2], decodedPayments);
                        seen |= 4;
                    } else {
                        if (index != 3) {
                            // Any index above 3 is rejected rather than skipped.
                            throw new UnknownFieldException(index);
                        }
                        decodedTotals = compositeDecoder.decodeSerializableElement(serialDescriptor, 3, Totals.TotalsSerializer.INSTANCE, decodedTotals);
                        seen |= 8;
                    }
                }
                payments = decodedPayments;
                totals = decodedTotals;
                seenMask = seen;
                header = decodedHeader;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Example: input without totals gives seen = 1 | 2 | 4 = 7; 7 & 15 is 7, not 15, so
            // the constructor throws because totals is missing.
            return new MoneyBackExtra(seenMask, (ExtraChequeHeader) header, (ExtraCalculatedItem) item, (List) payments, (Totals) totals, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index 2 reuses the shared list serializer, so this array, deserialize and write$Self
            // all use the same instance.
            return new KSerializer[]{ExtraChequeHeader.Serializer.INSTANCE, ExtraCalculatedItem.ExtraCalculatedItemSerializer.INSTANCE, MoneyBackExtra.access$get$childSerializers$cp()[2], Totals.TotalsSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, MoneyBackExtra value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Elements are written only between beginStructure and endStructure.
            MoneyBackExtra.write$Self(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    static {
        // Both static fields are assigned here, once, when the class is initialized.
        Companion = new Companion(null);
        // ArrayListSerializer wraps ExtraPayment.Serializer.INSTANCE, so payments is decoded as an
        // ArrayList of ExtraPayment; the null entries mark elements whose serializers are named
        // directly.
        $childSerializers = new KSerializer[]{null, null, new ArrayListSerializer(ExtraPayment.Serializer.INSTANCE), null};
    }

    /**
     * A public static accessor that lets the nested serializer read the private $childSerializers
     * array.
     */
    public static final KSerializer[] access$get$childSerializers$cp() {
        return $childSerializers;
    }

    // Each bit of seen marks a property that was present in the decoded input.
    public MoneyBackExtra(int seen, ExtraChequeHeader extraChequeHeader, ExtraCalculatedItem extraCalculatedItem, List list, Totals totals, SerializationConstructorMarker serializationConstructorMarker) {
        // 15 has all four bits set; as in Totals, only presence is checked and the values are
        // stored without null checks.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, MoneyBackExtraSerializer.INSTANCE.getDescriptor());
        }
        this.header = extraChequeHeader;
        this.item = extraCalculatedItem;
        this.payments = list;
        this.totals = totals;
    }

    /**
     * Writes all four elements in index order with no conditions; payments uses the same list
     * serializer as decoding.
     */
    public static final void write$Self(MoneyBackExtra self, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer<Object>[] childSerializers = $childSerializers;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, ExtraChequeHeader.Serializer.INSTANCE, self.header);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, ExtraCalculatedItem.ExtraCalculatedItemSerializer.INSTANCE, self.item);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, childSerializers[2], self.payments);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, Totals.TotalsSerializer.INSTANCE, self.totals);
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof MoneyBackExtra)) {
            return false;
        }
        MoneyBackExtra moneyBackExtra = (MoneyBackExtra) that;
        if (!Intrinsics.areEqual(this.header, moneyBackExtra.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.item, moneyBackExtra.item)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payments, moneyBackExtra.payments)) {
            return false;
        }
        return Intrinsics.areEqual(this.totals, moneyBackExtra.totals);
    }

    @Override
    public int hashCode() {
        // Combines the four properties' hash codes with the multiplier 31, in the same order that
        // equals compares them.
        return (((((this.header.hashCode() * 31) + this.item.hashCode()) * 31) + this.payments.hashCode()) * 31) + this.totals.hashCode();
    }

    @Override
    public String toString() {
        return "MoneyBackExtra(header=" + this.header + ", item=" + this.item + ", payments=" + this.payments + ", totals=" + this.totals + ')';
    }

    /**
     * The constructor for ordinary code; it throws if any argument is null.
     */
    public MoneyBackExtra(ExtraChequeHeader header, ExtraCalculatedItem item, List<ExtraPayment> payments, Totals totals) {
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(payments, "payments");
        Intrinsics.checkNotNullParameter(totals, "totals");
        this.header = header;
        this.item = item;
        this.payments = payments;
        this.totals = totals;
    }
}
