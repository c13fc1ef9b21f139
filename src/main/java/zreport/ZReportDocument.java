/*
 * Carries the data of a closed shift's Z report as an immutable value that serves as both a report
 * body and a fiscal item and round-trips through kotlinx.serialization. The first eleven of its
 * fifteen fields are required when decoding, while isOriginalPrinted, extraPrintable,
 * incomingBalance and cashier default to false, null, an empty list and null. Encoding runs from
 * ZReportDocumentSerializer.serialize into the static write method. Decoding reads elements into
 * locals and passes them, with a bit mask of the ones it saw, to the serialization constructor,
 * which fills in the missing optional fields. The static childSerializers array is shared by both
 * directions and indexed by element position.
 */
package zreport;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pelvolin.ExternalCounter;
import app.pelvolin.ExtraPrintable;
import app.pelvolin.FiscalItem;
import app.pelvolin.OperationType;
import app.db.reports.ReportBody;
import app.db.reports.ReportCounter2;
import app.domain.CashInBox;

import kotlinx.datetime.LocalDateTime;
import app.serial.LocalDateTimeSerializer;

import java.util.List;

import kotlin.collections.CollectionsKt;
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

@Serializable
public final class ZReportDocument implements ReportBody, FiscalItem {

  /**
   * The descriptor indices 0 to 14, the write method, the decode switch and the mask bits all
   * follow the field order declared here. Adding or reordering a field means changing all of them
   * together.
   */
  private final @NonNull String uid;
  /**
   * Also returned by getDate and getCloseDate.
   */
  private final @NonNull LocalDateTime shiftCloseDate;
  private final long cashRegisterId;
  private final long unp;
  private final @NonNull LocalDateTime shiftOpenDate;
  private final long number;
  private final long lastSaleNumber;
  private final long firstSaleNumber;
  private final long salesCount;
  private final @NonNull List<ReportCounter2> counters;
  private final @NonNull List<ExternalCounter> exCounters;
  /**
   * Read back only through isValid(), which write also calls when encoding element 11.
   */
  private final boolean isOriginalPrinted;
  /**
   * May be null; write leaves it out when null unless the format forces defaults.
   */
  private final @Nullable ExtraPrintable extraPrintable;
  /**
   * Becomes an empty list when absent from the input or when dropped through the mask constructor.
   */
  private final @NonNull List<CashInBox> incomingBalance;
  private final @Nullable String cashier;
  /**
   * Indexed by descriptor element position. Only positions 9, 10 and 13 hold list serializers and
   * the rest are null, so write, deserialize and childSerializers() read just those three entries.
   */
  private static final KSerializer<Object>[] childSerializers;

  /**
   * Created in the static initializer; its serializer() returns the ZReportDocumentSerializer
   * singleton.
   */
  public static final ZReportDocumentCompanion Companion;

  /**
   * Hands out the shared array itself, so a change to an entry would affect every later encode and
   * decode.
   */
  public static final KSerializer[] getChildSerializers() {
    return childSerializers;
  }

  /**
   * Stores each argument as given, without copying the lists. The six object arguments that may
   * not be null are checked and throw on null; extraPrintable and cashier may be null, and the
   * primitives need no check.
   */
  public ZReportDocument(@NonNull String uid, @NonNull LocalDateTime shiftCloseDate, long cashRegisterId,
      long unp, @NonNull LocalDateTime shiftOpenDate, long number, long lastSaleNumber,
      long firstSaleNumber, long salesCount, @NonNull List<ReportCounter2> counters,
      @NonNull List<ExternalCounter> exCounters, boolean isOriginalPrinted,
      @Nullable ExtraPrintable extraPrintable, @NonNull List<CashInBox> incomingBalance,
      @Nullable String cashier) {
    Intrinsics.checkNotNullParameter(uid, "uid");
    Intrinsics.checkNotNullParameter(shiftCloseDate, "shiftCloseDate");
    Intrinsics.checkNotNullParameter(shiftOpenDate, "shiftOpenDate");
    Intrinsics.checkNotNullParameter(counters, "counters");
    Intrinsics.checkNotNullParameter(exCounters, "exCounters");
    Intrinsics.checkNotNullParameter(incomingBalance, "incomingBalance");
    this.uid = uid;
    this.shiftCloseDate = shiftCloseDate;
    this.cashRegisterId = cashRegisterId;
    this.unp = unp;
    this.shiftOpenDate = shiftOpenDate;
    this.number = number;
    this.lastSaleNumber = lastSaleNumber;
    this.firstSaleNumber = firstSaleNumber;
    this.salesCount = salesCount;
    this.counters = counters;
    this.exCounters = exCounters;
    this.isOriginalPrinted = isOriginalPrinted;
    this.extraPrintable = extraPrintable;
    this.incomingBalance = incomingBalance;
    this.cashier = cashier;
  }

