/*
 * Carries a transaction request made of an amount, an edit flag, an operation, an optional rrn, a
 * stay flag and a currency, and converts it with kotlinx.serialization. Callers build it through
 * the six-argument constructor, which rejects a null amount, operation or currency. deserialize
 * instead goes through the mask constructor. That constructor requires every element except rrn
 * and sets rrn to null when its key was absent. writeSelf omits a null rrn unless the encoder asks
 * for defaults, so a round trip through a format that skips defaults still yields a null rrn.
 */
package app.welmelor.dto;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import money.serialization.BigDecimalSerializer;

@Serializable
public final class WelmeLorTransactionRequest {
    /**
     * Its serializer() returns the single WelmeLorTransactionRequestSerializer instance.
     */
    public static final WelmeLorTransactionRequestCompanion Companion = new WelmeLorTransactionRequestCompanion(null);
    /**
     * Field declaration order differs from descriptor order, which is amount 0, edit 1, operation
     * 2, rrn 3, stay 4, currency 5. Mask bits and writeSelf follow the descriptor order.
     */
    private final BigDecimal amount;
    private final Currency currency;
    private final boolean edit;
    private final String rrn;
    private final boolean stay;
    private final String operation;

    /**
     * Stateless singleton mapping the request to six descriptor elements. It uses
     * BigDecimalSerializer for amount and Currency.CurrencySerializer for currency.
     */
    public static final class WelmeLorTransactionRequestSerializer implements GeneratedSerializer<WelmeLorTransactionRequest> {
        public static final WelmeLorTransactionRequestSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private WelmeLorTransactionRequestSerializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Position i must serialize element i: amount, edit, operation, nullable rrn, stay,
            // currency. Only the rrn serializer accepts null.
            return new KSerializer[]{BigDecimalSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, Currency.CurrencySerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            WelmeLorTransactionRequestSerializer welmeLorTransactionRequestSerializer = new WelmeLorTransactionRequestSerializer();
            INSTANCE = welmeLorTransactionRequestSerializer;
            // Declares six elements; the count must match the addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.services.cashless.welmelor.dto.WelmeLorTransactionRequest", welmeLorTransactionRequestSerializer, 6);
            pluginGeneratedSerialDescriptor.addElement("amount", false);
            pluginGeneratedSerialDescriptor.addElement("edit", false);
            pluginGeneratedSerialDescriptor.addElement("operation", false);
            // Only rrn is marked optional. Its bit, 8, is therefore left out of the required mask
            // 55 in the mask constructor.
            pluginGeneratedSerialDescriptor.addElement("rrn", true);
            pluginGeneratedSerialDescriptor.addElement("stay", false);
            pluginGeneratedSerialDescriptor.addElement("currency", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Opens a structure, lets writeSelf emit the elements, then closes it; endStructure must
         * come last.
         */
        @Override
        public void serialize(Encoder encoder, WelmeLorTransactionRequest welmeLorTransactionRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(welmeLorTransactionRequest, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            WelmeLorTransactionRequest.writeSelf(welmeLorTransactionRequest, output, desc);
            output.endStructure(desc);
        }

        /**
         * Returns a request or throws. An unexpected index raises UnknownFieldException, and the
         * mask constructor throws a missing-field exception when any element other than rrn is
         * absent.
         */
        @Override
        public WelmeLorTransactionRequest deserialize(Decoder decoder) {
            BigDecimal amount;
            String rrn;
            int seenMask;
            boolean edit;
            boolean stay;
            String operation;
            Currency currency;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Sequential mode reads all six elements in index order, including rrn through the
            // nullable serializer.
            if (input.decodeSequentially()) {
                BigDecimal decodedAmount = (BigDecimal) input.decodeSerializableElement(desc, 0, BigDecimalSerializer.INSTANCE, null);
                boolean decodedEdit = input.decodeBooleanElement(desc, 1);
                String decodedOperation = input.decodeStringElement(desc, 2);
                String decodedRrn = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                stay = input.decodeBooleanElement(desc, 4);
                currency = (Currency) input.decodeSerializableElement(desc, 5, Currency.CurrencySerializer.INSTANCE, null);
                rrn = decodedRrn;
                operation = decodedOperation;
                edit = decodedEdit;
                amount = decodedAmount;
                // 63 is bits 0 to 5 all set, including the optional rrn bit, because every element
                // was read.
                seenMask = 63;
            } else {
                // Keyed mode sets bit 1 << index for each element read. The booleans start as
                // false and the objects as null until their keys appear.
                int readMask = 0;
                boolean reading = true;
                boolean editRead = false;
                boolean stayRead = false;
                String rrnRead = null;
                String operationRead = null;
                BigDecimal amountRead = null;
                Currency currencyRead = null;
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    // -1 ends the loop. Index 0 is handled by the final else branch, so the chain
                    // tests 1 to 5 first.
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        if (index == 1) {
                            editRead = input.decodeBooleanElement(desc, 1);
                            readMask |= 2;
                        } else if (index == 2) {
                            operationRead = input.decodeStringElement(desc, 2);
                            readMask |= 4;
                        } else if (index == 3) {
                            // The value read so far is passed back as previousValue for a repeated
                            // key. An explicit null rrn in the input still sets bit 8.
                            rrnRead = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, rrnRead);
                            readMask |= 8;
                        } else if (index == 4) {
                            stayRead = input.decodeBooleanElement(desc, 4);
                            readMask |= 16;
                        } else if (index != 5) {
                            // Reached for any index other than -1 and 0 to 5.
                            throw new UnknownFieldException(index);
                        } else {
                            currencyRead = (Currency) input.decodeSerializableElement(desc, 5, Currency.CurrencySerializer.INSTANCE, currencyRead);
                            readMask |= 32;
                        }
                    } else {
                        amountRead = (BigDecimal) input.decodeSerializableElement(desc, 0, BigDecimalSerializer.INSTANCE, amountRead);
                        readMask |= 1;
                    }
                }
                // Copies the read values into the locals shared with the sequential branch. If rrn
                // never appeared, rrnRead is still null and bit 8 is still clear.
                amount = amountRead;
                rrn = rrnRead;
                seenMask = readMask;
                edit = editRead;
                String operationCopy = operationRead;
                stay = stayRead;
                operation = operationCopy;
                currency = currencyRead;
            }
            input.endStructure(desc);
            // Example: input with amount, edit, operation, stay and currency but no rrn gives mask
            // 1 + 2 + 4 + 16 + 32 = 55. That passes the required check, and rrn becomes null.
            return new WelmeLorTransactionRequest(seenMask, amount, edit, operation, rrn, stay, currency, null);
        }
    }

