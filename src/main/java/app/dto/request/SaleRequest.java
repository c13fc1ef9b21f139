/*
 * Holds a sale request and converts it to and from kotlinx.serialization formats. The request
 * carries a cashier, a list of sold items, cash, cashless, other and brarimex amounts, discount
 * settings, terminal and outlet details, and print options. Decoding goes through
 * SaleRequestSerializer.deserialize, which reads elements into locals and records each one seen as
 * a bit in an int mask. It hands that mask to the marker constructor, which rejects a mask lacking
 * any required element and stores defaults for absent optional ones. Encoding goes through
 * serialize into writeSelf, which writes required elements every time and optional ones only when
 * they differ from those same defaults or the format asks for defaults. The nested SaleItem type
 * repeats this pattern for each line item, and the outer class reaches it through a shared list
 * serializer at element 1.
 */
package app.dto.request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import money.serialization.BigDecimalSerializer;
import app.domain.Currency;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import payment.CashlessType;
import app.cashless.CashlessTypeSerializer;
import network.dto.common.TaxRate;
import printable.Printable;

/**
 * Immutable value type: every field is final and set only by the marker constructor, whose only
 * call here is in SaleRequestSerializer.deserialize. Equality, hashing and toString cover all 21
 * fields in element-index order.
 */
@Serializable
public final class SaleRequest {
    /**
     * Companion singleton whose serializer() returns SaleRequestSerializer.INSTANCE; the null
     * argument selects the DefaultConstructorMarker overload, which only delegates to the private
     * constructor.
     */
    public static final SaleRequestCompanion Companion = new SaleRequestCompanion(null);
    /**
     * Indexed by element number, 21 slots. Only slots 1, 16, 19 and 20 are filled, each an
     * ArrayListSerializer for a list element; the others stay null because writeSelf and the
     * serializer name those element serializers directly, and the code here reads only those four
     * slots.
     */
    private static final KSerializer<Object>[] childSerializers;
    /**
     * Element 0, optional; absent input gives null, and writeSelf omits it while null unless
     * defaults are requested.
     */
    private final String cashier;
    /**
     * Element 1, required and non-nullable in the child serializers, so it is decoded with
     * decodeSerializableElement rather than the nullable variant.
     */
    private final List<SaleItem> itemList;
    /**
     * Element 2, optional with default Currency.BYN; equals compares it by reference, and
     * writeSelf encodes it only when it is a different reference from that default.
     */
    private final Currency currency;
    /**
     * Elements 3 to 5 are required, non-nullable amounts written through BigDecimalSerializer;
     * element 5 is the field other, but its serial name is certificate.
     */
    private final BigDecimal cash;
    private final BigDecimal cashless;
    private final BigDecimal other;
    /**
     * Element 6, optional nullable amount, null when absent.
     */
    private final BigDecimal brarimex;
    /**
     * Element 7, optional, false when absent; writeSelf writes it only when true.
     */
    private final boolean isPercentDiscount;
    /**
     * Element 8, optional nullable amount, null when absent; isPercentDiscount sits beside it as a
     * separate flag.
     */
    private final BigDecimal chequeDiscount;
    /**
     * Element 9, serial name payment_method: required, so the key must appear, yet nullable, so an
     * explicit null is accepted; encoded through CashlessTypeSerializer.
     */
    private final CashlessType terminalType;
    /**
     * Element 10, serial name bank_package_name; required but nullable, like element 9.
     */
    private final String pelneLinBankPackage;
    /**
     * Element 11, optional nullable Integer, null when absent.
     */
    private final Integer merchantId;
    /**
     * Elements 12 to 15 (address, phone_number, name_of_outlet, advertising_text) are required
     * keys with nullable string values, so writeSelf writes them every time, null included.
     */
    private final String address;
    private final String phoneNumber;
    private final String tradePointName;
    private final String advertisingText;
    /**
     * Element 16, optional list of Printable.Comment; null when absent, not an empty list.
     */
    private final List<Printable.Comment> comment;
    /**
     * Element 17, optional with default true, the only boolean here that defaults to true;
     * writeSelf therefore writes it only when it is false.
     */
    private final boolean printCheque;
    /**
     * Element 18, optional, false when absent.
     */
    private final boolean printRequired;
    /**
     * Elements 19 and 20 are optional Printable lists, null when absent, each with its own
     * ArrayListSerializer over the Printable companion serializer.
     */
    private final List<Printable> printPrefix;
    private final List<Printable> printSuffix;

    static {
        Printable.Companion printableCompanion;
        // Builds the shared list serializers once, at class load. Printable.Companion is read once
        // into a local and its serializer() result is wrapped twice, giving separate
        // ArrayListSerializer objects for printPrefix and printSuffix.
        childSerializers = new KSerializer[]{null, new ArrayListSerializer<>(SaleItem.SaleItemSerializer.INSTANCE), null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, new ArrayListSerializer<>(Printable.Comment.CommentSerializer.INSTANCE), null, null,
                new ArrayListSerializer<>((printableCompanion = Printable.Companion).serializer()), new ArrayListSerializer<>(printableCompanion.serializer())};
    }

