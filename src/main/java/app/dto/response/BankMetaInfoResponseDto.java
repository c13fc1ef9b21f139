/*
 * Holds two required strings, a bank name and a terminal id, and reads and writes them as a
 * two-element structure through kotlinx.serialization. The nested serializer decodes the elements
 * into locals and records in a bit mask which ones appeared. It then calls the mask-taking
 * constructor, which throws unless both are present. Encoding opens a structure, calls writeSelf
 * and closes it. The companion's serializer() returns the single serializer instance, whose static
 * block builds the descriptor that fixes the element names and indices.
 */
package app.dto.response;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class BankMetaInfoResponseDto {
   private final String bankName;
   private final String terminalId;
   public static final BankMetaInfoResponseDto.BankMetaInfoResponseDTOCompanion
               Companion = new BankMetaInfoResponseDto.BankMetaInfoResponseDTOCompanion((DefaultConstructorMarker) null);

   /**
    * Called from deserialize with bit 1 for bankName and bit 2 for terminalId. For example, seen0
    * = 1 means terminalId was never read, so the check below throws and reports it as missing.
    */
   public BankMetaInfoResponseDto(int seen0, String bankname, String terminalId, SerializationConstructorMarker serializationConstructorMarker) {
      super();
      // both fields are required
      if ((seen0 & 3) != 3) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 3, BankMetaInfoResponseDto.BankMetaInfoResponseDtoSerializer.INSTANCE.getDescriptor());
      }

      this.bankName = bankname;
      this.terminalId = terminalId;
   }

   /**
    * Constructor for ordinary callers; either argument being null makes checkNotNullParameter
    * throw.
    */
   public BankMetaInfoResponseDto(String bankName, String terminalId) {
      super();
      Intrinsics.checkNotNullParameter(bankName, "bankName");
      Intrinsics.checkNotNullParameter(terminalId, "terminalId");
      this.bankName = bankName;
      this.terminalId = terminalId;
   }

   /**
    * Writes both elements every time, in index order 0 then 1; neither is optional, so nothing is
    * skipped.
    */
   public static final void writeSelf(BankMetaInfoResponseDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.bankName);
      output.encodeStringElement(serialDesc, 1, self.terminalId);
   }

   /**
    * Equal only when both strings match, compared null-safely.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BankMetaInfoResponseDto)) {
         return false;
      } else {
         BankMetaInfoResponseDto that = (BankMetaInfoResponseDto)other;
         if (!Intrinsics.areEqual(this.bankName, that.bankName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.terminalId, that.terminalId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Combines the two hashes with multiplier 31, in the same order that equals compares them.
    */
   public int hashCode() {
      int result = this.bankName.hashCode();
      return result * 31 + this.terminalId.hashCode();
   }

   public String toString() {
      return "BankMetaInfoResponseDTO(bankName=" + this.bankName + ", terminalId=" + this.terminalId + ")";
   }

   /**
    * Single shared serializer that converts between the two described elements and
    * BankMetaInfoResponseDto.
    */
   public static final class BankMetaInfoResponseDtoSerializer implements GeneratedSerializer<BankMetaInfoResponseDto> {
      public static final BankMetaInfoResponseDto.BankMetaInfoResponseDtoSerializer INSTANCE;
      private static final PluginGeneratedSerialDescriptor descriptor;

      private BankMetaInfoResponseDtoSerializer() {
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // A plain String serializer for index 0 and index 1; neither element accepts null.
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, BankMetaInfoResponseDto value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         BankMetaInfoResponseDto.writeSelf(value, output, descriptor);
         output.endStructure(descriptor);
      }

      @Override
      public BankMetaInfoResponseDto deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         String str = null;
         String str2 = null;
         // bit mask of the fields that were read
         int seen = 0;
         boolean readMore = true;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         if (input.decodeSequentially()) {
            str = input.decodeStringElement(descriptor, 0);
            // 3 marks both bits at once; the mask is only checked after both reads are done, so
            // setting it between them has no effect.
            seen = 3;
            str2 = input.decodeStringElement(descriptor, 1);
         } else {
            while(readMore) {
               // -1 signals that the structure has no more elements.
               int child = input.decodeElementIndex(descriptor);
               switch(child) {
                  case -1:
                     readMore = false;
                     break;
                  case 0:
                     str = input.decodeStringElement(descriptor, 0);
                     seen |= 1;
                     break;
                  case 1:
                     str2 = input.decodeStringElement(descriptor, 1);
                     seen |= 2;
                     break;
                  default:
                     // Any index other than 0 or 1 is not in the descriptor, so decoding fails.
                     throw new UnknownFieldException(child);
               }
            }
         }

         input.endStructure(descriptor);
         // A null marker selects the mask-taking overload, which throws if a bit is missing.
         return new BankMetaInfoResponseDto(seen, str, str2, (SerializationConstructorMarker)null);
      }

      static {
         BankMetaInfoResponseDto.BankMetaInfoResponseDtoSerializer instance = new BankMetaInfoResponseDto.BankMetaInfoResponseDtoSerializer();
         INSTANCE = instance;
         // Declares two elements; the order of the addElement calls gives bankName index 0 and
         // terminalId index 1, and false marks both as required.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.server.dto.response.BankMetaInfoResponseDTO", instance, 2);
         serialDescriptor.addElement("bankName", false);
         serialDescriptor.addElement("terminalId", false);
         descriptor = serialDescriptor;
      }
   }

   public static final class BankMetaInfoResponseDTOCompanion {
      private BankMetaInfoResponseDTOCompanion() {
      }

      public BankMetaInfoResponseDTOCompanion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Returns the shared INSTANCE, so all callers use one descriptor.
       */
      public final KSerializer<BankMetaInfoResponseDto> serializer() {
         return BankMetaInfoResponseDto.BankMetaInfoResponseDtoSerializer.INSTANCE;
      }
   }
}
