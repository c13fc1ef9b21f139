/*
 * Holds one serializable roll-back record: its header, currency, the sale cheque number and uid it
 * refers to, total, rolled-back payments, payment type and print data. Other code sees it as a
 * FiscalItem of type RollBack. Instances are immutable, and copy and copy$default return new ones.
 * The nested RollBackDocumentSerializer writes a document through writeSelf and reads one back in
 * deserialize. Deserialize records which of the twelve elements appeared in a bitmask and passes
 * it to the seen1 constructor, which rejects missing required elements and fills defaults for the
 * five optional ones.
 */
package rollback3;

import app.pelvolin.AmountParser;
import app.pelvolin.ExtraPrintable;
import app.pelvolin.FiscalItem;
import app.pelvolin.OperationType;
import app.cheque4.DiscountType;
import app.cheque4.DocVersionSerializer;
import app.cheque4.SalePrintInfo;
import app.domain.Currency;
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
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import money.serialization.BigDecimalSerializer;
import payment.PaymentRollBack;
import payment.PaymentType2;
import token.Header;

import java.util.List;

/**
 * Implements FiscalItem through getUid, isValid, getType and getNumber. getNumber comes from the
 * header's cheque number, not from saleChequeNumber.
 */
@Serializable
public final class RollBackDocument implements FiscalItem, AmountParser {

    /**
     * Static entry point whose serializer() returns the shared RollBackDocumentSerializer
     * instance.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Per-element serializers indexed by element position, shared by writeSelf, deserialize and
     * childSerializers(). Only position 6 (a list of PaymentRollBack) and position 7 (the
     * PaymentType2 enum under a fixed serial name) are built here; the other positions are null
     * because their serializers are named directly at each use. The order must match the
     * descriptor's element order.
     */
    private static final KSerializer[] $childSerializers = {
        null,
        null,
        null,
        null,
        null,
        null,
        new ArrayListSerializer<>(PaymentRollBack.Companion.serializer()),
        new EnumSerializer<>("by.altavia.smartx.domain.payment.PaymentType", PaymentType2.values()),
        null,
        null,
        null,
        null
    };

    /**
     * Element 0, required; also returned by getUid.
     */
    private final String uid;

    private final Header header;

    private final Currency currency;

    /**
     * Element 3, required; getSaleDocumentNumber forwards to it.
     */
    private final long saleChequeNumber;

    /**
     * Optional element 4 that defaults to null; a null value is not written unless the format asks
     * for defaults.
     */
    private final String saleChequeUid;

    /**
     * Element 5, required, encoded with BigDecimalSerializer.
     */
    private final BigDecimal total;

    /**
     * Element 6, required; the public constructor stores the caller's list through a cast alone,
     * with no copy made in this class.
     */
    private final List<PaymentRollBack> payments;

    private final PaymentType2 paymentType;
    /**
     * Optional element 8 that defaults to false; other code reads it only through isValid.
     */
    private final boolean isOriginalPrinted;

    /**
     * Optional element 9 that defaults to null.
     */
    private final ExtraPrintable extraPrintable;

    /**
     * Optional element 10 that defaults to a fresh SalePrintInfo. The same default is built in
     * both defaulting constructors and in writeSelf, and writeSelf compares with equals.
     */
    private final SalePrintInfo printInfo;

    /**
     * Optional element 11, typed DiscountType but encoded with DocVersionSerializer; defaults to
     * DiscountType.Regular.
     */
    private final DiscountType docVersion;

    /**
     * Static accessor so the nested serializer reads the same shared array as writeSelf.
     */
    public static final KSerializer[] get$childSerializers() {
        return $childSerializers;
    }

