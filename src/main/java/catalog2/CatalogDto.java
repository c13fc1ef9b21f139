/*
 * Holds one catalog item in final fields and converts it to and from kotlinx.serialization formats
 * through the nested CatalogDtoSerializer singleton. Encoding goes from serialize to writeSelf,
 * which emits the fourteen elements in descriptor order. Decoding reads them either in one fixed
 * pass or by index in any order, records each one in a bitmask, and passes that mask to the marker
 * constructor, which rejects the data unless all fourteen arrived. The static serializers array,
 * childSerializers and the descriptor built in the static block must agree on element indices 0 to
 * 13. Category entries are delegated to CategoryDto's serializer.
 */
package catalog2;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import money.serialization.BigDecimalSerializer;

import java.util.List;

/**
 * DTO объекта товара
 */
@Serializable
public final class CatalogDto {

    /**
     * Static entry point whose serializer() returns the shared CatalogDtoSerializer.INSTANCE; it
     * is built through the public constructor with a null DefaultConstructorMarker.
     */
    public static final CatalogDtoCompanion Companion = new CatalogDtoCompanion(null);
    /**
     * Per-element serializers indexed like the descriptor. Only slot 7 (categories) is filled,
     * with a list serializer over CategoryDto, and writeSelf, childSerializers and deserialize all
     * read that slot instead of building their own.
     */
    private static final KSerializer[] serializers = {
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            new ArrayListSerializer(CategoryDto.CategoryDtoSerializer.INSTANCE),
            null,
            null,
            null,
            null,
            null,
            null,
    };
    /**
     * id объекта
     */
    private final long id;
    /**
     * Внешний id объекта
     */
    private final String externalId;
    /**
     * Название объекта
     */
    private final String name;
    /**
     * Цена объекта
     */
    private final BigDecimal price;
    /**
     * Количество объекта
     */
    private final BigDecimal quantity;
    /**
     * Unlike the BigDecimal amounts, code and codeType are plain longs, encoded with
     * encodeLongElement at indices 5 and 6.
     */
    private final long code;
    private final long codeType;
    /**
     * Категории товара
     */
    private final List<CategoryDto> categories;
    /**
     * Flags encoded as boolean elements 8 and 9; both take part in equals and add 1 or 0 to
     * hashCode.
     */
    private final boolean allowNegative;
    private final boolean weight;
    /**
     * Артикул товара
     */
    private final String article;
    /**
     * The only BigDecimal field that may be null: it is written and read through the nullable path
     * at index 11 and hashes as 0 when null.
     */
    private final BigDecimal taxRate;
    /**
     * цена товара с учетом налога
     */
    private final BigDecimal priceWithTax;
    /**
     * Размер скидки
     */
    private final BigDecimal discount;

