/*
 * Builds a sale receipt step by step: a list of sale items that callers add, replace and remove,
 * plus a currency, optional receipt info, an optional cheque-wide discount, payments, meta info
 * and a not-editable flag. The mutators enforce the limits kept here (positive price and count, at
 * most 150 items, total not above 99999999999.99) and throw a ChequeException singleton otherwise.
 * Adding an item or dropping the last one rebuilds a percentage discount against the new total.
 * toCheque takes a Cheque2 snapshot. The nested serializer reads and writes six of the seven
 * fields by element index and leaves metaInfo out of the serial form.
 */
package app.cheque4;

import by.altavia.smartx.domain.exception.ChequeException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import app.domain.Currency;
import app.domain.Discount;

import app.db.KeyRegistry;
import app.mapping.LineItemUtils;
import app.printer9.ResourceUtils;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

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

import com.ionspin.kotlin.bignum.decimal.BigDecimalExtensionsKt;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import payment.Payment;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

@Serializable
public final class MutableCheque {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Inclusive upper bound on the cheque total; addItem, setItem and setChequeDiscount each
     * reject any result above it.
     */
    private static final BigDecimal maxTotal = BigDecimalExtensionsKt.toBigDecimal("99999999999.99", null, null);
    /**
     * Indexed like the six descriptor elements. Slots 0, 1 and 5 are null because currency, info
     * and isNotEditable get their serializers inline in childSerializers() and write$Self.
     */
    private static final KSerializer[] childSerializers = {null, null, new ArrayListSerializer(SaleItem.Serializer.INSTANCE), Discount.Companion.serializer(), new ArrayListSerializer(Payment.Companion.serializer()), null};
    private final Currency currency;
    /**
     * The only non-final field: setChequeDiscount replaces it after validation, and updateDiscount
     * rebuilds it when it is a percentage.
     */
    private Discount chequeDiscount;
    private final ChequeInfo info;
    private final boolean isNotEditable;
    private final MetaInfo metaInfo;
    private final List<Payment> payments;
    /**
     * Stored exactly as passed to the constructor and changed in place by add, set, remove and
     * removeLast, so callers must supply a modifiable list.
     */
    private final List<SaleItem> items;

    public final int getItemCount() {
        return this.items.size();
    }

    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    public final boolean isNotEmpty() {
        return !this.items.isEmpty();
    }

    public MutableCheque() {
        // Mask 127 sets all seven default bits: BYN, no info, a fresh empty ArrayList, no
        // discount, an empty payment list, no meta info, and editable.
        this(null, null, null, null, null, null, false, 127, null);
    }