    /**
     * Stores every argument exactly as given, with no null or range checks; defaults are applied
     * only by the mask constructor and by deserialization.
     */
    public RollBackDocument(String uid, Header header, Currency currency, long saleChequeNumber, String saleChequeUid,
        BigDecimal total, List<? extends PaymentRollBack> payments, PaymentType2 paymentType, boolean isOriginalPrinted,
        ExtraPrintable extraPrintable, SalePrintInfo printInfo, DiscountType docVersion) {
        this.uid = uid;
        this.header = header;
        this.currency = currency;
        this.saleChequeNumber = saleChequeNumber;
        this.saleChequeUid = saleChequeUid;
        this.total = total;
        this.payments = (List) payments;
        this.paymentType = paymentType;
        this.isOriginalPrinted = isOriginalPrinted;
        this.extraPrintable = extraPrintable;
        this.printInfo = printInfo;
        this.docVersion = docVersion;
    }

    /**
     * Called by deserialize; bit 1<<i of seen1 is set for each element index i that was read. For
     * example, seen1 = 239 (bits 0, 1, 2, 3, 5, 6 and 7) passes and leaves saleChequeUid null,
     * isOriginalPrinted false, extraPrintable null, printInfo at its default and docVersion
     * Regular. seen1 = 237 lacks bit 2 (currency), so 237 & 239 = 237 and the check fails.
     */
    public RollBackDocument(int seen1, String uid, Header header, Currency currency, long saleChequeNumber,
        String saleChequeUid, @Serializable(with = BigDecimalSerializer.class) BigDecimal total, List payments,
        PaymentType2 paymentType, boolean isOriginalPrinted, ExtraPrintable extraPrintable,
        SalePrintInfo printInfo, DiscountType docVersion, SerializationConstructorMarker serializationConstructorMarker) {
        // 239 marks the elements that have no default value and must be present
        if (239 != (seen1 & 239)) {
            // Receives seen1, the required mask and the descriptor, and reports the required
            // elements whose bits are absent.
            PluginExceptionsKt.throwMissingFieldException(seen1, 239, RollBackDocument.RollBackDocumentSerializer.INSTANCE.getDescriptor());
        }
        this.uid = uid;
        this.header = header;
        this.currency = currency;
        this.saleChequeNumber = saleChequeNumber;
        // Bit 16 is element 4; when that bit is clear, the passed saleChequeUid is ignored.
        if ((seen1 & 16) == 0) {
            this.saleChequeUid = null;
        } else {
            this.saleChequeUid = saleChequeUid;
        }

        this.total = total;
        this.payments = payments;
        this.paymentType = paymentType;
        // Bit 256 is element 8; an unread flag becomes false, so isValid also returns false.
        if ((seen1 & 256) == 0) {
            this.isOriginalPrinted = false;
        } else {
            this.isOriginalPrinted = isOriginalPrinted;
        }

        if ((seen1 & 512) == 0) {
            this.extraPrintable = null;
        } else {
            this.extraPrintable = extraPrintable;
        }

        // Bit 1024 is element 10; an unread printInfo gets the same default that writeSelf omits,
        // so a default value round-trips without being written.
        if ((seen1 & 1024) == 0) {
            this.printInfo = new SalePrintInfo(false, null, null, null, null, null, null, null, 255, null);
        } else {
            this.printInfo = printInfo;
        }

        // Bit 2048 is element 11; an unread docVersion becomes Regular, the value writeSelf skips.
        if ((seen1 & 2048) == 0) {
            this.docVersion = DiscountType.Regular;
        } else {
            this.docVersion = docVersion;
        }
    }

    @Override
    public String getUid() {
        return this.uid;
    }

    public final Header getHeader() {
        return this.header;
    }

    public final Currency getCurrency() {
        return this.currency;
    }

    public final long getSaleChequeNumber() {
        return this.saleChequeNumber;
    }

    public final String getSaleChequeUid() {
        return this.saleChequeUid;
    }

    public final BigDecimal getTotal() {
        return this.total;
    }

    public final List<PaymentRollBack> getPayments() {
        return this.payments;
    }

    public final SalePrintInfo getPrintInfo() {
        return this.printInfo;
    }

    public final PaymentType2 getPaymentType() {
        return this.paymentType;
    }

    public final DiscountType getDocVersion() {
        return this.docVersion;
    }

    /**
     * Reports only the isOriginalPrinted flag. writeSelf also reads element 8 through this method.
     */
    @Override
    public boolean isValid() {
        return this.isOriginalPrinted;
    }

