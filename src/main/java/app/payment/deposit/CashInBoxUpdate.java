/*
 * Builds a state-update function that maps each CashInBox through PaymentMapper.toModel and stores
 * the resulting list as DepositState.result while keeping deposit;
 * DefaultDepositComponent.showChequeItems hands it to StateUpdater.update.
 */
package app.payment.deposit;

import app.payment.deposit.DepositComponent.DepositState;

import app.domain.CashInBox;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.mapper.PaymentMapper;

final class CashInBoxUpdate extends Lambda<DepositState> implements Function1<DepositState, DepositState> {
   final List<CashInBox> $cashInBox;

   CashInBoxUpdate(List<CashInBox> cashInBox) {
      super(1);
      this.$cashInBox = cashInBox;
   }

   @Override
   public final DepositState invoke(DepositState it) {
      Iterable items = this.$cashInBox;
      // Capacity is the list's size when it is a Collection, otherwise 10.
      ArrayList viewModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
      for (CashInBox item : (Iterable<CashInBox>) items) {
         viewModels.add(PaymentMapper.toModel(item));
      }

      // Mask 1 sets bit 0, so copy$default keeps deposit from it and takes viewModels as the new
      // result.
      return DepositState.copy$default(it, null, viewModels, 1, null);
   }
}
