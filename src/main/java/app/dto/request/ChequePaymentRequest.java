/*
 * Carries the amounts of one cheque payment in kotlinx.serialization form. The nested Serializer
 * reads input into local variables and records each element it sees as a bit in an int mask. It
 * then passes both to the mask-taking constructor, which rejects input lacking a required element
 * and nulls any optional one that was absent. Encoding goes the other way through writeSelf, which
 * Serializer.serialize wraps between beginStructure and endStructure. The Companion gives callers
 * the same Serializer singleton, and both directions rely on the one descriptor built in the
 * serializer's static block.
 */
package app.dto.request;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import payment.CashlessType;
import money.serialization.BigDecimalSerializer;

/**
 * Request body with a cheque uuid and four amounts (cash, cashless, brarimex and certificate), each
 * encoded through BigDecimalSerializer, plus optional terminal and reference details.
 */
@Serializable
public final class ChequePaymentRequest {
    /**
     * Created with a null marker through the public Companion constructor, which just delegates to
     * the private one.
     */
    public static final Companion Companion = new Companion(null);
    private final String uuid;
    private final BigDecimal cash;
    private final BigDecimal cashless;
    private final BigDecimal brarimex;
    private final BigDecimal certificate;
    /**
     * The last three fields may be null, since their elements are optional; the five above always
     * come from elements the constructor requires.
     */
    private final CashlessType terminalType;
    private final String pelneLinBankPackage;
    private final String ref;

    // Used by the generated serializer; seenMask flags the fields that were present in the input.
    public ChequePaymentRequest(
        final int seenMask,
        final String uuid,
        @Serializable(with = BigDecimalSerializer.class) final BigDecimal cash,
        @Serializable(with = BigDecimalSerializer.class) final BigDecimal cashless,
        @Serializable(with = BigDecimalSerializer.class) final BigDecimal brarimex,
        @Serializable(with = BigDecimalSerializer.class) final BigDecimal certificate,
        @Serializable(with = CashlessTypeSerializer.class) final CashlessType terminalType,
        final String pelneLinBankPackage,
        final String ref,
        final SerializationConstructorMarker serializationConstructorMarker
    ){
            // Bits 0 to 4 (mask 31, 0x1f) stand for uuid, cash, cashless, brarimex and certificate,
            // which the descriptor marks as required. If any of them is absent, the constructor
            // throws instead of building a request with null amounts. For example, seenMask 0x17
            // has the brarimex bit 0x08 clear, so 0x17 & 0x1f = 23, not 31, and the exception
            // reports brarimex as missing.
            if (31 != (seenMask & 0x1f)) {
                PluginExceptionsKt.throwMissingFieldException(seenMask, 31, Serializer.INSTANCE.getDescriptor());
            }
            this.uuid = uuid;
            this.cash = cash;
            this.cashless = cashless;
            this.brarimex = brarimex;
            this.certificate = certificate;
            // Bit 0x20 is element 5, sent as payment_method. When that bit is clear, the field is
            // forced to null whatever argument was passed, so a value only lands here together
            // with its bit. For example, seenMask 0x1f builds a request whose three optional
            // fields are all null.
            if ((seenMask & 0x20) == 0) {
                this.terminalType = null;
            } else {
                this.terminalType = terminalType;
            }
            // Bit 0x40 is element 6, the bank_package_name key, handled the same way as the bit
            // above.
            if ((seenMask & 0x40) == 0) {
                this.pelneLinBankPackage = null;
            } else {
                this.pelneLinBankPackage = pelneLinBankPackage;
            }
            // Bit 0x80 is element 7, ref; a set bit with a null argument still stores null.
            if ((seenMask & 0x80) == 0) {
                this.ref = null;
            } else {
                this.ref = ref;
            }
        }//constructor

