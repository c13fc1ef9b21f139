package app.flow9;

import app.pelvolin.QrDocument;
import app.component.base.NavigationStack;
import com.arkivanov.decompose.ComponentContext;
import app.qr.QrContract;
import app.qr.QrPresenter;
import app.selvaria.SelvaRiaResultModel;
import app.session.SessionProvider;

public final class DocumentFlowFactory {

  /**
   * Создание потока для документа
   *
   * @param sessionProvider провайдер сессии
   * @param ctx             контекст приложения
   * @param flow            стек флоу системы
   * @param document        документ
   * @return презентер, связанный с моделью документа
   */
  public static qrresult.QRFiscalResultComponent createDocumentFlow(SessionProvider sessionProvider, ComponentContext ctx, NavigationStack flow, QrDocument document) {
    SelvaRiaResultModel model = new SelvaRiaResultModel(document);
    QrPresenter presenter = new QrPresenter(ctx, flow, model);

    // The presenter takes the model in its constructor, so the model's output can only point back
    // at the presenter after that; until this line the model has no output.
    model.setOutput(presenter);

    return presenter;
  }
}