    /**
     * Called by deserialize with a null marker. seen1 carries one bit per element index, from bit
     * 0 for id up to bit 13 for discount. No defaults are filled in, so every field takes exactly
     * what the decoder produced.
     */
    public CatalogDto(int seen1, long id, String externalId, String name, @Serializable(with = BigDecimalSerializer.class) BigDecimal price, @Serializable(with = BigDecimalSerializer.class) BigDecimal quantity, long code, long codeType, List categories, boolean allowNegative, boolean weight, String article, @Serializable(with = BigDecimalSerializer.class) BigDecimal taxRate, @Serializable(with = BigDecimalSerializer.class) BigDecimal priceWithTax, @Serializable(with = BigDecimalSerializer.class) BigDecimal discount, SerializationConstructorMarker marker) {
        // 16383 is 0x3FFF, the low 14 bits, so the check passes only when all fourteen elements
        // were read. Example: data without tax_rate leaves bit 11 (2048) clear, seen1 & 16383 =
        // 14335, and the exception is thrown. Every element is registered as non-optional, so
        // article and taxRate must appear too, even if only as null.
        if (16383 != (seen1 & 16383)) {
            // Throws with the mask and the descriptor, so the assignments below run only for
            // complete input.
            PluginExceptionsKt.throwMissingFieldException(seen1, 16383, CatalogDtoSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.externalId = externalId;
        this.name = name;
        this.price = price;
        this.quantity = quantity;
        this.code = code;
        this.codeType = codeType;
        this.categories = categories;
        this.allowNegative = allowNegative;
        this.weight = weight;
        this.article = article;
        this.taxRate = taxRate;
        this.priceWithTax = priceWithTax;
        this.discount = discount;
    }

    /**
     * Returns the shared static array itself rather than a copy, so callers must not write into
     * it; the serializer's childSerializers and deserialize both index slot 7 of it.
     */
    public static final KSerializer[] childSerializers() {
        return serializers;
    }  //get Array serializers for fields

    /**
     * Writes all fourteen elements in index order to the caller's encoder; the caller owns the
     * beginStructure and endStructure around it, as serialize does. No element is skipped, which
     * matches the decoder's demand that every element be present.
     */
    public static final void writeSelf(CatalogDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] argSerializers = serializers;
        long id = self.id;

        output.encodeLongElement(serialDesc, 0, id);
        output.encodeStringElement(serialDesc, 1, self.externalId);
        output.encodeStringElement(serialDesc, 2, self.name);
        // One BigDecimalSerializer instance serves every BigDecimal element, matching the annotations
        // on the constructor parameters.
        BigDecimalSerializer moneySerializer = BigDecimalSerializer.INSTANCE;
        BigDecimal price = self.price;

        output.encodeSerializableElement(serialDesc, 3, moneySerializer, price);
        output.encodeSerializableElement(serialDesc, 4, moneySerializer, self.quantity);
        output.encodeLongElement(serialDesc, 5, self.code);
        output.encodeLongElement(serialDesc, 6, self.codeType);
        // Categories go through slot 7 of the shared array, the list serializer that hands each
        // entry to CategoryDto's serializer.
        output.encodeSerializableElement(serialDesc, 7, argSerializers[7], self.categories);
        output.encodeBooleanElement(serialDesc, 8, self.allowNegative);
        output.encodeBooleanElement(serialDesc, 9, self.weight);
        // article and taxRate go through the nullable path, so a null is written as null. The
        // other BigDecimal elements use the non-null path.
        output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, self.article);
        output.encodeNullableSerializableElement(serialDesc, 11, moneySerializer, self.taxRate);
        output.encodeSerializableElement(serialDesc, 12, moneySerializer, self.priceWithTax);
        output.encodeSerializableElement(serialDesc, 13, moneySerializer, self.discount);
    }

    public final boolean getAllowNegative() {
        return allowNegative;
    }

    public final String getArticle() {
        return article;
    }

    public final List<CategoryDto> getCategories() {
        return categories;
    }

    public final long getCode() {
        return code;
    }

    public final long getCodeType() {
        return codeType;
    }

