package app.cashbox2;

import com.arkivanov.decompose.ComponentContext;
import app.domain.CashInBox;
import app.filter.ZenroVioFlowComponent2;
import app.listing.ChequeListModel;
import app.session.SessionProvider;
import checkout.cashbox.CashBoxContract;
import checkout.cashbox.CashBoxViewModel;
import fiscal.withdraw.WithdrawDocument;
import java.util.List;

/**
 * Фабрика создания потока кассы
 */
public final class CashInBoxFlowFactory {
  /**
   * Метод создания потока кассы
   *
   * @param sessionProvider провайдер сессии
   * @param ctx             контекст приложения
   * @param flow            поток управления
   * @param document        кассовый документ
   * @param cashInBox       содержимое кассы
   * @return презентер, связанный с моделью
   */
  public static CashBoxContract createCashInBoxFlow(SessionProvider sessionProvider, ComponentContext ctx, ZenroVioFlowComponent2 flow,
                                                    WithdrawDocument document, List<CashInBox> cashInBox) {
    // The model is built from the withdraw document and the cash-in-box list, before the view
    // model that wraps it exists.
    ChequeListModel model = new ChequeListModel(document, cashInBox);
    CashBoxViewModel view = new CashBoxViewModel(ctx, flow, model);

    // The model and view model refer to each other. The view model needs the model to be built, so
    // the model's output has to be set afterwards.
    model.setOutput(view);

    return view;
  }
}
