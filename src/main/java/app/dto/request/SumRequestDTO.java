/*
 * Holds an immutable request with a required sum plus an optional cashier, currency,
 * cheque-printing flag, comments and printable prefix and suffix lists, and converts it to and
 * from kotlinx.serialization formats. Decoding runs through SumRequestDTOSerializer.deserialize,
 * which reads elements into locals and records each one seen as bit (1 << index) of a mask. It
 * then hands everything to the mask constructor, where absent elements take defaults and an absent
 * sum fails. Encoding runs through serialize into writeSelf, which drops elements equal to those
 * same defaults unless the encoder asks for defaults. The static serializers array supplies the
 * list serializers to both directions.
 */
package app.dto.request;

import app.domain.Currency;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import money.serialization.BigDecimalSerializer;
import printable.Printable;

import java.util.List;

@Serializable
public final class SumRequestDTO {
    public static final Companion Companion = new Companion(null);
    /**
     * Indexed by element position, but only slots 4, 5 and 6 hold serializers, for the comment,
     * prefix and suffix lists. The nulls at 0 to 3 are never read, because those elements use
     * fixed serializers directly in childSerializers, deserialize and writeSelf.
     */
    private static final KSerializer<Object>[] serializers = new KSerializer[]{null, null, null, null, new ArrayListSerializer(Printable.Comment.CommentSerializer.INSTANCE), new ArrayListSerializer(Printable.Companion.serializer()), new ArrayListSerializer(Printable.Companion.serializer())};
    private final String cashier;
    private final List<Printable.Comment> comment;
    /**
     * Set to Currency.BYN when the input omits it, and writeSelf omits it again when it still
     * equals that value.
     */
    private final Currency currency;
    /**
     * True unless the input supplies it, so by default only a false value is written out.
     */
    private final boolean printCheque;
    private final List<Printable> printPrefix;
    private final List<Printable> printSuffix;
    private final BigDecimal sum;

    public static final KSerializer[] getSerializers() {
        return serializers;
    }

    public static final class SumRequestDTOSerializer implements GeneratedSerializer<SumRequestDTO> {
        public static final SumRequestDTOSerializer INSTANCE = new SumRequestDTOSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private SumRequestDTOSerializer() {
        }

        static {
            // The addElement order fixes element indices 0 to 6. The decode switch, the mask bits
            // and writeSelf all use these indices, so reordering the calls would shift every one
            // of them.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.server.dto.request.SumRequestDTO", INSTANCE, 7);
            pluginGeneratedSerialDescriptor.addElement("cashier", true);
            // The only element passed false as its optional flag. This matches the constructor's
            // missing-field check on mask bit 2.
            pluginGeneratedSerialDescriptor.addElement("sum", false);
            pluginGeneratedSerialDescriptor.addElement("currency", true);
            pluginGeneratedSerialDescriptor.addElement("printCheque", true);
            pluginGeneratedSerialDescriptor.addElement("comment", true);
            pluginGeneratedSerialDescriptor.addElement("printPrefix", true);
            pluginGeneratedSerialDescriptor.addElement("printSuffix", true);
            descriptor = pluginGeneratedSerialDescriptor;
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
            KSerializer<Object>[] serializers = SumRequestDTO.serializers;
            // The cashier and list serializers are wrapped as nullable to match nullable fields,
            // while sum, currency and printCheque use their serializers bare because they are
            // never null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BigDecimalSerializer.INSTANCE, Currency.CurrencySerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(serializers[4]), BuiltinSerializersKt.getNullable(serializers[5]), BuiltinSerializersKt.getNullable(serializers[6])};
        }

