package rollback

import com.arkivanov.decompose.value.Value

/**
 * The result screen of a rollback (RollBackResultScreenKt): the rolled back document's number,
 * printing it, and done.
 */
interface RollBackResultComponent {
    val number: Value<Long>

    fun onPrint()

    fun onDone()
}
