/*
 * Holds everything needed to print one report: its kind, the shift open and print close
 * timestamps, the cheque number range, the sale count, base currency totals and a list of
 * ReportCounterPrintable counters, plus four optional fields. The main constructor null-checks the
 * seven required references and stores all fifteen values unchanged. The second constructor fills
 * defaults from a bit mask and then calls the first. equals, hashCode and toString cover every
 * field in declaration order, so equality includes element-by-element equality of the counters
 * list.
 */
package report;

import app.pelvolin.AmountParser;
import app.pelvolin.ExtraPrintable;
import app.domain.Currency;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import org.jetbrains.annotations.NotNull;
import kotlinx.datetime.LocalDateTime;

import java.util.List;

public final class ReportPrintable implements AmountParser {
   @NotNull
   private final ReportPrintable.ReportKind type;
   @NotNull
   private final LocalDateTime shiftOpenDate;
   @NotNull
   private final LocalDateTime printCloseDate;
   /**
    * The first and last cheque numbers are stored as given; the class does not compare them with
    * each other.
    */
   private final long firstChequeNumber;
   private final long lastChequeNumber;
   /**
    * Stored independently of the counters list; nothing here ties this value to the list size.
    */
   private final int currenciesCount;
   private final long saleCount;
   @NotNull
   private final Currency baseCurrency;
   @NotNull
   private final BigDecimal baseCash;
   @NotNull
   private final BigDecimal baseSale;
   /**
    * The counters list is kept exactly as passed, with no copy made in this class.
    */
   @NotNull
   private final List<ReportCounterPrintable> counters;
   /**
    * uid, chequeNumber, incomingBalance and extraPrintable are optional and may be null; the
    * default-arguments constructor can force each of them to null.
    */
   private final String uid;
   private final Long chequeNumber;
   private final BigDecimal incomingBalance;
   private final ExtraPrintable extraPrintable;

   /**
    * Checks the seven required references and throws on the first null before storing anything;
    * the four nullable references and the primitives are stored as given.
    */
   public ReportPrintable(@NotNull ReportPrintable.ReportKind type, @NotNull LocalDateTime shiftOpenDate, @NotNull LocalDateTime printCloseDate, long firstChequeNumber, long lastChequeNumber, int currenciesCount, long saleCount, @NotNull Currency baseCurrency, @NotNull BigDecimal baseCash, @NotNull BigDecimal baseSale, @NotNull List<ReportCounterPrintable> counters, String uid, Long chequeNumber, BigDecimal incomingBalance, ExtraPrintable extraPrintable) {
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(shiftOpenDate, "shiftOpenDate");
      Intrinsics.checkNotNullParameter(printCloseDate, "printCloseDate");
      Intrinsics.checkNotNullParameter(baseCurrency, "baseCurrency");
      Intrinsics.checkNotNullParameter(baseCash, "baseCash");
      Intrinsics.checkNotNullParameter(baseSale, "baseSale");
      Intrinsics.checkNotNullParameter(counters, "counters");
      this.type = type;
      this.shiftOpenDate = shiftOpenDate;
      this.printCloseDate = printCloseDate;
      this.firstChequeNumber = firstChequeNumber;
      this.lastChequeNumber = lastChequeNumber;
      this.currenciesCount = currenciesCount;
      this.saleCount = saleCount;
      this.baseCurrency = baseCurrency;
      this.baseCash = baseCash;
      this.baseSale = baseSale;
      this.counters = counters;
      this.uid = uid;
      this.chequeNumber = chequeNumber;
      this.incomingBalance = incomingBalance;
      this.extraPrintable = extraPrintable;
   }

   // Default-arguments constructor: each set bit in the mask replaces the matching argument with null.
   public ReportPrintable(ReportPrintable.ReportKind type, LocalDateTime shiftOpenDate, LocalDateTime printCloseDate, long firstChequeNumber, long lastChequeNumber, int currenciesCount, long saleCount, Currency baseCurrency, BigDecimal baseCash, BigDecimal baseSale, List counters, String uid, Long chequeNumber, BigDecimal incomingBalance, ExtraPrintable extraPrintable, int defaultMask, DefaultConstructorMarker marker) {
      // Mask bits follow parameter position counted from 0: 2048 is bit 11 (uid), 4096 is bit 12
      // (chequeNumber), 8192 is bit 13 (incomingBalance) and 16384 is bit 14 (extraPrintable). A
      // mask of 10240 (2048 + 8192) nulls uid and incomingBalance and passes chequeNumber and
      // extraPrintable through. Lower bits have no effect, the marker is ignored, and the required
      // arguments are still checked by the main constructor.
      this(type, shiftOpenDate, printCloseDate, firstChequeNumber, lastChequeNumber, currenciesCount, saleCount, baseCurrency, baseCash, baseSale, counters,
              (defaultMask & 2048) != 0 ? null : uid,
              (defaultMask & 4096) != 0 ? null : chequeNumber,
              (defaultMask & 8192) != 0 ? null : incomingBalance,
              (defaultMask & 16384) != 0 ? null : extraPrintable);
   }

   @NotNull
   public final BigDecimal getBaseCash() {
      return this.baseCash;
   }

   @NotNull
   public final Currency getBaseCurrency() {
      return this.baseCurrency;
   }

   @NotNull
   public final BigDecimal getBaseSale() {
      return this.baseSale;
   }

   public final Long getChequeNumber() {
      return this.chequeNumber;
   }

   @NotNull
   public final List<ReportCounterPrintable> getCounters() {
      return this.counters;
   }

