/*
 * Describes the QR screen's state and commands. The model and the scanning flag are read-only
 * Values, the cancelled flag is a StateFlow, and showResult, stopScanning and cancel change them.
 * getVisibility and getModel are defaults that return scanning and modelState under the screen's
 * names. Model is an immutable value pair of an optional bitmap and a non-null total, with value
 * equality and copy.
 */
package app.qrcode;

import android.graphics.Bitmap;

import com.arkivanov.decompose.value.Value;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;

public interface QrScanComponent {
    Value<Model> getModelState();


    void showResult(Bitmap qr,String total);
    void stopScanning();
    public void cancel();

    Value<Boolean> getScanning();
    /**
     * Stays true after cancel until the next showResult sets it back to false.
     */
    StateFlow<Boolean> isCancelled();

    /** The QR screen is shown while scanning. */
    default Value<Boolean> getVisibility() {
        return getScanning();
    }

    /**
     * Returns the same Value as getModelState, so both names observe identical updates.
     */
    default Value<Model> getModel() {
        return getModelState();
    }


    /**
     * qr may be null, but total is never null: a constructor check rejects null, and the defaults
     * fall back to an empty string.
     */
    final class Model {

        private final Bitmap qr;
        private final String total;

        public Model(Bitmap qr, String total) {
            Intrinsics.checkNotNullParameter(total, "total");
            this.qr = qr;
            this.total = total;
        }

        /**
         * Passes mask 3, so both fields take their defaults.
         */
        public Model() {
            this(null, null, 3, null);
        }

        /**
         * Bit 1 replaces the bitmap with null and bit 2 replaces the total with an empty string.
         * Mask 2, for example, keeps the given bitmap but drops str.
         */
        public Model(Bitmap bitmap, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : bitmap, (i & 2) != 0 ? "" : str);
        }

        /**
         * Both values must be supplied, because none of this model's fields are reused.
         */
        public final Model copy(Bitmap qr, String total) {
            Intrinsics.checkNotNullParameter(total, "total");
            return new Model(qr, total);
        }

        public final Bitmap getQr() {
            return this.qr;
        }

        public final String getTotal() {
            return this.total;
        }

        /** The QR screen's names: the bitmap shown and the total it describes. */
        public final Bitmap getQrBitmap() {
            return this.qr;
        }

        public final String getDescription() {
            return this.total;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Model)) {
                return false;
            }
            Model model = (Model) obj;
            if (!Intrinsics.areEqual(this.qr, model.qr)) {
                return false;
            }
            return Intrinsics.areEqual(this.total, model.total);
        }

        public int hashCode() {
            Bitmap bitmap = this.qr;
            // A null bitmap counts as 0, so the hash is 31 times the bitmap hash plus the total's
            // hash.
            return ((bitmap == null ? 0 : bitmap.hashCode()) * 31) + this.total.hashCode();
        }

        public String toString() {
            return "Model(qr=" + this.qr + ", total=" + this.total + ')';
        }
    }

}
