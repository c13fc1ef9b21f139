@file:JvmName("GalteVanScreenKt")

package app.ui.shift

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.galtevan.IGalteVanComponent
import app.galtevan.IGalteVanComponent.Child
import app.shift4.ShiftScreenKt
import com.arkivanov.decompose.extensions.compose.stack.Children
import ui.fiscal.qrresult.SelvaRiaResultScreenKt
import zenrovio.ZenroVioFlowScreenKt

/**
 * The shift section: the screen of the flow's active child. The withdraw screen has no screen
 * of its own in the code, so nothing is drawn for it.
 */
@Composable
fun ShowGalteVanScreen(component: IGalteVanComponent) {
    Children(component.stack) {
        when (val child = it.instance) {
            is Child.Shift -> ShiftScreenKt.ShiftScreen(child.component, currentComposer, 0)
            is Child.Deposit -> ShiftScreenKt.ShiftScreen(child.component, currentComposer, 0)
            is Child.Documents -> ZenroVioFlowScreenKt.ZenroVioFlowScreen(child.component, currentComposer, 0)
            is Child.Qr -> SelvaRiaResultScreenKt.SelvaRiaResultScreen(child.component, currentComposer, 0)
            is Child.Withdraw -> Unit
        }
    }
}
