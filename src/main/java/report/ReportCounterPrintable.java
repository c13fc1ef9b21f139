/*
 * Carries one currency's report counters for printing: a sale count, sale sums split by payment
 * kind, and CountSum pairs for moneyBack, deposit, withdraw, rollback, discount, increase, cancel
 * and correction. Ten reference fields are required and checked in the constructor, nine breakdown
 * fields may be null, and saleCount is a primitive. All fields are final and set once, and equals,
 * hashCode and toString walk the twenty fields in declaration order. A single shared all-zero
 * instance is built in the static block and handed out by getEmpty, either directly or through
 * Companion.
 */
package report;

import app.db.reports.CountSum;
import app.domain.Currency;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import org.jetbrains.annotations.NotNull;

public final class ReportCounterPrintable {
   /**
    * Holder through which callers reach the shared empty instance; it keeps no state of its own.
    */
   @NotNull
   public static final ReportCounterPrintable.Companion Companion = new ReportCounterPrintable.Companion((DefaultConstructorMarker)null);
   /**
    * An enum, so equals compares it by identity; EMPTY uses BYN.
    */
   @NotNull
   private final Currency currency;
   /**
    * Primitive, so it can never be null; EMPTY uses zero for it.
    */
   private final long saleCount;
   @NotNull
   private final BigDecimal saleSum;
   @NotNull
   private final BigDecimal saleCashSum;
   @NotNull
   private final BigDecimal saleCashlessSum;
   /**
    * saleCardSum and saleOtherSum are optional breakdowns of the sale sums and are not
    * null-checked; EMPTY leaves both null rather than zero, so readers must handle null.
    */
   private final BigDecimal saleCardSum;
   private final BigDecimal saleOtherSum;
   /**
    * Required total; the optional moneyBackCash and moneyBackCashless below may each be null on
    * their own, even when this total is set.
    */
   @NotNull
   private final CountSum moneyBack;
   private final CountSum moneyBackCash;
   private final CountSum moneyBackCashless;
   @NotNull
   private final CountSum deposit;
   @NotNull
   private final CountSum withdraw;
   @NotNull
   private final CountSum rollback;
   /**
    * Optional split of rollback into cash, cashless and other parts; each may be null
    * independently.
    */
   private final CountSum rollbackCash;
   private final CountSum rollbackCashless;
   private final CountSum rollbackOther;
   /**
    * discount and increase are optional CountSum totals; EMPTY leaves them null.
    */
   private final CountSum discount;
   private final CountSum increase;
   @NotNull
   private final CountSum cancel;
   @NotNull
   private final CountSum correction;
   /**
    * The one shared instance that every getEmpty call returns, so callers receive the same object
    * each time rather than a fresh one.
    */
   @NotNull
   private static final ReportCounterPrintable EMPTY;

   static {
      BigDecimal.Companion moneyCompanion = BigDecimal.Companion;
      // Builds EMPTY with currency BYN, a zero saleCount, ZERO for the three required sale sums
      // and a fresh CountSum(0, ZERO) for each of the six required CountSum fields. All nine
      // optional fields are null.
      EMPTY = new ReportCounterPrintable(Currency.BYN, 0L, moneyCompanion.getZERO(), moneyCompanion.getZERO(), moneyCompanion.getZERO(), (BigDecimal)null, (BigDecimal)null, new CountSum(0L, moneyCompanion.getZERO()), (CountSum)null, (CountSum)null, new CountSum(0L, moneyCompanion.getZERO()), new CountSum(0L, moneyCompanion.getZERO()), new CountSum(0L, moneyCompanion.getZERO()), (CountSum)null, (CountSum)null, (CountSum)null, (CountSum)null, (CountSum)null, new CountSum(0L, moneyCompanion.getZERO()), new CountSum(0L, moneyCompanion.getZERO()));
   }

   /**
    * Checks the ten non-null reference parameters before any field is assigned, so a null among
    * them throws and no object is returned; the nine nullable parameters and the primitive
    * saleCount are stored as given.
    */
   public ReportCounterPrintable(@NotNull Currency currency, long saleCount, @NotNull BigDecimal saleSum, @NotNull BigDecimal saleCashSum, @NotNull BigDecimal saleCashlessSum, BigDecimal saleCardSum, BigDecimal saleOtherSum, @NotNull CountSum moneyBack, CountSum moneyBackCash, CountSum moneyBackCashless, @NotNull CountSum deposit, @NotNull CountSum withdraw, @NotNull CountSum rollback, CountSum rollbackCash, CountSum rollbackCashless, CountSum rollbackOther, CountSum discount, CountSum increase, @NotNull CountSum cancel, @NotNull CountSum correction) {
      Intrinsics.checkNotNullParameter(currency, "currency");
      Intrinsics.checkNotNullParameter(saleSum, "saleSum");
      Intrinsics.checkNotNullParameter(saleCashSum, "saleCashSum");
      Intrinsics.checkNotNullParameter(saleCashlessSum, "saleCashlessSum");
      Intrinsics.checkNotNullParameter(moneyBack, "moneyBack");
      Intrinsics.checkNotNullParameter(deposit, "deposit");
      Intrinsics.checkNotNullParameter(withdraw, "withdraw");
      Intrinsics.checkNotNullParameter(rollback, "rollback");
      Intrinsics.checkNotNullParameter(cancel, "cancel");
      Intrinsics.checkNotNullParameter(correction, "correction");
      this.currency = currency;
      this.saleCount = saleCount;
      this.saleSum = saleSum;
      this.saleCashSum = saleCashSum;
      this.saleCashlessSum = saleCashlessSum;
      this.saleCardSum = saleCardSum;
      this.saleOtherSum = saleOtherSum;
      this.moneyBack = moneyBack;
      this.moneyBackCash = moneyBackCash;
      this.moneyBackCashless = moneyBackCashless;
      this.deposit = deposit;
      this.withdraw = withdraw;
      this.rollback = rollback;
      this.rollbackCash = rollbackCash;
      this.rollbackCashless = rollbackCashless;
      this.rollbackOther = rollbackOther;
      this.discount = discount;
      this.increase = increase;
      this.cancel = cancel;
      this.correction = correction;
   }