    public MutableCheque(Currency currency, ChequeInfo info, List<SaleItem> items, Discount chequeDiscount, List<? extends Payment> payments, MetaInfo metaInfo, boolean isNotEditable) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(payments, "payments");
        this.currency = currency;
        this.info = info;
        this.items = items;
        this.chequeDiscount = chequeDiscount;
        // The unchecked cast only changes the static element type; the payment list is kept as the
        // same object, not copied.
        this.payments = (List<Payment>) payments;
        this.metaInfo = metaInfo;
        this.isNotEditable = isNotEditable;
    }

    public /* synthetic */ MutableCheque(Currency currency, ChequeInfo info, List items, Discount chequeDiscount, List payments, MetaInfo metaInfo, boolean isNotEditable, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each mask bit, from 1 for currency up to 64 for isNotEditable, swaps its argument for
        // the default shown. For example, mask 4 gives the cheque its own new ArrayList of items.
        this((mask & 1) != 0 ? Currency.BYN : currency, (mask & 2) != 0 ? null : info, (mask & 4) != 0 ? new ArrayList() : items, (mask & 8) != 0 ? null : chequeDiscount, (mask & 16) != 0 ? CollectionsKt.emptyList() : payments, (mask & 32) != 0 ? null : metaInfo, (mask & 64) != 0 ? false : isNotEditable);
    }

    public final Currency getCurrency() {
        return this.currency;
    }

    public final ChequeInfo getInfo() {
        return this.info;
    }

    public final Discount getChequeDiscount() {
        return this.chequeDiscount;
    }

    public final boolean isNotEditable() {
        return this.isNotEditable;
    }

    /**
     * Summed from the items on every call through LineItemUtils.sumTotal. No total is cached, so
     * the result always reflects the current list.
     */
    public final BigDecimal getTotal() {
        return LineItemUtils.sumTotal(this.items);
    }

    public final BigDecimal getTotalWithDiscount() {
        // Subtracts the discount's getPrice() from the item total; for example, a 20.00 total with
        // a discount priced 3.00 gives 17.00. With no discount, the plain total is returned.
        Discount discount = this.chequeDiscount;
        if (discount != null) {
            BigDecimal money = getTotal().minus(discount.getPrice());
            if (money != null) {
                return money;
            }
        }
        return getTotal();
    }

    private final void updateDiscount() {
        Discount.Percent percentDiscount;
        Discount discount = this.chequeDiscount;
        if (discount != null) {
            // Only a Discount.Percent is rebuilt, from the current total and its own percentage,
            // so its amount follows the items; any other discount is left unchanged.
            if (discount instanceof Discount.Percent) {
                percentDiscount = (Discount.Percent) discount;
            } else {
                percentDiscount = null;
            }
            if (percentDiscount != null) {
                this.chequeDiscount = Discount.Percent.Companion.of(getTotal(), percentDiscount.getPercent());
            }
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public final void addItem(SaleItem saleItem) {
        // The checks run in this order and the first failure throws: price above zero, count above
        // zero, fewer than 150 items already present, then the current sum plus the new item's
        // total not above maxTotal. So with 150 items even a valid item gets ProductsOverflow,
        // while a total landing exactly on 99999999999.99 is still accepted.
        try {
            Intrinsics.checkNotNullParameter(saleItem, "item");
            if (saleItem.getCalculatorItem().getPrice().compareTo(BigDecimal.Companion.getZERO()) > 0) {
                if (saleItem.getCalculatorItem().getCount().compareTo(BigDecimal.Companion.getZERO()) > 0) {
                    if (this.items.size() < 150) {
                        if (LineItemUtils.sumTotal(this.items).plus(saleItem.getCalculatorItem().getTotal()).compareTo(maxTotal) > 0) {
                            throw ChequeException.ChequePriceOverflow.INSTANCE;
                        } else if (saleItem.getCalculatorItem().getPrice().compareTo(BigDecimal.Companion.getZERO()) > 0) {
                            // The item is appended before updateDiscount, so a percentage discount
                            // is recomputed with the new item included.
                            this.items.add(saleItem);
                            updateDiscount();
                        }
                    } else {
                        throw ChequeException.ProductsOverflow.INSTANCE;
                    }
                } else {
                    throw ChequeException.CountMustBeGreaterThanZero.INSTANCE;
                }
            } else {
                throw ChequeException.PriceMustBeGreaterThanZero.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Exceptions leave unchanged, so callers see the ChequeException itself. The list is
            // untouched when any check fails, because every check comes before the add.
            throw sneakyThrow(thrown);
        }
    }

    public final SaleItem getItem(int index) {
        // The index goes straight to the list, so an out-of-range index throws
        // IndexOutOfBoundsException.
        return this.items.get(index);
    }

    public final SaleItem setItem(int index, SaleItem saleItem) {
        try {
            Intrinsics.checkNotNullParameter(saleItem, "item");
            // Replaces first, then validates the whole total. On overflow, the previous item is
            // put back at the same index before throwing, so a rejected replacement leaves the
            // list as it was. Returns the item that was replaced.
            SaleItem item = this.items.set(index, saleItem);
            if (getTotal().compareTo(maxTotal) <= 0) {
                return item;
            }
            this.items.set(index, item);
            throw ChequeException.ChequePriceOverflow.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final SaleItem removeItem(int index) {
        // Returns the removed item; an out-of-range index throws from the list.
        return this.items.remove(index);
    }

    public final void setChequeDiscount(Discount discount) {
        try {
            BigDecimal money;
            // The discount is tested against the current total before it is stored. For example, a
            // total of 5.00 with a discount priced 6.00 gives -1.00 and NegativePrice, leaving the
            // old discount in place. A null discount clears it, but only after the plain total
            // passes the same checks.
            if (discount == null || (money = getTotal().minus(discount.getPrice())) == null) {
                money = getTotal();
            }
            if (money.isNegative()) {
                throw ChequeException.NegativePrice.INSTANCE;
            } else if (money.compareTo(maxTotal) <= 0) {
                this.chequeDiscount = discount;
            } else {
                throw ChequeException.ChequePriceOverflow.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void sortItems() {
        // Removes the last item, then rebuilds a percentage discount for the smaller total. An
        // empty cheque throws IllegalStateException carrying the localized empty-cheque message
        // from ResourceUtils.
        if (!this.items.isEmpty()) {
            CollectionsKt.removeLast(this.items);
            updateDiscount();
            return;
        }
        throw new IllegalStateException(ResourceUtils.getString(KeyRegistry.INSTANCE.getEmptyChequeMessage()));
    }

    public final Cheque2 toCheque() {
        // CollectionsKt.toList copies the items, so later edits to this builder do not reach the
        // Cheque2; payments and metaInfo are handed over by reference.
        return new Cheque2(this.currency, CollectionsKt.toList(this.items), this.chequeDiscount, this.info, this.payments, this.metaInfo, this.isNotEditable);
    }

    // Rethrows any throwable unchanged, without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The kotlinx.serialization serializer for MutableCheque, obtained through
     * Companion.serializer(). One shared INSTANCE holds the fixed descriptor.
     */
    public static final class MutableChequeSerializer implements GeneratedSerializer<MutableCheque> {
        public static final MutableChequeSerializer INSTANCE = new MutableChequeSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private MutableChequeSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // Six elements, all marked optional, in the index order used by encode and decode.
            // metaInfo has no element, so it never travels in the serial form.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.fiscal.sale.MutableCheque", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("currency", true);
            pluginGeneratedSerialDescriptor.addElement("info", true);
            pluginGeneratedSerialDescriptor.addElement("items", true);
            pluginGeneratedSerialDescriptor.addElement("chequeDiscount", true);
            pluginGeneratedSerialDescriptor.addElement("payments", true);
            pluginGeneratedSerialDescriptor.addElement("isNotEditable", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] childSerializers = MutableCheque.getChildSerializers();
            // Index-aligned with the descriptor; info and chequeDiscount are wrapped as nullable
            // because those fields may be null.
            return new KSerializer[]{Currency.CurrencySerializer.INSTANCE, BuiltinSerializersKt.getNullable(ChequeInfo.ChequeInfoSerializer.INSTANCE), childSerializers[2], BuiltinSerializersKt.getNullable(childSerializers[3]), childSerializers[4], BooleanSerializer.INSTANCE};
        }

        @Override
        public MutableCheque deserialize(Decoder decoder) {
            Object currency;
            Object info;
            Object items;
            Object payments;
            boolean isNotEditable;
            Object chequeDiscount;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = MutableCheque.getChildSerializers();
            // Sequential mode, offered by formats that deliver every element in order, reads all
            // six by fixed index and marks them all present with mask 63 (bits 1 through 32).
            if (beginStructure.decodeSequentially()) {
                currency = beginStructure.decodeSerializableElement(serialDescriptor, 0, Currency.CurrencySerializer.INSTANCE, null);
                info = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, ChequeInfo.ChequeInfoSerializer.INSTANCE, null);
                items = beginStructure.decodeSerializableElement(serialDescriptor, 2, childSerializers[2], null);
                chequeDiscount = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, childSerializers[3], null);
                payments = beginStructure.decodeSerializableElement(serialDescriptor, 4, childSerializers[4], null);
                isNotEditable = beginStructure.decodeBooleanElement(serialDescriptor, 5);
                mask = 63;
            } else {
                currency = null;
                info = null;
                items = null;
                chequeDiscount = null;
                payments = null;
                isNotEditable = false;
                mask = 0;
                // Otherwise, elements arrive in any order until decodeElementIndex returns -1.
                // Each element sets its own mask bit, a repeated element receives the earlier
                // value as its old value, and any index above 5 throws UnknownFieldException.
                boolean decoding = true;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            currency = beginStructure.decodeSerializableElement(serialDescriptor, 0, Currency.CurrencySerializer.INSTANCE, currency);
                            mask |= 1;
                            break;
                        case 1:
                            info = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, ChequeInfo.ChequeInfoSerializer.INSTANCE, info);
                            mask |= 2;
                            break;
                        case 2:
                            items = beginStructure.decodeSerializableElement(serialDescriptor, 2, childSerializers[2], items);
                            mask |= 4;
                            break;
                        case 3:
                            chequeDiscount = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, childSerializers[3], chequeDiscount);
                            mask |= 8;
                            break;
                        case 4:
                            payments = beginStructure.decodeSerializableElement(serialDescriptor, 4, childSerializers[4], payments);
                            mask |= 16;
                            break;
                        case 5:
                            isNotEditable = beginStructure.decodeBooleanElement(serialDescriptor, 5);
                            mask |= 32;
                            break;
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The mask tells the deserialization constructor which fields were read; absent ones
            // get their defaults there.
            return new MutableCheque(mask, (Currency) currency, (ChequeInfo) info, (List) items, (Discount) chequeDiscount, (List) payments, isNotEditable, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, MutableCheque mutableCheque) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(mutableCheque, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            MutableCheque.write$Self(mutableCheque, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<MutableCheque> serializer() {
            return MutableCheque.MutableChequeSerializer.INSTANCE;
        }
    }

    /**
     * Writes each element only when the format asks for default values or the field differs from
     * its default: a currency other than BYN, non-null info, a non-empty item list, a discount
     * that is set, a non-empty payment list, or isNotEditable true. A freshly constructed
     * MutableCheque therefore writes no elements unless defaults are requested.
     */
    public static final void write$Self(MutableCheque mutableCheque, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] serializers = childSerializers;
        boolean encodeEditable = false;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || mutableCheque.currency != Currency.BYN) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, Currency.CurrencySerializer.INSTANCE, mutableCheque.currency);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || mutableCheque.info != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, ChequeInfo.ChequeInfoSerializer.INSTANCE, mutableCheque.info);
        }
        // Compares by List.equals against an empty list, so any empty list counts as the default,
        // whatever its class.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual((Object) mutableCheque.items, (Object) new ArrayList())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, serializers[2], mutableCheque.items);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || mutableCheque.chequeDiscount != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, serializers[3], mutableCheque.chequeDiscount);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual((Object) mutableCheque.payments, (Object) CollectionsKt.emptyList())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 4, serializers[4], mutableCheque.payments);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || mutableCheque.isNotEditable) {
            encodeEditable = true;
        }
        if (encodeEditable) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 5, mutableCheque.isNotEditable);
        }
    }

    public MutableCheque(int mask, Currency currency, ChequeInfo info, List items, Discount chequeDiscount, List payments, boolean isNotEditable, SerializationConstructorMarker serializationConstructorMarker) {
        // The required-field mask is 0, so this check never throws and every element is optional.
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, MutableCheque.MutableChequeSerializer.INSTANCE.getDescriptor());
        }
        // Each clear bit gets the same default as the Kotlin default constructor: BYN, null info,
        // a new empty ArrayList, null discount, an empty payment list and false.
        if ((mask & 1) == 0) {
            this.currency = Currency.BYN;
        } else {
            this.currency = currency;
        }
        if ((mask & 2) == 0) {
            this.info = null;
        } else {
            this.info = info;
        }
        if ((mask & 4) == 0) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        if ((mask & 8) == 0) {
            this.chequeDiscount = null;
        } else {
            this.chequeDiscount = chequeDiscount;
        }
        if ((mask & 16) == 0) {
            this.payments = CollectionsKt.emptyList();
        } else {
            this.payments = payments;
        }
        // metaInfo is not in the serial form, so a decoded cheque always has none.
        this.metaInfo = null;
        if ((mask & 32) == 0) {
            this.isNotEditable = false;
        } else {
            this.isNotEditable = isNotEditable;
        }
    }
}
