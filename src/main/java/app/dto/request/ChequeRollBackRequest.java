/*
 * Describes rolling back a cheque payment: the cheque uuid, a PaymentType2 payment type and the
 * sum, with optional ref, terminal type and bank package details. Serializer.deserialize collects
 * values and a presence mask, and the mask-taking constructor requires uuid, type and sum and
 * nulls the other three when absent. writeSelf always writes the required three and writes each
 * optional one only when it is non-null or defaults are requested. The static childSerializers
 * array supplies the enum serializer for the type element, shared by Serializer's methods and
 * writeSelf.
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
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import payment.CashlessType;
import payment.PaymentType2;
import money.serialization.BigDecimalSerializer;

@Serializable
public final class ChequeRollBackRequest {
    public static final Companion Companion = new Companion(null);
    // Serializers of the elements that need one built for their type; other entries are null.
    private static final KSerializer<Object>[] childSerializers = new KSerializer[]{null,
            new EnumSerializer<>("example.cashdesk.domain.payment.PaymentType", PaymentType2.values()), null, null, null,
            null};
    private final String uuid;
    private final PaymentType2 type;
    private final BigDecimal sum;
    private final String ref;
    private final CashlessType terminalType;
    private final String pelneLinBankPackage;

    // Used by the generated serializer; seenMask flags the fields that were present in the input.
    public ChequeRollBackRequest(
        final int seenMask,
        final String uuid,
        final PaymentType2 type,
        @Serializable(with = BigDecimalSerializer.class) final BigDecimal sum,
        final String ref,
        @Serializable(with = CashlessTypeSerializer.class) final CashlessType terminalType,
        final String pelneLinBankPackage,
        final SerializationConstructorMarker serializationConstructorMarker
    ){
        // Mask 7 covers bits 0 to 2: uuid, type and sum. For example, input with uuid and sum but
        // no type gives mask 0x05; 5 & 7 = 5, not 7, so construction fails with type reported
        // missing.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, Serializer.INSTANCE.getDescriptor());
        }
        this.uuid=uuid;
        this.type=type;
        this.sum=sum;
        // Bits 0x08, 0x10 and 0x20 are elements 3 to 5: ref, payment_method and bank_package_name.
        // A clear bit forces its field to null, so seenMask 0x0f keeps ref and nulls the other
        // two.
        if ((seenMask & 8) == 0) {
            this.ref = null;
        } else {
            this.ref = ref;
        }
        if ((seenMask & 0x10) == 0) {
            this.terminalType = null;
        } else {
            this.terminalType = terminalType;
        }
        if ((seenMask & 0x20) == 0) {
            this.pelneLinBankPackage = null;
        } else {
            this.pelneLinBankPackage = pelneLinBankPackage;
        }
    }//constructor

    /**
     * Returns the static array itself, so writing into it alters what every later encode and
     * decode uses.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Getters return the stored references; getRef and getTerminalType may return null.
     */
    public String getUuid(){
        return uuid;
    }

    public PaymentType2 getType()
    {
        return type;
    }
    public BigDecimal getSum(){
        return sum;
    }

    public String getRef(){
        return ref;
    }
    public CashlessType getTerminalType() {
        return terminalType;
    }


    @Override
    public boolean equals(final Object obj){
        if( this == obj){
            return true;
        }
        if(!( obj instanceof ChequeRollBackRequest)){
            return false;
        }
        final ChequeRollBackRequest other = (ChequeRollBackRequest) obj;

        // Intrinsics.areEqual is null-safe and treats two nulls as equal. Every one of the six
        // fields, pelneLinBankPackage included, takes part in the comparison.
        if(!Intrinsics.areEqual(uuid, other.uuid)){
            return false;
        }
        if(type != other.type){
            return false;
        }
        if(!Intrinsics.areEqual(sum, other.sum)){
            return false;
        }
        if(!Intrinsics.areEqual(ref, other.ref)){
            return false;
        }
        if(terminalType!= other.terminalType)
            return false;
        if (!Intrinsics.areEqual(pelneLinBankPackage, other.pelneLinBankPackage)){
            return false;

        }
        return true;

    }//equals

    @Override
    public int hashCode(){
        // uuid, type and sum are dereferenced directly, and each optional field adds 0 when null.
        // Folding by 31 in declaration order covers the same six fields as equals, so equal
        // requests hash alike.
        int result = uuid.hashCode();
        result = result * 31 + type.hashCode();
        result = result * 31 + sum.hashCode();
        result = result * 31 + (ref == null ? 0 : ref.hashCode());
        result = result * 31 + (terminalType == null ? 0 : terminalType.hashCode());
        result = result * 31 + (pelneLinBankPackage == null ? 0 : pelneLinBankPackage.hashCode());
        return result;
    }//hashCode

    @Override
    public String toString() {
        // The label says ChequeRollBackRequestDTO, the simple name from the descriptor's serial
        // name.
        return "ChequeRollBackRequestDTO(uuid=" + uuid + ", type=" + type + ", sum=" + sum + ", ref=" + ref
                + ", terminalType=" + terminalType + ", pelneLinBankPackage=" + pelneLinBankPackage + ")";
    }
    //toString

    public static final class Serializer implements GeneratedSerializer<ChequeRollBackRequest> {
        /**
         * instance is set before the static block runs, so the descriptor gets the live
         * serializer.
         */
        public static final Serializer instance = new Serializer();
        public static final Serializer INSTANCE = instance;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Six elements. The optional ones reuse the keys payment_method and bank_package_name
            // for terminalType and pelneLinBankPackage. Here ref precedes them, so their indexes
            // are 3 to 5, and each index must match the mask bits, childSerializers, deserialize
            // and writeSelf.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                "example.cashdesk.network.server.dto.request.ChequeRollBackRequestDTO",
                instance,
                6
            );
            serialDesc.addElement("uuid", false);
            serialDesc.addElement("type", false);
            serialDesc.addElement("sum", false);
            serialDesc.addElement("ref", true);
            serialDesc.addElement("payment_method", true);
            serialDesc.addElement("bank_package_name", true);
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
            // Index 1 reuses the cached EnumSerializer built over PaymentType2.values(). Its
            // descriptor carries the serial name given in the static array rather than the Java
            // enum's class name.
            KSerializer[] serializers = ChequeRollBackRequest.getChildSerializers();
            KSerializer[] result = new KSerializer[6];
            result[0] = StringSerializer.INSTANCE;
            result[1] = serializers[1];
            result[2] = BigDecimalSerializer.INSTANCE;
            result[3] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            result[4] = BuiltinSerializersKt.getNullable(CashlessTypeSerializer.INSTANCE);
            result[5] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return result;
        }

        @Override
        public ChequeRollBackRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // The shared array is read once per decode; only index 1 is used, for the type
            // element.
            KSerializer[] serializers = ChequeRollBackRequest.getChildSerializers();
            String uuid = null;
            PaymentType2 type;
            BigDecimal sum;
            String ref;
            CashlessType terminalType;
            String pelneLinBankPackage;

            int bitMask0;

            // Sequential decoding reads all six elements in index order and sets the mask to 63,
            // bits 0 to 5.
            if (input.decodeSequentially())
            {
                uuid = input.decodeStringElement(serialDesc, 0);
                type = (PaymentType2) input.decodeSerializableElement(serialDesc, 1, serializers[1], null);
                sum = (BigDecimal) input.decodeSerializableElement(serialDesc, 2, BigDecimalSerializer.INSTANCE, null);
                ref = (String) input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, null);
                terminalType = (CashlessType) input.decodeNullableSerializableElement(
                    serialDesc, 4, CashlessTypeSerializer.INSTANCE, null);
                pelneLinBankPackage = (String) input.decodeNullableSerializableElement(
                    serialDesc, 5, StringSerializer.INSTANCE, null);
                bitMask0 = 63;
            } else {
                // These locals are assigned here because Java requires them to be definitely
                // assigned before the constructor call, and this branch may never reach their
                // cases.
                type = null;
                sum = null;
                ref = null;
                bitMask0 = 0;
                terminalType = null;
                pelneLinBankPackage = null;

                boolean shouldContinue = true;
                while (shouldContinue) {
                    // Each element found ORs in its bit, so a repeated key leaves the mask
                    // unchanged and the earlier value is passed as the previous one.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            shouldContinue = false;
                            break;
                        case 0:
                            uuid = input.decodeStringElement(serialDesc, 0);
                            bitMask0 = bitMask0 | 1;
                            break;
                        case 1:
                            type = (PaymentType2) input.decodeSerializableElement(serialDesc, 1, serializers[1], type);
                            bitMask0 = bitMask0 | 2;
                            break;
                        case 2:
                            sum = (BigDecimal) input.decodeSerializableElement(serialDesc, 2, BigDecimalSerializer.INSTANCE, sum);
                            bitMask0 = bitMask0 | 4;
                            break;
                        case 3:
                            ref = (String) input.decodeNullableSerializableElement(
                                serialDesc, 3, StringSerializer.INSTANCE, ref);
                            bitMask0 = bitMask0 | 8;
                            break;
                        case 4:
                            terminalType = (CashlessType) input.decodeNullableSerializableElement(
                                serialDesc, 4, CashlessTypeSerializer.INSTANCE, terminalType);
                            bitMask0 = bitMask0 | 16;
                            break;
                        case 5:
                            pelneLinBankPackage = (String) input.decodeNullableSerializableElement(
                                serialDesc, 5, StringSerializer.INSTANCE, pelneLinBankPackage);
                            bitMask0 = bitMask0 | 32;
                            break;
                        // Any index other than -1 and 0 to 5 throws UnknownFieldException with
                        // that index.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before construction, so a missing required element is
            // reported only after the whole input was read.
            input.endStructure(serialDesc);
            return new ChequeRollBackRequest(
                bitMask0,
                uuid,
                type,
                sum,
                ref,
                terminalType,
                pelneLinBankPackage,
                null
            );
        }

        @Override
        public void serialize(Encoder encoder, ChequeRollBackRequest value){
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Brackets writeSelf so the encoder sees one object of six elements.
            ChequeRollBackRequest.writeSelf(value, output, serialDesc);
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
             * Returns the same singleton as Serializer.INSTANCE.
             */
            public final KSerializer<ChequeRollBackRequest> serializer() {
                return Serializer.INSTANCE;
            }
        }
        //--writeSelf --//
        // Optional fields are written only when set or when the format asks for default values.
        public static final void writeSelf(
            ChequeRollBackRequest send,
            CompositeEncoder output,
            SerialDescriptor serialDesc
        ) {
            // Local alias for the shared array; index 1 holds the enum serializer for type.
            KSerializer<Object>[] serializers = childSerializers;
            output.encodeStringElement(
                serialDesc,
                0,
                send.uuid
            );
            // type goes through the cached enum serializer, the same one deserialize reads it
            // with.
            output.encodeSerializableElement(
                serialDesc,
                1,
                serializers[1],
                send.type
            );
            output.encodeSerializableElement(
                serialDesc,
                2,
                BigDecimalSerializer.INSTANCE,
                send.sum
            );
            // A null ref is omitted unless defaults are requested; an omitted ref decodes back to
            // null because bit 0x08 stays clear.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || send.ref !=null)
            {
                output.encodeNullableSerializableElement(
                    serialDesc,
                    3,
                    StringSerializer.INSTANCE,
                    send.ref
                );

            }
            // Same rule for terminalType under the payment_method key.
            if (output.shouldEncodeElementDefault(serialDesc, 4) || send.terminalType !=null)
            {
                output.encodeNullableSerializableElement(
                    serialDesc,
                    4,
                    CashlessTypeSerializer.INSTANCE,
                    send.terminalType
                );
            }
            // Same rule for the bank package name, the last element written.
            if (output.shouldEncodeElementDefault(serialDesc, 5) || send.pelneLinBankPackage !=null)
            {
                output.encodeNullableSerializableElement(
                    serialDesc,
                    5,
                    StringSerializer.INSTANCE,
                    send.pelneLinBankPackage
                );
            }

        }

    }//class
