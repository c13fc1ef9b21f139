package shift

import app.component.base.Screen
import app.currency.CurrencySelection
import app.deposit2.ShiftContract
import com.arkivanov.decompose.value.Value

/**
 * The closed-shift screen (ui.shiftclosed.ClosedShiftScreen): the last closed shift and its report
 * by currency, and the button that opens a new shift. Built by app.flow8.FlowBinderKt.createFlow.
 */
interface ShiftViewModel : Screen {
    /** true once the last Z report is shown: the shift info and the report table appear. */
    fun closedFlow(): Value<Boolean>

    /** The last closed shift. */
    fun currentShift(): ShiftContract

    /** The last Z report's rows for the chosen currency. */
    fun reportTable(): CurrencySelection

    fun onOpenShift()
}
