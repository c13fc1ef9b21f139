/*
 * Holds the price, sum, total and count of one calculator line, plus an optional discount and tax,
 * as an immutable value with field-by-field equality, and converts it to and from
 * kotlinx.serialization formats. To encode, Serializer.serialize opens a structure and calls
 * writeSelf, which writes the six elements in descriptor order. To decode, deserialize reads the
 * elements either in one sequential pass or by element index, and records each index it sees in a
 * bit mask. It then hands that mask to the marker constructor, which rejects input that lacks any
 * element. Both directions take the discount's serializer from the shared childSerializers array.
 */
package app.calculator;

import app.domain.Discount;
import app.domain.Tax;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import money.serialization.BigDecimalSerializer;

/**
 * Price, sum, total and count are required, and the public constructor checks them for null.
 * Discount and tax may be null, and equals, hashCode and toString all accept that.
 */
@Serializable
public final class CalculatorItem {

    private final BigDecimal price;

    private final BigDecimal sum;

    private final BigDecimal total;

    private final BigDecimal count;

    /**
     * May be null. It is encoded with childSerializers[4], wrapped as nullable.
     */
    private final Discount discount;

    /**
     * May be null. It is encoded with Tax.Serializer, wrapped as nullable.
     */
    private final Tax tax;

    public CalculatorItem(
            BigDecimal price,
            BigDecimal sum,
            BigDecimal total,
            BigDecimal count,
            Discount discount,
            Tax tax
    ) {
        // Each check throws, naming the parameter, when a required value is null. Discount and tax
        // get no check, so null is accepted for them.
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(sum, "sum");
        Intrinsics.checkNotNullParameter(total, "total");
        Intrinsics.checkNotNullParameter(count, "count");
        this.price = price;
        this.sum = sum;
        this.total = total;
        this.count = count;
        this.discount = discount;
        this.tax = tax;
    }

    public final BigDecimal getCount() {
        return count;
    }

    /** The discount, under the name the cheque editor reads it by. */
    public final Discount dismiss() {
        // Forwards to getDiscount, so both names return the same object.
        return getDiscount();
    }

    public final Discount getDiscount() {
        return discount;
    }

    public final BigDecimal getPrice() {
        return price;
    }

    public final BigDecimal getSum() {
        return sum;
    }
    public final Tax getTax() {
        return tax;
    }

    public final BigDecimal getTotal() {
        return total;
    }

    /** The count under the name the receipt converters read it by. */
    public final BigDecimal getQuantity() {
        // Reads the same field as getCount.
        return count;
    }

