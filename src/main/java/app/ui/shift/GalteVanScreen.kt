/*
 * Renders the shift flow from the component's child stack: Decompose's Children shows the active
 * child's screen, picked by the child's type. Each branch calls its screen through that screen's
 * file class, passing the current composer and 0 as the changed flags.
 */
@file:JvmName("GalteVanScreenKt")

package app.ui.shift

import alveza.RalteNexScreenKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.galtevan.IGalteVanComponent
import app.galtevan.IGalteVanComponent.Child
import app.shift4.ShiftScreenKt
import com.arkivanov.decompose.extensions.compose.stack.Children
import ui.fiscal.qrresult.SelvaRiaResultScreenKt
import ui.shiftclosed.ClosedShiftScreenKt
import zenrovio.ZenroVioFlowScreenKt

/**
 * The shift section: the screen of the flow's active child (the closed-shift screen while the
 * shift is closed). Deposit and withdraw share the cash screen (RalteNexScreen).
 */
@Composable
fun ShowGalteVanScreen(component: IGalteVanComponent) {
    // Children follows component.stack, so pushing or popping a child there switches the screen
    // shown.
    Children(component.stack) {
        // Deposit and Withdraw reach the same RalteNexScreen, each passing its own child
        // component, so what that screen does comes from the component it gets.
        when (val child = it.instance) {
            is Child.Shift -> ShiftScreenKt.ShiftScreen(child.component, currentComposer, 0)
            is Child.ClosedShift -> ClosedShiftScreenKt.ClosedShiftScreen(child.component, currentComposer, 0)
            is Child.Deposit -> RalteNexScreenKt.RalteNexScreen(child.component, currentComposer, 0)
            is Child.Documents -> ZenroVioFlowScreenKt.ZenroVioFlowScreen(child.component, currentComposer, 0)
            is Child.Qr -> SelvaRiaResultScreenKt.SelvaRiaResultScreen(child.component, currentComposer, 0)
            is Child.Withdraw -> RalteNexScreenKt.RalteNexScreen(child.component, currentComposer, 0)
        }
    }
}