    /**
     * Returns RollBack whatever the document contains.
     */
    @Override
    public OperationType getType() {
        return OperationType.RollBack;
    }

    /**
     * Dereferences header, so a document built with a null header throws NullPointerException
     * here.
     */
    @Override
    public long getNumber() {
        return this.header.getChequeNumber();
    }

    public final ExtraPrintable getExtraPrintable() {
        return this.extraPrintable;
    }

    /**
     * Default-argument constructor. A set mask bit replaces that argument with its default, the
     * opposite sense to seen1, where a set bit means the value was read. The bits are the same: 16
     * saleChequeUid, 256 isOriginalPrinted, 512 extraPrintable, 1024 printInfo, 2048 docVersion,
     * and other bits change nothing. For example, mask 1024 yields the default printInfo whatever
     * was passed; marker is not read.
     */
    public RollBackDocument(String uid, Header header, Currency currency, long saleChequeNumber, String saleChequeUid, BigDecimal total, List payments, PaymentType2 paymentType, boolean isOriginalPrinted, ExtraPrintable extraPrintable, SalePrintInfo printInfo, DiscountType docVersion, int mask, DefaultConstructorMarker marker) {
        this(uid, header, currency, saleChequeNumber, (mask & 16) != 0 ? null : saleChequeUid, total, payments, paymentType,
            (mask & 256) != 0 ? false : isOriginalPrinted,
            (mask & 512) != 0 ? null : extraPrintable,
            (mask & 1024) != 0 ? new SalePrintInfo(false, null, null, null, null, null, null, null, 255, null) : printInfo,
            (mask & 2048) != 0 ? DiscountType.Regular : docVersion);
    }

    // Optional elements are written only when they differ from their defaults or the format asks for defaults
    public static final void writeSelf(RollBackDocument self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Positions 6 and 7 are the only entries read from this array below.
        KSerializer[] childSerializers = $childSerializers;
        output.encodeStringElement(serialDesc, 0, self.getUid());
        output.encodeSerializableElement(serialDesc, 1, Header.Serializer.INSTANCE, self.header);
        output.encodeSerializableElement(serialDesc, 2, Currency.Serializer.INSTANCE, self.currency);
        output.encodeLongElement(serialDesc, 3, self.saleChequeNumber);
        // Element 4 is written when it is non-null or when shouldEncodeElementDefault asks for
        // defaults. Elements 8 to 11 follow the same pattern, and anything omitted is restored by
        // the seen1 constructor's defaults on decode.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.saleChequeUid != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.saleChequeUid);
        }

