/*
 * Holds one sale line with name, product code, price, quantity, optional discount and tax, sum and
 * total, and converts it to and from kotlinx.serialization formats through the nested serializer.
 * Decoding reads elements in fixed order or by index, sets one bit per element seen, and passes
 * the mask to the marker-taking constructor. That constructor requires every element except code
 * and substitutes ProductId's default for a missing code. Encoding goes through writeSelf, which
 * leaves out code when it equals that same default unless the format asks for defaults, so writing
 * and then reading gives back the same code. Every price, quantity and amount element uses the
 * multiplatform BigDecimal with BigDecimalSerializer.
 */
package app.dto.response;

import network.dto.common.Discount;
import network.dto.common.ProductId;
import app.domain.Tax;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import money.serialization.BigDecimalSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SaleItemResponse {

    /**
     * Static entry point whose only job is to hand out the shared serializer for this class.
     */
    public static final SaleItemResponseCompanion Companion = new SaleItemResponseCompanion(null);

    /**
     * Nullable but still required by the descriptor, so input must contain the key even when its
     * value is null.
     */
    private final String name;

    /**
     * The only optional element; when the input lacks it, it takes
     * ProductId.Companion.getDefault().
     */
    private final ProductId code;
    private final BigDecimal price;
    private final BigDecimal quantity;
    private final Discount discount;
    private final Tax tax;
    private final BigDecimal sum;
    private final BigDecimal total;

    /**
     * Writes elements 0 to 7 in descriptor order; the caller must have opened the structure. name,
     * discount and tax use nullable writes, so null appears as an explicit null, while price,
     * quantity, sum and total are written as non-null values.
     */
    public static final void writeSelf(SaleItemResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.name);
        // code is left out when it equals the default and the format does not ask for defaults; on
        // decode the clear bit 2 brings back the same default, so the value survives the round
        // trip.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.code, ProductId.Companion.getDefault())) {
            output.encodeSerializableElement(serialDesc, 1, ProductId.ProductIdSerializer.INSTANCE, self.code);
        }

        output.encodeSerializableElement(serialDesc, 2, BigDecimalSerializer.INSTANCE, self.price);
        output.encodeSerializableElement(serialDesc, 3, BigDecimalSerializer.INSTANCE, self.quantity);
        output.encodeNullableSerializableElement(serialDesc, 4, Discount.DiscountSerializer.INSTANCE, self.discount);
        output.encodeNullableSerializableElement(serialDesc, 5, Tax.TaxSerializer.INSTANCE, self.tax);
        output.encodeSerializableElement(serialDesc, 6, BigDecimalSerializer.INSTANCE, self.sum);
        output.encodeSerializableElement(serialDesc, 7, BigDecimalSerializer.INSTANCE, self.total);
    }

    /**
     * Compares the eight fields in order and stops at the first mismatch; BigDecimal equality is
     * delegated to that type's own equals, so how differing scales compare is decided there, not
     * here.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SaleItemResponse)) {
            return false;
        } else {
            SaleItemResponse that = (SaleItemResponse)other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.code, that.code)) {
                return false;
            } else if (!Intrinsics.areEqual(this.price, that.price)) {
                return false;
            } else if (!Intrinsics.areEqual(this.quantity, that.quantity)) {
                return false;
            } else if (!Intrinsics.areEqual(this.discount, that.discount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tax, that.tax)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sum, that.sum)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.total, that.total);
            }
        }
    }

    /**
     * Combines the fields in the same order as equals with multiplier 31, so equal objects hash
     * alike; name, discount and tax count as 0 when null, while the other fields are dereferenced
     * directly and so must be non-null.
     */
    @Override
    public int hashCode() {
        String name = this.name;
        int result = name == null ? 0 : name.hashCode();

        result = ((((result * 31 + this.code.hashCode()) * 31 + this.price.hashCode()) * 31 + this.quantity.hashCode()) * 31 + (this.discount == null ? 0 : this.discount.hashCode())) * 31 + (this.tax == null ? 0 : this.tax.hashCode());
        result = (result * 31 + this.sum.hashCode()) * 31 + this.total.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints the label SaleItemResponseDTO rather than the class name.
        return "SaleItemResponseDTO(name=" + this.name + ", code=" + this.code + ", price=" + this.price + ", quantity=" + this.quantity + ", discount=" + this.discount + ", tax=" + this.tax + ", sum=" + this.sum + ", total=" + this.total + ')';
    }

    // Used by the serializer; each bit of seen marks a decoded field, code falls back to its default.
    public SaleItemResponse(int seen, String name, ProductId code, @Serializable(with = BigDecimalSerializer.class) BigDecimal price, @Serializable(with = BigDecimalSerializer.class) BigDecimal quantity, Discount discount, Tax tax, @Serializable(with = BigDecimalSerializer.class) BigDecimal sum, @Serializable(with = BigDecimalSerializer.class) BigDecimal total, SerializationConstructorMarker serializationConstructorMarker) {
        // 253 is binary 11111101, all eight bits except bit 1 for code. For example, input missing
        // only code gives seen 253 and passes, while input also missing total gives 125, which
        // fails the check and throws.
        if (253 != (seen & 253)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 253, SaleItemResponseSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        // Bit 2 clear means code was absent, so the default replaces the null placeholder that the
        // decoder passed.
        if ((seen & 2) == 0) {
            this.code = ProductId.Companion.getDefault();
        } else {
            this.code = code;
        }

        this.price = price;
        this.quantity = quantity;
        this.discount = discount;
        this.tax = tax;
        this.sum = sum;
        this.total = total;
    }

    /**
     * Constructor for application code: code, price, quantity, sum and total throw if null, while
     * name, discount and tax accept null. sum and total are stored as given, with no check against
     * price or quantity.
     */
    public SaleItemResponse(String name, ProductId code, BigDecimal price, BigDecimal quantity, Discount discount, Tax tax, BigDecimal sum, BigDecimal total) {
        super();
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(quantity, "quantity");
        Intrinsics.checkNotNullParameter(sum, "sum");
        Intrinsics.checkNotNullParameter(total, "total");
        this.name = name;
        this.code = code;
        this.price = price;
        this.quantity = quantity;
        this.discount = discount;
        this.tax = tax;
        this.sum = sum;
        this.total = total;
    }

    public static final class SaleItemResponseSerializer implements GeneratedSerializer<SaleItemResponse> {
        /**
         * INSTANCE is initialised before the static block, which passes it to the descriptor.
         */
        public static final SaleItemResponseSerializer INSTANCE = new SaleItemResponseSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element in index order; the nullable wrappers for name, discount
            // and tax mirror the nullable fields.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), ProductId.ProductIdSerializer.INSTANCE, BigDecimalSerializer.INSTANCE, BigDecimalSerializer.INSTANCE, BuiltinSerializersKt.getNullable(Discount.DiscountSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Tax.TaxSerializer.INSTANCE), BigDecimalSerializer.INSTANCE, BigDecimalSerializer.INSTANCE};
        }

        @Override
        public SaleItemResponse deserialize(Decoder decoder) {
            int seen1 = 0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean sequential = input.decodeSequentially();
            String name = null;
            ProductId code = null;
            BigDecimal price = null;
            BigDecimal quantity = null;
            Discount discount = null;
            Tax tax = null;
            BigDecimal sum = null;
            BigDecimal total = null;
            // This path reads all eight elements in order, so seen1 becomes 255 and the default
            // for code is never applied.
            if (sequential) {
                name = (String)input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                code = (ProductId)input.decodeSerializableElement(desc, 1, ProductId.ProductIdSerializer.INSTANCE, null);
                price = (BigDecimal)input.decodeSerializableElement(desc, 2, BigDecimalSerializer.INSTANCE, null);
                quantity = (BigDecimal)input.decodeSerializableElement(desc, 3, BigDecimalSerializer.INSTANCE, null);
                discount = (Discount)input.decodeNullableSerializableElement(desc, 4, Discount.DiscountSerializer.INSTANCE, null);
                tax = (Tax)input.decodeNullableSerializableElement(desc, 5, Tax.TaxSerializer.INSTANCE, null);
                sum = (BigDecimal)input.decodeSerializableElement(desc, 6, BigDecimalSerializer.INSTANCE, null);
                total = (BigDecimal)input.decodeSerializableElement(desc, 7, BigDecimalSerializer.INSTANCE, null);
                seen1 = 255;
            } else {
                boolean notDone = true;

                while(notDone) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        // -1 marks the end of the structure; every other index selects one
                        // element.
                        case -1:
                            notDone = false;
                            break;
                        case 0:
                            name = (String)input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
                            seen1 |= 1;
                            break;
                        case 1:
                            // The earlier value of code is passed in as the previous value; a
                            // repeated key is decoded again, the later read wins and its bit stays
                            // set.
                            code = (ProductId)input.decodeSerializableElement(desc, 1, ProductId.ProductIdSerializer.INSTANCE, code);
                            seen1 |= 2;
                            break;
                        case 2:
                            price = (BigDecimal)input.decodeSerializableElement(desc, 2, BigDecimalSerializer.INSTANCE, price);
                            seen1 |= 4;
                            break;
                        case 3:
                            quantity = (BigDecimal)input.decodeSerializableElement(desc, 3, BigDecimalSerializer.INSTANCE, quantity);
                            seen1 |= 8;
                            break;
                        case 4:
                            discount = (Discount)input.decodeNullableSerializableElement(desc, 4, Discount.DiscountSerializer.INSTANCE, discount);
                            seen1 |= 16;
                            break;
                        case 5:
                            tax = (Tax)input.decodeNullableSerializableElement(desc, 5, Tax.TaxSerializer.INSTANCE, tax);
                            seen1 |= 32;
                            break;
                        case 6:
                            sum = (BigDecimal)input.decodeSerializableElement(desc, 6, BigDecimalSerializer.INSTANCE, sum);
                            seen1 |= 64;
                            break;
                        case 7:
                            total = (BigDecimal)input.decodeSerializableElement(desc, 7, BigDecimalSerializer.INSTANCE, total);
                            seen1 |= 128;
                            break;
                        // Indexes outside 0 to 7 stop decoding with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before the mask is checked, so a missing element is reported
            // only after the structure has been read.
            input.endStructure(desc);
            return new SaleItemResponse(seen1, name, code, price, quantity, discount, tax, sum, total, null);
        }

        /**
         * Checks both arguments for null and frames writeSelf with beginStructure and
         * endStructure, which writeSelf does not do itself.
         */
        @Override
        public void serialize(Encoder encoder, SaleItemResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            SaleItemResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private SaleItemResponseSerializer() {
        }

        static {
            // Eight elements are declared; only code is optional, which matches its exclusion from
            // the mask 253 and its conditional write in writeSelf.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.server.dto.response.SaleItemResponseDTO", INSTANCE, 8);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("code", true);
            serialDescriptor.addElement("price", false);
            serialDescriptor.addElement("quantity", false);
            serialDescriptor.addElement("discount", false);
            serialDescriptor.addElement("tax", false);
            serialDescriptor.addElement("sum", false);
            serialDescriptor.addElement("total", false);
            descriptor = serialDescriptor;
        }
    }

    /**
     * Gives access to the shared serializer; the marker-taking constructor only delegates to the
     * private one so the static Companion field can be built.
     */
    public static final class SaleItemResponseCompanion {
        public final KSerializer<SaleItemResponse> serializer() {
            return SaleItemResponse.SaleItemResponseSerializer.INSTANCE;
        }

        private SaleItemResponseCompanion() {
        }

        public SaleItemResponseCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
