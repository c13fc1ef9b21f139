/*
 * Lists the four supported currencies, maps each to a legacy `MenuAction` and a resource symbol by
 * ordinal, and formats amounts as text followed by the currency name. Several public methods are
 * aliases that end in `formatWithCode` or `formatAmount`. Serialization goes through
 * `CurrencySerializer`, which encodes the ordinal against an enum descriptor. The companion
 * returns that serializer through a lazy holder filled by `CurrencyLazyProvider`, and chooses
 * between all currencies and BYN alone.
 */
package app.domain;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import app.menu2.MenuAction;
import app.printer9.ResourceUtils;
import app.db.KeyRegistry;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;

@Serializable
public enum Currency {
    BYN,
    RUB,
    USD,
    EUR;

    public static final Currency.CurrencyCompanion Companion = new Currency.CurrencyCompanion((DefaultConstructorMarker)null);
    /**
     * PUBLICATION mode lets racing threads each run the provider, but only one result is kept; the
     * provider always returns the same singleton.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, CurrencyLazyProvider.INSTANCE);

    public static final Lazy getCachedSerializer() {
        return cachedSerializer;
    }

    public final MenuAction toLegacyCurrency() {
        MenuAction legacy;
        // Branches on ordinal, so the case numbers depend on the declaration order BYN, RUB, USD,
        // EUR; reordering the constants changes the mapping without a compile error.
        switch (this.ordinal()) {
            case 0:
                legacy = MenuAction.BynCurrency;
                break;
            case 1:
               legacy = MenuAction.RubCurrency;
               break;
            case 2:
               legacy = MenuAction.DollarCurrency;
               break;
            case 3:
               legacy = MenuAction.EuroCurrency;
               break;
            default:
               throw new NoWhenBranchMatchedException();
        }

        return legacy;
    }

    /**
     * Looks up a localized symbol string by resource key for each currency, again keyed by
     * ordinal.
     */
    public final String getSymbol() {
        String symbol;
        switch (this.ordinal()) {
            case 0:
                symbol = ResourceUtils.getString(KeyRegistry.strings.bynSymbol());
                break;
            case 1:
                symbol = ResourceUtils.getString(KeyRegistry.strings.rubSymbol());
                break;
            case 2:
                symbol = ResourceUtils.getString(KeyRegistry.strings.usdSymbol());
                break;
            case 3:
                symbol = ResourceUtils.getString(KeyRegistry.strings.eurSymbol());
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return symbol;
    }

    public final String formatWithCode(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Uses the enum name, so "10.00" with EUR gives "10.00 EUR".
        return value + " " + this;
    }

    /**
     * The name most callers format an amount text by; the same as formatWithCode.
     */
    public final String format(String value) {
        return formatWithCode(value);
    }

    /** formatAmount under the name the cart screen calls. */
    public final String format(BigDecimal value) {
        return formatAmount(value);
    }

    public final String formatAmount(BigDecimal value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Formats the number with `formatTwoDecimals` first, then appends the code through
        // `formatWithCode`.
        return this.formatWithCode(app.logging2.DecimalKt.formatTwoDecimals(value));
    }

    /** formatWithCode under the name the receipt converters call. */
    public final String withCurrency(String value) {
        return formatWithCode(value);
    }

    /** formatAmount under the name the shift report converter calls. */
    public final String formatWithCurrency(BigDecimal value) {
        return formatAmount(value);
    }

    public static final class CurrencySerializer implements GeneratedSerializer<Currency> {
        public static final Currency.CurrencySerializer INSTANCE = new Currency.CurrencySerializer();
        private static final EnumDescriptor descriptor;

        static {
            // Element names must follow declaration order, because `deserialize` indexes
            // `values()` by the decoded position and `serialize` writes the ordinal.
            EnumDescriptor desc = new EnumDescriptor("by.altavia.smartx.domain.Currency", 4);
            desc.addElement("BYN", false);
            desc.addElement("RUB", false);
            desc.addElement("USD", false);
            desc.addElement("EUR", false);
            descriptor = desc;
        }

        private CurrencySerializer() {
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
            return new KSerializer[0];
        }

        @Override
        public Currency deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Example: a decoded index of 2 selects USD; an index outside 0..3 throws
            // `ArrayIndexOutOfBoundsException`.
            return Currency.values()[decoder.decodeEnum(this.getDescriptor())];
        }

        @Override
        public void serialize(Encoder encoder, Currency value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.encodeEnum(this.getDescriptor(), value.ordinal());
        }
    }

    public static final class CurrencyCompanion {
        private CurrencyCompanion() {
        }

        public CurrencyCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer)Currency.getCachedSerializer().getValue();
        }

        /** The currencies offered, under the names the cheque screens ask them by. */
        public final Currency[] of(boolean all) {
            return valuesFor(all);
        }

        public final Currency[] fromFlag(boolean all) {
            return valuesFor(all);
        }

        public final Currency[] availableFor(boolean all) {
            return valuesFor(all);
        }

        /**
         * `true` returns all four currencies in declaration order; `false` returns a one-element
         * array holding BYN only.
         */
        public final Currency[] valuesFor(boolean all) {
            Currency[] result;
            if (all) {
                result = Currency.values();
            } else {
                result = new Currency[]{Currency.BYN};
            }

            return result;
        }

        public final KSerializer<Currency> serializer() {
            return this.getCachedSerializer();
        }
    }

    /** The serializer under the name the document classes use: the same CurrencySerializer.INSTANCE. */
    public static final class Serializer {
        /**
         * Points to the same object as `CurrencySerializer.INSTANCE`, so both names serialize
         * identically.
         */
        public static final CurrencySerializer INSTANCE = CurrencySerializer.INSTANCE;

        private Serializer() {
        }
    }
}