  // Each set bit in the mask replaces the matching optional argument with its default value.
  public ZReportDocument(String uid, LocalDateTime shiftCloseDate, long cashRegisterId, long unp, LocalDateTime shiftOpenDate, long number, long lastSaleNumber, long firstSaleNumber, long salesCount, List counters, List exCounters, boolean isOriginalPrinted, ExtraPrintable extraPrintable, List incomingBalance, String cashier, int mask, DefaultConstructorMarker marker) {
    // Only bits 2048, 4096, 8192 and 16384 are consulted, for isOriginalPrinted, extraPrintable,
    // incomingBalance and cashier. For example, mask 8192 gives an empty incomingBalance whatever
    // list is passed, while the other fields come from the arguments. Lower bits have no effect
    // because the first eleven arguments have no default.
    this(uid, shiftCloseDate, cashRegisterId, unp, shiftOpenDate, number, lastSaleNumber, firstSaleNumber, salesCount, counters, exCounters, (mask & 2048) != 0 ? false : isOriginalPrinted, (mask & 4096) != 0 ? null : extraPrintable, (mask & 8192) != 0 ? CollectionsKt.emptyList() : incomingBalance, (mask & 16384) != 0 ? null : cashier);
  }

  /**
   * Encodes one document into a structure the caller has already begun and will end, as serialize
   * does. The eleven required elements are always written in index order, and elements 11 to 14
   * follow the rule given further down.
   */
  public static final void write(@NonNull ZReportDocument zReportDocument, @NonNull CompositeEncoder compositeEncoder, @NonNull SerialDescriptor serialDescriptor) {
    KSerializer<Object>[] serializers = childSerializers;
    // The indices passed here must match the positions given to addElement in the descriptor, or a
    // format would label values with the wrong element names.
    compositeEncoder.encodeStringElement(serialDescriptor, 0, zReportDocument.getUid());
    LocalDateTimeSerializer dateTimeSerializer = LocalDateTimeSerializer.INSTANCE;
    // Both dates use LocalDateTimeSerializer directly rather than an entry of childSerializers,
    // whose positions 1 and 4 are null.
    compositeEncoder.encodeSerializableElement(serialDescriptor, 1, dateTimeSerializer, zReportDocument.shiftCloseDate);
    compositeEncoder.encodeLongElement(serialDescriptor, 2, zReportDocument.getCashRegisterId());
    compositeEncoder.encodeLongElement(serialDescriptor, 3, zReportDocument.getUnp());
    compositeEncoder.encodeSerializableElement(serialDescriptor, 4, dateTimeSerializer, zReportDocument.getShiftOpenDate());
    compositeEncoder.encodeLongElement(serialDescriptor, 5, zReportDocument.getNumber());
    compositeEncoder.encodeLongElement(serialDescriptor, 6, zReportDocument.getLastSaleNumber());
    compositeEncoder.encodeLongElement(serialDescriptor, 7, zReportDocument.getFirstSaleNumber());
    compositeEncoder.encodeLongElement(serialDescriptor, 8, zReportDocument.getSalesCount());
    compositeEncoder.encodeSerializableElement(serialDescriptor, 9, serializers[9], zReportDocument.getCounters());
    compositeEncoder.encodeSerializableElement(serialDescriptor, 10, serializers[10], zReportDocument.getExCounters());
    // Optional fields are written only when forced or when they differ from their defaults.
    boolean encodeOriginalPrinted = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11);
    // isValid() returns isOriginalPrinted, so element 11 is emitted when that flag is true. A
    // false flag is skipped unless defaults are forced, and decoding then restores false because
    // bit 2048 is clear.
    boolean originalPrinted = zReportDocument.isValid();
    if (encodeOriginalPrinted || originalPrinted) {
      compositeEncoder.encodeBooleanElement(serialDescriptor, 11, zReportDocument.isValid());
    }
    // The nullable element encoder is used so that a forced default can be written as an explicit
    // null.
    boolean encodeExtraPrintable = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12);
    Object extraValue = zReportDocument.extraPrintable;
    if (encodeExtraPrintable || extraValue != null) {
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, ExtraPrintable.Serializer.INSTANCE, zReportDocument.getExtraPrintable());
    }
    boolean encodeIncomingBalance = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13);
    Object incomingValue = zReportDocument.incomingBalance;
    // The list is compared to an empty list by equals, so any empty list counts as the default and
    // is left out, while a list holding even one CashInBox is always written.
    if (encodeIncomingBalance || !Intrinsics.areEqual(incomingValue, CollectionsKt.emptyList())) {
      compositeEncoder.encodeSerializableElement(serialDescriptor, 13, serializers[13], zReportDocument.incomingBalance);
    }
    boolean encodeCashier = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14);
    String cashierValue = zReportDocument.cashier;
    // A null cashier is omitted unless defaults are forced; on reading, the clear bit 16384
    // restores null, so the round trip keeps the value.
    if (encodeCashier || cashierValue != null) {
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, cashierValue);
    }
  }

  @Override
  public @NonNull String getUid() {
    return this.uid;
  }

  /**
   * Answers with the original-printed flag unchanged, so a report counts as valid exactly when its
   * original is marked printed.
   */
  @Override
  public boolean isValid() {
    return this.isOriginalPrinted;
  }

  @Override
  public @NonNull List<ExternalCounter> getExCounters() {
    return this.exCounters;
  }

  /**
   * Builds a new document from the arguments through the checking constructor; unlike the mask
   * constructor, no argument falls back to a default here.
   */
  public final @NonNull ZReportDocument copy(@NonNull String uid, @NonNull LocalDateTime shiftCloseDate, long cashRegisterId, long unp, @NonNull LocalDateTime shiftOpenDate, long number, long lastSaleNumber, long firstSaleNumber, long salesCount, @NonNull List<ReportCounter2> counters, @NonNull List<ExternalCounter> exCounters, boolean isOriginalPrinted, @Nullable ExtraPrintable extraPrintable, @NonNull List<CashInBox> incomingBalance, @Nullable String cashier) {
    Intrinsics.checkNotNullParameter(uid, "uid");
    Intrinsics.checkNotNullParameter(shiftCloseDate, "shiftCloseDate");
    Intrinsics.checkNotNullParameter(shiftOpenDate, "shiftOpenDate");
    Intrinsics.checkNotNullParameter(counters, "counters");
    Intrinsics.checkNotNullParameter(exCounters, "exCounters");
    Intrinsics.checkNotNullParameter(incomingBalance, "incomingBalance");
    return new ZReportDocument(uid, shiftCloseDate, cashRegisterId, unp, shiftOpenDate, number, lastSaleNumber, firstSaleNumber, salesCount, counters, exCounters, isOriginalPrinted, extraPrintable, incomingBalance, cashier);
  }

  // Each set bit in the mask keeps the current value of the matching field instead of the argument.
  public static ZReportDocument copy$default(ZReportDocument zReportDocument, String uid, LocalDateTime shiftCloseDate, long cashRegisterId, long unp, LocalDateTime shiftOpenDate, long number, long lastSaleNumber, long firstSaleNumber, long salesCount, List counters, List exCounters, boolean isOriginalPrinted, ExtraPrintable extraPrintable, List incomingBalance, String cashier, int mask, Object marker) {
    // For example, mask 16383 (bits 1 through 8192) keeps every field except cashier, so only the
    // cashier argument reaches copy. Each kept field is the source's own reference, so the lists
    // end up shared with the original document.
    return zReportDocument.copy((mask & 1) != 0 ? zReportDocument.uid : uid, (mask & 2) != 0 ? zReportDocument.shiftCloseDate : shiftCloseDate, (mask & 4) != 0 ? zReportDocument.cashRegisterId : cashRegisterId, (mask & 8) != 0 ? zReportDocument.unp : unp, (mask & 16) != 0 ? zReportDocument.shiftOpenDate : shiftOpenDate, (mask & 32) != 0 ? zReportDocument.number : number, (mask & 64) != 0 ? zReportDocument.lastSaleNumber : lastSaleNumber, (mask & 128) != 0 ? zReportDocument.firstSaleNumber : firstSaleNumber, (mask & 256) != 0 ? zReportDocument.salesCount : salesCount, (mask & 512) != 0 ? zReportDocument.counters : counters, (mask & 1024) != 0 ? zReportDocument.exCounters : exCounters, (mask & 2048) != 0 ? zReportDocument.isOriginalPrinted : isOriginalPrinted, (mask & 4096) != 0 ? zReportDocument.extraPrintable : extraPrintable, (mask & 8192) != 0 ? zReportDocument.incomingBalance : incomingBalance, (mask & 16384) != 0 ? zReportDocument.cashier : cashier);
  }

  @Override
  public boolean equals(@Nullable Object o) {
    // Compares all fifteen fields. Primitives are compared with != and objects through
    // Intrinsics.areEqual, so lists compare element by element as List.equals defines.
    if (this == o) return true;
    if (!(o instanceof ZReportDocument)) return false;
    ZReportDocument zReportDocument = (ZReportDocument) o;
    if (!Intrinsics.areEqual(uid, zReportDocument.uid)) return false;
    if (!Intrinsics.areEqual(shiftCloseDate, zReportDocument.shiftCloseDate)) return false;
    if (cashRegisterId != zReportDocument.cashRegisterId) return false;
    if (unp != zReportDocument.unp) return false;
    if (!Intrinsics.areEqual(shiftOpenDate, zReportDocument.shiftOpenDate)) return false;
    if (number != zReportDocument.number) return false;
    if (lastSaleNumber != zReportDocument.lastSaleNumber) return false;
    if (firstSaleNumber != zReportDocument.firstSaleNumber) return false;
    if (salesCount != zReportDocument.salesCount) return false;
    if (!Intrinsics.areEqual(counters, zReportDocument.counters)) return false;
    if (!Intrinsics.areEqual(exCounters, zReportDocument.exCounters)) return false;
    if (isOriginalPrinted != zReportDocument.isOriginalPrinted) return false;
    if (!Intrinsics.areEqual(extraPrintable, zReportDocument.extraPrintable)) return false;
    if (!Intrinsics.areEqual(incomingBalance, zReportDocument.incomingBalance)) return false;
    if (!Intrinsics.areEqual(cashier, zReportDocument.cashier)) return false;
    return true;
  }

  @Override
  public long getCashRegisterId() {
    return this.cashRegisterId;
  }

  @Override
  public @NonNull List<ReportCounter2> getCounters() {
    return this.counters;
  }

  @Override
  public long getNumber() {
    return this.number;
  }

  /**
   * Always ZReport, whatever the field values.
   */
  @Override
  public @NonNull OperationType getType() {
    return OperationType.ZReport;
  }

  /**
   * Not an interface override, like getIncomingBalance; may return null.
   */
  public final @Nullable String getCashier() {
    return this.cashier;
  }

  @Override
  public int hashCode() {
    // Folds the fields in the same order equals compares them, with multiplier 31. The longs go
    // through Long.hashCode, the flag counts as 1 or 0, and the two nullable fields count as 0
    // when null, so equal documents always hash equally.
    int result = uid.hashCode();
    result = 31 * result + shiftCloseDate.hashCode();
    result = 31 * result + Long.hashCode(cashRegisterId);
    result = 31 * result + Long.hashCode(unp);
    result = 31 * result + shiftOpenDate.hashCode();
    result = 31 * result + Long.hashCode(number);
    result = 31 * result + Long.hashCode(lastSaleNumber);
    result = 31 * result + Long.hashCode(firstSaleNumber);
    result = 31 * result + Long.hashCode(salesCount);
    result = 31 * result + counters.hashCode();
    result = 31 * result + exCounters.hashCode();
    result = 31 * result + (isOriginalPrinted ? 1 : 0);
    result = 31 * result + (extraPrintable == null ? 0 : extraPrintable.hashCode());
    result = 31 * result + incomingBalance.hashCode();
    result = 31 * result + (cashier != null ? cashier.hashCode() : 0);
    return result;
  }

  @Override
  public @Nullable ExtraPrintable getExtraPrintable() {
    return this.extraPrintable;
  }

  @Override
  public long getFirstSaleNumber() {
    return this.firstSaleNumber;
  }

  public final @NonNull List<CashInBox> getIncomingBalance() {
    return this.incomingBalance;
  }

  @Override
  public long getLastSaleNumber() {
    return this.lastSaleNumber;
  }

  @Override
  public long getSalesCount() {
    return this.salesCount;
  }

  /** The name the shift screen reads the Z report's sales count by. */
  public long getExtraPrintableSalesCount() {
    return this.salesCount;
  }

  /** The report's date as ExternalProcessorService reads it: the shift's close date. */
  public final @NonNull LocalDateTime getDate() {
    return this.shiftCloseDate;
  }

  public final @NonNull LocalDateTime getShiftCloseDate() {
    return this.shiftCloseDate;
  }

  @Override
  public @NonNull LocalDateTime getShiftOpenDate() {
    return this.shiftOpenDate;
  }

  @Override
  public long getUnp() {
    return this.unp;
  }

  @Override
  public @NonNull String toString() {
    return "ZReportDocument(uid=" + uid + ", shiftCloseDate=" + shiftCloseDate + ", cashRegisterId=" + cashRegisterId + ", unp=" + unp + ", shiftOpenDate=" + shiftOpenDate + ", number=" + number + ", lastSaleNumber=" + lastSaleNumber + ", firstSaleNumber=" + firstSaleNumber + ", salesCount=" + salesCount + ", counters=" + counters + ", exCounters=" + exCounters + ", isOriginalPrinted=" + isOriginalPrinted + ", extraPrintable=" + extraPrintable + ", incomingBalance=" + incomingBalance + ", cashier=" + cashier + ')';
  }

  // Used by the serializer; the mask marks which fields were present in the input.
  public ZReportDocument(int seen, String uid, LocalDateTime shiftCloseDate, long cashRegisterId, long unp, LocalDateTime shiftOpenDate, long number, long lastSaleNumber, long firstSaleNumber, long salesCount, List counters, List exCounters, boolean isOriginalPrinted, ExtraPrintable extraPrintable, List incomingBalance, String cashier, SerializationConstructorMarker serializationConstructorMarker) {
    // 2047 sets bits 0 to 10, one for each required element. If uid is missing, for instance, the
    // check sees 2046 and throws the library's missing-field exception, built from the descriptor,
    // before any field is assigned.
    if (2047 != (seen & 2047)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 2047, ZReportDocumentSerializer.INSTANCE.getDescriptor());
    }
    // Unlike the public constructors, nothing here checks for null; required fields are checked
    // only for presence, through the mask.
    this.uid = uid;
    this.shiftCloseDate = shiftCloseDate;
    this.cashRegisterId = cashRegisterId;
    this.unp = unp;
    this.shiftOpenDate = shiftOpenDate;
    this.number = number;
    this.lastSaleNumber = lastSaleNumber;
    this.firstSaleNumber = firstSaleNumber;
    this.salesCount = salesCount;
    this.counters = counters;
    this.exCounters = exCounters;
    // For each optional element, a clear bit means the element was absent, so the default replaces
    // whatever the decoder passed. With seen 10239 (2047 plus 8192), isOriginalPrinted becomes
    // false, extraPrintable and cashier become null, and incomingBalance keeps the decoded list.
    if ((seen & 2048) == 0) {
      this.isOriginalPrinted = false;
    } else {
      this.isOriginalPrinted = isOriginalPrinted;
    }
    if ((seen & 4096) == 0) {
      this.extraPrintable = null;
    } else {
      this.extraPrintable = extraPrintable;
    }
    if ((seen & 8192) == 0) {
      this.incomingBalance = CollectionsKt.emptyList();
    } else {
      this.incomingBalance = incomingBalance;
    }
    if ((seen & 16384) == 0) {
      this.cashier = null;
    } else {
      this.cashier = cashier;
    }
  }

  /**
   * Holds the serializer() entry point; the marker constructor just calls the private one.
   */
  public static final class ZReportDocumentCompanion {

    private ZReportDocumentCompanion() {
    }

    public ZReportDocumentCompanion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    /**
     * Every call returns the same singleton.
     */
    public final KSerializer<ZReportDocument> serializer() {
      return ZReportDocumentSerializer.INSTANCE;
    }
  }

  static {
    // Companion is created first, then childSerializers. The list serializers at positions 9, 10
    // and 13 wrap the element serializers of ReportCounter2, ExternalCounter and CashInBox.
    Companion = new ZReportDocumentCompanion(null);
    childSerializers = new KSerializer[] {null, null, null, null, null, null, null, null, null, new ArrayListSerializer<>(ReportCounter2.ReportCounterSerializer.INSTANCE), new ArrayListSerializer<>(ExternalCounter.Serializer.INSTANCE), null, null, new ArrayListSerializer<>(CashInBox.CashInBoxSerializer.INSTANCE), null};
  }

  /**
   * Does the element-by-element encoding and decoding. It keeps no per-document state beyond the
   * shared descriptor, so the single INSTANCE serves every call.
   */
  public static final class ZReportDocumentSerializer implements GeneratedSerializer<ZReportDocument> {

    public static final ZReportDocumentSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
      ZReportDocumentSerializer zReportDocumentSerializer = new ZReportDocumentSerializer();
      INSTANCE = zReportDocumentSerializer;
      // Declares fifteen elements under a fixed serial name. The true flag passed to addElement
      // marks elements 11 to 14 as optional, matching the defaults the serialization constructor
      // fills in.
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.fiscal.zreport.ZReportDocument", zReportDocumentSerializer, 15);
      pluginGeneratedSerialDescriptor.addElement("uid", false);
      pluginGeneratedSerialDescriptor.addElement("shiftCloseDate", false);
      pluginGeneratedSerialDescriptor.addElement("cashRegisterId", false);
      pluginGeneratedSerialDescriptor.addElement("unp", false);
      pluginGeneratedSerialDescriptor.addElement("shiftOpenDate", false);
      pluginGeneratedSerialDescriptor.addElement("number", false);
      pluginGeneratedSerialDescriptor.addElement("lastSaleNumber", false);
      pluginGeneratedSerialDescriptor.addElement("firstSaleNumber", false);
      pluginGeneratedSerialDescriptor.addElement("salesCount", false);
      pluginGeneratedSerialDescriptor.addElement("counters", false);
      pluginGeneratedSerialDescriptor.addElement("exCounters", false);
      pluginGeneratedSerialDescriptor.addElement("isOriginalPrinted", true);
      pluginGeneratedSerialDescriptor.addElement("extraPrintable", true);
      pluginGeneratedSerialDescriptor.addElement("incomingBalance", true);
      pluginGeneratedSerialDescriptor.addElement("cashier", true);
      descriptor = pluginGeneratedSerialDescriptor;
    }

    private ZReportDocumentSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      // Uses the library default, since the class has no type parameters.
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    /**
     * Lists one serializer per element in index order. It takes the three list serializers from
     * the shared array and wraps the ones for extraPrintable and cashier as nullable.
     */
    @Override
    public KSerializer<?>[] childSerializers() {
      KSerializer[] serializers = ZReportDocument.getChildSerializers();
      return new KSerializer[] {StringSerializer.INSTANCE, LocalDateTimeSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LocalDateTimeSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, serializers[9], serializers[10], BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ExtraPrintable.Serializer.INSTANCE), serializers[13], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    /**
     * Reads one document in one of two modes, then hands the values and a presence mask to the
     * serialization constructor, which checks the required fields and fills in defaults.
     */
    @Override
    public ZReportDocument deserialize(@NonNull Decoder decoder) {
      Object cashier;
      List incomingBalance;
      List counters;
      String uid;
      LocalDateTime shiftCloseDate;
      LocalDateTime shiftOpenDate;
      List exCounters;
      ExtraPrintable extraPrintable;
      long cashRegisterId;
      long unp;
      long number;
      long lastSaleNumber;
      long firstSaleNumber;
      long salesCount;
      boolean isOriginalPrinted;
      int seenMask;
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      KSerializer[] serializers = ZReportDocument.getChildSerializers();
      // When the format reads elements strictly in order, each element is decoded once by its
      // index without a loop. The mask is set to 32767, all fifteen bits, since no element can be
      // absent.
      if (compositeDecoder.decodeSequentially()) {
        String decodedUid = compositeDecoder.decodeStringElement(serialDescriptor, 0);
        LocalDateTimeSerializer dateTimeSerializer = LocalDateTimeSerializer.INSTANCE;
        LocalDateTime decodedCloseDate = (LocalDateTime) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, dateTimeSerializer, null);
        long decodedCashRegisterId = compositeDecoder.decodeLongElement(serialDescriptor, 2);
        long decodedUnp = compositeDecoder.decodeLongElement(serialDescriptor, 3);
        LocalDateTime decodedOpenDate = (LocalDateTime) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, dateTimeSerializer, null);
        long decodedNumber = compositeDecoder.decodeLongElement(serialDescriptor, 5);
        long decodedLastSaleNumber = compositeDecoder.decodeLongElement(serialDescriptor, 6);
        long decodedFirstSaleNumber = compositeDecoder.decodeLongElement(serialDescriptor, 7);
        long decodedSalesCount = compositeDecoder.decodeLongElement(serialDescriptor, 8);
        List decodedCounters = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 9, serializers[9], null);
        List decodedExCounters = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 10, serializers[10], null);
        boolean decodedOriginalPrinted = compositeDecoder.decodeBooleanElement(serialDescriptor, 11);
        ExtraPrintable decodedExtraPrintable = (ExtraPrintable) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, ExtraPrintable.Serializer.INSTANCE, null);
        incomingBalance = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 13, serializers[13], null);
        cashier = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, null);
        exCounters = decodedExCounters;
        extraPrintable = decodedExtraPrintable;
        shiftCloseDate = decodedCloseDate;
        shiftOpenDate = decodedOpenDate;
        uid = decodedUid;
        counters = decodedCounters;
        salesCount = decodedSalesCount;
        firstSaleNumber = decodedFirstSaleNumber;
        lastSaleNumber = decodedLastSaleNumber;
        number = decodedNumber;
        unp = decodedUnp;
        cashRegisterId = decodedCashRegisterId;
        seenMask = 32767;
        isOriginalPrinted = decodedOriginalPrinted;
      } else {
        String readUid = null;
        List readIncomingBalance = null;
        cashier = null;
        LocalDateTime readCloseDate = null;
        LocalDateTime readOpenDate = null;
        List readExCounters = null;
        // These starting values are only placeholders. An absent optional element is replaced by
        // its default in the constructor, and an absent required one makes the constructor throw.
        cashRegisterId = 0;
        unp = 0;
        List readCounters = null;
        extraPrintable = null;
        number = 0;
        lastSaleNumber = 0;
        firstSaleNumber = 0;
        salesCount = 0;
        isOriginalPrinted = false;
        int readMask = 0;
        boolean reading = true;
        while (reading) {
          // The format names the next element present in the input. Each case decodes that element
          // and sets bit 1 << index, so index 5 sets 32.
          int index = compositeDecoder.decodeElementIndex(serialDescriptor);
          switch (index) {
            // -1 marks the end of the structure and stops the loop.
            case -1:
              reading = false;
              continue;
            case 0:
              readUid = compositeDecoder.decodeStringElement(serialDescriptor, 0);
              readMask |= 1;
              continue;
            case 1:
              // The value read so far is passed as the previous value, so a format can merge a
              // repeated element with it.
              readCloseDate = (LocalDateTime) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, LocalDateTimeSerializer.INSTANCE, readCloseDate);
              readMask |= 2;
              continue;
            case 2:
              cashRegisterId = compositeDecoder.decodeLongElement(serialDescriptor, 2);
              readMask |= 4;
              continue;
            case 3:
              unp = compositeDecoder.decodeLongElement(serialDescriptor, 3);
              readMask |= 8;
              continue;
            case 4:
              readOpenDate = (LocalDateTime) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, LocalDateTimeSerializer.INSTANCE, readOpenDate);
              readMask |= 16;
              continue;
            case 5:
              number = compositeDecoder.decodeLongElement(serialDescriptor, 5);
              readMask |= 32;
              continue;
            case 6:
              lastSaleNumber = compositeDecoder.decodeLongElement(serialDescriptor, 6);
              readMask |= 64;
              continue;
            case 7:
              firstSaleNumber = compositeDecoder.decodeLongElement(serialDescriptor, 7);
              readMask |= 128;
              continue;
            case 8:
              salesCount = compositeDecoder.decodeLongElement(serialDescriptor, 8);
              readMask |= 256;
              continue;
            case 9:
              readCounters = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 9, serializers[9], readCounters);
              readMask |= 512;
              continue;
            case 10:
              readExCounters = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 10, serializers[10], readExCounters);
              readMask |= 1024;
              continue;
            case 11:
              isOriginalPrinted = compositeDecoder.decodeBooleanElement(serialDescriptor, 11);
              readMask |= 2048;
              continue;
            case 12:
              extraPrintable = (ExtraPrintable) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, ExtraPrintable.Serializer.INSTANCE, extraPrintable);
              readMask |= 4096;
              continue;
            case 13:
              readIncomingBalance = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 13, serializers[13], readIncomingBalance);
              readMask |= 8192;
              continue;
            case 14:
              cashier = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, cashier);
              readMask |= 16384;
              continue;
            // An index the descriptor does not declare stops decoding with UnknownFieldException.
            default:
              throw new UnknownFieldException(index);
          }
        }
        incomingBalance = readIncomingBalance;
        counters = readCounters;
        uid = readUid;
        shiftCloseDate = readCloseDate;
        shiftOpenDate = readOpenDate;
        exCounters = readExCounters;
        seenMask = readMask;
      }
      // The structure is ended before the document is built, so a missing-field exception from the
      // constructor comes only after the input has been fully consumed.
      compositeDecoder.endStructure(serialDescriptor);
      // cashier is cast back to String here; the null marker argument selects the serialization
      // constructor.
      return new ZReportDocument(seenMask, uid, shiftCloseDate, cashRegisterId, unp, shiftOpenDate, number, lastSaleNumber, firstSaleNumber, salesCount, counters, exCounters, isOriginalPrinted, extraPrintable, incomingBalance, (String) cashier, null);
    }

    /**
     * Begins the structure, lets write emit the elements, then ends it; write itself never begins
     * or ends a structure.
     */
    @Override
    public void serialize(@NonNull Encoder encoder, @NonNull ZReportDocument zReportDocument) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(zReportDocument, "value");
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      ZReportDocument.write(zReportDocument, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
    }
  }

  // The names RequestFactory reads, forwarding to the members that hold the values.

  public @NonNull List<ExternalCounter> getExternalCounters() {
    // Forwards to getExCounters, so both names return the same list instance.
    return getExCounters();
  }

  /** The cash in the box the report carries: its balance. */
  public final @NonNull List<CashInBox> getCashInBox() {
    // Returns the incomingBalance list itself, which is empty when the field took its default.
    return getIncomingBalance();
  }

  public @NonNull LocalDateTime getOpenDate() {
    return getShiftOpenDate();
  }

  public final @NonNull LocalDateTime getCloseDate() {
    return getShiftCloseDate();
  }

  /** The report's number: the shift's. */
  public long getShiftNumber() {
    return getNumber();
  }

  public long getFirstDocumentNumber() {
    // Returns the same value as getFirstSaleNumber; getLastDocumentNumber below is paired with
    // getLastSaleNumber in the same way.
    return getFirstSaleNumber();
  }

  public long getLastDocumentNumber() {
    return getLastSaleNumber();
  }
}
