/*
 * Declares the barcode entry model: actions for scanning, naming, choosing a code type or section
 * and submitting, plus an observable state and a submit-enabled flag. ScanState is an immutable
 * value of name, code and code type, none of them null. Changes produce new instances through
 * copy. The mask-taking constructor and copy$default let callers choose which fields take defaults
 * or keep their current values.
 */
package ui.barcode;

import app.codes.ProductCodeType;
import app.ui.controller.PaymentStateController;

import com.arkivanov.decompose.value.Value;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface BarcodeViewModel extends PaymentStateController {
    /**
     * Открыть экран сканирования штрихкода
     */
    void requestScan();

    /**
     * Сохранить и передать код товара.
     */
    void submit();

    /**
     * Установить название товара.
     */
    void setName(String name);

    /**
     * Установить тип кода указанный пользователем.
     */
    void setCodeType(ProductCodeType type);

    /**
     * Открыть экран выбора раздела.
     */
    void requestSectionSelection();

    /**
     * Обработчик изменения кода товара, указанного вручную пользователем.
     */
    void onCodeChanged(String code);

    Value<ScanState> getState();

    Value<Boolean> getSubmitEnabled();

    final class ScanState {
        private final String name;
        private final String code;
        private final ProductCodeType codeType;

        /**
         * The no-argument form passes mask 7 (bits 1, 2 and 4), so all three fields take defaults:
         * an empty name, an empty code and code type Plain.
         */
        public ScanState() {
            this(null, null, null, 7, null);
        }

        public ScanState(String name, String code, ProductCodeType codeType) {
            super();
            // Each field must be non-null; a null argument fails here rather than later in equals
            // or hashCode.
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(codeType, "codeType");
            this.name = name;
            this.code = code;
            this.codeType = codeType;
        }

        // Bits of mask select which arguments take their default values
        public ScanState(String name, String code, ProductCodeType codeType, int mask, DefaultConstructorMarker marker) {
            // Bit 1 defaults the name, bit 2 the code and bit 4 the code type. For example, mask 2
            // keeps the given name and code type and replaces the code with an empty string.
            this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : code, (mask & 4) != 0 ? ProductCodeType.Plain : codeType);
        }

        public final String getCode() {
            return this.code;
        }

        /**
         * Each set bit of n keeps the matching field from scanState instead of the argument: 1 for
         * name, 2 for code, 4 for code type. For example, n = 5 keeps name and code type and takes
         * s2 as the new code. The trailing Object is not read.
         */
        public static ScanState copy$default(
                ScanState scanState,
                String s,
                String s2,
                ProductCodeType productCodeType,
                int n,
                Object object
        ) {
            s = (n & 1) != 0 ? scanState.name : s;
            s2 = (n & 2) != 0 ? scanState.code : s2;
            productCodeType = (n & 4) != 0 ? scanState.codeType : productCodeType;
            return scanState.copy(s, s2, productCodeType);
        }

        /**
         * Always builds a fresh instance; the receiver's final fields are never changed.
         */
        public final ScanState copy(String name, String code, ProductCodeType codeType) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(codeType, "codeType");
            return new ScanState(name, code, codeType);
        }

        public final app.codes.ProductCodeType getCodeType() {
            return this.codeType;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScanState)) {
                return false;
            }
            ScanState other = (ScanState) obj;
            if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.code, other.code)) {
                return false;
            }
            return this.codeType == other.codeType;
        }

        @Override
        public int hashCode() {
            // Computes 31*(31*h(name)+h(code))+h(codeType), with int overflow wrapping; it uses
            // the same three fields as equals.
            int result = 31 * this.name.hashCode() + this.code.hashCode();
            return result * 31 + this.codeType.hashCode();
        }

        @Override
        public String toString() {
            return "Model(name="
                    + this.name
                    + ", code="
                    + this.code
                    + ", codeType="
                    + this.codeType
                    + ")";
        }
    }

}
