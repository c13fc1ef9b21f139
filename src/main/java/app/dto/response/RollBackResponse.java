/*
 * Holds the reply to a rollback request as immutable fields and converts it to and from any
 * kotlinx.serialization format through the nested serializer. The serialize method opens a
 * structure and hands the fields to writeSelf in element order 0 to 11. The deserialize method
 * reads elements either in that fixed order or by index, records each decoded element as one bit
 * of a mask, and passes the mask to the marker-taking constructor, which rejects the data unless
 * elements 0 to 10 were all seen. Only isPrintSuccess may be absent, and it is then null. The
 * descriptor built once in the static block fixes the element names, their indexes and which one
 * is optional, so the indexes used in writeSelf, deserialize and childSerializers must stay in
 * step with it.
 */
package app.dto.response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class RollBackResponse {

    /**
     * Static entry point whose only job is to hand out the shared serializer, so callers can ask
     * the class itself for its serializer.
     */
    public static final RollBackResponseCompanion Companion = new RollBackResponseCompanion(null);

    private final String dateTime;

    private final String messageDetail;

    private final String messageTitle;

    private final String numberCheck;

    private final String registerNumberSKO;

    /**
     * The only primitive field, so it can never be null; equals compares it with != and hashCode
     * uses Long.hashCode.
     */
    private final long resultCode;

    private final String uid;

    private final String type;

    private final String numberCheckRollback;

    private final String uidDocumentRollback;

    /**
     * May hold null, yet the descriptor marks it as required, so input must carry the key even
     * when its value is null.
     */
    private final BankMetaInfoResponseDto metaInfo;

    /**
     * The only optional element (index 11); it is null when the input lacks it, and null is also
     * the value the encoder may skip.
     */
    private final Boolean isPrintSuccess;

    /**
     * Writes every element under its descriptor index; the caller must already have opened the
     * structure and must close it afterwards, as serialize does. Indexes 0 to 9 are non-null
     * strings and a long and are always written; index 10 goes through a nullable write, so a null
     * metaInfo appears as an explicit null rather than being left out.
     */
    public static final void writeSelf(RollBackResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.dateTime);
        output.encodeStringElement(serialDesc, 1, self.messageDetail);
        output.encodeStringElement(serialDesc, 2, self.messageTitle);
        output.encodeStringElement(serialDesc, 3, self.numberCheck);
        output.encodeStringElement(serialDesc, 4, self.registerNumberSKO);
        output.encodeLongElement(serialDesc, 5, self.resultCode);
        output.encodeStringElement(serialDesc, 6, self.uid);
        output.encodeStringElement(serialDesc, 7, self.type);
        output.encodeStringElement(serialDesc, 8, self.numberCheckRollback);
        output.encodeStringElement(serialDesc, 9, self.uidDocumentRollback);
        output.encodeNullableSerializableElement(serialDesc, 10, BankMetaInfoResponseDto.BankMetaInfoResponseDtoSerializer.INSTANCE, self.metaInfo);
        // isPrintSuccess is written when the format asks for defaults or when it is non-null. With
        // a format that omits defaults, a null value leaves no key, and decoding then restores
        // null because bit 2048 stays clear.
        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.isPrintSuccess != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, BooleanSerializer.INSTANCE, self.isPrintSuccess);
        }
    }

    /**
     * Compares all twelve fields in declaration order and returns at the first mismatch;
     * Intrinsics.areEqual treats two nulls as equal, which matters for metaInfo and
     * isPrintSuccess.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RollBackResponse)) {
            return false;
        } else {
            RollBackResponse that = (RollBackResponse)other;
            if (!Intrinsics.areEqual(this.dateTime, that.dateTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.messageDetail, that.messageDetail)) {
                return false;
            } else if (!Intrinsics.areEqual(this.messageTitle, that.messageTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.numberCheck, that.numberCheck)) {
                return false;
            } else if (!Intrinsics.areEqual(this.registerNumberSKO, that.registerNumberSKO)) {
                return false;
            } else if (this.resultCode != that.resultCode) {
                return false;
            } else if (!Intrinsics.areEqual(this.uid, that.uid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, that.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.numberCheckRollback, that.numberCheckRollback)) {
                return false;
            } else if (!Intrinsics.areEqual(this.uidDocumentRollback, that.uidDocumentRollback)) {
                return false;
            } else if (!Intrinsics.areEqual(this.metaInfo, that.metaInfo)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.isPrintSuccess, that.isPrintSuccess);
            }
        }
    }

    /**
     * Folds the fields in the same order as equals with the multiplier 31, so equal objects get
     * equal hashes. Nullable metaInfo and isPrintSuccess add 0 when null, while the string fields
     * are dereferenced directly and so rely on being non-null.
     */
    @Override
    public int hashCode() {
        int result = this.dateTime.hashCode();
        result = (result * 31 + this.messageDetail.hashCode()) * 31 + this.messageTitle.hashCode();
        result = (result * 31 + this.numberCheck.hashCode()) * 31 + this.registerNumberSKO.hashCode();
        result = (result * 31 + Long.hashCode(this.resultCode)) * 31 + this.uid.hashCode();
        result = (result * 31 + this.type.hashCode()) * 31 + this.numberCheckRollback.hashCode();
        result = (result * 31 + this.uidDocumentRollback.hashCode()) * 31 + (this.metaInfo == null ? 0 : this.metaInfo.hashCode());
        result *= 31;
        int printSuccessHash;
        if (this.isPrintSuccess == null) {
            printSuccessHash = 0;
        } else {
            printSuccessHash = this.isPrintSuccess.hashCode();
        }

        return result + printSuccessHash;
    }

    /**
     * Lists every field by name under the label RollBackResponseDTO rather than the class name, so
     * log searches must use that label.
     */
    @Override
    public String toString() {
        return "RollBackResponseDTO(dateTime=" + this.dateTime + ", messageDetail=" + this.messageDetail + ", messageTitle=" + this.messageTitle + ", numberCheck=" + this.numberCheck + ", registerNumberSKO=" + this.registerNumberSKO + ", resultCode=" + this.resultCode + ", uid=" + this.uid + ", type=" + this.type + ", numberCheckRollback=" + this.numberCheckRollback + ", uidDocumentRollback=" + this.uidDocumentRollback + ", metaInfo=" + this.metaInfo + ", isPrintSuccess=" + this.isPrintSuccess + ')';
    }

    // Used by the serializer; each bit of seen marks a decoded field.
    public RollBackResponse(int seen, String dateTime, String messageDetail, String messageTitle, String numberCheck, String registerNumberSKO, long resultCode, String uid, String type, String numberCheckRollback, String uidDocumentRollback, BankMetaInfoResponseDto metaInfo, Boolean isPrintSuccess, SerializationConstructorMarker serializationConstructorMarker) {
        // 2047 sets bits 0 to 10, one per required element. For example, input lacking uid (bit
        // 64) gives seen & 2047 = 1983, so construction stops with a missing-field exception built
        // from the descriptor before any field is assigned.
        if (2047 != (seen & 2047)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2047, RollBackResponseSerializer.INSTANCE.getDescriptor());
        }
        this.dateTime = dateTime;
        this.messageDetail = messageDetail;
        this.messageTitle = messageTitle;
        this.numberCheck = numberCheck;
        this.registerNumberSKO = registerNumberSKO;
        this.resultCode = resultCode;
        this.uid = uid;
        this.type = type;
        this.numberCheckRollback = numberCheckRollback;
        this.uidDocumentRollback = uidDocumentRollback;
        this.metaInfo = metaInfo;
        // Bit 2048 stands for element 11; when it is clear the argument is ignored and the field
        // gets its default, null.
        if ((seen & 2048) == 0) {
            this.isPrintSuccess = null;
        } else {
            this.isPrintSuccess = isPrintSuccess;
        }
    }

    /**
     * Constructor for application code: each string argument is checked and throws at once if
     * null, while metaInfo and isPrintSuccess accept null. No range is checked, so resultCode may
     * be any long.
     */
    public RollBackResponse(String dateTime, String messageDetail, String messageTitle, String numberCheck, String registerNumberSKO, long resultCode, String uid, String type, String numberCheckRollback, String uidDocumentRollback, BankMetaInfoResponseDto metaInfo, Boolean isPrintSuccess) {
        super();
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Intrinsics.checkNotNullParameter(messageDetail, "messageDetail");
        Intrinsics.checkNotNullParameter(messageTitle, "messageTitle");
        Intrinsics.checkNotNullParameter(numberCheck, "numberCheck");
        Intrinsics.checkNotNullParameter(registerNumberSKO, "registerNumberSKO");
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(numberCheckRollback, "numberCheckRollback");
        Intrinsics.checkNotNullParameter(uidDocumentRollback, "uidDocumentRollback");
        this.dateTime = dateTime;
        this.messageDetail = messageDetail;
        this.messageTitle = messageTitle;
        this.numberCheck = numberCheck;
        this.registerNumberSKO = registerNumberSKO;
        this.resultCode = resultCode;
        this.uid = uid;
        this.type = type;
        this.numberCheckRollback = numberCheckRollback;
        this.uidDocumentRollback = uidDocumentRollback;
        this.metaInfo = metaInfo;
        this.isPrintSuccess = isPrintSuccess;
    }

    /**
     * Stateless singleton serializer; INSTANCE is initialised before the static block below runs,
     * which matters because the descriptor is built with a reference to it.
     */
    public static final class RollBackResponseSerializer implements GeneratedSerializer<RollBackResponse> {
        public static final RollBackResponseSerializer INSTANCE = new RollBackResponseSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element in index order; the last two are wrapped as nullable to
            // match the nullable fields, and the array must stay aligned with the descriptor.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BankMetaInfoResponseDto.BankMetaInfoResponseDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public RollBackResponse deserialize(Decoder decoder) {
            // Collects one bit per decoded element, bit i for index i; the marker-taking
            // constructor checks it against the required mask.
            int seen1 = 0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // When the format promises every element in declaration order, the fast path reads
            // them without asking for indexes.
            boolean sequential = input.decodeSequentially();
            String dateTime = null;
            String messageDetail = null;
            String messageTitle = null;
            String numberCheck = null;
            String registerNumberSKO = null;
            // Placeholders until decoded; a missing required element is caught by the mask check
            // in the constructor, not by these values.
            long resultCode = 0L;
            String uid = null;
            String type = null;
            String numberCheckRollback = null;
            String uidDocumentRollback = null;
            BankMetaInfoResponseDto metaInfo = null;
            Boolean isPrintSuccess = null;
            if (sequential) {
                dateTime = input.decodeStringElement(desc, 0);
                messageDetail = input.decodeStringElement(desc, 1);
                messageTitle = input.decodeStringElement(desc, 2);
                numberCheck = input.decodeStringElement(desc, 3);
                registerNumberSKO = input.decodeStringElement(desc, 4);
                resultCode = input.decodeLongElement(desc, 5);
                uid = input.decodeStringElement(desc, 6);
                type = input.decodeStringElement(desc, 7);
                numberCheckRollback = input.decodeStringElement(desc, 8);
                uidDocumentRollback = input.decodeStringElement(desc, 9);
                metaInfo = (BankMetaInfoResponseDto)input.decodeNullableSerializableElement(desc, 10, BankMetaInfoResponseDto.BankMetaInfoResponseDtoSerializer.INSTANCE, null);
                isPrintSuccess = (Boolean)input.decodeNullableSerializableElement(desc, 11, BooleanSerializer.INSTANCE, null);
                // 4095 sets all twelve bits, because this path reads every element, the optional
                // one included.
                seen1 = 4095;
            } else {
                boolean notDone = true;

                while(notDone) {
                    // Yields the index of the next element present in the input, in whatever order
                    // the input holds them, or -1 when the structure ends.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            notDone = false;
                            break;
                        case 0:
                            dateTime = input.decodeStringElement(desc, 0);
                            seen1 |= 1;
                            break;
                        case 1:
                            messageDetail = input.decodeStringElement(desc, 1);
                            seen1 |= 2;
                            break;
                        case 2:
                            messageTitle = input.decodeStringElement(desc, 2);
                            seen1 |= 4;
                            break;
                        case 3:
                            numberCheck = input.decodeStringElement(desc, 3);
                            seen1 |= 8;
                            break;
                        case 4:
                            registerNumberSKO = input.decodeStringElement(desc, 4);
                            seen1 |= 16;
                            break;
                        case 5:
                            resultCode = input.decodeLongElement(desc, 5);
                            seen1 |= 32;
                            break;
                        case 6:
                            uid = input.decodeStringElement(desc, 6);
                            seen1 |= 64;
                            break;
                        case 7:
                            type = input.decodeStringElement(desc, 7);
                            seen1 |= 128;
                            break;
                        case 8:
                            numberCheckRollback = input.decodeStringElement(desc, 8);
                            seen1 |= 256;
                            break;
                        case 9:
                            uidDocumentRollback = input.decodeStringElement(desc, 9);
                            seen1 |= 512;
                            break;
                        case 10:
                            // The value decoded so far is passed in as the previous value; if the
                            // key repeats, the later read wins and the bit is simply set again.
                            metaInfo = (BankMetaInfoResponseDto)input.decodeNullableSerializableElement(desc, 10, BankMetaInfoResponseDto.BankMetaInfoResponseDtoSerializer.INSTANCE, metaInfo);
                            seen1 |= 1024;
                            break;
                        case 11:
                            isPrintSuccess = (Boolean)input.decodeNullableSerializableElement(desc, 11, BooleanSerializer.INSTANCE, isPrintSuccess);
                            seen1 |= 2048;
                            break;
                        // Any index outside 0 to 11 aborts decoding with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before construction, so a missing-field failure is raised
            // only after the whole structure has been read.
            input.endStructure(desc);
            return new RollBackResponse(
                    seen1,
                    dateTime,
                    messageDetail,
                    messageTitle,
                    numberCheck,
                    registerNumberSKO,
                    resultCode,
                    uid,
                    type,
                    numberCheckRollback,
                    uidDocumentRollback,
                    metaInfo,
                    isPrintSuccess,
                    null
            );
        }

        /**
         * Checks both arguments for null, then wraps writeSelf between beginStructure and
         * endStructure, which writeSelf itself does not do.
         */
        @Override
        public void serialize(Encoder encoder, RollBackResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            RollBackResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The class has no type parameters, so the library default is used.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private RollBackResponseSerializer() {
        }

        static {
            // Declares twelve elements under the serial name given here rather than the class
            // name; a format that records type names will use this string.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.server.dto.response.RollBackResponseDTO", INSTANCE, 12);
            serialDescriptor.addElement("dateTime", false);
            serialDescriptor.addElement("messageDetail", false);
            serialDescriptor.addElement("messageTitle", false);
            serialDescriptor.addElement("numberCheck", false);
            serialDescriptor.addElement("registerNumberSKO", false);
            serialDescriptor.addElement("resultCode", false);
            serialDescriptor.addElement("uid", false);
            serialDescriptor.addElement("type", false);
            serialDescriptor.addElement("numberCheckRollback", false);
            serialDescriptor.addElement("uidDocumentRollback", false);
            serialDescriptor.addElement("metaInfo", false);
            // true marks isPrintSuccess as optional, which is why it is left out of the required
            // mask 2047 and may be skipped by writeSelf.
            serialDescriptor.addElement("isPrintSuccess", true);
            descriptor = serialDescriptor;
        }
    }

    /**
     * Gives access to the shared serializer; the constructor taking the marker only delegates to
     * the private one so that the static Companion field can be created.
     */
    public static final class RollBackResponseCompanion {
        public final KSerializer<RollBackResponse> serializer() {
            return RollBackResponse.RollBackResponseSerializer.INSTANCE;
        }

        private RollBackResponseCompanion() {
        }

        public RollBackResponseCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
