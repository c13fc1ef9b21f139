/*
 * Holds a payment's total and subtotal and makes it serializable with kotlinx.serialization as a
 * two-element structure. The nested serializer writes elements through writeSelf and reads them
 * back into the mask-taking constructor, which rejects input lacking either element; the companion
 * hands out the single serializer instance. Element 0 is total and element 1 is subTotal, and the
 * descriptor, childSerializers, deserialize and writeSelf must all keep that same order. The plain
 * two-argument constructor builds values in code without any checks.
 */
package app.payment;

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

@Serializable
public final class FiscalPayment {

    /**
     * Static handle through which callers get the serializer via serializer(); the marker argument
     * passed here is ignored.
     */
    public static final FiscalPaymentCompanion Companion = new FiscalPaymentCompanion(null);
    private final PaymentTotal total;
    private final PaymentSubTotal subTotal;

    /**
     * Stateless singleton, so one descriptor is shared by every encode and decode.
     */
    public static final class FiscalPaymentSerializer implements GeneratedSerializer<FiscalPayment> {

        /**
         * Declared before the static block so INSTANCE is already set when the block passes it to
         * the descriptor; with the block first, the descriptor would receive null.
         */
        public static final FiscalPaymentSerializer INSTANCE = new FiscalPaymentSerializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Two elements, each added with optional set to false, so decoders treat both as
            // required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.token.payment.FiscalPayment", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("total", false);
            pluginGeneratedSerialDescriptor.addElement("subTotal", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private FiscalPaymentSerializer() {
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
            return new KSerializer[]{PaymentTotal.PaymentTotalSerializer.INSTANCE, PaymentSubTotal.PaymentSubTotalSerializer.INSTANCE};
        }

        @Override
        public FiscalPayment deserialize(Decoder decoder) {
            int seenMask;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Object total = null;
            Object subTotal;
            // In sequential mode the format supplies elements strictly in order without indices,
            // so both are read at once and the mask is set to 3 (bit 1 for total, bit 2 for
            // subTotal).
            if (composite.decodeSequentially()) {
                Object decodedTotal = composite.decodeSerializableElement(serialDescriptor, 0, PaymentTotal.PaymentTotalSerializer.INSTANCE, null);
                Object decodedSubTotal = composite.decodeSerializableElement(serialDescriptor, 1, PaymentSubTotal.PaymentSubTotalSerializer.INSTANCE, null);
                seenMask = 3;
                total = decodedTotal;
                subTotal = decodedSubTotal;
            } else {
                boolean reading = true;
                Object readSubTotal = null;
                int readMask = 0;
                while (reading) {
                    // Otherwise indices arrive in any order until -1 marks the end; each read ORs
                    // in its bit, e.g. total then subTotal gives 1 | 2 = 3, while only subTotal
                    // leaves 2.
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                // Any index other than 0, 1 or -1 aborts decoding.
                                throw new UnknownFieldException(index);
                            }
                            readSubTotal = composite.decodeSerializableElement(serialDescriptor, 1, PaymentSubTotal.PaymentSubTotalSerializer.INSTANCE, readSubTotal);
                            readMask |= 2;
                        } else {
                            // The value read so far is passed back as the previous value, so a
                            // repeated element is decoded against it instead of against null.
                            total = composite.decodeSerializableElement(serialDescriptor, 0, PaymentTotal.PaymentTotalSerializer.INSTANCE, total);
                            readMask |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
                subTotal = readSubTotal;
                seenMask = readMask;
            }
            // Called after all reads so the format can close the structure before the object is
            // built.
            composite.endStructure(serialDescriptor);
            // Elements that never arrived are still null here; the constructor's mask check
            // decides whether that is an error.
            return new FiscalPayment(seenMask, (PaymentTotal) total, (PaymentSubTotal) subTotal, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, FiscalPayment value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            FiscalPayment.writeSelf(value, composite, desc);
            composite.endStructure(desc);
        }
    }

    public static final class FiscalPaymentCompanion {

        private FiscalPaymentCompanion() {
        }

        public FiscalPaymentCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<FiscalPayment> serializer() {
            return FiscalPaymentSerializer.INSTANCE;
        }
    }

    /**
     * Used only by the deserializer; the marker parameter just gives this signature its own shape
     * and is not read.
     */
    public FiscalPayment(int seenMask, PaymentTotal product, PaymentSubTotal paymentSubTotal, SerializationConstructorMarker serializationConstructorMarker) {
        // both fields are required
        if (3 != (seenMask & 3)) {
            // For example, a mask of 1 (only total seen) gives 1 & 3 = 1, which is not 3, so this
            // throws with the seen and expected masks and the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, FiscalPaymentSerializer.INSTANCE.getDescriptor());
        }
        this.total = product;
        this.subTotal = paymentSubTotal;
    }

    public static final void writeSelf(FiscalPayment self, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Writes both elements in index order, with no skipping of null or default values.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, PaymentTotal.PaymentTotalSerializer.INSTANCE, self.total);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, PaymentSubTotal.PaymentSubTotalSerializer.INSTANCE, self.subTotal);
    }

    public FiscalPayment(PaymentTotal total, PaymentSubTotal subTotal) {
        this.total = total;
        this.subTotal = subTotal;
    }

    public final PaymentSubTotal getSubTotal() {
        return this.subTotal;
    }

    public final PaymentTotal getTotal() {
        return this.total;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FiscalPayment)) {
            return false;
        }
        FiscalPayment that = (FiscalPayment) obj;
        // Compares both fields by value; Intrinsics.areEqual tolerates nulls.
        return Intrinsics.areEqual(this.total, that.total) && Intrinsics.areEqual(this.subTotal, that.subTotal);
    }

    public int hashCode() {
        // Dereferences both fields, so it requires total and subTotal to be non-null; the result
        // is total's hash times 31 plus subTotal's hash.
        return (this.total.hashCode() * 31) + this.subTotal.hashCode();
    }

    public String toString() {
        return "FiscalPayment(total=" + this.total + ", subTotal=" + this.subTotal + ")";
    }
}