    /**
     * Getters hand back the stored references; only getTerminalType, getPelneLinBankPackage and
     * getRef can return null for a deserialized request.
     */
    public String getUuid(){
        return uuid;
    }
    public BigDecimal getCash(){
        return cash;
    }
    public BigDecimal getCashless(){
        return cashless;
    }
    public BigDecimal getBrarimex(){
        return brarimex;
    }
    public BigDecimal getCertificate() {
        return certificate;
    }
    public CashlessType getTerminalType() {
        return terminalType;
    }
    public String getPelneLinBankPackage() {
        return pelneLinBankPackage;
    }
    public String getRef() {
        return ref;
    }

    @Override
    public boolean equals(final Object obj){
        if( this == obj){
            return true;
        }
        if(!( obj instanceof ChequePaymentRequest)){
            return false;
        }
        final ChequePaymentRequest other = (ChequePaymentRequest) obj;

        // Intrinsics.areEqual is a null-safe equals that treats two nulls as equal, so the
        // optional string fields compare cleanly when both are absent.
        if(!Intrinsics.areEqual(uuid,other.uuid)){
            return false;
        }
        if(!Intrinsics.areEqual(cash, other.cash)){
            return false;
        }
        if(!Intrinsics.areEqual(cashless, other.cashless)){
            return false;
        }
        if(!Intrinsics.areEqual(brarimex, other.brarimex)){
            return false;
        }
        if (!Intrinsics.areEqual(certificate, other.certificate)) {
            return false;
        }
        if (terminalType != other.terminalType) {
            return false;
        }
        if (!Intrinsics.areEqual(pelneLinBankPackage, other.pelneLinBankPackage)) {
            return false;
        }
        if (!Intrinsics.areEqual(ref, other.ref)) {
            return false;
        }

        return true;

    }//equals

    @Override
    public int hashCode(){
        // uuid and the four amounts are dereferenced without a null check, while the three
        // optional fields add 0 when null. Each step multiplies by 31 before adding the next
        // field, in the same field order equals uses, so requests that equals treats as equal
        // produce the same hash.
        int result = uuid.hashCode();
        result = result * 31 + cash.hashCode();
        result = result * 31 + cashless.hashCode();
        result = result * 31 + brarimex.hashCode();
        result = result * 31 + certificate.hashCode();
        result = result * 31 + (terminalType == null ? 0 : terminalType.hashCode());
        result = result * 31 + (pelneLinBankPackage == null ? 0 : pelneLinBankPackage.hashCode());
        result = result * 31 + (ref == null ? 0 : ref.hashCode());
        return result;
    }//hashCode

    @Override
    public String toString() {
        // The label says ChequePaymentRequestDTO, the simple name used in the descriptor's serial
        // name, not the Java class name.
        return "ChequePaymentRequestDTO(uuid=" + uuid + ", cash=" + cash + ", cashless=" + cashless + ", brarimex=" + brarimex
                + ", certificate=" + certificate + ", terminalType=" + terminalType + ", pelneLinBankPackage="
                + pelneLinBankPackage + ", ref=" + ref + ")";
    }
//toString