   /**
    * type and baseCurrency are enums compared by identity, and the four primitives are compared by
    * value. The rest go through the null-safe Intrinsics.areEqual; for counters that means
    * List.equals, so the same counters in a different order are not equal.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReportPrintable)) {
         return false;
      } else {
         ReportPrintable that = (ReportPrintable)other;
         if (this.type != that.type) {
            return false;
         } else if (!Intrinsics.areEqual(this.shiftOpenDate, that.shiftOpenDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.printCloseDate, that.printCloseDate)) {
            return false;
         } else if (this.firstChequeNumber != that.firstChequeNumber) {
            return false;
         } else if (this.lastChequeNumber != that.lastChequeNumber) {
            return false;
         } else if (this.currenciesCount != that.currenciesCount) {
            return false;
         } else if (this.saleCount != that.saleCount) {
            return false;
         } else if (this.baseCurrency != that.baseCurrency) {
            return false;
         } else if (!Intrinsics.areEqual(this.baseCash, that.baseCash)) {
            return false;
         } else if (!Intrinsics.areEqual(this.baseSale, that.baseSale)) {
            return false;
         } else if (!Intrinsics.areEqual(this.counters, that.counters)) {
            return false;
         } else if (!Intrinsics.areEqual(this.uid, that.uid)) {
            return false;
         } else if (!Intrinsics.areEqual(this.chequeNumber, that.chequeNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.incomingBalance, that.incomingBalance)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.extraPrintable, that.extraPrintable);
         }
      }
   }

   public final int getCurrenciesCount() {
      return this.currenciesCount;
   }

   public final ExtraPrintable getExtraPrintable() {
      return this.extraPrintable;
   }

   public final long getFirstChequeNumber() {
      return this.firstChequeNumber;
   }

   /**
    * Combines the fifteen field hashes as h = h * 31 + next in declaration order. currenciesCount
    * is an int and serves as its own hash, and each null optional field contributes 0.
    */
   public int hashCode() {
      int typeHash = this.type.hashCode();
      int shiftOpenDateHash = this.shiftOpenDate.hashCode();
      int printCloseDateHash = this.printCloseDate.hashCode();
      int firstChequeNumberHash = Long.hashCode(this.firstChequeNumber);
      int lastChequeNumberHash = Long.hashCode(this.lastChequeNumber);
      int currenciesCountHash = this.currenciesCount;
      int saleCountHash = Long.hashCode(this.saleCount);
      int baseCurrencyHash = this.baseCurrency.hashCode();
      int baseCashHash = this.baseCash.hashCode();
      int baseSaleHash = this.baseSale.hashCode();
      // List.hashCode depends on each counter's hashCode and on their order, which matches the
      // order-sensitive equals.
      int countersHash = this.counters.hashCode();
      String uid = this.uid;
      // extraPrintableHash starts at 0 and is replaced below only when extraPrintable is non-null.
      int extraPrintableHash = 0;
      int uidHash;
      if (uid == null) {
         uidHash = 0;
      } else {
         uidHash = uid.hashCode();
      }

      Long chequeNumber = this.chequeNumber;
      int chequeNumberHash;
      if (chequeNumber == null) {
         chequeNumberHash = 0;
      } else {
         chequeNumberHash = chequeNumber.hashCode();
      }

      BigDecimal incomingBalance = this.incomingBalance;
      int incomingBalanceHash;
      if (incomingBalance == null) {
         incomingBalanceHash = 0;
      } else {
         incomingBalanceHash = incomingBalance.hashCode();
      }

      ExtraPrintable extraPrintable = this.extraPrintable;
      if (extraPrintable != null) {
         extraPrintableHash = extraPrintable.hashCode();
      }

      return (((((((((((((typeHash * 31 + shiftOpenDateHash) * 31 + printCloseDateHash) * 31 + firstChequeNumberHash) * 31 + lastChequeNumberHash) * 31 + currenciesCountHash) * 31 + saleCountHash) * 31 + baseCurrencyHash) * 31 + baseCashHash) * 31 + baseSaleHash) * 31 + countersHash) * 31 + uidHash) * 31 + chequeNumberHash) * 31 + incomingBalanceHash) * 31 + extraPrintableHash;
   }

   public final BigDecimal getIncomingBalance() {
      return this.incomingBalance;
   }

   public final long getLastChequeNumber() {
      return this.lastChequeNumber;
   }

   @NotNull
   public final LocalDateTime getPrintCloseDate() {
      return this.printCloseDate;
   }

   public final long getSaleCount() {
      return this.saleCount;
   }

   @NotNull
   public final LocalDateTime getShiftOpenDate() {
      return this.shiftOpenDate;
   }

   @NotNull
   public final ReportPrintable.ReportKind getType() {
      return this.type;
   }

   public final String getUid() {
      return this.uid;
   }

   /**
    * Prints the counters list through each element's own toString, so one call expands every field
    * of every counter.
    */
   @NotNull
   public String toString() {
      return "ReportPrintable(type=" + this.type + ", shiftOpenDate=" + this.shiftOpenDate + ", printCloseDate=" + this.printCloseDate + ", firstChequeNumber=" + this.firstChequeNumber + ", lastChequeNumber=" + this.lastChequeNumber + ", currenciesCount=" + this.currenciesCount + ", saleCount=" + this.saleCount + ", baseCurrency=" + this.baseCurrency + ", baseCash=" + this.baseCash + ", baseSale=" + this.baseSale + ", counters=" + this.counters + ", uid=" + this.uid + ", chequeNumber=" + this.chequeNumber + ", incomingBalance=" + this.incomingBalance + ", extraPrintable=" + this.extraPrintable + ")";
   }

   /**
    * Kind of report; equals compares it by identity and toString prints the constant name.
    */
   public static enum ReportKind {
      ZReport,
      XReport;
   }
}
