package by.altavia.smartx.android

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.root.ParentFlow
import ui.root.RootScreen

/** The session's root stack (main flow, info, printer) under the main screen's scaffold. */
@Composable
fun RootNavHost(root: ParentFlow, modifier: Modifier) = RootScreen.ShowRootScreen(root, modifier, currentComposer, 0)
