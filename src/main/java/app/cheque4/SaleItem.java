/*
 * Holds one sale line as an immutable value: a required CalculatorItem and ProductId, plus a name
 * and a CatalogInfo that may both be null. The nested Serializer connects it to
 * kotlinx.serialization. serialize opens a structure and delegates to writeSelf, which always
 * writes the two required elements but writes the optional pair only when it is non-null or the
 * format asks for defaults. deserialize reads elements either in fixed order or by index and
 * records each arrival as a bit in a mask. It hands that mask to a dedicated constructor that
 * rejects input lacking a required element. The copy$default family builds modified copies, using
 * a bit mask to choose which fields come from the source.
 */
package app.cheque4;

import app.calculator.CalculatorItem;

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

/**
 * Element indices 0 to 3 follow the field order below, and the descriptor, writeSelf, deserialize
 * and every bit mask in this class rely on that order, so reordering fields means updating all of
 * them together.
 */
@Serializable
public final class SaleItem {

    /**
     * Static handle whose serializer() returns the shared Serializer singleton, giving Java code a
     * way to obtain it.
     */
    public static final Companion Companion = new Companion(null);
    private final CalculatorItem calculatorItem;
    private final ProductId productId;
    private final String name;
    private final CatalogInfo catalogInfo;

    public SaleItem(CalculatorItem calculatorItem, ProductId productId, String name, CatalogInfo catalogInfo) {
        // Only calculatorItem and productId are checked and throw when null; name and catalogInfo
        // accept null, which is also their default.
        Intrinsics.checkNotNullParameter(calculatorItem, "calculatorItem");
        Intrinsics.checkNotNullParameter(productId, "productId");

        this.calculatorItem = calculatorItem;
        this.productId = productId;
        this.name = name;
        this.catalogInfo = catalogInfo;
    }

    // The same copy under the name Java callers write it.
    public static SaleItem copy(SaleItem saleItem, CalculatorItem calculatorItem, ProductId productId, String name, CatalogInfo catalogInfo, int mask, Object obj) {
        return copy$default(saleItem, calculatorItem, productId, name, catalogInfo, mask, obj);
    }

    /**
     * Forwards unchanged to copy$default, so the mask bits mean exactly the same here.
     */
    public static SaleItem copyWithDefaults$default(SaleItem saleItem, CalculatorItem calculatorItem, ProductId productId, String name, CatalogInfo catalogInfo, int mask, Object obj) {
        return copy$default(saleItem, calculatorItem, productId, name, catalogInfo, mask, obj);
    }

    /**
     * Each set mask bit marks an argument the caller did not supply, and that argument is replaced
     * by the source's value: 1 calculatorItem, 2 productId, 4 name, 8 catalogInfo. For example,
     * mask 5 keeps the source's calculatorItem and name but takes productId and catalogInfo from
     * the arguments. The obj argument is not read.
     */
    public static SaleItem copy$default(SaleItem saleItem, CalculatorItem calculatorItem, ProductId productId, String name, CatalogInfo catalogInfo, int mask, Object obj) {
        if ((mask & 1) != 0) {
            calculatorItem = saleItem.calculatorItem;
        }
        if ((mask & 2) != 0) {
            productId = saleItem.productId;
        }
        if ((mask & 4) != 0) {
            name = saleItem.name;
        }
        if ((mask & 8) != 0) {
            catalogInfo = saleItem.catalogInfo;
        }
        // copy checks the required fields again, so leaving bit 1 or 2 clear while passing null
        // still throws.
        return saleItem.copy(calculatorItem, productId, name, catalogInfo);
    }

