/*
 * Immutable header with a cashier, cheque number, date-time and currency, plus its own
 * kotlinx.serialization serializer. HeaderSerializer describes four required elements in the fixed
 * order 0 cashier, 1 chequeNumber, 2 date, 3 currency. serialize opens a structure and hands the
 * value to writeSelf. deserialize reads the elements either sequentially or by index, records each
 * one in a bit mask, and passes the mask to the mask-taking constructor, which rejects incomplete
 * input. Companion.serializer and Serializer.INSTANCE both expose the one HeaderSerializer
 * instance. getDateTime, getNumber and getTimestamp return the stored fields under other names.
 */
package token;

import app.domain.Currency;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer;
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Header {
    /**
     * Gives the serializer lookup. Its marker-taking constructor only delegates to the private
     * one.
     */
    public static final Companion Companion = new Companion(null);
    private final String cashier;
    private final long chequeNumber;
    private final LocalDateTime date;
    private final Currency currency;

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared HeaderSerializer.INSTANCE, so every lookup gets the same object and
         * descriptor.
         */
        public final KSerializer<Header> serializer() {
            return HeaderSerializer.INSTANCE;
        }
    }

    // Used by the generated serializer; all four fields must have been read.
    public Header(int seenMask, String cashier, long chequeNumber, LocalDateTime date, Currency currency, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 0 to 3 stand for cashier, chequeNumber, date and currency, and all four must be
        // set. For example, input without a date gives mask 1|2|8 = 11. Then 11 & 15 = 11, which
        // is not 15, so throwMissingFieldException reports the gap against the descriptor. Any
        // higher bits are masked away.
        if (15 != (seenMask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, HeaderSerializer.INSTANCE.getDescriptor());
        }
        // Unlike the public constructor, no null checks run here. The mask check is the only
        // guard.
        this.cashier = cashier;
        this.chequeNumber = chequeNumber;
        this.date = date;
        this.currency = currency;
    }

    public Header(String cashier, long chequeNumber, LocalDateTime date, Currency currency) {
        // Null cashier, date or currency throws. chequeNumber is a primitive, and any long value
        // is kept, negatives included.
        Intrinsics.checkNotNullParameter(cashier, "cashier");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.cashier = cashier;
        this.chequeNumber = chequeNumber;
        this.date = date;
        this.currency = currency;
    }

    public static final void writeSelf(Header self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Elements are written in descriptor index order with the same serializers that
        // childSerializers lists and deserialize reads with. Changing an index or a serializer
        // here without the other places breaks round trips. The caller must already have opened
        // the structure, as serialize does.
        output.encodeStringElement(serialDesc, 0, self.cashier);
        output.encodeLongElement(serialDesc, 1, self.chequeNumber);
        output.encodeSerializableElement(serialDesc, 2, LocalDateTimeIso8601Serializer.INSTANCE, self.date);
        output.encodeSerializableElement(serialDesc, 3, Currency.CurrencySerializer.INSTANCE, self.currency);
    }

    public final String getCashier() {
        return this.cashier;
    }

    public final long getChequeNumber() {
        return this.chequeNumber;
    }

    public final Currency getCurrency() {
        return this.currency;
    }

    public final LocalDateTime getDate() {
        return this.date;
    }

    /** The date under the name Kotlin callers read it by. */
    public final LocalDateTime getDateTime() {
        return this.date;
    }

    /** The cheque number under the name Kotlin callers read it by. */
    public final long getNumber() {
        return this.chequeNumber;
    }

    /** The cheque number as the document details model keys its screen and pending rollbacks. */
    public final long getTimestamp() {
        return this.chequeNumber;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Header)) {
            return false;
        }
        Header that = (Header) other;


        if (!Intrinsics.areEqual(cashier, that.cashier)) {
            return false;
        }
        if (chequeNumber != that.chequeNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(date, that.date)) {
            return false;
        }
        // Currency is compared with !=, that is by reference, while cashier and date use equals.
        if (currency != that.currency) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A 31-multiplier chain over the same four fields that equals compares, so equal headers
        // hash equally. Long.hashCode folds the 64-bit number into 32 bits.
        return (((((cashier.hashCode() * 31) + Long.hashCode(chequeNumber)) * 31) + date.hashCode()) * 31) + currency.hashCode();
    }

    public String toString() {
        return "Header(cashier=" + cashier + ", chequeNumber=" + chequeNumber + ", date=" + date + ", currency=" + currency + ")";
    }

    public static final class HeaderSerializer implements GeneratedSerializer<Header> {
        public static final HeaderSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private HeaderSerializer() {
        }

        static {
            HeaderSerializer headerSerializer = new HeaderSerializer();
            // INSTANCE is assigned before the descriptor is built, and the descriptor is given
            // this serializer. The element names below are the keys that encoded input must use.
            INSTANCE = headerSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.token.Header", headerSerializer, 4);
            // Each element is added with optional set to false, so all four are required. The
            // order of the addElement calls fixes indices 0 to 3.
            pluginGeneratedSerialDescriptor.addElement("cashier", false);
            pluginGeneratedSerialDescriptor.addElement("chequeNumber", false);
            pluginGeneratedSerialDescriptor.addElement("date", false);
            pluginGeneratedSerialDescriptor.addElement("currency", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // Array positions must match element indices: String, Long, ISO-8601 LocalDateTime,
            // then Currency.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, LocalDateTimeIso8601Serializer.INSTANCE, Currency.CurrencySerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.KSerializer
        public Header deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            Object date;
            Object currency;
            String cashier;
            long chequeNumber;
            int seenMask;
            // When the decoder reads elements in order, all four are read directly by index and
            // the mask is set to 15 without a per-field check.
            if (compositeDecoder.decodeSequentially()) {
                String decodedCashier = compositeDecoder.decodeStringElement(desc, 0);
                long decodedChequeNumber = compositeDecoder.decodeLongElement(desc, 1);
                Object decodedDate = compositeDecoder.decodeSerializableElement(desc, 2, LocalDateTimeIso8601Serializer.INSTANCE, null);
                currency = compositeDecoder.decodeSerializableElement(desc, 3, Currency.CurrencySerializer.INSTANCE, null);
                date = decodedDate;
                cashier = decodedCashier;
                chequeNumber = decodedChequeNumber;
                seenMask = 15;
            } else {
                // The indexed loop starts empty. A field that never appears stays null, or 0 for
                // the number, and its mask bit stays clear, so the constructor then rejects the
                // input.
                date = null;
                currency = null;
                cashier = null;
                chequeNumber = 0;
                boolean reading = true;
                int mask = 0;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(desc);
                    // decodeElementIndex returns -1 once the structure has no more elements, which
                    // ends the loop.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        cashier = compositeDecoder.decodeStringElement(desc, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        chequeNumber = compositeDecoder.decodeLongElement(desc, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        // The earlier value is passed back as the previous value. A repeated key
                        // decodes again and overwrites it, and the bit is simply set again.
                        date = compositeDecoder.decodeSerializableElement(desc, 2, LocalDateTimeIso8601Serializer.INSTANCE, date);
                        mask |= 4;
                    } else {
                        // Any index above 3 has no element in the descriptor and aborts decoding
                        // with UnknownFieldException.
                        if (index != 3) {
                            throw new UnknownFieldException(index);
                        }
                        currency = compositeDecoder.decodeSerializableElement(desc, 3, Currency.CurrencySerializer.INSTANCE, currency);
                        mask |= 8;
                    }
                }
                seenMask = mask;
            }
            // The structure is closed before the constructor's mask check. A missing field is
            // therefore reported only after the whole structure has been consumed.
            compositeDecoder.endStructure(desc);
            // Casting null is allowed here. A missing date or currency arrives as null and is
            // caught by the mask check, not by the cast.
            return new Header(seenMask, cashier, chequeNumber, (LocalDateTime) date, (Currency) currency, (SerializationConstructorMarker) null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Header value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            // The structure is opened and closed around writeSelf, which does no structure
            // handling of its own.
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            Header.writeSelf(value, compositeEncoder, desc);
            compositeEncoder.endStructure(desc);
        }
    }

    /** The serializer under the name the document classes use: the same HeaderSerializer.INSTANCE. */
    public static final class Serializer {
        public static final HeaderSerializer INSTANCE = HeaderSerializer.INSTANCE;

        private Serializer() {
        }
    }
}