    /**
     * Compares all fourteen fields in declaration order and returns false at the first difference.
     * Primitives use !=; object fields use Intrinsics.areEqual, which treats two nulls as equal,
     * so a null article or taxRate on both sides still matches.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CatalogDto)) {
            return false;
        } else {
            CatalogDto dto = (CatalogDto) other;
            if (this.id != dto.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.externalId, dto.externalId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, dto.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.price, dto.price)) {
                return false;
            } else if (!Intrinsics.areEqual(this.quantity, dto.quantity)) {
                return false;
            } else if (this.code != dto.code) {
                return false;
            } else if (this.codeType != dto.codeType) {
                return false;
            } else if (!Intrinsics.areEqual(this.categories, dto.categories)) {
                return false;
            } else if (this.allowNegative != dto.allowNegative) {
                return false;
            } else if (this.weight != dto.weight) {
                return false;
            } else if (!Intrinsics.areEqual(this.article, dto.article)) {
                return false;
            } else if (!Intrinsics.areEqual(this.taxRate, dto.taxRate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.priceWithTax, dto.priceWithTax)) {
                return false;
            } else if (!Intrinsics.areEqual(this.discount, dto.discount)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final BigDecimal getDiscount() {
        return discount;
    }

    public final String getExternalId() {
        return externalId;
    }

    /**
     * Folds the fields in the same order as equals with the usual multiply-by-31 step, so objects
     * that are equal hash alike. Only article and taxRate are null-checked (contributing 0); every
     * other object field is dereferenced directly and must be non-null here.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id);
        result = result * 31 + this.externalId.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.price.hashCode();
        result = result * 31 + this.quantity.hashCode();
        result = result * 31 + Long.hashCode(this.code);
        result = result * 31 + Long.hashCode(this.codeType);
        result = result * 31 + this.categories.hashCode();
        result = result * 31 + (this.allowNegative ? 1 : 0);
        // Booleans add 1 for true and 0 for false. Example: flipping weight from false to true
        // changes the final hash by 31^4 = 923521, wrapping on int overflow, because four more
        // steps each multiply by 31.
        result = result * 31 + (this.weight ? 1 : 0);
        result = result * 31 + (this.article == null ? 0 : this.article.hashCode());
        result = result * 31 + (this.taxRate == null ? 0 : this.taxRate.hashCode());
        result = result * 31 + this.priceWithTax.hashCode();
        result = result * 31 + this.discount.hashCode();
        return result;
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final BigDecimal getPrice() {
        return price;
    }

    public final BigDecimal getPriceWithTax() {
        return priceWithTax;
    }

    public final BigDecimal getQuantity() {
        return quantity;
    }

    public final BigDecimal getTaxRate() {
        return taxRate;
    }

    public final boolean getWeight() {
        return weight;
    }

    /**
     * Lists every field as name=value in declaration order, using the Java-side names (externalId,
     * not external_id). The label reads CatalogDTO rather than the class name, and a null article
     * or taxRate prints as null through StringBuilder.append.
     */
    @Override
    public String toString() {
        long id = this.id;
        String externalId = this.externalId;
        String name = this.name;
        BigDecimal price = this.price;
        BigDecimal quantity = this.quantity;
        long code = this.code;
        long codeType = this.codeType;
        List categories = this.categories;
        boolean allowNegative = this.allowNegative;
        boolean weight = this.weight;
        String article = this.article;
        BigDecimal taxRate = this.taxRate;
        BigDecimal priceWithTax = this.priceWithTax;
        BigDecimal discount = this.discount;
        StringBuilder builder = (new StringBuilder()).append("CatalogDTO(id=").append(id).append(", externalId=").append(externalId).append(", name=").append(name).append(", price=").append(price).append(", quantity=").append(quantity).append(", code=").append(code).append(", codeType=").append(codeType).append(", categories=").append(categories).append(", allowNegative=").append(allowNegative).append(", weight=").append(weight)
                .append(", article=").append(article).append(", taxRate=").append(taxRate).append(", priceWithTax=").append(priceWithTax).append(", discount=").append(discount).append(")");
        return builder.toString();
    }

    //Класс-компаньон - класс, который создан внутри класса
    public static final class CatalogDtoCompanion {
        /**
         * Private no-arg constructor; outside code reaches it only through the marker overload
         * below, which Companion uses.
         */
        private CatalogDtoCompanion() {
        }

        public CatalogDtoCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the singleton instead of a new serializer, so every caller shares one
         * descriptor.
         */
        public final KSerializer<CatalogDto> serializer() {
            return CatalogDtoSerializer.INSTANCE;
        }
    }

    /**
     * Singleton GeneratedSerializer for CatalogDto. It keeps no per-call state in fields; all
     * decoding state lives in locals of deserialize.
     */
    public static final class CatalogDtoSerializer implements GeneratedSerializer<CatalogDto> {

        public static final CatalogDtoSerializer INSTANCE;
        /**
         * Built once in the static block; its element order defines the indices 0 to 13 used
         * everywhere else in the class.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        /**
         * Private, so the INSTANCE created in the static block stays the only instance.
         */
        private CatalogDtoSerializer() {
        }

