package app.picker

import app.ui.controller.BasePresenter
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.update

/**
 * A list picker shown as a sheet: setItems fills it and shows it; picking a row hands its value
 * to the callback given with the items and hides the sheet. The search text narrows the rows by
 * name.
 */
class ListPickerSlot<T>(
    private val key: String,
) : BasePresenter(null, true), ListPickerComponent<T> {

    private var allItems: List<ListPickerComponent.ListPickerItem<T>> = emptyList()
    private var onSelect: ((T) -> Unit)? = null

    private val stateSource = MutableValue(ListPickerComponent.ListPickerState<T>(selectedTitle = key))
    override val state: Value<ListPickerComponent.ListPickerState<T>> = stateSource

    fun setItems(items: List<ListPickerComponent.ListPickerItem<T>>, onSelect: (T) -> Unit) {
        allItems = items
        this.onSelect = onSelect
        stateSource.update { ListPickerComponent.ListPickerState(items, key, "") }
        show()
    }

    override fun select(value: T) {
        val callback = onSelect
        hide()
        callback?.invoke(value)
    }

    override fun onSearchChange(text: String) {
        stateSource.update {
            it.copy(
                items = allItems.filter { item -> item.name.contains(text, ignoreCase = true) },
                searchText = text,
            )
        }
    }
}
