package app.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import r.b1_2

@Composable
fun <T> SegmentSwitch(
    items: List<T>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    content: @Composable b1_2.(T) -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        Divider()

        val lazyListState = rememberLazyListState()
        LazyRow(state = lazyListState) {
            // Selection is matched by position. An index outside items highlights nothing.
            itemsIndexed(items) { index, segment ->
                val isSelected = index == selectedIndex

                UnderlineSegmentButton(isSelected, onClick = { onSelect(index) }) {
                    content(segment)
                }
            }
        }

        Divider()

        // Keyed on Unit, this scrolls to the selected segment only on first composition. Later
        // changes to selectedIndex do not scroll the row.
        LaunchedEffect(Unit) {
            lazyListState.animateScrollToItem(selectedIndex)
        }
    }
}
