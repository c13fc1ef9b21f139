/*
 * Holds one catalogue entry and makes it readable and writable through kotlinx.serialization. The
 * entry has a numeric id, a name, code and price kept as text, and an optional tax rate, category
 * and article. The nested serializer declares seven elements in a fixed order and decodes them
 * either in sequence or by index. While decoding it records which elements arrived in a bit mask
 * and passes that mask to a special constructor, which fills in defaults for the missing ones.
 * Encoding goes through a static write method that leaves out any element still at its default
 * unless the format asks for defaults.
 */
package app.cheque.model;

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

@Serializable
public final class CatalogItem {
    /**
     * Callers get the serializer through Companion.serializer(), the usual kotlinx.serialization
     * entry point for a class.
     */
    public static final CatalogItemCompanion Companion = new CatalogItemCompanion(null);
    /**
     * Every construction path gives the same defaults: null for article, category and taxRate, an
     * empty string for name, code and price, and 0 for id.
     */
    private final String article;
    private final String category;

    private final String code;

    /**
     * The id is held as a long, and getItemId returns it as text.
     */
    private final long id;

    private final String name;

    private final String price;

    private final String taxRate;

    /**
     * A single shared instance. The element indexes 0 to 6 declared in the descriptor are the same
     * ones that deserialize, childSerializers and write$Self$base_release use, so all four must
     * change together.
     */
    public static final class CatalogItemSerializer implements GeneratedSerializer<CatalogItem> {

        private static final PluginGeneratedSerialDescriptor descriptor;

        public static final CatalogItemSerializer instance = new CatalogItemSerializer();

        static {
            // The elements are registered in index order, from id at 0 to article at 6. Each one
            // is flagged optional (the true argument), so decoding accepts input with any of them
            // missing.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.components.base.viewmodels.CatalogItem", instance, 7);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("code", true);
            pluginGeneratedSerialDescriptor.addElement("price", true);
            pluginGeneratedSerialDescriptor.addElement("taxRate", true);
            pluginGeneratedSerialDescriptor.addElement("category", true);
            pluginGeneratedSerialDescriptor.addElement("article", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private CatalogItemSerializer() {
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The child serializers follow the same index order. The last three are nullable
            // string serializers because tax rate, category and article may be null.
            return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public CatalogItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String name = null;
            long id;
            Object taxRate;
            Object category;
            Object article;
            String price;
            String code;
            int mask;
            // In sequential mode the decoder promises every element in order, so all seven are
            // read and the mask is set to 127 (1+2+4+8+16+32+64), which marks each element as
            // present.
            if (compositeDecoder.decodeSequentially()) {
                id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                code = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                price = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                taxRate = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                category = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
                article = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
                mask = 127;
            } else {
                // In indexed mode elements can arrive in any order or not at all. Each decoded
                // index sets bit 1<<index in the mask. For example, input with only id and price
                // gives a mask of 1|8 = 9, and the constructor then puts "" in name and code and
                // null in the three optional fields.
                taxRate = null;
                category = null;
                article = null;
                id = 0L;
                mask = 0;
                boolean decoding = true;
                code = null;
                price = null;
                while (decoding) {
                    // The index -1 is CompositeDecoder.DECODE_DONE, which ends the loop once the
                    // input has no more elements.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                            mask |= 1;
                            break;
                        case 1:
                            name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            mask |= 2;
                            break;
                        case 2:
                            code = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            price = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                            mask |= 8;
                            break;
                        case 4:
                            // The value decoded so far is passed as the previousValue argument, so
                            // a repeated key reaches the decoder together with its earlier value.
                            taxRate = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, taxRate);
                            mask |= 16;
                            break;
                        case 5:
                            category = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, category);
                            mask |= 32;
                            break;
                        case 6:
                            article = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, article);
                            mask |= 64;
                            break;
                        // Any index outside 0 to 6 stops decoding with an UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure is called after every read and before the object is built, which closes
            // the structure opened by beginStructure.
            compositeDecoder.endStructure(serialDescriptor);
            // The casts hold because the optional elements were decoded with a string serializer
            // or left null.
            return new CatalogItem(mask, id, name, code, price, (String) taxRate, (String) category, (String) article, null);
        }

        @Override
        public void serialize(Encoder encoder, CatalogItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // The element writing is done by a static method on CatalogItem, because that method
            // can read the private fields directly.
            CatalogItem.write$Self$base_release(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class CatalogItemCompanion {
        private CatalogItemCompanion() {
        }

        /**
         * The marker argument is ignored; this constructor only forwards to the private one.
         */
        public CatalogItemCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<CatalogItem> serializer() {
            return CatalogItemSerializer.instance;
        }
    }

    /**
     * Passing mask 127 to the default-argument constructor replaces every argument with its
     * default, so the result equals an item decoded from empty input.
     */
    public CatalogItem() {
        this(0L, null, null, null, null, null, null, 127, null);
    }

    /**
     * Here bit n of seen set means element n was decoded, and a clear bit puts the default in that
     * field whatever the argument holds. For example, seen = 1 keeps only the id and defaults the
     * other six fields.
     */
    public CatalogItem(int seen, long id, String name, String code, String price, String taxRate, String category, String article, SerializationConstructorMarker marker) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, CatalogItemSerializer.instance.getDescriptor());
        }
        if ((seen & 1) == 0) {
            id = 0;
        }
        this.id = id;
        if ((seen & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.code = "";
        } else {
            this.code = code;
        }
        if ((seen & 8) == 0) {
            this.price = "";
        } else {
            this.price = price;
        }
        if ((seen & 16) == 0) {
            this.taxRate = null;
        } else {
            this.taxRate = taxRate;
        }
        if ((seen & 32) == 0) {
            this.category = null;
        } else {
            this.category = category;
        }
        if ((seen & 64) == 0) {
            this.article = null;
        } else {
            this.article = article;
        }
    }

    /**
     * Name, code and price are checked for null up front and the constructor throws if one is
     * null. The three optional fields accept null.
     */
    public CatalogItem(long id, String name, String code, String price, String taxRate, String category, String article) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(price, "price");
        this.id = id;
        this.name = name;
        this.code = code;
        this.price = price;
        this.taxRate = taxRate;
        this.category = category;
        this.article = article;
    }

