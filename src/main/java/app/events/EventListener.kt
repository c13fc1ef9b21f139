package app.events

/**
 * Events the cash box reports to the fiscal server: token plugged in or out, the certificate's end
 * date, shift opened or closed, and blocking failures ([report]). EventsService keeps each as a
 * pending request and sends them in batches.
 */
interface EventListener {
    fun tokenDisconnected()

    fun tokenConnected()

    fun newCertNotAfter()

    fun openShift()

    fun closeShift()

    fun report(type: EventType)

    fun startSendEvents()
}
