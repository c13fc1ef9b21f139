/*
 * Holds one item line and its computed money figures as immutable values that
 * kotlinx.serialization can encode and decode. ExtraCalculatedItem pairs an Item with a
 * CalculatedValues, and an Item may carry an AltaviaCommodity. Each of the four types has a
 * singleton serializer whose descriptor lists element names in index order. Each also has a static
 * write that encodes fields by those same indexes, and a decode path that records every field it
 * reads as a bit in a mask. That mask goes to a constructor that throws when a required bit is
 * missing. The outer serializer delegates to the Item and CalculatedValues serializers, and Item
 * delegates its commodity to the AltaviaCommodity serializer.
 */
package extra;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import app.serial.DecimalSerializer;
import app.serial.DecimalStringSerializer;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import network.dto.common.ProductId;

@Serializable
public final class ExtraCalculatedItem {
    /**
     * Shared companion whose serializer() hands out ExtraCalculatedItemSerializer.instance.
     * Passing null for the marker is harmless, since that constructor only forwards to the private
     * no-argument one.
     */
    public static final ExtraCalculatedItemCompanion Companion = new ExtraCalculatedItemCompanion(null);
    /**
     * Never null when built through the public constructor. The decoding constructor guards it
     * only through the presence mask, not by a null check.
     */
    private final Item item;
    private final CalculatedValues values;

    /**
     * Decoding entry point. Bit 1 stands for item and bit 2 for values. For example, a stream that
     * held only item gives seen 1, and 1 & 3 = 1, which is not 3, so construction throws. Bits
     * above 3 are masked away and ignored. The marker argument is never read; it only keeps this
     * signature apart from the public constructor.
     */
    public ExtraCalculatedItem(int seen, Item item, CalculatedValues values, SerializationConstructorMarker serializationConstructorMarker) {
        // each set bit marks a decoded field; all of them are required
        if (3 != (seen & 3)) {
            // Throws a missing-field exception built from the mask and the descriptor, so the
            // fields are never assigned on that path.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ExtraCalculatedItemSerializer.instance.getDescriptor());
        }
        this.item = item;
        this.values = values;
    }

