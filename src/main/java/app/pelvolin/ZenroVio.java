/*
 * Pairs a token Header with a uid string in final fields and converts them to and from
 * kotlinx.serialization structures. The nested Serializer writes the header through
 * Header.HeaderSerializer as element 0 and the uid as a primitive string element 1. It reads them
 * back either sequentially or by index, tracking arrivals in a two-bit mask, and the seen0
 * constructor then requires both elements.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import token.Header;

@Serializable
public final class ZenroVio {
  private final Header header;
  private final String uid;
  public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

  // Used by the generated serializer; seen0 holds one bit per field that was read.
  public ZenroVio(int seen0, Header header, String uid, SerializationConstructorMarker serializationConstructorMarker) {
    // 3 requires bit 0 (header) and bit 1 (uid); for example seen0 = 2 throws because header never
    // arrived.
    if (3 != (seen0 & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seen0, 3, Serializer.INSTANCE.getDescriptor());
    }
    this.header = header;
    this.uid = uid;
  }

  /**
   * Both arguments must be non-null; checkNotNullParameter throws naming the parameter otherwise.
   */
  public ZenroVio(Header header, String uid) {
    Intrinsics.checkNotNullParameter(header, "header");
    Intrinsics.checkNotNullParameter(uid, "uid");
    this.header = header;
    this.uid = uid;
  }

  public final Header getHeader() {
    return this.header;
  }

  public final String getUid() {
    return this.uid;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ZenroVio) {
         // Both header and uid must be equal under Intrinsics.areEqual for a true result.
         if (Intrinsics.areEqual(this.header, ((ZenroVio)other).header) && Intrinsics.areEqual(this.uid, ((ZenroVio)other).uid)) {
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
    // Header hash times 31 plus uid hash, in step with equals.
    return this.header.hashCode() * 31 + this.uid.hashCode();
  }

  @Override
  public String toString() {
    return "ZenroVio(header=" + this.header + ", uid=" + this.uid + ")";
  }

  /**
   * The header needs its own serializer object, while the uid goes through the primitive string
   * call.
   */
  public static final void write(ZenroVio self, CompositeEncoder output, SerialDescriptor serialDesc) {
    output.encodeSerializableElement(serialDesc, 0, Header.HeaderSerializer.INSTANCE, self.header);
    output.encodeStringElement(serialDesc, 1, self.uid);
  }

  public static final class Companion {
    private Companion() {
    }

    public final KSerializer<ZenroVio> serializer() {
      return ZenroVio.Serializer.INSTANCE;
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final class Serializer implements GeneratedSerializer<ZenroVio> {
    public static final Serializer INSTANCE = new Serializer();
    private static final SerialDescriptor descriptor;

    private Serializer() {
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public void serialize(Encoder encoder, ZenroVio value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      ZenroVio.write(value, output, serialDesc);
      output.endStructure(serialDesc);
    }

    @Override
    public ZenroVio deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Object header;
      String uid;
      int seen0;
      // Sequential mode reads header then uid and sets both bits at once.
      if (input.decodeSequentially()) {
         header = input.decodeSerializableElement(descriptor, 0, Header.HeaderSerializer.INSTANCE, null);
         uid = input.decodeStringElement(descriptor, 1);
         seen0 = 3;
      } else {
         // Indexed mode: each index sets its bit, and the header decoded so far is passed as the
         // old value when element 0 repeats.
         header = null;
         uid = null;
         seen0 = 0;
         boolean reading = true;

         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  header = input.decodeSerializableElement(descriptor, 0, Header.HeaderSerializer.INSTANCE, header);
                  seen0 |= 1;
                  break;
               case 1:
                  uid = input.decodeStringElement(descriptor, 1);
                  seen0 |= 2;
                  break;
               default:
                  // Any index other than -1, 0 or 1 aborts decoding.
                  throw new UnknownFieldException(index);
            }
         }
      }

      input.endStructure(descriptor);
      return new ZenroVio(seen0, (Header)header, uid, (SerializationConstructorMarker)null);
   }

   @Override
   public KSerializer<?>[] childSerializers() {
      // A new array each call, in element order: Header serializer, then the string serializer.
      return new KSerializer[]{Header.HeaderSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // Two required elements; this order fixes header at index 0 and uid at index 1.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.fiscal.ZenroVio", INSTANCE, 2);
      serialDescriptor.addElement("header", false);
      serialDescriptor.addElement("uid", false);
      descriptor = serialDescriptor;
   }
  }
}
