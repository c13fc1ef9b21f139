/*
 * Describes a sale cheque with cheque info, a currency, a list of SaleItemRequest items, an
 * optional discount and an isNotEditable flag, read and written with kotlinx.serialization.
 * Deserialization gathers values plus a presence mask, and the mask-taking constructor rejects
 * input lacking info or items. It fills the other three with BYN, null and false. writeSelf omits
 * fields equal to those same defaults unless the format asks for defaults, so the constructor's
 * defaults and writeSelf's checks must change together for output to read back equal. The static
 * childSerializers array holds the list serializer for items, built once and shared by Serializer
 * and writeSelf.
 */
package app.dto.request;

import network.dto.common.ChequeInfo;
import network.dto.common.Discount;
import app.domain.Currency;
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import java.util.List;

@Serializable
public final class ChequeRequest {
    public static final Companion Companion = new Companion(null);
    // Serializers of the elements that need one built for their generic type; other entries are null.
    private static final KSerializer<Object>[] childSerializers =
            new KSerializer[]{null, null, new ArrayListSerializer<>(SaleItemRequest.Serializer.INSTANCE), null, null};
    private final ChequeInfo info;
    private final Currency currency;
    private final List<SaleItemRequest> items;
    private final Discount chequeDiscount;
    private final boolean isNotEditable;

    // Used by the generated serializer; seenMask flags the fields that were present in the input.
    public ChequeRequest(
        final int seenMask,
        final ChequeInfo info,
        final Currency currency,
        final List<SaleItemRequest> items,
        final Discount chequeDiscount,
        final boolean isNotEditable,
        final SerializationConstructorMarker serializationConstructorMarker
    ){
        // Mask 5 covers bits 0 and 2, info and items, the only elements the descriptor marks
        // required. For example, seenMask 0x03 gives 0x03 & 5 = 1, not 5, so construction fails
        // with items reported missing.
        if (5 != (seenMask & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 5, Serializer.INSTANCE.getDescriptor());
        }
        this.info=info;
        // An absent currency becomes Currency.BYN rather than null. For example, seenMask 0x05
        // builds a request with currency BYN, chequeDiscount null and isNotEditable false.
        if ((seenMask & 2) == 0) {
            this.currency = Currency.BYN;
        } else {
            this.currency = currency;
        }
        this.items=items;
        // Bit 8 is element 3; a clear bit forces chequeDiscount to null.
        if ((seenMask & 8) == 0) {
            this.chequeDiscount = null;
        } else {
            this.chequeDiscount = chequeDiscount;
        }
        // Bit 0x10 is element 4; a clear bit forces false even when true was passed.
        if ((seenMask & 0x10) == 0) {
            this.isNotEditable = false;
        } else {
            this.isNotEditable = isNotEditable;
        }
    }//constructor

