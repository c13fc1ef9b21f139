/*
 * Holds one immutable record made of a Currency, a tokenSerial string and a shiftNumber, followed
 * by pairs of an ionspin BigDecimal amount and a long count: saleOther, saleCard, discount,
 * increase, moneyBackCash, moneyBackCashless, rollBackCash, rollBackCashless and rollBackOther,
 * plus a lone saleCashCount. The constructor rejects null references, so toString, hashCode,
 * equals and the getters can use every field without null checks. copy builds a fresh instance
 * from a full argument list, and copy$default fills in the fields picked by a bitmask from the
 * receiver before delegating to copy. The nested Adapters class bundles the SQLDelight
 * ColumnAdapter objects that map these values to and from their stored column types.
 */
package app.db;

import app.cash.sqldelight.ColumnAdapter;
import app.domain.Currency;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final and assigned once in the constructor, and no method writes to a field, so a
 * changed record always comes from copy or copy$default as a new instance while the original stays
 * as it was.
 */
public final class CounterEntity {
    /**
     * Never null after construction; equals compares it by identity and hashCode uses its own
     * hashCode as the first term of the fold.
     */
    private final Currency currency;
    /**
     * The only String field, and the only field with no ColumnAdapter in the nested Adapters
     * class.
     */
    private final String tokenSerial;
    /**
     * A primitive long, so it cannot be null and needs no check; zero and negative values are
     * stored as given.
     */
    private final long shiftNumber;
    /**
     * Every count is a primitive long, compared with == in equals and folded in through
     * Long.hashCode in hashCode.
     */
    private final long saleCashCount;
    /**
     * Every amount is an ionspin BigDecimal held by reference; equality and hashing of the record
     * depend on that class's own equals and hashCode.
     */
    private final BigDecimal saleOther;
    private final long saleOtherCount;
    private final BigDecimal saleCard;
    private final long saleCardCount;
    private final BigDecimal discount;
    private final long discountCount;
    private final BigDecimal increase;
    private final long increaseCount;
    private final BigDecimal moneyBackCash;
    private final long moneyBackCashCount;
    private final BigDecimal moneyBackCashless;
    private final long moneyBackCashlessCount;
    private final BigDecimal rollBackCash;
    private final long rollBackCashCount;
    private final BigDecimal rollBackCashless;
    private final long rollBackCashlessCount;
    private final BigDecimal rollBackOther;
    private final long rollBackOtherCount;

    /**
     * Takes the 22 values in field declaration order, which is also the order used by copy, the
     * mask bits of copy$default, toString, hashCode and equals; the eleven long parameters need no
     * null check because primitives cannot be null.
     */
    public CounterEntity(Currency currency, String tokenSerial, long shiftNumber, long saleCashCount, BigDecimal saleOther, long saleOtherCount, BigDecimal saleCard, long saleCardCount, BigDecimal discount, long discountCount, BigDecimal increase, long increaseCount, BigDecimal moneyBackCash, long moneyBackCashCount, BigDecimal moneyBackCashless, long moneyBackCashlessCount, BigDecimal rollBackCash, long rollBackCashCount, BigDecimal rollBackCashless, long rollBackCashlessCount, BigDecimal rollBackOther, long rollBackOtherCount) {
        // All null checks run before any assignment. A null argument throws from Intrinsics with the
        // parameter name, and no half-built entity is ever visible.
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(tokenSerial, "tokenSerial");
        Intrinsics.checkNotNullParameter(saleOther, "saleOther");
        Intrinsics.checkNotNullParameter(saleCard, "saleCard");
        Intrinsics.checkNotNullParameter(discount, "discount");
        Intrinsics.checkNotNullParameter(increase, "increase");
        Intrinsics.checkNotNullParameter(moneyBackCash, "moneyBackCash");
        Intrinsics.checkNotNullParameter(moneyBackCashless, "moneyBackCashless");
        Intrinsics.checkNotNullParameter(rollBackCash, "rollBackCash");
        Intrinsics.checkNotNullParameter(rollBackCashless, "rollBackCashless");
        Intrinsics.checkNotNullParameter(rollBackOther, "rollBackOther");
        // No range or sign check is made on any value, so negative counts or negative amounts are
        // accepted and stored exactly as passed.
        this.currency = currency;
        this.tokenSerial = tokenSerial;
        this.shiftNumber = shiftNumber;
        this.saleCashCount = saleCashCount;
        this.saleOther = saleOther;
        this.saleOtherCount = saleOtherCount;
        this.saleCard = saleCard;
        this.saleCardCount = saleCardCount;
        this.discount = discount;
        this.discountCount = discountCount;
        this.increase = increase;
        this.increaseCount = increaseCount;
        this.moneyBackCash = moneyBackCash;
        this.moneyBackCashCount = moneyBackCashCount;
        this.moneyBackCashless = moneyBackCashless;
        this.moneyBackCashlessCount = moneyBackCashlessCount;
        this.rollBackCash = rollBackCash;
        this.rollBackCashCount = rollBackCashCount;
        this.rollBackCashless = rollBackCashless;
        this.rollBackCashlessCount = rollBackCashlessCount;
        this.rollBackOther = rollBackOther;
        this.rollBackOtherCount = rollBackOtherCount;
    }

