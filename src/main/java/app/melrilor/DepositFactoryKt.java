/*
 * Builds the cheque list component by creating a model, wrapping it with the context and flow,
 * then pointing the model's output back at that component.
 */
package app.melrilor;

import app.cheques.ChequeListView;
import app.cheques.ChequesComponent;
import app.cheques2.ValraVoContract;
import com.arkivanov.decompose.ComponentContext;
import app.payment3.ChequesModel;
import app.session.SessionProvider;

public final class DepositFactoryKt
{
    public static final ChequeListView createMelriLor(final SessionProvider session, final ComponentContext context, final ValraVoContract flow) {
        final ChequesModel model = new ChequesModel();
        final ChequesComponent component = new ChequesComponent(context, flow, model);
        model.setOutput(component);
        return (ChequeListView)component;
    }
}
