package app.state

import app.calculator.CalculatorEquation
import app.calculator.CalculatorItem
import app.calculator.Discount
import app.calculator.output.CatalogCalculatorOut
import app.db.CatalogEntity

/**
 * The catalogue item editor's name for its output (app.calculator.output.CatalogCalculatorOut),
 * with the editor's names for its reports.
 */
interface ItemState : state.ItemState {
    class Ready(equation: CalculatorEquation) : CatalogCalculatorOut.Equation(equation), ItemState

    class ItemLoaded(item: CalculatorItem, entity: CatalogEntity) : CatalogCalculatorOut.ItemAdded(item, entity), ItemState

    class DiscountChanged(discount: Discount) : CatalogCalculatorOut.DiscountChanged(discount), ItemState

    class WeightError(error: String) : CatalogCalculatorOut.Error(error), ItemState

    object WeightHint : CatalogCalculatorOut.RequestWeight, ItemState
}