    /**
     * The meaning of the bits is the opposite of the deserialization constructor: here a set bit
     * asks for the default and a clear bit keeps the argument.
     */
    public CatalogItem(long id, String name, String code, String price, String taxRate, String category, String article, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : code, (mask & 8) != 0 ? "" : price, (mask & 16) != 0 ? null : taxRate, (mask & 32) != 0 ? null : category, (mask & 64) != 0 ? null : article);
    }

    /**
     * Each element is written only when it differs from its default or when
     * shouldEncodeElementDefault asks for defaults. So new CatalogItem() written to a format that
     * drops defaults produces an empty structure, and reading that back gives an equal item.
     */
    public static final void write$Self$base_release(CatalogItem self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.id != 0) {
            output.encodeLongElement(serialDesc, 0, self.id);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.name, "")) {
            output.encodeStringElement(serialDesc, 1, self.name);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.code, "")) {
            output.encodeStringElement(serialDesc, 2, self.code);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.price, "")) {
            output.encodeStringElement(serialDesc, 3, self.price);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.taxRate != null) {
            // A nullable serializer is used so that a null tax rate can still be written when the
            // format encodes defaults; category and article are handled the same way.
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.taxRate);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.category != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.category);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.article != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.article);
        }
    }

    /**
     * The item's id as its cell shows it and the catalogue list keys it.
     */
    public final String getItemId() {
        return String.valueOf(this.id);
    }

    public final String getArticle() {
        return this.article;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getCode() {
        return this.code;
    }

    public final long getId() {
        return this.id;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogItem)) {
            return false;
        }
        CatalogItem catalogItem = (CatalogItem) obj;
        // Equality checks all seven fields and matches the fields that hashCode uses.
        return this.id == catalogItem.id && Intrinsics.areEqual(this.name, catalogItem.name) && Intrinsics.areEqual(this.code, catalogItem.code) && Intrinsics.areEqual(this.price, catalogItem.price) && Intrinsics.areEqual(this.taxRate, catalogItem.taxRate) && Intrinsics.areEqual(this.category, catalogItem.category) && Intrinsics.areEqual(this.article, catalogItem.article);
    }

    public int hashCode() {
        // The hash folds the fields in with a multiplier of 31, in the order id, name, code,
        // price, taxRate, category, article. A null field adds 0.
        int hash = (((Long.hashCode(this.id) * 31 + this.name.hashCode()) * 31 + this.code.hashCode()) * 31 + this.price.hashCode()) * 31;
        String taxRate = this.taxRate;
        int hash2 = (hash + (taxRate == null ? 0 : taxRate.hashCode())) * 31;
        String category = this.category;
        int hash3 = (hash2 + (category == null ? 0 : category.hashCode())) * 31;
        String article = this.article;
        return hash3 + (article != null ? article.hashCode() : 0);
    }

    public final String getName() {
        return this.name;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getTaxRate() {
        return this.taxRate;
    }

    public String toString() {
        long id = this.id;
        String name = this.name;
        String code = this.code;
        String price = this.price;
        // The text lists all seven fields in the same order as the hash.
        return "CatalogItem(id=" + id + ", name=" + name + ", code=" + code + ", price=" + price + ", taxRate=" + this.taxRate + ", category=" + this.category + ", article=" + this.article + ")";
    }
}
