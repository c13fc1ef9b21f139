/*
 * Models the reversal of a payment as a closed set of four variants, each wrapping a payment of
 * its own kind, with the QR and Cashless variants also carrying a transaction reference. The base
 * class gets its amount and payment type from the variant's payment through getPayment. Each
 * variant has a nested singleton serializer. Encoding brackets writeSelf between beginStructure
 * and endStructure, and writeSelf writes the base part first and then its own elements by index.
 * Decoding records which indices arrived in a bit mask, and the variant's mask-taking constructor
 * checks it. The base companion lazily builds one polymorphic serializer that dispatches to the
 * four variant serializers.
 */
package payment;

import app.transaction4.QRTransactionRef;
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
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import payment.transaction.TransactionRef;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public abstract class PaymentRollBack {
    public static final PaymentRollBackCompanion Companion = new PaymentRollBackCompanion(null);
    /**
     * In PUBLICATION mode, concurrent first callers may each run the provider, but only the first
     * result is stored and every caller then sees that same serializer.
     */
    private static final Lazy<KSerializer<Object>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, PaymentRollBackSerializerProvider.INSTANCE);

    /**
     * Each variant narrows the return type to its own payment kind, and getAmount and
     * getPaymentType read through it.
     */
    public abstract Payment getPayment();

    private PaymentRollBack() {
    }

    /**
     * Used only on the decoding path. seenFields is ignored here because the base class has no
     * elements; each variant checks its own bits.
     */
    public PaymentRollBack(int seenFields, SerializationConstructorMarker serializationConstructorMarker) {
    }

    /**
     * The variants reach the private no-argument constructor through this one and always pass
     * null.
     */
    public PaymentRollBack(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    // The base class has no serialized properties of its own.
    public static final void writeSelf(PaymentRollBack self, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
    }

    /**
     * Delegates to the variant's payment without copying or checking the value, so it is null only
     * if that payment's sum is.
     */
    public final BigDecimal getAmount() {
        return getPayment().getSum();
    }

    public final PaymentType getPaymentType() {
        return getPayment().getType();
    }

    /**
     * serializer() here returns the polymorphic serializer, not any single variant's. Use it when
     * the static type is PaymentRollBack so that decoding can tell which variant to build.
     */
    public static final class PaymentRollBackCompanion {
        private PaymentRollBackCompanion() {
        }

        public PaymentRollBackCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The first call triggers the provider through the Lazy holder, and later calls return the
         * stored instance.
         */
        private final KSerializer getSerializerFromLazy() {
            return (KSerializer) PaymentRollBack.getSerializerLazy().getValue();
        }

        public final KSerializer<PaymentRollBack> serializer() {
            return getSerializerFromLazy();
        }
    }

    public static final Lazy getSerializerLazy() {
        return serializerLazy;
    }

    /**
     * One required element, "payment", at index 0.
     */
    @Serializable
    public static final class Cash extends PaymentRollBack {
        public static final CashCompanion Companion = new CashCompanion(null);
        private final Payment.Cash payment;

        /**
         * checkNotNullParameter throws before the field is assigned, so a Cash built this way
         * never holds a null payment.
         */
        public Cash(Payment.Cash cash) {
            super(null);
            Intrinsics.checkNotNullParameter(cash, "payment");
            this.payment = cash;
        }

        @Override // payment.PaymentRollBack
        public Payment.Cash getPayment() {
            return this.payment;
        }

        /**
         * The element index must match the position of "payment" in the descriptor built in
         * CashSerializer's static block, or decoding puts the value in the wrong slot.
         */
        public static final void writeSelf(Cash cash, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            PaymentRollBack.writeSelf(cash, compositeEncoder, serialDescriptor);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, Payment.Cash.CashSerializer.INSTANCE, cash.getPayment());
        }

        /**
         * Hashes only the payment, which keeps it consistent with equals, since that also compares
         * only the payment.
         */
        @Override
        public int hashCode() {
            return getPayment().hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Cash)) {
                return false;
            }
            Cash cash = (Cash) other;
            return Intrinsics.areEqual(this.payment, cash.payment);
        }

        @Override
        public String toString() {
            return ("Cash(payment=" + this.payment) + ")";
        }

        public static final class CashCompanion {
            private CashCompanion() {
            }

            public CashCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer<Cash> serializer() {
                return CashSerializer.INSTANCE;
            }
        }

        /**
         * Bit 0 of seenFields means "payment" was read. For example, mask 0 fails the check and
         * throws a missing-field exception built from the descriptor, while mask 1 passes and the
         * field is assigned.
         */
        public Cash(int seenFields, Payment.Cash cash, SerializationConstructorMarker serializationConstructorMarker) {
            super(seenFields, serializationConstructorMarker);
            // Fail when a required field was missing from the input.
            if ((seenFields & 1) == 0) {
                PluginExceptionsKt.throwMissingFieldException(seenFields, 1, CashSerializer.INSTANCE.getDescriptor());
            }
            this.payment = cash;
        }

        /**
         * A stateless singleton. Its descriptor is built once, when the class is initialized.
         */
        public static final class CashSerializer implements GeneratedSerializer<Cash> {
            public static final CashSerializer INSTANCE;
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                CashSerializer cashSerializer = new CashSerializer();
                INSTANCE = cashSerializer;
                // The element count of 1 must equal the number of addElement calls. The false flag
                // marks "payment" as not optional, which matches the mask check in the
                // constructor.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.payment.PaymentRollBack.Cash", cashSerializer, 1);
                pluginGeneratedSerialDescriptor.addElement("payment", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private CashSerializer() {
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Cash cash) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(cash, "value");
                SerialDescriptor desc = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(desc);
                Cash.writeSelf(cash, output, desc);
                output.endStructure(desc);
            }

            @Override
            public Cash deserialize(Decoder decoder) {
                int mask;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(desc);
                int reading = 1;
                Object paymentValue = null;
                // When the decoder promises all elements in order, element 0 is read directly and
                // the mask is set to 1 without looping.
                if (input.decodeSequentially()) {
                    paymentValue = input.decodeSerializableElement(desc, 0, Payment.Cash.CashSerializer.INSTANCE, null);
                    mask = 1;
                } else {
                    mask = 0;
                    // Reads indices until -1 signals the end. Index 0 sets bit 0, and a repeated
                    // index passes the earlier value as the old value while the bit stays set. Any
                    // other index throws UnknownFieldException.
                    while (reading != 0) {
                        int n = input.decodeElementIndex(desc);
                        if (n == -1) {
                            reading = 0;
                        } else if (n == 0) {
                            paymentValue = input.decodeSerializableElement(desc, 0, Payment.Cash.CashSerializer.INSTANCE, paymentValue);
                            mask |= 1;
                        } else {
                            throw new UnknownFieldException(n);
                        }
                    }
                }
                input.endStructure(desc);
                // The mask goes to the constructor, which throws if the payment never arrived, so
                // a partial Cash is never returned.
                return new Cash(mask, (Payment.Cash) paymentValue, null);
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{Payment.Cash.CashSerializer.INSTANCE};
            }
        }
    }

    /**
     * Two required elements: "payment" at index 0 and "ref" at index 1.
     */
    @Serializable
    public static final class QR extends PaymentRollBack {
        public static final QRCompanion Companion = new QRCompanion(null);
        private final Payment.QR payment;
        private final QRTransactionRef ref;

        public QR(Payment.QR qr, QRTransactionRef qRTransactionRef) {
            super(null);
            Intrinsics.checkNotNullParameter(qr, "payment");
            Intrinsics.checkNotNullParameter(qRTransactionRef, "ref");
            this.payment = qr;
            this.ref = qRTransactionRef;
        }

        @Override // payment.PaymentRollBack
        public Payment.QR getPayment() {
            return this.payment;
        }

        public static final void writeSelf(QR qr, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            PaymentRollBack.writeSelf(qr, compositeEncoder, serialDescriptor);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, Payment.QR.QRSerializer.INSTANCE, qr.getPayment());
            // ref is written second, as index 1. Reordering these calls without changing the
            // descriptor would swap the meaning of the two indices.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, QRTransactionRef.QRTransactionRefSerializer.INSTANCE, qr.ref);
        }

        @Override
        public int hashCode() {
            // Combines the two hashes as payment times 31 plus ref. For example, hashes 2 and 5
            // give 2*31+5 = 67.
            return (getPayment().hashCode() * 31) + this.ref.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof QR)) {
                return false;
            }
            QR qr = (QR) other;
            return Intrinsics.areEqual(this.payment, qr.payment) && Intrinsics.areEqual(this.ref, qr.ref);
        }

        @Override
        public String toString() {
            return ("QR(payment=" + this.payment) + ", ref=" + this.ref + ")";
        }

        public static final class QRCompanion {
            private QRCompanion() {
            }

            public QRCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer<QR> serializer() {
                return QRSerializer.INSTANCE;
            }
        }

        /**
         * Both bits must be set: 3 = payment (1) | ref (2). For example, mask 1 (ref absent) gives
         * 1 & 3 = 1, which is not 3, so it throws. Mask 3 passes.
         */
        public QR(int seenFields, Payment.QR qr, QRTransactionRef qRTransactionRef, SerializationConstructorMarker serializationConstructorMarker) {
            super(seenFields, serializationConstructorMarker);
            // Fail when a required field was missing from the input.
            if (3 != (seenFields & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seenFields, 3, QRSerializer.INSTANCE.getDescriptor());
            }
            this.payment = qr;
            this.ref = qRTransactionRef;
        }

        public static final class QRSerializer implements GeneratedSerializer<QR> {
            public static final QRSerializer INSTANCE;
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                QRSerializer qRSerializer = new QRSerializer();
                INSTANCE = qRSerializer;
                // Two elements, added below in the same order writeSelf uses.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.payment.PaymentRollBack.QR", qRSerializer, 2);
                pluginGeneratedSerialDescriptor.addElement("payment", false);
                pluginGeneratedSerialDescriptor.addElement("ref", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private QRSerializer() {
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, QR qr) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(qr, "value");
                SerialDescriptor desc = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(desc);
                QR.writeSelf(qr, output, desc);
                output.endStructure(desc);
            }

            @Override
            public QR deserialize(Decoder decoder) {
                int mask;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(desc);
                Object paymentValue = null;
                Object refValue = null;
                boolean reading = true;
                // In sequential mode both elements are read in index order and both bits are set
                // together (mask 3).
                if (input.decodeSequentially()) {
                    paymentValue = input.decodeSerializableElement(desc, 0, Payment.QR.QRSerializer.INSTANCE, null);
                    refValue = input.decodeSerializableElement(desc, 1, QRTransactionRef.QRTransactionRefSerializer.INSTANCE, null);
                    mask = 3;
                } else {
                    mask = 0;
                    // Each index ORs in its own bit. For input holding only "ref", the mask ends
                    // as 2, and the constructor then throws for the missing "payment".
                    while (reading) {
                        int n = input.decodeElementIndex(desc);
                        if (n == -1) {
                            reading = false;
                        } else if (n == 0) {
                            paymentValue = input.decodeSerializableElement(desc, 0, Payment.QR.QRSerializer.INSTANCE, paymentValue);
                            mask |= 1;
                        } else if (n == 1) {
                            refValue = input.decodeSerializableElement(desc, 1, QRTransactionRef.QRTransactionRefSerializer.INSTANCE, refValue);
                            mask |= 2;
                        } else {
                            throw new UnknownFieldException(n);
                        }
                    }
                }
                input.endStructure(desc);
                return new QR(mask, (Payment.QR) paymentValue, (QRTransactionRef) refValue, null);
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{Payment.QR.QRSerializer.INSTANCE, QRTransactionRef.QRTransactionRefSerializer.INSTANCE};
            }
        }
    }

    /**
     * Same layout and checks as QR, but the reference is a TransactionRef, and it is exposed
     * through getRef.
     */
    @Serializable
    public static final class Cashless extends PaymentRollBack {
        public static final CashlessCompanion Companion = new CashlessCompanion(null);
        private final Payment.Cashless payment;
        private final TransactionRef ref;

        public Cashless(Payment.Cashless cashless, TransactionRef transactionRef) {
            super(null);
            Intrinsics.checkNotNullParameter(cashless, "payment");
            Intrinsics.checkNotNullParameter(transactionRef, "ref");
            this.payment = cashless;
            this.ref = transactionRef;
        }

        @Override // payment.PaymentRollBack
        public Payment.Cashless getPayment() {
            return this.payment;
        }

        public final TransactionRef getRef() {
            return this.ref;
        }

        public static final void writeSelf(Cashless cashless, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            PaymentRollBack.writeSelf(cashless, compositeEncoder, serialDescriptor);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, Payment.Cashless.CashlessSerializer.INSTANCE, cashless.getPayment());
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, TransactionRef.TransactionRefSerializer.INSTANCE, cashless.ref);
        }

        @Override
        public int hashCode() {
            // Uses the same payment*31+ref combination as QR, consistent with equals comparing
            // both fields.
            return (getPayment().hashCode() * 31) + this.ref.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Cashless)) {
                return false;
            }
            Cashless cashless = (Cashless) other;
            return Intrinsics.areEqual(this.payment, cashless.payment) && Intrinsics.areEqual(this.ref, cashless.ref);
        }

        @Override
        public String toString() {
            return ("Cashless(payment=" + this.payment) + ", ref=" + this.ref + ")";
        }

        public static final class CashlessCompanion {
            private CashlessCompanion() {
            }

            public CashlessCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer<Cashless> serializer() {
                return CashlessSerializer.INSTANCE;
            }
        }

        /**
         * As in QR, mask 3 is required. Any input lacking "payment" or "ref" throws here before
         * the fields are set.
         */
        public Cashless(int seenFields, Payment.Cashless cashless, TransactionRef transactionRef, SerializationConstructorMarker serializationConstructorMarker) {
            super(seenFields, serializationConstructorMarker);
            // Fail when a required field was missing from the input.
            if (3 != (seenFields & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seenFields, 3, CashlessSerializer.INSTANCE.getDescriptor());
            }
            this.payment = cashless;
            this.ref = transactionRef;
        }

        public static final class CashlessSerializer implements GeneratedSerializer<Cashless> {
            public static final CashlessSerializer INSTANCE;
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                CashlessSerializer cashlessSerializer = new CashlessSerializer();
                INSTANCE = cashlessSerializer;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.payment.PaymentRollBack.Cashless", cashlessSerializer, 2);
                pluginGeneratedSerialDescriptor.addElement("payment", false);
                pluginGeneratedSerialDescriptor.addElement("ref", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private CashlessSerializer() {
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Cashless cashless) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(cashless, "value");
                SerialDescriptor desc = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(desc);
                Cashless.writeSelf(cashless, output, desc);
                output.endStructure(desc);
            }

            @Override
            public Cashless deserialize(Decoder decoder) {
                int mask;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(desc);
                Object paymentValue = null;
                Object refValue = null;
                boolean reading = true;
                if (input.decodeSequentially()) {
                    paymentValue = input.decodeSerializableElement(desc, 0, Payment.Cashless.CashlessSerializer.INSTANCE, null);
                    refValue = input.decodeSerializableElement(desc, 1, TransactionRef.TransactionRefSerializer.INSTANCE, null);
                    mask = 3;
                } else {
                    // Bits are gathered in a local variable and copied to mask after the loop. The
                    // result matches QR's loop: 1 for payment, 2 for ref, 3 for both.
                    int seen = 0;
                    while (reading) {
                        int n = input.decodeElementIndex(desc);
                        if (n == -1) {
                            reading = false;
                        } else if (n == 0) {
                            paymentValue = input.decodeSerializableElement(desc, 0, Payment.Cashless.CashlessSerializer.INSTANCE, paymentValue);
                            seen |= 1;
                        } else if (n == 1) {
                            refValue = input.decodeSerializableElement(desc, 1, TransactionRef.TransactionRefSerializer.INSTANCE, refValue);
                            seen |= 2;
                        } else {
                            throw new UnknownFieldException(n);
                        }
                    }
                    mask = seen;
                }
                input.endStructure(desc);
                return new Cashless(mask, (Payment.Cashless) paymentValue, (TransactionRef) refValue, null);
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            public KSerializer<?>[] childSerializers() {
                // Order matches element indices 0 and 1.
                return new KSerializer[]{Payment.Cashless.CashlessSerializer.INSTANCE, TransactionRef.TransactionRefSerializer.INSTANCE};
            }
        }
    }

    /**
     * Same single-element shape as Cash, with the payment typed as Payment.Other.
     */
    @Serializable
    public static final class Other extends PaymentRollBack {
        public static final OtherCompanion Companion = new OtherCompanion(null);
        private final Payment.Other payment;

        public Other(Payment.Other other) {
            super(null);
            Intrinsics.checkNotNullParameter(other, "payment");
            this.payment = other;
        }

        @Override // payment.PaymentRollBack
        public Payment.Other getPayment() {
            return this.payment;
        }

        public static final void writeSelf(Other other, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            PaymentRollBack.writeSelf(other, compositeEncoder, serialDescriptor);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, Payment.Other.OtherSerializer.INSTANCE, other.getPayment());
        }

        @Override
        public int hashCode() {
            return getPayment().hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Other)) {
                return false;
            }
            Other other2 = (Other) other;
            return Intrinsics.areEqual(this.payment, other2.payment);
        }

        @Override
        public String toString() {
            return ("Other(payment=" + this.payment) + ")";
        }

        public static final class OtherCompanion {
            private OtherCompanion() {
            }

            public OtherCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer<Other> serializer() {
                return OtherSerializer.INSTANCE;
            }
        }

        /**
         * Bit 0 must be set. Mask 0 throws a missing-field exception for "payment", and mask 1
         * passes.
         */
        public Other(int seenFields, Payment.Other other, SerializationConstructorMarker serializationConstructorMarker) {
            super(seenFields, serializationConstructorMarker);
            // Fail when a required field was missing from the input.
            if ((seenFields & 1) == 0) {
                PluginExceptionsKt.throwMissingFieldException(seenFields, 1, OtherSerializer.INSTANCE.getDescriptor());
            }
            this.payment = other;
        }

        public static final class OtherSerializer implements GeneratedSerializer<Other> {
            public static final OtherSerializer INSTANCE;
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                OtherSerializer otherSerializer = new OtherSerializer();
                INSTANCE = otherSerializer;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.payment.PaymentRollBack.Other", otherSerializer, 1);
                pluginGeneratedSerialDescriptor.addElement("payment", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private OtherSerializer() {
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Other other) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(other, "value");
                SerialDescriptor desc = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(desc);
                Other.writeSelf(other, output, desc);
                output.endStructure(desc);
            }

            @Override
            public Other deserialize(Decoder decoder) {
                int mask;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(desc);
                int reading = 1;
                Object paymentValue = null;
                // Sequential decoders yield element 0 directly. Otherwise the loop below sets bit
                // 0 when index 0 arrives and throws on any other index.
                if (input.decodeSequentially()) {
                    paymentValue = input.decodeSerializableElement(desc, 0, Payment.Other.OtherSerializer.INSTANCE, null);
                    mask = 1;
                } else {
                    mask = 0;
                    while (reading != 0) {
                        int n = input.decodeElementIndex(desc);
                        if (n == -1) {
                            reading = 0;
                        } else if (n == 0) {
                            paymentValue = input.decodeSerializableElement(desc, 0, Payment.Other.OtherSerializer.INSTANCE, paymentValue);
                            mask |= 1;
                        } else {
                            throw new UnknownFieldException(n);
                        }
                    }
                }
                input.endStructure(desc);
                return new Other(mask, (Payment.Other) paymentValue, null);
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{Payment.Other.OtherSerializer.INSTANCE};
            }
        }
    }
}
