/*
 * An immutable reference made of a transaction id, a Transaction, a metaInfo string and a
 * QRPaymentType, with a generated kotlinx.serialization serializer. The four elements have indices
 * 0 to 3 and presence bits 1, 2, 4 and 8. Deserialization ORs those bits into a mask, and the
 * marker constructor requires all of them, which is 15. The static childSerializers array supplies
 * the Transaction serializer for slot 1 to both the read and write paths. Equality, hash and
 * toString cover all four fields, while metaInfo has no getter.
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

import payment.QRPaymentType;

import payment.transaction.Transaction;

@Serializable
public final class QRTransactionRef {

    private final String transactionId;
    private final Transaction transaction;

    private final String metaInfo;
    private final QRPaymentType type;
    public static final QRTransactionRefCompanion Companion = new QRTransactionRefCompanion((DefaultConstructorMarker)null);
    /**
     * Indexed by element index. Only slot 1, the Transaction serializer, is filled; slots 0, 2 and
     * 3 hold null, so the read and write code use StringSerializer and QRPaymentTypeSerializer
     * directly for those elements.
     */
    private static final KSerializer<Object>[] childSerializers;

   // Bits of seen mark which fields were present in the decoded input.
   public QRTransactionRef(int seen, String transactionId, Transaction transaction, String metaInfo, QRPaymentType type, SerializationConstructorMarker serializationConstructorMarker) {
      // Passes only when all four bits are set. For example, seen = 11 (1 + 2 + 8) lacks bit 4
      // (metaInfo), so the exception is thrown.
      if ((seen & 15) != 15) {
         PluginExceptionsKt.throwMissingFieldException(seen, 15, QRTransactionRefSerializer.INSTANCE.getDescriptor());
      }
      this.transactionId = transactionId;
      this.transaction = transaction;
      this.metaInfo = metaInfo;
      this.type = type;
   }

    public QRTransactionRef(String transactionId, Transaction transaction, String metaInfo, QRPaymentType type) {
      Intrinsics.checkNotNullParameter(transactionId, "transactionId");
      Intrinsics.checkNotNullParameter(transaction, "transaction");
      Intrinsics.checkNotNullParameter(metaInfo, "metaInfo");
      Intrinsics.checkNotNullParameter(type, "type");
      this.transactionId = transactionId;
      this.transaction = transaction;
      this.metaInfo = metaInfo;
      this.type = type;
   }

   static {
      // Runs during class initialization and calls the Transaction companion once, so every use of
      // slot 1 shares that one serializer instance.
      childSerializers = new KSerializer[]{(KSerializer)null, Transaction.Companion.serializer(), (KSerializer)null, (KSerializer)null};
   }

   public final Transaction getTransaction() {
      return this.transaction;
   }

   public final String getTransactionId() {
      return this.transactionId;
   }

   public final QRPaymentType getType() {
      return this.type;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QRTransactionRef)) {
         return false;
      } else {
         QRTransactionRef ref = (QRTransactionRef)other;
         if (!Intrinsics.areEqual(this.transactionId, ref.transactionId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.transaction, ref.transaction)) {
            return false;
         } else if (!Intrinsics.areEqual(this.metaInfo, ref.metaInfo)) {
            return false;
         } else {
            // Type is compared by reference, not through equals.
            return this.type == ref.type;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the four field hashes with the usual multiply-by-31 chain. It relies on every
      // field being non-null, which the public constructor checks.
      return ((((this.transactionId.hashCode() * 31 + this.transaction.hashCode()) * 31) + this.metaInfo.hashCode()) * 31) + this.type.hashCode();
   }

   @Override
   public String toString() {
      return "QRTransactionRef(transactionId=" + this.transactionId + ", transaction=" + this.transaction + ", metaInfo=" + this.metaInfo + ", type=" + this.type + ')';
   }

   public static final class QRTransactionRefSerializer implements GeneratedSerializer<QRTransactionRef> {
      public static final QRTransactionRefSerializer INSTANCE;
      private static final PluginGeneratedSerialDescriptor descriptor;

      private QRTransactionRefSerializer() {
      }

      static {
         QRTransactionRefSerializer serializer = new QRTransactionRefSerializer();
         INSTANCE = serializer;
         // The order of the addElement calls sets the indices 0 to 3 that deserialize, write$Self
         // and childSerializers all depend on. All four elements are required.
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.payment.transaction.qr.QRTransactionRef", (GeneratedSerializer)serializer, 4);
         desc.addElement("transactionId", false);
         desc.addElement("transaction", false);
         desc.addElement("metaInfo", false);
         desc.addElement("type", false);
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
      public QRTransactionRef deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(desc);
         // The same static array write$Self uses, so both directions read and write Transaction
         // with one serializer.
         KSerializer[] serializers = QRTransactionRef.getChildSerializers();
         boolean reading = true;
         Object transaction = null;
         String metaInfo = null;
         String transactionId = null;
         Object type = null;
         int bitMask0;
         // The in-order path reads the four elements in index order and sets mask 15 directly,
         // because every element is read.
         if (composite.decodeSequentially()) {
            transactionId = composite.decodeStringElement(desc, 0);
            transaction = composite.decodeSerializableElement(desc, 1, serializers[1], (Object)null);
            metaInfo = composite.decodeStringElement(desc, 2);
            type = composite.decodeSerializableElement(desc, 3, QRPaymentType.QRPaymentTypeSerializer.INSTANCE, (Object)null);
            bitMask0 = 15;
         } else {
            bitMask0 = 0;

            while(reading) {
               int index = composite.decodeElementIndex(desc);
               switch (index) {
                  case -1:
                     reading = false;
                     break;
                  case 0:
                     transactionId = composite.decodeStringElement(desc, 0);
                     bitMask0 |= 1;
                     break;
                  case 1:
                     // Passes the value read so far as the previous-value argument; it is null the
                     // first time.
                     transaction = composite.decodeSerializableElement(desc, 1, serializers[1], transaction);
                     bitMask0 |= 2;
                     break;
                  case 2:
                     metaInfo = composite.decodeStringElement(desc, 2);
                     bitMask0 |= 4;
                     break;
                  case 3:
                     type = composite.decodeSerializableElement(desc, 3, QRPaymentType.QRPaymentTypeSerializer.INSTANCE, type);
                     bitMask0 |= 8;
                     break;
                  default:
                     throw new UnknownFieldException(index);
               }
            }
         }

         composite.endStructure(desc);
         // The casts are unchecked here. Missing elements are caught by the constructor's mask
         // test, not by these casts.
         return new QRTransactionRef(bitMask0, transactionId, (Transaction)transaction, metaInfo, (QRPaymentType)type, (SerializationConstructorMarker)null);
      }

      @Override
      public void serialize(Encoder encoder, QRTransactionRef value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(desc);
         QRTransactionRef.write$Self(value, composite, desc);
         composite.endStructure(desc);
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         KSerializer[] serializers = QRTransactionRef.getChildSerializers();
         KSerializer stringSerializer = StringSerializer.INSTANCE;
         // Order matches the element indices: string, Transaction, string, type.
         return new KSerializer[]{stringSerializer, serializers[1], stringSerializer, QRPaymentType.QRPaymentTypeSerializer.INSTANCE};
      }
   }

   public static final class QRTransactionRefCompanion {
      private QRTransactionRefCompanion() {
      }

      public QRTransactionRefCompanion(DefaultConstructorMarker marker) {
         this();
      }

      public final KSerializer<QRTransactionRef> serializer() {
         return QRTransactionRefSerializer.INSTANCE;
      }
   }

   /**
    * Returns the static array itself, not a copy, so writing into it changes the serializer that
    * both read and write use.
    */
   public static final KSerializer[] getChildSerializers() {
      return childSerializers;
   }

   /**
    * Writes the elements in index order 0 to 3, the same order deserialize's in-order path reads
    * them.
    */
   public static final void write$Self(QRTransactionRef self, CompositeEncoder output, SerialDescriptor serialDesc) {
      KSerializer<Object>[] serializers = childSerializers;
      output.encodeStringElement(serialDesc, 0, self.transactionId);
      output.encodeSerializableElement(serialDesc, 1, serializers[1], self.transaction);
      output.encodeStringElement(serialDesc, 2, self.metaInfo);
      output.encodeSerializableElement(serialDesc, 3, QRPaymentType.QRPaymentTypeSerializer.INSTANCE, self.type);
   }
}
