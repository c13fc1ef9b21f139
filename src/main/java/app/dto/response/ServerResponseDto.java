/*
 * Holds one server response as an immutable value and converts it to and from any
 * kotlinx.serialization format. Encoding runs from the nested Serializer through writeSelf, which
 * writes the three required elements every time and writes optional ones only when they are
 * non-null or the format asks for defaults. Decoding reads elements into locals and records each
 * one seen as a bit in an int, where bit N stands for element index N. It then hands that mask to
 * the mask-taking constructor, which nulls any optional field that was not seen and throws if a
 * required one is missing. Element indexes, mask bits, the serializers array and the descriptor's
 * element order must all stay in step.
 */
package app.dto.response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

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
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import money.serialization.BigDecimalSerializer;

/**
 * Twenty fields, each matched by position to descriptor element indexes 0 to 19; equals, hashCode
 * and toString cover every field in that same order.
 */
@Serializable
public final class ServerResponseDto {

    /**
     * Created through the marker-taking Companion constructor, because the no-argument one is
     * private.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Indexed by element number; only index 15 holds a serializer, the list serializer for
     * payments, and writeSelf, childSerializers and deserialize all read it from this slot, so its
     * position must follow the payments element if elements are reordered.
     */
    private static final KSerializer[] serializers = {
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            new ArrayListSerializer(PaymentResponseDTO.PaymentResponseDTOSerializer.INSTANCE),
            null,
            null,
            null,
            null
    };
    /**
     * Every field except messageTitle, resultCode and type may be null, and null is the value each
     * optional field takes when absent from the input.
     */
    private final String dateTime;
    private final String messageDetail;
    private final String messageTitle;
    private final String numberCheck;
    private final String registerNumberSKO;
    /**
     * A primitive long, so it cannot be absent in memory; the missing-field check on bit 32 is
     * what makes its absence in the input an error rather than a silent zero.
     */
    private final long resultCode;
    private final String rrn;
    private final String type;
    private final String uid;
    /**
     * Money-like fields total, change, sum and remain are encoded with BigDecimalSerializer, as
     * the constructor annotations, writeSelf and the Serializer all state explicitly.
     */
    private final BigDecimal total;
    private final BigDecimal change;
    /**
     * A boxed Boolean, so it has three states: true, false, or null when the element was not sent.
     */
    private final Boolean isPrintSuccess;
    private final BankMetaInfoResponseDto metaInfo;
    private final String uuid;
    private final String transactionId;
    /**
     * Decoded with the ArrayListSerializer from slot 15 of serializers, so each element goes
     * through the PaymentResponseDTO serializer.
     */
    private final List<PaymentResponseDTO> payments;
    private final BigDecimal sum;
    private final String numberCheckRollback;
    private final String uidDocumentRollback;
    private final BigDecimal remain;

