/*
 * Declares the deposit screen's contract: a readable Value of DepositState, plus what
 * SaleComponent adds. DepositState is an immutable pair of a deposit view model and a result list.
 * The four-argument constructor and copy$default take a bit mask that picks which fields get
 * defaults or are kept from an existing state. equals and hashCode both work on the two fields.
 */
package app.payment.deposit;

import raltenex.CashViewModel;

import app.fiscal2.SaleComponent;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.decompose.value.Value;

public interface DepositComponent extends SaleComponent {
   Value<DepositComponent.DepositState> getState();

   public static final class DepositState {
      private final CashViewModel deposit;
      private final List<CashViewModel> result;

      public DepositState() {
         this((CashViewModel)null, (List)null, 3, (DefaultConstructorMarker)null);
      }

      public DepositState(CashViewModel deposit, List<CashViewModel> result) {
         this.deposit = deposit;
         this.result = result;
      }

      /**
       * Bit 0 replaces deposit with new CashViewModel(null, null, null, 7, null), and bit 1
       * replaces result with an empty list; mask 3 defaults both, and mask 0 uses the arguments as
       * given.
       */
      public DepositState(CashViewModel deposit, List result, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? new CashViewModel(null, null, null, 7, null) : deposit, (mask & 2) != 0 ? CollectionsKt.emptyList() : result);
      }

      public final CashViewModel getDeposit() {
         return this.deposit;
      }

      public final List<CashViewModel> getResult() {
         return this.result;
      }

      public final DepositComponent.DepositState copy(CashViewModel deposit, List<CashViewModel> result) {
         return new DepositComponent.DepositState(deposit, result);
      }

      /**
       * Here a set bit keeps the field from state: mask 1 keeps deposit and takes result from the
       * argument, while mask 2 keeps result and takes deposit; the last parameter is not read.
       */
      public static DepositComponent.DepositState copy$default(DepositComponent.DepositState state, CashViewModel deposit, List result, int mask, Object unused) {
         if ((mask & 1) != 0) {
            deposit = state.deposit;
         }

         if ((mask & 2) != 0) {
            result = state.result;
         }

         return state.copy(deposit, result);
      }

      public String toString() {
         return "Model(deposit=" + this.deposit + ", result=" + this.result + ")";
      }

      public int hashCode() {
         // Deposit's hash times 31 plus result's hash, over the same two fields that equals
         // compares.
         return this.deposit.hashCode() * 31 + this.result.hashCode();
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof DepositComponent.DepositState)) {
            return false;
         } else {
            DepositComponent.DepositState that = (DepositComponent.DepositState)other;
            if (!Intrinsics.areEqual(this.deposit, that.deposit)) {
               return false;
            } else if (!Intrinsics.areEqual(this.result, that.result)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }
}
