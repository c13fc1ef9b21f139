/*
 * Builds a SummaryPresenter backed by a CloseShiftResultModel for the given Z-report document. It
 * uses the same two-step wiring as construction followed by setOutput.
 */
package app.zreport;

import app.closeshift.CloseShiftResultModel;
import app.filter.ZenroVioFlowComponent2;
import app.session.SessionProvider;
import app.summary.SummaryPresenter;
import app.summary.SummaryView;
import com.arkivanov.decompose.ComponentContext;
import zreport.ZReportDocument;

public final class ZReportFactory {

    public static final SummaryView createZReportPresenter(SessionProvider provider, ComponentContext context, ZenroVioFlowComponent2 flow, ZReportDocument zReportDocument) {
        CloseShiftResultModel model = new CloseShiftResultModel(zReportDocument);
        SummaryPresenter presenter = new SummaryPresenter(context, flow, model);
        // This is linked after construction because the presenter takes the model in its
        // constructor. Until this call, the model has not been handed the presenter it reports to.
        model.setOutput(presenter);
        return presenter;
    }
}
