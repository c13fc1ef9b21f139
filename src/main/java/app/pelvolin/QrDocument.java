/*
 * Immutable QR document value with a required uid and an optional total and currency, serializable
 * with kotlinx.serialization. Serializer writes the three fields through writeSelf at element
 * indices 0, 1 and 2. It reads them back either in sequence or by index in any order, recording
 * each field it sees as a bit. The marker constructor then rejects the result unless all three
 * bits are set, so a field may be null but never absent. equals, hashCode and toString cover the
 * same three fields.
 */
package app.pelvolin;

import money.serialization.BigDecimalSerializer;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import kotlin.jvm.internal.Intrinsics;
import app.domain.Currency;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class QrDocument implements TransactionType, AmountParser {
    private final String uid;

    /**
     * May be null: the public constructor checks only uid, and total is encoded and decoded as a
     * nullable element.
     */
    private final BigDecimal total;

    private final Currency currency;

    public String getUid() {
        return uid;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public Currency getCurrency() {
        return currency;
    }

    public QrDocument(String uid, BigDecimal total, Currency currency) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        this.uid = uid;
        this.total = total;
        this.currency = currency;
    }

    /**
     * These indices must match the descriptor's element order and childSerializers. total and
     * currency go out as nullable elements, so a null is written explicitly rather than skipped.
     */
    public static final void writeSelf(QrDocument self, kotlinx.serialization.encoding.CompositeEncoder output, kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.uid);
        output.encodeNullableSerializableElement(serialDesc, 1, BigDecimalSerializer.INSTANCE, self.total);
        output.encodeNullableSerializableElement(serialDesc, 2, Currency.CurrencySerializer.INSTANCE, self.currency);
    }

    /**
     * seen holds one bit per element index: 1 for uid, 2 for total and 4 for currency, so 7 means
     * all three are present. Example: if only uid and currency arrive, seen is 5, and 5 & 7 = 5
     * differs from 7, so a missing-field exception naming total is thrown. A total decoded as null
     * still sets its bit and passes.
     */
    public QrDocument(int seen, String uid, @kotlinx.serialization.Serializable(with = BigDecimalSerializer.class) BigDecimal total, Currency currency, SerializationConstructorMarker serializationConstructorMarker) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, Serializer.INSTANCE.getDescriptor());
        }
        this.uid = uid;
        this.total = total;
        this.currency = currency;
    }

    public static final class Serializer implements GeneratedSerializer<QrDocument> {

        public static final Serializer INSTANCE;

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            final Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // All three elements are added as not optional, which is what the full-mask check in
            // the marker constructor enforces; the element names and their order must stay in step
            // with writeSelf.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "by.altavia.smartx.domain.fiscal.QRDocument",
                    serializer,
                    3);
            pluginGeneratedSerialDescriptor.addElement("uid", false);
            pluginGeneratedSerialDescriptor.addElement("total", false);
            pluginGeneratedSerialDescriptor.addElement("currency", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public kotlinx.serialization.KSerializer<?>[] childSerializers() {
            // One serializer per element index; entries 1 and 2 are wrapped as nullable to match
            // writeSelf.
            return new kotlinx.serialization.KSerializer[]{
                    StringSerializer.INSTANCE,
                    kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BigDecimalSerializer.INSTANCE),
                    kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Currency.CurrencySerializer.INSTANCE)
            };
        }

        @Override
        public QrDocument deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            String str;
            Object obj;
            Object obj2;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            kotlinx.serialization.descriptors.SerialDescriptor serialDesc = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDesc);
            // In sequential mode the decoder delivers every element in index order, so all three
            // are read directly and the mask is set to 7 without tracking.
            if (input.decodeSequentially()) {
                str = input.decodeStringElement(serialDesc, 0);
                Object obj3 = input.decodeNullableSerializableElement(serialDesc, 1, BigDecimalSerializer.INSTANCE, null);
                obj2 = input.decodeNullableSerializableElement(serialDesc, 2, Currency.CurrencySerializer.INSTANCE, null);
                obj = obj3;
                i = 7;
            } else {
                boolean z = true;
                int i2 = 0;
                str = null;
                Object obj4 = null;
                Object obj5 = null;
                while (z) {
                    // Index -1 ends the structure. Indices 0, 1 and 2 each decode their element
                    // and set bits 1, 2 and 4, and any other index throws UnknownFieldException. A
                    // repeated index overwrites the earlier value, which is passed in as the old
                    // one.
                    int n = input.decodeElementIndex(serialDesc);
                    if (n == -1) {
                        z = false;
                    } else if (n != 0) {
                        if (n != 1) {
                            if (n != 2) {
                                throw new UnknownFieldException(n);
                            }
                            obj2 = input.decodeNullableSerializableElement(serialDesc, 2, Currency.CurrencySerializer.INSTANCE, obj5);
                            i2 |= 4;
                            obj5 = obj2;
                        } else {
                            obj4 = input.decodeNullableSerializableElement(serialDesc, 1, BigDecimalSerializer.INSTANCE, obj4);
                            i2 |= 2;
                        }
                    } else {
                        str = input.decodeStringElement(serialDesc, 0);
                        i2 |= 1;
                    }
                }
                obj = obj4;
                obj2 = obj5;
                i = i2;
            }
            input.endStructure(serialDesc);
            // If uid never arrived, str is null here, but the constructor's mask check throws
            // before it is stored.
            return new QrDocument(i, str, (BigDecimal) obj, (Currency) obj2, null);
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, QrDocument value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            kotlinx.serialization.descriptors.SerialDescriptor serialDesc = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDesc);
            QrDocument.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    public static final Companion Companion = new Companion(null);

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof QrDocument)) {
                return false;
            }
            QrDocument QRDocument = (QrDocument) other;

            if (!Intrinsics.areEqual(this.uid, QRDocument.uid)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.total, QRDocument.total)) {
                return false;
            }
            // currency is compared with ==, by reference, while uid and total use
            // Intrinsics.areEqual, which also counts two nulls as equal.
            return this.currency == QRDocument.currency;
        }
        return true;
    }

    public int hashCode() {
        // Null total or currency adds 0. For example, with both null the result is uid.hashCode()
        // * 961, since each step multiplies by 31.
        int hash = this.uid.hashCode();
        int _hash = (hash * 31) + (this.total == null ? 0 : this.total.hashCode());
        int __hash = (_hash * 31) + (this.currency != null ? this.currency.hashCode() : 0);
        return __hash;
    }

    public String toString() {
        return "QRDocument(uid=" + this.uid + ", total=" + this.total + ", currency=" + this.currency + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the same singleton Serializer that the rest of this file uses.
         */
        public final kotlinx.serialization.KSerializer<QrDocument> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
