package ui.cashbox.flow

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.db.KeyRegistry
import app.printer9.localized

/** The labels of the cash box flow's two segment buttons: the cash box info and the users. */
object CashBoxFlowSingletons {
    private val cashBoxInfo: @Composable RowScope.() -> Unit = { Text(localized(KeyRegistry.getCashBoxTitle())) }
    private val users: @Composable RowScope.() -> Unit = { Text(localized(KeyRegistry.INSTANCE.usersTitle())) }

    fun cashBoxInfoContent(): @Composable RowScope.() -> Unit = cashBoxInfo

    fun usersContent(): @Composable RowScope.() -> Unit = users
}
