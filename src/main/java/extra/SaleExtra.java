/*
 * Holds the extra data of a sale (change, a cheque header, item and payment lists, subtotals with
 * per-rate taxes, and totals) as immutable value objects, with hand-written kotlinx.serialization
 * serializers for each level. Encoding goes serialize → beginStructure → the class's static
 * writeSelf → endStructure, and each nested object is written by its own serializer singleton.
 * Decoding reads elements either in fixed order or by index, records each element it sees as one
 * bit in a mask, and passes that mask to a marker constructor that throws when any required
 * element is absent. Element indices in writeSelf, in deserialize, in childSerializers and in the
 * descriptor's addElement calls must stay in the same order.
 */
package extra;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import java.util.List;

import app.serial.DecimalSerializer;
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
import kotlinx.serialization.internal.StringSerializer;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;

/**
 * Six required elements, all non-null when built through the public constructor; the Companion
 * hands out the single SaleExtraSerializer instance used for both directions.
 */
@Serializable
public final class SaleExtra {

    /** COMPANION **/
    public static final SaleExtraCompanion Companion = new SaleExtraCompanion(null);

    /** PROPERTIES **/
    private final BigDecimal change;
    /**
     * Fields are final and set once in either constructor, so an instance never changes after
     * construction.
     */
    private final ExtraChequeHeader header;
    private final List<ExtraCalculatedItem> items;
    private final List<ExtraPayment> payments;
    private final SubTotals subTotals;
    private final Totals totals;

