/*
 * Holds one response made of cash amounts, message texts, register and result data, shift state
 * and a list of payment methods, and converts it to and from a kotlinx.serialization format. The
 * nested serializer singleton owns a 16-element descriptor whose keys, such as "cash_in_shift" or
 * "shift_status", differ from the field names. serialize hands the work to writeSelf, which writes
 * every element in index order. deserialize gathers the elements into locals plus a bit mask, then
 * calls the constructor that checks the mask. Element indexes, the descriptor, childSerializers
 * and the mask 65535 must stay in step whenever a field is added or moved.
 */
package app.dto.response;

import app.cashless.CashlessTypeSerializer;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import payment.CashlessType;
import money.serialization.BigDecimalSerializer;

import java.util.List;

@Serializable
public final class OtherInfoResponseDTO {
    /**
     * Per-element serializers shared by writeSelf, childSerializers() and deserialize. Only index
     * 12 is filled, with a list serializer over CashlessTypeSerializer, because the other elements
     * use serializers named directly at each call site. The length of 16 matches the descriptor's
     * element count.
     */
    private static final KSerializer<Object>[] childSerializers = new KSerializer[] {
    null, null, null, null, null, null, null, null, null, null, null, null, new ArrayListSerializer(CashlessTypeSerializer.INSTANCE), null, null, null
    };
    public static final OtherInfoResponseDTOCompanion Companion = new OtherInfoResponseDTOCompanion(null);

    /**
     * Required and non-null in both the public constructor and writeSelf; it is element 0 under
     * the key "cash_in_shift" and goes through BigDecimalSerializer.
     */
    private final BigDecimal bynCash;

    /**
     * May be null: the public constructor does not check it, and writeSelf and deserialize use the
     * nullable element calls. eurCash and rubCash follow the same rule.
     */
    private final BigDecimal usdCash;

    private final BigDecimal eurCash;

    private final BigDecimal rubCash;
    private final String messageDetail;
    private final String messageTitle;
    private final String registerNumberSKO;
    private final long resultCode;
    private final String type;

    private final long lastDocumentNumber;

    private final int apkCodeVersion;

    /**
     * Element 11, serialized as a plain boolean under the key "shift_status".
     */
    private final boolean isShiftOpened;

    /**
     * Element 12, the only element that goes through childSerializers[12]. It is never null when
     * built by the public constructor.
     */
    private final List<CashlessType> paymentMethods;

    private final String shiftOpenDate;

    /**
     * The only nullable String field, so it goes through the nullable String serializer. The other
     * strings use plain string element calls.
     */
    private final String lastShiftClosedDate;

    private final long shiftNumber;

