/*
 * Holds a cashless transaction reference: an rrn, a Transaction, an optional pan and metaInfo, and
 * a CashlessType. The Companion factories fix the type per path (Internal, WelmeLor, PelneLin, and
 * External for the no-rrn case), and static forwarders expose several of them on the class itself.
 * The nested serializer reads and writes the five fields as elements 0 to 4 and records which
 * arrived in a bit mask with values 1, 2, 4, 8 and 16; the reading constructor checks that mask
 * before assigning. equals and hashCode cover all five fields.
 */
package payment.transaction;

import app.user.message.PelneLinBank;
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
import kotlinx.serialization.internal.StringSerializer;
import payment.CashlessType;

@Serializable
public final class TransactionRef {
    /**
     * Only index 1 is filled; the other elements use serializers named directly where they are
     * encoded or decoded.
     */
    private static final KSerializer[] $childSerializers = {null, Transaction.Companion.serializer(), null, null, null};
    public static final Companion Companion = new Companion(null);
    /**
     * pan and metaInfo may be null; rrn, transaction and type are null-checked by the public
     * constructor.
     */
    private final String metaInfo;
    private final String pan;
    private final String rrn;
    private final Transaction transaction;
    private final CashlessType type;

    public static final class Companion {
        /**
         * Bit 8 stands for metaInfo: when set, metaInfo becomes null before delegating; rrn,
         * transaction and pan are passed as given.
         */
        public static TransactionRef createWelmeLorWithDefaults$default(Companion companion, String rrn, Transaction transaction, String pan, String metaInfo, int mask, Object obj) {
            if ((mask & 8) != 0) {
                metaInfo = null;
            }
            return companion.createWelmeLor(rrn, transaction, pan, metaInfo);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns one fixed mask whatever the stored pan is; the static maskedPan field copies it
         * during class setup, which works because Companion is assigned earlier in the class.
         */
        public final String getMaskedPan() {
            return "**** **** **** ****";
        }

        public final KSerializer<TransactionRef> serializer() {
            return TransactionRefSerializer.INSTANCE;
        }

        /**
         * Example: createNoRrn(t) gives rrn "NO_RRN", transaction t, null pan and metaInfo, and
         * type External.
         */
        public final TransactionRef createNoRrn(Transaction transaction) {
            Intrinsics.checkNotNullParameter(transaction, "transaction");
            // Mask 12 is 4 and 8, so the pan and metaInfo arguments are replaced by null.
            return new TransactionRef("NO_RRN", transaction, null, null, CashlessType.External, 12, null);
        }

        /**
         * pan must be non-null here while metaInfo may be null; the type is always Internal.
         */
        public final TransactionRef createInternal(String rrn, Transaction transaction, String pan, String metaInfo) {
            Intrinsics.checkNotNullParameter(rrn, "rrn");
            Intrinsics.checkNotNullParameter(transaction, "transaction");
            Intrinsics.checkNotNullParameter(pan, "pan");
            return new TransactionRef(rrn, transaction, pan, metaInfo, CashlessType.Internal);
        }

        public final TransactionRef createPelneLin(String rrn, Transaction transaction, String pan) {
            Intrinsics.checkNotNullParameter(rrn, "rrn");
            Intrinsics.checkNotNullParameter(transaction, "transaction");
            Intrinsics.checkNotNullParameter(pan, "pan");
            // Mask 8 drops metaInfo, so a PelneLin ref never carries meta info but always has a
            // pan.
            return new TransactionRef(rrn, transaction, pan, null, CashlessType.PelneLin, 8, null);
        }

        /**
         * Same checks as createInternal, differing only in the WelmeLor type.
         */
        public final TransactionRef createWelmeLor(String rrn, Transaction transaction, String pan, String metaInfo) {
            Intrinsics.checkNotNullParameter(rrn, "rrn");
            Intrinsics.checkNotNullParameter(transaction, "transaction");
            Intrinsics.checkNotNullParameter(pan, "pan");
            return new TransactionRef(rrn, transaction, pan, metaInfo, CashlessType.WelmeLor);
        }
    }