    /**
     * Each getter returns the stored field as is, with no conversion or defensive copy, so callers
     * see the same BigDecimal and Currency references the constructor received.
     */
    public final Currency getCurrency() {
        return this.currency;
    }

    public final String getTokenSerial() {
        return this.tokenSerial;
    }

    public final long getShiftNumber() {
        return this.shiftNumber;
    }

    public final long getSaleCashCount() {
        return this.saleCashCount;
    }

    /**
     * Amount getters never return null, because the constructor refuses a null amount.
     */
    public final BigDecimal getSaleOther() {
        return this.saleOther;
    }

    public final long getSaleOtherCount() {
        return this.saleOtherCount;
    }

    public final BigDecimal getSaleCard() {
        return this.saleCard;
    }

    public final long getSaleCardCount() {
        return this.saleCardCount;
    }

    public final BigDecimal getDiscount() {
        return this.discount;
    }

    public final long getDiscountCount() {
        return this.discountCount;
    }

    public final BigDecimal getIncrease() {
        return this.increase;
    }

    public final long getIncreaseCount() {
        return this.increaseCount;
    }

    public final BigDecimal getMoneyBackCash() {
        return this.moneyBackCash;
    }

    public final long getMoneyBackCashCount() {
        return this.moneyBackCashCount;
    }

    public final BigDecimal getMoneyBackCashless() {
        return this.moneyBackCashless;
    }

    public final long getMoneyBackCashlessCount() {
        return this.moneyBackCashlessCount;
    }

    public final BigDecimal getRollBackCash() {
        return this.rollBackCash;
    }

    public final long getRollBackCashCount() {
        return this.rollBackCashCount;
    }

    public final BigDecimal getRollBackCashless() {
        return this.rollBackCashless;
    }

    public final long getRollBackCashlessCount() {
        return this.rollBackCashlessCount;
    }

    public final BigDecimal getRollBackOther() {
        return this.rollBackOther;
    }

    public final long getRollBackOtherCount() {
        return this.rollBackOtherCount;
    }

