/*
 * Draws the printer flow's state and sends every user action back to the component, which owns all
 * state changes; the screen itself keeps no local state. The state is read once at the top, so
 * each new state from the flow recomposes the whole screen. The button contents are composable
 * lambdas held by PrinterSettingsComposables and passed through composable(), which types them as
 * each slot's composable function. Whether a config shows as chosen depends only on the state's
 * selected configuration, not on what was last tapped.
 */
package ui.printer.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.db.KeyRegistry
import app.printer9.localized
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import pos.printer.PrinterFlow

/**
 * The printer settings screen: the connected printer with the refresh action of the printer
 * search, the saved configurations (a tap chooses one, the edit icon opens it), then the
 * create-config and test-print buttons.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PrinterSettingsScreen(component: PrinterFlow) {
    // Reading the delegated value inside composition subscribes to it, so a new state published by
    // the component redraws the header, the list and the radio marks.
    val state by component.state.subscribeAsState()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // With no connected printer, the text of KeyRegistry.getPrinterNotConnected is shown
            // instead; weight(1f) gives the text the row's free width and pushes the refresh icon
            // to the end.
            Text(
                state.connectedPrinter?.name ?: localized(KeyRegistry.getPrinterNotConnected()),
                Modifier.weight(1f)
            )
            // A press asks the component's loader to reload.
            IconButton(
                onClick = { component.loader.reload() },
                content = composable(PrinterSettingsComposables.INSTANCE.refreshLambda)
            )
        }
        // weight(1f) in the Column makes the list take the height left between the header row and
        // the two buttons, so the buttons stay at the bottom however many configs there are.
        LazyColumn(Modifier.weight(1f)) {
            items(state.configs) { config ->
                Row(
                    Modifier.fillMaxWidth().clickable { component.selectConfig(config) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A radio is on when its config equals state.selectedConfiguration by ==; the
                    // row tap and the radio both call selectConfig, so either one chooses the
                    // config.
                    RadioButton(
                        selected = config == state.selectedConfiguration,
                        onClick = { component.selectConfig(config) }
                    )
                    Text(config.name, Modifier.weight(1f))
                    // This icon is its own clickable inside the row, so its tap goes to saveConfig
                    // and does not also select the row.
                    IconButton(onClick = { component.saveConfig(config) }) {
                        Icon(Icons.Filled.Edit, "Edit")
                    }
                }
            }
        }
        // Each press here goes straight to the component; any change it causes comes back through
        // the state.
        OutlinedButton(
            onClick = { component.refreshPrinters() },
            modifier = Modifier.fillMaxWidth(),
            content = composable(PrinterSettingsComposables.INSTANCE.createConfigLambda)
        )
        OutlinedButton(
            onClick = { component.printTest() },
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            content = composable(PrinterSettingsComposables.INSTANCE.testPrintLambda)
        )
    }
}

/**
 * The screen's Java button contents (and SegmentSwitch's segment content) as the composable lambdas they are: a cast
 * written with `as` would check a function of the uncomposed arity and fail.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> composable(lambda: Any): T = lambda as T