    /**
     * Expects to run between beginStructure and endStructure on the same descriptor, as serialize
     * arranges. Null is the default for name and catalogInfo, so each is skipped when null unless
     * shouldEncodeElementDefault says the format writes defaults. A reader that finds them absent
     * restores null through the mask constructor.
     */
    public static final void writeSelf(SaleItem self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, CalculatorItem.Serializer.INSTANCE, self.calculatorItem);
        output.encodeSerializableElement(serialDesc, 1, ProductId.ProductIdSerializer.INSTANCE, self.productId);
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.name != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.name);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.catalogInfo != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, CatalogInfo.Serializer.INSTANCE, self.catalogInfo);
        }
    }

    /**
     * Builds a fresh instance from the arguments alone; the receiver's fields are not consulted,
     * so partial updates go through copy$default.
     */
    public final SaleItem copy(CalculatorItem calculatorItem, ProductId productId, String name, CatalogInfo catalogInfo) {
        Intrinsics.checkNotNullParameter(calculatorItem, "calculatorItem");
        Intrinsics.checkNotNullParameter(productId, "productId");
        return new SaleItem(calculatorItem, productId, name, catalogInfo);
    }

    public final CalculatorItem getCalculatorItem() {
        return this.calculatorItem;
    }

    public final CatalogInfo getCatalogInfo() {
        return this.catalogInfo;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Compares all four fields with null-aware equality in declaration order and stops at the
     * first mismatch.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaleItem)) {
            return false;
        }
        SaleItem saleItem = (SaleItem) obj;
        if (!Intrinsics.areEqual(this.calculatorItem, saleItem.calculatorItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, saleItem.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, saleItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.catalogInfo, saleItem.catalogInfo)) {
            return false;
        }
        return true;
    }

    public final ProductId getProductId() {
        return this.productId;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiplier-31 chain over the same four fields as equals, with a null
        // optional field contributing 0. For example, if calculatorItem hashes to a and productId
        // to b and both optional fields are null, the result is ((a*31 + b)*31)*31.
        int result = ((this.calculatorItem.hashCode() * 31) + this.productId.hashCode()) * 31;
        String name = this.name;
        int withName = (result + (name == null ? 0 : name.hashCode())) * 31;
        CatalogInfo catalogInfo = this.catalogInfo;
        return withName + (catalogInfo != null ? catalogInfo.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SaleItem(calculatorItem=" + this.calculatorItem + ", productId=" + this.productId + ", name=" + this.name + ", catalogInfo=" + this.catalogInfo + ")";
    }

    // Deserialization constructor: bits 0 and 1 of seen must be set, the rest fall back to null
    public SaleItem(int seen, CalculatorItem calculatorItem, ProductId productId, String name, CatalogInfo catalogInfo, SerializationConstructorMarker serializationConstructorMarker) {
        // Mask 3 covers indices 0 and 1. If only calculatorItem arrived, seen is 1, 1 & 3 = 1 is
        // not 3, and a missing-field exception built from the descriptor is thrown.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.calculatorItem = calculatorItem;
        this.productId = productId;
        // A clear bit forces null whatever argument was passed, so the mask, not the argument,
        // decides the value of an optional field.
        if ((seen & 4) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 8) == 0) {
            this.catalogInfo = null;
        } else {
            this.catalogInfo = catalogInfo;
        }
    }

    /**
     * Bit 4 resets name to null and bit 8 resets catalogInfo. The required fields have no
     * defaults, so bits 1 and 2 change nothing here.
     */
    public SaleItem(CalculatorItem calculatorItem, ProductId productId, String name, CatalogInfo catalogInfo, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(calculatorItem, productId, (mask & 4) != 0 ? null : name, (mask & 8) != 0 ? null : catalogInfo);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<SaleItem> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<SaleItem> {
        /**
         * Single stateless instance; both writeSelf and the Companion hand out this object.
         */
        public static final Serializer INSTANCE = new Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The element count of 4 must match the addElement calls below. The second argument
            // marks name and catalogInfo as optional, which agrees with the null defaults the mask
            // constructor applies.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.fiscal.sale.SaleItem", INSTANCE, 4);
            desc.addElement("calculatorItem", false);
            desc.addElement("productId", false);
            desc.addElement("name", true);
            desc.addElement("catalogInfo", true);
            descriptor = desc;
        }

        private Serializer() {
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
            // Lists serializers in index order; the optional pair is wrapped as nullable so that
            // formats can carry an explicit null.
            return new KSerializer[]{CalculatorItem.Serializer.INSTANCE, ProductId.ProductIdSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CatalogInfo.Serializer.INSTANCE)};
        }

        @Override
        public SaleItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Object calculatorItem;
            Object productId;
            Object name;
            Object catalogInfo;
            // one bit per decoded field
            int seen;
            // A format returns true here only when it will supply every element in index order.
            // All four are then read directly, and seen is set to 15 (bits 1, 2, 4 and 8) without
            // any per-element tracking.
            if (input.decodeSequentially()) {
                calculatorItem = input.decodeSerializableElement(serialDesc, 0, CalculatorItem.Serializer.INSTANCE, null);
                productId = input.decodeSerializableElement(serialDesc, 1, ProductId.ProductIdSerializer.INSTANCE, null);
                name = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
                catalogInfo = input.decodeNullableSerializableElement(serialDesc, 3, CatalogInfo.Serializer.INSTANCE, null);
                seen = 15;
            } else {
                calculatorItem = null;
                productId = null;
                name = null;
                catalogInfo = null;
                seen = 0;
                boolean reading = true;
                // Otherwise elements may arrive in any order or be left out, and
                // decodeElementIndex returns -1 at the end of the structure. Each case passes the
                // value decoded so far as the previous value and ORs in that element's bit.
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            calculatorItem = input.decodeSerializableElement(serialDesc, 0, CalculatorItem.Serializer.INSTANCE, calculatorItem);
                            seen |= 1;
                            break;
                        case 1:
                            productId = input.decodeSerializableElement(serialDesc, 1, ProductId.ProductIdSerializer.INSTANCE, productId);
                            seen |= 2;
                            break;
                        case 2:
                            name = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, name);
                            seen |= 4;
                            break;
                        case 3:
                            catalogInfo = input.decodeNullableSerializableElement(serialDesc, 3, CatalogInfo.Serializer.INSTANCE, catalogInfo);
                            seen |= 8;
                            break;
                        default:
                            // Any index outside 0 to 3, including the library's special negative
                            // codes other than -1, ends decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure after all elements are read and before the object is built, as
            // the decoder protocol requires.
            input.endStructure(serialDesc);
            // Leaves the required-field check to the mask constructor. The casts hold because each
            // slot is only ever filled by its matching element serializer.
            return new SaleItem(seen, (CalculatorItem) calculatorItem, (ProductId) productId, (String) name, (CatalogInfo) catalogInfo, null);
        }

        @Override
        public void serialize(Encoder encoder, SaleItem self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            // The null check reports the argument under the name "value".
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            writeSelf(self, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
}
