/*
 * Holds a cash amount in one currency and serializes it with kotlinx.serialization, where both
 * fields are required. `write$Self` writes currency then value at indices 0 and 1, and
 * `deserialize` reads them back either in order or in any order. It then passes a bit set of the
 * fields it saw to a constructor that throws unless both are present. `toString` renders the
 * amount to two decimals followed by the currency name; `getAmount` returns the same value as
 * `getValue`.
 */
package app.domain;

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

import app.logging2.DecimalKt;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import money.serialization.BigDecimalSerializer;

@Serializable
public final class CashInBox {
    private final Currency currency;
    private final BigDecimal value;
    /**
     * Exposes `serializer()` so callers can get the generated serializer without naming the nested
     * class.
     */
    public static final CashInBox.CashInBoxCompanion Companion = new CashInBox.CashInBoxCompanion((DefaultConstructorMarker)null);

    public CashInBox(Currency currency, BigDecimal value) {
        super();
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(value, "value");
        this.currency = currency;
        this.value = value;
    }

    // Used by the generated serializer; seen0 holds one bit per decoded field.
    public CashInBox(int seen0, Currency currency, @Serializable(with = BigDecimalSerializer.class) BigDecimal value, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        // Example: only currency read gives seen0 = 1, and 1 & 3 = 1 ≠ 3, so a missing-field
        // exception is thrown; only seen0 with both bits set passes.
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, CashInBox.CashInBoxSerializer.INSTANCE.getDescriptor());
        }

        this.currency = currency;
        this.value = value;
    }

    public static final void write$Self(CashInBox self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Indices 0 and 1 must match the descriptor's element order and the indices `deserialize`
        // checks; swapping them would decode the fields into each other's slots.
        output.encodeSerializableElement(serialDesc, 0, Currency.CurrencySerializer.INSTANCE, self.currency);
        output.encodeSerializableElement(serialDesc, 1, BigDecimalSerializer.INSTANCE, self.value);
    }

    public final Currency getCurrency() {
        return this.currency;
    }

    public final BigDecimal getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CashInBox)) {
            return false;
        } else {
            final CashInBox that = (CashInBox)other;
            // Reference comparison is enough for currency because enum constants are singletons.
            if (this.currency != that.currency) {
                return false;
            } else {
                return Intrinsics.areEqual(this.value, that.value);
            }
        }
    }

    @Override
    public int hashCode() {
        return this.currency.hashCode() * 31 + this.value.hashCode();
    }

    @Override
    public String toString() {
        // The text comes from `formatTwoDecimals`, then `formatWithCode` appends a space and the
        // enum name; for example, text "5.00" with USD gives "5.00 USD".
        String formatted = DecimalKt.formatTwoDecimals(this.value);
        return this.currency.formatWithCode(formatted);
    }

    public static final class CashInBoxCompanion {
        private CashInBoxCompanion() {
        }

        public CashInBoxCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final KSerializer<CashInBox> serializer() {
            return CashInBox.CashInBoxSerializer.INSTANCE;
        }
    }

    public static final class CashInBoxSerializer implements GeneratedSerializer<CashInBox> {
        public static final CashInBox.CashInBoxSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private CashInBoxSerializer() {
        }

        static {
            CashInBox.CashInBoxSerializer serializer = new CashInBox.CashInBoxSerializer();
            INSTANCE = serializer;
            // Built once in the static block with two elements; `false` marks both elements as
            // non-optional, matching the constructor's check.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.CashInBox", serializer, 2);
            desc.addElement("currency", false);
            desc.addElement("value", false);
            descriptor = desc;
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
            // Order matches element indices: currency serializer first, then the `BigDecimal`
            // serializer.
            return new KSerializer[]{Currency.CurrencySerializer.INSTANCE, BigDecimalSerializer.INSTANCE};
        }

        @Override
        public CashInBox deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeDecoder composite = decoder.beginStructure(descriptor);
            Object currency;
            Object value;
            int seen;

            // In sequential mode the format promises all elements in index order, so both are read
            // directly and marked seen.
            if (composite.decodeSequentially()) {
                currency = composite.decodeSerializableElement(descriptor, 0, Currency.CurrencySerializer.INSTANCE, null);
                value = composite.decodeSerializableElement(descriptor, 1, BigDecimalSerializer.INSTANCE, null);
                seen = 3;
            } else {
                currency = null;
                value = null;
                seen = 0;
                boolean reading = true;

                while (reading) {
                    // In the general loop, fields may arrive in any order until -1 ends the
                    // structure. A repeated field passes its earlier value as the previous one,
                    // and any index other than 0 or 1 throws `UnknownFieldException`.
                    final int index = composite.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }

                        value = composite.decodeSerializableElement(descriptor, 1, BigDecimalSerializer.INSTANCE, value);
                        seen |= 2;
                    } else {
                        currency = composite.decodeSerializableElement(descriptor, 0, Currency.CurrencySerializer.INSTANCE, currency);
                        seen |= 1;
                    }
                }
            }

            composite.endStructure(descriptor);
            // Missing fields are not checked here; they surface through the seen bits in the
            // constructor.
            return new CashInBox(seen, (Currency)currency, (BigDecimal)value, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(Encoder encoder, CashInBox value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            CashInBox.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    /** The amount as RequestFactory reads it (value). */
    public final BigDecimal getAmount() {
        return getValue();
    }
}
