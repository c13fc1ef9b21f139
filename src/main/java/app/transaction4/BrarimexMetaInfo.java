/*
 * A value type holding one order-number string, together with its kotlinx.serialization
 * serializer. serialize opens a structure, writes element 0 through write$Self and closes it.
 * deserialize reads element 0, either in order or by index, and records its presence in a bit
 * mask. The marker constructor then throws a missing-field exception if that bit is clear.
 * Equality and hash depend on orderNumber alone.
 */
package app.transaction4;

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
public final class BrarimexMetaInfo {
   private final String orderNumber;
   /**
    * Gives access to the serializer singleton through serializer().
    */
   public static final BrarimexMetaInfoCompanion Companion = new BrarimexMetaInfoCompanion((DefaultConstructorMarker)null);

   public BrarimexMetaInfo(String orderNumber) {
      Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
      this.orderNumber = orderNumber;
   }

   /**
    * Writes only element 0, as a string. serialize calls it between beginStructure and
    * endStructure, so it must not open or close the structure itself.
    */
   public static final void write$Self(BrarimexMetaInfo self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.orderNumber);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BrarimexMetaInfo)) {
         return false;
      } else {
         BrarimexMetaInfo info = (BrarimexMetaInfo)other;
         if (!Intrinsics.areEqual(this.orderNumber, info.orderNumber)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Safe from a null dereference for instances built by the public constructor, which rejects
      // a null orderNumber.
      return this.orderNumber.hashCode();
   }

   @Override
   public String toString() {
      return "BrarimexMetaInfo(orderNumber=" + this.orderNumber + ')';
   }

   public static final class BrarimexMetaInfoCompanion {
      private BrarimexMetaInfoCompanion() {
      }

      public BrarimexMetaInfoCompanion(DefaultConstructorMarker marker) {
         this();
      }

      public final KSerializer<BrarimexMetaInfo> serializer() {
         return BrarimexMetaInfoSerializer.INSTANCE;
      }
   }

   public static final class BrarimexMetaInfoSerializer implements GeneratedSerializer<BrarimexMetaInfo> {
      public static final BrarimexMetaInfoSerializer INSTANCE;
      private static final PluginGeneratedSerialDescriptor descriptor;

      private BrarimexMetaInfoSerializer() {
      }

      static {
         BrarimexMetaInfoSerializer serializer = new BrarimexMetaInfoSerializer();
         INSTANCE = serializer;
         // The serial name and element count are fixed here. Renaming the Java class or field
         // leaves the encoded key "orderNumber" unchanged, because that key comes from addElement.
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.payment.transaction.qr.BrarimexMetaInfo", (GeneratedSerializer)serializer, 1);
         // false marks the element as not optional, so input without it must fail rather than fall
         // back to a default.
         desc.addElement("orderNumber", false);
         descriptor = desc;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers((GeneratedSerializer)this);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public BrarimexMetaInfo deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(desc);
         boolean reading = true;
         String orderNumber = null;
         int bitMask0;
         // The fast path for formats that promise elements in declaration order: it reads element
         // 0 directly and sets the mask to 1 without a loop.
         if (composite.decodeSequentially()) {
            orderNumber = composite.decodeStringElement(desc, 0);
            bitMask0 = 1;
         } else {
            bitMask0 = 0;

            while(reading) {
               // Returns the next element index found in the input. -1 signals that the structure
               // has ended.
               int decodeElementIndex = composite.decodeElementIndex(desc);
               switch (decodeElementIndex) {
                  case -1:
                     reading = false;
                     break;
                  case 0:
                     orderNumber = composite.decodeStringElement(desc, 0);
                     bitMask0 |= 1;
                     break;
                  default:
                     // Any index other than 0 is an element this descriptor does not declare.
                     throw new UnknownFieldException(decodeElementIndex);
               }
            }
         }

         // Closing the structure before building the object lets the decoder finish consuming the
         // input.
         composite.endStructure(desc);
         // The mask decides validity. Input with orderNumber gives mask 1, which is accepted.
         // Empty input gives mask 0, and the constructor then throws a missing-field exception for
         // orderNumber.
         return new BrarimexMetaInfo(bitMask0, orderNumber, (SerializationConstructorMarker)null);
      }

      @Override
      public void serialize(Encoder encoder, BrarimexMetaInfo value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(desc);
         BrarimexMetaInfo.write$Self(value, composite, desc);
         composite.endStructure(desc);
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         KSerializer stringSerializer = StringSerializer.INSTANCE;
         // Holds one serializer per element, in index order; here only the string serializer for
         // orderNumber.
         return new KSerializer[]{stringSerializer};
      }
   }

   // Bits of seen mark which fields were present in the decoded input.
   public BrarimexMetaInfo(int seen, String orderNumber, SerializationConstructorMarker serializationConstructorMarker) {
      // Bit 0 is the orderNumber flag. The required mask 1 and the descriptor are passed so the
      // exception can name the missing element.
      if ((seen & 1) == 0) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, BrarimexMetaInfoSerializer.INSTANCE.getDescriptor());
      }
      this.orderNumber = orderNumber;
   }
}