    /**
     * Repeats the constructor's null checks, so a null reference argument fails here with the same
     * parameter name before any instance is built; the receiver's own fields are never read, so
     * every one of the 22 values must be supplied.
     */
    public final CounterEntity copy(Currency currency, String tokenSerial, long shiftNumber, long saleCashCount, BigDecimal saleOther, long saleOtherCount, BigDecimal saleCard, long saleCardCount, BigDecimal discount, long discountCount, BigDecimal increase, long increaseCount, BigDecimal moneyBackCash, long moneyBackCashCount, BigDecimal moneyBackCashless, long moneyBackCashlessCount, BigDecimal rollBackCash, long rollBackCashCount, BigDecimal rollBackCashless, long rollBackCashlessCount, BigDecimal rollBackOther, long rollBackOtherCount) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(tokenSerial, "tokenSerial");
        Intrinsics.checkNotNullParameter(saleOther, "saleOther");
        Intrinsics.checkNotNullParameter(saleCard, "saleCard");
        Intrinsics.checkNotNullParameter(discount, "discount");
        Intrinsics.checkNotNullParameter(increase, "increase");
        Intrinsics.checkNotNullParameter(moneyBackCash, "moneyBackCash");
        Intrinsics.checkNotNullParameter(moneyBackCashless, "moneyBackCashless");
        Intrinsics.checkNotNullParameter(rollBackCash, "rollBackCash");
        Intrinsics.checkNotNullParameter(rollBackCashless, "rollBackCashless");
        Intrinsics.checkNotNullParameter(rollBackOther, "rollBackOther");
        // The receiver is left untouched and a new object is returned even when every argument
        // equals the current field, so results should be compared with equals rather than ==.
        CounterEntity counterEntity = new CounterEntity(currency, tokenSerial, shiftNumber, saleCashCount, saleOther, saleOtherCount, saleCard, saleCardCount, discount, discountCount, increase, increaseCount, moneyBackCash, moneyBackCashCount, moneyBackCashless, moneyBackCashlessCount, rollBackCash, rollBackCashCount, rollBackCashless, rollBackCashlessCount, rollBackOther, rollBackOtherCount);
        return counterEntity;
    }

    /* Each set bit in mask keeps the current value of the corresponding field. */
    public static /* synthetic */ CounterEntity copy$default(CounterEntity counterEntity, Currency currency, String tokenSerial, long shiftNumber, long saleCashCount, BigDecimal saleOther, long saleOtherCount, BigDecimal saleCard, long saleCardCount, BigDecimal discount, long discountCount, BigDecimal increase, long increaseCount, BigDecimal moneyBackCash, long moneyBackCashCount, BigDecimal moneyBackCashless, long moneyBackCashlessCount, BigDecimal rollBackCash, long rollBackCashCount, BigDecimal rollBackCashless, long rollBackCashlessCount, BigDecimal rollBackOther, long rollBackOtherCount, int mask, Object marker) {
        // Bit k, with value 2^k, stands for the k-th parameter in declaration order, from currency
        // at 1 up to rollBackOtherCount at 2097152. For mask 5 (1 + 4), currency and shiftNumber
        // come from counterEntity and the other 20 values come from the arguments, which copy then
        // null-checks, so a null reference argument whose bit is clear throws. Mask 4194303 sets
        // all 22 bits and yields an instance equal to counterEntity. marker is never read.
        return counterEntity.copy((mask & 1) != 0 ? counterEntity.currency : currency, (mask & 2) != 0 ? counterEntity.tokenSerial : tokenSerial, (mask & 4) != 0 ? counterEntity.shiftNumber : shiftNumber, (mask & 8) != 0 ? counterEntity.saleCashCount : saleCashCount, (mask & 16) != 0 ? counterEntity.saleOther : saleOther, (mask & 32) != 0 ? counterEntity.saleOtherCount : saleOtherCount, (mask & 64) != 0 ? counterEntity.saleCard : saleCard, (mask & 128) != 0 ? counterEntity.saleCardCount : saleCardCount, (mask & 256) != 0 ? counterEntity.discount : discount, (mask & 512) != 0 ? counterEntity.discountCount : discountCount, (mask & 1024) != 0 ? counterEntity.increase : increase, (mask & 2048) != 0 ? counterEntity.increaseCount : increaseCount, (mask & 4096) != 0 ? counterEntity.moneyBackCash : moneyBackCash, (mask & 8192) != 0 ? counterEntity.moneyBackCashCount : moneyBackCashCount, (mask & 16384) != 0 ? counterEntity.moneyBackCashless : moneyBackCashless, (mask & 32768) != 0 ? counterEntity.moneyBackCashlessCount : moneyBackCashlessCount, (mask & 65536) != 0 ? counterEntity.rollBackCash : rollBackCash, (mask & 131072) != 0 ? counterEntity.rollBackCashCount : rollBackCashCount, (mask & 262144) != 0 ? counterEntity.rollBackCashless : rollBackCashless, (mask & 524288) != 0 ? counterEntity.rollBackCashlessCount : rollBackCashlessCount, (mask & 1048576) != 0 ? counterEntity.rollBackOther : rollBackOther, (mask & 2097152) != 0 ? counterEntity.rollBackOtherCount : rollBackOtherCount);
    }

    /**
     * Lists all 22 fields in declaration order as name=value pairs; currency and the amounts are
     * rendered through their own toString, so the exact text depends on those classes.
     */
    public String toString() {
        return "CounterEntity(currency=" + this.currency + ", tokenSerial=" + this.tokenSerial + ", shiftNumber=" + this.shiftNumber + ", saleCashCount=" + this.saleCashCount + ", saleOther=" + this.saleOther + ", saleOtherCount=" + this.saleOtherCount + ", saleCard=" + this.saleCard + ", saleCardCount=" + this.saleCardCount + ", discount=" + this.discount + ", discountCount=" + this.discountCount + ", increase=" + this.increase + ", increaseCount=" + this.increaseCount + ", moneyBackCash=" + this.moneyBackCash + ", moneyBackCashCount=" + this.moneyBackCashCount + ", moneyBackCashless=" + this.moneyBackCashless + ", moneyBackCashlessCount=" + this.moneyBackCashlessCount + ", rollBackCash=" + this.rollBackCash + ", rollBackCashCount=" + this.rollBackCashCount + ", rollBackCashless=" + this.rollBackCashless + ", rollBackCashlessCount=" + this.rollBackCashlessCount + ", rollBackOther=" + this.rollBackOther + ", rollBackOtherCount=" + this.rollBackOtherCount + ")";
    }

    public int hashCode() {
        // Folds the fields in declaration order as hash = hash * 31 + fieldHash, letting int
        // overflow wrap silently. Long.hashCode(v) is (int)(v ^ (v >>> 32)), so a count of 5
        // contributes 5 and a count of 2^32 contributes 1. Every field compared in equals is used
        // here, which keeps equal instances at equal hash codes; adding a field means adding it to
        // both methods.
        return (((((((((((((((((((((((((((((((((((((((((this.currency.hashCode() * 31) + this.tokenSerial.hashCode()) * 31) + Long.hashCode(this.shiftNumber)) * 31) + Long.hashCode(this.saleCashCount)) * 31) + this.saleOther.hashCode()) * 31) + Long.hashCode(this.saleOtherCount)) * 31) + this.saleCard.hashCode()) * 31) + Long.hashCode(this.saleCardCount)) * 31) + this.discount.hashCode()) * 31) + Long.hashCode(this.discountCount)) * 31) + this.increase.hashCode()) * 31) + Long.hashCode(this.increaseCount)) * 31) + this.moneyBackCash.hashCode()) * 31) + Long.hashCode(this.moneyBackCashCount)) * 31) + this.moneyBackCashless.hashCode()) * 31) + Long.hashCode(this.moneyBackCashlessCount)) * 31) + this.rollBackCash.hashCode()) * 31) + Long.hashCode(this.rollBackCashCount)) * 31) + this.rollBackCashless.hashCode()) * 31) + Long.hashCode(this.rollBackCashlessCount)) * 31) + this.rollBackOther.hashCode()) * 31) + Long.hashCode(this.rollBackOtherCount);
    }

    /**
     * Returns true for the same reference, false for null or any object that is not a
     * CounterEntity, and otherwise compares fields in declaration order, stopping with false at
     * the first mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CounterEntity)) {
            return false;
        }
        CounterEntity counterEntity = (CounterEntity) obj;
        // currency is compared by identity with != rather than through equals.
        if (this.currency != counterEntity.currency) {
            return false;
        }
        // String and Money fields go through Intrinsics.areEqual, while long fields use plain ==.
        if (!Intrinsics.areEqual(this.tokenSerial, counterEntity.tokenSerial)) {
            return false;
        }
        if (this.shiftNumber != counterEntity.shiftNumber) {
            return false;
        }
        if (this.saleCashCount != counterEntity.saleCashCount) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and one null as unequal before calling
        // equals, though the constructor never lets a null amount in.
        if (!Intrinsics.areEqual(this.saleOther, counterEntity.saleOther)) {
            return false;
        }
        if (this.saleOtherCount != counterEntity.saleOtherCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saleCard, counterEntity.saleCard)) {
            return false;
        }
        if (this.saleCardCount != counterEntity.saleCardCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discount, counterEntity.discount)) {
            return false;
        }
        if (this.discountCount != counterEntity.discountCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.increase, counterEntity.increase)) {
            return false;
        }
        if (this.increaseCount != counterEntity.increaseCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moneyBackCash, counterEntity.moneyBackCash)) {
            return false;
        }
        if (this.moneyBackCashCount != counterEntity.moneyBackCashCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moneyBackCashless, counterEntity.moneyBackCashless)) {
            return false;
        }
        if (this.moneyBackCashlessCount != counterEntity.moneyBackCashlessCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rollBackCash, counterEntity.rollBackCash)) {
            return false;
        }
        if (this.rollBackCashCount != counterEntity.rollBackCashCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rollBackCashless, counterEntity.rollBackCashless)) {
            return false;
        }
        if (this.rollBackCashlessCount != counterEntity.rollBackCashlessCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rollBackOther, counterEntity.rollBackOther)) {
            return false;
        }
        if (this.rollBackOtherCount != counterEntity.rollBackOtherCount) {
            return false;
        }
        // Reached only when all 22 fields match.
        return true;
    }

    /**
     * Holds one ColumnAdapter per field that needs conversion. Currency and Money map to String,
     * while shiftNumber and the counts map Long to Long. tokenSerial has no entry here.
     */
    public static final class Adapters {
        /**
         * These fields are declared alphabetically, while the constructor parameters and getters
         * follow the entity's field order; the declaration order here has no effect on behaviour.
         */
        private final ColumnAdapter<Currency, String> currencyAdapter;
        /**
         * A ColumnAdapter pairs decode from the stored value with encode to it; unless
         * decode(encode(x)) equals x under BigDecimal.equals, a row read back will not equal the
         * entity that was written.
         */
        private final ColumnAdapter<BigDecimal, String> discountAdapter;
        private final ColumnAdapter<Long, Long> discountCountAdapter;
        private final ColumnAdapter<BigDecimal, String> increaseAdapter;
        private final ColumnAdapter<Long, Long> increaseCountAdapter;
        private final ColumnAdapter<BigDecimal, String> moneyBackCashAdapter;
        private final ColumnAdapter<Long, Long> moneyBackCashCountAdapter;
        private final ColumnAdapter<BigDecimal, String> moneyBackCashlessAdapter;
        private final ColumnAdapter<Long, Long> moneyBackCashlessCountAdapter;
        private final ColumnAdapter<BigDecimal, String> rollBackCashAdapter;
        private final ColumnAdapter<Long, Long> rollBackCashCountAdapter;
        private final ColumnAdapter<BigDecimal, String> rollBackCashlessAdapter;
        private final ColumnAdapter<Long, Long> rollBackCashlessCountAdapter;
        private final ColumnAdapter<BigDecimal, String> rollBackOtherAdapter;
        private final ColumnAdapter<Long, Long> rollBackOtherCountAdapter;
        private final ColumnAdapter<BigDecimal, String> saleCardAdapter;
        private final ColumnAdapter<Long, Long> saleCardCountAdapter;
        private final ColumnAdapter<Long, Long> saleCashCountAdapter;
        private final ColumnAdapter<BigDecimal, String> saleOtherAdapter;
        private final ColumnAdapter<Long, Long> saleOtherCountAdapter;
        /**
         * A ColumnAdapter<Long, Long> keeps the value a Long on both sides, so it can only remap a
         * number, never change the stored column type.
         */
        private final ColumnAdapter<Long, Long> shiftNumberAdapter;

        /**
         * Takes 21 adapters, one for each entity field except tokenSerial, in entity field order;
         * all are null-checked before any is stored, so a missing adapter fails construction with
         * its parameter name and leaves no partly filled object.
         */
        public Adapters(ColumnAdapter<Currency, String> currencyAdapter, ColumnAdapter<Long, Long> shiftNumberAdapter, ColumnAdapter<Long, Long> saleCashCountAdapter, ColumnAdapter<BigDecimal, String> saleOtherAdapter, ColumnAdapter<Long, Long> saleOtherCountAdapter, ColumnAdapter<BigDecimal, String> saleCardAdapter, ColumnAdapter<Long, Long> saleCardCountAdapter, ColumnAdapter<BigDecimal, String> discountAdapter, ColumnAdapter<Long, Long> discountCountAdapter, ColumnAdapter<BigDecimal, String> increaseAdapter, ColumnAdapter<Long, Long> increaseCountAdapter, ColumnAdapter<BigDecimal, String> moneyBackCashAdapter, ColumnAdapter<Long, Long> moneyBackCashCountAdapter, ColumnAdapter<BigDecimal, String> moneyBackCashlessAdapter, ColumnAdapter<Long, Long> moneyBackCashlessCountAdapter, ColumnAdapter<BigDecimal, String> rollBackCashAdapter, ColumnAdapter<Long, Long> rollBackCashCountAdapter, ColumnAdapter<BigDecimal, String> rollBackCashlessAdapter, ColumnAdapter<Long, Long> rollBackCashlessCountAdapter, ColumnAdapter<BigDecimal, String> rollBackOtherAdapter, ColumnAdapter<Long, Long> rollBackOtherCountAdapter) {
            Intrinsics.checkNotNullParameter(currencyAdapter, "currencyAdapter");
            Intrinsics.checkNotNullParameter(shiftNumberAdapter, "shiftNumberAdapter");
            Intrinsics.checkNotNullParameter(saleCashCountAdapter, "saleCashCountAdapter");
            Intrinsics.checkNotNullParameter(saleOtherAdapter, "saleOtherAdapter");
            Intrinsics.checkNotNullParameter(saleOtherCountAdapter, "saleOtherCountAdapter");
            Intrinsics.checkNotNullParameter(saleCardAdapter, "saleCardAdapter");
            Intrinsics.checkNotNullParameter(saleCardCountAdapter, "saleCardCountAdapter");
            Intrinsics.checkNotNullParameter(discountAdapter, "discountAdapter");
            Intrinsics.checkNotNullParameter(discountCountAdapter, "discountCountAdapter");
            Intrinsics.checkNotNullParameter(increaseAdapter, "increaseAdapter");
            Intrinsics.checkNotNullParameter(increaseCountAdapter, "increaseCountAdapter");
            Intrinsics.checkNotNullParameter(moneyBackCashAdapter, "moneyBackCashAdapter");
            Intrinsics.checkNotNullParameter(moneyBackCashCountAdapter, "moneyBackCashCountAdapter");
            Intrinsics.checkNotNullParameter(moneyBackCashlessAdapter, "moneyBackCashlessAdapter");
            Intrinsics.checkNotNullParameter(moneyBackCashlessCountAdapter, "moneyBackCashlessCountAdapter");
            Intrinsics.checkNotNullParameter(rollBackCashAdapter, "rollBackCashAdapter");
            Intrinsics.checkNotNullParameter(rollBackCashCountAdapter, "rollBackCashCountAdapter");
            Intrinsics.checkNotNullParameter(rollBackCashlessAdapter, "rollBackCashlessAdapter");
            Intrinsics.checkNotNullParameter(rollBackCashlessCountAdapter, "rollBackCashlessCountAdapter");
            Intrinsics.checkNotNullParameter(rollBackOtherAdapter, "rollBackOtherAdapter");
            Intrinsics.checkNotNullParameter(rollBackOtherCountAdapter, "rollBackOtherCountAdapter");
            this.currencyAdapter = currencyAdapter;
            this.shiftNumberAdapter = shiftNumberAdapter;
            this.saleCashCountAdapter = saleCashCountAdapter;
            this.saleOtherAdapter = saleOtherAdapter;
            this.saleOtherCountAdapter = saleOtherCountAdapter;
            this.saleCardAdapter = saleCardAdapter;
            this.saleCardCountAdapter = saleCardCountAdapter;
            this.discountAdapter = discountAdapter;
            this.discountCountAdapter = discountCountAdapter;
            this.increaseAdapter = increaseAdapter;
            this.increaseCountAdapter = increaseCountAdapter;
            this.moneyBackCashAdapter = moneyBackCashAdapter;
            this.moneyBackCashCountAdapter = moneyBackCashCountAdapter;
            this.moneyBackCashlessAdapter = moneyBackCashlessAdapter;
            this.moneyBackCashlessCountAdapter = moneyBackCashlessCountAdapter;
            this.rollBackCashAdapter = rollBackCashAdapter;
            this.rollBackCashCountAdapter = rollBackCashCountAdapter;
            this.rollBackCashlessAdapter = rollBackCashlessAdapter;
            this.rollBackCashlessCountAdapter = rollBackCashlessCountAdapter;
            this.rollBackOtherAdapter = rollBackOtherAdapter;
            this.rollBackOtherCountAdapter = rollBackOtherCountAdapter;
        }

        /**
         * Each getter returns the adapter given to the constructor unchanged; this class only
         * holds adapters and performs no conversion itself.
         */
        public final ColumnAdapter<Currency, String> getCurrencyAdapter() {
            return this.currencyAdapter;
        }

        public final ColumnAdapter<Long, Long> getShiftNumberAdapter() {
            return this.shiftNumberAdapter;
        }

        public final ColumnAdapter<Long, Long> getSaleCashCountAdapter() {
            return this.saleCashCountAdapter;
        }

        public final ColumnAdapter<BigDecimal, String> getSaleOtherAdapter() {
            return this.saleOtherAdapter;
        }

        public final ColumnAdapter<Long, Long> getSaleOtherCountAdapter() {
            return this.saleOtherCountAdapter;
        }

        public final ColumnAdapter<BigDecimal, String> getSaleCardAdapter() {
            return this.saleCardAdapter;
        }

        public final ColumnAdapter<Long, Long> getSaleCardCountAdapter() {
            return this.saleCardCountAdapter;
        }

        public final ColumnAdapter<BigDecimal, String> getDiscountAdapter() {
            return this.discountAdapter;
        }

        public final ColumnAdapter<Long, Long> getDiscountCountAdapter() {
            return this.discountCountAdapter;
        }

        public final ColumnAdapter<BigDecimal, String> getIncreaseAdapter() {
            return this.increaseAdapter;
        }

        public final ColumnAdapter<Long, Long> getIncreaseCountAdapter() {
            return this.increaseCountAdapter;
        }

        public final ColumnAdapter<BigDecimal, String> getMoneyBackCashAdapter() {
            return this.moneyBackCashAdapter;
        }

        public final ColumnAdapter<Long, Long> getMoneyBackCashCountAdapter() {
            return this.moneyBackCashCountAdapter;
        }

        public final ColumnAdapter<BigDecimal, String> getMoneyBackCashlessAdapter() {
            return this.moneyBackCashlessAdapter;
        }

        public final ColumnAdapter<Long, Long> getMoneyBackCashlessCountAdapter() {
            return this.moneyBackCashlessCountAdapter;
        }

        public final ColumnAdapter<BigDecimal, String> getRollBackCashAdapter() {
            return this.rollBackCashAdapter;
        }

        public final ColumnAdapter<Long, Long> getRollBackCashCountAdapter() {
            return this.rollBackCashCountAdapter;
        }

        public final ColumnAdapter<BigDecimal, String> getRollBackCashlessAdapter() {
            return this.rollBackCashlessAdapter;
        }

        public final ColumnAdapter<Long, Long> getRollBackCashlessCountAdapter() {
            return this.rollBackCashlessCountAdapter;
        }

        public final ColumnAdapter<BigDecimal, String> getRollBackOtherAdapter() {
            return this.rollBackOtherAdapter;
        }

        public final ColumnAdapter<Long, Long> getRollBackOtherCountAdapter() {
            // Last of the 21 getters; there is none for tokenSerial because no adapter exists for
            // it.
            return this.rollBackOtherCountAdapter;
        }
    }
}