    /**
     * Used only by the deserializer: self is the mask of elements actually read, and absent
     * optional elements become null instead of keeping whatever the decoder held.
     */
    public TransactionRef(int self, String rrn, Transaction transaction, String pan, String metaInfo, CashlessType cashlessType, SerializationConstructorMarker serializationConstructorMarker) {
        // rrn, transaction and type must all have been read
        if (19 != (self & 19)) {
            // Example: a mask of 7 (rrn, transaction, pan) gives 7 & 19 = 3, not 19, so decoding
            // fails here naming the missing type.
            PluginExceptionsKt.throwMissingFieldException(self, 19, TransactionRefSerializer.INSTANCE.getDescriptor());
        }
        this.rrn = rrn;
        this.transaction = transaction;
        // Bit 4 clear means pan never arrived, so it is set to null; bit 8 does the same for
        // metaInfo below.
        if ((self & 4) == 0) {
            this.pan = null;
        } else {
            this.pan = pan;
        }
        if ((self & 8) == 0) {
            this.metaInfo = null;
        } else {
            this.metaInfo = metaInfo;
        }
        this.type = cashlessType;
    }

    public TransactionRef(String rrn, Transaction transaction, String pan, String metaInfo, CashlessType type) {
        Intrinsics.checkNotNullParameter(rrn, "rrn");
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        Intrinsics.checkNotNullParameter(type, "type");
        this.rrn = rrn;
        this.transaction = transaction;
        this.pan = pan;
        this.metaInfo = metaInfo;
        this.type = type;
    }

    public /* synthetic */ TransactionRef(String rrn, Transaction transaction, String pan, String metaInfo, CashlessType cashlessType, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 12 with pan "p" still yields a null pan, since bit 4 is set; type has no
        // bit and is always taken as given.
        this(rrn, transaction, (mask & 4) != 0 ? null : pan, (mask & 8) != 0 ? null : metaInfo, cashlessType);
    }

    /**
     * Writes elements in descriptor order; rrn, transaction and type are always written.
     */
    public static final /* synthetic */ void write$Self$core_release(TransactionRef self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer<Object>[] serializers = $childSerializers;
        output.encodeStringElement(serialDesc, 0, self.rrn);
        output.encodeSerializableElement(serialDesc, 1, serializers[1], self.transaction);
        // A null pan is left out unless the format asks for defaults; on reading, its absence
        // clears bit 4 and restores null, so the round trip keeps it.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.pan != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.pan);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.metaInfo != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.metaInfo);
        }
        // type is encoded last as element 4 with CashlessType's own serializer, matching index 4
        // in the descriptor.
        output.encodeSerializableElement(serialDesc, 4, CashlessType.CashlessTypeSerializer.INSTANCE, self.type);
    }

    /**
     * The built-in terminal's ref, called from Kotlin as TransactionRef.create: the same as
     * Companion.createInternal.
     */
    public static TransactionRef create(String rrn, Transaction transaction, String pan, String metaInfo) {
        return Companion.createInternal(rrn, transaction, pan, metaInfo);
    }

    /** The same as Companion.createInternal with no metaInfo. */
    public static TransactionRef createInternal(String rrn, Transaction transaction, String pan) {
        return Companion.createInternal(rrn, transaction, pan, null);
    }

    /** Companion.createInternal as Kotlin callers reach it: TransactionRef.createInternal. */
    public static TransactionRef createInternal(String rrn, Transaction transaction, String pan, String metaInfo) {
        return Companion.createInternal(rrn, transaction, pan, metaInfo);
    }

    /** The WelmeLor app's ref, called from Kotlin as TransactionRef.createWelmeLor. */
    public static TransactionRef createWelmeLor(String rrn, Transaction transaction, String pan, String metaInfo) {
        return Companion.createWelmeLor(rrn, transaction, pan, metaInfo);
    }

    /** Companion.getMaskedPan as Kotlin callers read it: TransactionRef.maskedPan. */
    public static final String maskedPan = Companion.getMaskedPan();

    public final String getMetaInfo() {
        return this.metaInfo;
    }

    public final String getPan() {
        return this.pan;
    }

    public final String getRrn() {
        return this.rrn;
    }

