package valravo

import app.cheque.flow.ValraVoKt
import app.component.base.NavigationStack
import app.session.SessionProvider
import cheque.editor.SolvoTec
import com.arkivanov.decompose.ComponentContext

/** The cheque step of the printer flow, under the names the flow passes (app.cheque.flow.ValraVoKt.createFlow). */
fun createValraVo(id: SessionProvider, context: ComponentContext, parent: NavigationStack): SolvoTec =
    ValraVoKt.createFlow(id, context, parent)
