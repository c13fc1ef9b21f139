/*
 * Holds a sale cheque as an immutable value: currency, a list of SaleItem, an optional
 * cheque-level Discount, optional ChequeInfo, a list of Payment, a MetaInfo that only lives in
 * memory and a not-editable flag, plus two totals derived on demand. ChequeSerializer reads a
 * six-element structure and records which elements arrived in a bit mask. The mask constructor
 * then rejects input lacking the required elements and fills defaults for the rest. Writing goes
 * through writeSelf, which leaves out optional elements still at their defaults. The totals are
 * lazy: getTotalAfterDiscount pulls getItemsTotal first, then subtracts the discount price.
 */
package app.cheque4;

import app.pelvolin.AmountParser;
import app.domain.Currency;
import app.domain.Discount;
import app.mapping.LineItemUtils;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import payment.Payment;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

/**
 * Equality and hashing cover all seven stored fields, metaInfo included, but not the derived
 * totals. Because the serial form drops metaInfo, a decoded cheque equals its source only when the
 * source's metaInfo was null.
 */
@Serializable
public final class Cheque2 implements AmountParser {

    /**
     * Singleton serializer. Element index i in its descriptor is the same position used by
     * deserialize, writeSelf and the childSerializers array, and it is bit 1 << i in the presence
     * mask.
     */
    public static final class ChequeSerializer implements GeneratedSerializer<Cheque2> {
        public static final ChequeSerializer INSTANCE = new ChequeSerializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        private ChequeSerializer() {
        }

