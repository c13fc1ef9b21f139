package shift.open

import app.shift3.ShiftApi

/**
 * Opens the fiscal shift (and the bank shift first when asked): the closed-shift screen and the
 * external processor reach OpenShiftUseCase through it.
 */
interface OpenShiftPort {
    suspend fun openShift(bankShift: Boolean): Pair<ShiftApi.ShiftState, Long>

    /** The closed-shift model's name for [openShift]. */
    suspend fun open(bankShift: Boolean): Pair<ShiftApi.ShiftState, Long> = openShift(bankShift)
}
