/*
 * Holds one sale line (price, quantity, optional discount, name, product code and tax rate) as an
 * immutable value that kotlinx.serialization reads and writes through the nested Serializer.
 * Decoding gathers each element into a local and sets one bit per element seen. It then passes the
 * values and the mask to the mask-taking constructor, which rejects a missing price and fills
 * defaults for the other absent fields. Encoding runs from Serializer.serialize into write$Self,
 * which leaves out fields holding their defaults unless the format asks for defaults. The defaults
 * in the constructor and the comparisons in write$Self must stay identical, or a field skipped on
 * write reads back as a different value.
 */
package app.dto.request;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import money.serialization.BigDecimalSerializer;
import network.dto.common.Discount;
import network.dto.common.ProductId;
import network.dto.common.TaxRate;

@Serializable
@SuppressWarnings("unused")
public final class SaleItemRequest {
    /**
     * Single companion whose serializer() hands out the Serializer singleton, for callers that
     * need a KSerializer for this type.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * The only required element: the descriptor marks it non-optional and the constructor throws
     * when bit 1 of the mask is clear.
     */
    private final BigDecimal price;
    /**
     * Falls back to BigDecimal ZERO when absent; like price it is encoded and decoded with
     * BigDecimalSerializer.
     */
    private final BigDecimal quantity;
    private final Discount discount;
    private final String name;
    /**
     * Falls back to ProductId's default when absent, so after decoding it is non-null, unlike
     * discount, name and taxRate, which fall back to null.
     */
    private final ProductId code;
    private final TaxRate taxRate;