        @Override
        public SumRequestDTO deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = SumRequestDTO.getSerializers();
            Object cashier = null;
            Object sum = null;
            Object currency = null;
            Object comment = null;
            Object printPrefix = null;
            Object printSuffix = null;
            boolean printCheque = false;
            int mask = 0;
            // A decoder that reports sequential decoding yields every element in declaration
            // order, so the else branch reads each one once and sets mask to 127 (bits 0 to 6).
            // Otherwise elements arrive in any order until decodeElementIndex returns -1.
            if (!composite.decodeSequentially()) {
                boolean reading = true;
                while (reading) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The value read so far is passed back as the previous value, so a
                            // repeated element is decoded with the earlier one available. Each
                            // case then ORs in bit 1 << index, here 1 for index 0.
                            cashier = composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, cashier);
                            mask |= 1;
                            break;
                        case 1:
                            sum = composite.decodeSerializableElement(serialDescriptor, 1, BigDecimalSerializer.INSTANCE, sum);
                            mask |= 2;
                            break;
                        case 2:
                            currency = composite.decodeSerializableElement(serialDescriptor, 2, Currency.CurrencySerializer.INSTANCE, currency);
                            mask |= 4;
                            break;
                        case 3:
                            // The local false is only a placeholder. If the element never arrives,
                            // bit 8 stays clear and the constructor substitutes true.
                            printCheque = composite.decodeBooleanElement(serialDescriptor, 3);
                            mask |= 8;
                            break;
                        case 4:
                            comment = composite.decodeNullableSerializableElement(serialDescriptor, 4, serializers[4], comment);
                            mask |= 16;
                            break;
                        case 5:
                            printPrefix = composite.decodeNullableSerializableElement(serialDescriptor, 5, serializers[5], printPrefix);
                            mask |= 32;
                            break;
                        case 6:
                            printSuffix = composite.decodeNullableSerializableElement(serialDescriptor, 6, serializers[6], printSuffix);
                            mask |= 64;
                            break;
                        default:
                            // Any index outside 0 to 6 aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                cashier = composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                sum = composite.decodeSerializableElement(serialDescriptor, 1, BigDecimalSerializer.INSTANCE, null);
                currency = composite.decodeSerializableElement(serialDescriptor, 2, Currency.CurrencySerializer.INSTANCE, null);
                printCheque = composite.decodeBooleanElement(serialDescriptor, 3);
                comment = composite.decodeNullableSerializableElement(serialDescriptor, 4, serializers[4], null);
                printPrefix = composite.decodeNullableSerializableElement(serialDescriptor, 5, serializers[5], null);
                printSuffix = composite.decodeNullableSerializableElement(serialDescriptor, 6, serializers[6], null);
                mask = 127;
            }
            composite.endStructure(serialDescriptor);
            // The casts are unchecked, and the mask decides which decoded values are kept. For
            // example, an input holding only sum gives mask 2: cashier null, currency BYN,
            // printCheque true and all three lists null.
            return new SumRequestDTO(mask, (String) cashier, (BigDecimal) sum, (Currency) currency, printCheque, (List) comment, (List) printPrefix, (List) printSuffix, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, SumRequestDTO value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // beginStructure and endStructure must bracket writeSelf, which writes the elements
            // themselves.
            SumRequestDTO.writeSelf(value, composite, serialDescriptor);
            composite.endStructure(serialDescriptor);
        }
    }

    // mask: bit i is set when element i was present in the input
    public SumRequestDTO(int mask, String cashier, @Serializable(with = BigDecimalSerializer.class) BigDecimal sum, Currency currency, boolean printCheque, List<Printable.Comment> comment, List<Printable> printPrefix, List<Printable> printSuffix, SerializationConstructorMarker marker) {
        // Bit 2 marks sum. If it is clear, throwMissingFieldException reports the missing names
        // using the descriptor, so decoding never yields an instance without a sum. For example,
        // mask 3 (cashier and sum present) passes, while mask 1 throws.
        if (2 != (mask & 2)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 2, SumRequestDTOSerializer.INSTANCE.getDescriptor());
        }
        if ((mask & 1) == 0) {
            this.cashier = null;
        } else {
            this.cashier = cashier;
        }
        this.sum = sum;
        // An absent currency becomes Currency.BYN, the same value that writeSelf treats as the
        // default.
        if ((mask & 4) == 0) {
            this.currency = Currency.BYN;
        } else {
            this.currency = currency;
        }
        if ((mask & 8) == 0) {
            this.printCheque = true;
        } else {
            this.printCheque = printCheque;
        }
        if ((mask & 16) == 0) {
            this.comment = null;
        } else {
            this.comment = comment;
        }
        int prefixFlag = mask & 32;
        List<Printable> absent = null;
        // An absent prefix or suffix stays null rather than an empty list, which is also the value
        // that writeSelf skips.
        if (prefixFlag == 0) {
            this.printPrefix = null;
        } else {
            this.printPrefix = printPrefix;
        }
        if ((mask & 64) == 0) {
            this.printSuffix = absent;
        } else {
            this.printSuffix = printSuffix;
        }
    }

    /**
     * The accessors below return the fields as stored, with no copying, so the lists are shared
     * with the caller.
     */
    public final String getCashier() {
        return this.cashier;
    }

    public final List<Printable.Comment> getComment() {
        return this.comment;
    }

    public final Currency getCurrency() {
        return this.currency;
    }

    public final boolean getPrintCheque() {
        return this.printCheque;
    }

    public final List<Printable> getPrintPrefix() {
        return this.printPrefix;
    }

    public final List<Printable> getPrintSuffix() {
        return this.printSuffix;
    }

    public final BigDecimal getSum() {
        return this.sum;
    }

    @Override
    public int hashCode() {
        String cashier = this.cashier;
        int suffixHash = 0;
        // Combines cashier, sum, currency, printCheque, comment, prefix and suffix with multiplier
        // 31, where a null adds 0. It uses the same fields as equals, so equal instances hash
        // equally.
        int result = (((((((cashier == null ? 0 : cashier.hashCode()) * 31) + this.sum.hashCode()) * 31) + this.currency.hashCode()) * 31) + (this.printCheque ? 1 : 0)) * 31;
        List<Printable.Comment> comment = this.comment;
        int withComment = (result + (comment == null ? 0 : comment.hashCode())) * 31;
        List<Printable> printPrefix = this.printPrefix;
        int withPrefix = (withComment + (printPrefix == null ? 0 : printPrefix.hashCode())) * 31;
        List<Printable> printSuffix = this.printSuffix;
        if (printSuffix != null) {
            suffixHash = printSuffix.hashCode();
        }
        return withPrefix + suffixHash;
    }

    @Override
    public String toString() {
        return "SumRequestDTO(cashier=" + this.cashier + ", sum=" + this.sum + ", currency=" + this.currency + ", printCheque=" + this.printCheque + ", comment=" + this.comment + ", printPrefix=" + this.printPrefix + ", printSuffix=" + this.printSuffix + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SumRequestDTO)) {
            return false;
        }
        SumRequestDTO other = (SumRequestDTO) obj;
        // Currency is compared with != while the other object fields go through areEqual, which
        // treats two nulls as equal.
        if (!Intrinsics.areEqual((Object) this.cashier, (Object) other.cashier) || !Intrinsics.areEqual((Object) this.sum, (Object) other.sum) || this.currency != other.currency || this.printCheque != other.printCheque || !Intrinsics.areEqual((Object) this.comment, (Object) other.comment) || !Intrinsics.areEqual((Object) this.printPrefix, (Object) other.printPrefix) || !Intrinsics.areEqual((Object) this.printSuffix, (Object) other.printSuffix)) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the singleton serializer, which is how callers obtain this type's KSerializer.
         */
        public final KSerializer<SumRequestDTO> serializer() {
            return SumRequestDTOSerializer.INSTANCE;
        }
    }

    /**
     * Each optional element is written only when the encoder asks for defaults or its value
     * differs from the constructor's default. Sum has no default, so it is always written. For
     * example, with a default-skipping encoder and printCheque true, BYN and every other element
     * null, only sum is emitted.
     */
    public static final void writeSelf(SumRequestDTO self, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || self.cashier != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, self.cashier);
        }
        output.encodeSerializableElement(serialDescriptor, 1, BigDecimalSerializer.INSTANCE, self.sum);
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || self.currency != Currency.BYN) {
            output.encodeSerializableElement(serialDescriptor, 2, Currency.CurrencySerializer.INSTANCE, self.currency);
        }
        // Negated because true is the default, so only false needs writing.
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !self.printCheque) {
            output.encodeBooleanElement(serialDescriptor, 3, self.printCheque);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || self.comment != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, serializers[4], self.comment);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || self.printPrefix != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, serializers[5], self.printPrefix);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || self.printSuffix != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, serializers[6], self.printSuffix);
        }
    }
}
