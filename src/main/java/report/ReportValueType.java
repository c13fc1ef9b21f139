/*
 * Lists ten kinds of report values and maps each one to a MenuAction and to a display string read
 * from string resources. Both methods switch on ordinal(), so their case numbers depend on the
 * order in which the constants are declared. Reordering or inserting a constant shifts both
 * mappings unless the cases are renumbered to match.
 */
package report;

import app.db.KeyRegistry.StringResourcesHolder;
import app.menu2.MenuAction;
import app.printer9.ResourceUtils;
import kotlin.NoWhenBranchMatchedException;
import org.jetbrains.annotations.NotNull;

public enum ReportValueType {
   Cash,
   Cashless,
   Deposit,
   Withdraw,
   MoneyBack,
   RollBack,
   Discounts,
   Increase,
   Cancel,
   Correction;

   @NotNull
   public final MenuAction toOperationType() {
      MenuAction operationType;
      // Cases 0 to 9 follow declaration order; for example, ordinal 6 is Discounts and yields
      // MenuAction.Discount.
      switch (this.ordinal()) {
         case 0:
            operationType = MenuAction.PaymentCash;
            break;
         case 1:
            operationType = MenuAction.PaymentCashless;
            break;
         case 2:
            operationType = MenuAction.Deposit;
            break;
         case 3:
            operationType = MenuAction.Withdraw;
            break;
         case 4:
            operationType = MenuAction.MoneyBack;
            break;
         case 5:
            operationType = MenuAction.RollBack;
            break;
         case 6:
            operationType = MenuAction.Discount;
            break;
         case 7:
            operationType = MenuAction.Increase;
            break;
         case 8:
            operationType = MenuAction.Cancel;
            break;
         case 9:
            operationType = MenuAction.Correction;
            break;
         default:
            // Unreachable while every constant has a case; a new constant added without a case
            // would throw here at runtime.
            throw new NoWhenBranchMatchedException();
      }

      return operationType;
   }

   @NotNull
   public final String getDisplayName() {
      String displayName;
      // Looks the string up through ResourceUtils on every call, so nothing is cached here. Cases
      // 6 and 7 read the discounts and increase keys, while the other eight use report-prefixed
      // keys.
      switch (this.ordinal()) {
         case 0:
            displayName = ResourceUtils.getString(StringResourcesHolder.INSTANCE.reportCash());
            break;
         case 1:
            displayName = ResourceUtils.getString(StringResourcesHolder.INSTANCE.reportCashless());
            break;
         case 2:
            displayName = ResourceUtils.getString(StringResourcesHolder.INSTANCE.reportDeposit());
            break;
         case 3:
            displayName = ResourceUtils.getString(StringResourcesHolder.INSTANCE.reportWithdraw());
            break;
         case 4:
            displayName = ResourceUtils.getString(StringResourcesHolder.INSTANCE.reportMoneyBack());
            break;
         case 5:
            displayName = ResourceUtils.getString(StringResourcesHolder.INSTANCE.reportRollBack());
            break;
         case 6:
            displayName = ResourceUtils.getString(StringResourcesHolder.INSTANCE.discounts());
            break;
         case 7:
            displayName = ResourceUtils.getString(StringResourcesHolder.INSTANCE.increase());
            break;
         case 8:
            displayName = ResourceUtils.getString(StringResourcesHolder.INSTANCE.reportCancel());
            break;
         case 9:
            displayName = ResourceUtils.getString(StringResourcesHolder.INSTANCE.reportCorrection());
            break;
         default:
            // Same fallback as in toOperationType: only a constant with no matching case reaches
            // it.
            throw new NoWhenBranchMatchedException();
      }

      return displayName;
   }
}
