/*
 * Describes a number pad as observable state plus one input. The disabled buttons, the add-button
 * model and two flags are exposed as Decompose Values, and each key press comes in through
 * onButtonClick. The button enum carries the label shown on each key and whether the key is an
 * operator. AddButtonModel is an immutable pair of text and enabled state that changes only by
 * copying.
 */
package app.numpad;

import com.arkivanov.decompose.value.Value;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface NumPadContract {

    /**
     * Buttons that are currently disabled; the presenter in this code rebuilds this list as
     * availability changes.
     */
    Value<List<NumPadButton>> getDisabledButtons();

    Value<AddButtonModel> getAddButton();

    Value<Boolean> isTerminalInput();

    Value<Boolean> getCanToggleCount();

    void onButtonClick(NumPadButton button);

    /**
     * Keys of the pad in declaration order; the one-argument constructor marks a key as not an
     * operator.
     */
    enum NumPadButton {

        Zero("0"),
        One("1"),
        Two("2"),
        Three("3"),
        Four("4"),
        Five("5"),
        Six("6"),
        Seven("7"),
        Eight("8"),
        Nine("9"),
        Dot("."),

        /**
         * DoubleZero and Done use the one-argument constructor, so they are not operators; the
         * five keys given true (Clear, Multiply, Percent, Additional and Correct) are the
         * operators.
         */
        DoubleZero("00"),
        Clear("C", true),
        Multiply("*", true),
        Percent("%", true),

        Additional("T", true),
        Correct("<-", true),
        Done("Done");

        private final String label;
        private final boolean isOperator;

        NumPadButton(String mLabel, boolean isOperator) {
            this.label = mLabel;
            this.isOperator = isOperator;
        }

        NumPadButton(String label) {
            this(label, false);
        }

        public String getLabel() {
            return label;
        }

        public boolean isOperator() {
            return isOperator;
        }
    }

    final class AddButtonModel {

        public AddButtonModel(String text, boolean isEnabled) {
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
            this.isEnabled = isEnabled;
        }

        /**
         * Copy with defaults: bit 1 of num keeps the current text and bit 2 keeps the current
         * isEnabled. With num 1, a null text is replaced before copy checks it, so only isEnabled
         * changes.
         */
        public static AddButtonModel copy$default(AddButtonModel addButtonModel, String text, boolean isEnabled, int num, Object obj) {
            if ((num & 1) != 0) {
                text = addButtonModel.text;
            }
            if ((num & 2) != 0) {
                isEnabled = addButtonModel.isEnabled;
            }
            return addButtonModel.copy(text, isEnabled);
        }

        private final String text;
        private final boolean isEnabled;

        public final AddButtonModel copy(String text, boolean isEnabled) {
            Intrinsics.checkNotNullParameter(text, "text");
            return new AddButtonModel(text, isEnabled);
        }

        public final String getText() {
            return this.text;
        }

        public final boolean isEnabled() {
            return this.isEnabled;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddButtonModel)) {
                return false;
            }
            AddButtonModel addButtonModel = (AddButtonModel) obj;
            if (!Intrinsics.areEqual(this.text, addButtonModel.text)) {
                return false;
            }
            return this.isEnabled == addButtonModel.isEnabled;
        }

        public int hashCode() {
            return (this.text.hashCode() * 31) + (this.isEnabled ? 1 : 0);
        }

        public String toString() {
            return "AddButtonModel(text=" + this.text + ", isEnabled=" + this.isEnabled + ")";
        }
    }
}
