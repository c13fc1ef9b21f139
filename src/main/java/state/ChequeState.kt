package state

import app.calculator.output.ChequeCalculatorOut

/** The calculator factory's name for the cheque editor's output (app.calculator.output.ChequeCalculatorOut). */
interface ChequeState : ChequeCalculatorOut