    /** The total after the item's discount, as the receipt converters print it. */
    public final BigDecimal getDiscountedSum() {
        // Reads the same field as getTotal, so this value and getTotal can never differ.
        return total;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalculatorItem)) {
            return false;
        }
        CalculatorItem item = (CalculatorItem) other;
        // Intrinsics.areEqual is null-safe, which the nullable discount and tax comparisons below
        // rely on. Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(price, item.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(sum, item.sum)) {
            return false;
        }
        if (!Intrinsics.areEqual(total, item.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(count, item.count)) {
            return false;
        }
        if (!Intrinsics.areEqual(discount, item.discount)) {
            return false;
        }
        if (!Intrinsics.areEqual(tax, item.tax)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as h = h * 31 + fieldHash, over the same six
        // fields that equals compares. The four required fields are hashed directly because the
        // constructor has checked them.
        int result = (((((((this.price.hashCode() * 31) + this.sum.hashCode()) * 31)
                + this.total.hashCode()) * 31) + this.count.hashCode()) * 31);
        Discount discountOrNull = this.discount;
        // A null discount or tax adds 0 in place of its hash, so two items that are equal with
        // null in that field still hash alike.
        int discountHash = (result + (discountOrNull == null ? 0 : discountOrNull.hashCode())) * 31;
        Tax taxOrNull = this.tax;
        return discountHash + (taxOrNull != null ? taxOrNull.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CalculatorItem(price=" + this.price + ", sum=" + this.sum + ", total=" + this.total
                + ", count=" + this.count + ", discount=" + this.discount + ", tax=" + this.tax
                + ")";
    }

    /**
     * A stateless serializer. Its private constructor leaves INSTANCE, which Companion.serializer
     * also returns, as the only object.
     */
    public static final class Serializer implements GeneratedSerializer<CalculatorItem> {

        /**
         * Declared before the static block, so Java's static initialization order has already
         * assigned it when that block passes it to the descriptor.
         */
        public static final Serializer INSTANCE = new Serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "by.altavia.smartx.helpers.calculator.core.CalculatorItem",
                    INSTANCE,
                    6
            );
            // These calls fix the element indexes 0 to 5, in this order. writeSelf,
            // childSerializers and deserialize all use the same numbering. The false flag marks
            // each element as not optional, which matches the marker constructor's demand that all
            // six be present.
            pluginGeneratedSerialDescriptor.addElement("price", false);
            pluginGeneratedSerialDescriptor.addElement("sum", false);
            pluginGeneratedSerialDescriptor.addElement("total", false);
            pluginGeneratedSerialDescriptor.addElement("count", false);
            pluginGeneratedSerialDescriptor.addElement("discount", false);
            pluginGeneratedSerialDescriptor.addElement("tax", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // CalculatorItem has no type parameters, so the library's default answer is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Only slot 4 of the shared array is read; the BigDecimal and Tax serializers are
            // referenced directly. The discount and tax entries are wrapped as nullable so that a
            // null value can be encoded and decoded.
            KSerializer[] ser = CalculatorItem.getChildSerializers();
            return new KSerializer<?>[]{
                    BigDecimalSerializer.INSTANCE,
                    BigDecimalSerializer.INSTANCE,
                    BigDecimalSerializer.INSTANCE,
                    BigDecimalSerializer.INSTANCE,
                    kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(ser[4]),
                    kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Tax.Serializer.INSTANCE)};
        }

        @Override
        public CalculatorItem deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] ser = CalculatorItem.getChildSerializers();
            Object price = null;
            Object sum;
            Object total;
            Object count;
            Object discount;
            Object tax;
            // In sequential mode the format supplies elements in fixed order without indexes. All
            // six are read in turn, and mask is set to 63, with every bit on, because every
            // element was read.
            if (input.decodeSequentially()) {
                BigDecimalSerializer serializer = BigDecimalSerializer.INSTANCE;
                price = input.decodeSerializableElement(desc, 0, serializer, null);
                sum = input.decodeSerializableElement(desc, 1, serializer, null);
                total = input.decodeSerializableElement(desc, 2, serializer, null);
                count = input.decodeSerializableElement(desc, 3, serializer, null);
                discount = input.decodeNullableSerializableElement(desc, 4, ser[4], null);
                tax = input.decodeNullableSerializableElement(
                        desc,
                        5,
                        Tax.Serializer.INSTANCE,
                        null
                );
                mask = 63;
            } else {
                sum = null;
                total = null;
                count = null;
                discount = null;
                tax = null;
                boolean shouldContinue = true;
                // Bit 1 << n is set when element n is read. For example, reading indexes 0, 1, 2,
                // 3 and 5 but not 4 gives 1+2+4+8+32 = 47.
                int len = 0;
                while (shouldContinue) {
                    // Returns the next element's index, or -1 once the structure has no more
                    // elements.
                    int i = input.decodeElementIndex(desc);
                    switch (i) {
                        case -1:
                            shouldContinue = false;
                            break;
                        case 0:
                            // The value read so far is passed as the previous one, so a repeated
                            // element is decoded again with the earlier result available, and its
                            // bit simply stays set.
                            price = input.decodeSerializableElement(
                                    desc,
                                    0,
                                    BigDecimalSerializer.INSTANCE,
                                    price
                            );
                            len |= 1;
                            break;
                        case 1:
                            sum = input.decodeSerializableElement(
                                    desc,
                                    1,
                                    BigDecimalSerializer.INSTANCE,
                                    sum
                            );
                            len |= 2;
                            break;
                        case 2:
                            total = input.decodeSerializableElement(
                                    desc,
                                    2,
                                    BigDecimalSerializer.INSTANCE,
                                    total
                            );
                            len |= 4;
                            break;
                        case 3:
                            count = input.decodeSerializableElement(
                                    desc,
                                    3,
                                    BigDecimalSerializer.INSTANCE,
                                    count
                            );
                            len |= 8;
                            break;
                        case 4:
                            discount = input.decodeNullableSerializableElement(desc, 4, ser[4], discount);
                            len |= 16;
                            break;
                        case 5:
                            tax = input.decodeNullableSerializableElement(
                                    desc,
                                    5,
                                    Tax.Serializer.INSTANCE,
                                    tax
                            );
                            len |= 32;
                            break;
                        default:
                            // An index outside 0 to 5 is rejected, not skipped.
                            throw new UnknownFieldException(i);
                    }
                }
                mask = len;
            }
            // Must come after the last element is read and before the item is built.
            input.endStructure(desc);
            // The marker constructor, not the public one, receives the mask and does the
            // missing-field check; the trailing null fills the marker parameter.
            return new CalculatorItem(
                    mask,
                    (BigDecimal) price,
                    (BigDecimal) sum,
                    (BigDecimal) total,
                    (BigDecimal) count,
                    (Discount) discount,
                    (Tax) tax,
                    null
            );
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, CalculatorItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
            // writeSelf writes only the elements, so the beginStructure and endStructure calls
            // around it are what frame them as one structure.
            CalculatorItem.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    /**
     * Indexed like the descriptor. Only index 4, the discount, takes its serializer from this
     * array, so the other slots stay null. That entry comes from the companion of the imported
     * app.domain.Discount.
     */
    private static final KSerializer[] childSerializers = new KSerializer[]{
            null,
            null,
            null,
            null,
            Discount.Companion.serializer(),
            null};

    // Used by the generated serializer; all six fields must have been read.
    public CalculatorItem(int seen, @Serializable(with = BigDecimalSerializer.class) BigDecimal value,
            @Serializable(with = BigDecimalSerializer.class) BigDecimal other,
            @Serializable(with = BigDecimalSerializer.class) BigDecimal iterator,
            @Serializable(with = BigDecimalSerializer.class) BigDecimal svalue, Discount sother, Tax sresult, SerializationConstructorMarker desc) {
        // 63 has one bit per element, and any clear bit means that element was never read. For
        // example, seen = 47 leaves bit 16, the discount, clear, so a missing-field error is
        // thrown for it.
        if ((seen & 63) != 63) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, Serializer.INSTANCE.getDescriptor());
        }
        price = value;
        sum = other;
        total = iterator;
        count = svalue;
        discount = sother;
        tax = sresult;
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Writes the six elements in index order. The caller must already have begun the structure and
     * must end it afterwards, as serialize does.
     */
    public static final void writeSelf(CalculatorItem self, kotlinx.serialization.encoding.CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] ser = CalculatorItem.childSerializers;
        BigDecimalSerializer serializer = BigDecimalSerializer.INSTANCE;
        output.encodeSerializableElement(serialDesc, 0, serializer, self.price);
        output.encodeSerializableElement(serialDesc, 1, serializer, self.sum);
        output.encodeSerializableElement(serialDesc, 2, serializer, self.total);
        output.encodeSerializableElement(serialDesc, 3, serializer, self.count);
        output.encodeNullableSerializableElement(serialDesc, 4, ser[4], self.discount);
        output.encodeNullableSerializableElement(
                serialDesc,
                5,
                Tax.Serializer.INSTANCE,
                self.tax
        );
    }

    /**
     * Built through the marker constructor because the no-argument one is private.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the same Serializer singleton that holds deserialize and serialize.
         */
        public final KSerializer<CalculatorItem> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