    /**
     * Used by deserialize: seenFields holds bit 1<<i for each element index i that was read, and
     * the marker parameter keeps this signature apart from the other constructors. For example,
     * seenFields = 164 | 512 = 676 keeps messageTitle, resultCode, type and total, and sets every
     * other field to null.
     */
    public ServerResponseDto(int seenFields, String dateTime, String messageDetail, String messageTitle, String numberCheck,
                             String registerNumberSKO, long resultCode, String rrn, String type, String uid,
                             @Serializable(with = BigDecimalSerializer.class) BigDecimal total,
                             @Serializable(with = BigDecimalSerializer.class) BigDecimal change,
                             Boolean isPrintSuccess, BankMetaInfoResponseDto metaInfo,
                             String uuid, String transactionId, List payments,
                             @Serializable(with = BigDecimalSerializer.class) BigDecimal sum,
                             String numberCheckRollback, String uidDocumentRollback,
                             @Serializable(with = BigDecimalSerializer.class) BigDecimal remain,
                             SerializationConstructorMarker serializationConstructorMarker) {
        // messageTitle, resultCode and type are required
        if (164 != (seenFields & 164)) {
            // 164 is 4 + 32 + 128, which are bits 2, 5 and 7. If resultCode is absent, seenFields
            // & 164 is 132, which does not equal 164, so this throws before any field is assigned
            // and reports the element names from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 164, Serializer.INSTANCE.getDescriptor());
        }
        // Each optional field follows the same rule: a clear bit stores null and ignores the
        // argument; a set bit stores the argument as given, which may itself be null.
        int dateTimeSeen = seenFields & 1;
        if (dateTimeSeen == 0) {
            this.dateTime = null;
        } else {
            this.dateTime = dateTime;
        }
        if ((seenFields & 2) == 0) {
            this.messageDetail = null;
        } else {
            this.messageDetail = messageDetail;
        }
        // No bit test here, because the check above already proved bit 4 is set.
        this.messageTitle = messageTitle;
        if ((seenFields & 8) == 0) {
            this.numberCheck = null;
        } else {
            this.numberCheck = numberCheck;
        }
        if ((seenFields & 16) == 0) {
            this.registerNumberSKO = null;
        } else {
            this.registerNumberSKO = registerNumberSKO;
        }
        // Stored unconditionally; bit 32 is guaranteed set by the required-field check.
        this.resultCode = resultCode;
        if ((seenFields & 64) == 0) {
            this.rrn = null;
        } else {
            this.rrn = rrn;
        }
        // Stored unconditionally; bit 7 (128) is guaranteed set by the required-field check.
        this.type = type;
        if ((seenFields & 256) == 0) {
            this.uid = null;
        } else {
            this.uid = uid;
        }
        if ((seenFields & 512) == 0) {
            this.total = null;
        } else {
            this.total = total;
        }
        if ((seenFields & 1024) == 0) {
            this.change = null;
        } else {
            this.change = change;
        }
        if ((seenFields & 2048) == 0) {
            this.isPrintSuccess = null;
        } else {
            this.isPrintSuccess = isPrintSuccess;
        }
        if ((seenFields & 4096) == 0) {
            this.metaInfo = null;
        } else {
            this.metaInfo = metaInfo;
        }
        if ((seenFields & 8192) == 0) {
            this.uuid = null;
        } else {
            this.uuid = uuid;
        }
        if ((seenFields & 16384) == 0) {
            this.transactionId = null;
        } else {
            this.transactionId = transactionId;
        }
        // The mask constants from here on are 1<<15 through 1<<19, matching element indexes 15 to
        // 19.
        if ((32768 & seenFields) == 0) {
            this.payments = null;
        } else {
            this.payments = payments;
        }
        if ((65536 & seenFields) == 0) {
            this.sum = null;
        } else {
            this.sum = sum;
        }
        if ((131072 & seenFields) == 0) {
            this.numberCheckRollback = null;
        } else {
            this.numberCheckRollback = numberCheckRollback;
        }
        if ((262144 & seenFields) == 0) {
            this.uidDocumentRollback = null;
        } else {
            this.uidDocumentRollback = uidDocumentRollback;
        }
        if ((seenFields & 524288) == 0) {
            this.remain = null;
        } else {
            this.remain = remain;
        }
    }

    /**
     * Direct construction for code that builds a response itself; every argument is stored as
     * passed, so optional values may be null.
     */
    public ServerResponseDto(String dateTime, String messageDetail, String messageTitle, String numberCheck,
                             String registerNumberSKO, long resultCode,
                             String rrn, String type, String uid, BigDecimal total, BigDecimal change, Boolean isPrintSuccess,
                             BankMetaInfoResponseDto metaInfo, String uuid, String transactionId,
                             List<PaymentResponseDTO> payments, BigDecimal sum, String numberCheckRollback,
                             String uidDocumentRollback,
                             BigDecimal remain) {
        // Rejects a null messageTitle or type with an exception naming the parameter; hashCode
        // relies on these two being non-null.
        Intrinsics.checkNotNullParameter(messageTitle, "messageTitle");
        Intrinsics.checkNotNullParameter(type, "type");
        this.dateTime = dateTime;
        this.messageDetail = messageDetail;
        this.messageTitle = messageTitle;
        this.numberCheck = numberCheck;
        this.registerNumberSKO = registerNumberSKO;
        this.resultCode = resultCode;
        this.rrn = rrn;
        this.type = type;
        this.uid = uid;
        this.total = total;
        this.change = change;
        this.isPrintSuccess = isPrintSuccess;
        this.metaInfo = metaInfo;
        this.uuid = uuid;
        this.transactionId = transactionId;
        this.payments = payments;
        this.sum = sum;
        this.numberCheckRollback = numberCheckRollback;
        this.uidDocumentRollback = uidDocumentRollback;
        this.remain = remain;
    }

