/*
 * Enumerates four tax rates, each pairing a raw string with an integer percent, and serializes a
 * rate as its raw string. TaxRateSerializer writes getRawValue and reads through
 * Companion.fromRawValue. Companion.serializer reaches the same singleton through a lazily created
 * holder.
 */
package network.dto.common;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable(with = TaxRate.TaxRateSerializer.class)
public enum TaxRate {
    Tax0("tax0", 0),
    Tax10("tax10", 10),
    Tax20("tax20", 20),
    Tax25("tax25", 25);

    public static final TaxRateCompanion Companion = new TaxRateCompanion(null);
    /**
     * This is the text that appears in serialized form; fromRawValue matches it exactly, and if
     * two rates shared one, the earlier constant would always be returned.
     */
    private final String rawValue;
    private final int percent;
    private final static Lazy<KSerializer<Object>> lazySerializer;
    static {
        // PUBLICATION mode lets concurrent first calls each run the initializer and keeps the
        // first result; every run yields the same INSTANCE, so callers see one serializer.
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                () -> (KSerializer<Object>) (KSerializer) TaxRateSerializer.INSTANCE);
    }

    TaxRate(String rawValue, int percent) {
        this.rawValue = rawValue;
        this.percent = percent;
    }

    public static final Lazy getLazySerializer() {
        return lazySerializer;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public final int getPercent() {
        return this.percent;
    }

    public static final class TaxRateSerializer implements KSerializer<TaxRate> {
        public final static TaxRateSerializer INSTANCE;
        private final static SerialDescriptor descriptor;
        static {
            INSTANCE = new TaxRateSerializer();
            String str = "TaxRateDTO?";
            // Described as a primitive string, matching the single encodeString and decodeString
            // calls.
            descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor(str, PrimitiveKind.STRING.INSTANCE);
        }

        private TaxRateSerializer() {
        }

        public TaxRate deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // An unrecognised string decodes to null rather than throwing, because fromRawValue
            // returns null for it.
            return TaxRate.Companion.fromRawValue(decoder.decodeString());
        }

        @Override
        public void serialize(Encoder encoder, TaxRate value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            // A null value writes nothing.
            if(value != null) {
                String str = value.getRawValue();
                if (str != null) {
                    encoder.encodeString(str);
                }
            }
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class TaxRateCompanion {
        private TaxRateCompanion() {
        }

        public TaxRateCompanion(DefaultConstructorMarker marker) {
            this();
        }

        // Returns null when no rate has the given raw value.
        public final TaxRate fromRawValue(String raw) {
            Intrinsics.checkNotNullParameter(raw, "raw");
            TaxRate[] values = TaxRate.values();
            int length = values.length;
            // Linear, case-sensitive scan in declaration order; for example "tax10" returns Tax10
            // while "TAX10" returns null.
            for (int index = 0; index < length; index++) {
                TaxRate taxRate = values[index];
                if (Intrinsics.areEqual(taxRate.getRawValue(), raw)) {
                    return taxRate;
                }
            }
            return null;
        }

        private KSerializer getLazy() {
            return (KSerializer) TaxRate.getLazySerializer().getValue();
        }

        public final KSerializer<TaxRate> serializer() {
            return getLazy();
        }
    }
}
