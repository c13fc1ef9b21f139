package app.ui.payment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A break between the payment list's sections: the section's [title], when there is one, over a divider. */
@Composable
fun Separator(title: String? = null) {
    Column(Modifier.fillMaxWidth()) {
        if (title != null) {
            Text(title, Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = MaterialTheme.colors.onSurface.copy(alpha = 0.6f), fontSize = 14.sp)
        }
        Divider()
    }
}
