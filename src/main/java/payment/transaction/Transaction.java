/*
 * Models a payment transaction as an abstract base with three final nested kinds: a sale, a
 * rollback and a refund. Each kind carries a sum, a currency and an optional bank value, and adds
 * its own identifier: a merchant id, a TransactionRef, or an rrn string with a merchant id. Each
 * kind owns a Serializer singleton. On write, writeSelf emits the fields by descriptor index. On
 * read, fields come back either in one sequential pass or in an index loop that records which
 * fields were present in an int bitmask; a mask-taking constructor then rejects input that lacks a
 * required field. The base type's own serializer is built once by TransactionSerializerLazy,
 * cached in a static Lazy and handed out through Companion.serializer(). Equality, hashing and
 * toString are value-based over every field of each kind.
 */
package payment.transaction;

import app.domain.Currency;
import app.user.message.PelneLinBank;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import money.serialization.BigDecimalSerializer;

/**
 * Base of the three transaction kinds (Sale, RollBack, MoneyBack). Each subtype holds sum,
 * currency and an optional pelneLinBank. Values are serialized polymorphically through the
 * serializer in Companion, so a new subtype must also be added to TransactionSerializerLazy or it
 * cannot be encoded through the base type.
 */
@Serializable
public abstract class Transaction {
    /**
     * Static entry point for the polymorphic serializer; the null argument selects the Companion
     * constructor overload that takes a DefaultConstructorMarker.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Holds the sealed serializer, built on first getValue by TransactionSerializerLazy.
     * PUBLICATION mode lets concurrent first callers each run the initializer, but only one result
     * is stored and returned from then on.
     */
    private static final Lazy<KSerializer<Object>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, TransactionSerializerLazy.INSTANCE);

    /**
     * Private, so the only way to run it is through the one-argument overload below that the
     * nested kinds call.
     */
    private Transaction() {
    }

    /**
     * Entry used by each kind's mask-taking constructor. The base has no serialized fields, so the
     * mask is not examined here.
     */
    public Transaction(int i, SerializationConstructorMarker serializationConstructorMarker) {
    }

    /**
     * Each kind calls super(null); this is the only one-argument constructor, so the null resolves
     * here rather than to the serialization overload.
     */
    public Transaction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Gives Companion access to the private static holder; returned as a raw Lazy.
     */
    public static final Lazy getSerializerLazy() {
        return serializerLazy;
    }

    /**
     * Writes nothing because the base declares no serialized elements. Each kind calls it first,
     * before writing its own elements, so the base sits at the head of every element sequence.
     */
    public static final void writeSelf(Transaction transaction, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
    }

    /**
     * Every subtype must supply a currency and a sum; getPelneLinBank may return null in all three.
     */
    public abstract Currency getCurrency();

    public abstract PelneLinBank getPelneLinBank();

    /**
     * Every kind encodes this value with BigDecimalSerializer at its own descriptor index.
     */
    public abstract BigDecimal getSum();

    /**
     * Companion of the abstract type; it has no serializer of its own and delegates to the cached
     * sealed serializer.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The first call triggers TransactionSerializerLazy.invoke through the Lazy; later calls
         * return the same stored instance without rebuilding it.
         */
        private final KSerializer getCachedSerializer() {
            return (KSerializer) Transaction.getSerializerLazy().getValue();
        }

        /**
         * The stored value is typed KSerializer<Object>, so the raw cast here is what lets it be
         * handed out as KSerializer<Transaction>.
         */
        public final KSerializer<Transaction> serializer() {
            return getCachedSerializer();
        }
    }

    /**
     * A sale with a required sum and currency. pelneLinBank and merchantId are optional and stay
     * null when absent from the input.
     */
    @Serializable
    public static final class Sale extends Transaction {
        /**
         * Static access point that returns Sale.Serializer.INSTANCE.
         */
        public static final Companion Companion = new Companion(null);
        /**
         * Set once in a constructor; compared by identity in equals.
         */
        private final Currency currency;
        /**
         * Optional id carried by Sale and MoneyBack but not by RollBack or the base type.
         */
        private final Integer merchantId;
        /**
         * Optional; null both when absent from serialized input and when passed as null.
         */
        private final PelneLinBank pelneLinBank;
        /**
         * Required in both the public and the mask-taking constructors.
         */
        private final BigDecimal sum;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer<Sale> serializer() {
                return Serializer.INSTANCE;
            }
        }

        /**
         * Element indexes fixed by the descriptor (0 sum, 1 currency, 2 pelneLinBank, 3
         * merchantId) are shared by deserialize, writeSelf and the mask bits 1, 2, 4 and 8.
         */
        public static final class Serializer implements GeneratedSerializer<Sale> {
            public static final Serializer INSTANCE = new Serializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Built once in static init with room for four elements. The serial name given
                // here is what the sealed serializer uses to tell this kind apart from the other
                // two.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.payment.transaction.cashless.Transaction.Sale", INSTANCE, 4);
                // Passing false makes the element required; a missing one fails in the mask-taking
                // constructor.
                pluginGeneratedSerialDescriptor.addElement("sum", false);
                pluginGeneratedSerialDescriptor.addElement("currency", false);
                // Passing true marks an element optional: input may omit it, leaving its mask bit
                // unset, and the constructor then stores null.
                pluginGeneratedSerialDescriptor.addElement("pelneLinBank", true);
                pluginGeneratedSerialDescriptor.addElement("merchantId", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private Serializer() {
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            public KSerializer<?>[] childSerializers() {
                // Index order must match the descriptor: sum, currency, pelneLinBank, merchantId.
                // Only the last two accept null.
                return new KSerializer[]{BigDecimalSerializer.INSTANCE, Currency.CurrencySerializer.INSTANCE, BuiltinSerializersKt.getNullable(PelneLinBank.PelneLinBankSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
            }

            @Override // kotlinx.serialization.KSerializer
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * Sale has no type parameters, so the interface's default implementation is used.
             */
            @Override // kotlinx.serialization.internal.GeneratedSerializer
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override // kotlinx.serialization.DeserializationStrategy
            public Sale deserialize(Decoder decoder) {
                Object obj2;
                Object obj3;
                Object obj4;
                int i;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                Object obj = null;
                // In sequential mode the decoder supplies every element once, in index order, so
                // all four are read directly and no index loop is needed.
                if (beginStructure.decodeSequentially()) {
                    Object decodeSerializableElement = beginStructure.decodeSerializableElement(descriptor2, 0, BigDecimalSerializer.INSTANCE, null);
                    Object decodeSerializableElement2 = beginStructure.decodeSerializableElement(descriptor2, 1, Currency.CurrencySerializer.INSTANCE, null);
                    Object decodeNullableSerializableElement = beginStructure.decodeNullableSerializableElement(descriptor2, 2, PelneLinBank.PelneLinBankSerializer.INSTANCE, null);
                    obj = beginStructure.decodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, null);
                    obj2 = decodeSerializableElement;
                    obj3 = decodeNullableSerializableElement;
                    obj4 = decodeSerializableElement2;
                    // 15 = 1|2|4|8 marks all four elements as present.
                    i = 15;
                } else {
                    Object obj5 = null;
                    Object obj6 = null;
                    Object obj7 = null;
                    i = 0;
                    boolean z2 = true;
                    // Index mode for formats that may give keys in any order or omit optional
                    // ones. For example, input with only currency and sum yields i = 2|1 = 3,
                    // which passes the required check and leaves both optionals null.
                    while (z2) {
                        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                        // -1 is the decoder's end-of-structure signal and stops the loop.
                        if (decodeElementIndex == -1) {
                            z2 = false;
                        } else if (decodeElementIndex == 0) {
                            // A repeated key is read again and overwrites the earlier value; its
                            // bit is already set, so the mask is unchanged.
                            obj5 = beginStructure.decodeSerializableElement(descriptor2, 0, BigDecimalSerializer.INSTANCE, obj5);
                            i |= 1;
                        } else if (decodeElementIndex == 1) {
                            obj6 = beginStructure.decodeSerializableElement(descriptor2, 1, Currency.CurrencySerializer.INSTANCE, obj6);
                            i |= 2;
                        } else if (decodeElementIndex == 2) {
                            obj7 = beginStructure.decodeNullableSerializableElement(descriptor2, 2, PelneLinBank.PelneLinBankSerializer.INSTANCE, obj7);
                            i |= 4;
                        } else if (decodeElementIndex == 3) {
                            obj = beginStructure.decodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, obj);
                            i |= 8;
                        } else {
                            // Any index outside 0..3 fails the decode instead of being silently
                            // skipped.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                    obj3 = obj7;
                    obj4 = obj6;
                    obj2 = obj5;
                }
                // The structure is closed before the object is built, so a missing-field exception
                // from the constructor is raised only after the whole input has been consumed.
                beginStructure.endStructure(descriptor2);
                // The casts are unchecked here; the constructor uses the mask to decide which of
                // these values count. The final null fills the marker slot.
                return new Sale(i, (BigDecimal) obj2, (Currency) obj4, (PelneLinBank) obj3, (Integer) obj, null);
            }

            @Override // kotlinx.serialization.SerializationStrategy
            public void serialize(Encoder encoder, Sale value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
                Sale.writeSelf(value, beginStructure, descriptor2);
                beginStructure.endStructure(descriptor2);
            }
        }

        /**
         * Bits 1 and 2 (sum, currency) are required, so the mask must contain 3. For example, i =
         * 2 gives 2 & 3 = 2, and the call below throws, naming sum as missing.
         */
        public Sale(int i, @Serializable(with = BigDecimalSerializer.class) BigDecimal money, Currency currency, PelneLinBank pelneLinBank, Integer num, SerializationConstructorMarker serializationConstructorMarker) {
            super(i, serializationConstructorMarker);
            // i holds one bit per field that was present in the input
            if (3 != (i & 3)) {
                PluginExceptionsKt.throwMissingFieldException(i, 3, Serializer.INSTANCE.getDescriptor());
            }
            // No null checks here, unlike the public constructor; the values come as decoded.
            this.sum = money;
            this.currency = currency;
            // Bit 4 unset means pelneLinBank was absent; null is stored whatever value was passed
            // in.
            if ((i & 4) == 0) {
                this.pelneLinBank = null;
            } else {
                this.pelneLinBank = pelneLinBank;
            }
            // Bit 8 is merchantId and follows the same rule as pelneLinBank: absent means null.
            if ((i & 8) == 0) {
                this.merchantId = null;
            } else {
                this.merchantId = num;
            }
        }

        /**
         * sum and currency must be non-null and are checked before anything is assigned.
         * pelneLinBank and merchantId may be null.
         */
        public Sale(BigDecimal sum, Currency currency, PelneLinBank pelneLinBank, Integer num) {
            // Selects the base constructor that takes no fields.
            super(null);
            Intrinsics.checkNotNullParameter(sum, "sum");
            Intrinsics.checkNotNullParameter(currency, "currency");
            this.sum = sum;
            this.currency = currency;
            this.pelneLinBank = pelneLinBank;
            this.merchantId = num;
        }

        /**
         * Default-argument entry. Bit 4 drops pelneLinBank and bit 8 drops merchantId; for
         * example, i = 12 nulls both and i = 0 keeps the values passed in.
         */
        public Sale(BigDecimal money, Currency currency, PelneLinBank pelneLinBank, Integer num, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(money, currency, (i & 4) != 0 ? null : pelneLinBank, (i & 8) != 0 ? null : num);
        }

        /**
         * Sum and currency are written unconditionally. Each optional element is written only when
         * it is non-null or when the encoder asks for default values to be encoded. A null that
         * was skipped decodes back to null, so a round trip keeps the same value.
         */
        public static final void writeSelf(Sale sale, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            Transaction.writeSelf(sale, compositeEncoder, serialDescriptor);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, BigDecimalSerializer.INSTANCE, sale.getSum());
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, Currency.CurrencySerializer.INSTANCE, sale.getCurrency());
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || sale.getPelneLinBank() != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, PelneLinBank.PelneLinBankSerializer.INSTANCE, sale.getPelneLinBank());
            }
            // Reads the field directly because there is no base-class getter for merchantId.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || sale.merchantId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, sale.merchantId);
            }
        }

        @Override // payment.transaction.Transaction
        public Currency getCurrency() {
            return this.currency;
        }

        /**
         * Available only on the concrete type; code holding a plain Transaction cannot reach it.
         */
        public final Integer getMerchantId() {
            return this.merchantId;
        }

        @Override // payment.transaction.Transaction
        public PelneLinBank getPelneLinBank() {
            return this.pelneLinBank;
        }

        @Override // payment.transaction.Transaction
        public BigDecimal getSum() {
            return this.sum;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Sale)) {
                return false;
            }
            Sale sale = (Sale) obj;
            if (!Intrinsics.areEqual(this.sum, sale.sum) || this.currency != sale.currency || !Intrinsics.areEqual(this.pelneLinBank, sale.pelneLinBank) || !Intrinsics.areEqual(this.merchantId, sale.merchantId)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Folds the fields with multiplier 31, adding 0 for a null optional. With both
            // optionals null the result is (sum.hashCode() * 31 + currency.hashCode()) * 961.
            int hashCode = ((this.sum.hashCode() * 31) + this.currency.hashCode()) * 31;
            PelneLinBank pelneLinBank = this.pelneLinBank;
            int i = 0;
            int hashCode2 = (hashCode + (pelneLinBank == null ? 0 : pelneLinBank.hashCode())) * 31;
            Integer num = this.merchantId;
            if (num != null) {
                i = num.hashCode();
            }
            return hashCode2 + i;
        }

        @Override // java.lang.Object
        public String toString() {
            // Lists every field by name, including nulls, in declaration order of the descriptor.
            return "Sale(sum=" + this.sum + ", currency=" + this.currency + ", pelneLinBank=" + this.pelneLinBank + ", merchantId=" + this.merchantId + ')';
        }
    }

    /**
     * Rollback of an earlier transaction identified by ref. ref, sum and currency are required;
     * pelneLinBank is optional.
     */
    @Serializable
    public static final class RollBack extends Transaction {
        /**
         * Static access point that returns RollBack.Serializer.INSTANCE.
         */
        public static final Companion Companion = new Companion(null);
        private final Currency currency;
        /**
         * Required reference to the transaction being rolled back; encoded with TransactionRef's
         * own serializer at index 0.
         */
        private final TransactionRef ref;
        private final PelneLinBank pelneLinBank;
        /**
         * Required; null-checked in the public constructor and covered by the required mask when
         * decoding.
         */
        private final BigDecimal sum;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer<RollBack> serializer() {
                return Serializer.INSTANCE;
            }
        }

        /**
         * Element indexes 0 ref, 1 sum, 2 currency and 3 pelneLinBank map to mask bits 1, 2, 4 and
         * 8.
         */
        public static final class Serializer implements GeneratedSerializer<RollBack> {
            public static final Serializer INSTANCE = new Serializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Four elements. Unlike Sale, the identifier comes first here, so sum and currency
                // sit at indexes 1 and 2.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.payment.transaction.cashless.Transaction.RollBack", INSTANCE, 4);
                pluginGeneratedSerialDescriptor.addElement("ref", false);
                pluginGeneratedSerialDescriptor.addElement("sum", false);
                pluginGeneratedSerialDescriptor.addElement("currency", false);
                // Only this element is marked optional in RollBack.
                pluginGeneratedSerialDescriptor.addElement("pelneLinBank", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private Serializer() {
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            public KSerializer<?>[] childSerializers() {
                // Order must match the descriptor: ref, sum, currency, pelneLinBank.
                return new KSerializer[]{TransactionRef.TransactionRefSerializer.INSTANCE, BigDecimalSerializer.INSTANCE, Currency.CurrencySerializer.INSTANCE, BuiltinSerializersKt.getNullable(PelneLinBank.PelneLinBankSerializer.INSTANCE)};
            }

            @Override // kotlinx.serialization.KSerializer
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override // kotlinx.serialization.DeserializationStrategy
            public RollBack deserialize(Decoder decoder) {
                Object obj;
                Object obj3;
                Object obj4;
                int i;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                Object obj5 = null;
                // All four elements are read in order and the mask is set to 15.
                if (beginStructure.decodeSequentially()) {
                    Object decodeSerializableElement = beginStructure.decodeSerializableElement(descriptor2, 0, TransactionRef.TransactionRefSerializer.INSTANCE, null);
                    Object decodeSerializableElement2 = beginStructure.decodeSerializableElement(descriptor2, 1, BigDecimalSerializer.INSTANCE, null);
                    Object decodeSerializableElement3 = beginStructure.decodeSerializableElement(descriptor2, 2, Currency.CurrencySerializer.INSTANCE, null);
                    obj5 = beginStructure.decodeNullableSerializableElement(descriptor2, 3, PelneLinBank.PelneLinBankSerializer.INSTANCE, null);
                    obj = decodeSerializableElement;
                    obj4 = decodeSerializableElement3;
                    obj3 = decodeSerializableElement2;
                    i = 15;
                } else {
                    Object obj6 = null;
                    obj4 = null;
                    obj3 = null;
                    int i2 = 0;
                    boolean z = true;
                    // For example, input with ref, sum and currency only sets 1|2|4 = 7, which
                    // passes the required check and leaves pelneLinBank null.
                    while (z) {
                        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                        if (decodeElementIndex == -1) {
                            z = false;
                        } else if (decodeElementIndex == 0) {
                            obj6 = beginStructure.decodeSerializableElement(descriptor2, 0, TransactionRef.TransactionRefSerializer.INSTANCE, obj6);
                            i2 |= 1;
                        } else if (decodeElementIndex == 1) {
                            obj3 = beginStructure.decodeSerializableElement(descriptor2, 1, BigDecimalSerializer.INSTANCE, obj3);
                            i2 |= 2;
                        } else if (decodeElementIndex == 2) {
                            obj4 = beginStructure.decodeSerializableElement(descriptor2, 2, Currency.CurrencySerializer.INSTANCE, obj4);
                            i2 |= 4;
                        } else if (decodeElementIndex == 3) {
                            obj5 = beginStructure.decodeNullableSerializableElement(descriptor2, 3, PelneLinBank.PelneLinBankSerializer.INSTANCE, obj5);
                            i2 |= 8;
                        } else {
                            // Indexes past 3 fail the decode.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                    obj = obj6;
                    i = i2;
                }
                // Closes the structure before the constructor validates the mask.
                beginStructure.endStructure(descriptor2);
                // The casts are unchecked; which values count is decided by the mask in the
                // constructor.
                return new RollBack(i, (TransactionRef) obj, (BigDecimal) obj3, (Currency) obj4, (PelneLinBank) obj5, null);
            }

            @Override // kotlinx.serialization.SerializationStrategy
            public void serialize(Encoder encoder, RollBack value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
                RollBack.writeSelf(value, beginStructure, descriptor2);
                beginStructure.endStructure(descriptor2);
            }
        }

        /**
         * The required mask 7 covers ref, sum and currency. For example, input missing sum gives i
         * = 1|4|8 = 13; since 13 & 7 = 5, the constructor throws.
         */
        public RollBack(int i, TransactionRef transactionRef, @Serializable(with = BigDecimalSerializer.class) BigDecimal money, Currency currency, PelneLinBank pelneLinBank, SerializationConstructorMarker serializationConstructorMarker) {
            super(i, serializationConstructorMarker);
            // i holds one bit per field that was present in the input
            if (7 != (i & 7)) {
                PluginExceptionsKt.throwMissingFieldException(i, 7, Serializer.INSTANCE.getDescriptor());
            }
            // Assigned without null checks, as decoded.
            this.ref = transactionRef;
            this.sum = money;
            this.currency = currency;
            // Bit 8 is pelneLinBank; absent means null.
            if ((i & 8) == 0) {
                this.pelneLinBank = null;
            } else {
                this.pelneLinBank = pelneLinBank;
            }
        }

        /**
         * ref, sum and currency are null-checked before assignment; only pelneLinBank may be null.
         */
        public RollBack(TransactionRef ref, BigDecimal sum, Currency currency, PelneLinBank pelneLinBank) {
            // Selects the field-less base constructor.
            super(null);
            Intrinsics.checkNotNullParameter(ref, "ref");
            Intrinsics.checkNotNullParameter(sum, "sum");
            Intrinsics.checkNotNullParameter(currency, "currency");
            this.ref = ref;
            this.sum = sum;
            this.currency = currency;
            this.pelneLinBank = pelneLinBank;
        }

        /**
         * Writes ref, sum and currency unconditionally at indexes 0 to 2, in descriptor order.
         */
        public static final void writeSelf(RollBack rollBack, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            Transaction.writeSelf(rollBack, compositeEncoder, serialDescriptor);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, TransactionRef.TransactionRefSerializer.INSTANCE, rollBack.ref);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, BigDecimalSerializer.INSTANCE, rollBack.getSum());
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, Currency.CurrencySerializer.INSTANCE, rollBack.getCurrency());
            // A null pelneLinBank is omitted unless defaults are requested, and decodes back to
            // null.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || rollBack.getPelneLinBank() != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, PelneLinBank.PelneLinBankSerializer.INSTANCE, rollBack.getPelneLinBank());
            }
        }

        @Override // payment.transaction.Transaction
        public Currency getCurrency() {
            return this.currency;
        }

        /**
         * Available only on RollBack.
         */
        public final TransactionRef getRef() {
            return this.ref;
        }

        @Override // payment.transaction.Transaction
        public PelneLinBank getPelneLinBank() {
            return this.pelneLinBank;
        }

        @Override // payment.transaction.Transaction
        public BigDecimal getSum() {
            return this.sum;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RollBack)) {
                return false;
            }
            RollBack rollBack = (RollBack) obj;
            if (!Intrinsics.areEqual(this.ref, rollBack.ref) || !Intrinsics.areEqual(this.sum, rollBack.sum) || this.currency != rollBack.currency || !Intrinsics.areEqual(this.pelneLinBank, rollBack.pelneLinBank)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            int i;
            // Hash folds ref, sum and currency with multiplier 31; pelneLinBank adds 0 when null.
            int hashCode = ((((this.ref.hashCode() * 31) + this.sum.hashCode()) * 31) + this.currency.hashCode()) * 31;
            PelneLinBank pelneLinBank = this.pelneLinBank;
            if (pelneLinBank == null) {
                i = 0;
            } else {
                i = pelneLinBank.hashCode();
            }
            return hashCode + i;
        }

        @Override // java.lang.Object
        public String toString() {
            // Shows every field, including a null pelneLinBank.
            return "RollBack(ref=" + this.ref + ", sum=" + this.sum + ", currency=" + this.currency + ", pelneLinBank=" + this.pelneLinBank + ')';
        }
    }

    /**
     * Refund identified by the string rrn. rrn, sum and currency are required; pelneLinBank and
     * merchantId are optional.
     */
    @Serializable
    public static final class MoneyBack extends Transaction {
        /**
         * Static access point that returns MoneyBack.Serializer.INSTANCE.
         */
        public static final Companion Companion = new Companion(null);
        private final Currency currency;
        /**
         * Optional, at index 4 with mask bit 16.
         */
        private final Integer merchantId;
        /**
         * Required identifier, encoded as a plain string element rather than through a
         * KSerializer.
         */
        private final String rrn;
        private final PelneLinBank pelneLinBank;
        private final BigDecimal sum;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer<MoneyBack> serializer() {
                return Serializer.INSTANCE;
            }
        }

        /**
         * Indexes 0 rrn, 1 sum, 2 currency, 3 pelneLinBank and 4 merchantId map to mask bits 1, 2,
         * 4, 8 and 16.
         */
        public static final class Serializer implements GeneratedSerializer<MoneyBack> {
            public static final Serializer INSTANCE = new Serializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Five elements: three required followed by two optional.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.payment.transaction.cashless.Transaction.MoneyBack", INSTANCE, 5);
                pluginGeneratedSerialDescriptor.addElement("rrn", false);
                pluginGeneratedSerialDescriptor.addElement("sum", false);
                pluginGeneratedSerialDescriptor.addElement("currency", false);
                pluginGeneratedSerialDescriptor.addElement("pelneLinBank", true);
                pluginGeneratedSerialDescriptor.addElement("merchantId", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private Serializer() {
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            public KSerializer<?>[] childSerializers() {
                // Order must match the descriptor; the first entry covers the string rrn, and the
                // last two accept null.
                return new KSerializer[]{StringSerializer.INSTANCE, BigDecimalSerializer.INSTANCE, Currency.CurrencySerializer.INSTANCE, BuiltinSerializersKt.getNullable(PelneLinBank.PelneLinBankSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
            }

            @Override // kotlinx.serialization.KSerializer
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override // kotlinx.serialization.DeserializationStrategy
            public MoneyBack deserialize(Decoder decoder) {
                Object obj;
                Object obj2;
                Object obj3;
                Object obj4;
                Object obj5;
                int i;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                Object obj6 = null;
                // Reads all five elements in order; 31 = 1|2|4|8|16 marks every element as
                // present.
                if (beginStructure.decodeSequentially()) {
                    // Read as a primitive string, so there is no previous value to pass.
                    Object decodeStringElement = beginStructure.decodeStringElement(descriptor2, 0);
                    Object decodeSerializableElement = beginStructure.decodeSerializableElement(descriptor2, 1, BigDecimalSerializer.INSTANCE, null);
                    Object decodeSerializableElement2 = beginStructure.decodeSerializableElement(descriptor2, 2, Currency.CurrencySerializer.INSTANCE, null);
                    Object decodeNullableSerializableElement = beginStructure.decodeNullableSerializableElement(descriptor2, 3, PelneLinBank.PelneLinBankSerializer.INSTANCE, null);
                    obj6 = beginStructure.decodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, null);
                    obj5 = decodeNullableSerializableElement;
                    obj3 = decodeStringElement;
                    obj4 = decodeSerializableElement2;
                    obj2 = decodeSerializableElement;
                    obj = obj6;
                    i = 31;
                } else {
                    Object obj7 = null;
                    obj3 = null;
                    obj4 = null;
                    obj5 = null;
                    int i2 = 0;
                    boolean z = true;
                    // For example, input with rrn, sum, currency and merchantId sets 1|2|4|16 =
                    // 23; bit 8 stays unset, so pelneLinBank becomes null.
                    while (z) {
                        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                        if (decodeElementIndex == -1) {
                            z = false;
                        } else if (decodeElementIndex == 0) {
                            obj3 = beginStructure.decodeStringElement(descriptor2, 0);
                            i2 |= 1;
                        } else if (decodeElementIndex == 1) {
                            obj7 = beginStructure.decodeSerializableElement(descriptor2, 1, BigDecimalSerializer.INSTANCE, obj7);
                            i2 |= 2;
                        } else if (decodeElementIndex == 2) {
                            obj4 = beginStructure.decodeSerializableElement(descriptor2, 2, Currency.CurrencySerializer.INSTANCE, obj4);
                            i2 |= 4;
                        } else if (decodeElementIndex == 3) {
                            obj5 = beginStructure.decodeNullableSerializableElement(descriptor2, 3, PelneLinBank.PelneLinBankSerializer.INSTANCE, obj5);
                            i2 |= 8;
                        } else if (decodeElementIndex == 4) {
                            obj6 = beginStructure.decodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, obj6);
                            i2 |= 16;
                        } else {
                            // Indexes past 4 fail the decode.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                    obj2 = obj7;
                    obj = obj6;
                    i = i2;
                    // The index-loop branch closes the structure and returns from here; the
                    // sequential branch falls through to the identical pair below.
                    beginStructure.endStructure(descriptor2);
                    return new MoneyBack(i, (String) obj3, (BigDecimal) obj2, (Currency) obj4, (PelneLinBank) obj5, (Integer) obj, null);
                }
                beginStructure.endStructure(descriptor2);
                return new MoneyBack(i, (String) obj3, (BigDecimal) obj2, (Currency) obj4, (PelneLinBank) obj5, (Integer) obj, null);
            }

            @Override // kotlinx.serialization.SerializationStrategy
            public void serialize(Encoder encoder, MoneyBack value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
                MoneyBack.writeSelf(value, beginStructure, descriptor2);
                beginStructure.endStructure(descriptor2);
            }
        }

        /**
         * The required mask 7 covers rrn, sum and currency. With i = 23, 23 & 7 = 7 passes;
         * pelneLinBank is nulled because bit 8 is unset, and merchantId is kept because bit 16 is
         * set.
         */
        public MoneyBack(int i, String str, @Serializable(with = BigDecimalSerializer.class) BigDecimal money, Currency currency, PelneLinBank pelneLinBank, Integer num, SerializationConstructorMarker serializationConstructorMarker) {
            super(i, serializationConstructorMarker);
            // i holds one bit per field that was present in the input
            if (7 != (i & 7)) {
                PluginExceptionsKt.throwMissingFieldException(i, 7, Serializer.INSTANCE.getDescriptor());
            }
            // Assigned as decoded, with no null checks.
            this.rrn = str;
            this.sum = money;
            this.currency = currency;
            if ((i & 8) == 0) {
                this.pelneLinBank = null;
            } else {
                this.pelneLinBank = pelneLinBank;
            }
            // Bit 16 is merchantId; absent means null.
            if ((i & 16) == 0) {
                this.merchantId = null;
            } else {
                this.merchantId = num;
            }
        }

        /**
         * rrn, sum and currency must be non-null; pelneLinBank and merchantId may be null.
         */
        public MoneyBack(String rrn, BigDecimal sum, Currency currency, PelneLinBank pelneLinBank, Integer num) {
            // Selects the field-less base constructor.
            super(null);
            Intrinsics.checkNotNullParameter(rrn, "rrn");
            Intrinsics.checkNotNullParameter(sum, "sum");
            Intrinsics.checkNotNullParameter(currency, "currency");
            this.rrn = rrn;
            this.sum = sum;
            this.currency = currency;
            this.pelneLinBank = pelneLinBank;
            this.merchantId = num;
        }

        /**
         * Default-argument entry. Bit 8 drops pelneLinBank and bit 16 drops merchantId, for example
         * i = 24 nulls both.
         */
        public MoneyBack(String str, BigDecimal money, Currency currency, PelneLinBank pelneLinBank, Integer num, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(str, money, currency, (i & 8) != 0 ? null : pelneLinBank, (i & 16) != 0 ? null : num);
        }

        /**
         * rrn is written first with encodeStringElement, then sum and currency. The two optionals
         * follow the rule used by Sale: each is written only when non-null or when defaults are
         * requested.
         */
        public static final void writeSelf(MoneyBack moneyBack, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            Transaction.writeSelf(moneyBack, compositeEncoder, serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 0, moneyBack.rrn);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, BigDecimalSerializer.INSTANCE, moneyBack.getSum());
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, Currency.CurrencySerializer.INSTANCE, moneyBack.getCurrency());
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || moneyBack.getPelneLinBank() != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, PelneLinBank.PelneLinBankSerializer.INSTANCE, moneyBack.getPelneLinBank());
            }
            // Reads the field directly because there is no base-class getter for merchantId.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || moneyBack.merchantId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, moneyBack.merchantId);
            }
        }

        @Override // payment.transaction.Transaction
        public Currency getCurrency() {
            return this.currency;
        }

        public final Integer getMerchantId() {
            return this.merchantId;
        }

        /**
         * Available only on MoneyBack.
         */
        public final String getRrn() {
            return this.rrn;
        }

        @Override // payment.transaction.Transaction
        public PelneLinBank getPelneLinBank() {
            return this.pelneLinBank;
        }

        @Override // payment.transaction.Transaction
        public BigDecimal getSum() {
            return this.sum;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MoneyBack)) {
                return false;
            }
            MoneyBack moneyBack = (MoneyBack) obj;
            if (!Intrinsics.areEqual(this.rrn, moneyBack.rrn) || !Intrinsics.areEqual(this.sum, moneyBack.sum) || this.currency != moneyBack.currency || !Intrinsics.areEqual(this.pelneLinBank, moneyBack.pelneLinBank) || !Intrinsics.areEqual(this.merchantId, moneyBack.merchantId)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Same 31-based fold as Sale, with rrn leading. With both optionals null the result is
            // ((rrn.hashCode() * 31 + sum.hashCode()) * 31 + currency.hashCode()) * 961.
            int hashCode = ((((this.rrn.hashCode() * 31) + this.sum.hashCode()) * 31) + this.currency.hashCode()) * 31;
            PelneLinBank pelneLinBank = this.pelneLinBank;
            int i = 0;
            int hashCode2 = (hashCode + (pelneLinBank == null ? 0 : pelneLinBank.hashCode())) * 31;
            Integer num = this.merchantId;
            if (num != null) {
                i = num.hashCode();
            }
            return hashCode2 + i;
        }

        @Override // java.lang.Object
        public String toString() {
            // Shows all five fields, including nulls.
            return "MoneyBack(rrn=" + this.rrn + ", sum=" + this.sum + ", currency=" + this.currency + ", pelneLinBank=" + this.pelneLinBank + ", merchantId=" + this.merchantId + ')';
        }
    }
}
