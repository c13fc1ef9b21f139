/*
 * Holds extra document data (creation time, raw data, comments, printer configuration and a short
 * document type id) as an immutable value with kotlinx.serialization support. DocExtraSerializer
 * describes five required elements in fixed order; serialize delegates to the static write method,
 * while deserialize collects elements into locals, tracks which arrived in a bitmask and hands
 * both to the seen-taking constructor, which rejects any missing field. The companion exposes the
 * serializer singleton. The creation time goes through LocalDateTimeSerializer and rawData through
 * RawDocData's own serializer.
 */
package extra;

import app.serial.LocalDateTimeSerializer;
import kotlinx.datetime.LocalDateTime;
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
import kotlinx.serialization.internal.ShortSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class DocExtra {


   private final LocalDateTime created;
   private final RawDocData rawData;
   private final String comments;
   private final String printerConfig;
   private final short docTypeId;
   public static final DocExtra.DocExtraCompanion Companion = new DocExtra.DocExtraCompanion((DefaultConstructorMarker)null);

   // Used by the generated serializer; all five fields are required.
   public DocExtra(int seen, @Serializable(with = LocalDateTimeSerializer.class) LocalDateTime created, RawDocData rawData, String comments, String printerConfig, short docTypeId, SerializationConstructorMarker marker) {
      // Each bit of seen marks one decoded element, 1 for created up to 16 for docTypeId, so 31
      // means all five arrived; for example seen 23 lacks bit 8 (printer_config) and throws a
      // missing-field exception before any field is set.
      if (31 != (seen & 31)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 31, DocExtra.DocExtraSerializer.INSTANCE.getDescriptor());
      }
      this.created = created;
      this.rawData = rawData;
      this.comments = comments;
      this.printerConfig = printerConfig;
      this.docTypeId = docTypeId;
   }

   /**
    * Constructor for direct use: only created is checked for null here, while comments and
    * printerConfig are stored as given.
    */
   public DocExtra(LocalDateTime created, RawDocData rawData, String comments, String printerConfig, short docTypeId) {
      Intrinsics.checkNotNullParameter(created, "created");
      this.created = created;
      this.rawData = rawData;
      this.comments = comments;
      this.printerConfig = printerConfig;
      this.docTypeId = docTypeId;
   }

   /**
    * Writes the five elements at indices 0 to 4 in declaration order; these indices must match the
    * descriptor and childSerializers, and the two strings use nullable encoding so a null value is
    * written as null.
    */
   public static final void write(DocExtra self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeSerializableElement(serialDesc, 0, LocalDateTimeSerializer.INSTANCE, self.created);
      output.encodeSerializableElement(serialDesc, 1, RawDocData.RawDocDataSerializer.INSTANCE, self.rawData);
      output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.comments);
      output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.printerConfig);
      output.encodeShortElement(serialDesc, 4, self.docTypeId);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof DocExtra)) return false;
      DocExtra other = (DocExtra) o;

      // Compares all five fields; Intrinsics.areEqual treats two nulls as equal, which covers the
      // nullable strings.
      if (!Intrinsics.areEqual(this.created, other.created)) return false;
      if (!Intrinsics.areEqual(this.rawData, other.rawData)) return false;
      if (!Intrinsics.areEqual(this.comments, other.comments)) return false;
      if (!Intrinsics.areEqual(this.printerConfig, other.printerConfig)) return false;
      return this.docTypeId == other.docTypeId;
   }

   @Override
   public int hashCode() {
      // Folds the fields with multiplier 31 in declaration order; a null string contributes 0 and
      // docTypeId adds its numeric value, so the result depends on field order.
      int result = this.created.hashCode();
      result = result * 31 + this.rawData.hashCode();
      result = result * 31 + (this.comments == null ? 0 : this.comments.hashCode());
      result = result * 31 + (this.printerConfig == null ? 0 : this.printerConfig.hashCode());
      result = result * 31 + docTypeId;
      return result;
   }

   @Override
   public String toString() {
      return "DocExtra(created=" + this.created + ", rawData=" + this.rawData + ", comments=" + this.comments + ", printerConfig=" + this.printerConfig + ", docTypeId=" + this.docTypeId + ")";
   }

   /**
    * Serializer singleton for DocExtra; the static block creates INSTANCE first because the
    * descriptor is built around it, and the descriptor's elements fix the indices that write and
    * deserialize use.
    */
   public static final class DocExtraSerializer implements GeneratedSerializer<DocExtra> {
      public static final DocExtra.DocExtraSerializer INSTANCE;
      private static final PluginGeneratedSerialDescriptor descriptor;

      private DocExtraSerializer() {
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // One serializer per element in index order; indices 2 and 3 are wrapped as nullable to
         // match the nullable string fields.
         return new KSerializer[]{(KSerializer)LocalDateTimeSerializer.INSTANCE, (KSerializer)RawDocData.RawDocDataSerializer.INSTANCE, (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), (KSerializer)ShortSerializer.INSTANCE};
      }

      @Override
      public DocExtra deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeDecoder dec = decoder.beginStructure(serialDesc);
         Object created = null;
         Object rawData = null;
         Object comments = null;
         Object printerConfig = null;
         // seen collects one bit per element read; docTypeId stays 0 and the object locals stay
         // null until their element is decoded.
         int seen = 0;
         short docTypeId = 0;
         boolean reading;
         // When the format reports sequential decoding, all five elements are read in index order
         // with no index lookups, so each one is taken as present and seen becomes 31.
         if (dec.decodeSequentially()) {
            created = dec.decodeSerializableElement(serialDesc, 0, (KSerializer)LocalDateTimeSerializer.INSTANCE, (Object)null);
            rawData = dec.decodeSerializableElement(serialDesc, 1, (KSerializer)RawDocData.RawDocDataSerializer.INSTANCE, (Object)null);
            comments = dec.decodeNullableSerializableElement(serialDesc, 2, (KSerializer)StringSerializer.INSTANCE, (Object)null);
            printerConfig = dec.decodeNullableSerializableElement(serialDesc, 3, (KSerializer)StringSerializer.INSTANCE, (Object)null);
            docTypeId = dec.decodeShortElement(serialDesc, 4);
            seen = 31;
         } else {
            reading = true;

            while(reading) {
               // Otherwise the format names each element's index, and elements may arrive in any
               // order.
               int index = dec.decodeElementIndex(serialDesc);
               switch(index) {
               // -1 is the library's end-of-structure value and ends the loop.
               case -1:
                  reading = false;
                  break;
               case 0:
                  // The previous value is passed back in, so a repeated element is decoded with
                  // the earlier one as its old value; the bit is set either way.
                  created = dec.decodeSerializableElement(serialDesc, 0, (KSerializer)LocalDateTimeSerializer.INSTANCE, created);
                  seen |= 1;
                  break;
               case 1:
                  rawData = dec.decodeSerializableElement(serialDesc, 1, (KSerializer)RawDocData.RawDocDataSerializer.INSTANCE, rawData);
                  seen |= 2;
                  break;
               case 2:
                  comments = dec.decodeNullableSerializableElement(serialDesc, 2, (KSerializer)StringSerializer.INSTANCE, comments);
                  seen |= 4;
                  break;
               case 3:
                  printerConfig = dec.decodeNullableSerializableElement(serialDesc, 3, (KSerializer)StringSerializer.INSTANCE, printerConfig);
                  seen |= 8;
                  break;
               case 4:
                  docTypeId = dec.decodeShortElement(serialDesc, 4);
                  seen |= 16;
                  break;
               // An index outside 0 to 4 fails the whole decode with UnknownFieldException.
               default:
                  throw new UnknownFieldException(index);
               }
            }
         }

         // The structure is closed before the object is built, so a missing-field exception from
         // the constructor comes only after the decoder has consumed the whole structure.
         dec.endStructure(serialDesc);
         // The casts restore the field types; the null marker only selects the seen-taking
         // constructor, which then checks the bitmask.
         return new DocExtra(seen, (LocalDateTime)created, (RawDocData)rawData, (String)comments, (String)printerConfig, docTypeId, (SerializationConstructorMarker)null);
      }

      @Override
      public void serialize(Encoder encoder, DocExtra value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         DocExtra.write(value, output, serialDesc);
         output.endStructure(serialDesc);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      static {
         INSTANCE = new DocExtra.DocExtraSerializer();
         // Five elements with snake_case serial names; passing false to addElement marks each as
         // not optional, which is why the constructor demands all five bits.
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.extra.DocExtra", (GeneratedSerializer)INSTANCE, 5);
         desc.addElement("created", false);
         desc.addElement("raw_data", false);
         desc.addElement("comments", false);
         desc.addElement("printer_config", false);
         desc.addElement("doc_type_id", false);
         descriptor = (PluginGeneratedSerialDescriptor)desc;
      }
   }

   public static final class DocExtraCompanion {
      private DocExtraCompanion() {
      }

      /**
       * Returns the same DocExtraSerializer singleton on every call.
       */
      public final KSerializer<DocExtra> serializer() {
         return (KSerializer)DocExtra.DocExtraSerializer.INSTANCE;
      }

      /**
       * Marker-taking constructor that delegates to the private one; the static Companion field is
       * built through it.
       */
      public DocExtraCompanion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