        /**
         * Reports per-element serializers in index order, as the descriptor expects. Slots 10 and
         * 11 are wrapped with getNullable because article and taxRate may be null, while slot 7
         * reuses the categories list serializer from the shared array.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] fieldSerializers = CatalogDto.childSerializers();

            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BigDecimalSerializer.INSTANCE, BigDecimalSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, fieldSerializers[7], BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BigDecimalSerializer.INSTANCE), BigDecimalSerializer.INSTANCE, BigDecimalSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * CatalogDto is not generic, so the interface's default implementation is enough.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Reads a CatalogDto between beginStructure and endStructure. When the decoder reports
         * that its data comes in declaration order (decodeSequentially), all fourteen elements are
         * read in one pass and the mask is set to the full 16383 at once. Otherwise elements are
         * taken in whatever order the format yields them, each setting its own bit. Either way the
         * constructor then checks the mask.
         */
        @Override
        public CatalogDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Slot 7 is the only one read from the shared array; every other element names its
            // serializer inline.
            KSerializer[] fieldSerializers = CatalogDto.childSerializers();
            // Declared without values here; each branch below assigns all of them before the
            // constructor call.
            Object quantity;
            Object categories;
            Object taxRate;
            Object discount;
            boolean weight;
            long codeType;
            Object price;
            String name;
            long id;
            long code;
            int seen;
            Object article;
            boolean allowNegative;
            Object priceWithTax;
            String externalId;
            if (input.decodeSequentially()) {
                id = input.decodeLongElement(desc, 0);
                externalId = input.decodeStringElement(desc, 1);
                name = input.decodeStringElement(desc, 2);
                BigDecimalSerializer moneySerializer = BigDecimalSerializer.INSTANCE;
                // Null previous value, since nothing has been read for this element in the single
                // pass.
                price = input.decodeSerializableElement(desc, 3, moneySerializer, null);
                quantity = input.decodeSerializableElement(desc, 4, moneySerializer, null);
                code = input.decodeLongElement(desc, 5);
                codeType = input.decodeLongElement(desc, 6);
                categories = input.decodeSerializableElement(desc, 7, fieldSerializers[7], null);
                allowNegative = input.decodeBooleanElement(desc, 8);
                weight = input.decodeBooleanElement(desc, 9);
                // article and taxRate are read through the nullable path, matching how writeSelf
                // emits them, so a null in the data becomes a null field.
                article = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, null);
                taxRate = input.decodeNullableSerializableElement(desc, 11, moneySerializer, null);
                priceWithTax = input.decodeSerializableElement(desc, 12, moneySerializer, null);
                discount = input.decodeSerializableElement(desc, 13, moneySerializer, null);
                // Every bit set at once: the fixed-order pass reads all fourteen elements, so none
                // can be absent.
                seen = 16383;
            } else {
                // Placeholders: primitives start at 0 or false and objects at null. If an element
                // never arrives, its placeholder reaches the constructor, where the missing bit
                // makes it throw.
                quantity = null;
                price = null;
                discount = null;
                priceWithTax = null;
                article = null;
                taxRate = null;
                categories = null;
                codeType = 0L;
                id = 0L;
                code = 0L;
                weight = false;
                allowNegative = false;
                boolean reading = true;
                externalId = null;
                name = null;
                seen = 0;
                // Loops until the decoder returns -1, its signal that the structure has no more
                // elements; any other return value is taken as an element index from the
                // descriptor.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        // -1 ends the loop: reading turns false and continue re-tests the while
                        // condition, which now fails.
                        case -1:
                            reading = false;
                            // continue inside this switch jumps to the next loop turn, so no case
                            // falls through into the one after it.
                            continue;
                        // Each case decodes one element and ORs in its bit, 1 << index. Example:
                        // data holding only id, name and price leaves seen = 1 | 4 | 8 = 13, far
                        // short of 16383, so the constructor throws.
                        case 0:
                            id = input.decodeLongElement(desc, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            externalId = input.decodeStringElement(desc, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            name = input.decodeStringElement(desc, 2);
                            seen |= 4;
                            continue;
                        case 3:
                            // The value decoded so far is passed as the previous value, so a
                            // repeated price key reaches the serializer together with the earlier
                            // result; the repeated bit is already set, so the mask does not
                            // change.
                            price = input.decodeSerializableElement(desc, 3, BigDecimalSerializer.INSTANCE, price);
                            seen |= 8;
                            continue;
                        case 4:
                            quantity = input.decodeSerializableElement(desc, 4, BigDecimalSerializer.INSTANCE, quantity);
                            seen |= 16;
                            continue;
                        case 5:
                            code = input.decodeLongElement(desc, 5);
                            seen |= 32;
                            continue;
                        case 6:
                            codeType = input.decodeLongElement(desc, 6);
                            seen |= 64;
                            continue;
                        case 7:
                            categories = input.decodeSerializableElement(desc, 7, fieldSerializers[7], categories);
                            seen |= 128;
                            continue;
                        case 8:
                            allowNegative = input.decodeBooleanElement(desc, 8);
                            seen |= 256;
                            continue;
                        case 9:
                            weight = input.decodeBooleanElement(desc, 9);
                            seen |= 512;
                            continue;
                        case 10:
                            article = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, article);
                            seen |= 1024;
                            continue;
                        case 11:
                            taxRate = input.decodeNullableSerializableElement(desc, 11, BigDecimalSerializer.INSTANCE, taxRate);
                            seen |= 2048;
                            continue;
                        case 12:
                            priceWithTax = input.decodeSerializableElement(desc, 12, BigDecimalSerializer.INSTANCE, priceWithTax);
                            seen |= 4096;
                            continue;
                        case 13:
                            discount = input.decodeSerializableElement(desc, 13, BigDecimalSerializer.INSTANCE, discount);
                            seen |= 8192;
                            continue;
                        // Any other index cannot be mapped to a field and aborts decoding with
                        // UnknownFieldException carrying that index.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // endStructure runs before the object is built, so the decoder has finished the
            // structure even when the constructor then throws for a missing element.
            input.endStructure(desc);
            // The casts turn the Object locals back into their field types; the null marker
            // selects the mask-checking constructor.
            return new CatalogDto(seen, id, externalId, name, (BigDecimal) price, (BigDecimal) quantity, code, codeType, (List) categories, allowNegative, weight, (String) article, (BigDecimal) taxRate, (BigDecimal) priceWithTax, (BigDecimal) discount, (SerializationConstructorMarker) null);
        }

        /**
         * Opens the structure, lets writeSelf emit the fields, then closes it; writeSelf relies on
         * this begin and end pair around it.
         */
        @Override
        public void serialize(Encoder encoder, CatalogDto value) {
            // Null arguments stop here with Kotlin's parameter check, before any output is
            // written.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            CatalogDto.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor takes the serializer; the count 14 passed there is the number of
            // elements the addElement calls below must fill.
            CatalogDtoSerializer serializer = new CatalogDtoSerializer();
            INSTANCE = serializer;
            // The serial name is fixed here and does not follow this class's Java name.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.dto.response.catalog.CatalogDTO", serializer, 14);
            // The order of these calls fixes the indices: id is 0, external_id 1 and so on up to
            // discount at 13, matching writeSelf, deserialize and childSerializers. The names are
            // the keys a format such as JSON uses, in snake_case. The false flag marks each
            // element as not optional, which is why the mask check requires all of them.
            desc.addElement("id", false);
            desc.addElement("external_id", false);
            desc.addElement("name", false);
            desc.addElement("price", false);
            desc.addElement("quantity", false);
            desc.addElement("code", false);
            desc.addElement("code_type", false);
            desc.addElement("categories", false);
            desc.addElement("allow_negative", false);
            desc.addElement("weight", false);
            // article is non-optional too: its value may be null, but the element must still be
            // present.
            desc.addElement("article", false);
            desc.addElement("tax_rate", false);
            desc.addElement("price_with_tax", false);
            desc.addElement("discount", false);
            descriptor = desc;
        }
    }
}
