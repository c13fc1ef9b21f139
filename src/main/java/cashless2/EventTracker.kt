package cashless2

/** The cashless methods' settings (implemented by CashlessMethodService); members as their callers use them. */
interface EventTracker {
    /** True when the bank app offers operations (the FendeTix menu item and screen). */
    fun isFendeTixEnabled(): Boolean
}