    /**
     * Marker constructor used by deserialize: bit i of seen set means element i was read. Required
     * elements are copied as given, while for optional ones a clear bit means the argument is
     * ignored and the default is stored, so a value passed with its bit clear is dropped. The
     * trailing marker is unused in the body, and the caller passes null.
     */
    public SaleRequest(int seen, String cashier, List itemList, Currency currency, @Serializable(with = BigDecimalSerializer.class) BigDecimal cash,
            @Serializable(with = BigDecimalSerializer.class) BigDecimal cashless, @Serializable(with = BigDecimalSerializer.class) BigDecimal other,
            @Serializable(with = BigDecimalSerializer.class) BigDecimal brarimex, boolean isPercentDiscount, @Serializable(with = BigDecimalSerializer.class) BigDecimal chequeDiscount,
            @Serializable(with = CashlessTypeSerializer.class) CashlessType terminalType, String pelneLinBankPackage, Integer merchantId, String address, String phoneNumber, String tradePointName, String advertisingText,
            List comment, boolean printCheque, boolean printRequired, List printPrefix, List printSuffix, SerializationConstructorMarker serializationConstructorMarker) {
        // every required element has to be present in the seen mask
        if (63034 != (seen & 0xf63a)) {
            // Worked mask: the required bits are 1, 3, 4, 5, 9, 10, 12, 13, 14 and 15, that is
            // 2+8+16+32+512+1024+4096+8192+16384+32768 = 63034 = 0xf63a. Input lacking address
            // (bit 12, value 4096) yields 58938 after masking, which differs, so this throws a
            // missing-field exception built from seen, the required mask and the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 63034, SaleRequestSerializer.INSTANCE.getDescriptor());
        }
        // Optional elements all follow one pattern: test the element's bit, store the default when
        // it is clear, else the decoded value. For cashier the default is null.
        if ((seen & 1) == 0) {
            this.cashier = null;
        } else {
            this.cashier = cashier;
        }
        // Required elements need no bit test, because the mask check above has already guaranteed
        // their bits are set.
        this.itemList = itemList;
        // Bit 2 clear keeps currency at Currency.BYN, the same value writeSelf compares against to
        // skip it.
        this.currency = (seen & 4) == 0 ? Currency.BYN : currency;
        this.cash = cash;
        this.cashless = cashless;
        this.other = other;
        if ((seen & 0x40) == 0) {
            // Absent brarimex stays null, which matches writeSelf skipping a null brarimex.
            this.brarimex = null;
        } else {
            this.brarimex = brarimex;
        }
        if ((seen & 0x80) == 0) {
            this.isPercentDiscount = false;
        } else {
            this.isPercentDiscount = isPercentDiscount;
        }
        if ((seen & 0x100) == 0) {
            this.chequeDiscount = null;
        } else {
            this.chequeDiscount = chequeDiscount;
        }
        // terminalType and pelneLinBankPackage are required, so they are stored as decoded, which
        // can be null.
        this.terminalType = terminalType;
        this.pelneLinBankPackage = pelneLinBankPackage;
        if ((seen & 0x800) == 0) {
            this.merchantId = null;
        } else {
            this.merchantId = merchantId;
        }
        this.address = address;
        this.phoneNumber = phoneNumber;
        this.tradePointName = tradePointName;
        this.advertisingText = advertisingText;
        // 0x10000 is bit 16, element 16, the comment list.
        if ((0x10000 & seen) == 0) {
            this.comment = null;
        } else {
            this.comment = comment;
        }
        // Bit 17 clear gives true, unlike the other booleans here, which default to false.
        this.printCheque = (0x20000 & seen) == 0 ? true : printCheque;
        if ((0x40000 & seen) == 0) {
            this.printRequired = false;
        } else {
            this.printRequired = printRequired;
        }
        // Bits 19 and 20 (0x80000 and 0x100000) guard printPrefix and printSuffix.
        if ((0x80000 & seen) == 0) {
            this.printPrefix = null;
        } else {
            this.printPrefix = printPrefix;
        }
        if ((seen & 0x100000) == 0) {
            this.printSuffix = null;
        } else {
            this.printSuffix = printSuffix;
        }
    }

    /**
     * Static accessor for the shared array, called by SaleRequestSerializer.childSerializers and
     * deserialize; the array itself is returned, so any write to it is seen by every user.
     */
    public static final KSerializer[] childSerializers() {
        return childSerializers;
    }