        output.encodeSerializableElement(serialDesc, 5, BigDecimalSerializer.INSTANCE, self.total);
        output.encodeSerializableElement(serialDesc, 6, childSerializers[6], self.payments);
        output.encodeSerializableElement(serialDesc, 7, childSerializers[7], self.paymentType);
        // Only true is written by default, because false is the value assumed when element 8 is
        // absent.
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.isValid()) {
            output.encodeBooleanElement(serialDesc, 8, self.isValid());
        }

        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.extraPrintable != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, ExtraPrintable.Serializer.INSTANCE, self.extraPrintable);
        }

        // Compares by equals against a newly built default, so a printInfo equal to the default is
        // omitted even when it is a different instance.
        if (output.shouldEncodeElementDefault(serialDesc, 10) || !Intrinsics.areEqual(self.printInfo, new SalePrintInfo(false, null, null, null, null, null, null, null, 255, null))) {
            output.encodeSerializableElement(serialDesc, 10, SalePrintInfo.Serializer.INSTANCE, self.printInfo);
        }

        // docVersion is compared with Regular by reference, and any other constant is always
        // written.
        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.docVersion != DiscountType.Regular) {
            output.encodeSerializableElement(serialDesc, 11, DocVersionSerializer.INSTANCE, self.docVersion);
        }

    }

    // Each set bit of mask keeps this document's current value for that parameter
    public static RollBackDocument copy$default(RollBackDocument document, String uid, Header header, Currency currency, long saleChequeNumber, String saleChequeUid,
        BigDecimal total, List payments, PaymentType2 paymentType, boolean isOriginalPrinted, ExtraPrintable extraPrintable,
        SalePrintInfo printInfo, DiscountType docVersion, int mask, Object marker) {
        // Bits follow element order, from 1 for uid up to 2048 for docVersion, and marker is never
        // read. For example, mask 32 | 64 = 96 keeps this document's total and payments and takes
        // the other ten values from the arguments.
        return document.copy((mask & 1) != 0 ? document.uid : uid, (mask & 2) != 0 ? document.header : header,
            (mask & 4) != 0 ? document.currency : currency, (mask & 8) != 0 ? document.saleChequeNumber : saleChequeNumber,
            (mask & 16) != 0 ? document.saleChequeUid : saleChequeUid, (mask & 32) != 0 ? document.total : total,
            (mask & 64) != 0 ? document.payments : payments, (mask & 128) != 0 ? document.paymentType : paymentType,
            (mask & 256) != 0 ? document.isOriginalPrinted : isOriginalPrinted,
            (mask & 512) != 0 ? document.extraPrintable : extraPrintable,
            (mask & 1024) != 0 ? document.printInfo : printInfo, (mask & 2048) != 0 ? document.docVersion : docVersion);
    }

    /**
     * Builds the new document through the primary constructor, so no defaults are substituted and
     * the receiver is left unchanged.
     */
    public final RollBackDocument copy(String uid, Header header, Currency currency, long saleChequeNumber, String saleChequeUid,
        BigDecimal total, List<? extends PaymentRollBack> payments, PaymentType2 paymentType, boolean isOriginalPrinted,
        ExtraPrintable extraPrintable, SalePrintInfo printInfo, DiscountType docVersion) {
        return new RollBackDocument(uid, header, currency, saleChequeNumber, saleChequeUid, total, payments, paymentType, isOriginalPrinted, extraPrintable, printInfo, docVersion);
    }

    @Override
    public String toString() {
        return "RollBackDocument(uid=" + this.uid + ", header=" + this.header + ", currency=" + this.currency + ", saleChequeNumber=" + this.saleChequeNumber + ", saleChequeUid=" + this.saleChequeUid + ", total=" + this.total + ", payments=" + this.payments + ", paymentType=" + this.paymentType + ", isOriginalPrinted=" + this.isOriginalPrinted + ", extraPrintable=" + this.extraPrintable + ", printInfo=" + this.printInfo + ", docVersion=" + this.docVersion + ")";
    }

    @Override
    public int hashCode() {
        // Combines the fields with the 31-multiplier chain in declaration order. Every field that
        // equals compares feeds in, so equal documents get equal hashes.
        int result = (((this.uid.hashCode() * 31 + this.header.hashCode()) * 31 + this.currency.hashCode()) * 31 + Long.hashCode(this.saleChequeNumber)) * 31;
        // A null saleChequeUid contributes 0.
        String chequeUid = this.saleChequeUid;
        result = ((((result + (chequeUid == null ? 0 : chequeUid.hashCode())) * 31 + this.total.hashCode()) * 31 + this.payments.hashCode()) * 31
            + this.paymentType.hashCode()) * 31;
        // The boolean contributes 1 or 0.
        result = (result + (this.isOriginalPrinted ? 1 : 0)) * 31;
        // A null extraPrintable contributes 0.
        ExtraPrintable extra = this.extraPrintable;
        return ((result + (extra != null ? extra.hashCode() : 0)) * 31 + this.printInfo.hashCode()) * 31 + this.docVersion.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RollBackDocument)) {
            return false;
        } else {
            // Fields are compared in declaration order, stopping at the first difference.
            // currency, paymentType and docVersion are compared with ==, and the rest with the
            // null-aware Intrinsics.areEqual.
            RollBackDocument document = (RollBackDocument) other;
            if (!Intrinsics.areEqual(this.uid, document.uid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.header, document.header)) {
                return false;
            } else if (this.currency != document.currency) {
                return false;
            } else if (this.saleChequeNumber != document.saleChequeNumber) {
                return false;
            } else if (!Intrinsics.areEqual(this.saleChequeUid, document.saleChequeUid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.total, document.total)) {
                return false;
            } else if (!Intrinsics.areEqual(this.payments, document.payments)) {
                return false;
            } else if (this.paymentType != document.paymentType) {
                return false;
            } else if (this.isOriginalPrinted != document.isOriginalPrinted) {
                return false;
            } else if (!Intrinsics.areEqual(this.extraPrintable, document.extraPrintable)) {
                return false;
            } else if (!Intrinsics.areEqual(this.printInfo, document.printInfo)) {
                return false;
            } else {
                return this.docVersion == document.docVersion;
            }
        }
    }

    /**
     * Serializer for RollBackDocument built on a descriptor of twelve elements. serialize
     * delegates to writeSelf, and deserialize rebuilds the document through the seen1 constructor.
     */
    public static final class RollBackDocumentSerializer implements GeneratedSerializer<RollBackDocument> {
        public static final RollBackDocument.RollBackDocumentSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private RollBackDocumentSerializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] childSerializers = RollBackDocument.get$childSerializers();
            return new KSerializer[]{
                StringSerializer.INSTANCE,
                Header.Serializer.INSTANCE,
                Currency.Serializer.INSTANCE,
                LongSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BigDecimalSerializer.INSTANCE,
                childSerializers[6],
                childSerializers[7],
                BooleanSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(ExtraPrintable.Serializer.INSTANCE),
                SalePrintInfo.Serializer.INSTANCE,
                DocVersionSerializer.INSTANCE
            };
        }

        @Override
        public RollBackDocument deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = RollBackDocument.get$childSerializers();
            String uid = null;
            Object header;
            Object currency;
            long saleChequeNumber;
            Object saleChequeUid;
            Object total;
            Object payments;
            Object paymentType;
            boolean isOriginalPrinted;
            Object extraPrintable;
            Object printInfo;
            Object docVersion;
            int seen;
            // When the decoder guarantees in-order input, all twelve elements are read in
            // sequence. seen becomes 4095 (bits 0 to 11), so the required check passes and no
            // defaults apply.
            if (compositeDecoder.decodeSequentially()) {
                uid = compositeDecoder.decodeStringElement(descriptor, 0);
                header = compositeDecoder.decodeSerializableElement(descriptor, 1, Header.Serializer.INSTANCE, null);
                currency = compositeDecoder.decodeSerializableElement(descriptor, 2, Currency.Serializer.INSTANCE, null);
                saleChequeNumber = compositeDecoder.decodeLongElement(descriptor, 3);
                saleChequeUid = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
                total = compositeDecoder.decodeSerializableElement(descriptor, 5, BigDecimalSerializer.INSTANCE, null);
                payments = compositeDecoder.decodeSerializableElement(descriptor, 6, childSerializers[6], null);
                paymentType = compositeDecoder.decodeSerializableElement(descriptor, 7, childSerializers[7], null);
                isOriginalPrinted = compositeDecoder.decodeBooleanElement(descriptor, 8);
                extraPrintable = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, ExtraPrintable.Serializer.INSTANCE, null);
                printInfo = compositeDecoder.decodeSerializableElement(descriptor, 10, SalePrintInfo.Serializer.INSTANCE, null);
                docVersion = compositeDecoder.decodeSerializableElement(descriptor, 11, DocVersionSerializer.INSTANCE, null);
                seen = 4095;
            } else {
                // Otherwise every slot starts empty and each decoded index sets its bit, so
                // elements may arrive in any order. A repeated index decodes again, with the
                // previous value passed as the old value.
                header = null;
                currency = null;
                saleChequeNumber = 0L;
                saleChequeUid = null;
                total = null;
                payments = null;
                paymentType = null;
                isOriginalPrinted = false;
                extraPrintable = null;
                printInfo = null;
                docVersion = null;
                seen = 0;

                boolean reading = true;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        // -1 is the decoder's end-of-structure signal and ends the loop.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            uid = compositeDecoder.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            header = compositeDecoder.decodeSerializableElement(descriptor, 1, Header.Serializer.INSTANCE, header);
                            seen |= 2;
                            break;
                        case 2:
                            currency = compositeDecoder.decodeSerializableElement(descriptor, 2, Currency.Serializer.INSTANCE, currency);
                            seen |= 4;
                            break;
                        case 3:
                            saleChequeNumber = compositeDecoder.decodeLongElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            saleChequeUid = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, saleChequeUid);
                            seen |= 16;
                            break;
                        case 5:
                            total = compositeDecoder.decodeSerializableElement(descriptor, 5, BigDecimalSerializer.INSTANCE, total);
                            seen |= 32;
                            break;
                        case 6:
                            payments = compositeDecoder.decodeSerializableElement(descriptor, 6, childSerializers[6], payments);
                            seen |= 64;
                            break;
                        case 7:
                            paymentType = compositeDecoder.decodeSerializableElement(descriptor, 7, childSerializers[7], paymentType);
                            seen |= 128;
                            break;
                        case 8:
                            isOriginalPrinted = compositeDecoder.decodeBooleanElement(descriptor, 8);
                            seen |= 256;
                            break;
                        case 9:
                            extraPrintable = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, ExtraPrintable.Serializer.INSTANCE, extraPrintable);
                            seen |= 512;
                            break;
                        case 10:
                            printInfo = compositeDecoder.decodeSerializableElement(descriptor, 10, SalePrintInfo.Serializer.INSTANCE, printInfo);
                            seen |= 1024;
                            break;
                        case 11:
                            docVersion = compositeDecoder.decodeSerializableElement(descriptor, 11, DocVersionSerializer.INSTANCE, docVersion);
                            seen |= 2048;
                            break;
                        // Any index outside 0 to 11 aborts decoding with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Closes the structure only after every element has been read.
            compositeDecoder.endStructure(descriptor);
            // The seen mask decides the defaults and the missing-field error in the constructor.
            // The casts depend on each element serializer returning the declared type.
            return new RollBackDocument(seen, uid, (Header) header, (Currency) currency, saleChequeNumber, (String) saleChequeUid, (BigDecimal) total, (List) payments, (PaymentType2) paymentType, isOriginalPrinted, (ExtraPrintable) extraPrintable, (SalePrintInfo) printInfo, (DiscountType) docVersion, null);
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
        public void serialize(Encoder encoder, RollBackDocument value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // All element writing happens in writeSelf, between beginStructure and endStructure.
            RollBackDocument.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        static {
            // Creates the single instance and the descriptor that getDescriptor returns.
            RollBackDocument.RollBackDocumentSerializer instance = new RollBackDocument.RollBackDocumentSerializer();
            INSTANCE = instance;
            // The addElement order defines indices 0 to 11, which writeSelf, deserialize,
            // childSerializers and the bit masks all rely on. The true flag marks the five
            // optional elements, matching the default bits 16, 256, 512, 1024 and 2048.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.fiscal.roll.back.RollBackDocument", instance, 12);
            serialDescriptor.addElement("uid", false);
            serialDescriptor.addElement("header", false);
            serialDescriptor.addElement("currency", false);
            serialDescriptor.addElement("saleChequeNumber", false);
            serialDescriptor.addElement("saleChequeUid", true);
            serialDescriptor.addElement("total", false);
            serialDescriptor.addElement("payments", false);
            serialDescriptor.addElement("paymentType", false);
            serialDescriptor.addElement("isOriginalPrinted", true);
            serialDescriptor.addElement("extraPrintable", true);
            serialDescriptor.addElement("printInfo", true);
            serialDescriptor.addElement("docVersion", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Every call returns the same shared serializer instance.
         */
        public final KSerializer<RollBackDocument> serializer() {
            return RollBackDocument.RollBackDocumentSerializer.INSTANCE;
        }
    }

    // The names RequestFactory reads, forwarding to the members that hold the values.

    public final long getSaleDocumentNumber() {
        return getSaleChequeNumber();
    }

    public final String getSaleDocumentUid() {
        return getSaleChequeUid();
    }

    /** The rolled-back payments. */
    public final List<PaymentRollBack> getItems() {
        // Returns the same list reference as getPayments, not a copy.
        return getPayments();
    }
}
