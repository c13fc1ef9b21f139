/*
 * Contract for a scanner screen: an observable ScanState, a handler for a scanned code and a torch
 * toggle. ScanState is an immutable pair of flags; changes build a new instance through copy or
 * copyDefault, and equality and hashing use both flags.
 */
package app.scanner;

import app.component.base.Screen;
import com.arkivanov.decompose.value.Value;

public interface ScannerView extends Screen {

    Value<ScanState> getState();

    void onBarcodeResult(String barCode);

    void toggleTorch();

    final class ScanState {
        private final boolean isScanning;
        private final boolean isTorchEnabled;

        public ScanState(boolean isScanning, boolean isTorchEnabled) {
            this.isScanning = isScanning;
            this.isTorchEnabled = isTorchEnabled;
        }

        // Copy with defaults: bits of mask mark the arguments taken from the source state.
        public static ScanState copyDefault(ScanState source, boolean isScanning, boolean isTorchEnabled, int mask, Object marker) {
            // Bit 1 keeps the source's isScanning and bit 2 keeps its torch flag, overriding the
            // passed values; for example mask 2 on source (false, true) with arguments (true,
            // false) gives (true, true).
            if ((mask & 1) != 0) {
                isScanning = source.isScanning;
            }

            if ((mask & 2) != 0) {
                isTorchEnabled = source.isTorchEnabled;
            }

            return source.copy(isScanning, isTorchEnabled);
        }

        public final ScanState copy(boolean isScanning, boolean isTorchEnabled) {
            return new ScanState(isScanning, isTorchEnabled);
        }

        public final boolean isScanning() {
            return isScanning;
        }

        public final boolean isTorchEnabled() {
            return isTorchEnabled;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ScanState)) return false;
            ScanState model = (ScanState) o;
            if (isScanning != model.isScanning) return false;
            return isTorchEnabled == model.isTorchEnabled;
        }

        @Override
        public int hashCode() {
            // Each flag counts as 0 or 1, so the hash is scanning*31 + torch: (true, false) gives
            // 31, (false, true) gives 1 and (true, true) gives 32.
            int isScanning = this.isScanning ? 1 : 0;
            if (isScanning != 0) {
                isScanning = 1;
            }

            int result = isScanning * 31;
            int isTorchEnabled = this.isTorchEnabled ? 1 : 0;
            if (isTorchEnabled != 0) {
                isTorchEnabled = 1;
            }

            return result + isTorchEnabled;
        }

        @Override
        public String toString() {
            return "Model(isScanning=" + isScanning + ", isTorchEnabled=" + isTorchEnabled + ")";
        }
    }
}
