/*
 * Bound function reference that, when invoked with no arguments, calls downloadConfiguration on
 * the SaleView given to the constructor and returns Unit.
 */
package app.operations;

import app.ui.sale.SaleView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class DownloadConfigurationRef extends FunctionReferenceImpl implements Function0 {
 DownloadConfigurationRef(Object obj) {
  // The superclass stores the SaleView as this.receiver.
  super(0, obj, SaleView.class, "downloadConfiguration", "downloadConfiguration()V", 0);
 }

 @Override public Object invoke() {
  callDownloadConfiguration();
  return Unit.INSTANCE;
 }

 public final void callDownloadConfiguration() {
  ((SaleView) this.receiver).downloadConfiguration();
 }
}
