package app.numpad;

import app.editor.EquationEditorState;
import app.ui.controller.PaymentStateController;

import com.arkivanov.decompose.value.Value;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * A number pad shown in a bottom sheet: the pad's keys, the sheet's header text with its summary
 * rows, and the equation being typed.
 */
public interface NumPadComponent extends NumPadContract, PaymentStateController {

    Value<NumPadState> getState();

    EquationEditorState getCalculator();

    /**
     * One summary row under the pad: a label, its value and an optional subtitle.
     */
    final class NumPadRow {
        private final String label;
        private final String value;
        private final String subtitle;

        public NumPadRow(String label, String value, String subtitle) {
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(value, "value");
            this.label = label;
            this.value = value;
            this.subtitle = subtitle;
        }

        // Bit 4 of mask leaves the subtitle out.
        public NumPadRow(String label, String value, String subtitle, int mask, DefaultConstructorMarker marker) {
            this(label, value, (mask & 4) != 0 ? null : subtitle);
        }

        public final String getLabel() {
            return this.label;
        }

        public final String getValue() {
            return this.value;
        }

        public final String getSubtitle() {
            return this.subtitle;
        }
    }

    /**
     * What the sheet shows: its header text and the summary rows.
     */
    final class NumPadState {
        private final String display;
        private final List<NumPadRow> rows;

        public NumPadState(String display, List<NumPadRow> rows) {
            Intrinsics.checkNotNullParameter(display, "display");
            Intrinsics.checkNotNullParameter(rows, "rows");
            this.display = display;
            this.rows = rows;
        }

        public final String getDisplay() {
            return this.display;
        }

        public final List<NumPadRow> getRows() {
            return this.rows;
        }
    }
}
