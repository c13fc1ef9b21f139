/*
 * Renders the screen of whichever child is on top of the authorization flow's navigation stack,
 * each child type mapped to its own screen, which receives that child's component.
 */
package info

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import authflow.IAuthorizationFlowComponent
import authflow.IAuthorizationFlowComponent.Child
import com.arkivanov.decompose.extensions.compose.stack.Children
import fendetix.FendeTixScreenKt
import ui.about.developer.AboutDeveloperScreenKt
import ui.authorization.token.TokenAuthorizationScreenKt
import ui.authorization.user.UserAuthorizationScreenKt
import ui.jallenix.JalleNixScreenKt
import ui.tokenreset.TokenResetScreenKt

/** The authorization flow: the active child's screen (the loading step is the token's PIN reset). */
@Composable
fun InfoScreen(component: IAuthorizationFlowComponent) {
    // Children observes the stack and recomposes with the new active child whenever the flow
    // pushes or pops one, so navigation needs no extra state here.
    Children(stack = component.stack) {
        // The smart-cast child exposes the component typed for its own screen.
        when (val child = it.instance) {
            is Child.Guest -> TokenAuthorizationScreenKt.TokenAuthorizationScreen(child.component, currentComposer, 0)
            is Child.User -> UserAuthorizationScreenKt.UserAuthorizationScreen(child.component, currentComposer, 0)
            is Child.AboutDeveloper -> AboutDeveloperScreenKt.AboutDeveloperScreen(child.component, currentComposer, 0)
            is Child.JalleNix -> JalleNixScreenKt.JalleNixScreen(child.component, currentComposer, 0)
            is Child.FendeTix -> FendeTixScreenKt.FendeTixScreen(child.component, currentComposer, 0)
            is Child.Loading -> TokenResetScreenKt.TokenResetScreen(child.component, currentComposer, 0)
        }
    }
}
