package mvp

/**
 * The component side a model reports to: its messages, and the screen appearing or going away.
 */
interface MvpPresenter {
    fun onViewAppeared()

    fun onViewDisappeared()

    fun showInfo(message: String)

    fun showNotice(message: String)

    fun didNeedAskForPrinter(message: String)
}