    /**
     * Writes every element of self in index order into an encoder that serialize has already
     * opened with beginStructure; it neither opens nor closes the structure. Required elements are
     * written unconditionally. Each optional one is written when output.shouldEncodeElementDefault
     * reports the format wants defaults, or when the value differs from the default the
     * constructor would store, so an omitted element decodes back to the value that was skipped.
     */
    public static final void writeSelf(SaleRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer<Object>[] childSerializers = SaleRequest.childSerializers;
        // Element 0 goes through encodeNullableSerializableElement because cashier may be null;
        // when it is null and defaults are not requested, the key is left out entirely.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.cashier != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.cashier);
        }
        // itemList is required, so it is written unconditionally with the shared list serializer
        // in slot 1.
        output.encodeSerializableElement(serialDesc, 1, childSerializers[1], self.itemList);
        // currency uses reference inequality against Currency.BYN, the default the constructor
        // stores.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.currency != Currency.BYN) {
            output.encodeSerializableElement(serialDesc, 2, Currency.CurrencySerializer.INSTANCE, self.currency);
        }
        // One BigDecimalSerializer reference serves elements 3, 4, 5, 6 and 8.
        BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
        output.encodeSerializableElement(serialDesc, 3, bigDecimalSerializer, self.cash);
        output.encodeSerializableElement(serialDesc, 4, bigDecimalSerializer, self.cashless);
        output.encodeSerializableElement(serialDesc, 5, bigDecimalSerializer, self.other);
        // brarimex, chequeDiscount, merchantId, comment, printPrefix and printSuffix share the
        // same null-default test: written when non-null, or when defaults are requested, in which
        // case a null is written explicitly.
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.brarimex != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, bigDecimalSerializer, self.brarimex);
        }
        // isPercentDiscount defaults to false, so it is written when true.
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.isPercentDiscount) {
            output.encodeBooleanElement(serialDesc, 7, self.isPercentDiscount);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.chequeDiscount != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, bigDecimalSerializer, self.chequeDiscount);
        }
        // Elements 9, 10 and 12 to 15 are required but nullable, so they are written every time,
        // null included, with no default test.
        output.encodeNullableSerializableElement(serialDesc, 9, CashlessTypeSerializer.INSTANCE, self.terminalType);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 10, stringSerializer, self.pelneLinBankPackage);
        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.merchantId != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, IntSerializer.INSTANCE, self.merchantId);
        }
        output.encodeNullableSerializableElement(serialDesc, 12, stringSerializer, self.address);
        output.encodeNullableSerializableElement(serialDesc, 13, stringSerializer, self.phoneNumber);
        output.encodeNullableSerializableElement(serialDesc, 14, stringSerializer, self.tradePointName);
        output.encodeNullableSerializableElement(serialDesc, 15, stringSerializer, self.advertisingText);
        if (output.shouldEncodeElementDefault(serialDesc, 16) || self.comment != null) {
            output.encodeNullableSerializableElement(serialDesc, 16, childSerializers[16], self.comment);
        }
        // Inverted test for printCheque because its default is true: skipped while true, written
        // when false.
        if (output.shouldEncodeElementDefault(serialDesc, 17) || !self.printCheque) {
            output.encodeBooleanElement(serialDesc, 17, self.printCheque);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 18) || self.printRequired) {
            output.encodeBooleanElement(serialDesc, 18, self.printRequired);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 19) || self.printPrefix != null) {
            output.encodeNullableSerializableElement(serialDesc, 19, childSerializers[19], self.printPrefix);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 20) || self.printSuffix != null) {
            output.encodeNullableSerializableElement(serialDesc, 20, childSerializers[20], self.printSuffix);
        }
    }

    public final String getAddress() {
        return address;
    }

    public final String getAdvertisingText() {
        return advertisingText;
    }

    public final BigDecimal getCash() {
        return cash;
    }

    public final String getCashier() {
        return cashier;
    }

    /**
     * Field-by-field equality over all 21 fields in element order, returning false at the first
     * mismatch. Nullable and object fields go through Intrinsics.areEqual, which treats two nulls
     * as equal and otherwise calls equals. currency and terminalType use reference comparison, and
     * booleans compare directly. Any object that is not a SaleRequest, null included, is unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SaleRequest)) {
            return false;
        }
        SaleRequest that = (SaleRequest) o;
        if (!Intrinsics.areEqual(cashier, that.cashier)) {
            return false;
        }
        // itemList equality delegates to the List's equals, which compares SaleItem elements
        // pairwise in order with SaleItem.equals.
        if (!Intrinsics.areEqual(itemList, that.itemList)) {
            return false;
        }
        if (currency != that.currency) {
            return false;
        }
        if (!Intrinsics.areEqual(cash, that.cash)) {
            return false;
        }
        if (!Intrinsics.areEqual(cashless, that.cashless)) {
            return false;
        }
        if (!Intrinsics.areEqual(other, that.other)) {
            return false;
        }
        if (!Intrinsics.areEqual(brarimex, that.brarimex)) {
            return false;
        }
        if (isPercentDiscount != that.isPercentDiscount) {
            return false;
        }
        if (!Intrinsics.areEqual(chequeDiscount, that.chequeDiscount)) {
            return false;
        }
        if (terminalType != that.terminalType) {
            return false;
        }
        if (!Intrinsics.areEqual(pelneLinBankPackage, that.pelneLinBankPackage)) {
            return false;
        }
        if (!Intrinsics.areEqual(merchantId, that.merchantId)) {
            return false;
        }
        if (!Intrinsics.areEqual(address, that.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(phoneNumber, that.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(tradePointName, that.tradePointName)) {
            return false;
        }
        if (!Intrinsics.areEqual(advertisingText, that.advertisingText)) {
            return false;
        }
        if (!Intrinsics.areEqual(comment, that.comment)) {
            return false;
        }
        if (printCheque != that.printCheque) {
            return false;
        }
        if (printRequired != that.printRequired) {
            return false;
        }
        if (!Intrinsics.areEqual(printPrefix, that.printPrefix)) {
            return false;
        }
        if (!Intrinsics.areEqual(printSuffix, that.printSuffix)) {
            return false;
        }
        return true;
    }

    public final BigDecimal getCashless() {
        return cashless;
    }

    public final BigDecimal getChequeDiscount() {
        return chequeDiscount;
    }

    public final List<Printable.Comment> getComment() {
        return comment;
    }

    /**
     * Standard 31-multiplier fold over the same 21 fields equals uses, in the same order, so it
     * stays consistent with equals. A null field adds 0 and a true boolean adds 1. itemList,
     * currency, cash, cashless and other are dereferenced directly, as required non-nullable
     * elements. Each step adds one field and multiplies by 31, and the last field is added without
     * a final multiply.
     */
    @Override
    public int hashCode() {
        int result = ((((((cashier == null ? 0 : cashier.hashCode()) * 31 + itemList.hashCode()) * 31 + currency.hashCode()) * 31 + cash.hashCode())
                * 31 + cashless.hashCode()) * 31 + other.hashCode()) * 31;
        result = (result + (brarimex == null ? 0 : brarimex.hashCode())) * 31;
        result = (result + (isPercentDiscount ? 1 : 0)) * 31;
        result = (result + (chequeDiscount == null ? 0 : chequeDiscount.hashCode())) * 31;
        result = (result + (terminalType == null ? 0 : terminalType.hashCode())) * 31;
        result = (result + (pelneLinBankPackage == null ? 0 : pelneLinBankPackage.hashCode())) * 31;
        result = (result + (merchantId == null ? 0 : merchantId.hashCode())) * 31;
        result = (result + (address == null ? 0 : address.hashCode())) * 31;
        result = (result + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
        result = (result + (tradePointName == null ? 0 : tradePointName.hashCode())) * 31;
        result = (result + (advertisingText == null ? 0 : advertisingText.hashCode())) * 31;
        result = (result + (comment == null ? 0 : comment.hashCode())) * 31;
        result = (result + (printCheque ? 1 : 0)) * 31;
        result = (result + (printRequired ? 1 : 0)) * 31;
        result = (result + (printPrefix == null ? 0 : printPrefix.hashCode())) * 31;
        return result + (printSuffix != null ? printSuffix.hashCode() : 0);
    }

    public final Currency getCurrency() {
        return currency;
    }

    public final List<SaleItem> getItemList() {
        return itemList;
    }

    public final Integer getMerchantId() {
        return merchantId;
    }

    public final BigDecimal getBrarimex() {
        return brarimex;
    }

    public final BigDecimal getOther() {
        return other;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final boolean getPrintCheque() {
        return printCheque;
    }

    public final List<Printable> getPrintPrefix() {
        return printPrefix;
    }

    public final boolean getPrintRequired() {
        return printRequired;
    }

    public final List<Printable> getPrintSuffix() {
        return printSuffix;
    }

    public final String getPelneLinBankPackage() {
        return pelneLinBankPackage;
    }

    public final CashlessType getTerminalType() {
        return terminalType;
    }

    /**
     * Labels follow the field names except itemList, which is printed as items, and the prefix is
     * SaleRequestDTO rather than the class name; every field is included.
     */
    @Override
    public String toString() {
        return "SaleRequestDTO(cashier=" + cashier + ", items=" + itemList + ", currency=" + currency + ", cash=" + cash + ", cashless=" + cashless
                + ", other=" + other + ", brarimex=" + brarimex + ", isPercentDiscount=" + isPercentDiscount + ", chequeDiscount=" + chequeDiscount
                + ", terminalType=" + terminalType + ", pelneLinBankPackage=" + pelneLinBankPackage + ", merchantId=" + merchantId + ", address=" + address
                + ", phoneNumber=" + phoneNumber + ", tradePointName=" + tradePointName + ", advertisingText=" + advertisingText + ", comment=" + comment
                + ", printCheque=" + printCheque + ", printRequired=" + printRequired + ", printPrefix=" + printPrefix + ", printSuffix=" + printSuffix + ")";
    }

    public final String getTradePointName() {
        return tradePointName;
    }

    public final boolean isPercentDiscount() {
        return isPercentDiscount;
    }

    /**
     * Singleton serializer: the private constructor runs only from the static block, which sets
     * INSTANCE before building the descriptor that is handed INSTANCE.
     */
    public static final class SaleRequestSerializer implements GeneratedSerializer<SaleRequest> {
        public static final SaleRequestSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private SaleRequestSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * SaleRequest has no type parameters, so this defers to the interface default.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Returns a fresh 21-slot array, one serializer per element in index order; the plugin
         * descriptor built with this serializer can take element descriptors from it. Nullable
         * elements are wrapped with getNullable, so only itemList, currency, cash, cashless, other
         * and the three booleans are non-nullable. The list slots reuse the shared static array,
         * so the same ArrayListSerializer objects serve here and in encoding.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] childSerializers = SaleRequest.childSerializers();
            KSerializer[] serializers = new KSerializer[21];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[1] = childSerializers[1];
            // currency is optional but not nullable, so its serializer is not wrapped.
            serializers[2] = Currency.CurrencySerializer.INSTANCE;
            BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
            serializers[3] = bigDecimalSerializer;
            serializers[4] = bigDecimalSerializer;
            serializers[5] = bigDecimalSerializer;
            serializers[6] = BuiltinSerializersKt.getNullable(bigDecimalSerializer);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[7] = booleanSerializer;
            serializers[8] = BuiltinSerializersKt.getNullable(bigDecimalSerializer);
            serializers[9] = BuiltinSerializersKt.getNullable(CashlessTypeSerializer.INSTANCE);
            serializers[10] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[11] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            serializers[12] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[13] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[14] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[15] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[16] = BuiltinSerializersKt.getNullable(childSerializers[16]);
            serializers[17] = booleanSerializer;
            serializers[18] = booleanSerializer;
            serializers[19] = BuiltinSerializersKt.getNullable(childSerializers[19]);
            serializers[20] = BuiltinSerializersKt.getNullable(childSerializers[20]);
            return serializers;
        }

        /**
         * Reads one SaleRequest between beginStructure and endStructure and returns it through the
         * marker constructor, which applies defaults and the required-element check. Two paths
         * fill the same locals: a sequential read of all 21 elements, or a keyed loop that records
         * which elements appeared.
         */
        @Override
        public SaleRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = SaleRequest.childSerializers();
            Object cashier;
            Object itemList;
            Object currency;
            Object cash;
            Object cashless;
            Object other;
            Object brarimex;
            boolean percentDiscount;
            Object chequeDiscount;
            Object terminalType;
            Object pelneLinBankPackage;
            Object merchantId;
            Object address;
            Object phoneNumber;
            Object tradePointName;
            Object advertisingText;
            Object comment;
            boolean printCheque;
            boolean printRequired;
            Object printPrefix;
            Object printSuffix;
            int n;
            // decodeSequentially is true only for decoders that deliver every element in index
            // order, so each element is read once and none is skipped.
            if (compositeDecoder.decodeSequentially()) {
                // previousValue is null on this path because each element is read exactly once.
                cashier = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                itemList = compositeDecoder.decodeSerializableElement(descriptor, 1, childSerializers[1], null);
                currency = compositeDecoder.decodeSerializableElement(descriptor, 2, Currency.CurrencySerializer.INSTANCE, null);
                cash = compositeDecoder.decodeSerializableElement(descriptor, 3, BigDecimalSerializer.INSTANCE, null);
                cashless = compositeDecoder.decodeSerializableElement(descriptor, 4, BigDecimalSerializer.INSTANCE, null);
                other = compositeDecoder.decodeSerializableElement(descriptor, 5, BigDecimalSerializer.INSTANCE, null);
                brarimex = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, BigDecimalSerializer.INSTANCE, null);
                percentDiscount = compositeDecoder.decodeBooleanElement(descriptor, 7);
                chequeDiscount = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, BigDecimalSerializer.INSTANCE, null);
                terminalType = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, CashlessTypeSerializer.INSTANCE, null);
                pelneLinBankPackage = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, null);
                merchantId = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, null);
                address = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, null);
                phoneNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, null);
                tradePointName = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, null);
                advertisingText = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, null);
                comment = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, childSerializers[16], null);
                printCheque = compositeDecoder.decodeBooleanElement(descriptor, 17);
                printRequired = compositeDecoder.decodeBooleanElement(descriptor, 18);
                printPrefix = compositeDecoder.decodeNullableSerializableElement(descriptor, 19, childSerializers[19], null);
                printSuffix = compositeDecoder.decodeNullableSerializableElement(descriptor, 20, childSerializers[20], null);
                // 2097151 is 2^21 - 1, all 21 bits set, so the constructor treats every element as
                // present and stores the decoded values even for optional ones.
                n = 2097151;
            } else {
                // Keyed path: locals start at null or false, and n starts at 0 so that only
                // elements actually read set bits. Absent required elements make the constructor
                // throw and absent optional ones get defaults, so these placeholder values never
                // reach the object.
                cashier = null;
                itemList = null;
                currency = null;
                cash = null;
                cashless = null;
                other = null;
                brarimex = null;
                chequeDiscount = null;
                terminalType = null;
                pelneLinBankPackage = null;
                merchantId = null;
                address = null;
                phoneNumber = null;
                tradePointName = null;
                advertisingText = null;
                comment = null;
                printPrefix = null;
                printSuffix = null;
                n = 0;
                percentDiscount = false;
                printCheque = false;
                printRequired = false;
                boolean bl = true;
                while (bl) {
                    // decodeElementIndex returns the index of the next element found in the input,
                    // in any order, or -1 when the structure ends.
                    int n2 = compositeDecoder.decodeElementIndex(descriptor);
                    switch (n2) {
                        case -1: {
                            bl = false;
                            break;
                        }
                        case 0: {
                            // Each case passes the value decoded so far as the previous value,
                            // which matters when the same key appears twice, and ORs in the
                            // element's bit, 1 << index; for element 0 that is 1.
                            cashier = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, cashier);
                            n |= 1;
                            break;
                        }
                        case 1: {
                            itemList = compositeDecoder.decodeSerializableElement(descriptor, 1, childSerializers[1], itemList);
                            n |= 2;
                            break;
                        }
                        case 2: {
                            currency = compositeDecoder.decodeSerializableElement(descriptor, 2, Currency.CurrencySerializer.INSTANCE, currency);
                            n |= 4;
                            break;
                        }
                        case 3: {
                            cash = compositeDecoder.decodeSerializableElement(descriptor, 3, BigDecimalSerializer.INSTANCE, cash);
                            n |= 8;
                            break;
                        }
                        case 4: {
                            cashless = compositeDecoder.decodeSerializableElement(descriptor, 4, BigDecimalSerializer.INSTANCE, cashless);
                            n |= 16;
                            break;
                        }
                        case 5: {
                            other = compositeDecoder.decodeSerializableElement(descriptor, 5, BigDecimalSerializer.INSTANCE, other);
                            n |= 32;
                            break;
                        }
                        case 6: {
                            brarimex = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, BigDecimalSerializer.INSTANCE, brarimex);
                            n |= 64;
                            break;
                        }
                        case 7: {
                            // Boolean elements take no previous value, so a repeated key
                            // overwrites the earlier result.
                            percentDiscount = compositeDecoder.decodeBooleanElement(descriptor, 7);
                            n |= 128;
                            break;
                        }
                        case 8: {
                            chequeDiscount = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, BigDecimalSerializer.INSTANCE, chequeDiscount);
                            n |= 256;
                            break;
                        }
                        case 9: {
                            terminalType = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, CashlessTypeSerializer.INSTANCE, terminalType);
                            n |= 512;
                            break;
                        }
                        case 10: {
                            pelneLinBankPackage = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, pelneLinBankPackage);
                            n |= 1024;
                            break;
                        }
                        case 11: {
                            merchantId = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, merchantId);
                            n |= 2048;
                            break;
                        }
                        case 12: {
                            address = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, address);
                            n |= 4096;
                            break;
                        }
                        case 13: {
                            phoneNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, phoneNumber);
                            n |= 8192;
                            break;
                        }
                        case 14: {
                            tradePointName = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, tradePointName);
                            n |= 16384;
                            break;
                        }
                        case 15: {
                            advertisingText = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, advertisingText);
                            n |= 32768;
                            break;
                        }
                        case 16: {
                            comment = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, childSerializers[16], comment);
                            n |= 65536;
                            break;
                        }
                        case 17: {
                            printCheque = compositeDecoder.decodeBooleanElement(descriptor, 17);
                            n |= 131072;
                            break;
                        }
                        case 18: {
                            printRequired = compositeDecoder.decodeBooleanElement(descriptor, 18);
                            n |= 262144;
                            break;
                        }
                        case 19: {
                            printPrefix = compositeDecoder.decodeNullableSerializableElement(descriptor, 19, childSerializers[19], printPrefix);
                            n |= 524288;
                            break;
                        }
                        case 20: {
                            printSuffix = compositeDecoder.decodeNullableSerializableElement(descriptor, 20, childSerializers[20], printSuffix);
                            n |= 1048576;
                            break;
                        }
                        // Any other index, including the code a decoder may return for an
                        // unrecognised key, ends decoding with UnknownFieldException carrying that
                        // index.
                        default: {
                            throw new UnknownFieldException(n2);
                        }
                    }
                }
            }
            // endStructure runs only after the loop ends normally; an exception thrown inside the
            // loop leaves it uncalled.
            compositeDecoder.endStructure(descriptor);
            // Casts narrow the Object locals to the field types, and the null final argument
            // selects the marker constructor. A missing required element surfaces here, from that
            // constructor's mask check.
            return new SaleRequest(n, (String) cashier, (List) itemList, (Currency) currency, (BigDecimal) cash, (BigDecimal) cashless, (BigDecimal) other, (BigDecimal) brarimex,
                    percentDiscount, (BigDecimal) chequeDiscount, (CashlessType) terminalType, (String) pelneLinBankPackage, (Integer) merchantId, (String) address,
                    (String) phoneNumber, (String) tradePointName, (String) advertisingText, (List) comment, printCheque, printRequired, (List) printPrefix,
                    (List) printSuffix, null);
        }

        /**
         * Opens the structure, delegates all element writing to SaleRequest.writeSelf, then closes
         * it; a null encoder or value is rejected by Intrinsics.checkNotNullParameter before
         * anything is written.
         */
        @Override
        public void serialize(Encoder encoder, SaleRequest saleRequestDTO) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(saleRequestDTO, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            SaleRequest.writeSelf(saleRequestDTO, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor is given
            // the serializer object.
            SaleRequestSerializer s_dto = new SaleRequestSerializer();
            INSTANCE = s_dto;
            // 21 is the element count. Elements must be added in index order, since each
            // addElement call takes the next index.
            PluginGeneratedSerialDescriptor saleRequestPD = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.server.dto.request.SaleRequestDTO", s_dto, 21);
            // The second argument marks an element optional; the ten elements added with false are
            // exactly the bits of the 0xf63a mask the constructor checks.
            saleRequestPD.addElement("cashier", true);
            saleRequestPD.addElement("itemList", false);
            saleRequestPD.addElement("currency", true);
            saleRequestPD.addElement("cash", false);
            saleRequestPD.addElement("cashless", false);
            // Element 5 carries the serial name certificate although the field and getter are
            // named other, so input and output use certificate as the key.
            saleRequestPD.addElement("certificate", false);
            saleRequestPD.addElement("brarimex", true);
            saleRequestPD.addElement("isPercentDiscount", true);
            saleRequestPD.addElement("chequeDiscount", true);
            // The serial names of elements 9, 10, 13, 14 and 15 are snake case and differ from the
            // field names (payment_method, bank_package_name, phone_number, name_of_outlet,
            // advertising_text).
            saleRequestPD.addElement("payment_method", false);
            saleRequestPD.addElement("bank_package_name", false);
            saleRequestPD.addElement("merchantId", true);
            saleRequestPD.addElement("address", false);
            saleRequestPD.addElement("phone_number", false);
            saleRequestPD.addElement("name_of_outlet", false);
            saleRequestPD.addElement("advertising_text", false);
            saleRequestPD.addElement("comment", true);
            saleRequestPD.addElement("printCheque", true);
            saleRequestPD.addElement("printRequired", true);
            saleRequestPD.addElement("printPrefix", true);
            saleRequestPD.addElement("printSuffix", true);
            descriptor = saleRequestPD;
        }
    }

    /**
     * Exposes serializer() as the static entry point for SaleRequest.
     */
    public static final class SaleRequestCompanion {
        public final KSerializer<SaleRequest> serializer() {
            return SaleRequestSerializer.INSTANCE;
        }

        private SaleRequestCompanion() {
        }

        /**
         * Public overload taking a DefaultConstructorMarker, called with null by the Companion
         * field initializer; it only delegates to the private constructor.
         */
        public SaleRequestCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * One item of SaleRequest.itemList: a name, a code type and number, a price, an amount, a
     * discount and a tax rate. Only price is required; every other element has a default in the
     * marker constructor, and writeSelf skips values equal to those defaults. SaleRequest encodes
     * and decodes a list of these through childSerializers[1].
     */
    @Serializable
    public static final class SaleItem {
        /**
         * Companion singleton whose serializer() returns SaleItemSerializer.INSTANCE.
         */
        public static final SaleItemCompanion Companion = new SaleItemCompanion(null);
        /**
         * Element 0, optional nullable name, null when absent.
         */
        private final String nameTitle;
        /**
         * Element 1, serial name typeCode although the field is codeType; an optional primitive
         * long with default 0.
         */
        private final long codeType;
        /**
         * Element 2, optional non-null string whose default is the text "0", not null.
         */
        private final String codeNumber;
        /**
         * Element 3, the required price.
         */
        private final BigDecimal price;
        /**
         * Element 4, optional, BigDecimal ONE when absent.
         */
        private final BigDecimal amount;
        /**
         * Element 5, optional, false when absent.
         */
        private final boolean isPercentDiscount;
        /**
         * Element 6, optional nullable discount, null when absent.
         */
        private final BigDecimal discount;
        /**
         * Element 7, optional nullable TaxRate, null when absent; equals compares it by reference.
         */
        private final TaxRate taxRate;

        /**
         * Marker constructor for SaleItemSerializer.deserialize, with the same scheme as
         * SaleRequest's: bit i of seen marks element i as read, the single required bit is checked
         * first, and clear bits store defaults. Example: input with only price and amount gives
         * seen = 8 + 16 = 24; the check passes, nameTitle becomes null, codeType 0, codeNumber
         * "0", isPercentDiscount false, and discount and taxRate null.
         */
        public SaleItem(int seen, String nameTitle, long codeType, String codeNumber, @Serializable(with = BigDecimalSerializer.class) BigDecimal price,
                @Serializable(with = BigDecimalSerializer.class) BigDecimal amount, boolean isPercentDiscount, @Serializable(with = BigDecimalSerializer.class) BigDecimal discount, TaxRate taxRate,
                SerializationConstructorMarker serializationConstructorMarker) {
            // price is the only required element
            if (8 != (seen & 8)) {
                // A mask without bit 3, such as 16 for amount alone, gives 16 & 8 = 0, so this
                // throws before any field is set.
                PluginExceptionsKt.throwMissingFieldException(seen, 8, SaleItemSerializer.INSTANCE.getDescriptor());
            }
            if ((seen & 1) == 0) {
                this.nameTitle = null;
            } else {
                this.nameTitle = nameTitle;
            }
            if ((seen & 2) == 0) {
                this.codeType = 0L;
            } else {
                this.codeType = codeType;
            }
            if ((seen & 4) == 0) {
                // Absent codeNumber becomes the string "0", the value writeSelf compares against
                // to omit it.
                this.codeNumber = "0";
            } else {
                this.codeNumber = codeNumber;
            }
            this.price = price;
            if ((seen & 0x10) == 0) {
                // Absent amount becomes BigDecimal ONE, the value writeSelf compares with areEqual
                // to decide whether to omit it.
                this.amount = BigDecimal.Companion.getONE();
            } else {
                this.amount = amount;
            }
            if ((seen & 0x20) == 0) {
                this.isPercentDiscount = false;
            } else {
                this.isPercentDiscount = isPercentDiscount;
            }
            if ((seen & 0x40) == 0) {
                this.discount = null;
            } else {
                this.discount = discount;
            }
            if ((seen & 0x80) == 0) {
                this.taxRate = null;
            } else {
                this.taxRate = taxRate;
            }
        }

        /**
         * Same rule as SaleRequest.writeSelf: price is written every time, and every other element
         * only when it differs from its constructor default or the format asks for defaults.
         * codeType and codeNumber use encodeLongElement and encodeStringElement since neither is
         * nullable.
         */
        public static final void writeSelf(SaleItem self, CompositeEncoder output, SerialDescriptor serialDesc) {
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.nameTitle != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.nameTitle);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.codeType != 0L) {
                output.encodeLongElement(serialDesc, 1, self.codeType);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.codeNumber, "0")) {
                output.encodeStringElement(serialDesc, 2, self.codeNumber);
            }
            BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
            output.encodeSerializableElement(serialDesc, 3, bigDecimalSerializer, self.price);
            // amount is omitted only when its equals, reached through areEqual, reports it equal
            // to BigDecimal ONE.
            if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.amount, BigDecimal.Companion.getONE())) {
                output.encodeSerializableElement(serialDesc, 4, bigDecimalSerializer, self.amount);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.isPercentDiscount) {
                output.encodeBooleanElement(serialDesc, 5, self.isPercentDiscount);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.discount != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, bigDecimalSerializer, self.discount);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.taxRate != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, TaxRate.TaxRateSerializer.INSTANCE, self.taxRate);
            }
        }

        public final BigDecimal getAmount() {
            return amount;
        }

        public final String getCodeNumber() {
            return codeNumber;
        }

        public final long getCodeType() {
            return codeType;
        }

        public final BigDecimal getDiscount() {
            return discount;
        }

        public final String getNameTitle() {
            return nameTitle;
        }

        /**
         * Compares all eight fields in element order, stopping at the first difference; codeType
         * and isPercentDiscount compare as primitives, taxRate by reference, and the rest through
         * Intrinsics.areEqual.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SaleItem)) {
                return false;
            }
            SaleItem that = (SaleItem) o;
            if (!Intrinsics.areEqual(nameTitle, that.nameTitle)) {
                return false;
            }
            if (codeType != that.codeType) {
                return false;
            }
            if (!Intrinsics.areEqual(codeNumber, that.codeNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(price, that.price)) {
                return false;
            }
            if (!Intrinsics.areEqual(amount, that.amount)) {
                return false;
            }
            if (isPercentDiscount != that.isPercentDiscount) {
                return false;
            }
            if (!Intrinsics.areEqual(discount, that.discount)) {
                return false;
            }
            return taxRate == that.taxRate;
        }

        public final BigDecimal getPrice() {
            return price;
        }

        public final TaxRate getTaxRate() {
            return taxRate;
        }

        public final boolean isPercentDiscount() {
            return isPercentDiscount;
        }

        /**
         * 31-multiplier fold over the same eight fields as equals. Long.hashCode(codeType) folds
         * the long to an int as (int)(v ^ (v >>> 32)), so codeType 5 contributes 5. nameTitle,
         * discount and taxRate add 0 when null, while codeNumber, price and amount are
         * dereferenced directly.
         */
        @Override
        public int hashCode() {
            int result = (((((nameTitle == null ? 0 : nameTitle.hashCode()) * 31 + Long.hashCode(codeType)) * 31 + codeNumber.hashCode()) * 31
                    + price.hashCode()) * 31 + amount.hashCode()) * 31;
            result = (result + (isPercentDiscount ? 1 : 0)) * 31;
            result = (result + (discount == null ? 0 : discount.hashCode())) * 31;
            return result + (taxRate != null ? taxRate.hashCode() : 0);
        }

        /**
         * Text begins with Item( rather than the class name; all eight fields are listed.
         */
        @Override
        public String toString() {
            return "Item(nameTitle=" + nameTitle + ", codeType=" + codeType + ", codeNumber=" + codeNumber + ", price=" + price + ", amount=" + amount
                    + ", isPercentDiscount=" + isPercentDiscount + ", discount=" + discount + ", taxRate=" + taxRate + ")";
        }

        /**
         * Singleton serializer for SaleItem, also wrapped by the ArrayListSerializer in
         * SaleRequest.childSerializers slot 1.
         */
        public static final class SaleItemSerializer implements GeneratedSerializer<SaleItem> {
            public static final SaleItemSerializer INSTANCE;
            private static final PluginGeneratedSerialDescriptor descriptor;

            private SaleItemSerializer() {
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            /**
             * Eight-slot array in element order; only nameTitle, discount and taxRate are wrapped
             * with getNullable, while codeType uses LongSerializer and codeNumber the plain
             * StringSerializer.
             */
            @Override
            public KSerializer<?>[] childSerializers() {
                KSerializer[] serializers = new KSerializer[8];
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
                serializers[1] = LongSerializer.INSTANCE;
                serializers[2] = stringSerializer;
                BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
                serializers[3] = bigDecimalSerializer;
                serializers[4] = bigDecimalSerializer;
                serializers[5] = BooleanSerializer.INSTANCE;
                serializers[6] = BuiltinSerializersKt.getNullable(bigDecimalSerializer);
                serializers[7] = BuiltinSerializersKt.getNullable(TaxRate.TaxRateSerializer.INSTANCE);
                return serializers;
            }

            /**
             * Same two decoding paths as SaleRequestSerializer.deserialize, with eight elements.
             * Unlike there, nameTitle, codeType and codeNumber are held in typed locals, and the
             * sequential path ends the structure and returns early.
             */
            @Override
            public SaleItem deserialize(Decoder decoder) {
                String nameTitle;
                long codeType;
                String codeNumber;
                Object priceValue;
                Object amountValue;
                boolean isPercent;
                Object discount;
                Object taxRate;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = this.getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                // Sequential path: all eight elements are read once, in order, with no previous
                // values.
                if (compositeDecoder.decodeSequentially()) {
                    nameTitle = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                    codeType = compositeDecoder.decodeLongElement(descriptor, 1);
                    codeNumber = compositeDecoder.decodeStringElement(descriptor, 2);
                    priceValue = compositeDecoder.decodeSerializableElement(descriptor, 3, BigDecimalSerializer.INSTANCE, null);
                    amountValue = compositeDecoder.decodeSerializableElement(descriptor, 4, BigDecimalSerializer.INSTANCE, null);
                    isPercent = compositeDecoder.decodeBooleanElement(descriptor, 5);
                    discount = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, BigDecimalSerializer.INSTANCE, null);
                    taxRate = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, TaxRate.TaxRateSerializer.INSTANCE, null);
                    compositeDecoder.endStructure(descriptor);
                    // 255 is 2^8 - 1, all eight bits set, so no defaults are applied and the
                    // decoded values are stored as they are.
                    return new SaleItem(255, nameTitle, codeType, codeNumber, (BigDecimal) priceValue, (BigDecimal) amountValue, isPercent, (BigDecimal) discount, (TaxRate) taxRate, null);
                }
                // Keyed path: placeholders, with n at 0, so that in the constructor any element
                // not seen gets its default or, for price, fails the required check.
                codeNumber = null;
                priceValue = null;
                amountValue = null;
                discount = null;
                taxRate = null;
                nameTitle = null;
                codeType = 0L;
                isPercent = false;
                boolean bl = true;
                int n = 0;
                while (bl) {
                    int n2 = compositeDecoder.decodeElementIndex(descriptor);
                    switch (n2) {
                        case -1: {
                            bl = false;
                            break;
                        }
                        case 0: {
                            // Here the bit is set before the element is decoded; if decoding
                            // throws, the exception leaves the method, so the order does not
                            // change the result.
                            n |= 1;
                            nameTitle = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, nameTitle);
                            break;
                        }
                        case 1: {
                            n |= 2;
                            codeType = compositeDecoder.decodeLongElement(descriptor, 1);
                            break;
                        }
                        case 2: {
                            n |= 4;
                            codeNumber = compositeDecoder.decodeStringElement(descriptor, 2);
                            break;
                        }
                        case 3: {
                            n |= 8;
                            priceValue = compositeDecoder.decodeSerializableElement(descriptor, 3, BigDecimalSerializer.INSTANCE, priceValue);
                            break;
                        }
                        case 4: {
                            n |= 16;
                            amountValue = compositeDecoder.decodeSerializableElement(descriptor, 4, BigDecimalSerializer.INSTANCE, amountValue);
                            break;
                        }
                        case 5: {
                            isPercent = compositeDecoder.decodeBooleanElement(descriptor, 5);
                            n |= 32;
                            break;
                        }
                        case 6: {
                            n |= 64;
                            discount = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, BigDecimalSerializer.INSTANCE, discount);
                            break;
                        }
                        case 7: {
                            n |= 128;
                            taxRate = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, TaxRate.TaxRateSerializer.INSTANCE, taxRate);
                            break;
                        }
                        // Indices outside 0 to 7 end decoding with UnknownFieldException.
                        default: {
                            throw new UnknownFieldException(n2);
                        }
                    }
                }
                compositeDecoder.endStructure(descriptor);
                // The (long) and (boolean) casts leave already primitive locals unchanged. price
                // and amount may still be null here when absent, which the constructor handles by
                // throwing for price and storing ONE for amount.
                return new SaleItem(n, (String) nameTitle, (long) codeType, (String) codeNumber, (BigDecimal) priceValue, (BigDecimal) amountValue, (boolean) isPercent, (BigDecimal) discount, (TaxRate) taxRate, null);
            }

            /**
             * Mirrors SaleRequestSerializer.serialize: null checks, then writeSelf between
             * beginStructure and endStructure.
             */
            @Override
            public void serialize(Encoder encoder, SaleItem saleItemDTO) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(saleItemDTO, "value");
                SerialDescriptor descriptor = this.getDescriptor();
                CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
                SaleItem.writeSelf(saleItemDTO, compositeEncoder, descriptor);
                compositeEncoder.endStructure(descriptor);
            }

            static {
                // INSTANCE is set before the descriptor that receives it is constructed.
                SaleItemSerializer s_dto = new SaleItemSerializer();
                INSTANCE = s_dto;
                // Eight elements, added in index order; only price is added with false, matching
                // the constructor's required bit 8.
                PluginGeneratedSerialDescriptor saleItemPD = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.server.dto.request.SaleRequestDTO.Item", s_dto, 8);
                saleItemPD.addElement("nameTitle", true);
                // Element 1's serial name is typeCode while the field is codeType, so input keys
                // must use typeCode.
                saleItemPD.addElement("typeCode", true);
                saleItemPD.addElement("codeNumber", true);
                saleItemPD.addElement("price", false);
                saleItemPD.addElement("amount", true);
                saleItemPD.addElement("isPercentDiscount", true);
                saleItemPD.addElement("discount", true);
                saleItemPD.addElement("taxRate", true);
                descriptor = saleItemPD;
            }
        }

        /**
         * Companion exposing serializer() for SaleItem.
         */
        public static final class SaleItemCompanion {
            public final KSerializer<SaleItem> serializer() {
                return SaleItemSerializer.INSTANCE;
            }

            private SaleItemCompanion() {
            }

            /**
             * Public marker overload, called with null from the Companion field initializer; it
             * delegates to the private constructor.
             */
            public SaleItemCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
}
