package app.sale3;

import app.cheque4.CatalogInfo;
import app.cheque4.SaleItem;
import app.domain.Currency;
import app.domain.Discount;
import app.logging2.PriceFormatterKt;
import app.ui.controller.BasePresenter;

import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Presents one sale line. Each user action is forwarded to a constructor callback, and the line's
 * state is rebuilt from a SaleItem on each setSaleItem.
 */
public final class SaleItemPresenter extends BasePresenter implements SaleItemContract
{
    private final MutableValue<SaleItemState> mutableState;
    private final Function0<Unit> onRemoveCallback;
    private final Function0<Unit> onEditDiscountCallback;
    private final Function0<Unit> onEditCountCallback;
    private final MutableValue<SaleItemState> state;

    public SaleItemPresenter(
            Function0<Unit> onDisappear,
            Function0<Unit> onRemove,
            Function0<Unit> onEditDiscount,
            Function0<Unit> onEditCount
    )
    {
        super( onDisappear, false, 2, null );
        Intrinsics.checkNotNullParameter( onDisappear, "onDisappear" );
        Intrinsics.checkNotNullParameter( onRemove, "onRemove" );
        Intrinsics.checkNotNullParameter( onEditDiscount, "onEditDiscount" );
        Intrinsics.checkNotNullParameter( onEditCount, "onEditCount" );

        onRemoveCallback = onRemove;
        onEditDiscountCallback = onEditDiscount;
        onEditCountCallback = onEditCount;
        // Starts from the all-defaults state (mask 511), so the view has a non-null state before
        // any sale item is set.
        mutableState = MutableValueBuilderKt.MutableValue( new SaleItemState(
                false,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                null,
                511,
                null
        ) );
        // state and mutableState are the same object, so getState exposes the live state that
        // setSaleItem updates.
        state = mutableState;
    }

    @Override
    public void onEditCount()
    {
        onEditCountCallback.invoke();
    }

    @Override
    public void onRemove()
    {
        // The remove callback runs before the presenter dismisses itself.
        onRemoveCallback.invoke();
        dismiss();
    }

    public final void setSaleItem( SaleItem saleItem, Currency currency )
    {
        Intrinsics.checkNotNullParameter( saleItem, "saleItem" );
        Intrinsics.checkNotNullParameter( currency, "currency" );

        // The first pair value becomes discount and the second becomes discountAdditional.
        Pair<String, String> pair = PriceFormatterKt.formatPriceWithCurrency(
                saleItem.getCalculatorItem().getDiscount(), currency
        );
        String discount = pair.component1();
        String discountAdditional = pair.component2();
        MutableValueExtKt.update( mutableState, it ->
        {
            Intrinsics.checkNotNullParameter( it, "it" );
            String name = saleItem.getName();
            String code = String.valueOf( saleItem.getProductId().getId() );
            String price = currency.formatAmount( saleItem.getCalculatorItem().getPrice() );

            CatalogInfo catalogInfo = saleItem.getCatalogInfo();
            CatalogInfo.DiscountSettings discountSettings;
            // Discount stays editable unless catalog info and its discount settings both exist and
            // mark the discount fixed. A missing catalog entry or missing settings means editable.
            boolean isAbleToEditDiscount = !(catalogInfo != null
                    && (discountSettings = catalogInfo.getDiscountSettings()) != null
                    && discountSettings.isDiscountFixed());

            Discount discountInfo = saleItem.getCalculatorItem().getDiscount();
            // True only when a discount with a price exists and that price is negative. No
            // discount gives false.
            final boolean isNegative = discountInfo != null
                    && discountInfo.getPrice() != null
                    && discountInfo.getPrice().isNegative();

            String count = saleItem.getCalculatorItem().getCount().toStringExpanded();
            String total = currency.formatAmount( saleItem.getCalculatorItem().getTotal() );
            return it.copy(
                    isNegative,
                    name,
                    code,
                    price,
                    isAbleToEditDiscount,
                    discount,
                    discountAdditional,
                    count,
                    total
            );
        } );
        // Shown only after the state update, so the first frame already holds this item's values.
        show();
    }

    @Override
    public MutableValue<SaleItemState> getState()
    {
        return state;
    }

    @Override
    public void onEditDiscount()
    {
        onEditDiscountCallback.invoke();
    }
}