    /**
     * Supplies defaults by mask: a set bit in defaultsMask replaces that argument with null, its
     * default value. The marker only distinguishes this overload.
     */
    public ServerResponseDto(String dateTime, String messageDetail, String messageTitle, String numberCheck,
                             String registerNumberSKO, long resultCode, String rrn,
                             String type, String uid, BigDecimal total, BigDecimal change, Boolean isPrintSuccess,
                             BankMetaInfoResponseDto metaInfo, String uuid, String transactionId,
                             List payments, BigDecimal sum, String numberCheckRollback, String uidDocumentRollback,
                             BigDecimal remain, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 4, 32 and 128 are never tested, so messageTitle, resultCode and type are always
        // passed through and still go through the null checks. Example: defaultsMask = 1 | 512
        // makes dateTime and total null whatever was passed for them.
        this((defaultsMask & 1) != 0 ? null : dateTime, (defaultsMask & 2) != 0 ? null : messageDetail, messageTitle,
                (defaultsMask & 8) != 0 ? null : numberCheck,
                (defaultsMask & 16) != 0 ? null : registerNumberSKO, resultCode, (defaultsMask & 64) != 0 ? null : rrn,
                type, (defaultsMask & 256) != 0 ? null : uid,
                (defaultsMask & 512) != 0 ? null : total, (defaultsMask & 1024) != 0 ? null : change,
                (defaultsMask & 2048) != 0 ? null : isPrintSuccess,
                (defaultsMask & 4096) != 0 ? null : metaInfo, (defaultsMask & 8192) != 0 ? null : uuid,
                (defaultsMask & 16384) != 0 ? null : transactionId, (32768 & defaultsMask) != 0 ? null : payments,
                (65536 & defaultsMask) != 0 ? null : sum,
                (131072 & defaultsMask) != 0 ? null : numberCheckRollback,
                (262144 & defaultsMask) != 0 ? null : uidDocumentRollback,
                (defaultsMask & 524288) != 0 ? null : remain);
    }

    /**
     * Exposes the shared per-element serializer table to the nested Serializer.
     */
    public static final KSerializer[] getSerializers() {
        return serializers;
    }

