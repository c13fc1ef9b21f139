package app.calculator

/**
 * CalculatorActionState as the payment models build it by name: only the done-button flag is
 * given (the sale's payment model calls it isRefund, the money back's isDoneButtonDisabled), the
 * other flags keep the defaults of the class's mask constructor.
 */
fun CalculatorActionState(isDoneButtonDisabled: Boolean = false, isRefund: Boolean = isDoneButtonDisabled): CalculatorActionState =
    CalculatorActionState(true, false, true, true, isRefund)
