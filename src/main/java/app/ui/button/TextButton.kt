@file:JvmName("TextButtonKt")

package app.ui.button

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * A flat material text button showing [text]; the registration screen's permissions action.
 */
@Composable
fun TextButton(text: String, onClick: () -> Unit, enabled: Boolean = true) {
    androidx.compose.material.TextButton(onClick = onClick, enabled = enabled) {
        Text(text)
    }
}
