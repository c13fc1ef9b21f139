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
import androidx.compose.foundation.layout.RowScope as b1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import ui.printer.settings.composable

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

                val segmentContent: @Composable b1_2.() -> Unit = {
                    content(segment)
                }
                // The Java composable takes the content as the Function3 a composable lambda is (passed through
                // `composable`: an `as` would check the uncomposed arity and fail); both modifiers are left to their
                // defaults (bits 4 and 8).
                UnderlineSegmentButton.SegmentButton(isSelected, { onSelect(index) }, Modifier, Modifier,
                    composable<Function3<b1_2, Composer, Int, Unit>>(segmentContent), currentComposer, 0, 12)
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