    /**
     * Used by deserialize. seen1 carries one bit per element index that was present, from bit 0
     * for element 0 up to bit 15 for element 15, and the check below throws before any field is
     * assigned. This constructor makes no null checks, so a decoded object is only as non-null as
     * the decoder made it.
     */
    public OtherInfoResponseDTO(int seen1, @Serializable(with = BigDecimalSerializer.class) BigDecimal bynCash, @Serializable(with = BigDecimalSerializer.class) BigDecimal usdCash, @Serializable(with = BigDecimalSerializer.class) BigDecimal eurCash, @Serializable(with = BigDecimalSerializer.class) BigDecimal rubCash, String messageDetail, String messageTitle, String registerNumberSKO, long resultCode, String type, long lastDocumentNumber, int apkCodeVersion, boolean isShiftOpened, List paymentMethods, String shiftOpenDate, String lastShiftClosedDate, long shiftNumber, SerializationConstructorMarker serializationConstructorMarker) {
        // all 16 elements are required
        if (65535 != (seen1 & 65535)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 65535, OtherInfoResponseDTOSerializer.INSTANCE.getDescriptor());
        }
        this.bynCash = bynCash;
        this.usdCash = usdCash;
        this.eurCash = eurCash;
        this.rubCash = rubCash;
        this.messageDetail = messageDetail;
        this.messageTitle = messageTitle;
        this.registerNumberSKO = registerNumberSKO;
        this.resultCode = resultCode;
        this.type = type;
        this.lastDocumentNumber = lastDocumentNumber;
        this.apkCodeVersion = apkCodeVersion;
        this.isShiftOpened = isShiftOpened;
        this.paymentMethods = paymentMethods;
        this.shiftOpenDate = shiftOpenDate;
        this.lastShiftClosedDate = lastShiftClosedDate;
        this.shiftNumber = shiftNumber;
    }

    /**
     * Builds an instance from code. Seven reference parameters are checked and throw at once if
     * null. usdCash, eurCash, rubCash and lastShiftClosedDate may be null, matching the nullable
     * serializers for elements 1, 2, 3 and 14.
     */
    public OtherInfoResponseDTO(final BigDecimal bynCash, final BigDecimal usdCash, final BigDecimal eurCash, final BigDecimal rubCash, final String messageDetail, final String messageTitle, final String registerNumberSKO, final long resultCode, final String type, final long lastDocumentNumber, final int apkCodeVersion, final boolean isShiftOpened, final List<? extends CashlessType> paymentMethods, final String shiftOpenDate, final String lastShiftClosedDate, final long shiftNumber) {
        Intrinsics.checkNotNullParameter(bynCash, "bynCash");
        Intrinsics.checkNotNullParameter(messageDetail, "messageDetail");
        Intrinsics.checkNotNullParameter(messageTitle, "messageTitle");
        Intrinsics.checkNotNullParameter(registerNumberSKO, "registerNumberSKO");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(paymentMethods, "paymentMethods");
        Intrinsics.checkNotNullParameter(shiftOpenDate, "shiftOpenDate");
        this.bynCash = bynCash;
        this.usdCash = usdCash;
        this.eurCash = eurCash;
        this.rubCash = rubCash;
        this.messageDetail = messageDetail;
        this.messageTitle = messageTitle;
        this.registerNumberSKO = registerNumberSKO;
        this.resultCode = resultCode;
        this.type = type;
        this.lastDocumentNumber = lastDocumentNumber;
        this.apkCodeVersion = apkCodeVersion;
        this.isShiftOpened = isShiftOpened;
        // The cast changes only the static element type. The caller's list object is stored as is,
        // so later changes to it show through this instance.
        this.paymentMethods = (List<CashlessType>) paymentMethods;
        this.shiftOpenDate = shiftOpenDate;
        this.lastShiftClosedDate = lastShiftClosedDate;
        this.shiftNumber = shiftNumber;
    }

    /**
     * Static accessor that lets the nested serializer reach the private array.
     */
    public static final KSerializer[] getChildSerializers() {
        return OtherInfoResponseDTO.childSerializers;
    }

    /**
     * Writes all 16 elements in index order and skips none. Nulls in elements 1, 2, 3 and 14 are
     * passed to the encoder as nulls rather than left out. The caller must open the structure
     * first and close it afterwards, as serialize does.
     */
    public static final void writeSelf(OtherInfoResponseDTO self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, BigDecimalSerializer.INSTANCE, self.bynCash);
        output.encodeNullableSerializableElement(serialDesc, 1, BigDecimalSerializer.INSTANCE, self.usdCash);
        output.encodeNullableSerializableElement(serialDesc, 2, BigDecimalSerializer.INSTANCE, self.eurCash);
        output.encodeNullableSerializableElement(serialDesc, 3, BigDecimalSerializer.INSTANCE, self.rubCash);
        output.encodeStringElement(serialDesc, 4, self.messageDetail);
        output.encodeStringElement(serialDesc, 5, self.messageTitle);
        output.encodeStringElement(serialDesc, 6, self.registerNumberSKO);
        output.encodeLongElement(serialDesc, 7, self.resultCode);
        output.encodeStringElement(serialDesc, 8, self.type);
        output.encodeLongElement(serialDesc, 9, self.lastDocumentNumber);
        output.encodeIntElement(serialDesc, 10, self.apkCodeVersion);
        output.encodeBooleanElement(serialDesc, 11, self.isShiftOpened);
        // Uses the shared childSerializers[12], so the same list serializer instance is used here
        // and in deserialize.
        output.encodeSerializableElement(serialDesc, 12, childSerializers[12], self.paymentMethods);
        output.encodeStringElement(serialDesc, 13, self.shiftOpenDate);
        output.encodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, self.lastShiftClosedDate);
        output.encodeLongElement(serialDesc, 15, self.shiftNumber);
    }

    /**
     * Compares every field in declaration order and returns false at the first difference; the
     * identity test skips all comparisons for the same object. Intrinsics.areEqual treats two
     * nulls as equal, which covers the nullable cash and date fields.
     */
    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (!(other instanceof OtherInfoResponseDTO)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bynCash, ((OtherInfoResponseDTO)other).bynCash)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.usdCash, ((OtherInfoResponseDTO)other).usdCash)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.eurCash, ((OtherInfoResponseDTO)other).eurCash)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rubCash, ((OtherInfoResponseDTO)other).rubCash)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.messageDetail, ((OtherInfoResponseDTO)other).messageDetail)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.messageTitle, ((OtherInfoResponseDTO)other).messageTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.registerNumberSKO, ((OtherInfoResponseDTO)other).registerNumberSKO)) {
                return false;
            }
            if (this.resultCode != ((OtherInfoResponseDTO)other).resultCode) {
                return false;
            }
            if (!Intrinsics.areEqual(this.type, ((OtherInfoResponseDTO)other).type)) {
                return false;
            }
            if (this.lastDocumentNumber != ((OtherInfoResponseDTO)other).lastDocumentNumber) {
                return false;
            }
            if (this.apkCodeVersion != ((OtherInfoResponseDTO)other).apkCodeVersion) {
                return false;
            }
            if (this.isShiftOpened != ((OtherInfoResponseDTO)other).isShiftOpened) {
                return false;
            }
            if (!Intrinsics.areEqual(this.paymentMethods, ((OtherInfoResponseDTO)other).paymentMethods)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.shiftOpenDate, ((OtherInfoResponseDTO)other).shiftOpenDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lastShiftClosedDate, ((OtherInfoResponseDTO)other).lastShiftClosedDate)) {
                return false;
            }
            if (this.shiftNumber != ((OtherInfoResponseDTO)other).shiftNumber) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines fields in the same order as equals, multiplying by 31 at each step, and a null
        // nullable field contributes 0. Example with the first two fields: a bynCash hash of 5 and
        // a null usdCash give 5 * 31 + 0 = 155 before eurCash is added.
        final BigDecimal usdCash = this.usdCash;
        int hashCode;
        if (usdCash == null) {
            hashCode = 0;
        } else {
            hashCode = usdCash.hashCode();
        }
        final BigDecimal eurCash = this.eurCash;
        int hashCode2;
        if (eurCash == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = eurCash.hashCode();
        }
        final BigDecimal rubCash = this.rubCash;
        int hashCode3;
        if (rubCash == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = rubCash.hashCode();
        }
        // n and n2 only split one long chain. Reordering terms changes hash values but not
        // equality, as long as every field that equals compares is still included.
        int n = ((this.bynCash.hashCode() * 31 + hashCode) * 31 + hashCode2) * 31;
        final int n2 = ((((((((n + hashCode3) * 31 + this.messageDetail.hashCode()) * 31 + this.messageTitle.hashCode()) * 31 + this.registerNumberSKO.hashCode()) * 31 + Long.hashCode(this.resultCode)) * 31 + this.type.hashCode()) * 31 + Long.hashCode(this.lastDocumentNumber)) * 31 + this.apkCodeVersion) * 31;
        // The boolean contributes 1 when true and 0 when false.
        n = ((n2 + (this.isShiftOpened ? 1 : 0)) * 31 + this.paymentMethods.hashCode()) * 31 + this.shiftOpenDate.hashCode();
        final String lastShiftClosedDate = this.lastShiftClosedDate;
        int hashCode4 = 0;
        if (lastShiftClosedDate != null) {
            hashCode4 = lastShiftClosedDate.hashCode();
        }
        return (n * 31 + hashCode4) * 31 + Long.hashCode(this.shiftNumber);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("OtherInfoResponseDTO(bynCash=");
        sb.append(this.bynCash);
        sb.append(", usdCash=");
        sb.append(this.usdCash);
        sb.append(", eurCash=");
        sb.append(this.eurCash);
        sb.append(", rubCash=");
        sb.append(this.rubCash);
        sb.append(", messageDetail=");
        sb.append(this.messageDetail);
        sb.append(", messageTitle=");
        sb.append(this.messageTitle);
        sb.append(", registerNumberSKO=");
        sb.append(this.registerNumberSKO);
        sb.append(", resultCode=");
        sb.append(this.resultCode);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", lastDocumentNumber=");
        sb.append(this.lastDocumentNumber);
        sb.append(", apkCodeVersion=");
        sb.append(this.apkCodeVersion);
        sb.append(", isShiftOpened=");
        sb.append(this.isShiftOpened);
        sb.append(", paymentMethods=");
        sb.append(this.paymentMethods);
        sb.append(", shiftOpenDate=");
        sb.append(this.shiftOpenDate);
        sb.append(", lastShiftClosedDate=");
        sb.append(this.lastShiftClosedDate);
        sb.append(", shiftNumber=");
        sb.append(this.shiftNumber);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Gives access to the serializer. The public constructor that takes DefaultConstructorMarker
     * only delegates to the private one, so the outer class can create the static Companion field.
     */
    public static final class OtherInfoResponseDTOCompanion
    {
        private OtherInfoResponseDTOCompanion() {
        }

        public OtherInfoResponseDTOCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<OtherInfoResponseDTO> serializer() {
            return OtherInfoResponseDTO.OtherInfoResponseDTOSerializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton that kotlinx.serialization uses for this class. Its only state is the
     * shared static descriptor.
     */
    public static final class OtherInfoResponseDTOSerializer implements GeneratedSerializer<OtherInfoResponseDTO>
    {
        /**
         * INSTANCE is declared before descriptor, so it is already set when the static block
         * passes it to the descriptor constructor. Swapping the two would hand null to the
         * descriptor.
         */
        public static final OtherInfoResponseDTOSerializer INSTANCE = new OtherInfoResponseDTOSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The addElement calls define both the external keys and the indexes 0 to 15 used
            // everywhere else, so their order must match writeSelf, childSerializers() and
            // deserialize. Each element is added with false, so none is optional, which matches
            // the 65535 mask. The count 16 must equal the number of addElement calls.
            final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.server.dto.response.OtherInfoResponseDTO", OtherInfoResponseDTOSerializer.INSTANCE, 16);
            serialDescriptor.addElement("cash_in_shift", false);
            serialDescriptor.addElement("usd_cash_in_shift", false);
            serialDescriptor.addElement("eur_cash_in_shift", false);
            serialDescriptor.addElement("rub_cash_in_shift", false);
            serialDescriptor.addElement("messageDetail", false);
            serialDescriptor.addElement("messageTitle", false);
            serialDescriptor.addElement("registerNumberSKO", false);
            serialDescriptor.addElement("resultCode", false);
            serialDescriptor.addElement("type", false);
            serialDescriptor.addElement("last_number_document", false);
            serialDescriptor.addElement("version_code_apk", false);
            serialDescriptor.addElement("shift_status", false);
            serialDescriptor.addElement("list_payment_method", false);
            serialDescriptor.addElement("date_open_shift", false);
            serialDescriptor.addElement("date_last_close_shift", false);
            serialDescriptor.addElement("number_shift", false);
            descriptor = serialDescriptor;
        }

        private OtherInfoResponseDTOSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            final KSerializer[] serializers = OtherInfoResponseDTO.getChildSerializers();
            return new KSerializer[] { BigDecimalSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BigDecimalSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BigDecimalSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BigDecimalSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, serializers[12], StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE };
        }

        @Override
        public OtherInfoResponseDTO deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = getDescriptor();
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            final KSerializer[] serializers = OtherInfoResponseDTO.getChildSerializers();
            Object bynCash;
            Object usdCash;
            Object eurCash;
            Object rubCash;
            String messageDetail;
            String messageTitle;
            String registerNumberSKO;
            long resultCode;
            String type;
            long lastDocumentNumber;
            int apkCodeVersion;
            boolean isShiftOpened;
            Object paymentMethods;
            String shiftOpenDate;
            Object lastShiftClosedDate;
            long shiftNumber;
            int i;
            // When the decoder reports sequential mode, each element is read once by index and the
            // mask is set to 65535 without any per-element tracking.
            if (beginStructure.decodeSequentially()) {
                bynCash = beginStructure.decodeSerializableElement(descriptor, 0, BigDecimalSerializer.INSTANCE, null);
                usdCash = beginStructure.decodeNullableSerializableElement(descriptor, 1, BigDecimalSerializer.INSTANCE, null);
                eurCash = beginStructure.decodeNullableSerializableElement(descriptor, 2, BigDecimalSerializer.INSTANCE, null);
                rubCash = beginStructure.decodeNullableSerializableElement(descriptor, 3, BigDecimalSerializer.INSTANCE, null);
                messageDetail = beginStructure.decodeStringElement(descriptor, 4);
                messageTitle = beginStructure.decodeStringElement(descriptor, 5);
                registerNumberSKO = beginStructure.decodeStringElement(descriptor, 6);
                resultCode = beginStructure.decodeLongElement(descriptor, 7);
                type = beginStructure.decodeStringElement(descriptor, 8);
                lastDocumentNumber = beginStructure.decodeLongElement(descriptor, 9);
                apkCodeVersion = beginStructure.decodeIntElement(descriptor, 10);
                isShiftOpened = beginStructure.decodeBooleanElement(descriptor, 11);
                paymentMethods = beginStructure.decodeSerializableElement(descriptor, 12, serializers[12], null);
                shiftOpenDate = beginStructure.decodeStringElement(descriptor, 13);
                lastShiftClosedDate = beginStructure.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, null);
                shiftNumber = beginStructure.decodeLongElement(descriptor, 15);
                i = 65535;
            }
            else {
                // Otherwise the locals start as null, 0 or false. These placeholders reach the
                // object only if the constructor's mask check passes, which needs every element to
                // have been seen.
                bynCash = null;
                usdCash = null;
                eurCash = null;
                rubCash = null;
                messageDetail = null;
                messageTitle = null;
                registerNumberSKO = null;
                resultCode = 0L;
                type = null;
                lastDocumentNumber = 0L;
                apkCodeVersion = 0;
                isShiftOpened = false;
                paymentMethods = null;
                shiftOpenDate = null;
                lastShiftClosedDate = null;
                shiftNumber = 0L;
                i = 0;
                boolean hasMoreElements = true;
                while (hasMoreElements) {
                    // Returns the next element's index in input order, or -1 at the end. A key
                    // that repeats in the input is decoded again; for string and number elements
                    // the later value replaces the earlier one, and serializable elements get the
                    // value so far passed in.
                    final int index = beginStructure.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            hasMoreElements = false;
                            break;
                        case 0:
                            bynCash = beginStructure.decodeSerializableElement(descriptor, 0, BigDecimalSerializer.INSTANCE, bynCash);
                            // Each case sets bit 1 << index: case 4 sets 0x10 (16) and case 15
                            // sets 0x8000, so reading all 16 elements gives 0xFFFF = 65535.
                            i |= 0x1;
                            break;
                        case 1:
                            usdCash = beginStructure.decodeNullableSerializableElement(descriptor, 1, BigDecimalSerializer.INSTANCE, usdCash);
                            i |= 0x2;
                            break;
                        case 2:
                            eurCash = beginStructure.decodeNullableSerializableElement(descriptor, 2, BigDecimalSerializer.INSTANCE, eurCash);
                            i |= 0x4;
                            break;
                        case 3:
                            rubCash = beginStructure.decodeNullableSerializableElement(descriptor, 3, BigDecimalSerializer.INSTANCE, rubCash);
                            i |= 0x8;
                            break;
                        case 4:
                            messageDetail = beginStructure.decodeStringElement(descriptor, 4);
                            i |= 0x10;
                            break;
                        case 5:
                            messageTitle = beginStructure.decodeStringElement(descriptor, 5);
                            i |= 0x20;
                            break;
                        case 6:
                            registerNumberSKO = beginStructure.decodeStringElement(descriptor, 6);
                            i |= 0x40;
                            break;
                        case 7:
                            resultCode = beginStructure.decodeLongElement(descriptor, 7);
                            i |= 0x80;
                            break;
                        case 8:
                            type = beginStructure.decodeStringElement(descriptor, 8);
                            i |= 0x100;
                            break;
                        case 9:
                            lastDocumentNumber = beginStructure.decodeLongElement(descriptor, 9);
                            i |= 0x200;
                            break;
                        case 10:
                            apkCodeVersion = beginStructure.decodeIntElement(descriptor, 10);
                            i |= 0x400;
                            break;
                        case 11:
                            isShiftOpened = beginStructure.decodeBooleanElement(descriptor, 11);
                            i |= 0x800;
                            break;
                        case 12:
                            paymentMethods = beginStructure.decodeSerializableElement(descriptor, 12, serializers[12], paymentMethods);
                            i |= 0x1000;
                            break;
                        case 13:
                            shiftOpenDate = beginStructure.decodeStringElement(descriptor, 13);
                            i |= 0x2000;
                            break;
                        case 14:
                            lastShiftClosedDate = beginStructure.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, lastShiftClosedDate);
                            i |= 0x4000;
                            break;
                        case 15:
                            shiftNumber = beginStructure.decodeLongElement(descriptor, 15);
                            i |= 0x8000;
                            break;
                        default:
                            // Any index outside 0..15 ends decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure must follow the last element read, and the object is built only after
            // it.
            beginStructure.endStructure(descriptor);
            // The casts restore the static types of the Object locals. The constructor then checks
            // i against 65535.
            return new OtherInfoResponseDTO(i, (BigDecimal)bynCash, (BigDecimal)usdCash, (BigDecimal)eurCash, (BigDecimal)rubCash, messageDetail, messageTitle, registerNumberSKO, resultCode, type, lastDocumentNumber, apkCodeVersion, isShiftOpened, (List)paymentMethods, shiftOpenDate, (String)lastShiftClosedDate, shiftNumber, (SerializationConstructorMarker)null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return OtherInfoResponseDTOSerializer.descriptor;
        }

        @Override
        public void serialize(final Encoder encoder, final OtherInfoResponseDTO otherInfoResponseDTO) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(otherInfoResponseDTO, "value");
            final SerialDescriptor descriptor = getDescriptor();
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            OtherInfoResponseDTO.writeSelf(otherInfoResponseDTO, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }
    }
}
