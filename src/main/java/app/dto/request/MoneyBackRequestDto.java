/*
 * Builds a serializable money-back request of 23 properties, with its own kotlinx.serialization
 * serializer. Decoding runs through MoneyBackRequestDtoSerializer.deserialize, which collects each
 * element plus a bit mask of the ones seen, then passes both to the marker constructor. That
 * constructor checks the required bits and fills defaults for absent optional ones. Encoding goes
 * through serialize, which opens a structure and calls writeSelf; writeSelf skips optional
 * properties still at their default unless the format asks for defaults. Element indices 0 to 22
 * must stay aligned across the descriptor, the bit masks, writeSelf, deserialize and the static
 * childSerializers array.
 */
package app.dto.request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.cashless.CashlessTypeSerializer;
import app.domain.Currency;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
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
import payment.CashlessType;
import printable.Printable;

/**
 * Every field is final and set only by the marker constructor; equals, hashCode and toString each
 * cover all 23 properties in declaration order.
 */
@Serializable
public final class MoneyBackRequestDto {

  /**
   * Gives callers the KSerializer through serializer() without naming the nested serializer class.
   */
  public static final Companion Companion = new Companion(null);
  /**
   * Indexed by element position, and writeSelf and deserialize read slots 20 to 22 directly.
   * Reordering the list properties means moving these entries as well.
   */
  private static final KSerializer<Object>[] childSerializers;
  /**
   * Optional element 0, bit 1: null when absent from the input, and left out of the output while
   * null.
   */
  private final String cashier;
  private final String nameTitle;
  /**
   * typeCode and codeNumber are required primitive longs. A missing key fails the constructor's
   * mask check instead of falling back to 0.
   */
  private final long typeCode;
  private final long codeNumber;
  /**
   * Becomes Currency.BYN when the key is absent, and writeSelf leaves it out while it equals BYN.
   */
  private final Currency currency;
  /**
   * price, amount, cash and cashless are required and use the non-nullable BigDecimalSerializer.
   * hashCode calls their hashCode without a null check.
   */
  private final BigDecimal price;
  private final BigDecimal amount;
  /**
   * Defaults to false and is written only when true or when the format encodes defaults.
   */
  private final boolean isPercentDiscount;
  private final BigDecimal discount;
  private final BigDecimal cash;
  private final BigDecimal cashless;
  private final BigDecimal other;
  private final String rrn;
  /**
   * Travels through CashlessTypeSerializer under the wire name payment_method. The key is
   * required, but its value may be null.
   */
  private final CashlessType terminalType;
  /**
   * Travels under the wire name bank_package_name. The key is required, but its value may be null.
   */
  private final String pelneLinBankPackage;
  /**
   * brarimex, transactionId and merchantId are optional nullable elements 15 to 17. Each is null
   * when absent and is left out of the output while null.
   */
  private final BigDecimal brarimex;
  private final String transactionId;
  private final Integer merchantId;
  /**
   * The only boolean whose default is true, so writeSelf emits it only when it is false.
   */
  private final boolean printCheque;
  /**
   * Defaults to false and is written only when true.
   */
  private final boolean printRequired;
  /**
   * The three list properties default to null, not an empty list, and use the cached list
   * serializers at indices 20 to 22.
   */
  private final List<Printable.Comment> comment;
  private final List<Printable> printPrefix;
  private final List<Printable> printSuffix;

