package app.flow

/** A flow component and what its parent hears from it. */
interface FlowComponent {
    /** The parent's side: lifecycle notices, and the two ways a child flow ends (on, or back). */
    interface Listener {
        fun onCreate()

        fun onResume()

        fun onBackPressed()

        fun onNextStep()
    }
}
