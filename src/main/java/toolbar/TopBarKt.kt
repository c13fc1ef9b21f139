package toolbar

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/** The app's top bar: the title, the start action (menu or back) and the screen's actions. */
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
                    IconButton(onClick = { action.dispose() }) { Text(action.iconType.name) }
                }
            }
        },
    )
}
