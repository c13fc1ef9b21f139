/*
 * Defines the printer settings screen contract: four text-input callbacks, save and back actions,
 * an observable busy flag, observable form state and the encoding selection list.
 * PrinterConfigModel is the immutable form snapshot that the form state holds: name, encoding
 * code, symbols per row and feed number, all as strings.
 */
package app.printer;

import app.component.base.Screen;

import app.printer10.PrinterConfig;

import app.selection.SelectionState;

import com.arkivanov.decompose.value.Value;

import kotlin.jvm.internal.Intrinsics;

public interface PrinterConfigView extends Screen {

    void onNameInput(String text);

    void onEncodingCodeInput(String text);

    void onSymbolsInput(String text);

    void onFeedNumberInput(String text);

    void onSave();

    void goBack();

    Value<Boolean> getBusy();

    Value<PrinterConfigModel> getModelState();

    SelectionState<PrinterConfig.Encoding> getEncodings();

    /**
     * Replaced as a whole on each change rather than mutated, and compared by value across all
     * four fields.
     */
    final class PrinterConfigModel {
        private final String name;
        private final String encodingCode;
        private final String symbolsInRow;
        private final String feedNumber;

        public PrinterConfigModel(String name, String encodingCode, String symbolsInRow, String feedNumber) {
            this.name = name;
            this.encodingCode = encodingCode;
            this.symbolsInRow = symbolsInRow;
            this.feedNumber = feedNumber;
        }

        /**
         * All four fields are empty strings, which gives the presenter its initial form state.
         */
        public PrinterConfigModel() {
            this("", "", "", "");
        }

        public String getEncodingCode() {
            return encodingCode;
        }

        public String getFeedNumber() {
            return feedNumber;
        }

        public String getName() {
            return name;
        }

        public String getSymbolsInRow() {
            return symbolsInRow;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PrinterConfigModel)) {
                return false;
            }
            PrinterConfigModel that = (PrinterConfigModel) obj;
            return Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.encodingCode, that.encodingCode)
                    && Intrinsics.areEqual(this.symbolsInRow, that.symbolsInRow)
                    && Intrinsics.areEqual(this.feedNumber, that.feedNumber);
        }

        public int hashCode() {
            // All four fields must be non-null; the no-argument constructor's empty strings meet
            // this.
            return ((this.name.hashCode() * 31 + this.encodingCode.hashCode()) * 31 + this.symbolsInRow.hashCode()) * 31
                    + this.feedNumber.hashCode();
        }

        public String toString() {
            return "Model(name=" + this.name + ", encodingCode=" + this.encodingCode + ", symbolsInRow="
                    + this.symbolsInRow + ", feedNumber=" + this.feedNumber + ")";
        }
    }
}
