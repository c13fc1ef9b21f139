package mvp

/**
 * A screen's model as its component drives it: started when the component is created, stopped
 * when it is destroyed, and named for the component's log tag.
 */
interface MvpView {
    fun start()

    fun stop()

    fun name(): String
}
