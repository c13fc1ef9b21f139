/*
 * Describes a request for bank documents, chosen by a bank operation and an optional merchant id,
 * and serializable with kotlinx.serialization. A static serializers array supplies the enum
 * serializer for bankOperation, and the nested serializer's childSerializers, deserialize and
 * writeSelf all read it from there. Decoding fills locals and a seen mask, then the marker
 * constructor requires bankOperation and sets merchantId to null when it is absent. Encoding
 * always writes bankOperation, and writes merchantId only when it is non-null or the format
 * encodes defaults.
 */
package app.dto.request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import cashless2.BankOperation;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class BankDocumentsRequest {
    /**
     * Returns the shared static array itself, so writing into the result would change the
     * serializers used by every later encode and decode.
     */
    public static KSerializer[] childSerializers() {
        return BankDocumentsRequest.serializers;
    }

    /**
     * Stateless holder returning the serializer singleton.
     */
    public static final class BankDocumentsRequestCompanion {
         public final KSerializer<BankDocumentsRequest> serializer() {
            return BankDocumentsRequestSerializer.INSTANCE;
         }

         private BankDocumentsRequestCompanion() {}

         public BankDocumentsRequestCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
         }
    }

    public static final BankDocumentsRequest.BankDocumentsRequestCompanion Companion = new BankDocumentsRequest.BankDocumentsRequestCompanion((DefaultConstructorMarker)null);
    /**
     * Required element 0; decoding throws when it is missing.
     */
    private final BankOperation bankOperation;
    /**
     * Optional element 1; null when absent from the input.
     */
    private final Integer merchantId;
    /**
     * Index 0 holds an enum serializer over every BankOperation constant under a fixed serial
     * name; index 1 is null because merchantId goes through IntSerializer directly.
     */
    private static final KSerializer[] serializers = new KSerializer[]{new EnumSerializer("by.altavia.smartx.services.cashless.method.BankOperationType", BankOperation.values()), null};

    // Used by the serializer; the bits of seen mark the fields that were present
    public BankDocumentsRequest(
            int seen,
            BankOperation bankOperation,
            Integer merchantId,
            SerializationConstructorMarker __markerForCreation
    ) {
        // Bit 0 stands for bankOperation; when it is clear the library throws a missing-field
        // error, so seen 2 (merchantId only) fails while seen 1 gives a null merchantId.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(
                    seen,
                    1,
                    BankDocumentsRequest.BankDocumentsRequestSerializer.INSTANCE.getDescriptor()
            );
        }
        this.bankOperation = bankOperation;
        // An absent merchantId is set to null rather than taken from the placeholder argument.
        if ((seen & 2) == 0) {
            this.merchantId = (Integer)null;
        } else {
            this.merchantId = merchantId;
        }
    }

    // A null merchantId is written only when the format asks for defaults
    public static final void writeSelf(
            BankDocumentsRequest self,
            CompositeEncoder output,
            SerialDescriptor serialDesc
    ) {
        // bankOperation is written on every call, using the enum serializer from the shared array.
        output.encodeSerializableElement(
                serialDesc,
                0,
                BankDocumentsRequest.serializers[0],
                self.bankOperation
        );
        boolean shouldEncode = output.shouldEncodeElementDefault(serialDesc, 1)
                || self.merchantId != null;
        if (shouldEncode) {
            output.encodeNullableSerializableElement(
                    serialDesc,
                    1,
                    IntSerializer.INSTANCE,
                    self.merchantId
            );
        }
    }

    public final BankOperation getBankOperation() {
        return bankOperation;
    }

    public final Integer getMerchantId() {
        return merchantId;
    }

    /**
     * Enum constants compare by identity, and merchantId uses null-safe equality, so two requests
     * with the same operation and null ids are equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BankDocumentsRequest) {
                BankDocumentsRequest request = (BankDocumentsRequest)other;
                if (bankOperation == request.bankOperation && Intrinsics.areEqual(merchantId, request.merchantId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Calls hashCode on bankOperation directly, so it relies on that field being non-null; the
     * result is that hash times 31 plus the merchant hash, or 0 when null. For an operation hash h
     * and merchantId 5 this gives h*31 + 5.
     */
    public int hashCode() {
        int result = bankOperation.hashCode() * 31;
        Integer merchant = merchantId;
        int merchantHash = 0;
        if (merchant != null) {
            merchantHash = merchant.hashCode();
        }

        return result + merchantHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BankDocumentsRequestDTO(bankOperation=");
        builder.append(bankOperation);
        builder.append(", merchantId=");
        builder.append(merchantId);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Stateless singleton serializer for the two-element layout declared in its static block.
     */
    public static final class BankDocumentsRequestSerializer implements GeneratedSerializer<BankDocumentsRequest> {
        public static final BankDocumentsRequest.BankDocumentsRequestSerializer INSTANCE = new BankDocumentsRequest.BankDocumentsRequestSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private BankDocumentsRequestSerializer() {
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
        public KSerializer<?>[] childSerializers() {
            // Reuses the shared enum serializer for index 0 and wraps IntSerializer as nullable
            // for merchantId.
            return new KSerializer[]{BankDocumentsRequest.childSerializers()[0], BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public BankDocumentsRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] childSerializers = BankDocumentsRequest.childSerializers();
            Object bankOperation;
            Object merchantId;
            int seen;
            // Sequential mode reads both elements in index order and marks both present: 3 = 1|2.
            if (input.decodeSequentially()) {
                bankOperation = input.decodeSerializableElement(desc, 0, childSerializers[0], null);
                merchantId = input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, null);
                seen = 3;
            } else {
                bankOperation = null;
                merchantId = null;
                seen = 0;
                boolean reading = true;

                // Indexed mode loops until -1; each known index sets its bit and passes the
                // earlier value as the old one, so a repeated index overwrites it, and any other
                // index raises UnknownFieldException.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        bankOperation = input.decodeSerializableElement(desc, 0, childSerializers[0], bankOperation);
                        seen |= 1;
                    } else if (index == 1) {
                        merchantId = input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, merchantId);
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(desc);
            // Casts the untyped locals back to their field types; the constructor then enforces
            // the required bankOperation.
            return new BankDocumentsRequest(seen, (BankOperation)bankOperation, (Integer)merchantId, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(Encoder encoder, BankDocumentsRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            BankDocumentsRequest.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        static {
            // Element order fixes indices 0 and 1, and only merchantId is flagged optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.server.dto.request.BankDocumentsRequestDTO", INSTANCE, 2);
            serialDescriptor.addElement("bankOperation", false);
            serialDescriptor.addElement("merchantId", true);
            descriptor = serialDescriptor;
        }
    }
}
