/*
 * Builds a state-update function that turns a DepositDocument into DepositState's deposit view
 * model, keeping result as it was; showCancelResult applies it.
 */
package app.payment.deposit;

import raltenex.CashViewModel;

import app.logging2.DecimalKt;

import app.payment.deposit.DepositComponent.DepositState;

import deposit.DepositDocument;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DocumentUpdate extends Lambda<DepositState> implements Function1<DepositState, DepositState> {
   final DepositDocument $document;

   DocumentUpdate(DepositDocument $document) {
      super(1);
      this.$document = $document;
   }

   @Override
   public final DepositState invoke(DepositState it) {
      // The view model holds the header currency, its symbol, and the sum formatted to two
      // decimals by that currency with a leading "+"; mask 2 keeps result from it.
      return DepositState.copy$default(it, new CashViewModel(this.$document.getHeader().getCurrency(), this.$document.getHeader().getCurrency().getSymbol(), "+" + this.$document.getHeader().getCurrency().format(DecimalKt.formatTwoDecimals(this.$document.getSum()))), (List)null, 2, (Object)null);
   }
}
