/*
 * Holds a uid, a long counter, a body string and a signature string in final fields and converts
 * them to and from kotlinx.serialization structures. The nested Serializer writes the four fields
 * as string, long, string and string elements 0 to 3. It reads them back either in one sequential
 * pass or by element index, recording each index that arrives as a bit in seen0. The seen0
 * constructor accepts the result only when all four bits are set, so every field is required on
 * input.
 */
package app.pelvolin;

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
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class FiscalDocument {
   private final String uid;
   private final long counter;
   private final String body;
   private final String signature;
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   // Used by the generated serializer; seen0 holds one bit per field that was read.
   public FiscalDocument(int seen0, String uid, long counter, String body, String signature, SerializationConstructorMarker serializationConstructorMarker) {
      // 15 is 0xf, bits 0 to 3 for uid, counter, body and signature; for example seen0 = 7 means
      // signature never arrived, and the call throws a missing-field exception built from the
      // descriptor.
      if (15 != (seen0 & 0xf)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 15, Serializer.INSTANCE.getDescriptor());
      }
      this.uid = uid;
      this.counter = counter;
      this.body = body;
      this.signature = signature;
   }

   /**
    * counter is a primitive long, so only the three strings are null-checked; an empty string
    * passes.
    */
   public FiscalDocument(String uid, long counter, String body, String signature) {
      Intrinsics.checkNotNullParameter(uid, "uid");
      Intrinsics.checkNotNullParameter(body, "body");
      Intrinsics.checkNotNullParameter(signature, "signature");
      this.uid = uid;
      this.counter = counter;
      this.body = body;
      this.signature = signature;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FiscalDocument) {
            // Fields are compared in order uid, counter, body, signature: the strings through
            // Intrinsics.areEqual and counter by value.
            if (Intrinsics.areEqual(this.uid, ((FiscalDocument)other).uid) && this.counter == ((FiscalDocument)other).counter && Intrinsics.areEqual(this.body, ((FiscalDocument)other).body) && Intrinsics.areEqual(this.signature, ((FiscalDocument)other).signature)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The same 31-multiplier fold as equals' field order; Long.hashCode mixes the counter's high
      // and low 32 bits, so a counter of 5 contributes 5.
      return (((this.uid.hashCode() * 31 + Long.hashCode(this.counter)) * 31 + this.body.hashCode()) * 31) + this.signature.hashCode();
   }

   @Override
   public String toString() {
      // The full body and signature text appear in the output.
      return "FiscalDocument(uid=" + this.uid + ", counter=" + this.counter + ", body=" + this.body + ", signature=" + this.signature + ")";
   }

   /**
    * Each field goes through a primitive encodeStringElement or encodeLongElement call rather than
    * an element serializer; indices 0 to 3 must match the descriptor and deserialize.
    */
   public static final void write(FiscalDocument self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.uid);
      output.encodeLongElement(serialDesc, 1, self.counter);
      output.encodeStringElement(serialDesc, 2, self.body);
      output.encodeStringElement(serialDesc, 3, self.signature);
   }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer<FiscalDocument> serializer() {
         return FiscalDocument.Serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   public static final class Serializer implements GeneratedSerializer<FiscalDocument> {
      public static final Serializer INSTANCE = new Serializer();
      private static final SerialDescriptor descriptor;

      private Serializer() {
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      public void serialize(Encoder encoder, FiscalDocument value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         FiscalDocument.write(value, output, serialDesc);
         output.endStructure(serialDesc);
      }

      @Override
      public FiscalDocument deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         String uid;
         String signature;
         String body;
         long counter;
         int seen0;
         // Sequential mode reads all four elements in index order and sets seen0 straight to 15.
         if (input.decodeSequentially()) {
            uid = input.decodeStringElement(descriptor, 0);
            counter = input.decodeLongElement(descriptor, 1);
            body = input.decodeStringElement(descriptor, 2);
            signature = input.decodeStringElement(descriptor, 3);
            seen0 = 15;
         } else {
            // Indexed mode: the strings start null and counter at 0 until their indices arrive. A
            // repeated index simply overwrites the earlier value, since primitive decodes take no
            // old value.
            uid = null;
            counter = 0L;
            seen0 = 0;
            boolean reading = true;
            signature = null;
            body = null;

            while(reading) {
               int index = input.decodeElementIndex(descriptor);
               switch (index) {
                  case -1:
                     reading = false;
                     break;
                  case 0:
                     uid = input.decodeStringElement(descriptor, 0);
                     seen0 |= 1;
                     break;
                  case 1:
                     counter = input.decodeLongElement(descriptor, 1);
                     seen0 |= 2;
                     break;
                  case 2:
                     body = input.decodeStringElement(descriptor, 2);
                     seen0 |= 4;
                     break;
                  case 3:
                     signature = input.decodeStringElement(descriptor, 3);
                     seen0 |= 8;
                     break;
                  default:
                     // Any index other than -1 or 0 to 3 aborts decoding with
                     // UnknownFieldException.
                     throw new UnknownFieldException(index);
               }
            }
         }

         // The structure is closed first; the constructor then throws if any of the four bits is
         // clear.
         input.endStructure(descriptor);
         return new FiscalDocument(seen0, uid, counter, body, signature, (SerializationConstructorMarker)null);
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // Index order 0 String, 1 Long, 2 and 3 String, sharing one StringSerializer instance.
         KSerializer<?>[] serializers = new KSerializer[4];
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         serializers[0] = stringSerializer;
         serializers[1] = LongSerializer.INSTANCE;
         serializers[2] = stringSerializer;
         serializers[3] = stringSerializer;
         return serializers;
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         // Four required elements whose order here fixes the indices used by write and
         // deserialize.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.fiscal.FiscalDocument", INSTANCE, 4);
         serialDescriptor.addElement("uid", false);
         serialDescriptor.addElement("counter", false);
         serialDescriptor.addElement("body", false);
         serialDescriptor.addElement("signature", false);
         descriptor = serialDescriptor;
      }
   }
}