    public static final class WelmeLorTransactionRequestCompanion {
        private WelmeLorTransactionRequestCompanion() {
        }

        public WelmeLorTransactionRequestCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<WelmeLorTransactionRequest> serializer() {
            return WelmeLorTransactionRequestSerializer.INSTANCE;
        }
    }

    /**
     * Constructor for callers. amount, operation and currency must be non-null, rrn may be null,
     * and no mask check applies.
     */
    public WelmeLorTransactionRequest(BigDecimal amount, boolean edit, String operation, String rrn, boolean stay, Currency currency) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(operation, "operation");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.amount = amount;
        this.edit = edit;
        this.operation = operation;
        this.rrn = rrn;
        this.stay = stay;
        this.currency = currency;
    }

    /**
     * Writes elements in descriptor index order, not in field declaration order.
     */
    public static final void writeSelf(WelmeLorTransactionRequest welmeLorTransactionRequest, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, BigDecimalSerializer.INSTANCE, welmeLorTransactionRequest.amount);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 1, welmeLorTransactionRequest.edit);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, welmeLorTransactionRequest.operation);
        // rrn is optional and only written when set or when defaults are encoded
        boolean skipRrn = true;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || welmeLorTransactionRequest.rrn != null) {
            skipRrn = false;
        }
        if (!skipRrn) {
            // Goes through the nullable serializer, so when the encoder asks for defaults a null
            // rrn is written as an explicit null.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, welmeLorTransactionRequest.rrn);
        }
        compositeEncoder.encodeBooleanElement(serialDescriptor, 4, welmeLorTransactionRequest.stay);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 5, Currency.CurrencySerializer.INSTANCE, welmeLorTransactionRequest.currency);
    }

    /**
     * Compares amount, operation and rrn with null-tolerant equality, the booleans by value, and
     * currency by reference (==).
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelmeLorTransactionRequest)) {
            return false;
        }
        WelmeLorTransactionRequest welmeLorTransactionRequest = (WelmeLorTransactionRequest) obj;
        if (!Intrinsics.areEqual(this.amount, welmeLorTransactionRequest.amount)) {
            return false;
        }
        if (this.edit != welmeLorTransactionRequest.edit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.operation, welmeLorTransactionRequest.operation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rrn, welmeLorTransactionRequest.rrn)) {
            return false;
        }
        return this.stay == welmeLorTransactionRequest.stay && this.currency == welmeLorTransactionRequest.currency;
    }

    /**
     * 31-multiplier fold in the order amount, edit, operation, rrn, stay, currency. true counts as
     * 1, while false and a null rrn each count as 0. For example, with edit true the second step
     * is (amount.hashCode() * 31 + 1) * 31.
     */
    public int hashCode() {
        int hashCode = this.amount.hashCode() * 31;
        int editHash = this.edit ? 1 : 0;
        int hashCode2 = ((((hashCode + editHash) * 31) + this.operation.hashCode()) * 31) + (this.rrn == null ? 0 : this.rrn.hashCode());
        int stayHash = this.stay ? 1 : 0;
        return (((hashCode2 * 31) + stayHash) * 31) + this.currency.hashCode();
    }

    public String toString() {
        return "WelmeLorTransactionRequest(amount=" + this.amount + ", edit=" + this.edit + ", operation=" + this.operation + ", rrn=" + this.rrn + ", stay=" + this.stay + ", currency=" + this.currency + ')';
    }

    /**
     * Called by deserialize with a mask of the decoded element indices and a null marker.
     */
    public WelmeLorTransactionRequest(int seenMask, @Serializable(with = BigDecimalSerializer.class) BigDecimal amount, boolean edit, String operation, String rrn, boolean stay, Currency currency, SerializationConstructorMarker serializationConstructorMarker) {
        // 55 is bits 0, 1, 2, 4 and 5 (amount, edit, operation, stay, currency). For example, with
        // stay missing the mask is 39, 39 & 55 is 39 rather than 55, and the call below throws.
        if (55 != (seenMask & 55)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 55, WelmeLorTransactionRequestSerializer.INSTANCE.getDescriptor());
        }
        this.amount = amount;
        this.edit = edit;
        this.operation = operation;
        // A clear bit 8 means rrn was absent, so the field becomes null whatever value was passed
        // in.
        if ((seenMask & 8) == 0) {
            this.rrn = null;
        } else {
            this.rrn = rrn;
        }
        this.stay = stay;
        this.currency = currency;
    }
}