  // Only the list properties need a cached serializer; the other slots stay null.
  static {
    childSerializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new ArrayListSerializer<>(Printable.Comment.CommentSerializer.INSTANCE), new ArrayListSerializer<>(Printable.Companion.serializer()), new ArrayListSerializer<>(Printable.Companion.serializer())};
  }

  // Each bit of seen marks a property present in the decoded input; absent optional ones get their defaults.
  public MoneyBackRequestDto(int seen, String cashier, String nameTitle, long typeCode, long codeNumber, Currency currency, @Serializable(with = BigDecimalSerializer.class) BigDecimal price, @Serializable(with = BigDecimalSerializer.class) BigDecimal amount, boolean isPercentDiscount, @Serializable(with = BigDecimalSerializer.class) BigDecimal discount, @Serializable(with = BigDecimalSerializer.class) BigDecimal cash, @Serializable(with = BigDecimalSerializer.class) BigDecimal cashless, @Serializable(with = BigDecimalSerializer.class) BigDecimal other, String rrn, @Serializable(with = CashlessTypeSerializer.class) CashlessType terminalType, String pelneLinBankPackage, @Serializable(with = BigDecimalSerializer.class) BigDecimal brarimex, String transactionId, Integer merchantId, boolean printCheque, boolean printRequired, List comment, List printPrefix, List printSuffix, SerializationConstructorMarker serializationConstructorMarker) {
    // The set bits of 30318 are 2, 4, 8, 32, 64, 512, 1024, 4096, 8192 and 16384, which are
    // indices 1, 2, 3, 5, 6, 9, 10, 12, 13 and 14, the elements registered as non-optional. If rrn
    // (4096) is missing, seen & 30318 gives 26222, not 30318, and a missing-field exception is
    // thrown before any field is assigned.
    if (30318 != (seen & 30318)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 30318, MoneyBackRequestDtoSerializer.INSTANCE.getDescriptor());
    }
    // Required properties are copied straight through, while each optional one tests its own bit.
    // For input holding only the required keys, seen is 30318, which gives cashier null, currency
    // BYN, isPercentDiscount false and printCheque true.
    if ((seen & 1) == 0) {
      this.cashier = null;
    } else {
      this.cashier = cashier;
    }
    this.nameTitle = nameTitle;
    this.typeCode = typeCode;
    this.codeNumber = codeNumber;
    if ((seen & 16) == 0) {
      this.currency = Currency.BYN;
    } else {
      this.currency = currency;
    }
    this.price = price;
    this.amount = amount;
    if ((seen & 128) == 0) {
      this.isPercentDiscount = false;
    } else {
      this.isPercentDiscount = isPercentDiscount;
    }
    if ((seen & 256) == 0) {
      this.discount = null;
    } else {
      this.discount = discount;
    }
    // cash and cashless are required, so they are taken as given with no bit test.
    this.cash = cash;
    this.cashless = cashless;
    if ((seen & 2048) == 0) {
      this.other = null;
    } else {
      this.other = other;
    }
    this.rrn = rrn;
    this.terminalType = terminalType;
    this.pelneLinBankPackage = pelneLinBankPackage;
    // 32768 is 1 << 15, the bit for brarimex. The following tests use 1 << 16 up to 1 << 22 for
    // elements 16 to 22.
    if ((32768 & seen) == 0) {
      this.brarimex = null;
    } else {
      this.brarimex = brarimex;
    }
    if ((65536 & seen) == 0) {
      this.transactionId = null;
    } else {
      this.transactionId = transactionId;
    }
    if ((131072 & seen) == 0) {
      this.merchantId = null;
    } else {
      this.merchantId = merchantId;
    }
    // Inverted default: an absent printCheque becomes true, which matches the negated test in
    // writeSelf.
    this.printCheque = (262144 & seen) == 0 ? true : printCheque;
    if ((524288 & seen) == 0) {
      this.printRequired = false;
    } else {
      this.printRequired = printRequired;
    }
    // An absent list stays null rather than becoming empty, so readers of getComment,
    // getPrintPrefix and getPrintSuffix must handle null.
    if ((1048576 & seen) == 0) {
      this.comment = null;
    } else {
      this.comment = comment;
    }
    if ((2097152 & seen) == 0) {
      this.printPrefix = null;
    } else {
      this.printPrefix = printPrefix;
    }
    if ((seen & 4194304) == 0) {
      this.printSuffix = null;
    } else {
      this.printSuffix = printSuffix;
    }
  }

  /**
   * Lets the nested serializer share the same list serializer instances that writeSelf uses.
   */
  public static final KSerializer[] getChildSerializers() {
    return childSerializers;
  }

  public final BigDecimal getAmount() {
    return amount;
  }

  public final BigDecimal getCash() {
    return cash;
  }

  public final String getCashier() {
    return cashier;
  }

  public final BigDecimal getCashless() {
    return cashless;
  }

  public final long getCodeNumber() {
    return codeNumber;
  }

  @Override
  public boolean equals(Object obj) {
    // Returns false at the first differing property. currency and terminalType are compared by
    // reference with !=, and the rest with Intrinsics.areEqual, which treats two nulls as equal.
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MoneyBackRequestDto)) {
      return false;
    }
    MoneyBackRequestDto that = (MoneyBackRequestDto) obj;
    if (!Intrinsics.areEqual(cashier, that.cashier)) {
      return false;
    }
    if (!Intrinsics.areEqual(nameTitle, that.nameTitle)) {
      return false;
    }
    if (typeCode != that.typeCode) {
      return false;
    }
    if (codeNumber != that.codeNumber) {
      return false;
    }
    if (currency != that.currency) {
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
    if (!Intrinsics.areEqual(cash, that.cash)) {
      return false;
    }
    if (!Intrinsics.areEqual(cashless, that.cashless)) {
      return false;
    }
    if (!Intrinsics.areEqual(other, that.other)) {
      return false;
    }
    if (!Intrinsics.areEqual(rrn, that.rrn)) {
      return false;
    }
    if (terminalType != that.terminalType) {
      return false;
    }
    if (!Intrinsics.areEqual(this.pelneLinBankPackage, that.pelneLinBankPackage)) {
      return false;
    }
    if (!Intrinsics.areEqual(brarimex, that.brarimex)) {
      return false;
    }
    if (!Intrinsics.areEqual(transactionId, that.transactionId)) {
      return false;
    }
    if (!Intrinsics.areEqual(merchantId, that.merchantId)) {
      return false;
    }
    if (printCheque != that.printCheque) {
      return false;
    }
    if (printRequired != that.printRequired) {
      return false;
    }
    // The lists are compared with List.equals, so element order matters.
    if (!Intrinsics.areEqual(comment, that.comment)) {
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

  public final long getTypeCode() {
    return typeCode;
  }

  public final List<Printable.Comment> getComment() {
    return comment;
  }

  @Override
  public int hashCode() {
    // Uses the usual 31-multiplier chain over the same properties as equals, so equal objects hash
    // equally. A null adds 0 and each boolean adds 1 or 0. For example, if cashier hashes to h,
    // the running value becomes h * 31 plus nameTitle's hash, and that sum is multiplied by 31
    // again before typeCode's Long.hashCode is added.
    String cashierValue = cashier;
    int zero = 0;
    int cashierHash = (cashierValue == null ? 0 : cashierValue.hashCode()) * 31;
    String nameTitleValue = nameTitle;
    // currency, price and amount are hashed without a null check, like cash and cashless further
    // on.
    int nameTitleHash = ((((((cashierHash + (nameTitleValue == null ? 0 : nameTitleValue.hashCode())) * 31 + Long.hashCode(typeCode)) * 31 + Long.hashCode(codeNumber)) * 31
        + currency.hashCode()) * 31 + price.hashCode()) * 31 + amount.hashCode()) * 31;
    int isPercentValue = isPercentDiscount ? 1 : 0;
    int one = 1;
    // The conditional always yields isPercentValue itself, 1 for true and 0 for false. The same
    // pattern is used for both print flags.
    int percentHash = (nameTitleHash + (isPercentValue != 0 ? 1 : isPercentValue)) * 31;
    BigDecimal discountValue = discount;
    int discountHash = (percentHash + (discountValue == null ? 0 : discountValue.hashCode())) * 31;
    int cashHash = ((discountHash + cash.hashCode()) * 31 + cashless.hashCode()) * 31;
    BigDecimal otherValue = other;
    int otherHash = (cashHash + (otherValue == null ? 0 : otherValue.hashCode())) * 31;
    String rrnValue = rrn;
    int rrnHash = (otherHash + (rrnValue == null ? 0 : rrnValue.hashCode())) * 31;
    CashlessType terminalValue = terminalType;
    int terminalHash = (rrnHash + (terminalValue == null ? 0 : terminalValue.hashCode())) * 31;
    String packageValue = pelneLinBankPackage;
    int packageHash = (terminalHash + (packageValue == null ? 0 : packageValue.hashCode())) * 31;
    BigDecimal brarimexValue = brarimex;
    int brarimexHash = (packageHash + (brarimexValue == null ? 0 : brarimexValue.hashCode())) * 31;
    String transactionValue = transactionId;
    int transactionHash = (brarimexHash + (transactionValue == null ? 0 : transactionValue.hashCode())) * 31;
    Integer merchantValue = merchantId;
    int merchantHash = (transactionHash + (merchantValue == null ? 0 : merchantValue.hashCode())) * 31;
    int printChequeValue = printCheque ? 1 : 0;
    int chequeHash = (merchantHash + (printChequeValue != 0 ? 1 : printChequeValue)) * 31;
    int printRequiredValue = printRequired ? 1 : 0;
    int requiredHash = (chequeHash + (printRequiredValue == 0 ? printRequiredValue : one)) * 31;
    List<Printable.Comment> commentValue = comment;
    int commentHash = (requiredHash + (commentValue == null ? 0 : commentValue.hashCode())) * 31;
    List<Printable> prefixValue = printPrefix;
    int prefixHash = (commentHash + (prefixValue == null ? 0 : prefixValue.hashCode())) * 31;
    List<Printable> suffixValue = printSuffix;
    // The last term gets no trailing multiply. Int overflow along the chain wraps silently, as
    // usual for hash codes.
    return prefixHash + (suffixValue != null ? suffixValue.hashCode() : zero);
  }

  public final Currency getCurrency() {
    return currency;
  }

  public final BigDecimal getDiscount() {
    return discount;
  }

  public final Integer getMerchantId() {
    return merchantId;
  }

  public final String getNameTitle() {
    return nameTitle;
  }

  public final BigDecimal getBrarimex() {
    return brarimex;
  }

  public final BigDecimal getOther() {
    return other;
  }

  public final BigDecimal getPrice() {
    return price;
  }

  /**
   * Writes elements in index order into a structure that is already open; serialize opens it
   * beforehand and closes it afterwards. Each optional element is written when
   * shouldEncodeElementDefault asks for defaults or when its value differs from the default the
   * constructor would fill. A round trip therefore restores the same value either way.
   */
  public static final void writeSelf(MoneyBackRequestDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
    KSerializer<Object>[] childSerializers = self.childSerializers;
    int zero = 0;
    // With defaults off, a request without a cashier produces no cashier key at all, and decoding
    // then yields null again.
    if ((output.shouldEncodeElementDefault(serialDesc, 0) || self.cashier != null ? 1 : 0) != 0) {
      output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.cashier);
    }
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    // Required nullable elements are always written, even when null, because the constructor's
    // mask check rejects input that lacks their keys.
    output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, self.nameTitle);
    output.encodeLongElement(serialDesc, 2, self.typeCode);
    output.encodeLongElement(serialDesc, 3, self.codeNumber);
    // Any currency other than BYN is written. BYN is left out unless defaults are encoded.
    if ((output.shouldEncodeElementDefault(serialDesc, 4) || self.currency != Currency.BYN ? 1 : 0) != 0) {
      output.encodeSerializableElement(serialDesc, 4, Currency.CurrencySerializer.INSTANCE, self.currency);
    }
    BigDecimalSerializer moneySerializer = BigDecimalSerializer.INSTANCE;
    output.encodeSerializableElement(serialDesc, 5, moneySerializer, self.price);
    output.encodeSerializableElement(serialDesc, 6, moneySerializer, self.amount);
    if ((output.shouldEncodeElementDefault(serialDesc, 7) || self.isPercentDiscount ? 1 : 0) != 0) {
      output.encodeBooleanElement(serialDesc, 7, self.isPercentDiscount);
    }
    if ((output.shouldEncodeElementDefault(serialDesc, 8) || self.discount != null ? 1 : 0) != 0) {
      output.encodeNullableSerializableElement(serialDesc, 8, moneySerializer, self.discount);
    }
    output.encodeSerializableElement(serialDesc, 9, moneySerializer, self.cash);
    output.encodeSerializableElement(serialDesc, 10, moneySerializer, self.cashless);
    if ((output.shouldEncodeElementDefault(serialDesc, 11) || self.other != null ? 1 : 0) != 0) {
      output.encodeNullableSerializableElement(serialDesc, 11, moneySerializer, self.other);
    }
    output.encodeNullableSerializableElement(serialDesc, 12, stringSerializer, self.rrn);
    output.encodeNullableSerializableElement(serialDesc, 13, CashlessTypeSerializer.INSTANCE, self.terminalType);
    output.encodeNullableSerializableElement(serialDesc, 14, stringSerializer, self.pelneLinBankPackage);
    if ((output.shouldEncodeElementDefault(serialDesc, 15) || self.brarimex != null ? 1 : 0) != 0) {
      output.encodeNullableSerializableElement(serialDesc, 15, moneySerializer, self.brarimex);
    }
    if ((output.shouldEncodeElementDefault(serialDesc, 16) || self.transactionId != null ? 1 : 0) != 0) {
      output.encodeNullableSerializableElement(serialDesc, 16, stringSerializer, self.transactionId);
    }
    if ((output.shouldEncodeElementDefault(serialDesc, 17) || self.merchantId != null ? 1 : 0) != 0) {
      output.encodeNullableSerializableElement(serialDesc, 17, IntSerializer.INSTANCE, self.merchantId);
    }
    // Negated test: printCheque defaults to true, so only a false value has to be written.
    if ((output.shouldEncodeElementDefault(serialDesc, 18) || !self.printCheque ? 1 : 0) != 0) {
      output.encodeBooleanElement(serialDesc, 18, self.printCheque);
    }
    if ((output.shouldEncodeElementDefault(serialDesc, 19) || self.printRequired ? 1 : 0) != 0) {
      output.encodeBooleanElement(serialDesc, 19, self.printRequired);
    }
    if ((output.shouldEncodeElementDefault(serialDesc, 20) || self.comment != null ? 1 : 0) != 0) {
      // Reads the static list serializer at the matching index through the local array taken at
      // the top.
      output.encodeNullableSerializableElement(serialDesc, 20, childSerializers[20], self.comment);
    }
    if ((output.shouldEncodeElementDefault(serialDesc, 21) || self.printPrefix != null ? 1 : 0) != 0) {
      output.encodeNullableSerializableElement(serialDesc, 21, childSerializers[21], self.printPrefix);
    }
    if ((output.shouldEncodeElementDefault(serialDesc, 22) || self.printSuffix != null ? 1 : zero) != 0) {
      output.encodeNullableSerializableElement(serialDesc, 22, childSerializers[22], self.printSuffix);
    }
  }

  @Override
  public String toString() {
    // This text labels typeCode as codeType and names the class MoneyBackRequestDTO, so log output
    // differs from the property and class names.
    return "MoneyBackRequestDTO(cashier=" + cashier + ", nameTitle=" + nameTitle + ", codeType=" + typeCode + ", codeNumber=" + codeNumber + ", currency=" + currency + ", price=" + price + ", amount=" + amount + ", isPercentDiscount=" + isPercentDiscount + ", discount=" + discount + ", cash=" + cash + ", cashless=" + cashless + ", other=" + other + ", rrn=" + rrn + ", terminalType=" + terminalType + ", pelneLinBankPackage=" + pelneLinBankPackage + ", brarimex=" + brarimex + ", transactionId=" + transactionId + ", merchantId=" + merchantId + ", printCheque=" + printCheque + ", printRequired=" + printRequired + ", comment=" + comment + ", printPrefix=" + printPrefix + ", printSuffix=" + printSuffix + ")";
  }

  public final boolean isPrintCheque() {
    return printCheque;
  }

  public final boolean isPrintRequired() {
    return printRequired;
  }

  public final List<Printable> getPrintPrefix() {
    return printPrefix;
  }

  public final List<Printable> getPrintSuffix() {
    return printSuffix;
  }

  public final String getRrn() {
    return rrn;
  }

  public final String getPelneLinBankPackage() {
    return pelneLinBankPackage;
  }

  public final CashlessType getTerminalType() {
    return terminalType;
  }

  public final String getTransactionId() {
    return transactionId;
  }

  public final boolean isPercentDiscount() {
    return isPercentDiscount;
  }

  /**
   * Singleton serializer whose descriptor lists the 23 elements in the index order that
   * deserialize, writeSelf and the constructor's bit masks all depend on.
   */
  public static final class MoneyBackRequestDtoSerializer implements GeneratedSerializer<MoneyBackRequestDto> {

    public static final MoneyBackRequestDtoSerializer INSTANCE = new MoneyBackRequestDtoSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
      // The serial name given here, not the Java class name, is the descriptor's name. The last
      // argument fixes the element count at 23.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.server.dto.request.MoneyBackRequestDTO", INSTANCE, 23);
      // The boolean marks an element as optional. The elements passed false here make up exactly
      // the required mask 30318 checked in the constructor.
      pluginDescriptor.addElement("cashier", true);
      pluginDescriptor.addElement("nameTitle", false);
      pluginDescriptor.addElement("typeCode", false);
      pluginDescriptor.addElement("codeNumber", false);
      pluginDescriptor.addElement("currency", true);
      pluginDescriptor.addElement("price", false);
      pluginDescriptor.addElement("amount", false);
      pluginDescriptor.addElement("isPercentDiscount", true);
      pluginDescriptor.addElement("discount", true);
      pluginDescriptor.addElement("cash", false);
      pluginDescriptor.addElement("cashless", false);
      pluginDescriptor.addElement("other", true);
      pluginDescriptor.addElement("rrn", false);
      // The wire names of terminalType and pelneLinBankPackage are payment_method and
      // bank_package_name, not the property names. Both are required but nullable, so the key must
      // be present even when its value is null.
      pluginDescriptor.addElement("payment_method", false);
      pluginDescriptor.addElement("bank_package_name", false);
      pluginDescriptor.addElement("brarimex", true);
      pluginDescriptor.addElement("transactionId", true);
      pluginDescriptor.addElement("merchantId", true);
      pluginDescriptor.addElement("printCheque", true);
      pluginDescriptor.addElement("printRequired", true);
      pluginDescriptor.addElement("comment", true);
      pluginDescriptor.addElement("printPrefix", true);
      pluginDescriptor.addElement("printSuffix", true);
      descriptor = pluginDescriptor;
    }

    private MoneyBackRequestDtoSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      // Delegates to the interface's default implementation; the DTO declares no type parameters.
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      // Builds a new array on each call, with one serializer per element index. Nullable
      // properties are wrapped with getNullable so this view matches the nullable decode calls in
      // deserialize.
      KSerializer[] childSerializers = MoneyBackRequestDto.getChildSerializers();
      KSerializer[] childSerializers1 = new KSerializer[23];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      childSerializers1[0] = BuiltinSerializersKt.getNullable(stringSerializer);
      childSerializers1[1] = BuiltinSerializersKt.getNullable(stringSerializer);
      // typeCode and codeNumber share the primitive long serializer.
      childSerializers1[3] = childSerializers1[2] = LongSerializer.INSTANCE;
      childSerializers1[4] = Currency.CurrencySerializer.INSTANCE;
      BigDecimalSerializer moneySerializer = BigDecimalSerializer.INSTANCE;
      childSerializers1[5] = moneySerializer;
      childSerializers1[6] = moneySerializer;
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      childSerializers1[7] = booleanSerializer;
      childSerializers1[8] = BuiltinSerializersKt.getNullable(moneySerializer);
      childSerializers1[9] = moneySerializer;
      childSerializers1[10] = moneySerializer;
      childSerializers1[11] = BuiltinSerializersKt.getNullable(moneySerializer);
      childSerializers1[12] = BuiltinSerializersKt.getNullable(stringSerializer);
      childSerializers1[13] = BuiltinSerializersKt.getNullable(CashlessTypeSerializer.INSTANCE);
      childSerializers1[14] = BuiltinSerializersKt.getNullable(stringSerializer);
      childSerializers1[15] = BuiltinSerializersKt.getNullable(moneySerializer);
      childSerializers1[16] = BuiltinSerializersKt.getNullable(stringSerializer);
      childSerializers1[17] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
      childSerializers1[18] = booleanSerializer;
      childSerializers1[19] = booleanSerializer;
      // The list serializers come from the class's cached array and are wrapped as nullable, since
      // those properties default to null.
      childSerializers1[20] = BuiltinSerializersKt.getNullable(childSerializers[20]);
      childSerializers1[21] = BuiltinSerializersKt.getNullable(childSerializers[21]);
      childSerializers1[22] = BuiltinSerializersKt.getNullable(childSerializers[22]);
      return childSerializers1;
    }

    @Override
    public MoneyBackRequestDto deserialize(Decoder decoder) {
      // Decodes one structure into a bit mask plus 23 locals, then lets the constructor check the
      // required keys and fill defaults. endStructure runs before the constructor, so a
      // missing-field exception is raised only after the input object has been fully read.
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDesc = getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
      KSerializer[] childSerializers = MoneyBackRequestDto.getChildSerializers();
      Object cashier;
      Object nameTitle;
      Object currency;
      boolean printRequiredFlag;
      boolean printChequeFlag;
      boolean isPercentDiscount;
      Object price;
      Object amount;
      Object discount;
      Object cash;
      Object cashless;
      Object other;
      Object rrn;
      Object terminalType;
      Object pelneLinBankPackage;
      Object brarimex;
      Object transactionId;
      Object merchantId;
      long typeCode;
      long codeNumber;
      Object comment;
      Object printPrefix;
      Object printSuffix;
      int bitMask;
      // A sequential decoder delivers every element in order, so all bits are set at once.
      if (compositeDecoder.decodeSequentially()) {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each element is decoded in index order with no previous value; this path relies on the
        // format supplying every element.
        cashier = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
        nameTitle = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
        typeCode = compositeDecoder.decodeLongElement(serialDesc, 2);
        codeNumber = compositeDecoder.decodeLongElement(serialDesc, 3);
        currency = compositeDecoder.decodeSerializableElement(serialDesc, 4, Currency.CurrencySerializer.INSTANCE, null);
        BigDecimalSerializer moneySerializer = BigDecimalSerializer.INSTANCE;
        price = compositeDecoder.decodeSerializableElement(serialDesc, 5, moneySerializer, null);
        amount = compositeDecoder.decodeSerializableElement(serialDesc, 6, moneySerializer, null);
        isPercentDiscount = compositeDecoder.decodeBooleanElement(serialDesc, 7);
        discount = compositeDecoder.decodeNullableSerializableElement(serialDesc, 8, moneySerializer, null);
        cash = compositeDecoder.decodeSerializableElement(serialDesc, 9, moneySerializer, null);
        cashless = compositeDecoder.decodeSerializableElement(serialDesc, 10, moneySerializer, null);
        other = compositeDecoder.decodeNullableSerializableElement(serialDesc, 11, moneySerializer, null);
        rrn = compositeDecoder.decodeNullableSerializableElement(serialDesc, 12, stringSerializer, null);
        terminalType = compositeDecoder.decodeNullableSerializableElement(serialDesc, 13, CashlessTypeSerializer.INSTANCE, null);
        pelneLinBankPackage = compositeDecoder.decodeNullableSerializableElement(serialDesc, 14, stringSerializer, null);
        brarimex = compositeDecoder.decodeNullableSerializableElement(serialDesc, 15, moneySerializer, null);
        transactionId = compositeDecoder.decodeNullableSerializableElement(serialDesc, 16, stringSerializer, null);
        merchantId = compositeDecoder.decodeNullableSerializableElement(serialDesc, 17, IntSerializer.INSTANCE, null);
        printChequeFlag = compositeDecoder.decodeBooleanElement(serialDesc, 18);
        printRequiredFlag = compositeDecoder.decodeBooleanElement(serialDesc, 19);
        comment = compositeDecoder.decodeNullableSerializableElement(serialDesc, 20, childSerializers[20], null);
        printPrefix = compositeDecoder.decodeNullableSerializableElement(serialDesc, 21, childSerializers[21], null);
        printSuffix = compositeDecoder.decodeNullableSerializableElement(serialDesc, 22, childSerializers[22], null);
        // 8388607 is 2^23 - 1, one bit per element, so the required check passes and every decoded
        // value is kept instead of being replaced by a default.
        bitMask = 8388607;
      } else {
        // Locals start at null, 0 or false as placeholders. An element missing from the input
        // keeps its bit cleared, and the constructor then uses the real default or throws.
        discount = null;
        price = null;
        currency = null;
        nameTitle = null;
        pelneLinBankPackage = null;
        terminalType = null;
        other = null;
        cashless = null;
        cash = null;
        amount = null;
        rrn = null;
        cashier = null;
        brarimex = null;
        transactionId = null;
        merchantId = null;
        comment = null;
        printPrefix = null;
        printSuffix = null;
        bitMask = 0;
        typeCode = 0L;
        codeNumber = 0L;
        printChequeFlag = false;
        printRequiredFlag = false;
        isPercentDiscount = false;
        int reading = 1;
        while (reading != 0) {
          // -1 ends the loop. Any index other than 0 to 22 falls to the default case and throws
          // UnknownFieldException.
          int index = compositeDecoder.decodeElementIndex(serialDesc);
          int bit;
          switch (index) {
            case -1:
              reading = 0;
              continue;
            case 0:
              // The value decoded so far is passed as the previous value, so a repeated key
              // reaches the serializer with the earlier result. The bit is set either way.
              cashier = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, cashier);
              bitMask |= 1;
              continue;
            case 1:
              nameTitle = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, nameTitle);
              bitMask |= 2;
              continue;
            case 2:
              typeCode = compositeDecoder.decodeLongElement(serialDesc, 2);
              bitMask |= 4;
              continue;
            case 3:
              codeNumber = compositeDecoder.decodeLongElement(serialDesc, 3);
              bitMask |= 8;
              continue;
            case 4:
              currency = compositeDecoder.decodeSerializableElement(serialDesc, 4, Currency.CurrencySerializer.INSTANCE, currency);
              bitMask |= 0x10;
              continue;
            case 5:
              price = compositeDecoder.decodeSerializableElement(serialDesc, 5, BigDecimalSerializer.INSTANCE, price);
              bitMask |= 0x20;
              continue;
            case 6:
              amount = compositeDecoder.decodeSerializableElement(serialDesc, 6, BigDecimalSerializer.INSTANCE, amount);
              bitMask |= 0x40;
              continue;
            case 7:
              isPercentDiscount = compositeDecoder.decodeBooleanElement(serialDesc, 7);
              bitMask |= 0x80;
              continue;
            case 8:
              discount = compositeDecoder.decodeNullableSerializableElement(serialDesc, 8, BigDecimalSerializer.INSTANCE, discount);
              bitMask |= 0x100;
              continue;
            case 9:
              cash = compositeDecoder.decodeSerializableElement(serialDesc, 9, BigDecimalSerializer.INSTANCE, cash);
              bitMask |= 0x200;
              continue;
            case 10:
              cashless = compositeDecoder.decodeSerializableElement(serialDesc, 10, BigDecimalSerializer.INSTANCE, cashless);
              bitMask |= 0x400;
              continue;
            case 11:
              other = compositeDecoder.decodeNullableSerializableElement(serialDesc, 11, BigDecimalSerializer.INSTANCE, other);
              bitMask |= 0x800;
              continue;
            case 12:
              rrn = compositeDecoder.decodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, rrn);
              bitMask |= 0x1000;
              continue;
            case 13:
              terminalType = compositeDecoder.decodeNullableSerializableElement(serialDesc, 13, CashlessTypeSerializer.INSTANCE, terminalType);
              bitMask |= 0x2000;
              continue;
            case 14:
              pelneLinBankPackage = compositeDecoder.decodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, pelneLinBankPackage);
              bitMask |= 0x4000;
              continue;
            case 15:
              brarimex = compositeDecoder.decodeNullableSerializableElement(serialDesc, 15, BigDecimalSerializer.INSTANCE, brarimex);
              bitMask |= 0x8000;
              continue;
            case 16:
              transactionId = compositeDecoder.decodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, transactionId);
              bitMask |= 0x10000;
              continue;
            case 17:
              merchantId = compositeDecoder.decodeNullableSerializableElement(serialDesc, 17, IntSerializer.INSTANCE, merchantId);
              bitMask |= 0x20000;
              continue;
            case 18:
              printChequeFlag = compositeDecoder.decodeBooleanElement(serialDesc, 18);
              // Cases 18 and 19 store their bit and break to the shared OR after the switch. Every
              // other case ORs its own bit and continues, so both routes mark the element as seen.
              bit = 262144;
              break;
            case 19:
              printRequiredFlag = compositeDecoder.decodeBooleanElement(serialDesc, 19);
              bit = 524288;
              break;
            case 20:
              comment = compositeDecoder.decodeNullableSerializableElement(serialDesc, 20, childSerializers[20], comment);
              bitMask |= 0x100000;
              continue;
            case 21:
              printPrefix = compositeDecoder.decodeNullableSerializableElement(serialDesc, 21, childSerializers[21], printPrefix);
              bitMask |= 0x200000;
              continue;
            case 22:
              printSuffix = compositeDecoder.decodeNullableSerializableElement(serialDesc, 22, childSerializers[22], printSuffix);
              bitMask |= 0x400000;
              continue;
            default:
              throw new UnknownFieldException(index);
          }
          // Reached only from cases 18 and 19. 262144 is 1 << 18 and 524288 is 1 << 19, the bits
          // the constructor tests for printCheque and printRequired.
          bitMask |= bit;
        }
      }
      compositeDecoder.endStructure(serialDesc);
      // Casts the Object locals back to their declared types. The trailing null fills the marker
      // parameter, which the constructor does not read.
      return new MoneyBackRequestDto(bitMask, (String) cashier, (String) nameTitle, typeCode, codeNumber, (Currency) currency, (BigDecimal) price, (BigDecimal) amount, isPercentDiscount, (BigDecimal) discount, (BigDecimal) cash, (BigDecimal) cashless, (BigDecimal) other, (String) rrn, (CashlessType) terminalType, (String) pelneLinBankPackage, (BigDecimal) brarimex, (String) transactionId, (Integer) merchantId, printChequeFlag, printRequiredFlag, (List) comment, (List) printPrefix, (List) printSuffix, null);
    }

    @Override
    public void serialize(Encoder encoder, MoneyBackRequestDto value) {
      // Rejects a null encoder or value before anything is written. beginStructure and
      // endStructure wrap writeSelf because writeSelf expects an open structure.
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDesc = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      MoneyBackRequestDto.writeSelf(value, output, serialDesc);
      output.endStructure(serialDesc);
    }
  }

  public static final class Companion {

    private Companion() {
    }

    /**
     * Called with null by the static initializer of the outer class; it only delegates to the
     * private constructor.
     */
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    /**
     * Returns the same singleton whose descriptor the marker constructor passes along when it
     * reports missing fields.
     */
    public final KSerializer<MoneyBackRequestDto> serializer() {
      return MoneyBackRequestDtoSerializer.INSTANCE;
    }
  }
}
