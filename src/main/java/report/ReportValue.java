/*
 * Pairs a ReportValueType with its sum, an optional count and a list of AdditionalReport
 * sub-lines. The main constructor throws on a null type, sum or list. The default-arguments
 * constructor substitutes null for count, or an empty list for additional, before delegating.
 * equals and hashCode cover all four fields, and the list is compared element by element in order.
 */
package report;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class ReportValue {
   @NotNull
   private final ReportValueType type;
   @NotNull
   private final BigDecimal sum;
   private final Long count;
   @NotNull
   private final List<AdditionalReport> additional;

   public ReportValue(@NotNull ReportValueType type, @NotNull BigDecimal sum, Long count, @NotNull List<AdditionalReport> additional) {
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(sum, "sum");
      Intrinsics.checkNotNullParameter(additional, "additional");
      this.type = type;
      this.sum = sum;
      this.count = count;
      this.additional = additional;
   }

   // Default-arguments constructor: set bits in the mask select the default count (null) and an empty list.
   public ReportValue(ReportValueType type, BigDecimal sum, Long count, List additional, int defaultMask, DefaultConstructorMarker marker) {
      // Bit 4 selects the third parameter (count) and bit 8 the fourth (additional). A mask of 12
      // gives a null count and an empty list, while a mask of 0 passes both through. type and sum
      // have no defaults and are still checked by the main constructor.
      this(type, sum, (defaultMask & 4) != 0 ? null : count, (defaultMask & 8) != 0 ? CollectionsKt.emptyList() : additional);
   }

   @NotNull
   public final List<AdditionalReport> getAdditional() {
      return this.additional;
   }

   public final Long getCount() {
      return this.count;
   }

   @NotNull
   public final BigDecimal getSum() {
      return this.sum;
   }

   @NotNull
   public final ReportValueType getType() {
      return this.type;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReportValue)) {
         return false;
      } else {
         ReportValue that = (ReportValue)other;
         if (this.type != that.type) {
            return false;
         } else if (!Intrinsics.areEqual(this.sum, that.sum)) {
            return false;
         } else if (!Intrinsics.areEqual(this.count, that.count)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.additional, that.additional);
         }
      }
   }

   public int hashCode() {
      int typeHash = this.type.hashCode();
      int sumHash = this.sum.hashCode();
      Long count = this.count;
      int countHash;
      // A null count hashes to 0, as does a Long of 0, so those two collide while equals keeps
      // them apart.
      if (count == null) {
         countHash = 0;
      } else {
         countHash = count.hashCode();
      }

      return ((typeHash * 31 + sumHash) * 31 + countHash) * 31 + this.additional.hashCode();
   }

   @NotNull
   public String toString() {
      return "ReportValue(type=" + this.type + ", sum=" + this.sum + ", count=" + this.count + ", additional=" + this.additional + ")";
   }
}
