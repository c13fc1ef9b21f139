package app.picker

import com.arkivanov.decompose.value.Value

/**
 * A searchable list shown in a bottom sheet: the rows, the title of the selected row and the
 * search text; a row is picked by its value.
 */
interface ListPickerComponent<T> : app.ui.controller.PaymentStateController {
    val state: Value<ListPickerState<T>>

    fun select(value: T)

    fun onSearchChange(text: String)

    data class ListPickerItem<T>(val name: String, val value: T)

    data class ListPickerState<T>(
        val items: List<ListPickerItem<T>> = emptyList(),
        val selectedTitle: String = "",
        val searchText: String = "",
    )
}
