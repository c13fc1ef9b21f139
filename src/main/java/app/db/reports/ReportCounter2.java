/*
 * Holds one currency's totals as an immutable value: a sale count, three sale sums, and six
 * count-and-sum pairs for money backs, deposits, withdrawals, cancels, rollbacks and corrections.
 * All eleven fields are serialized with kotlinx.serialization through the nested serializer, which
 * reads and writes them at fixed indices 0 to 10. CountSum members go through CountSum's own
 * serializer and sums through BigDecimalSerializer. The trailing getters expose the same data
 * under other names and derive a sales pair and a total document count from the stored fields.
 */
package app.db.reports;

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

import app.domain.Currency;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import money.serialization.BigDecimalSerializer;

@Serializable
public final class ReportCounter2 {
    public static final ReportCounterCompanion Companion = new ReportCounterCompanion(null);
    /**
     * Currency these totals belong to, serialized through Currency's own serializer at index 0.
     */
    private final Currency currency;
    private final long saleCount;
    /**
     * saleSum, saleCashlessSum and saleCashSum are three separately stored values. Nothing in this
     * class checks that the cash and cashless parts add up to saleSum.
     */
    private final BigDecimal saleSum;
    private final BigDecimal saleCashlessSum;
    private final BigDecimal saleCashSum;
    /**
     * Each of the six pairs carries its own count and BigDecimal sum. getDocumentCount adds their
     * counts to saleCount.
     */
    private final CountSum moneyBack;
    private final CountSum deposit;
    private final CountSum withdraw;
    private final CountSum cancel;
    private final CountSum rollback;
    private final CountSum correction;

