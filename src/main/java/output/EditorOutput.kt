/*
 * Each report class extends one case of ChequeCalculatorOut and passes its value straight to that
 * case's constructor. Code that matches on those cases therefore handles the editor's reports
 * without knowing the editor's names.
 */
package output

import app.calculator.CalculatorEquation
import app.calculator.output.ChequeCalculatorOut
import app.cheque.edit.DiscountMode
import app.cheque4.Cheque2
import app.cheque4.SaleItem
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import state.ChequeState

/**
 * The cheque editor's name for its output (app.calculator.output.ChequeCalculatorOut), with the
 * editor's names for its reports; Empty is ChequeCalculatorOut.Empty.
 */
interface EditorOutput : ChequeState {
    /**
     * Reaches consumers as an Amount that carries the new total.
     */
    class TotalChanged(value: BigDecimal) : ChequeCalculatorOut.Amount(value)

    /**
     * Matched as a Payment that carries the whole cheque.
     */
    class ChequeChanged(value: Cheque2) : ChequeCalculatorOut.Payment(value)

    class LimitExceeded(value: String) : ChequeCalculatorOut.Warning(value)

    class ItemAdded(value: SaleItem) : ChequeCalculatorOut.ItemDetail(value)

    class DiscountModeChanged(value: DiscountMode) : ChequeCalculatorOut.Fees(value)

    /**
     * Matched as a Rollback, with the equation passed on unchanged.
     */
    class NegativeEquation(value: CalculatorEquation) : ChequeCalculatorOut.Rollback(value)

    class ItemEquation(value: CalculatorEquation) : ChequeCalculatorOut.Transfer(value)

    class ChequeEquation(value: CalculatorEquation) : ChequeCalculatorOut.Equation(value)

    /**
     * Matched as a Count whose value is the price as a Long.
     */
    class PriceChanged(value: Long) : ChequeCalculatorOut.Count(value)
}
