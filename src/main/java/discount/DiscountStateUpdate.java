/*
 * Computes the next DiscountModel from a signed discount for DiscountPresenter.updateState, taking
 * both flags from the discount and retitling the presenter as a side effect.
 */
package discount;

import app.calculator.Discount;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.printer9.ResourceUtils;

import app.db.KeyRegistry.StringResourcesHolder;

final class DiscountStateUpdate extends Lambda<DiscountContract.DiscountModel> implements Function1<DiscountContract.DiscountModel, DiscountContract.DiscountModel> {
    final Discount.SignedDiscount discount;
    final DiscountPresenter presenter;

    DiscountStateUpdate(Discount.SignedDiscount signedDiscount, DiscountPresenter discountPresenter) {
        super(1);
        this.discount = signedDiscount;
        this.presenter = discountPresenter;
    }

    @Override
    public final DiscountContract.DiscountModel invoke(DiscountContract.DiscountModel state) {
        Intrinsics.checkNotNullParameter(state, "it");
        // Retitles only when the sign flips; for example, a current isNegative of false and a
        // negative discount give the negative title, while equal signs keep the title. This runs
        // inside the update, so the title changes before the new model is stored.
        if (state.isNegative() != this.discount.isNegative()) {
            this.presenter.setTitle(this.discount.isNegative() ? ResourceUtils.fromResource(StringResourcesHolder.INSTANCE.negativeDiscountTitle()) : ResourceUtils.fromResource(StringResourcesHolder.INSTANCE.discountTitle()));
        }
        return state.copy(this.discount.isNegative(), this.discount.isPercent());
    }
}