    // Used by the generated serializer; seen holds one bit per decoded field.
    public ReportCounter2(int seen, Currency currency, long saleCount, @Serializable(with = BigDecimalSerializer.class) BigDecimal saleSum, @Serializable(with = BigDecimalSerializer.class) BigDecimal saleCashlessSum, @Serializable(with = BigDecimalSerializer.class) BigDecimal saleCashSum, CountSum moneyBack, CountSum deposit, CountSum withdraw, CountSum cancel, CountSum rollback, CountSum correction, SerializationConstructorMarker serializationConstructorMarker) {
        // 2047 is 2^11 - 1, one bit for each of the eleven fields, with bit i for element index i.
        // For example, with correction absent the mask is 1023; 1023 & 2047 != 2047, so the
        // missing-field exception is thrown before any field is set.
        if (2047 != (seen & 2047)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2047, ReportCounterSerializer.INSTANCE.getDescriptor());
        }
        this.currency = currency;
        this.saleCount = saleCount;
        this.saleSum = saleSum;
        this.saleCashlessSum = saleCashlessSum;
        this.saleCashSum = saleCashSum;
        this.moneyBack = moneyBack;
        this.deposit = deposit;
        this.withdraw = withdraw;
        this.cancel = cancel;
        this.rollback = rollback;
        this.correction = correction;
    }

    public ReportCounter2(Currency currency, long saleCount, BigDecimal saleSum, BigDecimal saleCashlessSum, BigDecimal saleCashSum, CountSum moneyBack, CountSum deposit, CountSum withdraw, CountSum cancel, CountSum rollback, CountSum correction) {
        // Every object argument is checked for null here; saleCount is a primitive and needs no
        // check.
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(saleSum, "saleSum");
        Intrinsics.checkNotNullParameter(saleCashlessSum, "saleCashlessSum");
        Intrinsics.checkNotNullParameter(saleCashSum, "saleCashSum");
        Intrinsics.checkNotNullParameter(moneyBack, "moneyBack");
        Intrinsics.checkNotNullParameter(deposit, "deposit");
        Intrinsics.checkNotNullParameter(withdraw, "withdraw");
        Intrinsics.checkNotNullParameter(cancel, "cancel");
        Intrinsics.checkNotNullParameter(rollback, "rollback");
        Intrinsics.checkNotNullParameter(correction, "correction");
        this.currency = currency;
        this.saleCount = saleCount;
        this.saleSum = saleSum;
        this.saleCashlessSum = saleCashlessSum;
        this.saleCashSum = saleCashSum;
        this.moneyBack = moneyBack;
        this.deposit = deposit;
        this.withdraw = withdraw;
        this.cancel = cancel;
        this.rollback = rollback;
        this.correction = correction;
    }

    /**
     * Element indices must stay in the descriptor's order, currency 0 through correction 10,
     * because deserialize maps each index to a field and a mask bit by the same numbers.
     */
    public static final void writeSelf(ReportCounter2 self, CompositeEncoder output, SerialDescriptor desc) {
        output.encodeSerializableElement(desc, 0, Currency.CurrencySerializer.INSTANCE, self.currency);
        output.encodeLongElement(desc, 1, self.saleCount);
        output.encodeSerializableElement(desc, 2, BigDecimalSerializer.INSTANCE, self.saleSum);
        output.encodeSerializableElement(desc, 3, BigDecimalSerializer.INSTANCE, self.saleCashlessSum);
        output.encodeSerializableElement(desc, 4, BigDecimalSerializer.INSTANCE, self.saleCashSum);
        // Nested pairs are written through CountSum's serializer, so each appears as its own count
        // and sum structure.
        output.encodeSerializableElement(desc, 5, CountSum.CountSumSerializer.INSTANCE, self.moneyBack);
        output.encodeSerializableElement(desc, 6, CountSum.CountSumSerializer.INSTANCE, self.deposit);
        output.encodeSerializableElement(desc, 7, CountSum.CountSumSerializer.INSTANCE, self.withdraw);
        output.encodeSerializableElement(desc, 8, CountSum.CountSumSerializer.INSTANCE, self.cancel);
        output.encodeSerializableElement(desc, 9, CountSum.CountSumSerializer.INSTANCE, self.rollback);
        output.encodeSerializableElement(desc, 10, CountSum.CountSumSerializer.INSTANCE, self.correction);
    }

    public final CountSum getCancel() {
        return this.cancel;
    }

    public final CountSum getCorrection() {
        return this.correction;
    }

    public final Currency getCurrency() {
        return this.currency;
    }

    public final CountSum getDeposit() {
        return this.deposit;
    }

    public final CountSum getMoneyBack() {
        return this.moneyBack;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An object of another class is never equal, even with the same field values.
        if (!(o instanceof ReportCounter2)) {
            return false;
        }
        ReportCounter2 other = (ReportCounter2) o;
        // currency is compared by reference with !=, while every object field after it uses
        // areEqual. Two counters are equal only if all eleven fields match.
        if (this.currency != other.currency) {
            return false;
        }
        if (this.saleCount != other.saleCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saleSum, other.saleSum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saleCashlessSum, other.saleCashlessSum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saleCashSum, other.saleCashSum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moneyBack, other.moneyBack)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deposit, other.deposit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.withdraw, other.withdraw)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancel, other.cancel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rollback, other.rollback)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.correction, other.correction)) {
            return false;
        }
        return true;
    }

    public final CountSum getRollback() {
        return this.rollback;
    }

    public final BigDecimal getSaleCashSum() {
        return this.saleCashSum;
    }

    public final BigDecimal getSaleCashlessSum() {
        return this.saleCashlessSum;
    }

    @Override
    public int hashCode() {
        // Folds the same eleven fields as equals, in declaration order, with factor 31 at each
        // step, so equal counters give equal hashes.
        return (((((((((((((((((((this.currency.hashCode() * 31) + Long.hashCode(this.saleCount)) * 31) + this.saleSum.hashCode()) * 31) + this.saleCashlessSum.hashCode()) * 31) + this.saleCashSum.hashCode()) * 31) + this.moneyBack.hashCode()) * 31) + this.deposit.hashCode()) * 31) + this.withdraw.hashCode()) * 31) + this.cancel.hashCode()) * 31) + this.rollback.hashCode()) * 31) + this.correction.hashCode();
    }

    public final long getSaleCount() {
        return this.saleCount;
    }

    public final BigDecimal getSaleSum() {
        return this.saleSum;
    }

    public final CountSum getWithdraw() {
        return this.withdraw;
    }

    public static final class ReportCounterSerializer implements GeneratedSerializer<ReportCounter2> {
        public static final ReportCounterSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private ReportCounterSerializer() {
        }

        static {
            ReportCounterSerializer reportCounterSerializer = new ReportCounterSerializer();
            INSTANCE = reportCounterSerializer;
            // Eleven elements in field order, each declared not optional, so every one must be
            // present in the input.
            PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.token.reports.ReportCounter", reportCounterSerializer, 11);
            plugin.addElement("currency", false);
            plugin.addElement("saleCount", false);
            plugin.addElement("saleSum", false);
            plugin.addElement("saleCashlessSum", false);
            plugin.addElement("saleCashSum", false);
            plugin.addElement("moneyBack", false);
            plugin.addElement("deposit", false);
            plugin.addElement("withdraw", false);
            plugin.addElement("cancel", false);
            plugin.addElement("rollback", false);
            plugin.addElement("correction", false);
            descriptor = plugin;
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
            // Child serializers are listed in index order and must line up with the descriptor's
            // elements and with writeSelf.
            return new KSerializer[]{Currency.CurrencySerializer.INSTANCE, LongSerializer.INSTANCE, BigDecimalSerializer.INSTANCE, BigDecimalSerializer.INSTANCE, BigDecimalSerializer.INSTANCE, CountSum.CountSumSerializer.INSTANCE, CountSum.CountSumSerializer.INSTANCE, CountSum.CountSumSerializer.INSTANCE, CountSum.CountSumSerializer.INSTANCE, CountSum.CountSumSerializer.INSTANCE, CountSum.CountSumSerializer.INSTANCE};
        }

        @Override
        public ReportCounter2 deserialize(Decoder decoder) {
            // Holders for the eleven results; both branches below fill all of them before the
            // constructor call.
            Object correction;
            Object rollback;
            Object cancel;
            Object withdraw;
            Object deposit;
            Object moneyBack;
            Object saleCashSum;
            Object saleCashlessSum;
            Object saleSum;
            Currency currency;
            long saleCount;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // When the decoder declares sequential decoding, all eleven elements come in index
            // order and the mask is set to 2047 outright.
            if (input.decodeSequentially()) {
                // currency is read first at index 0, and the previous-value argument is null
                // because nothing has been read yet.
                Currency currencyValue = (Currency) input.decodeSerializableElement(desc, 0, Currency.CurrencySerializer.INSTANCE, null);
                long saleCountValue = input.decodeLongElement(desc, 1);
                BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
                Object saleSumValue = input.decodeSerializableElement(desc, 2, bigDecimalSerializer, null);
                Object saleCashlessSumValue = input.decodeSerializableElement(desc, 3, bigDecimalSerializer, null);
                Object saleCashSumValue = input.decodeSerializableElement(desc, 4, bigDecimalSerializer, null);
                CountSum.CountSumSerializer countSumSerializer = CountSum.CountSumSerializer.INSTANCE;
                // Each pair is decoded as a nested CountSum structure, which applies its own
                // two-field mask check.
                Object moneyBackValue = input.decodeSerializableElement(desc, 5, countSumSerializer, null);
                Object depositValue = input.decodeSerializableElement(desc, 6, countSumSerializer, null);
                Object withdrawValue = input.decodeSerializableElement(desc, 7, countSumSerializer, null);
                Object cancelValue = input.decodeSerializableElement(desc, 8, countSumSerializer, null);
                Object rollbackValue = input.decodeSerializableElement(desc, 9, countSumSerializer, null);
                Object correctionValue = input.decodeSerializableElement(desc, 10, countSumSerializer, null);
                seen = 2047;
                currency = currencyValue;
                saleCount = saleCountValue;
                saleSum = saleSumValue;
                saleCashlessSum = saleCashlessSumValue;
                saleCashSum = saleCashSumValue;
                moneyBack = moneyBackValue;
                deposit = depositValue;
                withdraw = withdrawValue;
                cancel = cancelValue;
                rollback = rollbackValue;
                correction = correctionValue;
            } else {
                // Otherwise each field gets a holder that starts empty (0 or null) and is filled
                // when its index arrives, in any order.
                long saleCountRead = 0;
                Object cancelRead = null;
                Object withdrawRead = null;
                Object depositRead = null;
                Object moneyBackRead = null;
                Object rollbackRead = null;
                Object correctionRead = null;
                Object saleCashSumRead = null;
                Object saleSumRead = null;
                Object currencyRead = null;
                int readMask = 0;
                boolean decoding = true;
                Object saleCashlessSumRead = null;
                while (decoding) {
                    int index = input.decodeElementIndex(desc);
                    // Each case decodes one element and sets bit 2^index in the mask; -1 ends the
                    // loop, and an index outside 0 to 10 throws UnknownFieldException. An index
                    // seen twice overwrites the earlier value, with the object read so far passed
                    // in as the previous value.
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            currencyRead = input.decodeSerializableElement(desc, 0, Currency.CurrencySerializer.INSTANCE, currencyRead);
                            readMask |= 1;
                            break;
                        case 1:
                            saleCountRead = input.decodeLongElement(desc, 1);
                            readMask |= 2;
                            break;
                        case 2:
                            saleSumRead = input.decodeSerializableElement(desc, 2, BigDecimalSerializer.INSTANCE, saleSumRead);
                            readMask |= 4;
                            break;
                        case 3:
                            saleCashlessSumRead = input.decodeSerializableElement(desc, 3, BigDecimalSerializer.INSTANCE, saleCashlessSumRead);
                            readMask |= 8;
                            break;
                        case 4:
                            saleCashSumRead = input.decodeSerializableElement(desc, 4, BigDecimalSerializer.INSTANCE, saleCashSumRead);
                            readMask |= 16;
                            break;
                        case 5:
                            moneyBackRead = input.decodeSerializableElement(desc, 5, CountSum.CountSumSerializer.INSTANCE, moneyBackRead);
                            readMask |= 32;
                            break;
                        case 6:
                            depositRead = input.decodeSerializableElement(desc, 6, CountSum.CountSumSerializer.INSTANCE, depositRead);
                            readMask |= 64;
                            break;
                        case 7:
                            withdrawRead = input.decodeSerializableElement(desc, 7, CountSum.CountSumSerializer.INSTANCE, withdrawRead);
                            readMask |= 128;
                            break;
                        case 8:
                            cancelRead = input.decodeSerializableElement(desc, 8, CountSum.CountSumSerializer.INSTANCE, cancelRead);
                            readMask |= 256;
                            break;
                        case 9:
                            rollbackRead = input.decodeSerializableElement(desc, 9, CountSum.CountSumSerializer.INSTANCE, rollbackRead);
                            readMask |= 512;
                            break;
                        case 10:
                            correctionRead = input.decodeSerializableElement(desc, 10, CountSum.CountSumSerializer.INSTANCE, correctionRead);
                            readMask |= 1024;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                seen = readMask;
                saleCashSum = saleCashSumRead;
                saleSum = saleSumRead;
                saleCashlessSum = saleCashlessSumRead;
                // The holders are cast back to their field types. Fields never read stay null or
                // 0, and the mask check in the constructor rejects them.
                currency = (Currency) currencyRead;
                saleCount = saleCountRead;
                cancel = cancelRead;
                withdraw = withdrawRead;
                deposit = depositRead;
                moneyBack = moneyBackRead;
                rollback = rollbackRead;
                correction = correctionRead;
            }
            // endStructure runs before the counter is built, so a missing field surfaces only
            // after the input structure has been closed.
            input.endStructure(desc);
            return new ReportCounter2(seen, currency, saleCount, (BigDecimal) saleSum, (BigDecimal) saleCashlessSum, (BigDecimal) saleCashSum, (CountSum) moneyBack, (CountSum) deposit, (CountSum) withdraw, (CountSum) cancel, (CountSum) rollback, (CountSum) correction, null);
        }

        @Override
        public void serialize(Encoder encoder, ReportCounter2 value) {
            // Rejects a null encoder or value before opening the structure.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Encoding goes through writeSelf, which writes all eleven fields in index order
            // inside this structure.
            ReportCounter2.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    @Override
    public String toString() {
        // The printed prefix is ReportCounter, not the class name, so log text shows
        // ReportCounter(...).
        return "ReportCounter(currency=" + this.currency + ", saleCount=" + this.saleCount + ", saleSum=" + this.saleSum + ", saleCashlessSum=" + this.saleCashlessSum + ", saleCashSum=" + this.saleCashSum + ", moneyBack=" + this.moneyBack + ", deposit=" + this.deposit + ", withdraw=" + this.withdraw + ", cancel=" + this.cancel + ", rollback=" + this.rollback + ", correction=" + this.correction + ')';
    }

    public static final class ReportCounterCompanion {
        private ReportCounterCompanion() {
        }

        public ReportCounterCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<ReportCounter2> serializer() {
            // Returns the single serializer instance built in the static block.
            return ReportCounterSerializer.INSTANCE;
        }
    }

    // The names RequestFactory reads, forwarding to the members that hold the values.

    public final BigDecimal getSalesTotal() {
        // The sales total is saleSum alone; the cash and cashless sums are separate fields and are
        // not added here.
        return getSaleSum();
    }

    /** The money backs' sum. */
    public final BigDecimal getMoneyBackTotal() {
        // Reads only the pair's sum; the money back count is dropped.
        return getMoneyBack().getSum();
    }

    /** The sales' cash sum. */
    public final BigDecimal getCashTotal() {
        // Cash part of sales only; cashless sales are held in saleCashlessSum and are not
        // included.
        return getSaleCashSum();
    }

    public final CountSum getSales() {
        // Builds a new CountSum on every call from saleCount and saleSum, so results compare equal
        // but are separate objects. For example, saleCount 4 and saleSum 12.50 give
        // CountSum(count=4, sum=12.50).
        return new CountSum(getSaleCount(), getSaleSum());
    }

    public final CountSum getMoneyBacks() {
        // This and the following pair getters return the stored pair itself, not a copy.
        return getMoneyBack();
    }

    public final CountSum getRollbacks() {
        return getRollback();
    }

    public final CountSum getCorrections() {
        return getCorrection();
    }

    public final CountSum getDeposits() {
        return getDeposit();
    }

    public final CountSum getWithdrawals() {
        return getWithdraw();
    }

    /**
     * No document holds a document count: the count of the counter's documents is taken (sales,
     * money backs, rollbacks, cancels, corrections, deposits and withdrawals).
     */
    public final long getDocumentCount() {
        // Plain long addition of seven counts, with no sums involved. For example, saleCount 5
        // with money backs 1, rollbacks 0, cancels 2, corrections 0, deposits 1 and withdrawals 1
        // gives 5 + 1 + 0 + 2 + 0 + 1 + 1 = 10.
        return getSaleCount() + getMoneyBack().getCount() + getRollback().getCount() + getCancel().getCount()
                + getCorrection().getCount() + getDeposit().getCount() + getWithdraw().getCount();
    }
}
