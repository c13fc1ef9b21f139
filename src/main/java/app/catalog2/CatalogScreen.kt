/*
 * Renders a catalog screen from an EltaVanView component. A search field sits on top, then a
 * divider, then a pull-to-refresh list of catalog cells with an empty-state placeholder, a
 * trailing progress row and a floating scan button. The label, loading flag, items and
 * observeFlagB come in as Decompose Values, read through subscribeAsState or the private
 * subscribeAsRefreshingState adapter. User actions go back out as component callbacks. Scrolling
 * near the end of the list calls component.onStart unless a load is already running.
 */
package app.catalog2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import by.altavia.smartx.android.R
import app.eltavan.EltaVanView
import app.cheque.model.CatalogItem
import app.db.KeyRegistry.StringResourcesHolder
import app.theme.AppColors
import app.ui.common.CatalogCellEntry
import app.ui.common.ImagedPlaceholder
import app.ui.common.SearchField
import app.ui.ext.LocalizationKt
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.value.Value
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

@Composable
fun CatalogScreen(component: EltaVanView) {
    // label is a delegated State, so reading it during composition or inside derivedStateOf
    // subscribes to its changes.
    val label: String by component.observeLabel()
        .subscribeAsState()
    // derivedStateOf makes readers of hasText recompose only when the label switches between empty
    // and non-empty, not on every keystroke. It decides which empty-state art is shown.
    val hasText: State<Boolean> = remember {
        derivedStateOf { label.length > 0 }
    }
    // Kept as a State object rather than delegated because the paging collector reads it later,
    // and .value gives the current flag at each emission.
    val isLoading: State<Boolean> = component.observeLoading()
        .subscribeAsState()
    val focusManager: FocusManager = LocalFocusManager.current

    Column {
        SearchField.searchField(
            { label },
            component::onSearchFieldChanged,
            LocalizationKt.localize(StringResourcesHolder.searchHint(), arrayOf<Any>(), currentComposer, 0),
            Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            {
                // Focus is forced off the search field before submit or reset, so the field does
                // not stay focused while the component updates the list.
                focusManager.clearFocus(true)
                component.onSubmit()
            },
            {
                focusManager.clearFocus(true)
                component.onReset()
            },
            currentComposer, 0, 0
        )

        Divider()

        val items: List<CatalogItem> by component.observeItems()
            .subscribeAsState()
        val listState: LazyListState =
            rememberLazyListState()
        // Same pattern as hasText: the empty check recomposes only when the list moves between
        // empty and non-empty.
        val isListEmpty: State<Boolean> = remember {
            derivedStateOf { items.isEmpty() }
        }
        LaunchedEffect(listState) {
            // snapshotFlow emits only when firstVisibleItemIndex changes. The check therefore runs
            // on scrolling, not when new items arrive, and emissions during a load are dropped.
            snapshotFlow { listState.firstVisibleItemIndex }.collect { firstIndex ->
                if (isLoading.value) return@collect
                // Requests the next page once the first visible item is within two screens of the end.
                val visibleSpan = listState.layoutInfo.visibleItemsInfo.size * 2
                // Example: 5 visible items give visibleSpan 10. With 30 total items, onStart fires
                // once firstIndex exceeds 20. visibleSpan is 0 before the first layout, and the
                // second test skips that case.
                if ((listState.layoutInfo.totalItemsCount - visibleSpan < firstIndex) && visibleSpan != 0)
                    component.onStart()
            }
        }
        // The refresh indicator mirrors observeFlagB. A pull calls onRefresh, and the indicator
        // stays until that Value turns false.
        val refreshState: SwipeRefreshState =
            component.observeFlagB().subscribeAsRefreshingState()

        SwipeRefresh(
            state = refreshState,
            onRefresh = component::onRefresh,
            indicator = { state, trigger -> SwipeRefreshIndicator(state, trigger) }
        ) {
            Box(modifier = Modifier.fillMaxSize().background(Color(AppColors.getBackground().toULong()))) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState
                ) {
                    // Keying by itemId lets cells keep their state and scroll position across list
                    // updates. Compose requires these keys to be unique, so duplicate itemIds
                    // would fail.
                    items(items, key = { item: CatalogItem -> item.itemId }) { item ->
                        CatalogCellEntry.CatalogCell(item, {
                            focusManager.clearFocus(true)
                            component.onItemSelected(item)
                        }, currentComposer, 0, 0)
                    }

                    // The placeholder is emitted as a list item, so it scrolls with the list
                    // inside SwipeRefresh.
                    if (isListEmpty.value) {
                        item {
                            val resId: Int
                            val title: String
                            val subtitle: String
                            // With search text present, the placeholder says the search found
                            // nothing; otherwise it shows the plain empty-list image and strings.
                            if (hasText.value) {
                                resId = R.drawable.catalog_search_empty
                                title = LocalizationKt.localize(StringResourcesHolder.searchEmptyTitle(), arrayOf<Any>(), currentComposer, 0)
                                subtitle = LocalizationKt.localize(StringResourcesHolder.searchEmptySubtitle(), arrayOf<Any>(), currentComposer, 0)
                            } else {
                                resId = R.drawable.cheques_empty
                                title = LocalizationKt.localize(StringResourcesHolder.listEmptyTitle(), arrayOf<Any>(), currentComposer, 0)
                                subtitle = LocalizationKt.localize(StringResourcesHolder.listEmptySubtitle(), arrayOf<Any>(), currentComposer, 0)
                            }
                            ImagedPlaceholder.drawPlaceholder(
                                resId,
                                "List empty",
                                title,
                                subtitle,
                                true, currentComposer, 0, 16
                            )
                        }
                    }
                    // This item is emitted even when nothing is loading, so totalItemsCount in the
                    // paging check is always at least one more than the number of catalog items.
                    item {
                        if (isLoading.value) {
                            Row(
                                horizontalArrangement = Arrangement.Center,
                                modifier = Modifier
                                    .padding(top = 4.dp, bottom = 8.dp)
                                    .fillMaxWidth(),
                            ) {
                                CircularProgressIndicator()
                            }
                        }
                    }
                }

                // Drawn in the Box above the list, pinned bottom-end; taps go to onScan.
                FloatingActionButton(
                    onClick = component::onScan,
                    backgroundColor = MaterialTheme.colors.primary,
                    modifier = Modifier.padding(16.dp).align(Alignment.BottomEnd)
                ) {
                    Icon(imageVector = Icons.Filled.Search, contentDescription = null)
                }
            }
        }
    }
}

/**
 * Adapts a Value<Boolean> to a SwipeRefreshState. DisposableEffect is keyed on the Value, so a
 * different Value cancels the old subscription and subscribes again, and leaving composition
 * cancels it. The state starts as false until the observer writes into it.
 */
@Composable
private fun Value<Boolean>.subscribeAsRefreshingState(): SwipeRefreshState {
    val refreshState = rememberSwipeRefreshState(false)
    DisposableEffect(this) {
        // refreshState is remembered, so the observer writes into the same object that is returned
        // on every recomposition.
        val observer: (Boolean) -> Unit = { refreshState.isRefreshing = it }
        val cancellation = this@subscribeAsRefreshingState.subscribe(observer)
        onDispose { cancellation.cancel() }
    }
    return refreshState
}