    /**
     * Writes elements in index order 0 to 19; callers must open the structure before this and
     * close it after, as Serializer.serialize does.
     */
    public static final void writeSelf(ServerResponseDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Local copy of the table so that element 15 can use its list serializer.
        KSerializer[] typeSerializers = serializers;
        // For each optional element the pattern is the same: skip it when it is null (its
        // default), unless the encoder's shouldEncodeElementDefault asks for defaults to be
        // written too.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.dateTime != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.dateTime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.messageDetail != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.messageDetail);
        }
        // messageTitle is written with no condition and as a non-nullable string.
        output.encodeStringElement(serialDesc, 2, self.messageTitle);
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.numberCheck != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.numberCheck);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.registerNumberSKO != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.registerNumberSKO);
        }
        // resultCode is always written, even when it is zero.
        output.encodeLongElement(serialDesc, 5, self.resultCode);
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.rrn != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.rrn);
        }
        // type is always written, like messageTitle.
        output.encodeStringElement(serialDesc, 7, self.type);
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.uid != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.uid);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.total != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, BigDecimalSerializer.INSTANCE, self.total);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.change != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, BigDecimalSerializer.INSTANCE, self.change);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.isPrintSuccess != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, BooleanSerializer.INSTANCE, self.isPrintSuccess);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || self.metaInfo != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, BankMetaInfoResponseDto.BankMetaInfoResponseDtoSerializer.INSTANCE, self.metaInfo);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || self.uuid != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, self.uuid);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 14) || self.transactionId != null) {
            output.encodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, self.transactionId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 15) || self.payments != null) {
            // Uses the table entry instead of a direct instance, because the list serializer needs
            // its element serializer and is built once in the static array.
            output.encodeNullableSerializableElement(serialDesc, 15, typeSerializers[15], self.payments);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 16) || self.sum != null) {
            output.encodeNullableSerializableElement(serialDesc, 16, BigDecimalSerializer.INSTANCE, self.sum);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 17) || self.numberCheckRollback != null) {
            output.encodeNullableSerializableElement(serialDesc, 17, StringSerializer.INSTANCE, self.numberCheckRollback);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 18) || self.uidDocumentRollback != null) {
            output.encodeNullableSerializableElement(serialDesc, 18, StringSerializer.INSTANCE, self.uidDocumentRollback);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 19) || self.remain != null) {
            output.encodeNullableSerializableElement(serialDesc, 19, BigDecimalSerializer.INSTANCE, self.remain);
        }
    }

    /**
     * Field-by-field value equality over all twenty fields; Intrinsics.areEqual treats two nulls
     * as equal and otherwise calls equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerResponseDto)) {
            return false;
        }
        ServerResponseDto serverResponseDto = (ServerResponseDto) other;
        // The first differing field ends the check early; resultCode is compared with != because
        // it is a primitive.
        if (!Intrinsics.areEqual(this.dateTime, serverResponseDto.dateTime) || !Intrinsics.areEqual(this.messageDetail, serverResponseDto.messageDetail) || !Intrinsics.areEqual(this.messageTitle, serverResponseDto.messageTitle) || !Intrinsics.areEqual(this.numberCheck, serverResponseDto.numberCheck) || !Intrinsics.areEqual(this.registerNumberSKO, serverResponseDto.registerNumberSKO) || this.resultCode != serverResponseDto.resultCode || !Intrinsics.areEqual(this.rrn, serverResponseDto.rrn) || !Intrinsics.areEqual(this.type, serverResponseDto.type) || !Intrinsics.areEqual(this.uid, serverResponseDto.uid) || !Intrinsics.areEqual(this.total, serverResponseDto.total) || !Intrinsics.areEqual(this.change, serverResponseDto.change) || !Intrinsics.areEqual(this.isPrintSuccess, serverResponseDto.isPrintSuccess) || !Intrinsics.areEqual(this.metaInfo, serverResponseDto.metaInfo) || !Intrinsics.areEqual(this.uuid, serverResponseDto.uuid) || !Intrinsics.areEqual(this.transactionId, serverResponseDto.transactionId) || !Intrinsics.areEqual(this.payments, serverResponseDto.payments) || !Intrinsics.areEqual(this.sum, serverResponseDto.sum) || !Intrinsics.areEqual(this.numberCheckRollback, serverResponseDto.numberCheckRollback) || !Intrinsics.areEqual(this.uidDocumentRollback, serverResponseDto.uidDocumentRollback) || !Intrinsics.areEqual(this.remain, serverResponseDto.remain)) {
            return false;
        }
        return true;
    }

    /**
     * Combines field hashes in declaration order as h = h * 31 + fieldHash, with 0 for null, so
     * objects that are equal under equals get the same result.
     */
    @Override
    public int hashCode() {
        String dateTime = this.dateTime;
        // Starts at 0 and stays 0 when remain is null, the same rule as the other nullable fields.
        int remainHash = 0;
        // dateTime is the first term, so it is multiplied by 31 nineteen times in all. For
        // example, if only dateTime is non-null, the result is dateTime.hashCode() * 31^19 in int
        // arithmetic, which wraps on overflow.
        int dateTimeHash = (dateTime == null ? 0 : dateTime.hashCode()) * 31;
        String messageDetail = this.messageDetail;
        // messageTitle is hashed without a null test, which relies on the non-null guarantee from
        // the constructors.
        int messageTitleHash = (((dateTimeHash + (messageDetail == null ? 0 : messageDetail.hashCode())) * 31) + this.messageTitle.hashCode()) * 31;
        String numberCheck = this.numberCheck;
        int numberCheckHash = (messageTitleHash + (numberCheck == null ? 0 : numberCheck.hashCode())) * 31;
        String registerNumberSKO = this.registerNumberSKO;
        // Long.hashCode folds the 64-bit value to an int as the high half XOR the low half.
        int resultCodeHash = (((numberCheckHash + (registerNumberSKO == null ? 0 : registerNumberSKO.hashCode())) * 31) + Long.hashCode(this.resultCode)) * 31;
        String rrn = this.rrn;
        // type is dereferenced directly, like messageTitle.
        int typeHash = (((resultCodeHash + (rrn == null ? 0 : rrn.hashCode())) * 31) + this.type.hashCode()) * 31;
        String uid = this.uid;
        int uidHash = (typeHash + (uid == null ? 0 : uid.hashCode())) * 31;
        BigDecimal total = this.total;
        int totalHash = (uidHash + (total == null ? 0 : total.hashCode())) * 31;
        BigDecimal change = this.change;
        int changeHash = (totalHash + (change == null ? 0 : change.hashCode())) * 31;
        Boolean isPrintSuccess = this.isPrintSuccess;
        int printSuccessHash = (changeHash + (isPrintSuccess == null ? 0 : isPrintSuccess.hashCode())) * 31;
        BankMetaInfoResponseDto metaInfo = this.metaInfo;
        int metaInfoHash = (printSuccessHash + (metaInfo == null ? 0 : metaInfo.hashCode())) * 31;
        String uuid = this.uuid;
        int uuidHash = (metaInfoHash + (uuid == null ? 0 : uuid.hashCode())) * 31;
        String transactionId = this.transactionId;
        int transactionIdHash = (uuidHash + (transactionId == null ? 0 : transactionId.hashCode())) * 31;
        List<PaymentResponseDTO> payments = this.payments;
        int paymentsHash = (transactionIdHash + (payments == null ? 0 : payments.hashCode())) * 31;
        BigDecimal sum = this.sum;
        int sumHash = (paymentsHash + (sum == null ? 0 : sum.hashCode())) * 31;
        String numberCheckRollback = this.numberCheckRollback;
        int numberCheckRollbackHash = (sumHash + (numberCheckRollback == null ? 0 : numberCheckRollback.hashCode())) * 31;
        String uidDocumentRollback = this.uidDocumentRollback;
        int uidDocumentRollbackHash = (numberCheckRollbackHash + (uidDocumentRollback == null ? 0 : uidDocumentRollback.hashCode())) * 31;
        BigDecimal remain = this.remain;
        // The last term is added without a further * 31, which ends the chain.
        if (remain != null) {
            remainHash = remain.hashCode();
        }
        return uidDocumentRollbackHash + remainHash;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; null fields print as "null".
        return "ServerResponseDTO(dateTime=" + this.dateTime + ", messageDetail=" + this.messageDetail + ", messageTitle=" + this.messageTitle + ", numberCheck=" + this.numberCheck + ", registerNumberSKO=" + this.registerNumberSKO + ", resultCode=" + this.resultCode + ", rrn=" + this.rrn + ", type=" + this.type + ", uid=" + this.uid + ", total=" + this.total + ", change=" + this.change + ", isPrintSuccess=" + this.isPrintSuccess + ", metaInfo=" + this.metaInfo + ", uuid=" + this.uuid + ", transactionId=" + this.transactionId + ", payments=" + this.payments + ", sum=" + this.sum + ", numberCheckRollback=" + this.numberCheckRollback + ", uidDocumentRollback=" + this.uidDocumentRollback + ", remain=" + this.remain + ")";
    }

    /**
     * Maps between a ServerResponseDto and an Encoder or Decoder through the element layout given
     * by the descriptor. The single INSTANCE is shared by the Companion, by the mask constructor's
     * error path and by callers.
     */
    public static final class Serializer implements GeneratedSerializer<ServerResponseDto> {
        /**
         * Shared singleton set in the static block; stateless, so it may be reused for every call.
         */
        public static final Serializer INSTANCE;
        /**
         * Built once in the static block, and the same object is returned for every descriptor
         * request.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built, because the descriptor
            // constructor takes this serializer object.
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Declares 20 elements; the count must equal the number of addElement calls below and
            // the length of the arrays used for child serializers.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.server.dto.response.ServerResponseDTO", serializer, 20);
            // Call order fixes each element's index: dateTime is 0 and so on down to remain at 19.
            // The boolean marks whether an element may be left out of the input.
            serialDescriptor.addElement("dateTime", true);
            serialDescriptor.addElement("messageDetail", true);
            // false makes messageTitle required; resultCode (index 5) and type (index 7) are also
            // added with false, and these three match the bits 4, 32 and 128 that the constructor
            // checks.
            serialDescriptor.addElement("messageTitle", false);
            serialDescriptor.addElement("numberCheck", true);
            serialDescriptor.addElement("registerNumberSKO", true);
            serialDescriptor.addElement("resultCode", false);
            serialDescriptor.addElement("rrn", true);
            serialDescriptor.addElement("type", false);
            serialDescriptor.addElement("uid", true);
            serialDescriptor.addElement("total", true);
            serialDescriptor.addElement("change", true);
            serialDescriptor.addElement("isPrintSuccess", true);
            serialDescriptor.addElement("metaInfo", true);
            serialDescriptor.addElement("uuid", true);
            serialDescriptor.addElement("transactionId", true);
            serialDescriptor.addElement("payments", true);
            serialDescriptor.addElement("sum", true);
            serialDescriptor.addElement("numberCheckRollback", true);
            serialDescriptor.addElement("uidDocumentRollback", true);
            serialDescriptor.addElement("remain", true);
            descriptor = serialDescriptor;
        }

        /**
         * Private, so INSTANCE is the only instance.
         */
        private Serializer() {
        }

        /**
         * Returns the static descriptor; both serialize and deserialize fetch it here.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * ServerResponseDto has no type parameters, so the interface's default is used.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Reports one serializer per element index for the library to inspect; the entries must
         * match what writeSelf and deserialize actually use at each index.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            // Reads slot 15 of the shared table, so payments reuses the same list serializer
            // instance.
            KSerializer[] serializers = ServerResponseDto.getSerializers();
            KSerializer<?>[] elementSerializers = new KSerializer[20];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Optional elements are wrapped with getNullable because they may hold null.
            elementSerializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            elementSerializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            // Indexes 2, 5 and 7 are not wrapped, which matches the non-null required elements.
            elementSerializers[2] = stringSerializer;
            elementSerializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            elementSerializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            // Primitive long serializer for resultCode.
            elementSerializers[5] = LongSerializer.INSTANCE;
            elementSerializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            elementSerializers[7] = stringSerializer;
            elementSerializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
            elementSerializers[9] = BuiltinSerializersKt.getNullable(BigDecimalSerializer.INSTANCE);
            elementSerializers[10] = BuiltinSerializersKt.getNullable(BigDecimalSerializer.INSTANCE);
            elementSerializers[11] = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
            elementSerializers[12] = BuiltinSerializersKt.getNullable(BankMetaInfoResponseDto.BankMetaInfoResponseDtoSerializer.INSTANCE);
            elementSerializers[13] = BuiltinSerializersKt.getNullable(stringSerializer);
            elementSerializers[14] = BuiltinSerializersKt.getNullable(stringSerializer);
            // Slot 15 of the shared table, made nullable like the other optional elements.
            elementSerializers[15] = BuiltinSerializersKt.getNullable(serializers[15]);
            elementSerializers[16] = BuiltinSerializersKt.getNullable(BigDecimalSerializer.INSTANCE);
            elementSerializers[17] = BuiltinSerializersKt.getNullable(stringSerializer);
            elementSerializers[18] = BuiltinSerializersKt.getNullable(stringSerializer);
            elementSerializers[19] = BuiltinSerializersKt.getNullable(BigDecimalSerializer.INSTANCE);
            return elementSerializers;
        }

        /**
         * Reads one structure and builds the object through the mask constructor, which applies
         * defaults and rejects missing required elements.
         */
        @Override
        public ServerResponseDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            // The structure must be closed with endStructure after the last element, which happens
            // before construction below.
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Needed only for element 15, the payments list serializer.
            KSerializer[] serializers = ServerResponseDto.getSerializers();
            // Declared as Object where the decode call returns a nullable generic value; they are
            // cast to the field types at construction.
            Object dateTime;
            Object messageDetail;
            String messageTitle;
            Object numberCheck;
            Object registerNumberSKO;
            long resultCode;
            Object rrn;
            String type;
            Object uid;
            Object total;
            Object change;
            Object isPrintSuccess;
            Object metaInfo;
            Object uuid;
            Object transactionId;
            Object payments;
            Object sum;
            Object numberCheckRollback;
            Object uidDocumentRollback;
            Object remain;
            int seenFields;
            // When the decoder promises every element in index order, all twenty are read once
            // without asking for indexes.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Passing null as the previous value is correct here because each element is read
                // only once in this path.
                dateTime = input.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                messageDetail = input.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                messageTitle = input.decodeStringElement(serialDescriptor, 2);
                numberCheck = input.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                registerNumberSKO = input.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                resultCode = input.decodeLongElement(serialDescriptor, 5);
                rrn = input.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
                type = input.decodeStringElement(serialDescriptor, 7);
                uid = input.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
                BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
                total = input.decodeNullableSerializableElement(serialDescriptor, 9, bigDecimalSerializer, null);
                change = input.decodeNullableSerializableElement(serialDescriptor, 10, bigDecimalSerializer, null);
                isPrintSuccess = input.decodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, null);
                metaInfo = input.decodeNullableSerializableElement(serialDescriptor, 12, BankMetaInfoResponseDto.BankMetaInfoResponseDtoSerializer.INSTANCE, null);
                uuid = input.decodeNullableSerializableElement(serialDescriptor, 13, stringSerializer, null);
                transactionId = input.decodeNullableSerializableElement(serialDescriptor, 14, stringSerializer, null);
                payments = input.decodeNullableSerializableElement(serialDescriptor, 15, serializers[15], null);
                sum = input.decodeNullableSerializableElement(serialDescriptor, 16, bigDecimalSerializer, null);
                numberCheckRollback = input.decodeNullableSerializableElement(serialDescriptor, 17, stringSerializer, null);
                uidDocumentRollback = input.decodeNullableSerializableElement(serialDescriptor, 18, stringSerializer, null);
                remain = input.decodeNullableSerializableElement(serialDescriptor, 19, bigDecimalSerializer, null);
                // 1048575 is 2^20 - 1, with all twenty bits set, because every element was read in
                // this path.
                seenFields = 1048575;
            } else {
                // Starting values for the index-driven path; any element never reported by the
                // decoder keeps null here, and its clear bit makes the constructor store null
                // anyway.
                dateTime = null;
                messageDetail = null;
                messageTitle = null;
                numberCheck = null;
                registerNumberSKO = null;
                rrn = null;
                type = null;
                uid = null;
                total = null;
                change = null;
                isPrintSuccess = null;
                metaInfo = null;
                uuid = null;
                transactionId = null;
                payments = null;
                sum = null;
                numberCheckRollback = null;
                uidDocumentRollback = null;
                remain = null;
                // Placeholder only: if resultCode never arrives, bit 32 stays clear and
                // construction throws instead of using this zero.
                resultCode = 0L;
                // Loop control, cleared only when the decoder reports the end of the structure.
                boolean readMore = true;
                seenFields = 0;
                while (readMore) {
                    // The decoder picks the order, so elements may come in any order, more than
                    // once, or not at all.
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        // -1 means no more elements.
                        case -1:
                            readMore = false;
                            break;
                        case 0:
                            // The value so far is passed as the previous value; a repeated element
                            // replaces the local, and OR-ing the bit again leaves the mask
                            // unchanged.
                            dateTime = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, dateTime);
                            seenFields |= 1;
                            break;
                        case 1:
                            messageDetail = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, messageDetail);
                            seenFields |= 2;
                            break;
                        case 2:
                            // Required strings are read with decodeStringElement, so they come
                            // back non-null.
                            messageTitle = input.decodeStringElement(serialDescriptor, 2);
                            seenFields |= 4;
                            break;
                        case 3:
                            numberCheck = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, numberCheck);
                            seenFields |= 8;
                            break;
                        case 4:
                            registerNumberSKO = input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, registerNumberSKO);
                            seenFields |= 16;
                            break;
                        case 5:
                            // Bit 32 (1<<5) is what lets the constructor tell a real zero from a
                            // missing resultCode.
                            resultCode = input.decodeLongElement(serialDescriptor, 5);
                            seenFields |= 32;
                            break;
                        case 6:
                            rrn = input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, rrn);
                            seenFields |= 64;
                            break;
                        case 7:
                            type = input.decodeStringElement(serialDescriptor, 7);
                            seenFields |= 128;
                            break;
                        case 8:
                            uid = input.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, uid);
                            seenFields |= 256;
                            break;
                        case 9:
                            total = input.decodeNullableSerializableElement(serialDescriptor, 9, BigDecimalSerializer.INSTANCE, total);
                            seenFields |= 512;
                            break;
                        case 10:
                            change = input.decodeNullableSerializableElement(serialDescriptor, 10, BigDecimalSerializer.INSTANCE, change);
                            seenFields |= 1024;
                            break;
                        case 11:
                            isPrintSuccess = input.decodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, isPrintSuccess);
                            seenFields |= 2048;
                            break;
                        case 12:
                            metaInfo = input.decodeNullableSerializableElement(serialDescriptor, 12, BankMetaInfoResponseDto.BankMetaInfoResponseDtoSerializer.INSTANCE, metaInfo);
                            seenFields |= 4096;
                            break;
                        case 13:
                            uuid = input.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, uuid);
                            seenFields |= 8192;
                            break;
                        case 14:
                            transactionId = input.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, transactionId);
                            seenFields |= 16384;
                            break;
                        case 15:
                            // Uses the list serializer from the shared table, the same one
                            // writeSelf uses for index 15.
                            payments = input.decodeNullableSerializableElement(serialDescriptor, 15, serializers[15], payments);
                            seenFields |= 32768;
                            break;
                        case 16:
                            sum = input.decodeNullableSerializableElement(serialDescriptor, 16, BigDecimalSerializer.INSTANCE, sum);
                            seenFields |= 65536;
                            break;
                        case 17:
                            numberCheckRollback = input.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, numberCheckRollback);
                            seenFields |= 131072;
                            break;
                        case 18:
                            uidDocumentRollback = input.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, uidDocumentRollback);
                            seenFields |= 262144;
                            break;
                        case 19:
                            remain = input.decodeNullableSerializableElement(serialDescriptor, 19, BigDecimalSerializer.INSTANCE, remain);
                            seenFields |= 524288;
                            break;
                        // Any index outside 0 to 19 and not -1 is rejected with
                        // UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure before construction, so a missing-field error is thrown after
            // all input for this object has been read.
            input.endStructure(serialDescriptor);
            // The casts only restore static types; each local holds either null or a value from
            // the serializer for that index. The final null fills the marker parameter.
            return new ServerResponseDto(seenFields, (String) dateTime, (String) messageDetail, messageTitle, (String) numberCheck,
                    (String) registerNumberSKO, resultCode, (String) rrn, type,
                    (String) uid, (BigDecimal) total, (BigDecimal) change, (Boolean) isPrintSuccess, (BankMetaInfoResponseDto) metaInfo,
                    (String) uuid, (String) transactionId, (List) payments, (BigDecimal) sum, (String) numberCheckRollback,
                    (String) uidDocumentRollback, (BigDecimal) remain, null);
        }

        /**
         * Opens the structure, delegates all element writing to writeSelf, then closes it; this
         * order is what the encoder expects.
         */
        @Override
        public void serialize(Encoder encoder, ServerResponseDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            // writeSelf writes into this composite encoder, never into the outer encoder.
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            ServerResponseDto.writeSelf(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }

    /**
     * Static access point for the serializer, reached through the Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Public entry so the outer class can create the single Companion despite the private
         * no-argument constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared Serializer singleton, the same object the mask constructor uses for
         * its descriptor.
         */
        public final KSerializer<ServerResponseDto> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
