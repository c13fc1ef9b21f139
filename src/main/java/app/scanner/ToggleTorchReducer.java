/*
 * Update function that flips the torch: mask 1 keeps the input's isScanning, and the torch becomes
 * the negation of the input's, so (true, false) becomes (true, true). Rejects a null input.
 */
package app.scanner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ToggleTorchReducer extends Lambda<ScannerView.ScanState> implements Function1<ScannerView.ScanState, ScannerView.ScanState> {
   public static final ToggleTorchReducer INSTANCE = new ToggleTorchReducer();

   ToggleTorchReducer() {
      super(1);
   }

   @Override
   public final ScannerView.ScanState invoke(ScannerView.ScanState it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return ScannerView.ScanState.copyDefault(it, false, it.isTorchEnabled() ^ true, 1, (Object)null);
   }
}
