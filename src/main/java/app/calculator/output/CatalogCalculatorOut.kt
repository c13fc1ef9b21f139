package app.calculator.output

import app.calculator.CalculatorEquation
import app.calculator.CalculatorItem
import app.calculator.Discount
import app.db.CatalogEntity

/**
 * What the catalogue's item editor reports to the catalogue model. The editor names it
 * app.state.ItemState and the calculator factory state.ItemState: both are this type. Its action
 * buttons arrive as CalculatorOut.Payment (states.CalculatorOutput.ActionState).
 */
interface CatalogCalculatorOut {
    open class Equation(val equation: CalculatorEquation) : CatalogCalculatorOut

    open class ItemAdded(val item: CalculatorItem, val entity: CatalogEntity) : CatalogCalculatorOut

    open class DiscountChanged(val discount: Discount) : CatalogCalculatorOut

    open class Error(val error: String) : CatalogCalculatorOut

    /** The item is sold by weight: the scales are asked for it. */
    interface RequestWeight : CatalogCalculatorOut
}
