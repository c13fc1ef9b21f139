package app.calculator.output

import app.calculator.CalculatorActionState

/** A deposit reported by a calculator, beside the cheque editor's reports. */
interface DepositOut : ChequeCalculatorOut {
    class Deposit(val value: CalculatorActionState) : DepositOut
}