    /**
     * Hands out the static array itself, so anything written into it changes the serializers every
     * later encode and decode uses.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public ChequeInfo getInfo(){
        return info;
    }

    public Currency getCurrency(){
        return currency;
    }
    public List<SaleItemRequest> getItems(){
        return items;
    }

    public Discount getChequeDiscount(){
        return chequeDiscount;
    }
    public boolean isNotEditable() {
        return isNotEditable;
    }

    @Override
    public boolean equals(final Object obj){
        if( this == obj){
            return true;
        }
        if(!( obj instanceof ChequeRequest)){
            return false;
        }
        final ChequeRequest other = (ChequeRequest) obj;

        if(!Intrinsics.areEqual(info, other.info)){
            return false;
        }
        if(currency != other.currency){
            return false;
        }
        // items compares with the list's own equals, so the same items in a different order make
        // the requests unequal.
        if(!Intrinsics.areEqual(items, other.items)){
            return false;
        }
        if(!Intrinsics.areEqual(chequeDiscount, other.chequeDiscount)){
            return false;
        }
        if(isNotEditable!= other.isNotEditable)
            return false;
        return true;

    }//equals

    @Override
    public int hashCode(){
        // info, currency and items are dereferenced directly. chequeDiscount adds 0 when null, and
        // the flag adds 1 for true or 0 for false, matching the fields and order equals checks.
        int result = info.hashCode();
        result = result * 31 + currency.hashCode();
        result = result * 31 + items.hashCode();
        result = result * 31 + (chequeDiscount == null ? 0 : chequeDiscount.hashCode());
        result = result * 31 + (isNotEditable ? 1 : 0);
        return result;
    }//hashCode

    @Override
    public String toString() {
        // The label says ChequeRequestDTO, the simple name from the descriptor's serial name.
        return "ChequeRequestDTO(info=" + info + ", currency=" + currency + ", items=" + items + ", chequeDiscount="
                + chequeDiscount + ", isNotEditable=" + isNotEditable + ")";
    }
//toString

    public static final class Serializer implements GeneratedSerializer<ChequeRequest> {
        /**
         * instance is initialized before the static block runs, since static initializers run in
         * textual order, so the descriptor receives the live serializer.
         */
        public static final Serializer instance = new Serializer();
        public static final Serializer INSTANCE = instance;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Five elements; currency, chequeDiscount and isNotEditable are flagged optional, the
            // same three the constructor defaults. The wire keys here equal the field names, so
            // editing a string changes the format, and the call order fixes the indexes the mask
            // bits use.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                "example.cashdesk.network.server.dto.request.ChequeRequestDTO",
                instance,
                5
            );
            serialDesc.addElement("info", false);
            serialDesc.addElement("currency", true);
            serialDesc.addElement("items", false);
            serialDesc.addElement("chequeDiscount", true);
            serialDesc.addElement("isNotEditable", true);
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
            // Builds a fresh array on each call but takes index 2 from the cached static array, so
            // items uses one list serializer object everywhere. Only chequeDiscount is wrapped as
            // nullable.
            KSerializer[] serializers = ChequeRequest.getChildSerializers();
            return new KSerializer[]{
                ChequeInfo.ChequeInfoSerializer.INSTANCE,
                Currency.CurrencySerializer.INSTANCE,
                serializers[2],
                BuiltinSerializersKt.getNullable(Discount.DiscountSerializer.INSTANCE),
                BooleanSerializer.INSTANCE
            };
        }

        @Override
        public ChequeRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = ChequeRequest.getChildSerializers();
            ChequeInfo info = null;
            Currency currency = null;
            List<SaleItemRequest> items = null;
            Discount chequeDiscount = null;
            boolean isNotEditable = false;
            int bitMask0;

            // Sequential decoding reads all five elements in index order and sets the mask to 31,
            // bits 0 to 4.
            if (input.decodeSequentially()) {
                info = (ChequeInfo) input.decodeSerializableElement(
                    serialDesc, 0, ChequeInfo.ChequeInfoSerializer.INSTANCE, null);
                currency = (Currency) input.decodeSerializableElement(
                    serialDesc, 1, Currency.CurrencySerializer.INSTANCE, null);
                items = (List<SaleItemRequest>) input.decodeSerializableElement(serialDesc, 2, serializers[2], null);
                chequeDiscount = (Discount) input.decodeNullableSerializableElement(
                    serialDesc, 3, Discount.DiscountSerializer.INSTANCE, null);
                isNotEditable = input.decodeBooleanElement(serialDesc, 4);
                bitMask0 = 31;
            } else {
                // In the keyed loop, each element ORs in its bit; a repeated key sets the same bit
                // again.
                bitMask0 = 0;
                boolean shouldContinue = true;
                while (shouldContinue) {
                    int i = input.decodeElementIndex(serialDesc);
                    switch (i) {
                        case -1:
                            shouldContinue = false;
                            break;
                        case 0:
                            info = (ChequeInfo) input.decodeSerializableElement(
                                serialDesc, 0, ChequeInfo.ChequeInfoSerializer.INSTANCE, info);
                            bitMask0 |= 1;
                            break;
                        case 1:
                            currency = (Currency) input.decodeSerializableElement(
                                serialDesc, 1, Currency.CurrencySerializer.INSTANCE, currency);
                            bitMask0 |= 2;
                            break;
                        case 2:
                            // The items list already decoded is passed as the previous value for a
                            // repeated items key.
                            items = (List<SaleItemRequest>) input.decodeSerializableElement(
                                serialDesc, 2, serializers[2], items);
                            bitMask0 |= 4;
                            break;
                        case 3:
                            chequeDiscount = (Discount) input.decodeNullableSerializableElement(
                                serialDesc,
                                3,
                                Discount.DiscountSerializer.INSTANCE,
                                chequeDiscount
                            );
                            bitMask0 |= 8;
                            break;
                        case 4:
                            // A repeated isNotEditable key simply overwrites the local, so the
                            // last occurrence wins.
                            isNotEditable = input.decodeBooleanElement(serialDesc, 4);
                            bitMask0 |= 16;
                            break;
                        default:
                            // Any index outside -1 and 0 to 4 throws UnknownFieldException with
                            // that index.
                            throw new UnknownFieldException(i);
                    }
                }
            }

            // The structure is closed before construction. For example, input with info and items
            // only yields mask 0x05, which passes the required check and takes all three defaults.
            input.endStructure(serialDesc);

            return new ChequeRequest(
                bitMask0,
                info,
                currency,
                items,
                chequeDiscount,
                isNotEditable,
                null
            );
        }

        @Override
        public void serialize(Encoder encoder, ChequeRequest value){
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Brackets writeSelf so the encoder sees one object of five elements.
            ChequeRequest.writeSelf(value, output, serialDesc);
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
            public final KSerializer<ChequeRequest> serializer() {
                return Serializer.INSTANCE;
            }
        }
        //--writeSelf --//
        // Optional fields are written only when they differ from their defaults or the format asks for defaults.
        public static final void writeSelf(
            ChequeRequest send,
            CompositeEncoder output,
            SerialDescriptor serialDesc
        ){
            // Local alias for the shared array; only index 2, the list serializer for items, is
            // used below.
            KSerializer<Object>[] serializers = childSerializers;
            output.encodeSerializableElement(
                serialDesc,
                0,
                ChequeInfo.ChequeInfoSerializer.INSTANCE,
                send.info
            );
            // currency is written only when it is not BYN or when defaults are requested. A BYN
            // request encoded with defaults off has no currency key, and decoding it restores BYN
            // because bit 1 stays clear.
            if((output.shouldEncodeElementDefault(serialDesc, 1) || send.currency != Currency.BYN)){
                output.encodeSerializableElement(
                    serialDesc,
                    1,
                    Currency.CurrencySerializer.INSTANCE,
                    send.currency
                );
            }
            // items is required, so it is always written, through the cached list serializer at
            // index 2.
            output.encodeSerializableElement(
                serialDesc,
                2,
                serializers[2],
                send.items
            );
            // A null chequeDiscount is skipped unless defaults are requested, in which case an
            // explicit null is written, which the nullable wrapper in childSerializers accepts.
            if(output.shouldEncodeElementDefault(serialDesc, 3) || send.chequeDiscount !=null){
                output.encodeNullableSerializableElement(
                    serialDesc,
                    3,
                    Discount.DiscountSerializer.INSTANCE,
                    send.chequeDiscount
                );
            }
            // false is skipped and true is always written; an absent key decodes back to false.
            if(output.shouldEncodeElementDefault(serialDesc, 4) || send.isNotEditable ){
                output.encodeBooleanElement(
                    serialDesc,
                    4,
                    send.isNotEditable
                );
            }

        }

}//class
