/*
 * Models a payment as one of four nested kinds and makes each one serializable with
 * kotlinx.serialization. Cash holds its own sum. Cashless and QR hold a transaction reference and
 * read their sum and type from it on every call. Other holds an explicit sum, a type and an
 * optional reference string. Each kind owns a serializer singleton that writes its fields through
 * a static encode helper and reads them back, either sequentially or by element index, while
 * recording a bit mask of the fields seen; the deserializing constructor throws when a required
 * bit is missing. The base companion returns the polymorphic serializer built lazily by
 * PaymentSerializerProvider.
 */
package payment;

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
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import app.transaction4.QRTransactionRef;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import money.serialization.BigDecimalSerializer;
import payment.transaction.TransactionRef;

/**
 * Abstract root of the payment kinds; subclasses supply getSum and getType, and
 * Companion.serializer() resolves to the polymorphic serializer rather than to a per-class one.
 */
@Serializable
public abstract class Payment {
    /**
     * Entry point for the polymorphic serializer; PaymentCompanion.serializer() reads the lazy
     * holder below.
     */
    public static final PaymentCompanion Companion = new PaymentCompanion(null);
    // Polymorphic serializer over all payment kinds, built on first use
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, PaymentSerializerProvider.INSTANCE);

    /**
     * Private so that subclasses construct the base only through the two constructors that follow.
     */
    private Payment() {}

    /**
     * Used by each subclass's deserializing constructor; the base has no serialized fields, so the
     * mask and marker are ignored here and every field check happens in the subclass.
     */
    public Payment(int seen0, SerializationConstructorMarker serializationConstructorMarker) {}

    /**
     * Reached from the public subclass constructors, which pass null for the marker.
     */
    public Payment(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Exposes the lazy holder to PaymentCompanion; the serializer is built on the first getValue
     * call, and in PUBLICATION mode concurrent first callers may each run the provider, but only
     * one result is stored and returned afterwards.
     */
    public static final Lazy getCachedSerializerDelegate() {
        return cachedSerializerDelegate;
    }

    /**
     * Writes nothing because the base declares no serialized fields; each subclass encoder still
     * calls it before writing its own elements.
     */
    public static final void writeSelf(Payment self, CompositeEncoder output, SerialDescriptor serialDesc) {}

    /** Цена оплаты **/
    public abstract BigDecimal getSum();

    /** Способ оплаты **/
    public abstract PaymentType getType();

    /**
     * Cash payment whose type is fixed and whose sum is stored directly.
     */
    @Serializable
    public static final class Cash extends Payment {
        /**
         * Companion giving access to CashSerializer.
         */
        public static final CashCompanion Companion = new CashCompanion(null);

        /** Цена оплаты **/
        private final BigDecimal sum;

        /**
         * Deserializing constructor; bit 1 of seen0 marks that sum was read. For example seen0 = 0
         * gives 0 & 1 = 0, which is not 1, so a missing-field exception naming sum is thrown
         * before the field is assigned.
         */
        public Cash(int seen0, @Serializable(with = BigDecimalSerializer.class) BigDecimal sum, SerializationConstructorMarker serializationConstructorMarker) {
            super(seen0, serializationConstructorMarker);
            if (1 != (seen0 & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen0, 1, CashSerializer.INSTANCE.getDescriptor());
            }
            this.sum = sum;
        }

        /**
         * Public constructor; checkNotNullParameter throws when sum is null, so a Cash built here
         * never holds a null sum.
         */
        public Cash(BigDecimal sum) {
            super(null);
            Intrinsics.checkNotNullParameter(sum, "sum");
            this.sum = sum;
        }

        /**
         * Writes sum as element 0 with BigDecimalSerializer; the index must match the position of
         * sum in the descriptor.
         */
        public static final void encodeSum(Cash self, CompositeEncoder output, SerialDescriptor serialDesc) {
            Payment.writeSelf(self, output, serialDesc);
            output.encodeSerializableElement(serialDesc, 0, BigDecimalSerializer.INSTANCE, self.getSum());
        }

        @Override
        public BigDecimal getSum() {
            return this.sum;
        }

        @Override
        public PaymentType getType() {
            // The type is the same for every Cash, whatever its sum.
            return CashPayment.INSTANCE;
        }

        /**
         * Equality rests on sum alone, using BigDecimal's own equals; hashCode below hashes the
         * same field, so equal objects get equal hashes.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Cash)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sum, ((Cash) other).sum)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.sum.hashCode();
        }

        public String toString() {
            return "Cash(sum=" + this.sum + ")";
        }

        /**
         * Stateless singleton; the descriptor is built once in the static block and shared by
         * every call.
         */
        public static final class CashSerializer implements GeneratedSerializer<Cash> {
            public static final CashSerializer INSTANCE = new CashSerializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            private CashSerializer() {
            }

            static {
                // One element named sum, registered as non-optional (false), so a decoder
                // reporting the fields present expects it.
                PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.payment.Payment.Cash", INSTANCE, 1);
                serialDesc.addElement("sum", false);
                descriptor = serialDesc;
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
                // Order must match the descriptor's element indices: index 0 is sum.
                return new KSerializer[]{BigDecimalSerializer.INSTANCE};
            }

            @Override
            public Cash deserialize(Decoder decoder) {
                BigDecimal sum;
                int seen;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(desc);
                // When the format decodes sequentially, elements arrive in descriptor order
                // without index lookups; otherwise the loop asks for the next index until the
                // structure ends.
                if (!input.decodeSequentially()) {
                    sum = null;
                    // Bit mask of the fields read so far
                    int mask = 0;
                    boolean reading = true;
                    while (reading) {
                        // A value of -1 is the decoder's end-of-structure signal and stops the
                        // loop.
                        int index = input.decodeElementIndex(desc);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            // The previous value is passed in and the result replaces sum, so if
                            // the input repeats the sum key, the last read is kept; the mask bit
                            // is set either way.
                            sum = input.decodeSerializableElement(desc, 0, BigDecimalSerializer.INSTANCE, sum);
                            mask |= 1;
                        } else {
                            // Any index other than 0 does not exist in this descriptor, so
                            // decoding stops with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                    }
                    seen = mask;
                } else {
                    sum = input.decodeSerializableElement(desc, 0, BigDecimalSerializer.INSTANCE, null);
                    // The sequential path reads every element, so the mask is set to 1 without
                    // checks.
                    seen = 1;
                }
                // The structure is closed only after every element has been read, and before the
                // object is built.
                input.endStructure(desc);
                // The constructor checks the mask: input with no sum key leaves seen at 0 and the
                // constructor throws.
                return new Cash(seen, sum, null);
            }

            @Override
            public void serialize(Encoder encoder, Cash value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor desc = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(desc);
                // Fields are written between beginStructure and endStructure; the helper performs
                // the element writes.
                Cash.encodeSum(value, output, desc);
                output.endStructure(desc);
            }
        }

        /**
         * Holds the Cash serializer accessor; the marker constructor is used for the static
         * Companion field.
         */
        public static final class CashCompanion {
            private CashCompanion() {}

            public CashCompanion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer<Cash> serializer() {
                return CashSerializer.INSTANCE;
            }
        }
    }

    /**
     * Cashless payment that stores only a transaction reference; its sum and type are derived from
     * that reference.
     */
    @Serializable
    public static final class Cashless extends Payment {
        public static final CashlessCompanion Companion = new CashlessCompanion(null);
        private final TransactionRef ref;

        /**
         * Same mask rule as Cash: bit 1 marks ref; if it is clear, the missing-field exception is
         * thrown.
         */
        public Cashless(int seen0, TransactionRef ref, SerializationConstructorMarker serializationConstructorMarker) {
            super(seen0, serializationConstructorMarker);
            if (1 != (seen0 & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen0, 1, CashlessSerializer.INSTANCE.getDescriptor());
            }
            this.ref = ref;
        }

        /**
         * Public constructor; throws when the reference is null.
         */
        public Cashless(TransactionRef transactionRef) {
            super(null);
            Intrinsics.checkNotNullParameter(transactionRef, "ref");
            this.ref = transactionRef;
        }

        /**
         * Writes ref as element 0 with the TransactionRef serializer; the sum is not written
         * because it is derived.
         */
        public static final void encodeRef(Cashless self, CompositeEncoder output, SerialDescriptor serialDesc) {
            Payment.writeSelf(self, output, serialDesc);
            output.encodeSerializableElement(serialDesc, 0, TransactionRef.TransactionRefSerializer.INSTANCE, self.ref);
        }

        @Override
        public BigDecimal getSum() {
            // Not cached: each call goes through ref.getTransaction(), so the result follows
            // whatever the transaction returns at that moment.
            return this.ref.getTransaction().getSum();
        }

        @Override
        public PaymentType getType() {
            // The type is delegated to the reference as well, so different Cashless values may
            // report different types.
            return this.ref.getType();
        }

        public final TransactionRef getRef() {
            return this.ref;
        }

        /**
         * Two Cashless values are equal when their references are equal; hashCode uses the same
         * field.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Cashless)) {
                return false;
            }
            return Intrinsics.areEqual(this.ref, ((Cashless)object).ref);
        }

        public int hashCode() {
            return this.ref.hashCode();
        }

        public String toString() {
            return "Cashless(ref=" + this.ref + ")";
        }

        /**
         * Stateless singleton serializer with a single element, ref, at index 0.
         */
        public static final class CashlessSerializer implements GeneratedSerializer<Cashless> {
            public static final CashlessSerializer INSTANCE = new CashlessSerializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.payment.Payment.Cashless", INSTANCE, 1);
                serialDesc.addElement("ref", false);
                descriptor = serialDesc;
            }

            private CashlessSerializer() {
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
                return new KSerializer[]{TransactionRef.TransactionRefSerializer.INSTANCE};
            }

            @Override
            public Cashless deserialize(Decoder decoder) {
                TransactionRef transactionRef;
                int seen;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = this.getDescriptor();
                CompositeDecoder input = decoder.beginStructure(desc);
                // Sequential formats supply the single element directly, so the mask is set to 1.
                if (input.decodeSequentially()) {
                    transactionRef = input.decodeSerializableElement(desc, 0, TransactionRef.TransactionRefSerializer.INSTANCE, null);
                    seen = 1;
                } else {
                    int mask = 0;
                    transactionRef = null;
                    boolean reading = true;
                    while (reading) {
                        // Reads indices until -1 ends the structure; index 0 is the only known
                        // element.
                        int index = input.decodeElementIndex(desc);
                        if (index == -1) {
                            reading = false;
                            continue;
                        }
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // A repeated ref key overwrites the earlier value; the mask bit stays set.
                        transactionRef = input.decodeSerializableElement(desc, 0, TransactionRef.TransactionRefSerializer.INSTANCE, transactionRef);
                        mask |= 1;
                    }
                    seen = mask;
                }
                input.endStructure(desc);
                // A missing ref leaves seen at 0, which makes the constructor throw.
                return new Cashless(seen, transactionRef, null);
            }

            @Override
            public void serialize(Encoder encoder, Cashless value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor desc = this.getDescriptor();
                CompositeEncoder output = encoder.beginStructure(desc);
                // The helper writes element 0 between the opening and the closing of the
                // structure.
                Cashless.encodeRef(value, output, desc);
                output.endStructure(desc);
            }
        }

        public static final class CashlessCompanion {
            private CashlessCompanion() {
            }

            public CashlessCompanion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer<Cashless> serializer() {
                return CashlessSerializer.INSTANCE;
            }
        }
    }

    /**
     * Companion of the abstract base; its serializer() is the polymorphic entry point used for any
     * Payment.
     */
    public static final class PaymentCompanion {
        private PaymentCompanion() {
        }

        public PaymentCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The first call runs PaymentSerializerProvider through the lazy holder; later calls
         * return the stored instance, cast from KSerializer<Object> without a check.
         */
        private final KSerializer getCachedSerializer() {
            return (KSerializer) Payment.getCachedSerializerDelegate().getValue();
        }

        public final KSerializer<Payment> serializer() {
            return getCachedSerializer();
        }
    }

    /**
     * Other payment carrying an explicit sum, a type and an optional free-text reference.
     */
    @Serializable
    public static final class Other extends Payment {
        public static final OtherCompanion Companion = new OtherCompanion(null);
        private final BigDecimal sum;
        /**
         * Returned as the payment type, so OtherPaymentType values serve as PaymentType.
         */
        private final OtherPaymentType otherType;
        private final String ref;

        /**
         * Bits of seen0: 1 is sum, 2 is otherType, 4 is ref; 3 is required. For example seen0 = 5
         * (sum and ref) gives 5 & 3 = 1, which is not 3, so it throws, while seen0 = 3 passes and
         * leaves ref null.
         */
        public Other(int seen0, @Serializable(with = BigDecimalSerializer.class) BigDecimal sum, OtherPaymentType otherType, String ref, SerializationConstructorMarker serializationConstructorMarker) {
            super(seen0, serializationConstructorMarker);
            if (3 != (seen0 & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen0, 3, OtherSerializer.INSTANCE.getDescriptor());
            }
            this.sum = sum;
            this.otherType = otherType;
            // "ref" is optional and defaults to null
            if ((seen0 & 4) == 0) {
                this.ref = null;
            } else {
                this.ref = ref;
            }
        }

        /**
         * sum and otherType throw when null; ref is not checked and may be null.
         */
        public Other(BigDecimal sum, OtherPaymentType otherType, String ref) {
            super(null);
            Intrinsics.checkNotNullParameter(sum, "sum");
            Intrinsics.checkNotNullParameter(otherType, "otherType");
            this.sum = sum;
            this.otherType = otherType;
            this.ref = ref;
        }

        /**
         * Default-argument overload: when bit 4 of mask is set, the caller omitted ref and null is
         * used whatever ref holds; for example mask = 4 gives a null ref.
         */
        public Other(BigDecimal sum, OtherPaymentType otherType, String ref, int mask, DefaultConstructorMarker marker) {
            this(sum, otherType, (mask & 4) != 0 ? null : ref);
        }

        /**
         * sum and otherType are always written; ref is written only when it is non-null or the
         * format asks for default values, so a null ref is normally omitted, and decoding restores
         * null because bit 4 stays clear.
         */
        public static final void encodeFields(Other self, CompositeEncoder output, SerialDescriptor serialDesc) {
            Payment.writeSelf(self, output, serialDesc);
            output.encodeSerializableElement(serialDesc, 0, BigDecimalSerializer.INSTANCE, self.getSum());
            output.encodeSerializableElement(serialDesc, 1, OtherPaymentType.OtherPaymentTypeSerializer.INSTANCE, self.otherType);
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.ref != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.ref);
            }
        }

        @Override
        public BigDecimal getSum() {
            return this.sum;
        }

        @Override
        public PaymentType getType() {
            return this.otherType;
        }

        public final String getRef() {
            return this.ref;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Other)) {
                return false;
            }
            Other other = (Other) object;
            if (!Intrinsics.areEqual(this.sum, other.sum)) {
                return false;
            }
            // otherType is compared with !=, that is by reference rather than through equals.
            if (this.otherType != other.otherType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ref, other.ref)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Combines the fields with multiplier 31, and a null ref adds 0; for example sum hash
            // 2, type hash 3 and ref null give (2*31 + 3)*31 = 2015.
            int result = (this.sum.hashCode() * 31 + this.otherType.hashCode()) * 31;
            String ref = this.ref;
            return result + (ref == null ? 0 : ref.hashCode());
        }

        public String toString() {
            return "Other(sum=" + this.sum + ", otherType=" + this.otherType + ", ref=" + this.ref + ")";
        }

        public static final class OtherSerializer implements GeneratedSerializer<Other> {
            public static final OtherSerializer INSTANCE = new OtherSerializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Three elements in index order sum, otherType, ref; only ref is flagged optional
                // (true), matching its null default.
                PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.payment.Payment.Other", INSTANCE, 3);
                serialDesc.addElement("sum", false);
                serialDesc.addElement("otherType", false);
                serialDesc.addElement("ref", true);
                descriptor = serialDesc;
            }

            private OtherSerializer() {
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
                // ref uses the nullable wrapper of the string serializer, so an explicit null in
                // the input decodes as null.
                return new KSerializer[]{BigDecimalSerializer.INSTANCE, OtherPaymentType.OtherPaymentTypeSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
            }

            @Override
            public Other deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(desc);
                BigDecimal sum = null;
                String ref;
                OtherPaymentType otherType;
                int seen;
                if (input.decodeSequentially()) {
                    sum = input.decodeSerializableElement(desc, 0, BigDecimalSerializer.INSTANCE, null);
                    otherType = input.decodeSerializableElement(desc, 1, OtherPaymentType.OtherPaymentTypeSerializer.INSTANCE, null);
                    ref = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                    // The sequential path reads all three elements, so every bit is set: 1 | 2 | 4
                    // = 7.
                    seen = 7;
                } else {
                    otherType = null;
                    ref = null;
                    seen = 0;
                    boolean reading = true;
                    while (reading) {
                        // Each known index sets its own bit, and -1 ends the loop; an input with
                        // only sum and ref produces seen = 5, which the constructor rejects.
                        int index = input.decodeElementIndex(desc);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            sum = input.decodeSerializableElement(desc, 0, BigDecimalSerializer.INSTANCE, sum);
                            seen |= 1;
                        } else if (index == 1) {
                            otherType = input.decodeSerializableElement(desc, 1, OtherPaymentType.OtherPaymentTypeSerializer.INSTANCE, otherType);
                            seen |= 2;
                        } else if (index == 2) {
                            // An explicit null still sets bit 4, so ref is taken from the input
                            // rather than defaulted.
                            ref = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, ref);
                            seen |= 4;
                        } else {
                            // Indices above 2 are not in the descriptor, so decoding stops with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                input.endStructure(desc);
                // Required-field checks and the ref default happen in the constructor, after the
                // structure is closed.
                return new Other(seen, sum, otherType, ref, null);
            }

            @Override
            public void serialize(Encoder encoder, Other value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor desc = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(desc);
                Other.encodeFields(value, output, desc);
                output.endStructure(desc);
            }
        }

        public static final class OtherCompanion {
            private OtherCompanion() {
            }

            public OtherCompanion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer<Other> serializer() {
                return OtherSerializer.INSTANCE;
            }
        }
    }

    /**
     * QR payment that holds a QR transaction reference and derives its sum and type from it.
     */
    @Serializable
    public static final class QR extends Payment {
        public static final QRCompanion Companion = new QRCompanion(null);
        private final QRTransactionRef ref;

        /**
         * Bit 1 marks ref; if it is missing, the constructor throws before assigning the field.
         */
        public QR(int seen0, QRTransactionRef ref, SerializationConstructorMarker serializationConstructorMarker) {
            super(seen0, serializationConstructorMarker);
            if (1 != (seen0 & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen0, 1, QRSerializer.INSTANCE.getDescriptor());
            }
            this.ref = ref;
        }

        public final QRTransactionRef getRef() {
            return ref;
        }

        /** The QR reference as RequestFactory reads it (ref). */
        public final QRTransactionRef getQrRef() {
            return getRef();
        }

        /**
         * Public constructor; throws when the reference is null.
         */
        public QR(QRTransactionRef ref) {
            super(null);
            Intrinsics.checkNotNullParameter(ref, "ref");
            this.ref = ref;
        }

        /**
         * Writes ref as element 0 with the QRTransactionRef serializer; the derived sum and type
         * are not written.
         */
        public static final void encodeRef(QR self, CompositeEncoder output, SerialDescriptor serialDesc) {
            Payment.writeSelf(self, output, serialDesc);
            output.encodeSerializableElement(serialDesc, 0, QRTransactionRef.QRTransactionRefSerializer.INSTANCE, self.ref);
        }

        /**
         * Цена оплаты 
         */
        @Override
        public BigDecimal getSum() {
            // Read through the reference's transaction on each call, not stored on the QR object.
            return getRef().getTransaction().getSum();
        }

        /**
         * Способ оплаты
         */
        @Override
        public PaymentType getType() {
            return getRef().getType();
        }

        /**
         * Equality and hashCode both depend only on ref.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof QR)) {
                return false;
            }
            return Intrinsics.areEqual(this.ref, ((QR)object).ref);
        }

        public int hashCode() {
            return this.ref.hashCode();
        }

        public String toString() {
            return "QR(ref=" + this.ref + ")";
        }

        /**
         * Stateless singleton serializer whose descriptor has a single required element, ref.
         */
        public static final class QRSerializer implements GeneratedSerializer<QR> {
            public static final QRSerializer INSTANCE = new QRSerializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.payment.Payment.QR", INSTANCE, 1);
                serialDesc.addElement("ref", false);
                descriptor = serialDesc;
            }

            private QRSerializer() {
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
                return new KSerializer[]{QRTransactionRef.QRTransactionRefSerializer.INSTANCE};
            }

            @Override
            public QR deserialize(Decoder decoder) {
                QRTransactionRef qrTransactionRef;
                int seen;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = this.getDescriptor();
                CompositeDecoder input = decoder.beginStructure(desc);
                // Sequential formats yield the single element in order, so the mask is set to 1
                // directly.
                if (input.decodeSequentially()) {
                    qrTransactionRef = input.decodeSerializableElement(desc, 0, QRTransactionRef.QRTransactionRefSerializer.INSTANCE, null);
                    seen = 1;
                } else {
                    int mask = 0;
                    qrTransactionRef = null;
                    boolean reading = true;
                    while (reading) {
                        // Loops until -1; any index other than 0 is unknown and throws.
                        int index = input.decodeElementIndex(desc);
                        if (index == -1) {
                            reading = false;
                            continue;
                        }
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // A repeated ref key replaces the earlier value.
                        qrTransactionRef = input.decodeSerializableElement(desc, 0, QRTransactionRef.QRTransactionRefSerializer.INSTANCE, qrTransactionRef);
                        mask |= 1;
                    }
                    seen = mask;
                }
                input.endStructure(desc);
                // With no ref in the input, seen stays 0 and the constructor throws the
                // missing-field exception.
                return new QR(seen, qrTransactionRef, null);
            }

            @Override
            public void serialize(Encoder encoder, QR value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor desc = this.getDescriptor();
                CompositeEncoder output = encoder.beginStructure(desc);
                QR.encodeRef(value, output, desc);
                output.endStructure(desc);
            }
        }

        public static final class QRCompanion {
            private QRCompanion() {
            }

            public QRCompanion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer<QR> serializer() {
                return QRSerializer.INSTANCE;
            }
        }
    }
}
