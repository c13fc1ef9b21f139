/*
 * Identifies a product by a long id together with its ProductCodeType. equals and hashCode use
 * both, so the same id under two code types gives two different values. The Companion turns a
 * numeric code type into one of Plain, GtinEan, Service or Prepayment and rejects any other
 * number; fromLongCode, ofType, create and the static of all route through fromCode. getCode and
 * getValue return the id under other names. The generated serializer writes id then codeType and
 * requires both when reading.
 */
package app.cheque4;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import app.codes.ProductCodeType;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class ProductId {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Slot 0 is null because the id uses LongSerializer directly; slot 1 serializes codeType with
     * an EnumSerializer over all ProductCodeType constants.
     */
    private static final KSerializer[] childSerializers = {null, new EnumSerializer("by.altavia.smartx.domain.token.sale.ProductCodeType", ProductCodeType.values())};
    private final ProductCodeType codeType;
    private final long id;

    /**
     * codeType is null-checked; any long, including zero and negatives, is accepted as id.
     */
    public ProductId(long id, ProductCodeType productCodeType) {
        Intrinsics.checkNotNullParameter(productCodeType, "codeType");
        this.id = id;
        this.codeType = productCodeType;
    }

    public final ProductCodeType getCodeType() {
        return this.codeType;
    }

    public final long getId() {
        return this.id;
    }

    /** The code as the cart screen reads it: the same number as the id. */
    public final long getCode() {
        return this.id;
    }

    /** The id as the receipt converters print it. */
    public final long getValue() {
        return this.id;
    }

    /**
     * fromLongCode as the catalogue model calls it: the code type's number and the code.
     */
    public static final ProductId of(long code, long id) {
        return Companion.fromLongCode(code, id);
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductId)) {
            return false;
        }
        ProductId productId = (ProductId) obj;
        // Enum constants are compared by identity, which is exact for enums.
        return this.id == productId.id && this.codeType == productId.codeType;
    }

    @Override
    public int hashCode() {
        // Combines the id's hash with the enum's hash. An enum's hashCode is identity-based, so
        // this value can differ between JVM runs and should not be stored.
        return (Long.hashCode(this.id) * 31) + this.codeType.hashCode();
    }

    @Override
    public String toString() {
        return "ProductId(id=" + this.id + ", codeType=" + this.codeType + ')';
    }

    public static final class ProductIdSerializer implements GeneratedSerializer<ProductId> {
        public static final ProductIdSerializer INSTANCE = new ProductIdSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private ProductIdSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.fiscal.sale.ProductId", INSTANCE, 2);
            // Both elements are declared required (false), so a decoded object missing either one
            // fails in the deserialization constructor.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("codeType", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] childSerializers = ProductId.getChildSerializers();
            return new KSerializer[]{LongSerializer.INSTANCE, childSerializers[1]};
        }

        @Override
        public ProductId deserialize(Decoder decoder) {
            Object codeType = null;
            long id;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = ProductId.getChildSerializers();
            // Sequential formats deliver both elements in order, so both are read by index, and
            // mask 3 marks them present.
            if (beginStructure.decodeSequentially()) {
                id = beginStructure.decodeLongElement(serialDescriptor, 0);
                codeType = beginStructure.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], null);
                mask = 3;
            } else {
                // Flexible order: the loop runs until decodeElementIndex returns -1, setting bit 1
                // for id and bit 2 for codeType; any other index throws UnknownFieldException. id
                // stays 0 and codeType null until read.
                id = 0;
                mask = 0;
                boolean decoding = true;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        id = beginStructure.decodeLongElement(serialDescriptor, 0);
                        mask |= 1;
                    } else if (decodeElementIndex == 1) {
                        codeType = beginStructure.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], codeType);
                        mask |= 2;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new ProductId(mask, id, (ProductCodeType) codeType, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, ProductId productId) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(productId, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            ProductId.write$Self(productId, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<ProductId> serializer() {
            return ProductId.ProductIdSerializer.INSTANCE;
        }

        public final ProductId ofPlain(long id) {
            // Shortcut for the Plain code type that skips the numeric lookup.
            return new ProductId(id, ProductCodeType.Plain);
        }

        public final ProductId fromCode(int code, long id) {
            // Compares code with each type's getCode() in the order Plain, GtinEan, Service,
            // Prepayment and takes the first match. For example,
            // fromCode(ProductCodeType.Service.getCode(), 42) gives ProductId(42, Service); a
            // number matching none throws IllegalArgumentException naming the code.
            ProductId productId;
            if (code == ProductCodeType.Plain.getCode()) {
                productId = new ProductId(id, ProductCodeType.Plain);
            } else if (code == ProductCodeType.GtinEan.getCode()) {
                productId = new ProductId(id, ProductCodeType.GtinEan);
            } else if (code == ProductCodeType.Service.getCode()) {
                productId = new ProductId(id, ProductCodeType.Service);
            } else if (code == ProductCodeType.Prepayment.getCode()) {
                productId = new ProductId(id, ProductCodeType.Prepayment);
            } else {
                throw new IllegalArgumentException("Undefined code type: " + code);
            }
            return productId;
        }

        public final ProductId fromLongCode(long code, long id) {
            // The narrowing cast keeps only the low 32 bits, so 4294967296L + c maps to the same
            // type as c rather than being rejected.
            return fromCode((int) code, id);
        }

        public final ProductId ofType(ProductCodeType productCodeType, long id) {
            Intrinsics.checkNotNullParameter(productCodeType, "type");
            // Goes through the type's numeric code and fromCode rather than using the type
            // directly, so a type whose code matches none of the four tested types throws
            // IllegalArgumentException.
            return fromCode(productCodeType.getCode(), id);
        }

        /** fromLongCode as the request cheque builder (weltetor.WelteTor) calls it: code type, then id. */
        public final ProductId create(long code, long id) {
            return fromLongCode(code, id);
        }
    }

    public static final void write$Self(ProductId productId, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Both fields are always written, id at index 0 then codeType at index 1, with no default
        // skipping.
        KSerializer[] serializers = childSerializers;
        compositeEncoder.encodeLongElement(serialDescriptor, 0, productId.id);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, serializers[1], productId.codeType);
    }

    public ProductId(int mask, long id, ProductCodeType productCodeType, SerializationConstructorMarker serializationConstructorMarker) {
        // Both bits must be set; otherwise throwMissingFieldException reports the missing elements
        // against the descriptor. For example, mask 1 (id read but no codeType) fails with
        // codeType missing.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, ProductIdSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.codeType = productCodeType;
    }
}