    /**
     * Public constructor for code that builds values directly. Each check throws, naming the
     * parameter, if the argument is null.
     */
    public ExtraCalculatedItem(Item item, CalculatedValues values) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(values, "values");
        this.item = item;
        this.values = values;
    }

    /**
     * Writes the elements in index order, 0 then 1. These indexes must match the addElement order
     * in ExtraCalculatedItemSerializer, or decoding will place values in the wrong fields. The
     * caller must already have called beginStructure and must call endStructure afterwards, as
     * serialize does.
     */
    public static final void write(ExtraCalculatedItem self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, Item.ItemSerializer.instance, self.item);
        output.encodeSerializableElement(serialDesc, 1, CalculatedValues.CalculatedValuesSerializer.instance, self.values);
    }

    /**
     * Equal when both fields match under Intrinsics.areEqual, a null-safe equals, so two
     * separately decoded copies of the same data compare equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExtraCalculatedItem)) {
            return false;
        }
        ExtraCalculatedItem otherItem = (ExtraCalculatedItem) other;
        if (!Intrinsics.areEqual(this.item, otherItem.item)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.values, otherItem.values)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, with multiplier 31, so equal objects
        // always hash alike.
        return (this.item.hashCode() * 31) + this.values.hashCode();
    }

    @Override
    public String toString() {
        return "ExtraCalculatedItem(item=" + this.item + ", values=" + this.values + ")";
    }

    /**
     * Four required decimal amounts: discount, raw sum, sum and tax. Every one of them is encoded
     * and decoded with DecimalSerializer.
     */
    @Serializable
    public static final class CalculatedValues {
        public static final CalculatedValuesCompanion Companion = new CalculatedValuesCompanion(null);
        private final BigDecimal discount;
        private final BigDecimal rawSum;
        private final BigDecimal sum;
        private final BigDecimal tax;

        /**
         * Mask bits are discount 1, rawSum 2, sum 4 and tax 8, for a total of 15. A stream missing
         * tax yields 1 + 2 + 4 = 7, and 7 & 15 = 7, so the missing-field exception is thrown.
         */
        public CalculatedValues(int seen, @Serializable(with = DecimalSerializer.class) BigDecimal discount, @Serializable(with = DecimalSerializer.class) BigDecimal rawSum, @Serializable(with = DecimalSerializer.class) BigDecimal sum, @Serializable(with = DecimalSerializer.class) BigDecimal tax, SerializationConstructorMarker serializationConstructorMarker) {
            // each set bit marks a decoded field; all of them are required
            if (15 != (seen & 15)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 15, CalculatedValuesSerializer.instance.getDescriptor());
            }
            this.discount = discount;
            this.rawSum = rawSum;
            this.sum = sum;
            this.tax = tax;
        }

        /**
         * All four amounts must be non-null; the first null argument throws.
         */
        public CalculatedValues(BigDecimal discount, BigDecimal rawSum, BigDecimal sum, BigDecimal tax) {
            Intrinsics.checkNotNullParameter(discount, "discount");
            Intrinsics.checkNotNullParameter(rawSum, "rawSum");
            Intrinsics.checkNotNullParameter(sum, "sum");
            Intrinsics.checkNotNullParameter(tax, "tax");
            this.discount = discount;
            this.rawSum = rawSum;
            this.sum = sum;
            this.tax = tax;
        }

        /**
         * Reuses one DecimalSerializer for all four elements. The indexes 0 to 3 follow the
         * descriptor order, in which rawSum appears under the wire name raw_sum.
         */
        public static final void write(CalculatedValues self, CompositeEncoder output, SerialDescriptor serialDesc) {
            DecimalSerializer decimalSerializer = DecimalSerializer.INSTANCE;
            output.encodeSerializableElement(serialDesc, 0, decimalSerializer, self.discount);
            output.encodeSerializableElement(serialDesc, 1, decimalSerializer, self.rawSum);
            output.encodeSerializableElement(serialDesc, 2, decimalSerializer, self.sum);
            output.encodeSerializableElement(serialDesc, 3, decimalSerializer, self.tax);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CalculatedValues)) {
                return false;
            }
            CalculatedValues otherValues = (CalculatedValues) other;
            if (!Intrinsics.areEqual(this.discount, otherValues.discount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rawSum, otherValues.rawSum)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sum, otherValues.sum)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tax, otherValues.tax)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds discount, rawSum, sum and tax in that order, multiplying by 31 between steps,
            // over the same fields that equals checks.
            return (((((this.discount.hashCode() * 31) + this.rawSum.hashCode()) * 31) + this.sum.hashCode()) * 31) + this.tax.hashCode();
        }

        @Override
        public String toString() {
            return "CalculatedValues(discount=" + this.discount + ", rawSum=" + this.rawSum + ", sum=" + this.sum + ", tax=" + this.tax + ")";
        }

        /**
         * Singleton serializer; the private constructor below keeps instance as the only object.
         */
        public static final class CalculatedValuesSerializer implements GeneratedSerializer<CalculatedValues> {
            public static final CalculatedValuesSerializer instance;
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // The instance is created first because the descriptor constructor takes the
                // serializer itself as an argument.
                CalculatedValuesSerializer calculatedValuesSerializer = new CalculatedValuesSerializer();
                instance = calculatedValuesSerializer;
                // The element count of 4 must equal the number of addElement calls below. The
                // false flag marks each element as not optional.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.extra.ExtraCalculatedItem.CalculatedValues", calculatedValuesSerializer, 4);
                pluginGeneratedSerialDescriptor.addElement("discount", false);
                // The wire name raw_sum differs from the field name rawSum. Formats that match by
                // name will expect raw_sum.
                pluginGeneratedSerialDescriptor.addElement("raw_sum", false);
                pluginGeneratedSerialDescriptor.addElement("sum", false);
                pluginGeneratedSerialDescriptor.addElement("tax", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private CalculatedValuesSerializer() {
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * Uses the interface default, because CalculatedValues has no type parameters.
             */
            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            /**
             * Lists one serializer per element in index order. Formats can inspect this list; it
             * must stay in step with the descriptor and with write.
             */
            @Override
            public KSerializer<?>[] childSerializers() {
                KSerializer[] kSerializerArr = new KSerializer[4];
                DecimalSerializer decimalSerializer = DecimalSerializer.INSTANCE;
                kSerializerArr[0] = decimalSerializer;
                kSerializerArr[1] = decimalSerializer;
                kSerializerArr[2] = decimalSerializer;
                kSerializerArr[3] = decimalSerializer;
                return kSerializerArr;
            }

            /**
             * Reads a CalculatedValues in one of two ways. If the format decodes sequentially, it
             * reads elements 0 to 3 in order. Otherwise it loops over whatever element indexes the
             * input supplies. Either way the result goes through the mask-checking constructor, so
             * a partial object is never returned.
             */
            @Override
            public CalculatedValues deserialize(Decoder decoder) {
                int seenFields;
                Object discountValue;
                Object rawSumValue;
                Object sumValue;
                Object taxValue;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(serialDesc);
                // Sequential mode means the format promises every element in index order. In that
                // case all four are read directly and the mask is set to 15 without any tracking.
                if (input.decodeSequentially()) {
                    DecimalSerializer decimalSerializer = DecimalSerializer.INSTANCE;
                    discountValue = input.decodeSerializableElement(serialDesc, 0, decimalSerializer, null);
                    rawSumValue = input.decodeSerializableElement(serialDesc, 1, decimalSerializer, null);
                    sumValue = input.decodeSerializableElement(serialDesc, 2, decimalSerializer, null);
                    taxValue = input.decodeSerializableElement(serialDesc, 3, decimalSerializer, null);
                    seenFields = 15;
                } else {
                    rawSumValue = null;
                    sumValue = null;
                    taxValue = null;
                    discountValue = null;
                    int seenMask = 0;
                    boolean isCollectionSite = true;
                    // Keeps asking for the next element index until the decoder returns -1 for end
                    // of structure. Elements may arrive in any order.
                    while (isCollectionSite) {
                        int decodedIndex = input.decodeElementIndex(serialDesc);
                        if (decodedIndex == -1) {
                            isCollectionSite = false;
                        } else if (decodedIndex == 0) {
                            // The previous value is passed back as the old value. If an index
                            // repeats, the later read replaces the earlier one, and the bit stays
                            // set.
                            discountValue = input.decodeSerializableElement(serialDesc, 0, DecimalSerializer.INSTANCE, discountValue);
                            seenMask |= 1;
                        } else if (decodedIndex == 1) {
                            rawSumValue = input.decodeSerializableElement(serialDesc, 1, DecimalSerializer.INSTANCE, rawSumValue);
                            seenMask |= 2;
                        } else if (decodedIndex == 2) {
                            sumValue = input.decodeSerializableElement(serialDesc, 2, DecimalSerializer.INSTANCE, sumValue);
                            seenMask |= 4;
                        } else {
                            if (decodedIndex != 3) {
                                // Any index other than -1 or 0 to 3 stops decoding with
                                // UnknownFieldException.
                                throw new UnknownFieldException(decodedIndex);
                            }
                            taxValue = input.decodeSerializableElement(serialDesc, 3, DecimalSerializer.INSTANCE, taxValue);
                            seenMask |= 8;
                        }
                    }
                    // For example, if only sum and discount arrived, the mask is 4 | 1 = 5. That
                    // value passes to the constructor, which rejects it.
                    seenFields = seenMask;
                }
                // Closes the structure only after every element has been read, as the decoder
                // requires.
                input.endStructure(serialDesc);
                // The casts cannot fail on a missing field, because that slot still holds null.
                // The constructor throws on the mask before any field is used.
                return new CalculatedValues(seenFields, (BigDecimal) discountValue, (BigDecimal) rawSumValue, (BigDecimal) sumValue, (BigDecimal) taxValue, null);
            }

            @Override
            public void serialize(Encoder encoder, CalculatedValues value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                CalculatedValues.write(value, output, serialDesc);
                output.endStructure(serialDesc);
            }
        }

        /**
         * Gives callers CalculatedValues.Companion.serializer() as the way to reach the singleton
         * serializer.
         */
        public static final class CalculatedValuesCompanion {
            private CalculatedValuesCompanion() {
            }

            public CalculatedValuesCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer<CalculatedValues> serializer() {
                return CalculatedValuesSerializer.instance;
            }
        }
    }

    /**
     * A commodity reference with a numeric id, a required external id string and an optional
     * article. Its mask bits are id 1, externalId 2 and article 4.
     */
    @Serializable
    public static final class AltaviaCommodity {
        public static final AltaviaCommodityCompanion Companion = new AltaviaCommodityCompanion(null);
        private final long id;
        private final String externalId;
        private final String article;

        /**
         * The required mask is 7, so all three elements must be present in the input, even
         * article, which may still decode as null.
         */
        public AltaviaCommodity(int seen, long id, String externalId, String article, SerializationConstructorMarker serializationConstructorMarker) {
            // each set bit marks a decoded field; all of them are required
            if (7 != (seen & 7)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 7, AltaviaCommoditySerializer.instance.getDescriptor());
            }
            this.id = id;
            this.externalId = externalId;
            this.article = article;
        }

        /**
         * Only externalId is checked. The primitive long id cannot be null, and article may be
         * null.
         */
        public AltaviaCommodity(long id, String externalId, String article) {
            Intrinsics.checkNotNullParameter(externalId, "externalId");
            this.id = id;
            this.externalId = externalId;
            this.article = article;
        }

        /**
         * Writes id as a primitive long and externalId as a plain string. Article goes through a
         * nullable wrapper so that a null is encoded rather than rejected.
         */
        public static final void write(AltaviaCommodity self, CompositeEncoder output, SerialDescriptor serialDesc) {
            output.encodeLongElement(serialDesc, 0, self.id);
            output.encodeStringElement(serialDesc, 1, self.externalId);
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.article);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AltaviaCommodity)) {
                return false;
            }
            AltaviaCommodity otherCommodity = (AltaviaCommodity) other;
            if (this.id != otherCommodity.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.externalId, otherCommodity.externalId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.article, otherCommodity.article)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds id, then externalId, then article with multiplier 31. A null article adds 0 at
            // the last step.
            int result = ((Long.hashCode(this.id) * 31) + this.externalId.hashCode()) * 31;
            String str = this.article;
            return result + (str == null ? 0 : str.hashCode());
        }

        @Override
        public String toString() {
            return "AltaviaCommodity(id=" + this.id + ", externalId=" + this.externalId + ", article=" + this.article + ")";
        }

        public static final class AltaviaCommoditySerializer implements GeneratedSerializer<AltaviaCommodity> {
            public static final AltaviaCommoditySerializer instance;
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Same setup order as the other serializers: the instance is created first, then
                // the three-element descriptor that refers to it.
                AltaviaCommoditySerializer altaviaCommoditySerializer = new AltaviaCommoditySerializer();
                instance = altaviaCommoditySerializer;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.extra.ExtraCalculatedItem.AltaviaCommodity", altaviaCommoditySerializer, 3);
                pluginGeneratedSerialDescriptor.addElement("external_id", false);
                pluginGeneratedSerialDescriptor.addElement("externalId", false);
                pluginGeneratedSerialDescriptor.addElement("article", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private AltaviaCommoditySerializer() {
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
                // Only article is wrapped with getNullable. Index 0 is a long and index 1 is a
                // non-null string, matching write.
                return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
            }

            @Override
            public AltaviaCommodity deserialize(Decoder decoder) {
                int seenFields;
                long longValue;
                String externalIdValue;
                Object articleValue;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(serialDesc);
                // The sequential path reads id, externalId and then article in index order, and
                // marks all three as seen.
                if (input.decodeSequentially()) {
                    longValue = input.decodeLongElement(serialDesc, 0);
                    externalIdValue = input.decodeStringElement(serialDesc, 1);
                    seenFields = 7;
                    articleValue = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
                } else {
                    // The id starts at 0. If index 0 never arrives, bit 1 stays clear and the
                    // constructor throws, so this 0 never reaches a built object.
                    longValue = 0;
                    externalIdValue = null;
                    articleValue = null;
                    int indexValue = 0;
                    boolean isRunning = true;
                    while (isRunning) {
                        int decodedIndex = input.decodeElementIndex(serialDesc);
                        if (decodedIndex == -1) {
                            isRunning = false;
                        } else if (decodedIndex == 0) {
                            longValue = input.decodeLongElement(serialDesc, 0);
                            indexValue |= 1;
                        } else if (decodedIndex == 1) {
                            // decodeStringElement takes no old value. A repeated externalId simply
                            // overwrites the earlier one.
                            externalIdValue = input.decodeStringElement(serialDesc, 1);
                            indexValue |= 2;
                        } else {
                            if (decodedIndex != 2) {
                                // Only indexes 0 to 2 are valid here; anything else ends decoding
                                // with UnknownFieldException.
                                throw new UnknownFieldException(decodedIndex);
                            }
                            articleValue = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, articleValue);
                            indexValue |= 4;
                        }
                    }
                    seenFields = indexValue;
                }
                input.endStructure(serialDesc);
                // Sends the collected mask and values to the checking constructor. The article
                // cast succeeds for both null and a String.
                return new AltaviaCommodity(seenFields, longValue, externalIdValue, (String) articleValue, null);
            }

            @Override
            public void serialize(Encoder encoder, AltaviaCommodity value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                AltaviaCommodity.write(value, output, serialDesc);
                output.endStructure(serialDesc);
            }
        }

        /**
         * Gives callers AltaviaCommodity.Companion.serializer() as the way to reach the singleton
         * serializer.
         */
        public static final class AltaviaCommodityCompanion {
            private AltaviaCommodityCompanion() {
            }

            public AltaviaCommodityCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer<AltaviaCommodity> serializer() {
                return AltaviaCommoditySerializer.instance;
            }
        }
    }

    /**
     * Seven fields, and the decoding constructor needs mask 127 (one bit each). discount, taxRate
     * and altaviaCommodity may be null, and hashCode maps each of them to 0.
     */
    @Serializable
    public static final class Item {
        public static final ItemCompanion Companion = new ItemCompanion(null);
        /**
         * Field order here matches element indexes 0 to 6 in ItemSerializer's descriptor and in
         * write.
         */
        private final ProductId code;
        private final BigDecimal discount;
        private final String name;
        private final BigDecimal price;
        /**
         * Unlike price and discount, quantity is encoded with DecimalStringSerializer, so its wire
         * form can differ from that of the other amounts.
         */
        private final BigDecimal quantity;
        private final String taxRate;
        private final AltaviaCommodity altaviaCommodity;

        /**
         * Bits by index: code 1, discount 2, name 4, price 8, quantity 16, taxRate 32,
         * altaviaCommodity 64, which sum to 127. A missing quantity gives 127 - 16 = 111, which
         * fails the test below.
         */
        public Item(int seen, ProductId code, @Serializable(with = DecimalSerializer.class) BigDecimal discount, String name, @Serializable(with = DecimalSerializer.class) BigDecimal price, @Serializable(with = DecimalStringSerializer.class) BigDecimal quantity, String taxRate, AltaviaCommodity altaviaCommodity, SerializationConstructorMarker serializationConstructorMarker) {
            // each set bit marks a decoded field; all of them are required
            if (127 != (seen & 127)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 127, ItemSerializer.instance.getDescriptor());
            }
            this.code = code;
            this.discount = discount;
            this.name = name;
            this.price = price;
            this.quantity = quantity;
            this.taxRate = taxRate;
            this.altaviaCommodity = altaviaCommodity;
        }

        /**
         * The checks cover code, name, price and quantity only. discount, taxRate and
         * altaviaCommodity are stored as given.
         */
        public Item(ProductId code, BigDecimal discount, String name, BigDecimal price, BigDecimal quantity, String taxRate, AltaviaCommodity altaviaCommodity) {
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(price, "price");
            Intrinsics.checkNotNullParameter(quantity, "quantity");
            this.code = code;
            this.discount = discount;
            this.name = name;
            this.price = price;
            this.quantity = quantity;
            this.taxRate = taxRate;
            this.altaviaCommodity = altaviaCommodity;
        }

        /**
         * Writes the seven elements in index order. Discount, taxRate and altaviaCommodity use the
         * nullable-element call, so a null is written as a null value. Code uses the serializer of
         * ProductId, and commodity uses AltaviaCommoditySerializer.
         */
        public static final void write(Item self, CompositeEncoder output, SerialDescriptor serialDesc) {
            output.encodeSerializableElement(serialDesc, 0, ProductId.ProductIdSerializer.INSTANCE, self.code);
            DecimalSerializer decimalSerializer = DecimalSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 1, decimalSerializer, self.discount);
            output.encodeStringElement(serialDesc, 2, self.name);
            output.encodeSerializableElement(serialDesc, 3, decimalSerializer, self.price);
            output.encodeSerializableElement(serialDesc, 4, DecimalStringSerializer.INSTANCE, self.quantity);
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.taxRate);
            output.encodeNullableSerializableElement(serialDesc, 6, AltaviaCommodity.AltaviaCommoditySerializer.instance, self.altaviaCommodity);
        }

        /**
         * Compares all seven fields with the null-safe areEqual, in declaration order, and stops
         * at the first mismatch.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Item)) {
                return false;
            }
            Item otherItem = (Item) other;
            if (!Intrinsics.areEqual(this.code, otherItem.code)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.discount, otherItem.discount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, otherItem.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.price, otherItem.price)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.quantity, otherItem.quantity)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.taxRate, otherItem.taxRate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.altaviaCommodity, otherItem.altaviaCommodity)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null discount, taxRate or altaviaCommodity adds 0 before the next multiplication by
            // 31.
            int result = this.code.hashCode() * 31;
            BigDecimal money = this.discount;
            int result2 = (((((((result + (money == null ? 0 : money.hashCode())) * 31) + this.name.hashCode()) * 31) + this.price.hashCode()) * 31) + this.quantity.hashCode()) * 31;
            String str = this.taxRate;
            int result3 = (result2 + (str == null ? 0 : str.hashCode())) * 31;
            AltaviaCommodity altaviaCommodity = this.altaviaCommodity;
            return result3 + (altaviaCommodity != null ? altaviaCommodity.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Prints every field. A nested commodity appears through its own toString, and null
            // fields print as null.
            return "Item(code=" + this.code + ", discount=" + this.discount + ", name=" + this.name + ", price=" + this.price + ", quantity=" + this.quantity + ", taxRate=" + this.taxRate + ", altaviaCommodity=" + this.altaviaCommodity + ")";
        }

        /**
         * Singleton serializer for Item. It delegates code to the serializer of ProductId and the
         * commodity to AltaviaCommoditySerializer.
         */
        public static final class ItemSerializer implements GeneratedSerializer<Item> {
            public static final ItemSerializer instance;
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                ItemSerializer itemSerializer = new ItemSerializer();
                instance = itemSerializer;
                // Seven elements, all marked not optional. On the wire, taxRate is named tax_rate
                // and altaviaCommodity is named altavia.commodity, so formats that match by name
                // use those strings.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.extra.ExtraCalculatedItem.Item", itemSerializer, 7);
                pluginGeneratedSerialDescriptor.addElement("code", false);
                pluginGeneratedSerialDescriptor.addElement("discount", false);
                pluginGeneratedSerialDescriptor.addElement("name", false);
                pluginGeneratedSerialDescriptor.addElement("price", false);
                pluginGeneratedSerialDescriptor.addElement("quantity", false);
                pluginGeneratedSerialDescriptor.addElement("tax_rate", false);
                pluginGeneratedSerialDescriptor.addElement("altavia.commodity", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private ItemSerializer() {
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
                // Index order: code; nullable discount; name; price; quantity as a decimal string;
                // nullable taxRate; nullable commodity. The nullable wrappers sit at indexes 1, 5
                // and 6, matching the nullable calls in write.
                return new KSerializer[]{ProductId.ProductIdSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DecimalSerializer.INSTANCE), StringSerializer.INSTANCE, DecimalSerializer.INSTANCE, DecimalStringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AltaviaCommodity.AltaviaCommoditySerializer.instance)};
            }

            @Override
            public Item deserialize(Decoder decoder) {
                int seenFields;
                Object codeValue;
                Object discountValue;
                String nameValue;
                Object priceValue;
                Object quantityValue;
                Object taxRateValue;
                Object altaviaCommodityValue;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(serialDesc);
                // In sequential mode all seven elements are read in order and the mask is fixed at
                // 127, the value a complete stream would produce.
                if (input.decodeSequentially()) {
                    codeValue = input.decodeSerializableElement(serialDesc, 0, ProductId.ProductIdSerializer.INSTANCE, null);
                    discountValue = input.decodeNullableSerializableElement(serialDesc, 1, DecimalSerializer.INSTANCE, null);
                    nameValue = input.decodeStringElement(serialDesc, 2);
                    priceValue = input.decodeSerializableElement(serialDesc, 3, DecimalSerializer.INSTANCE, null);
                    quantityValue = input.decodeSerializableElement(serialDesc, 4, DecimalStringSerializer.INSTANCE, null);
                    taxRateValue = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, null);
                    altaviaCommodityValue = input.decodeNullableSerializableElement(serialDesc, 6, AltaviaCommodity.AltaviaCommoditySerializer.instance, null);
                    seenFields = 127;
                } else {
                    codeValue = null;
                    priceValue = null;
                    quantityValue = null;
                    taxRateValue = null;
                    altaviaCommodityValue = null;
                    discountValue = null;
                    nameValue = null;
                    int indexValue = 0;
                    boolean isRunning = true;
                    while (isRunning) {
                        int decodedIndex = input.decodeElementIndex(serialDesc);
                        // Each case decodes one element with the same serializer write used for
                        // that index and sets its bit. Case -1 ends the loop, and any other index
                        // throws.
                        switch (decodedIndex) {
                            case -1:
                                isRunning = false;
                                break;
                            case 0:
                                codeValue = input.decodeSerializableElement(serialDesc, 0, ProductId.ProductIdSerializer.INSTANCE, codeValue);
                                indexValue |= 1;
                                break;
                            case 1:
                                discountValue = input.decodeNullableSerializableElement(serialDesc, 1, DecimalSerializer.INSTANCE, discountValue);
                                indexValue |= 2;
                                break;
                            case 2:
                                // Name is read as a plain string with no old value, so a repeat
                                // overwrites it.
                                nameValue = input.decodeStringElement(serialDesc, 2);
                                indexValue |= 4;
                                break;
                            case 3:
                                priceValue = input.decodeSerializableElement(serialDesc, 3, DecimalSerializer.INSTANCE, priceValue);
                                indexValue |= 8;
                                break;
                            case 4:
                                // Quantity must be decoded with DecimalStringSerializer to match
                                // how write encodes it. Using DecimalSerializer here would break
                                // round trips.
                                quantityValue = input.decodeSerializableElement(serialDesc, 4, DecimalStringSerializer.INSTANCE, quantityValue);
                                indexValue |= 16;
                                break;
                            case 5:
                                taxRateValue = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, taxRateValue);
                                indexValue |= 32;
                                break;
                            case 6:
                                // The commodity is decoded through
                                // AltaviaCommoditySerializer.deserialize, so its own mask check
                                // runs first. A partial commodity therefore fails here, before
                                // Item's check.
                                altaviaCommodityValue = input.decodeNullableSerializableElement(serialDesc, 6, AltaviaCommodity.AltaviaCommoditySerializer.instance, altaviaCommodityValue);
                                indexValue |= 64;
                                break;
                            default:
                                throw new UnknownFieldException(decodedIndex);
                        }
                    }
                    seenFields = indexValue;
                }
                input.endStructure(serialDesc);
                // Slots that never arrived are still null and cast cleanly. The constructor then
                // rejects any mask short of 127.
                return new Item(seenFields, (ProductId) codeValue, (BigDecimal) discountValue, nameValue, (BigDecimal) priceValue, (BigDecimal) quantityValue, (String) taxRateValue, (AltaviaCommodity) altaviaCommodityValue, null);
            }

            @Override
            public void serialize(Encoder encoder, Item value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                // Wraps Item.write between beginStructure and endStructure. Nested elements are
                // written inside this open structure.
                Item.write(value, output, serialDesc);
                output.endStructure(serialDesc);
            }
        }

        /**
         * Gives callers Item.Companion.serializer() as the way to reach the singleton serializer.
         */
        public static final class ItemCompanion {
            private ItemCompanion() {
            }

            public ItemCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer<Item> serializer() {
                return ItemSerializer.instance;
            }
        }
    }

    /**
     * Top-level serializer. It nests the Item and CalculatedValues serializers as elements 0 and 1
     * under the wire names item and values.
     */
    public static final class ExtraCalculatedItemSerializer implements GeneratedSerializer<ExtraCalculatedItem> {
        public static final ExtraCalculatedItemSerializer instance;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The instance must exist before the descriptor, which takes it as an argument. Both
            // are set once, during class initialization.
            ExtraCalculatedItemSerializer extraCalculatedItemSerializer = new ExtraCalculatedItemSerializer();
            instance = extraCalculatedItemSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.extra.ExtraCalculatedItem", extraCalculatedItemSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("item", false);
            pluginGeneratedSerialDescriptor.addElement("values", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /** The same serializer under the name MoneyBackExtra uses. */
        public static final ExtraCalculatedItemSerializer INSTANCE = instance;

        private ExtraCalculatedItemSerializer() {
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
            // Child serializers in index order, matching write and deserialize.
            return new KSerializer[]{Item.ItemSerializer.instance, CalculatedValues.CalculatedValuesSerializer.instance};
        }

        @Override
        public ExtraCalculatedItem deserialize(Decoder decoder) {
            int seenFields;
            Object itemValue;
            Object valuesValue;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Sequential formats supply item and then values in order, so the mask is set to 3
            // directly.
            if (input.decodeSequentially()) {
                itemValue = input.decodeSerializableElement(serialDesc, 0, Item.ItemSerializer.instance, null);
                valuesValue = input.decodeSerializableElement(serialDesc, 1, CalculatedValues.CalculatedValuesSerializer.instance, null);
                seenFields = 3;
            } else {
                valuesValue = null;
                itemValue = null;
                int seenMask = 0;
                boolean isCollectionSite = true;
                while (isCollectionSite) {
                    // Unordered path: each index read sets its bit. A repeated index overwrites
                    // the earlier value, and an index outside 0 and 1 throws.
                    int decodedIndex = input.decodeElementIndex(serialDesc);
                    if (decodedIndex == -1) {
                        isCollectionSite = false;
                    } else if (decodedIndex == 0) {
                        itemValue = input.decodeSerializableElement(serialDesc, 0, Item.ItemSerializer.instance, itemValue);
                        seenMask |= 1;
                    } else {
                        if (decodedIndex != 1) {
                            throw new UnknownFieldException(decodedIndex);
                        }
                        valuesValue = input.decodeSerializableElement(serialDesc, 1, CalculatedValues.CalculatedValuesSerializer.instance, valuesValue);
                        seenMask |= 2;
                    }
                }
                seenFields = seenMask;
            }
            input.endStructure(serialDesc);
            // A mask missing either bit makes this constructor throw, so a null item or values
            // never escapes from decoding.
            return new ExtraCalculatedItem(seenFields, (Item) itemValue, (CalculatedValues) valuesValue, null);
        }

        @Override
        public void serialize(Encoder encoder, ExtraCalculatedItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ExtraCalculatedItem.write(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    /**
     * Backs ExtraCalculatedItem.Companion.serializer(). It returns the same object as
     * ExtraCalculatedItemSerializer.instance and INSTANCE.
     */
    public static final class ExtraCalculatedItemCompanion {
        private ExtraCalculatedItemCompanion() {
        }

        public ExtraCalculatedItemCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<ExtraCalculatedItem> serializer() {
            return ExtraCalculatedItemSerializer.instance;
        }
    }
}