    // Used by the generated serializer; the bits of seen0 tell which fields were decoded.
    public SaleItemRequest(int seen0, @Serializable(with = BigDecimalSerializer.class) BigDecimal price,
                           @Serializable(with = BigDecimalSerializer.class) BigDecimal quantity,
                           Discount discount, String name, ProductId code, TaxRate taxRate,
                           SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 stands for price, and the mask 1 passed on lists the required bits;
        // throwMissingFieldException uses the descriptor to name the absent elements.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.price = price;
        // Each remaining bit picks the decoded value or the default. Example: input holding only
        // price and name gives seen0 = 1 | 8 = 9, so quantity is ZERO, discount null, name kept,
        // code the ProductId default and taxRate null.
        if ((seen0 & 2) == 0) {
            this.quantity = BigDecimal.Companion.getZERO();
        } else {
            this.quantity = quantity;
        }
        if ((seen0 & 4) == 0) {
            this.discount = null;
        } else {
            this.discount = discount;
        }
        if ((seen0 & 8) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen0 & 0x10) == 0) {
            this.code = ProductId.Companion.getDefault();
        } else {
            this.code = code;
        }
        if ((seen0 & 0x20) == 0) {
            this.taxRate = null;
        } else {
            this.taxRate = taxRate;
        }
    }

    public ProductId getCode() {
        return code;
    }

    public Discount getDiscount() {
        return discount;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public TaxRate getTaxRate() {
        return taxRate;
    }

    /**
     * Compares all six fields in declaration order; Intrinsics.areEqual is null-safe, so two
     * absent discounts or names count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SaleItemRequest)) {
            return false;
        }
        SaleItemRequest that = (SaleItemRequest) o;
        if (!Intrinsics.areEqual(this.price, that.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quantity, that.quantity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discount, that.discount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
        }
        // taxRate is compared with ==, so two TaxRate values match here only when they are the
        // same instance or both null.
        return this.taxRate == that.taxRate;
    }

    /**
     * Folds the fields in the same order as equals with factor 31; discount, name and taxRate add
     * 0 when null, while price, quantity and code are dereferenced directly.
     */
    @Override
    public int hashCode() {
        int result = this.price.hashCode();
        result = 31 * result + this.quantity.hashCode();
        result = 31 * result + (this.discount == null ? 0 : this.discount.hashCode());
        result = 31 * result + (this.name == null ? 0 : this.name.hashCode());
        result = 31 * result + this.code.hashCode();
        return 31 * result + (this.taxRate != null ? this.taxRate.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed label ends in DTO and so differs from the class name; it matches the last
        // segment of the descriptor's serial name.
        return "SaleItemRequestDTO(" +
                "price=" + price + ", " +
                "quantity=" + quantity + ", " +
                "discount=" + discount + ", " +
                "name=" + name + ", " +
                "code=" + code + ", " +
                "taxRate=" + taxRate + ")";
    }

    /**
     * Writes elements in index order 0 to 5, and price is written unconditionally. Every other
     * field is written only when shouldEncodeElementDefault asks for defaults or the value differs
     * from the constructor's default. Example: a quantity of ZERO is skipped, and decoding
     * restores ZERO through the clear bit 2.
     */
    public static final void write$Self(SaleItemRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
        int i = 0;
        output.encodeSerializableElement(serialDesc, 0, bigDecimalSerializer, self.price);
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.quantity, BigDecimal.Companion.getZERO())) {
            output.encodeSerializableElement(serialDesc, 1, bigDecimalSerializer, self.quantity);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.discount != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, Discount.DiscountSerializer.INSTANCE, self.discount);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.name != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.name);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.code, ProductId.Companion.getDefault())) {
            output.encodeSerializableElement(serialDesc, 4, ProductId.ProductIdSerializer.INSTANCE, self.code);
        }
        // The taxRate decision is held in i and acted on afterwards, which has the same effect as
        // the direct checks used for the other fields.
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.taxRate != null) {
            i = 1;
        }
        if (i != 0) {
            output.encodeNullableSerializableElement(serialDesc, 5, TaxRate.TaxRateSerializer.INSTANCE, self.taxRate);
        }
    }

    /**
     * Stateless singleton; its descriptor is built once in the static block. The descriptor's
     * element positions are the indices used by write$Self, childSerializers, deserialize and the
     * bit positions of the constructor mask.
     */
    public static final class Serializer implements GeneratedSerializer<SaleItemRequest> {
        public static final Serializer INSTANCE = new Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor1;

        static {
            // Formats see this serial name, not the Java package and class name, so data tagged
            // with the type name is tied to this string; 6 is the element count.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.server.dto.request.SaleItemRequestDTO", INSTANCE, 6);
            // The boolean marks whether an element may be absent; only price is false, matching
            // the single required bit in the constructor.
            pluginGeneratedSerialDescriptor.addElement("price", false);
            pluginGeneratedSerialDescriptor.addElement("quantity", true);
            pluginGeneratedSerialDescriptor.addElement("discount", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("code", true);
            pluginGeneratedSerialDescriptor.addElement("taxRate", true);
            descriptor1 = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor1;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Element serializers in index order. The nullable wrappers for discount, name and taxRate
         * match the nullable encode and decode calls made for those indices.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
            return new KSerializer[]{bigDecimalSerializer, bigDecimalSerializer, BuiltinSerializersKt.getNullable(Discount.DiscountSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), ProductId.ProductIdSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(TaxRate.TaxRateSerializer.INSTANCE)};
        }

        @Override
        public SaleItemRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Object price = null;
            Object quantity;
            Object discount;
            Object name;
            Object code;
            Object taxRate;
            int bitMask;
            // When the format promises every element in order, each is read exactly once and the
            // mask is 63 (all six bits), so the constructor keeps every decoded value.
            if (input.decodeSequentially()) {
                BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
                price = input.decodeSerializableElement(serialDesc, 0, bigDecimalSerializer, null);
                quantity = input.decodeSerializableElement(serialDesc, 1, bigDecimalSerializer, null);
                discount = input.decodeNullableSerializableElement(serialDesc, 2,
                        Discount.DiscountSerializer.INSTANCE, null);
                name = input.decodeNullableSerializableElement(serialDesc, 3,
                        StringSerializer.INSTANCE, null);
                code = input.decodeSerializableElement(serialDesc, 4,
                        ProductId.ProductIdSerializer.INSTANCE, null);
                taxRate = input.decodeNullableSerializableElement(serialDesc, 5,
                        TaxRate.TaxRateSerializer.INSTANCE, null);
                bitMask = 63;
            } else {
                quantity = null;
                discount = null;
                name = null;
                code = null;
                taxRate = null;
                bitMask = 0;
                boolean z = true;
                // decodeElementIndex yields the next element's index, or -1 once the structure
                // ends. Each case passes the previous value back in, so a repeated key is decoded
                // again with the earlier value as the old value. Any index outside 0 to 5 raises
                // UnknownFieldException.
                while (z) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            z = false;
                            break;
                        case 0:
                            price = input.decodeSerializableElement(serialDesc, 0, BigDecimalSerializer.INSTANCE, price);
                            bitMask |= 1;
                            break;
                        case 1:
                            quantity = input.decodeSerializableElement(serialDesc, 1, BigDecimalSerializer.INSTANCE, quantity);
                            bitMask |= 2;
                            break;
                        case 2:
                            discount = input.decodeNullableSerializableElement(serialDesc, 2,
                                    Discount.DiscountSerializer.INSTANCE, discount);
                            bitMask |= 4;
                            break;
                        case 3:
                            name = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, name);
                            bitMask |= 8;
                            break;
                        case 4:
                            code = input.decodeSerializableElement(serialDesc, 4,
                                    ProductId.ProductIdSerializer.INSTANCE, code);
                            bitMask |= 16;
                            break;
                        case 5:
                            taxRate = input.decodeNullableSerializableElement(serialDesc, 5,
                                    TaxRate.TaxRateSerializer.INSTANCE, taxRate);
                            bitMask |= 32;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the object is built, so a decoding error at the end
            // surfaces before any instance exists.
            input.endStructure(serialDesc);
            // Locals for absent elements are still null here; the constructor replaces them with
            // defaults according to the clear bits in bitMask.
            return new SaleItemRequest(bitMask, (BigDecimal) price, (BigDecimal) quantity, (Discount) discount, (String) name,
                    (ProductId) code, (TaxRate) taxRate, null);
        }

        /**
         * Opens the structure, writes the fields through write$Self and closes it; beginStructure
         * and endStructure must wrap the writes in this order.
         */
        @Override
        public void serialize(Encoder encoder, SaleItemRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            SaleItemRequest.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<SaleItemRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
