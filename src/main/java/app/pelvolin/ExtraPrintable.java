/*
 * Holds two lists of Printable items, a prefix and a suffix, in final fields and converts them to
 * and from kotlinx.serialization structures. Both lists use an ArrayListSerializer over
 * Printable's serializer, built once in a static array that write, deserialize and
 * childSerializers all read. Companion.create builds an instance from lists that may be null, and
 * the seen0 constructor rejects decoded input that lacks either list.
 */
package app.pelvolin;

import java.util.List;
import kotlin.collections.CollectionsKt;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import printable.Printable;

@Serializable
public final class ExtraPrintable implements AmountParser {
  private final List<Printable> prefix;
  private final List<Printable> suffix;
  /**
   * Index 0 serves prefix and index 1 serves suffix; the two entries are separate
   * ArrayListSerializer objects over the same element serializer.
   */
  private static final KSerializer<Object>[] $childSerializers;
  public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

  static {
    Printable.Companion printableCompanion = Printable.Companion;
    $childSerializers = new KSerializer[]{new ArrayListSerializer<>(printableCompanion.serializer()), new ArrayListSerializer<>(printableCompanion.serializer())};
  }

  // Used by the generated serializer; seen0 holds one bit per field that was read.
  public ExtraPrintable(int seen0, List prefix, List suffix, SerializationConstructorMarker serializationConstructorMarker) {
    // 3 covers bit 0 (prefix) and bit 1 (suffix); for example seen0 = 1 means suffix never
    // arrived, so the call throws a missing-field exception built from the descriptor.
    if (3 != (seen0 & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seen0, 3, Serializer.INSTANCE.getDescriptor());
    }
    this.prefix = prefix;
    this.suffix = suffix;
  }

  public ExtraPrintable(List<? extends Printable> prefix, List<? extends Printable> suffix) {
    Intrinsics.checkNotNullParameter(prefix, "prefix");
    Intrinsics.checkNotNullParameter(suffix, "suffix");
    // The lists are stored as passed, with only a cast, so later changes a caller makes to a
    // mutable list show through getPrefix and getSuffix.
    this.prefix = (List<Printable>)prefix;
    this.suffix = (List<Printable>)suffix;
  }

  public static final KSerializer[] getChildSerializers() {
    return $childSerializers;
  }

  public final List<Printable> getPrefix() {
    return this.prefix;
  }

  public final List<Printable> getSuffix() {
    return this.suffix;
  }

  @Override
  public boolean equals(Object other) {
    // List equality through Intrinsics.areEqual compares item by item, so equal items in the same
    // order make two instances equal, and two empty prefixes match.
    if (this != other) {
      if (other instanceof ExtraPrintable) {
         if (Intrinsics.areEqual(this.prefix, ((ExtraPrintable)other).prefix) && Intrinsics.areEqual(this.suffix, ((ExtraPrintable)other).suffix)) {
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
    // Prefix hash times 31 plus suffix hash, in step with equals.
    return this.prefix.hashCode() * 31 + this.suffix.hashCode();
  }

  @Override
  public String toString() {
    return "ExtraPrintable(prefix=" + this.prefix + ", suffix=" + this.suffix + ")";
  }

  /**
   * Each list is written with its cached list serializer under index 0 or 1, matching the
   * descriptor order.
   */
  public static final void write(ExtraPrintable self, CompositeEncoder output, SerialDescriptor serialDesc) {
    KSerializer<Object>[] serializers = $childSerializers;
    output.encodeSerializableElement(serialDesc, 0, serializers[0], self.prefix);
    output.encodeSerializableElement(serialDesc, 1, serializers[1], self.suffix);
  }

  public static final class Companion {
    private Companion() {
    }

    // Returns null only when both parts are missing; a single missing part becomes an empty list.
    public final ExtraPrintable create(List<? extends Printable> prefix, List<? extends Printable> suffix) {
      // For example create(null, items) yields an empty prefix with items as suffix, while
      // create(null, null) yields no object at all.
      return prefix == null && suffix == null ? (ExtraPrintable)null : new ExtraPrintable(prefix == null ? (List)CollectionsKt.emptyList() : prefix, suffix == null ? (List)CollectionsKt.emptyList() : suffix);
    }

    public final KSerializer<ExtraPrintable> serializer() {
      return ExtraPrintable.Serializer.INSTANCE;
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final class Serializer implements GeneratedSerializer<ExtraPrintable> {
    public static final Serializer INSTANCE = new Serializer();
    private static final SerialDescriptor descriptor;

    private Serializer() {
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public void serialize(Encoder encoder, ExtraPrintable value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      ExtraPrintable.write(value, output, serialDesc);
      output.endStructure(serialDesc);
    }

    @Override
    public ExtraPrintable deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      KSerializer[] $childSerializers = ExtraPrintable.getChildSerializers();
      Object prefix;
      Object suffix;
      int seen0;
      // Sequential mode reads prefix then suffix and marks both bits at once.
      if (input.decodeSequentially()) {
         prefix = input.decodeSerializableElement(descriptor, 0, $childSerializers[0], null);
         suffix = input.decodeSerializableElement(descriptor, 1, $childSerializers[1], null);
         seen0 = 3;
      } else {
         // Indexed mode: both lists start null and each index read sets its bit, so a list absent
         // from the input leaves its bit clear for the constructor to report.
         suffix = null;
         prefix = null;
         seen0 = 0;
         boolean reading = true;

         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  prefix = input.decodeSerializableElement(descriptor, 0, $childSerializers[0], prefix);
                  seen0 |= 1;
                  break;
               case 1:
                  suffix = input.decodeSerializableElement(descriptor, 1, $childSerializers[1], suffix);
                  seen0 |= 2;
                  break;
               default:
                  // Any index other than -1, 0 or 1 aborts decoding.
                  throw new UnknownFieldException(index);
            }
         }
      }

      input.endStructure(descriptor);
      return new ExtraPrintable(seen0, (List)prefix, (List)suffix, (SerializationConstructorMarker)null);
   }

   @Override
   public KSerializer<?>[] childSerializers() {
      KSerializer[] $childSerializers = ExtraPrintable.getChildSerializers();
      // Returns a new array holding the two cached entries, so a caller writing into it does not
      // change the static array.
      return new KSerializer[]{$childSerializers[0], $childSerializers[1]};
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // Two required elements; their order here fixes prefix at index 0 and suffix at index 1.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.fiscal.ExtraPrintable", INSTANCE, 2);
      serialDescriptor.addElement("prefix", false);
      serialDescriptor.addElement("suffix", false);
      descriptor = serialDescriptor;
   }
  }
}
