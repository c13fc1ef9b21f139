/*
 * Defines the QR payment screen. It has two immutable models with Kotlin-style defaults, copy and
 * value equality, the observable states that expose them, and three screen actions. QrModel pairs
 * a total text with an optional bitmap, and CodeModel pairs an optional code with its update text.
 * The default methods map screen actions onto the subscribe and start calls that an implementation
 * supplies.
 */
package app.payment.qr;

import android.graphics.Bitmap;

import app.component.base.Screen;

import com.arkivanov.decompose.value.Value;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface QrPaymentContract extends Screen {


    /**
     * Immutable model of the total text and an optional QR image; total is never null, but the
     * bitmap may be.
     */
    final class QrModel {

        private final String total;

        private final Bitmap qrBitmap;

        public QrModel() {
            // Mask 3 sets both bits, giving an empty total and no bitmap.
            this(null, null, 3, null);
        }

        public QrModel(String total, Bitmap qrBitMap) {
            // Only total is checked; a null bitmap is allowed.
            Intrinsics.checkNotNullParameter(total, "total");
            this.total = total;
            this.qrBitmap = qrBitMap;
        }

        /**
         * Each set mask bit replaces its argument with the default: bit 1 gives an empty total and
         * bit 2 a null bitmap. For example, mask 1 keeps the given bitmap and empties the total.
         */
        public /* synthetic */ QrModel(String total, Bitmap bitmap, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : total, (mask & 2) != 0 ? null : bitmap);
        }

        /**
         * Each set mask bit keeps the existing field. SetBitmapAction passes 1 to change only the
         * bitmap, and SetTotalAction passes 2 to change only the total.
         */
        public static /* synthetic */ QrModel copy$default(QrModel qrModel, String total, Bitmap bitmap, int mask, Object obj) {
            if ((mask & 1) != 0) {
                total = qrModel.total;
            }
            if ((mask & 2) != 0) {
                bitmap = qrModel.qrBitmap;
            }
            return qrModel.copy(total, bitmap);
        }

        public final QrModel copy(String total, Bitmap qrBitMap) {
            Intrinsics.checkNotNullParameter(total, "total");
            return new QrModel(total, qrBitMap);
        }

        /**
         * The same instance is equal at once; otherwise both fields must match, compared
         * null-safely.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof QrModel)) {
                    return false;
                }
                QrModel qrModel = (QrModel) other;
                if (!Intrinsics.areEqual(this.total, qrModel.total) || !Intrinsics.areEqual(this.qrBitmap, qrModel.qrBitmap)) {
                    return false;
                }
            }
            return true;
        }

        public final Bitmap getQrBitmap() {
            return this.qrBitmap;
        }

        public final String getTotal() {
            return this.total;
        }

        public int hashCode() {
            // The total's hash is multiplied by 31 and the bitmap's hash is added, with 0 used for
            // a null bitmap.
            int hashCode = this.total.hashCode() * 31;
            Bitmap bitmap = this.qrBitmap;
            return hashCode + (bitmap == null ? 0 : bitmap.hashCode());
        }

        public String toString() {
            return "Model(total=" + this.total + ", qrBitMap=" + this.qrBitmap + ")";
        }

    }

    /**
     * Immutable model of an optional code and the text about its next refresh; updateIn is never
     * null, but code may be.
     */
    final class CodeModel {

        private final String code;

        private final String updateIn;

        public CodeModel() {
            // Mask 3 gives a null code and empty update text.
            this(null, null, 3, null);
        }

        public CodeModel(String code, String updateIn) {
            Intrinsics.checkNotNullParameter(updateIn, "updateIn");
            this.code = code;
            this.updateIn = updateIn;
        }

        public /* synthetic */ CodeModel(String code, String updateIn, int mask, DefaultConstructorMarker marker) {
            // Bit 1 nulls the code and bit 2 empties updateIn.
            this((mask & 1) != 0 ? null : code, (mask & 2) != 0 ? "" : updateIn);
        }

        /**
         * Each set bit keeps the current field. SetCodeAction passes 2 to keep updateIn, and
         * SetCountDownAction passes 1 to keep the code.
         */
        public static /* synthetic */ CodeModel copy$default(CodeModel codeModel, String code, String updateIn, int mask, Object obj) {
            if ((mask & 1) != 0) {
                code = codeModel.code;
            }
            if ((mask & 2) != 0) {
                updateIn = codeModel.updateIn;
            }
            return codeModel.copy(code, updateIn);
        }

        public final CodeModel copy(String code, String updateIn) {
            Intrinsics.checkNotNullParameter(updateIn, "updateIn");
            return new CodeModel(code, updateIn);
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof CodeModel)) {
                    return false;
                }
                CodeModel codeModel = (CodeModel) other;
                if (!Intrinsics.areEqual(this.code, codeModel.code) || !Intrinsics.areEqual(this.updateIn, codeModel.updateIn)) {
                    return false;
                }
            }
            return true;
        }

        public final String getCode() {
            return this.code;
        }

        public final String getUpdateIn() {
            return this.updateIn;
        }

        public int hashCode() {
            String code = this.code;
            // A null code hashes as 0 before the multiplier of 31.
            return ((code == null ? 0 : code.hashCode()) * 31) + this.updateIn.hashCode();
        }

        public String toString() {
            return "CodeModel(code=" + this.code + ", updateIn=" + this.updateIn + ")";
        }

    }

    /**
     * QrPaymentPresenter updates this value through showStatus and showQrCode.
     */
    Value<QrModel> getTotalState();

    /**
     * QrPaymentPresenter implements this by requesting a code whose text is then shown as an
     * error.
     */
    void subscribeToTotalUpdates();

    /**
     * QrPaymentPresenter updates this value through showTitle and showPhoneNumber.
     */
    Value<CodeModel> getCodeState();

    /**
     * QrPaymentPresenter implements this by requesting a code and passing it to the view's
     * processPayment.
     */
    void subscribeToCodeUpdates();

    /**
     * QrPaymentPresenter implements this by calling processPayment with its default argument.
     */
    void startPayment();

    /** The screen's "add QR" link: scans the merchant's QR data. */
    default void onAddQR() {
        // Delegates wholly to subscribeToTotalUpdates, so overriding that method changes this
        // action too.
        subscribeToTotalUpdates();
    }

    /** The client has confirmed the code shown: the payment starts. */
    default void onClientConfirmed() {
        startPayment();
    }

    /** The screen's scan button: scans the client's payment code. */
    default void onScanClientQr() {
        subscribeToCodeUpdates();
    }
}