    public static final class Serializer implements GeneratedSerializer<ChequePaymentRequest> {
        /**
         * instance and INSTANCE name one object. Java runs static initializers in textual order,
         * so instance already exists when the static block below passes it to the descriptor.
         */
        public static final Serializer instance = new Serializer();
        public static final Serializer INSTANCE = instance;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The count of 8 must equal the number of addElement calls below and the length of the
            // array childSerializers builds. The boolean on each addElement marks the element
            // optional.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                "example.cashdesk.network.server.dto.request.ChequePaymentRequestDTO",
                instance,
                8
            );
            serialDesc.addElement("uuid", false);
            serialDesc.addElement("cash", false);
            serialDesc.addElement("cashless", false);
            serialDesc.addElement("brarimex", false);
            serialDesc.addElement("certificate", false);
            // The wire keys differ from the field names: terminalType travels as "payment_method"
            // and pelneLinBankPackage as "bank_package_name". Renaming a Java field leaves the
            // format unchanged, but editing these strings changes it. The order of these calls
            // fixes element indexes 0 to 7, which deserialize, writeSelf, childSerializers and the
            // seenMask bits all use, so they must be reordered together.
            serialDesc.addElement("payment_method", true);
            serialDesc.addElement("bank_package_name", true);
            serialDesc.addElement("ref", true);
            descriptor = serialDesc;
        }

        private Serializer() {}

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries 5 to 7 are wrapped with getNullable because those elements can carry an
            // explicit null, which writeSelf emits when the format asks for defaults on an unset
            // field.
            KSerializer[] serializers = new KSerializer[8];
            serializers[0] = StringSerializer.INSTANCE;
            serializers[1] = BigDecimalSerializer.INSTANCE;
            serializers[2] = BigDecimalSerializer.INSTANCE;
            serializers[3] = BigDecimalSerializer.INSTANCE;
            serializers[4] = BigDecimalSerializer.INSTANCE;
            serializers[5] = BuiltinSerializersKt.getNullable(CashlessTypeSerializer.INSTANCE);
            serializers[6] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[7] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return serializers;
        }

        @Override
        public ChequePaymentRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String uuid = null;
            BigDecimal cash = null;
            BigDecimal cashless = null;
            BigDecimal brarimex = null;
            BigDecimal certificate = null;
            CashlessType terminalType = null;
            String pelneLinBankPackage = null;
            String ref = null;
            int bitMask0;

            // A decoder that answers true here supplies all eight elements in index order, so each
            // is read by its fixed index and the mask is set to 255, bits 0 to 7, without calling
            // decodeElementIndex.
            if (input.decodeSequentially()) {
                uuid = input.decodeStringElement(serialDesc, 0);
                cash = (BigDecimal) input.decodeSerializableElement(serialDesc, 1, BigDecimalSerializer.INSTANCE, null);
                cashless = (BigDecimal) input.decodeSerializableElement(serialDesc, 2, BigDecimalSerializer.INSTANCE, null);
                brarimex = (BigDecimal) input.decodeSerializableElement(serialDesc, 3, BigDecimalSerializer.INSTANCE, null);
                certificate = (BigDecimal) input.decodeSerializableElement(serialDesc, 4, BigDecimalSerializer.INSTANCE, null);
                terminalType = (CashlessType) input.decodeNullableSerializableElement(
                    serialDesc, 5, CashlessTypeSerializer.INSTANCE, null);
                pelneLinBankPackage = (String) input.decodeNullableSerializableElement(
                    serialDesc, 6, StringSerializer.INSTANCE, null);
                ref = (String) input.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, null);
                bitMask0 = 255;
            } else {
                // Otherwise elements may come in any order or not at all. Each one ORs its own bit
                // into the mask, so a key seen twice sets the same bit again and leaves the mask
                // unchanged.
                bitMask0 = 0;
                boolean shouldContinue = true;
                while (shouldContinue) {
                    int i = input.decodeElementIndex(serialDesc);
                    switch (i) {
                        // -1 is the decoder's signal that the structure holds no more elements.
                        case -1:
                            shouldContinue = false;
                            break;
                        case 0:
                            uuid = input.decodeStringElement(serialDesc, 0);
                            bitMask0 |= 1;
                            break;
                        case 1:
                            // The value already read for this element is passed as the previous
                            // value, so a repeated key is decoded with the earlier one available
                            // to the serializer.
                            cash = (BigDecimal) input.decodeSerializableElement(
                                serialDesc, 1, BigDecimalSerializer.INSTANCE, cash);
                            bitMask0 |= 2;
                            break;
                        case 2:
                            cashless = (BigDecimal) input.decodeSerializableElement(
                                serialDesc, 2, BigDecimalSerializer.INSTANCE, cashless);
                            bitMask0 |= 4;
                            break;
                        case 3:
                            brarimex = (BigDecimal) input.decodeSerializableElement(
                                serialDesc, 3, BigDecimalSerializer.INSTANCE, brarimex);
                            bitMask0 |= 8;
                            break;
                        case 4:
                            certificate = (BigDecimal) input.decodeSerializableElement(
                                serialDesc, 4, BigDecimalSerializer.INSTANCE, certificate);
                            bitMask0 |= 16;
                            break;
                        case 5:
                            terminalType = (CashlessType) input.decodeNullableSerializableElement(
                                serialDesc, 5, CashlessTypeSerializer.INSTANCE, terminalType);
                            bitMask0 |= 32;
                            break;
                        case 6:
                            pelneLinBankPackage = (String) input.decodeNullableSerializableElement(
                                serialDesc, 6, StringSerializer.INSTANCE, pelneLinBankPackage);
                            bitMask0 |= 64;
                            break;
                        case 7:
                            ref = (String) input.decodeNullableSerializableElement(
                                serialDesc, 7, StringSerializer.INSTANCE, ref);
                            bitMask0 |= 128;
                            break;
                        // Any index other than -1 and 0 to 7 ends decoding with
                        // UnknownFieldException carrying that index.
                        default:
                            throw new UnknownFieldException(i);
                    }
                }
            }

            // The structure is closed before the request is built, so a missing required field is
            // reported by the constructor only after all input was consumed. For example, input
            // holding only uuid and cash gives mask 0x03; 0x03 & 0x1f = 3, not 31, and
            // construction fails.
            input.endStructure(serialDesc);

            // The trailing null fills the SerializationConstructorMarker slot, which the
            // constructor body never reads.
            return new ChequePaymentRequest(
                bitMask0,
                uuid,
                cash,
                cashless,
                brarimex,
                certificate,
                terminalType,
                pelneLinBankPackage,
                ref,
                null
            );
        }

        @Override
        public void serialize(Encoder encoder, ChequePaymentRequest value){
            // beginStructure and endStructure bracket writeSelf so the encoder sees one object
            // holding elements 0 to 7.
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ChequePaymentRequest.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

        //---- companion ----//
        public static final class Companion {
            private Companion() {}

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Returns the same singleton as Serializer.INSTANCE, so callers going through
             * Companion share one descriptor.
             */
            public final KSerializer<ChequePaymentRequest> serializer() {
                return Serializer.INSTANCE;
            }
        }
        //--writeSelf --//
        // Optional fields are written only when set or when the format asks for default values.
        public static final void writeSelf(
            ChequePaymentRequest send,
            CompositeEncoder output,
            SerialDescriptor serialDesc
        ){
            // The five required elements are written unconditionally and in index order.
            output.encodeStringElement(serialDesc, 0, send.uuid);
            output.encodeSerializableElement(serialDesc, 1, BigDecimalSerializer.INSTANCE, send.cash);
            output.encodeSerializableElement(serialDesc, 2, BigDecimalSerializer.INSTANCE, send.cashless);
            output.encodeSerializableElement(serialDesc, 3, BigDecimalSerializer.INSTANCE, send.brarimex);
            output.encodeSerializableElement(serialDesc, 4, BigDecimalSerializer.INSTANCE, send.certificate);
            // A null terminalType is left out unless the format encodes defaults, in which case an
            // explicit null is written. Leaving it out round-trips, because the constructor turns
            // a missing element 5 into null.
            if(output.shouldEncodeElementDefault(serialDesc, 5) || send.terminalType != null){
                output.encodeNullableSerializableElement(
                    serialDesc,
                    5,
                    CashlessTypeSerializer.INSTANCE,
                    send.terminalType
                );
            }
            // Same rule for element 6: a null bank package name is omitted unless defaults are
            // requested, and reads back as null.
            if(output.shouldEncodeElementDefault(serialDesc, 6) || send.pelneLinBankPackage != null){
                output.encodeNullableSerializableElement(
                    serialDesc,
                    6,
                    StringSerializer.INSTANCE,
                    send.pelneLinBankPackage
                );
            }
            // Same rule for element 7, ref, the last element; a null value is skipped when
            // defaults are off.
            if(output.shouldEncodeElementDefault(serialDesc, 7) || send.ref != null){
                output.encodeNullableSerializableElement(
                    serialDesc,
                    7,
                    StringSerializer.INSTANCE,
                    send.ref
                );
            }

        }

}//class
