package totals

import app.cheque4.SaleDocument
import app.money.Money
import app.money.zero

/**
 * The sale's total discount as (discount, increase): a positive total discount is a discount, a
 * negative one an increase by its absolute value (as the sale receipt prints it).
 */
fun discountAndIncrease(sale: SaleDocument): Pair<Money, Money> {
    val total = sale.totalDiscount
    return when {
        total > Money.zero() -> total to Money.zero()
        total < Money.zero() -> Money.zero() to total.abs()
        else -> Money.zero() to Money.zero()
    }
}