   /**
    * Returns the same EMPTY instance on every call; Companion.getEmpty delegates here.
    */
   @NotNull
   public static final ReportCounterPrintable getEmpty() {
      return EMPTY;
   }

   @NotNull
   public final CountSum getCancel() {
      return this.cancel;
   }

   @NotNull
   public final CountSum getCorrection() {
      return this.correction;
   }

   @NotNull
   public final Currency getCurrency() {
      return this.currency;
   }

   @NotNull
   public final CountSum getDeposit() {
      return this.deposit;
   }

   /**
    * Compares currency by identity because it is an enum, and saleCount as a primitive. Every
    * other field goes through Intrinsics.areEqual, which treats two nulls as equal and otherwise
    * calls equals. The chain stops at the first field that differs, in declaration order.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReportCounterPrintable)) {
         return false;
      } else {
         ReportCounterPrintable that = (ReportCounterPrintable)other;
         if (this.currency != that.currency) {
            return false;
         } else if (this.saleCount != that.saleCount) {
            return false;
         } else if (!Intrinsics.areEqual(this.saleSum, that.saleSum)) {
            return false;
         } else if (!Intrinsics.areEqual(this.saleCashSum, that.saleCashSum)) {
            return false;
         } else if (!Intrinsics.areEqual(this.saleCashlessSum, that.saleCashlessSum)) {
            return false;
         } else if (!Intrinsics.areEqual(this.saleCardSum, that.saleCardSum)) {
            return false;
         } else if (!Intrinsics.areEqual(this.saleOtherSum, that.saleOtherSum)) {
            return false;
         } else if (!Intrinsics.areEqual(this.moneyBack, that.moneyBack)) {
            return false;
         } else if (!Intrinsics.areEqual(this.moneyBackCash, that.moneyBackCash)) {
            return false;
         } else if (!Intrinsics.areEqual(this.moneyBackCashless, that.moneyBackCashless)) {
            return false;
         } else if (!Intrinsics.areEqual(this.deposit, that.deposit)) {
            return false;
         } else if (!Intrinsics.areEqual(this.withdraw, that.withdraw)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rollback, that.rollback)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rollbackCash, that.rollbackCash)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rollbackCashless, that.rollbackCashless)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rollbackOther, that.rollbackOther)) {
            return false;
         } else if (!Intrinsics.areEqual(this.discount, that.discount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.increase, that.increase)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cancel, that.cancel)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.correction, that.correction);
         }
      }
   }

   public final CountSum getDiscount() {
      return this.discount;
   }

   public final CountSum getIncrease() {
      return this.increase;
   }

   @NotNull
   public final CountSum getMoneyBack() {
      return this.moneyBack;
   }

   /**
    * Folds the twenty field hashes left to right as h = h * 31 + next, starting from the currency
    * hash, with 0 for any null optional field. For example, a currency hash of 1 and a saleCount
    * hash of 2 give 33 after the first step. Int overflow simply wraps around.
    */
   public int hashCode() {
      int currencyHash = this.currency.hashCode();
      int saleCountHash = Long.hashCode(this.saleCount);
      int saleSumHash = this.saleSum.hashCode();
      int saleCashSumHash = this.saleCashSum.hashCode();
      int saleCashlessSumHash = this.saleCashlessSum.hashCode();
      // increaseHash starts at 0 and also serves as the null value for saleOtherSum below, so it
      // must stay 0 until the increase field is read near the end.
      int increaseHash = 0;
      BigDecimal money = this.saleCardSum;
      int saleCardSumHash;
      if (money == null) {
         saleCardSumHash = 0;
      } else {
         saleCardSumHash = money.hashCode();
      }

      money = this.saleOtherSum;
      int saleOtherSumHash;
      if (money == null) {
         // increaseHash is still 0 at this point, so a null saleOtherSum contributes 0 like the
         // other null fields.
         saleOtherSumHash = increaseHash;
      } else {
         saleOtherSumHash = money.hashCode();
      }

      int moneyBackHash = this.moneyBack.hashCode();
      CountSum countSum = this.moneyBackCash;
      int moneyBackCashHash;
      if (countSum == null) {
         moneyBackCashHash = 0;
      } else {
         moneyBackCashHash = countSum.hashCode();
      }

      countSum = this.moneyBackCashless;
      int moneyBackCashlessHash;
      if (countSum == null) {
         moneyBackCashlessHash = 0;
      } else {
         moneyBackCashlessHash = countSum.hashCode();
      }

      int depositHash = this.deposit.hashCode();
      int withdrawHash = this.withdraw.hashCode();
      int rollbackHash = this.rollback.hashCode();
      countSum = this.rollbackCash;
      int rollbackCashHash;
      if (countSum == null) {
         rollbackCashHash = 0;
      } else {
         rollbackCashHash = countSum.hashCode();
      }

      countSum = this.rollbackCashless;
      int rollbackCashlessHash;
      if (countSum == null) {
         rollbackCashlessHash = 0;
      } else {
         rollbackCashlessHash = countSum.hashCode();
      }

      countSum = this.rollbackOther;
      int rollbackOtherHash;
      if (countSum == null) {
         rollbackOtherHash = 0;
      } else {
         rollbackOtherHash = countSum.hashCode();
      }

      countSum = this.discount;
      int discountHash;
      if (countSum == null) {
         discountHash = 0;
      } else {
         discountHash = countSum.hashCode();
      }

      countSum = this.increase;
      // Only a non-null increase overwrites the 0 set at the top of the method.
      if (countSum != null) {
         increaseHash = countSum.hashCode();
      }

      return ((((((((((((((((((currencyHash * 31 + saleCountHash) * 31 + saleSumHash) * 31 + saleCashSumHash) * 31 + saleCashlessSumHash) * 31 + saleCardSumHash) * 31 + saleOtherSumHash) * 31 + moneyBackHash) * 31 + moneyBackCashHash) * 31 + moneyBackCashlessHash) * 31 + depositHash) * 31 + withdrawHash) * 31 + rollbackHash) * 31 + rollbackCashHash) * 31 + rollbackCashlessHash) * 31 + rollbackOtherHash) * 31 + discountHash) * 31 + increaseHash) * 31 + this.cancel.hashCode()) * 31 + this.correction.hashCode();
   }

