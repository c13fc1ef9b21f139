/*
 * Declares the QR screen contract: a close action and an observable QrModel pairing a bitmap with
 * a formatted total. QrModel is an immutable value class. Its extra constructor and copyDefault
 * use bit masks over the two fields, bit 1 for the bitmap and bit 2 for the total, so a caller can
 * change one field and keep the other.
 */
package app.qr;

import android.graphics.Bitmap;

import app.component.base.Screen;

import com.arkivanov.decompose.value.Value;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface QrContract extends Screen {
    void onClose();
    Value<QrModel> getState();

    public static final class QrModel {
        private final Bitmap bitmap;
        private final String total;

        public QrModel(Bitmap bitmap, String total) {
            this.bitmap = bitmap;
            this.total = total;
        }

        public QrModel() {
            this(null, null);
        }

        // Default-argument constructor: bits of mask select which arguments fall back to null
        public QrModel(Bitmap bitmap, String total, int mask, DefaultConstructorMarker marker) {
            // Example: mask 2 keeps the given bitmap and nulls the total, and mask 3 gives the
            // same result as the no-argument constructor.
            this((mask & 1) != 0 ? null : bitmap, (mask & 2) != 0 ? null : total);
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public String getTotal() {
            return total;
        }

        public QrModel copy(Bitmap bitmap, String total) {
            return new QrModel(bitmap, total);
        }

        /**
         * Here a set bit keeps the field from qrModel instead of nulling it, and obj is ignored;
         * for example, i = 2 with a new bitmap keeps the old total.
         */
        public static /* synthetic */ QrModel copyDefault(QrModel qrModel, Bitmap bitmap, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                bitmap = qrModel.bitmap;
            }
            if ((i & 2) != 0) {
                str = qrModel.total;
            }
            return qrModel.copy(bitmap, str);
        }

        @Override
        public boolean equals(Object obj) {
            // Fields compare through Intrinsics.areEqual, so two null bitmaps or two null totals
            // count as equal.
            return obj instanceof QrModel &&
                    Intrinsics.areEqual(bitmap, ((QrModel) obj).bitmap) &&
                    Intrinsics.areEqual(total, ((QrModel) obj).total);
        }

        @Override
        public int hashCode() {
            // Uses the same two fields as equals, with Objects.hashCode giving 0 for null: 31
            // times the bitmap's hash plus the total's.
            return (Objects.hashCode(bitmap) * 31) + Objects.hashCode(total);
        }

        @Override
        public String toString() {
            return "QRModel(bitmap=" + bitmap + ", total=" + total + ")";
        }
    }
}
