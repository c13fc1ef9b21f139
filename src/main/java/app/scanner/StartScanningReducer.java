/*
 * Update function that starts scanning: it returns a new ScanState with isScanning true and,
 * through mask 2, the input's own torch flag, so the false passed for the torch is ignored.
 * Rejects a null input.
 */
package app.scanner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StartScanningReducer extends Lambda<ScannerView.ScanState> implements Function1<ScannerView.ScanState, ScannerView.ScanState> {
   public static final StartScanningReducer INSTANCE = new StartScanningReducer();

   StartScanningReducer() {
      super(1);
   }

   @Override
   public final ScannerView.ScanState invoke(ScannerView.ScanState it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return ScannerView.ScanState.copyDefault(it, true, false, 2, (Object)null);
   }
}