    /**
     * Delegates to the held Transaction; no copy of the bank data is kept here.
     */
    public final PelneLinBank getTransactionInfo() {
        return this.transaction.getPelneLinBank();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransactionRef)) {
            return false;
        }
        TransactionRef transactionRef = (TransactionRef) other;
        // Every field takes part; the nullable ones go through Intrinsics.areEqual so two nulls
        // match, and type is compared by reference.
        if (!Intrinsics.areEqual(this.rrn, transactionRef.rrn) || !Intrinsics.areEqual(this.transaction, transactionRef.transaction) || !Intrinsics.areEqual(this.pan, transactionRef.pan) || !Intrinsics.areEqual(this.metaInfo, transactionRef.metaInfo) || this.type != transactionRef.type) {
            return false;
        }
        return true;
    }

    public final Transaction getTransaction() {
        return this.transaction;
    }

    public final CashlessType getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier chain over the same five fields as equals, with a null pan or
        // metaInfo counting as 0, so equal refs hash equally.
        int hash = ((this.rrn.hashCode() * 31) + this.transaction.hashCode()) * 31;
        String pan = this.pan;
        int hashWithPan = (hash + (pan == null ? 0 : pan.hashCode())) * 31;
        String metaInfo = this.metaInfo;
        return ((hashWithPan + (metaInfo != null ? metaInfo.hashCode() : 0)) * 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        return "TransactionRef(rrn=" + this.rrn + ", transaction=" + this.transaction + ", pan=" + this.pan + ", metaInfo=" + this.metaInfo + ", type=" + this.type + ")";
    }

    public static final class TransactionRefSerializer implements GeneratedSerializer<TransactionRef> {
        public static final TransactionRefSerializer INSTANCE = new TransactionRefSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Five elements are declared, and their order here fixes the indices 0 to 4 used by
            // every encode and decode call.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.payment.transaction.cashless.TransactionRef", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("rrn", false);
            pluginGeneratedSerialDescriptor.addElement("transaction", false);
            // The true flag marks pan and metaInfo as optional, matching the 19 mask of required
            // fields that the reading constructor checks.
            pluginGeneratedSerialDescriptor.addElement("pan", true);
            pluginGeneratedSerialDescriptor.addElement("metaInfo", true);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private TransactionRefSerializer() {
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
            KSerializer<Object>[] serializers = TransactionRef.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order must match the descriptor: pan and metaInfo are wrapped as nullable, while
            // rrn, transaction and type are not.
            return new KSerializer[]{stringSerializer, serializers[1], BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), CashlessType.CashlessTypeSerializer.INSTANCE};
        }

        @Override
        public TransactionRef deserialize(Decoder decoder) {
            String rrn;
            Transaction transaction;
            String pan;
            String metaInfo;
            CashlessType cashlessType;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            KSerializer[] serializers = TransactionRef.$childSerializers;
            // Formats that read elements strictly in order take this branch and read all five at
            // once.
            if (input.decodeSequentially()) {
                rrn = input.decodeStringElement(descriptor2, 0);
                transaction = (Transaction) input.decodeSerializableElement(descriptor2, 1, serializers[1], null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                pan = (String) input.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
                metaInfo = (String) input.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, null);
                cashlessType = (CashlessType) input.decodeSerializableElement(descriptor2, 4, CashlessType.CashlessTypeSerializer.INSTANCE, null);
                // every field is present when decoding sequentially
                seen = 31;
            } else {
                rrn = null;
                transaction = null;
                pan = null;
                metaInfo = null;
                cashlessType = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // Elements may come in any order; -1 means no more elements and ends the loop.
                    int index = input.decodeElementIndex(descriptor2);
                    if (index != -1) {
                        if (index == 0) {
                            rrn = input.decodeStringElement(descriptor2, 0);
                            seen |= 1;
                        } else if (index == 1) {
                            // The value read so far is passed back in, so if an index repeats,
                            // decoding starts from the earlier value.
                            transaction = (Transaction) input.decodeSerializableElement(descriptor2, 1, serializers[1], transaction);
                            seen |= 2;
                        } else if (index == 2) {
                            pan = (String) input.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, pan);
                            seen |= 4;
                        } else if (index == 3) {
                            metaInfo = (String) input.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, metaInfo);
                            seen |= 8;
                        } else {
                            // Any index other than 0 to 4 is rejected instead of skipped.
                            if (index != 4) {
                                throw new UnknownFieldException(index);
                            }
                            cashlessType = (CashlessType) input.decodeSerializableElement(descriptor2, 4, CashlessType.CashlessTypeSerializer.INSTANCE, cashlessType);
                            seen |= 16;
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            input.endStructure(descriptor2);
            // Example: rrn, type and transaction in any order with no pan or metaInfo give seen 1
            // | 16 | 2 = 19, so construction passes with both optionals null.
            return new TransactionRef(seen, rrn, transaction, pan, metaInfo, cashlessType, null);
        }

        @Override
        public void serialize(Encoder encoder, TransactionRef value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // Field writing is shared with write$Self$core_release, so the omission rules for null
            // pan and metaInfo apply here too.
            TransactionRef.write$Self$core_release(value, output, descriptor2);
            output.endStructure(descriptor2);
        }
    }
}
