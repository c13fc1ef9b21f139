/*
 * Holds one titled sub-line of a report value: a required title and sum plus an optional count,
 * none of which change after construction. The constructor throws on a null title or sum. equals,
 * hashCode and toString all cover the three fields, so two instances with the same values compare
 * equal and can serve as set or map keys.
 */
package report;

import kotlin.jvm.internal.Intrinsics;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import org.jetbrains.annotations.NotNull;

public final class AdditionalReport {
   @NotNull
   private final String title;
   @NotNull
   private final BigDecimal sum;
   private final Long count;

   public AdditionalReport(String title, BigDecimal sum, Long count) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(sum, "sum");
      this.title = title;
      this.sum = sum;
      this.count = count;
   }

   public final Long getCount() {
      return this.count;
   }

   @NotNull
   public final BigDecimal getSum() {
      return this.sum;
   }

   @NotNull
   public final String getTitle() {
      return this.title;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AdditionalReport)) {
         return false;
      } else {
         AdditionalReport that = (AdditionalReport)other;
         if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sum, that.sum)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.count, that.count);
         }
      }
   }

   public int hashCode() {
      int titleHash = this.title.hashCode();
      int sumHash = this.sum.hashCode();
      Long count = this.count;
      int countHash;
      // A null count hashes to 0, the same as a Long of 0, so those two collide in hashCode while
      // equals still tells them apart.
      if (count == null) {
         countHash = 0;
      } else {
         countHash = count.hashCode();
      }

      return (titleHash * 31 + sumHash) * 31 + countHash;
   }

   @NotNull
   public String toString() {
      return "AdditionalReport(title=" + this.title + ", sum=" + this.sum + ", count=" + this.count + ")";
   }
}