        static {
            // Six elements in a fixed order. The second argument of addElement marks an element
            // optional, so only info, payments and isNotEditable may be missing from input. The
            // property notEditable travels under the element name isNotEditable.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.fiscal.sale.Cheque", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("currency", false);
            pluginGeneratedSerialDescriptor.addElement("items", false);
            pluginGeneratedSerialDescriptor.addElement("chequeDiscount", false);
            pluginGeneratedSerialDescriptor.addElement("info", true);
            pluginGeneratedSerialDescriptor.addElement("payments", true);
            pluginGeneratedSerialDescriptor.addElement("isNotEditable", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            // Cheque2 takes no type parameters, so the default empty answer is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Slots 0, 3 and 5 are null in the shared array, so fixed serializers fill them here.
            // Discount and info are wrapped as nullable because those properties accept null.
            KSerializer[] childSerializers = Cheque2.getChildSerializers();
            return new KSerializer[]{Currency.CurrencySerializer.INSTANCE, childSerializers[1], BuiltinSerializersKt.getNullable(childSerializers[2]), BuiltinSerializersKt.getNullable(ChequeInfo.ChequeInfoSerializer.INSTANCE), childSerializers[4], BooleanSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.KSerializer
        public Cheque2 deserialize(Decoder decoder) {
            Object items;
            Object currency;
            Object chequeDiscount;
            Object payments;
            Object discount;
            Object info;
            boolean notEditable;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = Cheque2.getChildSerializers();
            // Formats that guarantee every element in declaration order take this branch. Each
            // index is read exactly once with no previous value, and seen is set to 63, bits 0
            // through 5, so the constructor treats all six as present.
            if (compositeDecoder.decodeSequentially()) {
                Object decodedCurrency = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, Currency.CurrencySerializer.INSTANCE, null);
                Object decodedItems = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], null);
                Object decodedDiscount = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, childSerializers[2], null);
                Object decodedInfo = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, ChequeInfo.ChequeInfoSerializer.INSTANCE, null);
                currency = decodedCurrency;
                payments = compositeDecoder.decodeSerializableElement(serialDescriptor, 4, childSerializers[4], null);
                notEditable = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                discount = decodedDiscount;
                seen = 63;
                info = decodedInfo;
                items = decodedItems;
            } else {
                // Otherwise elements arrive in any order and any subset. Each decoded index ORs
                // its bit into seenValue. If an index repeats, the value decoded before is handed
                // back so the element serializer can merge or replace it. Elements never seen stay
                // null or false here.
                boolean decoding = true;
                boolean notEditableValue = false;
                int seenValue = 0;
                Object currencyValue = null;
                Object itemsValue = null;
                Object discountValue = null;
                Object infoValue = null;
                Object paymentsValue = null;
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        // -1 is decodeElementIndex's signal that the structure has no more
                        // elements.
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            currencyValue = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, Currency.CurrencySerializer.INSTANCE, currencyValue);
                            seenValue |= 1;
                            break;
                        case 1:
                            itemsValue = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], itemsValue);
                            seenValue |= 2;
                            break;
                        case 2:
                            discountValue = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, childSerializers[2], discountValue);
                            seenValue |= 4;
                            break;
                        case 3:
                            infoValue = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, ChequeInfo.ChequeInfoSerializer.INSTANCE, infoValue);
                            seenValue |= 8;
                            break;
                        case 4:
                            paymentsValue = compositeDecoder.decodeSerializableElement(serialDescriptor, 4, childSerializers[4], paymentsValue);
                            seenValue |= 16;
                            break;
                        case 5:
                            notEditableValue = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                            seenValue |= 32;
                            break;
                        // Any other index aborts the whole decode with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                items = itemsValue;
                currency = currencyValue;
                chequeDiscount = discountValue;
                payments = paymentsValue;
                discount = chequeDiscount;
                boolean decodedNotEditable = notEditableValue;
                info = infoValue;
                notEditable = decodedNotEditable;
                seen = seenValue;
            }
            compositeDecoder.endStructure(serialDescriptor);
            ChequeInfo chequeInfo = (ChequeInfo) info;
            return new Cheque2(seen, (Currency) currency, (List) items, (Discount) discount, chequeInfo, (List) payments, notEditable, (SerializationConstructorMarker) null);
        }

        @Override // kotlinx.serialization.KSerializer
        public void serialize(Encoder encoder, Cheque2 value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Cheque2.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final ChequeCompanion Companion = new ChequeCompanion(null);
    // Element serializers by descriptor index; null where the element's serializer is fixed
    private static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, new ArrayListSerializer(SaleItem.Serializer.INSTANCE), Discount.Companion.serializer(), null, new ArrayListSerializer(Payment.Companion.serializer()), null};
    private final Currency currency;
    private final List<SaleItem> items;
    private final Discount chequeDiscount;
    private final ChequeInfo info;
    private final List<Payment> payments;
    /**
     * Only set through the public constructors and copy; the decoding constructor leaves it null.
     */
    private final MetaInfo metaInfo;
    private final boolean notEditable;
    /**
     * Sum of the items, computed on the first getItemsTotal call under Kotlin's default
     * synchronized lazy mode and then reused for this instance.
     */
    private final Lazy itemsTotal;
    /**
     * itemsTotal minus the discount price, also computed once on first access.
     */
    private final Lazy totalAfterDiscount;

    /**
     * Decoding constructor. seen holds bit 1 << index for each element that arrived. For an
     * optional element whose bit is unset, the passed value is ignored and the default is used
     * instead, matching the public defaulting constructor. Example: seen 23 (1+2+4+16) keeps the
     * decoded payments but sets info to null and notEditable to false.
     */
    public Cheque2(int seen, Currency currency, List items, Discount chequeDiscount, ChequeInfo info, List payments, boolean notEditable, SerializationConstructorMarker serializationConstructorMarker) {
        // currency, items and chequeDiscount are required
        if (7 != (seen & 7)) {
            // Example: input with only currency and items gives seen 3. Since 3 & 7 is 3, not 7,
            // this throws for the missing chequeDiscount. An explicit null for it would have set
            // bit value 4 and passed.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ChequeSerializer.INSTANCE.getDescriptor());
        }
        this.currency = currency;
        this.items = items;
        this.chequeDiscount = chequeDiscount;
        if ((seen & 8) == 0) {
            this.info = null;
        } else {
            this.info = info;
        }
        if ((seen & 16) == 0) {
            this.payments = CollectionsKt.emptyList();
        } else {
            this.payments = payments;
        }
        // metaInfo is not part of the serialized form
        this.metaInfo = null;
        if ((seen & 32) == 0) {
            this.notEditable = false;
        } else {
            this.notEditable = notEditable;
        }
        // Reads the items through getItems when first forced, so the sum is taken from the list
        // held at that moment and then cached.
        this.itemsTotal = LazyKt.lazy(new Function0<BigDecimal>() {
            @Override // kotlin.jvm.functions.Function0
            public final BigDecimal invoke() {
                return LineItemUtils.sumTotal(Cheque2.this.getItems());
            }
        });
        this.totalAfterDiscount = LazyKt.lazy(new Function0<BigDecimal>() {
            @Override // kotlin.jvm.functions.Function0
            public final BigDecimal invoke() {
                BigDecimal price;
                BigDecimal itemsTotal = Cheque2.this.getItemsTotal();
                Discount discount = Cheque2.this.getChequeDiscount();
                // A null discount, or a discount with no price, subtracts zero. Example: items
                // summing to 100 with a discount price of 15 give 85; with no discount the result
                // equals itemsTotal.
                if (discount == null || (price = discount.getPrice()) == null) {
                    price = BigDecimal.Companion.getZERO();
                }
                return itemsTotal.minus(price);
            }
        });
    }

    /**
     * Main constructor. currency, items and payments must be non-null and are checked before any
     * field is set; discount, chequeInfo and metaInfo may be null. Both lists are stored as
     * passed, not copied.
     */
    public Cheque2(Currency currency, List<SaleItem> items, Discount discount, ChequeInfo chequeInfo, List<? extends Payment> payments, MetaInfo metaInfo, boolean notEditable) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(payments, "payments");
        this.currency = currency;
        this.items = items;
        this.chequeDiscount = discount;
        this.info = chequeInfo;
        this.payments = (List<Payment>) payments;
        this.metaInfo = metaInfo;
        this.notEditable = notEditable;
        // Same two lazy derivations as the decoding constructor, so the totals behave alike
        // however the instance was made.
        this.itemsTotal = LazyKt.lazy(new Function0<BigDecimal>() {
            @Override // kotlin.jvm.functions.Function0
            public final BigDecimal invoke() {
                return LineItemUtils.sumTotal(Cheque2.this.getItems());
            }
        });
        this.totalAfterDiscount = LazyKt.lazy(new Function0<BigDecimal>() {
            @Override // kotlin.jvm.functions.Function0
            public final BigDecimal invoke() {
                BigDecimal price;
                BigDecimal itemsTotal = Cheque2.this.getItemsTotal();
                Discount discount = Cheque2.this.getChequeDiscount();
                if (discount == null || (price = discount.getPrice()) == null) {
                    price = BigDecimal.Companion.getZERO();
                }
                return itemsTotal.minus(price);
            }
        });
    }

    /**
     * Default-argument bridge. Bits 8, 16, 32 and 64 of mask replace chequeInfo, payments,
     * metaInfo and notEditable with null, an empty list, null and false. currency, items and
     * discount are always taken as passed. Example: mask 48 yields empty payments and null
     * metaInfo but keeps the given info and flag.
     */
    public Cheque2(Currency currency, List items, Discount discount, ChequeInfo chequeInfo, List payments, MetaInfo metaInfo, boolean notEditable, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(currency, items, discount, (mask & 8) != 0 ? null : chequeInfo, (mask & 16) != 0 ? CollectionsKt.emptyList() : payments, (mask & 32) != 0 ? null : metaInfo, (mask & 64) != 0 ? false : notEditable);
    }

    /**
     * Shared by the serializer and writeSelf, so both use the same element serializers for indexes
     * 1, 2 and 4.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Default-argument bridge for copy. Bit 1 << i of mask keeps this cheque's value for the i-th
     * parameter instead of the one passed. Example: mask 127 produces an equal copy, while mask
     * 126 replaces only currency.
     */
    public static Cheque2 copy$default(Cheque2 cheque, Currency currency, List items, Discount discount, ChequeInfo chequeInfo, List payments, MetaInfo metaInfo, boolean notEditable, int mask, Object obj) {
        if ((mask & 1) != 0) {
            currency = cheque.currency;
        }
        if ((mask & 2) != 0) {
            items = cheque.items;
        }
        if ((mask & 4) != 0) {
            discount = cheque.chequeDiscount;
        }
        if ((mask & 8) != 0) {
            chequeInfo = cheque.info;
        }
        if ((mask & 16) != 0) {
            payments = cheque.payments;
        }
        if ((mask & 32) != 0) {
            metaInfo = cheque.metaInfo;
        }
        if ((mask & 64) != 0) {
            notEditable = cheque.notEditable;
        }
        boolean notEditableArg = notEditable;
        List paymentsArg = payments;
        Discount discountArg = discount;
        return cheque.copy(currency, items, discountArg, chequeInfo, paymentsArg, metaInfo, notEditableArg);
    }

    /**
     * currency, items and chequeDiscount are written unconditionally, the discount possibly as
     * null. info, payments and the flag are written only when the encoder asks for defaults or the
     * value differs from its default, meaning non-null info, non-empty payments or a true flag.
     * metaInfo and the totals are never written.
     */
    public static final void writeSelf(Cheque2 self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] childSerializers = getChildSerializers();
        output.encodeSerializableElement(serialDesc, 0, Currency.CurrencySerializer.INSTANCE, self.currency);
        output.encodeSerializableElement(serialDesc, 1, childSerializers[1], self.items);
        output.encodeNullableSerializableElement(serialDesc, 2, childSerializers[2], self.chequeDiscount);
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.info != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, ChequeInfo.ChequeInfoSerializer.INSTANCE, self.info);
        }
        // areEqual relies on List equality here, so any empty payments list, of whatever class,
        // counts as the default and is omitted.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.payments, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 4, childSerializers[4], self.payments);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.notEditable) {
            output.encodeBooleanElement(serialDesc, 5, self.notEditable);
        }
    }

    /**
     * Goes through the main constructor, so the same null checks apply and the copy gets fresh
     * lazy totals instead of sharing the original's cached ones.
     */
    public final Cheque2 copy(Currency currency, List<SaleItem> items, Discount chequeDiscount, ChequeInfo info, List<? extends Payment> payments, MetaInfo metaInfo, boolean isNotEditable) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(payments, "payments");
        return new Cheque2(currency, items, chequeDiscount, info, payments, metaInfo, isNotEditable);
    }

    public final Discount getChequeDiscount() {
        return this.chequeDiscount;
    }

    public final Currency getCurrency() {
        return this.currency;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Cheque2)) {
            return false;
        }
        Cheque2 cheque = (Cheque2) other;
        // currency is compared by reference with !=, unlike the other fields, which use areEqual.
        if (this.currency != cheque.currency) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, cheque.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chequeDiscount, cheque.chequeDiscount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info, cheque.info)) {
            return false;
        }
        if (Intrinsics.areEqual(this.payments, cheque.payments) && Intrinsics.areEqual(this.metaInfo, cheque.metaInfo)) {
            return this.notEditable == cheque.notEditable;
        }
        return false;
    }

    public final ChequeInfo getInfo() {
        return this.info;
    }

    public final List<SaleItem> getItems() {
        return this.items;
    }

    public final MetaInfo getMetaInfo() {
        return this.metaInfo;
    }

    /**
     * Folds the seven fields in equals order with multiplier 31, a null field counting as 0 and
     * the flag as 1 or 0, so equal cheques hash alike. The lazy totals take no part.
     */
    @Override
    public int hashCode() {
        int itemsHash = ((this.currency.hashCode() * 31) + this.items.hashCode()) * 31;
        Discount discount = this.chequeDiscount;
        int discountHash = (itemsHash + (discount == null ? 0 : discount.hashCode())) * 31;
        ChequeInfo chequeInfo = this.info;
        int paymentsHash = (((discountHash + (chequeInfo == null ? 0 : chequeInfo.hashCode())) * 31) + this.payments.hashCode()) * 31;
        MetaInfo metaInfo = this.metaInfo;
        int metaInfoHash = (paymentsHash + (metaInfo == null ? 0 : metaInfo.hashCode())) * 31;
        boolean notEditable = this.notEditable;
        int notEditableHash = notEditable ? 1 : 0;
        if (notEditableHash != 0) {
            notEditableHash = 1;
        }
        return metaInfoHash + notEditableHash;
    }

    public final List<Payment> getPayments() {
        return this.payments;
    }

    /**
     * The first call computes the sum; later calls return the cached value.
     */
    public final BigDecimal getItemsTotal() {
        return (BigDecimal) this.itemsTotal.getValue();
    }

    /**
     * Forces getItemsTotal first if it has not yet been computed.
     */
    public final BigDecimal getTotalAfterDiscount() {
        return (BigDecimal) this.totalAfterDiscount.getValue();
    }

    public final boolean isNotEditable() {
        return this.notEditable;
    }

    @Override
    public String toString() {
        Currency currency = this.currency;
        List<SaleItem> items = this.items;
        Discount discount = this.chequeDiscount;
        ChequeInfo chequeInfo = this.info;
        List<Payment> payments = this.payments;
        MetaInfo metaInfo = this.metaInfo;
        boolean notEditable = this.notEditable;
        // Uses the label Cheque and includes metaInfo, which the serial form leaves out.
        return "Cheque(currency=" + currency + ", items=" + items + ", chequeDiscount=" + discount + ", info=" + chequeInfo + ", payments=" + payments + ", metaInfo=" + metaInfo + ", isNotEditable=" + notEditable + ")";
    }

    public static final class ChequeCompanion {
        private ChequeCompanion() {
        }

        public ChequeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the ChequeSerializer singleton on every call.
         */
        public final KSerializer<Cheque2> serializer() {
            return ChequeSerializer.INSTANCE;
        }
    }
}
