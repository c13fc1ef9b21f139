/*
 * Presents a list of bank operations: the SaleView model pushes items in through showItems, and
 * the screen observes them through getOperations. Choosing an operation hands it back to the
 * model's addItem. When the model reports no items, an alert offers cancel or a configuration
 * download that calls the model's downloadConfiguration.
 */
package app.operations;

import app.component.base.BaseComponent;
import app.component.base.NavigationStack;
import app.db.KeyRegistry;
import app.printer9.ResourceUtils;
import app.ui.sale.SaleListView;
import app.ui.sale.SaleView;
import cashless2.BankOperation;
import com.arkivanov.decompose.ComponentContext;
import kotlin.collections.CollectionsKt;
import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;
import ui.alert.AlertDialogController;
import ui.alert.AlertDialogController.AlertAction;
import ui.alert.AlertDialogController.AlertControllerDefaults;

import java.util.List;
import com.arkivanov.decompose.value.MutableValueExtKt;

public final class OperationsViewModel extends BaseComponent implements OperationsView, SaleListView {
 private final SaleView model;
 private final NavigationStack flow;
 private final MutableValue<List<BankOperation>> operationsState;

 /**
  * Same MutableValue as operationsState, starting as an empty list.
  */
 private final MutableValue<List<BankOperation>> operations;
 private String title;

 public OperationsViewModel(ComponentContext context, NavigationStack flow, SaleView model) {
  super(context);
  this.flow = flow;
  this.model = model;
  // The title is resolved from resources once, at construction.
  title = ResourceUtils.getString(KeyRegistry.INSTANCE.operationsTitle());
  MutableValue<List<BankOperation>> stateFactory = MutableValueBuilderKt.MutableValue(CollectionsKt.emptyList());
  this.operationsState = stateFactory;
  this.operations = stateFactory;
 }

 @Override
 protected NavigationStack getNavigator() {
  return flow;
 }

 @Override public void showItems(List<? extends BankOperation> operations) {
  // The cast is unchecked, and the caller's list object itself becomes the new state.
  MutableValueExtKt.update(operationsState, it -> {
   // It ignores the current state and simply replaces it with the new one.
   return (List<BankOperation>) operations;
  });
 }

 @Override
 public MutableValue<List<BankOperation>> getOperations() {
  return operations;
 }

 @Override
 protected SaleView getComponentDescriptor() {
  return model;
 }

 @Override public void showEmpty() {
  AlertDialogController controller = getPrinterManager();
  KeyRegistry keys = KeyRegistry.INSTANCE;
  // The alert has two actions: cancel, wired to NoOpAction, and a download label whose callback
  // calls downloadConfiguration on the SaleView model.
  AlertControllerDefaults.showAlert$default(controller, ResourceUtils.getString(keys.operationsAlertTitle()), null,
          CollectionsKt.listOf(new AlertAction[]{AlertAction.Factory.createCancelAction(NoOpAction.INSTANCE), new AlertAction(ResourceUtils.getString(keys.downloadConfigurationLabel()), null, new DownloadConfigurationRef(getComponentDescriptor()), 2, null)}), null, 10, null);
 }

 @Override public void executeOperation(BankOperation operation) {
  // The chosen operation is passed straight to the model, and no state here changes.
  getComponentDescriptor().addItem(operation);
 }

 @Override
 public String getTitle() {
  return title;
 }
}