   public final CountSum getMoneyBackCash() {
      return this.moneyBackCash;
   }

   public final CountSum getMoneyBackCashless() {
      return this.moneyBackCashless;
   }

   @NotNull
   public final CountSum getRollback() {
      return this.rollback;
   }

   public final CountSum getRollbackCash() {
      return this.rollbackCash;
   }

   public final CountSum getRollbackCashless() {
      return this.rollbackCashless;
   }

   public final CountSum getRollbackOther() {
      return this.rollbackOther;
   }

   public final BigDecimal getSaleCardSum() {
      return this.saleCardSum;
   }

   @NotNull
   public final BigDecimal getSaleCashSum() {
      return this.saleCashSum;
   }

   @NotNull
   public final BigDecimal getSaleCashlessSum() {
      return this.saleCashlessSum;
   }

   public final long getSaleCount() {
      return this.saleCount;
   }

   public final BigDecimal getSaleOtherSum() {
      return this.saleOtherSum;
   }

   @NotNull
   public final BigDecimal getSaleSum() {
      return this.saleSum;
   }

   /**
    * Lists all twenty fields in declaration order; null optional fields print as the text null.
    */
   @NotNull
   public String toString() {
      return "ReportCounterPrintable(currency=" + this.currency + ", saleCount=" + this.saleCount + ", saleSum=" + this.saleSum + ", saleCashSum=" + this.saleCashSum + ", saleCashlessSum=" + this.saleCashlessSum + ", saleCardSum=" + this.saleCardSum + ", saleOtherSum=" + this.saleOtherSum + ", moneyBack=" + this.moneyBack + ", moneyBackCash=" + this.moneyBackCash + ", moneyBackCashless=" + this.moneyBackCashless + ", deposit=" + this.deposit + ", withdraw=" + this.withdraw + ", rollback=" + this.rollback + ", rollbackCash=" + this.rollbackCash + ", rollbackCashless=" + this.rollbackCashless + ", rollbackOther=" + this.rollbackOther + ", discount=" + this.discount + ", increase=" + this.increase + ", cancel=" + this.cancel + ", correction=" + this.correction + ")";
   }

   @NotNull
   public final CountSum getWithdraw() {
      return this.withdraw;
   }

   /**
    * Static access point for the empty counters, reached through the Companion field of the outer
    * class.
    */
   public static final class Companion {
      private Companion() {
      }

      /**
       * Ignores the marker and delegates to the private constructor; this is the constructor that
       * creates the Companion field.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Delegates to the outer static getEmpty, so both routes return the same EMPTY instance.
       */
      @NotNull
      public final ReportCounterPrintable getEmpty() {
         return ReportCounterPrintable.getEmpty();
      }

      /** getEmpty under the name the shift report converter calls. */
      public final ReportCounterPrintable empty() {
         return getEmpty();
      }
   }
}
