/*
 * Wraps one required cheque number for kotlinx.serialization, with a nested serializer singleton
 * reached via Companion. Decoding reads the long into a local, records its presence in bit 0 of
 * seen, and the marker constructor throws a missing-field error when that bit is clear. Encoding
 * writes the number unconditionally, and equality, hashing and text form all use that one value.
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

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class ChequeNumberRequest {
    /**
     * Stateless holder returning the serializer singleton.
     */
    public static final class ChequeNumberRequestCompanion {
         public final KSerializer<ChequeNumberRequest> serializer() {
            return ChequeNumberRequestSerializer.INSTANCE;
         }

         private ChequeNumberRequestCompanion() {}

         public ChequeNumberRequestCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
         }
    }

   public static final ChequeNumberRequest.ChequeNumberRequestCompanion Companion = new ChequeNumberRequest.ChequeNumberRequestCompanion((DefaultConstructorMarker)null);
   /**
    * Element 0, a primitive long; it is required, so there is no default to fall back to.
    */
   private final long chequeNumber;

    // Used by the serializer; the bits of seen mark the fields that were present
    public ChequeNumberRequest(
            int seen,
            long chequeNumber,
            SerializationConstructorMarker __markerForCreation
    ) {
        // seen is 1 when the number was read and 0 otherwise, and 0 makes the library throw, so
        // the 0L placeholder from deserialize is never stored.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(
                    seen,
                    1,
                    ChequeNumberRequest.ChequeNumberRequestSerializer.INSTANCE.getDescriptor()
            );
        }
        this.chequeNumber = chequeNumber;
    }

    public static final void writeSelf(
            ChequeNumberRequest self,
            CompositeEncoder output,
            SerialDescriptor serialDesc
    ) {
        // Written on every call, since the descriptor marks it non-optional and a long cannot be
        // null.
        output.encodeLongElement(serialDesc, 0, self.chequeNumber);
    }

   public final long getChequeNumber() {
      return this.chequeNumber;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ChequeNumberRequest) {
            ChequeNumberRequest request = (ChequeNumberRequest)other;
            if (this.chequeNumber == request.chequeNumber) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Long.hashCode XORs the high 32 bits into the low ones, so 5L gives 5.
    */
   public int hashCode() {
      return Long.hashCode(this.chequeNumber);
   }

   /**
    * The label reads number rather than the field name chequeNumber.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ChequeNumberRequestDTO(number=");
      builder.append(this.chequeNumber);
      builder.append(')');
      return builder.toString();
   }

    public static final class ChequeNumberRequestSerializer implements GeneratedSerializer<ChequeNumberRequest> {
        public static final ChequeNumberRequest.ChequeNumberRequestSerializer INSTANCE = new ChequeNumberRequest.ChequeNumberRequestSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private ChequeNumberRequestSerializer() {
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
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override
        public ChequeNumberRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // 0L only satisfies definite assignment; if the element never arrives, seen stays 0
            // and construction fails.
            long chequeNumber = 0L;
            boolean reading = true;
            int seen;
            // Sequential mode reads the lone element directly and marks it present.
            if (input.decodeSequentially()) {
                chequeNumber = input.decodeLongElement(desc, 0);
                seen = 1;
            } else {
                seen = 0;

                // Loops until -1; any index other than 0 raises UnknownFieldException, and a
                // repeated index 0 simply overwrites the number.
                while(reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }

                        chequeNumber = input.decodeLongElement(desc, 0);
                        seen |= 1;
                    }
                }
            }

            // Closes the structure before the constructor validates presence.
            input.endStructure(desc);
            return new ChequeNumberRequest(seen, chequeNumber, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, ChequeNumberRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            ChequeNumberRequest.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        static {
            // A single element at index 0, flagged non-optional, so decoding reports it missing
            // when it is absent.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.server.dto.request.ChequeNumberRequestDTO", INSTANCE, 1);
            serialDescriptor.addElement("chequeNumber", false);
            descriptor = serialDescriptor;
        }
    }
}
