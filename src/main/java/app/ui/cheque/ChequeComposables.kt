package app.ui.cheque

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import app.db.KeyRegistry
import app.printer9.localized

/** The contents of the cheque screen's two buttons: edit the cheque (outlined) and go on to its payment. */
object ChequeComposables {
    @JvmField
    val instance: ChequeComposables = this

    val outlinedButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Edit, localized(KeyRegistry.editorTitle()))
    }

    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(localized(KeyRegistry.getPaymentTitle()))
    }
}
