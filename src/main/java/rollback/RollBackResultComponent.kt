package rollback

import com.arkivanov.decompose.value.Value
import share.options.ShareOptionsView

/**
 * The result screen of a rollback (RollBackResultScreenKt): the rolled back document's number,
 * printing it, done, and the print options sheet shown over it.
 */
interface RollBackResultComponent {
    val number: Value<Long>

    val overlay: ShareOptionsView

    fun onPrint()

    fun onDone()
}
