package app.calculator.output

import app.calculator.CalculatorActionState

/** What every calculator reports besides its own outputs (states.CalculatorOutput). */
interface CalculatorOut {
    /** The keypad's action buttons changed. */
    interface Payment : CalculatorOut {
        val payment: CalculatorActionState
    }
}
