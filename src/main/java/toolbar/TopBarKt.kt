package toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.dropdown.DropdownMenuKt
import app.ui.common.IconView
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * The app's top bar: the title, the start action (menu or back) and the screen's actions, each its icon (IconView,
 * which names it); an action with a dropdown opens its items under its button, each picked through the dropdown.
 */
@Composable
fun TopBar(viewModel: TopBar) {
    val visible by viewModel.visible.subscribeAsState()
    if (!visible) return
    val title by viewModel.title.subscribeAsState()
    val startAction by viewModel.startAction.subscribeAsState()
    val actions by viewModel.actions.subscribeAsState()
    TopAppBar(
        title = { Text(title) },
        navigationIcon = if (startAction.isHidden) null else {
            {
                IconButton(onClick = { startAction.action.invoke() }) {
                    Icon(if (startAction.isBack) Icons.Filled.ArrowBack else Icons.Filled.Menu, null)
                }
            }
        },
        actions = {
            Row {
                actions.forEach { action ->
                    Box {
                        IconButton(onClick = { action.dispose() }) {
                            IconView.drawIcon(action.iconType, Modifier, 0L, currentComposer, 0, 6)
                        }
                        action.dropdownComponent?.let { DropdownMenuKt.DropdownMenu(Modifier, it, currentComposer, 0, 1) }
                    }
                }
            }
        },
    )
}