    /** CONSTRUCTORS **/
    /**
     * Used by the generated serializer; fails when one of the six fields was not decoded.
     */
    public SaleExtra(int seen,
                     @Serializable(with = DecimalSerializer.class) BigDecimal change,
                     ExtraChequeHeader header,
                     List items,
                     List payments,
                     SubTotals subTotals,
                     Totals totals,
                     SerializationConstructorMarker serializationConstructorMarker) {
        // Each decoded element sets one bit (change 1, header 2, items 4, payments 8, subTotals
        // 16, totals 32), and all six together give 63. If totals is absent the mask is 31, and 31
        // & 63 = 31 is not 63, so the library throws a missing-field exception naming the absent
        // element before any field is stored.
        if (63 != (seen & 0x3f)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, SaleExtraSerializer.instance.getDescriptor());
        }
        // Reached only when every bit is set; the values are stored as decoded, without the null
        // checks the public constructor makes.
        this.change = change;
        this.header = header;
        this.items = items;
        this.payments = payments;
        this.subTotals = subTotals;
        this.totals = totals;
    }

    /**
     * Constructor for application code; every argument is required and checked before any field is
     * set.
     */
    public SaleExtra(BigDecimal change,
                     ExtraChequeHeader header,
                     List<ExtraCalculatedItem> items,
                     List<ExtraPayment> payments,
                     SubTotals subTotals,
                     Totals totals) {
        super();
        // Each check throws at once, naming the parameter, so a half-built object with a null
        // field is never returned and hashCode can call each field's hashCode without a null
        // guard.
        Intrinsics.checkNotNullParameter(change, "change");
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(payments, "payments");
        Intrinsics.checkNotNullParameter(subTotals, "subTotals");
        Intrinsics.checkNotNullParameter(totals, "totals");
        this.change = change;
        this.header = header;
        this.items = items;
        this.payments = payments;
        this.subTotals = subTotals;
        this.totals = totals;
    }

    /**
     * SERIALIZATION
     */
    private static final KSerializer[] $childSerializers = new KSerializer[]{
            null,
            null,
            new ArrayListSerializer<>(ExtraCalculatedItem.ExtraCalculatedItemSerializer.instance),
            new ArrayListSerializer<>(ExtraPayment.Serializer.INSTANCE),
            null,
            null
    };

    /**
     * Returns the shared static array itself; slots 0, 1, 4 and 5 are null because those elements
     * are written with their serializers named directly.
     */
    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * SAVING
     */
    public static final void writeSelf(SaleExtra self,
                                             CompositeEncoder output,
                                             SerialDescriptor serialDesc) {
        // Index 0 to 5 must match the descriptor's addElement order; change is written with
        // DecimalSerializer rather than a serializer found from the type.
        output.encodeSerializableElement(serialDesc, 0, DecimalSerializer.INSTANCE, self.change);
        output.encodeSerializableElement(serialDesc, 1, ExtraChequeHeader.Serializer.INSTANCE, self.header);
        // Items and payments are lists, so they use the ArrayListSerializer wrappers held at the
        // same indices in $childSerializers.
        output.encodeSerializableElement(serialDesc, 2, $childSerializers[2], self.items);
        output.encodeSerializableElement(serialDesc, 3, $childSerializers[3], self.payments);
        output.encodeSerializableElement(serialDesc, 4, SubTotals.SubTotalsSerializer.instance, self.subTotals);
        output.encodeSerializableElement(serialDesc,5, Totals.TotalsSerializer.instance, self.totals);
    }

    /** ALL OTHER **/

    @Override
    public boolean equals(Object other) {
        // Reference equality short-cuts the field-by-field comparison.
        if (this == other) return true;
        if (!(other instanceof SaleExtra)) return false;
        SaleExtra that = (SaleExtra) other;
        // Intrinsics.areEqual is null-safe and falls back to equals, so a SaleExtra built by the
        // serializer with a null field still compares without throwing; all six fields must match.
        if (!Intrinsics.areEqual(change, that.change)) return false;
        if (!Intrinsics.areEqual(header, that.header)) return false;
        if (!Intrinsics.areEqual(items, that.items)) return false;
        else if (!Intrinsics.areEqual(payments, that.payments)) return false;
        else if (!Intrinsics.areEqual(subTotals, that.subTotals)) return false;
        else if (!Intrinsics.areEqual(totals, that.totals)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the six field hashes in the same order as equals with the factor 31, letting
        // int overflow wrap; fields that are equal give equal hashes, keeping the equals/hashCode
        // contract.
        int result = change.hashCode();
        result = result * 31 + header.hashCode();
        result = result * 31 + items.hashCode();
        result = result * 31 + payments.hashCode();
        result = result * 31 + subTotals.hashCode();
        result = result * 31 + totals.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Lists every field by its Kotlin name, not its serial name (subTotals, not sub_totals).
        return "SaleExtra(change=" +
                change +
                ", header=" + header + ", items=" + items + ", payments=" + payments + ", subTotals=" + subTotals + ", totals=" + totals + ")";
    }

    /**
     * COMPANION
     */
    public static final class SaleExtraCompanion {
        /**
         * Private constructor plus a public one taking an ignored marker; the static Companion
         * field passes null for it.
         */
        private SaleExtraCompanion() { }
        public SaleExtraCompanion(DefaultConstructorMarker marker) {
            this();
        }
        /**
         * Entry point for looking up the serializer of SaleExtra; it returns the same singleton
         * every time.
         */
        public final KSerializer<SaleExtra> serializer() {
            return SaleExtraSerializer.instance;
        }
    }

    /**
     * SERIALIZER
     */
    public static final class SaleExtraSerializer implements GeneratedSerializer<SaleExtra> {

        /**
         * INSTANCE
         */
        public static final SaleExtraSerializer instance = new SaleExtraSerializer();
        /**
         * Assigned once in the static block below, after instance exists, because static
         * initializers run in textual order.
         */
        private static final PluginGeneratedSerialDescriptor $serialDesc;
        /**
         * Private, so instance is the only SaleExtraSerializer.
         */
        private SaleExtraSerializer() { }

        /**
         * DESCRIPTOR
         */
        @Override
        public SerialDescriptor getDescriptor() {
            // The descriptor lists six non-optional elements and is shared by all encode and
            // decode calls.
            return $serialDesc;
        }

        /**
         * CHILD SERIALIZERS
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // SaleExtra has no type parameters, so the interface's default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in descriptor order; the two list slots reuse the
            // wrappers from $childSerializers so the same instances serve writing and reading.
            return new KSerializer[]{
                    DecimalSerializer.INSTANCE,
                    ExtraChequeHeader.Serializer.INSTANCE,
                    $childSerializers[2],
                    $childSerializers[3],
                    SubTotals.SubTotalsSerializer.instance,
                    Totals.TotalsSerializer.instance
            };
        }

        /**
         * DESERIALIZING FROM DECODER
         */
        @Override
        public SaleExtra deserialize(Decoder decoder1) {
            // The parameter name checked is "decoder", matching the interface signature, although
            // the local is decoder1.
            Intrinsics.checkNotNullParameter(decoder1, "decoder");
            SerialDescriptor serialDesc = $serialDesc;
            // Opens the nested structure; endStructure below must be called with the same
            // descriptor after all elements are read.
            CompositeDecoder decoder = decoder1.beginStructure(serialDesc);
            KSerializer[] serializers = $childSerializers;
            // Only change is set before the branch; the other five are assigned in both branches,
            // which Java needs before the constructor call.
            Object change = null;
            Object header;
            Object items;
            Object payments;
            Object subTotals;
            Object totals;
            int index;
            // When the format promises elements in descriptor order with none missing, they are
            // read straight through without asking for indices.
            if (decoder.decodeSequentially()) {
                change = decoder.decodeSerializableElement(serialDesc, 0, DecimalSerializer.INSTANCE, null);
                header = decoder.decodeSerializableElement(serialDesc, 1, ExtraChequeHeader.Serializer.INSTANCE, null);
                items = decoder.decodeSerializableElement(serialDesc, 2, serializers[2], null);
                payments = decoder.decodeSerializableElement(serialDesc, 3, serializers[3], null);
                subTotals = decoder.decodeSerializableElement(serialDesc, 4, SubTotals.SubTotalsSerializer.instance, null);
                totals = decoder.decodeSerializableElement(serialDesc, 5, Totals.TotalsSerializer.instance, null);
                // All six bits set (1+2+4+8+16+32), since the sequential path read every element.
                index = 63;
            } else {
                header = null;
                items = null;
                payments = null;
                subTotals = null;
                totals = null;
                index = 0;
                // Loops until the decoder reports that the structure has no more elements.
                int process = 1;
                while (process != 0) {
                    int decodeElementIndex = decoder.decodeElementIndex(serialDesc);
                    switch (decodeElementIndex) {
                        // -1 is the decoder's signal that the structure is done; continue then
                        // re-tests the loop condition and exits.
                        case -1:
                            process = 0;
                            continue;
                        case 0:
                            // The value decoded so far is passed as the previous value, so if the
                            // same element appears twice the serializer receives what was read
                            // before.
                            change = decoder.decodeSerializableElement(serialDesc, 0, DecimalSerializer.INSTANCE, change);
                            // Marks change as seen; the bits are ORed, so reading an element twice
                            // leaves the mask unchanged.
                            index |= 1;
                            continue;
                        case 1:
                            header = decoder.decodeSerializableElement(serialDesc, 1, ExtraChequeHeader.Serializer.INSTANCE, header);
                            index |= 2;
                            continue;
                        case 2:
                            items = decoder.decodeSerializableElement(serialDesc, 2, serializers[2], items);
                            index |= 4;
                            continue;
                        case 3:
                            payments = decoder.decodeSerializableElement(serialDesc, 3, serializers[3], payments);
                            index |= 8;
                            continue;
                        case 4:
                            subTotals = decoder.decodeSerializableElement(serialDesc, 4, SubTotals.SubTotalsSerializer.instance, subTotals);
                            index |= 16;
                            continue;
                        case 5:
                            totals = decoder.decodeSerializableElement(serialDesc, 5, Totals.TotalsSerializer.instance, totals);
                            index |= 32;
                            continue;
                        // Any index other than -1 through 5 aborts decoding; no partial object is
                        // built.
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // Closes the structure before the object is built, so a missing-field failure comes
            // after the input for this structure is consumed.
            decoder.endStructure(serialDesc);
            // The constructor checks the mask and throws if any bit is missing; the casts follow
            // from the serializer used at each index.
            SaleExtra result = new SaleExtra(index, (BigDecimal)change, (ExtraChequeHeader)header, (List)items, (List)payments, (SubTotals)subTotals, (Totals)totals, null);
            return result;
        }

        /**
         * SERIALIZING TO ENCODER
         */
        @Override
        public void serialize(Encoder encoder, SaleExtra value) {
            // Both arguments are checked before anything is written to the encoder.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = $serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // All element writing lives in writeSelf, which runs between beginStructure and
            // endStructure.
            writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        /**
         * INITIALIZING DESCRIPTOR
         */
        static {
            // The element count of 6 must equal the number of addElement calls below; instance is
            // already set because its field is initialized earlier in the class.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.extra.SaleExtra", instance, 6);

            // The second argument false marks each element as non-optional, which agrees with the
            // full mask that the constructor demands.
            serialDesc.addElement("change", false);
            serialDesc.addElement("header", false);
            serialDesc.addElement("items", false);
            serialDesc.addElement("payments", false);
            // The serial name is snake_case while the field is subTotals; input must use
            // sub_totals.
            serialDesc.addElement("sub_totals", false);
            serialDesc.addElement("totals", false);
            $serialDesc = serialDesc;
        }
    }

    /**
     * SubTotal
     */
    @Serializable
    public static final class SubTotals {

        /** COMPANION **/
        public static final SubTotalsCompanion Companion = new SubTotalsCompanion(null);

        /**
         * SERIALIZATION
         */
        private static final KSerializer[] $childSerializers = new KSerializer[]{
                null,
                null,
                new ArrayListSerializer<>(SaleExtra.SubTotals.Tax.TaxSerializer.instance)
        };

        /** PROPERTIES **/
        private final BigDecimal chequeDiscount;
        /**
         * Like chequeDiscount, written and read with DecimalSerializer.
         */
        private final BigDecimal sum;
        /**
         * Serialized through the ArrayListSerializer at index 2 of this class's $childSerializers,
         * which wraps the Tax serializer.
         */
        private final List<Tax> taxes;

        /** CONSTRUCTOR **/
        /**
         * Used by the generated serializer; fails when one of the three fields was not decoded.
         */
        public SubTotals(int seen,
                         @Serializable(with = DecimalSerializer.class) BigDecimal chequeDiscount,
                         @Serializable(with = DecimalSerializer.class) BigDecimal sum,
                         List taxes,
                         SerializationConstructorMarker serializationConstructorMarker) {
            // Bits 1 (chequeDiscount), 2 (sum) and 4 (taxes) must all be set, giving 7; a decode
            // that saw only sum gives 2 & 7 = 2 and throws.
            if (7 != (seen & 7)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 7, SubTotalsSerializer.instance.getDescriptor());
            }
            this.chequeDiscount = chequeDiscount;
            this.sum = sum;
            this.taxes = taxes;
        }

        /**
         * All three arguments are required and checked before assignment.
         */
        public SubTotals(BigDecimal chequeDiscount,
                         BigDecimal sum,
                         List<Tax> taxes) {
            super();
            Intrinsics.checkNotNullParameter(chequeDiscount, "chequeDiscount");
            Intrinsics.checkNotNullParameter(sum, "sum");
            Intrinsics.checkNotNullParameter(taxes, "taxes");
            this.chequeDiscount = chequeDiscount;
            this.sum = sum;
            this.taxes = taxes;
        }

        /**
         * Returns this class's own static array, not the one in SaleExtra; only slot 2 is filled.
         */
        public static final KSerializer[] getChildSerializers() {
            return $childSerializers;
        }

        /**
         * SAVING
         */
        public static final void writeSelf(SubTotals self,
                                                 CompositeEncoder output,
                                                 SerialDescriptor serialDesc) {
            // Indices 0 to 2 match the descriptor: cheque_discount, sum, taxes.
            output.encodeSerializableElement(serialDesc, 0, DecimalSerializer.INSTANCE, self.chequeDiscount);
            output.encodeSerializableElement(serialDesc, 1, DecimalSerializer.INSTANCE, self.sum);
            output.encodeSerializableElement(serialDesc, 2, $childSerializers[2], self.taxes);
        }

        /** ALL OTHER **/

        @Override
        public boolean equals(Object other) {
            // Equal only when chequeDiscount, sum and taxes all match under null-safe comparison.
            if (this == other) return true;
            if (!(other instanceof SubTotals)) return false;
            SubTotals that = (SubTotals) other;
            if (!Intrinsics.areEqual(this.chequeDiscount, that.chequeDiscount)) return false;
            if (!Intrinsics.areEqual(this.sum, that.sum)) return false;
            else if (!Intrinsics.areEqual(this.taxes, that.taxes)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same three fields as equals, in the same order, with factor 31.
            int result = this.chequeDiscount.hashCode();
            result = result * 31 + this.sum.hashCode();
            result = result * 31 + this.taxes.hashCode();
            return result;
        }

        @Override
        public String toString() {
            // Uses Kotlin field names, so cheque_discount appears as chequeDiscount.
            return "SubTotals(chequeDiscount=" + this.chequeDiscount +
                    ", sum=" + this.sum + ", taxes=" + this.taxes + ")";
        }

        /**
         * COMPANION
         */
        public static final class SubTotalsCompanion {
            /**
             * The marker constructor only delegates to the private one; the static Companion field
             * supplies null.
             */
            private SubTotalsCompanion() { }
            public SubTotalsCompanion(DefaultConstructorMarker marker) {
                this();
            }
            /**
             * Always returns the single SubTotalsSerializer instance.
             */
            public final KSerializer<SubTotals> serializer() {
                return SubTotalsSerializer.instance;
            }
        }

        /**
         * SERIALIZER
         */
        public static final class SubTotalsSerializer implements GeneratedSerializer<SubTotals> {

            /**
             * INSTANCE
             */
            public static final SubTotalsSerializer instance = new SubTotalsSerializer();
            /**
             * Set once in the static block after instance is created.
             */
            private static final PluginGeneratedSerialDescriptor $serialDesc;
            /**
             * Private, keeping instance the only one.
             */
            private SubTotalsSerializer() { }

            /**
             * DESCRIPTOR
             */
            @Override
            public SerialDescriptor getDescriptor() {
                // Three required elements, shared by every call.
                return $serialDesc;
            }

            /**
             * CHILD SERIALIZERS
             */
            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                // SubTotals has no type parameters, so the interface default applies.
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }
            @Override
            public KSerializer<?>[] childSerializers() {
                // Two DecimalSerializer slots for the two amounts, then the list wrapper for
                // taxes, in descriptor order.
                return new KSerializer[]{
                        DecimalSerializer.INSTANCE,
                        DecimalSerializer.INSTANCE,
                        $childSerializers[2]
                };
            }

            /**
             * DESERIALIZING FROM DECODER
             */
            @Override
            public SubTotals deserialize(Decoder decoder1) {
                // Same two-path decoding as SaleExtra, over three elements.
                Intrinsics.checkNotNullParameter(decoder1, "decoder");
                SerialDescriptor serialDesc = $serialDesc;
                CompositeDecoder decoder = decoder1.beginStructure(serialDesc);
                KSerializer[] serializers = $childSerializers;
                Object taxes;
                Object sum;
                Object chequeDiscount;
                int index;
                // Sequential path: all three elements are read in order and the mask is set to
                // full.
                if (decoder.decodeSequentially()) {
                    chequeDiscount = decoder.decodeSerializableElement(serialDesc, 0, DecimalSerializer.INSTANCE, null);
                    sum = decoder.decodeSerializableElement(serialDesc, 1, DecimalSerializer.INSTANCE, null);
                    taxes = decoder.decodeSerializableElement(serialDesc, 2, serializers[2], null);
                    // 1 + 2 + 4 = 7, every element read.
                    index = 7;
                } else {
                    chequeDiscount = null;
                    sum = null;
                    taxes = null;
                    index = 0;
                    int process = 1;
                    while (process != 0) {
                        // Indices 0 to 2 each set one bit; -1 ends the loop.
                        int decodeElementIndex = decoder.decodeElementIndex(serialDesc);
                        switch(decodeElementIndex) {
                            case -1:
                                process = 0;
                                continue;
                            case 0:
                                chequeDiscount = decoder.decodeSerializableElement(serialDesc, 0, DecimalSerializer.INSTANCE, chequeDiscount);
                                index |= 1;
                                continue;
                            case 1:
                                sum = decoder.decodeSerializableElement(serialDesc, 1, DecimalSerializer.INSTANCE, sum);
                                index |= 2;
                                continue;
                            case 2:
                                taxes = decoder.decodeSerializableElement(serialDesc, 2, serializers[2], taxes);
                                index |= 4;
                                continue;
                            // An index above 2 means an element this descriptor does not define,
                            // and decoding stops.
                            default:
                                throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                }
                decoder.endStructure(serialDesc);
                // The constructor rejects any mask missing one of the three bits.
                SubTotals result = new SubTotals(index, (BigDecimal)chequeDiscount, (BigDecimal)sum, (List)taxes, null);
                return result;
            }

            /**
             * SERIALIZING TO ENCODER
             */
            @Override
            public void serialize(Encoder encoder, SubTotals value) {
                // Both arguments must be non-null.
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDesc = $serialDesc;
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                writeSelf(value, output, serialDesc);
                output.endStructure(serialDesc);
            }

            /**
             * INITIALIZING DESCRIPTOR
             */
            static {
                // Count 3 matches the three addElement calls.
                PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.extra.SaleExtra.SubTotals", instance, 3);
                // Wire name is cheque_discount for the chequeDiscount field.
                serialDesc.addElement("cheque_discount", false);
                serialDesc.addElement("sum", false);
                serialDesc.addElement("taxes", false);
                $serialDesc = serialDesc;
            }
        }

        /**
         * Tax
         */
        @Serializable
        public static final class Tax {

            /** COMPANION **/
            public static final TaxCompanion Companion = new TaxCompanion(null);

            /** PROPERTIES **/
            private final BigDecimal sum;
            /**
             * Kept as a String, not a number, and written with encodeStringElement rather than a
             * serializer.
             */
            private final String taxRate;

            /** CONSTRUCTOR **/
            /**
             * Used by the generated serializer; fails when one of the two fields was not decoded.
             */
            public Tax(int seen,
                       @Serializable(with = DecimalSerializer.class) BigDecimal sum,
                       String taxRate,
                       SerializationConstructorMarker serializationConstructorMarker) {
                // Bits 1 (sum) and 2 (taxRate) make 3; a decode that saw only taxRate gives 2 & 3
                // = 2 and throws.
                if (3 != (seen & 3)) {
                    PluginExceptionsKt.throwMissingFieldException(seen, 3, TaxSerializer.instance.getDescriptor());
                }
                this.sum = sum;
                this.taxRate = taxRate;
            }

            /**
             * Both arguments are required and checked before assignment.
             */
            public Tax(BigDecimal sum,
                       String taxRate) {
                super();
                Intrinsics.checkNotNullParameter(sum, "sum");
                Intrinsics.checkNotNullParameter(taxRate, "taxRate");
                this.sum = sum;
                this.taxRate = taxRate;
            }

            /**
             * SAVING
             */
            public static final void writeSelf(Tax self,
                                               CompositeEncoder output,
                                               SerialDescriptor serialDesc) {
                // sum goes through DecimalSerializer at index 0.
                output.encodeSerializableElement(serialDesc, 0, DecimalSerializer.INSTANCE, self.sum);
                // taxRate is a primitive string element at index 1, so no serializer object is
                // passed.
                output.encodeStringElement(serialDesc, 1, self.taxRate);
            }

            /** ALL OTHER **/

            @Override
            public boolean equals(Object other) {
                // Equal only when both sum and taxRate match.
                if (this == other) return true;
                if (!(other instanceof Tax)) return false;
                Tax that = (Tax)other;
                if (!Intrinsics.areEqual(this.sum, that.sum)) return false;
                else if (!Intrinsics.areEqual(this.taxRate, that.taxRate)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                // Combines sum and taxRate hashes with factor 31, the same fields as equals.
                int result = this.sum.hashCode();
                result = result * 31 + this.taxRate.hashCode();
                return result;
            }

            @Override
            public String toString() {
                // Shows the Kotlin field name taxRate, not tax_rate.
                return "Tax(sum=" + this.sum + ", taxRate=" + this.taxRate + ")";
            }

            /**
             * COMPANION
             */
            public static final class TaxCompanion {
                /**
                 * The marker constructor only delegates; the static Companion field passes null.
                 */
                private TaxCompanion() { }
                public TaxCompanion(DefaultConstructorMarker marker) {
                    this();
                }
                /**
                 * Always returns the single TaxSerializer.
                 */
                public final KSerializer<Tax> serializer() {
                    return TaxSerializer.instance;
                }
            }

            /**
             * SERIALIZER
             */
            public static final class TaxSerializer implements GeneratedSerializer<Tax> {

                /**
                 * INSTANCE
                 */
                public static final TaxSerializer instance = new TaxSerializer();
                /**
                 * Assigned once in the static block below.
                 */
                private static final PluginGeneratedSerialDescriptor $serialDesc;
                /**
                 * Private, so instance is the only TaxSerializer.
                 */
                private TaxSerializer() { }

                /**
                 * DESCRIPTOR
                 */
                @Override
                public SerialDescriptor getDescriptor() {
                    // Two required elements: sum and tax_rate.
                    return $serialDesc;
                }

                /**
                 * CHILD SERIALIZERS
                 */
                @Override
                public KSerializer<?>[] typeParametersSerializers() {
                    // Tax has no type parameters.
                    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
                }
                @Override
                public KSerializer<?>[] childSerializers() {
                    // StringSerializer stands for taxRate here, although writing and reading use
                    // the string element calls directly.
                    return new KSerializer[]{
                            DecimalSerializer.INSTANCE,
                            StringSerializer.INSTANCE
                    };
                }

                /**
                 * DESERIALIZING FROM DECODER
                 */
                @Override
                public Tax deserialize(Decoder decoder1) {
                    // Same two-path decoding as the other classes, with the branches in opposite
                    // order.
                    Intrinsics.checkNotNullParameter(decoder1, "decoder");
                    SerialDescriptor serialDesc = $serialDesc;
                    CompositeDecoder decoder = decoder1.beginStructure(serialDesc);
                    Object sum;
                    String taxRate;
                    int index;
                    // Index-driven path, taken when the format cannot promise ordered, complete
                    // input.
                    if (!decoder.decodeSequentially()) {
                        sum = null;
                        taxRate = null;
                        index = 0;
                        int process = 1;
                        while (process != 0) {
                            int decodeElementIndex = decoder.decodeElementIndex(serialDesc);
                            // -1 ends the loop; any index after 1 falls through to the throw
                            // below.
                            if (decodeElementIndex == -1) {
                                process = 0;
                            } else if (decodeElementIndex == 0) {
                                sum = decoder.decodeSerializableElement(serialDesc, 0, DecimalSerializer.INSTANCE, sum);
                                index |= 1;
                            } else {
                                // Only indices 0 and 1 are defined; anything else aborts decoding.
                                if (decodeElementIndex != 1) {
                                    throw new UnknownFieldException(decodeElementIndex);
                                }

                                // A string element is read without a previous value, so a repeated
                                // tax_rate simply replaces the earlier one.
                                taxRate = decoder.decodeStringElement(serialDesc, 1);
                                index |= 2;
                            }
                        }
                    } else {
                        // Sequential path: sum, then tax_rate, with both bits set.
                        sum = decoder.decodeSerializableElement(serialDesc, 0, DecimalSerializer.INSTANCE, null);
                        taxRate = decoder.decodeStringElement(serialDesc, 1);
                        index = 3;
                    }

                    decoder.endStructure(serialDesc);
                    // The constructor throws if either bit is missing from the mask.
                    Tax result = new Tax(index, (BigDecimal)sum, taxRate, null);
                    return result;
                }

                /**
                 * SERIALIZING TO ENCODER
                 */
                @Override
                public void serialize(Encoder encoder, Tax value) {
                    // Both arguments must be non-null.
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(value, "value");
                    SerialDescriptor serialDesc = $serialDesc;
                    CompositeEncoder output = encoder.beginStructure(serialDesc);
                    writeSelf(value, output, serialDesc);
                    output.endStructure(serialDesc);
                }

                /**
                 * INITIALIZING DESCRIPTOR
                 */
                static {
                    // Count 2 matches the two elements added below.
                    PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.extra.SaleExtra.SubTotals.Tax", instance, 2);
                    serialDesc.addElement("sum", false);
                    // Wire name is tax_rate for the taxRate field.
                    serialDesc.addElement("tax_rate", false);
                    $serialDesc = serialDesc;
                }
            }
        }

    }

    /**
     * Totals
     */
    @Serializable
    public static final class Totals {

        /** COMPANION **/
        public static final TotalsCompanion Companion = new TotalsCompanion(null);

        /** PROPERTIES **/
        private final BigDecimal discount;
        /**
         * Both amounts are written and read with DecimalSerializer.
         */
        private final BigDecimal sum;

        /** CONSTRUCTOR **/
        /**
         * Used by the generated serializer; fails when one of the two fields was not decoded.
         */
        public Totals(int seen,
                      @Serializable(with = DecimalSerializer.class) BigDecimal discount,
                      @Serializable(with = DecimalSerializer.class) BigDecimal sum,
                      SerializationConstructorMarker serializationConstructorMarker) {
            // Bits 1 (discount) and 2 (sum) make 3; a decode that saw only discount gives 1 & 3 =
            // 1 and throws.
            if (3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, TotalsSerializer.instance.getDescriptor());
            }
            this.discount = discount;
            this.sum = sum;
        }

        /**
         * Both arguments are required and checked before assignment.
         */
        public Totals(BigDecimal discount,
                      BigDecimal sum) {
            super();
            Intrinsics.checkNotNullParameter(discount, "discount");
            Intrinsics.checkNotNullParameter(sum, "sum");
            this.discount = discount;
            this.sum = sum;
        }

        /**
         * SAVING
         */
        public static final void writeSelf(Totals self,
                                                 CompositeEncoder output,
                                                 SerialDescriptor serialDesc) {
            // discount is index 0 and sum index 1, the order the descriptor uses.
            output.encodeSerializableElement(serialDesc, 0, DecimalSerializer.INSTANCE, self.discount);
            output.encodeSerializableElement(serialDesc, 1, DecimalSerializer.INSTANCE, self.sum);
        }

        /** ALL OTHER **/

        @Override
        public boolean equals(Object other) {
            // Equal only when discount and sum both match.
            if (this == other) return true;
            if (!(other instanceof Totals)) return false;
            Totals that = (Totals)other;
            if (!Intrinsics.areEqual(this.discount, that.discount)) return false;
            else if (!Intrinsics.areEqual(this.sum, that.sum)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Same fields as equals, combined with factor 31.
            int result = this.discount.hashCode();
            result = result * 31 + this.sum.hashCode();
            return result;
        }

        @Override
        public String toString() {
            // Lists both amounts by field name.
            return "Totals(discount=" + this.discount + ", sum=" + this.sum + ")";
        }

        /**
         * COMPANION
         */
        public static final class TotalsCompanion {
            /**
             * The marker constructor only delegates; the static Companion field passes null.
             */
            private TotalsCompanion() { }
            public TotalsCompanion(DefaultConstructorMarker marker) {
                this();
            }
            /**
             * Always returns the single TotalsSerializer.
             */
            public final KSerializer<Totals> serializer() {
                return TotalsSerializer.instance;
            }
        }

        /**
         * SERIALIZER
         */
        public static final class TotalsSerializer implements GeneratedSerializer<Totals> {

            /**
             * INSTANCE
             */
            public static final TotalsSerializer instance = new TotalsSerializer();
            /**
             * Assigned once in the static block after instance exists.
             */
            private static final PluginGeneratedSerialDescriptor $serialDesc;
            /**
             * Private, keeping instance the only one.
             */
            private TotalsSerializer() { }

            /**
             * DESCRIPTOR
             */
            @Override
            public SerialDescriptor getDescriptor() {
                // Two required elements, discount and sum.
                return $serialDesc;
            }

            /**
             * CHILD SERIALIZERS
             */
            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                // Totals has no type parameters.
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }
            @Override
            public KSerializer<?>[] childSerializers() {
                // Two DecimalSerializer slots in descriptor order: discount, then sum.
                return new KSerializer[]{
                        DecimalSerializer.INSTANCE,
                        DecimalSerializer.INSTANCE
                };
            }

            /**
             * DESERIALIZING FROM DECODER
             */
            @Override
            public Totals deserialize(Decoder decoder1) {
                // Same two-path decoding as Tax, over two decimal elements.
                Intrinsics.checkNotNullParameter(decoder1, "decoder");
                SerialDescriptor serialDesc = $serialDesc;
                CompositeDecoder decoder = decoder1.beginStructure(serialDesc);
                Object sum;
                Object discount;
                int index;
                // Index-driven path, used when the format does not promise ordered, complete
                // input.
                if (!decoder.decodeSequentially()) {
                    sum = null;
                    discount = null;
                    index = 0;
                    int process = 1;
                    while (process != 0) {
                        int decodeElementIndex = decoder.decodeElementIndex(serialDesc);
                        // -1 ends the loop; any index after 1 falls through to the throw below.
                        if (decodeElementIndex == -1) {
                            process = 0;
                        } else if (decodeElementIndex == 0) {
                            // Index 0 is discount, not sum, even though sum is declared first
                            // among the locals.
                            discount = decoder.decodeSerializableElement(serialDesc, 0, DecimalSerializer.INSTANCE, discount);
                            index |= 1;
                        } else {
                            // Only indices 0 and 1 are defined for Totals.
                            if (decodeElementIndex != 1) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }

                            // Passes the earlier value, if any, to the serializer when sum
                            // repeats.
                            sum = decoder.decodeSerializableElement(serialDesc, 1, DecimalSerializer.INSTANCE, sum);
                            index |= 2;
                        }
                    }
                } else {
                    // Sequential path reads discount then sum, the descriptor order.
                    discount = decoder.decodeSerializableElement(serialDesc, 0, DecimalSerializer.INSTANCE, null);
                    sum = decoder.decodeSerializableElement(serialDesc, 1, DecimalSerializer.INSTANCE, null);
                    index = 3;
                }

                decoder.endStructure(serialDesc);
                // The constructor throws if either bit is missing.
                Totals result = new Totals(index, (BigDecimal)discount, (BigDecimal)sum, null);
                return result;
            }

            /**
             * SERIALIZING TO ENCODER
             */
            @Override
            public void serialize(Encoder encoder, Totals value) {
                // Both arguments must be non-null.
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDesc = $serialDesc;
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                writeSelf(value, output, serialDesc);
                output.endStructure(serialDesc);
            }

            /**
             * INITIALIZING DESCRIPTOR
             */
            static {
                // Count 2 matches the two addElement calls; both elements are non-optional.
                PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.extra.SaleExtra.Totals", instance, 2);
                serialDesc.addElement("discount", false);
                serialDesc.addElement("sum", false);
                $serialDesc = serialDesc;
            }
        }

    }
}
