/*
 * Carries settings shared by requests: an optional cashier name, a print flag, and optional lists
 * of printable items for before and after the document, plus comments, all serializable with
 * kotlinx.serialization. Every element is optional; printCheque defaults to true and the other
 * fields to null, and the no-argument constructor, the default-mask constructor and the decoding
 * constructor all apply these same defaults. Static serializers supplies list serializers for the
 * three list fields, and the nested serializer's childSerializers, deserialize and writeSelf all
 * reuse them. writeSelf leaves out each field holding its default unless the format encodes
 * defaults, so decoding the output restores the same values.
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

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import printable.Printable;

import java.util.List;

@Serializable
public final class BaseRequest {
    /**
     * Returns the shared static array itself; indices 0 and 1 are null because cashier and
     * printCheque use built-in serializers directly.
     */
    public static KSerializer[] childSerializers() {
        return BaseRequest.serializers;
    }

   /**
    * Stateless holder giving access to the serializer singleton.
    */
   public static final class BaseRequestCompanion {
      public final KSerializer<BaseRequest> serializer() {
         return BaseRequest.BaseRequestSerializer.INSTANCE;
      }

       private BaseRequestCompanion() {
       }

       /**
        * The marker argument only makes this signature distinct and is ignored.
        */
       public BaseRequestCompanion(DefaultConstructorMarker $constructor_marker) {
           this();
       }
   }

    /**
     * Stateless singleton; every index it uses follows the five-element order declared in its
     * static block.
     */
    public static final class BaseRequestSerializer implements GeneratedSerializer<BaseRequest> {
         public static final BaseRequest.BaseRequestSerializer INSTANCE = new BaseRequest.BaseRequestSerializer();
         private static final PluginGeneratedSerialDescriptor descriptor;

         @Override
         public SerialDescriptor getDescriptor() {
            return descriptor;
         }

         @Override
         public void serialize(Encoder encoder, BaseRequest value) {
            // A null encoder or value throws before the structure is opened.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            BaseRequest.writeSelf(value, output, desc);
            output.endStructure(desc);
         }

         @Override
         public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
         }

         @Override
         public KSerializer<?>[] childSerializers() {
            // The list serializers from the shared array are wrapped as nullable to match the
            // nullable fields, and cashier's String serializer likewise; printCheque alone stays a
            // plain Boolean.
            KSerializer[] serializers = BaseRequest.childSerializers();
            return new KSerializer[]{
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(serializers[2]), BuiltinSerializersKt.getNullable(serializers[3]), BuiltinSerializersKt.getNullable(serializers[4])
            };
         }

        @Override
        public BaseRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] childSerializers = BaseRequest.childSerializers();
            Object cashier;
            Object printPrefix;
            Object printSuffix;
            Object comment;
            int seen;
            boolean printCheque;
            // Sequential mode reads all five elements in index order and marks every one present:
            // 31 = 1|2|4|8|16.
            if (input.decodeSequentially()) {
                cashier = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                printCheque = input.decodeBooleanElement(desc, 1);
                printPrefix = input.decodeNullableSerializableElement(desc, 2, childSerializers[2], null);
                printSuffix = input.decodeNullableSerializableElement(desc, 3, childSerializers[3], null);
                comment = input.decodeNullableSerializableElement(desc, 4, childSerializers[4], null);
                seen = 31;
            } else {
                cashier = null;
                printPrefix = null;
                printSuffix = null;
                comment = null;
                seen = 0;
                // These starting values never reach the instance when their bit stays clear,
                // because the constructor substitutes defaults; an absent printCheque therefore
                // ends up true, not this false.
                printCheque = false;
                boolean reading = true;

                // Each index sets its own bit in seen, and a repeated index replaces the earlier
                // value, which is passed in as the old one; -1 ends the loop.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            cashier = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, cashier);
                            seen |= 1;
                            break;
                        case 1:
                            printCheque = input.decodeBooleanElement(desc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            printPrefix = input.decodeNullableSerializableElement(desc, 2, childSerializers[2], printPrefix);
                            seen |= 4;
                            break;
                        case 3:
                            printSuffix = input.decodeNullableSerializableElement(desc, 3, childSerializers[3], printSuffix);
                            seen |= 8;
                            break;
                        case 4:
                            comment = input.decodeNullableSerializableElement(desc, 4, childSerializers[4], comment);
                            seen |= 16;
                            break;
                        // Indices above 4 are not in the descriptor and abort decoding with
                        // UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(desc);
            // Unchecked casts back to the field types; the constructor applies defaults for every
            // clear bit.
            return new BaseRequest(seen, (String)cashier, printCheque, (List)printPrefix, (List)printSuffix, (List)comment, null);
        }

        private BaseRequestSerializer() {
         }

         static {
             // Element order here fixes indices 0 to 4, and every element is marked optional, so
             // an empty object decodes to the defaults.
             PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.server.dto.request.BaseRequestDTO", INSTANCE, 5);
            serialDescriptor.addElement("cashier", true);
            serialDescriptor.addElement("printCheque", true);
            serialDescriptor.addElement("printPrefix", true);
            serialDescriptor.addElement("printSuffix", true);
            serialDescriptor.addElement("comment", true);
            descriptor = serialDescriptor;
         }
      }

   public static final BaseRequest.BaseRequestCompanion Companion = new BaseRequest.BaseRequestCompanion((DefaultConstructorMarker)null);
   private final String cashier;
   /**
    * Defaults to true, unlike the null defaults of the other fields, so omitting it from input
    * yields true.
    */
   private final boolean printCheque;
   /**
    * A null list, not an empty one, is the default, and only null is left out when encoding.
    */
   private final List<Printable> printPrefix;
   private final List<Printable> printSuffix;
   /**
    * Comments are encoded with the Comment serializer held at index 4 of serializers.
    */
   private final List<Printable.Comment> comment;
   /**
    * Per-element serializers filled in the static block at the end of the class; null slots belong
    * to elements that use built-in serializers.
    */
   private static final KSerializer[] serializers;

    /**
     * Mask 31 sets all five default bits, giving cashier null, printCheque true and null lists.
     */
    public BaseRequest() {
       this((String)null, false, (List)null, (List)null, (List)null, 31, (DefaultConstructorMarker)null);
    }

    /**
     * Stores the lists as given, without copying, so later changes by the caller show through this
     * instance.
     */
    public BaseRequest(String cashier, boolean printCheque, List<? extends Printable> printPrefix, List<? extends Printable> printSuffix, List<Printable.Comment> comment) {
       super();
       this.cashier = cashier;
       this.printCheque = printCheque;
       this.printPrefix = (List<Printable>) printPrefix;
       this.printSuffix = (List<Printable>) printSuffix;
       this.comment = comment;
    }

    // The bits of defaults mark the arguments to replace with their default values
    public BaseRequest(String cashier, boolean printCheque, List printPrefix, List printSuffix, List comment, int defaults, DefaultConstructorMarker marker) {
       // Example: defaults 6 (bits 2 and 4) keeps cashier, printSuffix and comment as passed but
       // uses true for printCheque and null for printPrefix.
       this((defaults & 1) != 0 ? null : cashier,
               (defaults & 2) != 0 ? true : printCheque,
               (defaults & 4) != 0 ? null : printPrefix,
               (defaults & 8) != 0 ? null : printSuffix,
               (defaults & 16) != 0 ? null : comment);
    }

    // Used by the serializer; the bits of seen mark the fields that were present
    public BaseRequest(
            int seen,
            String cashier,
            boolean printCheque,
            List<Printable> printPrefix,
            List<Printable> printSuffix,
            List<Printable.Comment> comment,
            SerializationConstructorMarker __markerForCreation
    ) {
        if (0 != (seen & 0)) {
            PluginExceptionsKt.throwMissingFieldException(
                    seen,
                    0,
                    BaseRequest.BaseRequestSerializer.INSTANCE.getDescriptor()
            );
        }
        // Each clear bit in seen selects the field's default instead of the argument; seen 1, for
        // instance, keeps cashier and yields printCheque true and null lists.
        if ((seen & 1) == 0) {
            this.cashier = (String)null;
        } else {
            this.cashier = cashier;
        }

        // printCheque is the only field whose absent value is not null: it becomes true.
        if ((seen & 2) == 0) {
            this.printCheque = true;
        } else {
            this.printCheque = printCheque;
        }

        if ((seen & 4) == 0) {
            this.printPrefix = (List)null;
        } else {
            this.printPrefix = printPrefix;
        }

        if ((seen & 8) == 0) {
            this.printSuffix = (List)null;
        } else {
            this.printSuffix = printSuffix;
        }

        if ((seen & 16) == 0) {
            this.comment = (List) null;
        } else {
            this.comment = comment;
        }
    }

    // Fields holding their default value are written only when the format asks for defaults
    public static final void writeSelf(BaseRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // Fetched once so the three list elements are written with the same serializers that
      // decoding uses.
      KSerializer[] childSerializers = BaseRequest.childSerializers();
      boolean shouldEncode = output.shouldEncodeElementDefault(serialDesc, 0);
      if (shouldEncode || self.cashier != null) {
         shouldEncode = true;
      } else {
         shouldEncode = false;
      }

      if (shouldEncode) {
         output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.cashier);
      }

      shouldEncode = output.shouldEncodeElementDefault(serialDesc, 1);
      // printCheque is written when false, the non-default value, or when defaults are requested;
      // a true value is otherwise skipped and decoding restores it as true.
      if (shouldEncode || !self.printCheque) {
         shouldEncode = true;
      } else {
         shouldEncode = false;
      }

      if (shouldEncode) {
         output.encodeBooleanElement(serialDesc, 1, self.printCheque);
      }

      shouldEncode = output.shouldEncodeElementDefault(serialDesc, 2);
      // The test is against null, not emptiness, so an empty list is still written.
      if (shouldEncode || self.printPrefix != null) {
         shouldEncode = true;
      } else {
         shouldEncode = false;
      }

      if (shouldEncode) {
         output.encodeNullableSerializableElement(serialDesc, 2, childSerializers[2], self.printPrefix);
      }

      shouldEncode = output.shouldEncodeElementDefault(serialDesc, 3);
      if (shouldEncode || self.printSuffix != null) {
         shouldEncode = true;
      } else {
         shouldEncode = false;
      }

      if (shouldEncode) {
         output.encodeNullableSerializableElement(serialDesc, 3, childSerializers[3], self.printSuffix);
      }

      shouldEncode = output.shouldEncodeElementDefault(serialDesc, 4);
      // skip inverts the test used for the other elements, so comment is written when non-null or
      // when defaults are requested.
      boolean skip = true;
      if (shouldEncode || self.comment != null) {
         skip = false;
      }

      if (!skip) {
         output.encodeNullableSerializableElement(serialDesc, 4, childSerializers[4], self.comment);
      }
   }

   public final String getCashier() {
      return this.cashier;
   }

   public final List<Printable.Comment> getComment() {
      return this.comment;
   }

   public final boolean getPrintCheque() {
      return this.printCheque;
   }

   public final List<Printable> getPrintPrefix() {
      return this.printPrefix;
   }

   public final List<Printable> getPrintSuffix() {
      return this.printSuffix;
   }

   /**
    * Lists compare through their own equals via null-safe areEqual, so element-wise equality of
    * the Printable items decides the result.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BaseRequest) {
            BaseRequest request = (BaseRequest)other;
            if (Intrinsics.areEqual(this.cashier, request.cashier) && this.printCheque == request.printCheque && Intrinsics.areEqual(this.printPrefix, request.printPrefix) && Intrinsics.areEqual(this.printSuffix, request.printSuffix) && Intrinsics.areEqual(this.comment, request.comment)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Folds the fields in declaration order with multiplier 31, using 0 for null and 1 or 0 for
    * printCheque. An all-default instance gives 0*31 = 0, (0+1)*31 = 31, 31*31 = 961, 961*31 =
    * 29791, then 29791 + 0 = 29791.
    */
   public int hashCode() {
      String cashierValue = this.cashier;
      int result;
      if (cashierValue != null) {
         result = cashierValue.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      int printChequeValue = this.printCheque ? 1 : 0;
      result = (result + printChequeValue) * 31;

      List<Printable> prefix = this.printPrefix;
      int prefixHash;
      if (prefix != null) {
         prefixHash = prefix.hashCode();
      } else {
         prefixHash = 0;
      }

      result = (result + prefixHash) * 31;
      List<Printable> suffix = this.printSuffix;
      int suffixHash;
      if (suffix != null) {
         suffixHash = suffix.hashCode();
      } else {
         suffixHash = 0;
      }

      result = (result + suffixHash) * 31;
      List<Printable.Comment> commentValue = this.comment;
      int commentHash = 0;
      if (commentValue != null) {
         commentHash = commentValue.hashCode();
      }

      return result + commentHash;
   }

   /**
    * The label reads BaseRequestDTO, and lists print through their own toString.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("BaseRequestDTO(cashier=");
      builder.append(this.cashier);
      builder.append(", printCheque=");
      builder.append(this.printCheque);
      builder.append(", printPrefix=");
      builder.append(this.printPrefix);
      builder.append(", printSuffix=");
      builder.append(this.printSuffix);
      builder.append(", comment=");
      builder.append(this.comment);
      builder.append(')');
      return builder.toString();
   }

   static {
      // Indices 2 and 3 wrap the Printable serializer from its companion in an array-list
      // serializer, index 4 wraps the Comment serializer, and indices 0 and 1 stay null.
      serializers = new KSerializer[]{
              null, null, new ArrayListSerializer(Printable.Companion.serializer()), new ArrayListSerializer(Printable.Companion.serializer()), new ArrayListSerializer(Printable.Comment.CommentSerializer.INSTANCE)
      };
   }
}
