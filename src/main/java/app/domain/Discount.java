/*
 * Models a discount either as a percentage-based amount (Percent, holding the computed price and
 * the percent) or as a fixed amount (Price), and both expose the amount through the abstract
 * getPrice. Each subtype has its own kotlinx.serialization serializer, which writes its BigDecimal
 * fields with BigDecimalSerializer. The base type writes no fields, so its writeSelf is empty and
 * subtypes call it first. Serializing through the base type uses a SealedClassSerializer that
 * DiscountSerializerLazy builds on first use and serializerLazy caches; it pairs each subtype with
 * its serializer.
 */
package app.domain;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import com.ionspin.kotlin.bignum.decimal.BigDecimalExtensionsKt;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import money.serialization.BigDecimalSerializer;
import app.logging2.DecimalKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public abstract class Discount {

    public static final DiscountCompanion Companion = new DiscountCompanion(null);
    /**
     * Builds the base-type serializer on first use. In PUBLICATION mode, concurrent first calls
     * may each run the initializer, but every caller sees the one value stored first.
     */
    private static final Lazy<KSerializer<Object>> serializerLazy =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, DiscountSerializerLazy.INSTANCE);

    @Serializable
    public static final class Percent extends Discount {

        public static final PercentCompanion Companion = new PercentCompanion(null);
        /**
         * The discount amount; ofSubtotal computes it from a subtotal and the rate.
         */
        private final BigDecimal price;
        /**
         * The rate as given, for example 10 for ten percent; ofSubtotal divides it by 100.
         */
        private final BigDecimal percent;

        public Percent(
                int procid,
                @Serializable(with = BigDecimalSerializer.class)
                BigDecimal price,
                @Serializable(with = BigDecimalSerializer.class)
                BigDecimal percent,
                SerializationConstructorMarker serializationconstructormarker) {
            // The base ignores the mask because it has no fields of its own.
            super(procid, serializationconstructormarker);
            // Both fields are required in the serialized form
            if ((procid & 3) != 3) {
                PluginExceptionsKt.throwMissingFieldException(procid,
                        3,
                        PercentSerializer.INSTANCE.getDescriptor());
            }
            this.price = price;
            this.percent = percent;
        }

        public Percent(BigDecimal price, BigDecimal percent) {
            // Passing null selects the base constructor that takes a marker and does nothing else.
            super(null);

            Intrinsics.checkNotNullParameter(price, "price");
            Intrinsics.checkNotNullParameter(percent, "percent");

            this.price = price;
            this.percent = percent;
        }

        public static final void writeFields(Percent self, CompositeEncoder output, SerialDescriptor serialDesc) {
            // The base writes nothing. Then price goes to index 0 and percent to index 1, both
            // always, since neither is optional.
            Discount.writeSelf(self, output, serialDesc);
            BigDecimalSerializer moneySerializer = BigDecimalSerializer.INSTANCE;
            output.encodeSerializableElement(serialDesc, 0, moneySerializer, self.getPrice());
            output.encodeSerializableElement(serialDesc, 1, moneySerializer, self.percent);
        }

        @Override
        public final BigDecimal getPrice() {
            return this.price;
        }

        public final BigDecimal getPercent() {
            return this.percent;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Percent)) {
                return false;
            }
            Percent percentObj = (Percent) other;
            if (!Intrinsics.areEqual(this.price, percentObj.price)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.percent, percentObj.percent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two fields as price*31 + percent; neither can be null after
            // construction.
            return (this.price.hashCode() * 31) + this.percent.hashCode();
        }

        @Override
        public String toString() {
            return "Percent(price=" + this.price + ", percent=" + this.percent + ")";
        }

        public static final class PercentSerializer implements GeneratedSerializer<Percent> {
            public static final PercentSerializer INSTANCE;
            private static final PluginGeneratedSerialDescriptor descriptor;

            private PercentSerializer() {
            }

            static {
                PercentSerializer percentSerializer = new PercentSerializer();
                INSTANCE = percentSerializer;
                // Both elements are required, so any mask other than 3 fails in the constructor.
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.Discount.Percent", percentSerializer, 2);
                generatedDescriptor.addElement("price", false);
                generatedDescriptor.addElement("percent", false);
                descriptor = generatedDescriptor;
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
                return new KSerializer[]{BigDecimalSerializer.INSTANCE, BigDecimalSerializer.INSTANCE};
            }

            @Override
            public Percent deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialdescriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(serialdescriptor);
                int mask;
                Object price = null;
                Object percent = null;
                // In sequential mode both elements are read in order and the mask is set to 3
                // directly.
                if (input.decodeSequentially()) {
                    BigDecimalSerializer moneySerializer = BigDecimalSerializer.INSTANCE;
                    price = input.decodeSerializableElement(serialdescriptor, 0, moneySerializer, null);
                    percent = input.decodeSerializableElement(serialdescriptor, 1, moneySerializer, null);
                    mask = 3;
                } else {
                    boolean reading = true;
                    int readMask = 0;
                    while (reading) {
                        // Reads elements in the order the format gives them. Input holding only
                        // price leaves readMask at 1, and the constructor then throws a
                        // missing-field error.
                        int n = input.decodeElementIndex(serialdescriptor);
                        if (n == -1) {
                            reading = false;
                        } else if (n == 0) {
                            price = input.decodeSerializableElement(serialdescriptor, 0, BigDecimalSerializer.INSTANCE, price);
                            readMask |= 1;
                        } else if (n == 1) {
                            percent = input.decodeSerializableElement(serialdescriptor, 1, BigDecimalSerializer.INSTANCE, percent);
                            readMask |= 2;
                        } else {
                            throw new UnknownFieldException(n);
                        }
                    }
                    mask = readMask;
                }
                input.endStructure(serialdescriptor);
                // The structure is closed first; the casts hold because both elements are decoded
                // with BigDecimalSerializer.
                return new Percent(mask, (BigDecimal) price, (BigDecimal) percent, null);
            }

            @Override
            public void serialize(Encoder encoder, Percent value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialdescriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialdescriptor);
                Percent.writeFields(value, output, serialdescriptor);
                output.endStructure(serialdescriptor);
            }
        }

        public static final class PercentCompanion {
            private PercentCompanion() {
            }

            public PercentCompanion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer<Percent> serializer() {
                return PercentSerializer.INSTANCE;
            }

            /**
             * Multiplies subTotal by percent divided by 100. The division goes through
             * divideWithPrecision and the product through roundForDisplay. For example, subTotal
             * 250 and percent 10 give 250 × 0.1 = 25 before rounding. The percent itself is stored
             * unchanged, so the result keeps both the rate and the rounded amount.
             */
            public final Percent ofSubtotal(BigDecimal subTotal, BigDecimal percent) {
                Intrinsics.checkNotNullParameter(subTotal, "subTotal");
                Intrinsics.checkNotNullParameter(percent, "percent");
                return new Percent(DecimalKt.roundForDisplay(subTotal.times(DecimalKt.divideWithPrecision(
                        percent,
                        BigDecimalExtensionsKt.toBigDecimal(100.0, null, null),
                        0L, 2, null))), percent);
            }

            // The same percent discount under the names the calculator and the cheque call it.
            /** fromPercent under the name the cheque editor calls it by. */
            public final Percent create(BigDecimal subTotal, BigDecimal percent) {
                return fromPercent(subTotal, percent);
            }

            /**
             * Passes straight to ofSubtotal, so each alias gives the same result for the same
             * inputs.
             */
            public final Percent fromPercent(BigDecimal subTotal, BigDecimal percent) {
                return ofSubtotal(subTotal, percent);
            }

            public final Percent of(BigDecimal subTotal, BigDecimal percent) {
                return ofSubtotal(subTotal, percent);
            }
        }
    }

    @Serializable
    public static final class Price extends Discount {

        public static final PriceCompanion Companion = new PriceCompanion(null);
        /**
         * The fixed discount amount; required in the serialized form.
         */
        private final BigDecimal price;

        public Price(int procid, @Serializable(with = BigDecimalSerializer.class) BigDecimal price, SerializationConstructorMarker serializationconstructormarker) {
            super(procid, serializationconstructormarker);
            // Fails unless price was read (mask bit 1).
            if ((procid & 1) != 1) {
                PluginExceptionsKt.throwMissingFieldException(procid, 1, PriceSerializer.INSTANCE.getDescriptor());
            }
            this.price = price;
        }

        public Price(BigDecimal price) {
            super(null);

            Intrinsics.checkNotNullParameter(price, "price");
            this.price = price;
        }

        public static final void writeFields(Price self, CompositeEncoder output, SerialDescriptor serialDesc) {
            Discount.writeSelf(self, output, serialDesc);
            // Price is always written at index 0, after the empty base write.
            output.encodeSerializableElement(serialDesc, 0, BigDecimalSerializer.INSTANCE, self.getPrice());
        }

        @Override
        public final BigDecimal getPrice() {
            return this.price;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Price)) {
                return false;
            }
            Price price = (Price) other;
            if (!Intrinsics.areEqual(this.price, price.price)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.price.hashCode();
        }

        @Override
        public String toString() {
            return "Price(price=" + this.price + ")";
        }

        public static final class PriceSerializer implements GeneratedSerializer<Price> {
            public static final PriceSerializer INSTANCE;
            private static final PluginGeneratedSerialDescriptor descriptor;

            private PriceSerializer() {
            }

            static {
                PriceSerializer priceSerializer = new PriceSerializer();
                INSTANCE = priceSerializer;
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.Discount.Price", priceSerializer, 1);
                // The single element is required, so an input without price fails in the
                // constructor.
                generatedDescriptor.addElement("price", false);
                descriptor = generatedDescriptor;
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
                return new KSerializer[]{BigDecimalSerializer.INSTANCE};
            }

            @Override
            public Price deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialdescriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(serialdescriptor);
                int mask;
                Object price = null;
                // Sequential mode reads the one element directly and sets the mask to 1.
                if (input.decodeSequentially()) {
                    price = input.decodeSerializableElement(serialdescriptor, 0, BigDecimalSerializer.INSTANCE, null);
                    mask = 1;
                } else {
                    boolean reading = true;
                    mask = 0;
                    while (reading) {
                        // -1 ends the loop; any index other than 0 lies outside the descriptor and
                        // aborts decoding.
                        int n = input.decodeElementIndex(serialdescriptor);
                        if (n == -1) {
                            reading = false;
                        } else if (n == 0) {
                            price = input.decodeSerializableElement(serialdescriptor, 0, BigDecimalSerializer.INSTANCE, price);
                            mask |= 1;
                        } else {
                            throw new UnknownFieldException(n);
                        }
                    }
                }
                input.endStructure(serialdescriptor);
                return new Price(mask, (BigDecimal) price, null);
            }

            @Override
            public void serialize(Encoder encoder, Price value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialdescriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialdescriptor);
                Price.writeFields(value, output, serialdescriptor);
                output.endStructure(serialdescriptor);
            }
        }

        public static final class PriceCompanion {
            private PriceCompanion() {
            }

            public PriceCompanion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer<Price> serializer() {
                return PriceSerializer.INSTANCE;
            }
        }
    }

    public static final class DiscountCompanion {
        private DiscountCompanion() {
        }

        /**
         * The first call forces the lazy, which builds the SealedClassSerializer; later calls
         * return that same instance. The raw type is needed because the Lazy holds
         * KSerializer<Object>.
         */
        private final KSerializer cachedSerializer() {
            Lazy serializerLazy;
            Object value;
            serializerLazy = Discount.getSerializerLazy();
            value = serializerLazy.getValue();
            return (KSerializer) value;
        }

        public final KSerializer<Discount> serializer() {
            return cachedSerializer();
        }

        public DiscountCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private Discount() {
    }

    public Discount(int procid, SerializationConstructorMarker serializationconstructormarker) {
    }

    /**
     * Left empty because the base has no serial fields; subtypes call it before writing their own
     * elements.
     */
    public static final void writeSelf(Discount self, CompositeEncoder output, SerialDescriptor serialDesc) {
    }

    public Discount(DefaultConstructorMarker defaultconstructormarker) {
        this();
    }

    public static final Lazy getSerializerLazy() {
        return serializerLazy;
    }

    /**
     * Percent returns its computed amount and Price its fixed one.
     */
    public abstract BigDecimal getPrice();
}
