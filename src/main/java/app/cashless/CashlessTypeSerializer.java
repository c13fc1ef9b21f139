/*
 * Converts CashlessType values to and from one string for kotlinx.serialization, using a STRING
 * primitive descriptor named CashlessType. serialize writes an upper-case name for each constant.
 * deserialize lower-cases the incoming text and matches it back, so each of the four handled
 * constants round-trips; for example, PelneLin is written as PAY_ALTAVIA and read back from
 * "pay_altavia". The class holds no state and is reached through INSTANCE.
 */
package app.cashless;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import payment.CashlessType;

public final class CashlessTypeSerializer implements KSerializer<CashlessType> {
    public static final CashlessTypeSerializer INSTANCE = new CashlessTypeSerializer();
    /**
     * Describes the value as a bare string, so formats encode it without any wrapping structure;
     * getDescriptor returns this same object on every call.
     */
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("CashlessType", PrimitiveKind.STRING.INSTANCE);

    private CashlessTypeSerializer() {
    }

    // Accepts the names case-insensitively.
    @Override
    public CashlessType deserialize(Decoder decoder) {
        String value = decoder.decodeString();
        // Locale.ROOT keeps the lower-casing independent of the device locale, so "INTERNAL" still
        // becomes "internal" even where local rules would change the letter I.
        String lowerCase = value.toLowerCase(Locale.ROOT);
        if (lowerCase.equals("external")) {
            return CashlessType.External;
        }
        if (lowerCase.equals("internal")) {
            return CashlessType.Internal;
        }
        if (lowerCase.equals("pay_altavia")) {
            return CashlessType.PelneLin;
        }
        if (lowerCase.equals("welmelor")) {
            return CashlessType.WelmeLor;
        }
        // Any other text fails here, including an empty string or a spelling such as
        // "pay-altavia", and the message carries the input as received rather than the lower-cased
        // form.
        throw new IllegalArgumentException("Undefined cashless type: " + value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, CashlessType cashlessType) {
        String name;
        switch (cashlessType) {
            case Internal:
                name = "INTERNAL";
                break;
            case External:
                name = "EXTERNAL";
                break;
            case PelneLin:
                name = "PAY_ALTAVIA";
                break;
            case WelmeLor:
                name = "WELMELOR";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        encoder.encodeString(name);
    }
}
