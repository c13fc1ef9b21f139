package app.calculator.output

import app.calculator.CalculatorEquation
import app.cheque.edit.DiscountMode
import app.cheque4.Cheque2
import app.cheque4.SaleItem
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import output.EditorOutput

/**
 * What the cheque editor reports to the cheque's model. The editor names it output.EditorOutput
 * and the calculator factory state.ChequeState: both are this type, and every value is all three.
 */
interface ChequeCalculatorOut {
    open class Fees(val value: DiscountMode) : EditorOutput

    open class Equation(val value: CalculatorEquation) : EditorOutput

    open class ItemDetail(val value: SaleItem) : EditorOutput

    open class Count(val value: Long) : EditorOutput

    open class Transfer(val value: CalculatorEquation) : EditorOutput

    open class Rollback(val value: CalculatorEquation) : EditorOutput

    open class Payment(val value: Cheque2) : EditorOutput

    open class Amount(val value: BigDecimal) : EditorOutput

    object Empty : EditorOutput

    open class Warning(val value: String) : EditorOutput
}
