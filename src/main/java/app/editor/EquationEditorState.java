/*
 * Defines an editor-state contract that exposes one observable value holding an immutable
 * five-string snapshot: an optional title, the input text, the text shown before and after it, and
 * an optional equation. A snapshot is never changed in place. Callers derive a new one through
 * copy, where a bit mask picks which fields keep their old value, and then publish it through the
 * observable. Several getters return the same field under another name: getHeader and getTitle
 * return title, getPrefix and getPlaceholderStart return placeholderStart, getHighlight returns
 * input, getSuffix returns placeholderEnd, and getFooter returns equation.
 */
package app.editor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.decompose.value.Value;

public interface EquationEditorState {

    /**
     * Value type compared on all five fields; input and both placeholders must be non-null, while
     * title and equation may be null.
     */
    public static final class EquationModel {
        private final String equation;
        private final String input;
        private final String placeholderEnd;
        private final String placeholderStart;
        private final String title;

        /**
         * A null input, placeholderStart or placeholderEnd fails with a null-pointer error that
         * names the parameter. Title and equation are stored as given, null included.
         */
        public EquationModel(String str, String str2, String str3, String str4, String str5) {
            Intrinsics.checkNotNullParameter(str2, "input");
            Intrinsics.checkNotNullParameter(str3, "placeholderStart");
            Intrinsics.checkNotNullParameter(str4, "placeholderEnd");
            this.title = str;
            this.input = str2;
            this.placeholderStart = str3;
            this.placeholderEnd = str4;
            this.equation = str5;
        }

        /**
         * Each set bit of i replaces the matching argument with this model's current value: 1
         * title, 2 input, 4 placeholderStart, 8 placeholderEnd, 16 equation. For example, mask 30
         * (2+4+8+16) keeps everything but the title, which comes from str, and mask 1 keeps only
         * the title. obj is ignored.
         */
        public static /* synthetic */ EquationModel copy$default(EquationModel equationModel, String str, String str2, String str3, String str4, String str5, int i, Object obj) {
            if ((i & 1) != 0) {
                str = equationModel.title;
            }
            if ((i & 2) != 0) {
                str2 = equationModel.input;
            }
            String str6 = str2;
            if ((i & 4) != 0) {
                str3 = equationModel.placeholderStart;
            }
            String str7 = str3;
            if ((i & 8) != 0) {
                str4 = equationModel.placeholderEnd;
            }
            String str8 = str4;
            if ((i & 16) != 0) {
                str5 = equationModel.equation;
            }
            return equationModel.copy(str, str6, str7, str8, str5);
        }

        /**
         * Always builds a new model and applies the same null checks as the constructor, so an
         * unmasked null input still fails here.
         */
        public final EquationModel copy(String str, String str2, String str3, String str4, String str5) {
            Intrinsics.checkNotNullParameter(str2, "input");
            Intrinsics.checkNotNullParameter(str3, "placeholderStart");
            Intrinsics.checkNotNullParameter(str4, "placeholderEnd");
            return new EquationModel(str, str2, str3, str4, str5);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EquationModel)) {
                return false;
            }
            EquationModel equationModel = (EquationModel) obj;
            // Compares field by field, so two null titles or two null equations count as equal.
            return Intrinsics.areEqual((Object) this.title, (Object) equationModel.title) && Intrinsics.areEqual((Object) this.input, (Object) equationModel.input) && Intrinsics.areEqual((Object) this.placeholderStart, (Object) equationModel.placeholderStart) && Intrinsics.areEqual((Object) this.placeholderEnd, (Object) equationModel.placeholderEnd) && Intrinsics.areEqual((Object) this.equation, (Object) equationModel.equation);
        }

        public final String getEquation() {
            return this.equation;
        }

        public final String getInput() {
            return this.input;
        }

        public final String getPlaceholderEnd() {
            return this.placeholderEnd;
        }

        public final String getPlaceholderStart() {
            return this.placeholderStart;
        }

        public final String getHeader() {
            return this.title;
        }

        public final String getPrefix() {
            return this.placeholderStart;
        }

        public final String getHighlight() {
            return this.input;
        }

        public final String getSuffix() {
            return this.placeholderEnd;
        }

        public final String getFooter() {
            return this.equation;
        }

        public final String getTitle() {
            return this.title;
        }

        /**
         * Combines the fields with a multiplier of 31 in the same order equals checks them. A null
         * title or equation contributes 0, which keeps the hash consistent with equals.
         */
        public int hashCode() {
            int i;
            String str = this.title;
            int i2 = 0;
            if (str == null) {
                i = 0;
            } else {
                i = str.hashCode();
            }
            int hashCode = ((((((i * 31) + this.input.hashCode()) * 31) + this.placeholderStart.hashCode()) * 31) + this.placeholderEnd.hashCode()) * 31;
            String str2 = this.equation;
            if (str2 != null) {
                i2 = str2.hashCode();
            }
            return hashCode + i2;
        }

        public String toString() {
            return "Model(title=" + this.title + ", input=" + this.input + ", placeholderStart=" + this.placeholderStart + ", placeholderEnd=" + this.placeholderEnd + ", equation=" + this.equation + ')';
        }

        /**
         * Defaulting constructor: bits 2, 4 and 8 substitute an empty string for input and both
         * placeholders, and bit 16 substitutes a null equation. Bit 1 is never tested, so the
         * title is always the passed value. Mask 30 therefore gives a model with only the title
         * set.
         */
        public /* synthetic */ EquationModel(String str, String str2, String str3, String str4, String str5, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4, (i & 16) != 0 ? null : str5);
        }
    }

    /**
     * The observable snapshot that consumers read; getModel below returns the same object.
     */
    Value<EquationModel> getState();

    default Value<EquationModel> getModel() {
        return getState();
    }
}
