/*
 * Describes a top bar whose callers change its state through setters and observe it through
 * Decompose Value holders for visibility, title, menu actions, click handlers and the leading
 * start action. Two immutable value types carry that state. BarAction pairs a required icon with
 * an optional handler and dropdown. StartAction records whether the leading button is hidden,
 * whether it acts as back, and a handler that is never null. Both define equals and hashCode over
 * all their fields, so two instances with the same fields compare equal.
 */
package toolbar;

import com.arkivanov.decompose.value.Value;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.menu2.MenuAction;
import app.selection.SelectionState;

public interface TopBar {

    
    void addClickAction(
            Function0<Unit> onClick
    );

    
    void removeClickAction(
            Function0<Unit> onClick
    );

    
    void setStartAction(
            Function0<Unit> onClick
    );

    
    void setActions(
            List<BarAction> actions
            );

    
    void setVisible(
            boolean visible
    );

    
    void setTitle(
            String title
    );

    
    void setBackAction(
            Function0<Unit> onBack
    );

    
    Value<Boolean> getVisible();

    
    Value<String> getTitle();

    
    Value<List<BarAction>> getActions();

    
    Value<List<Function0<Unit>>> getClickActions();

    
    Value<StartAction> getStartAction();

    

    
    /**
     * Immutable; iconType is checked non-null at construction, while action and dropdown may be
     * null.
     */
    final class BarAction {

        
        public static final Companion Companion = new Companion(null);

        
        private final MenuAction icon;

        
        private final Function0<Unit> action;

        
        private final SelectionState<?> dropdown;

        public BarAction(
                MenuAction iconType,
                Function0<Unit> action,
                SelectionState<?> dropdown
        ) {
            super();

            Intrinsics.checkNotNullParameter(
                    iconType,
                    "iconType"
            );

            this.icon = iconType;
            this.action = action;
            this.dropdown = dropdown;
        }

        /**
         * Defaults constructor: mask bit 2 replaces action with null and bit 4 replaces dropdown
         * with null, whatever was passed. For example, mask 6 yields an entry with only the icon.
         * Bit 1 has no effect because the icon has no default.
         */
        public BarAction(MenuAction menuAction, Function0 function0, SelectionState selectionState, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(menuAction, (mask & 2) != 0 ? (Function0) null : function0, (mask & 4) != 0 ? (SelectionState) null : selectionState);
        }

        public final SelectionState<?> getDropdownComponent() {
            return dropdown;
        }

        public final MenuAction getIconType() {
            return icon;
        }

        /**
         * Toggles the dropdown's flag first and then runs the action; either step is skipped when
         * its field is null, so an icon-only entry does nothing.
         */
        public final void dispose() {
            SelectionState<?> dropdownComponent = this.dropdown;
            if (dropdownComponent != null) {
                dropdownComponent.toggleFlag();
            }
            Function0<Unit> action = this.action;
            if (action != null) {
                action.invoke();
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof BarAction)) {
                return false;
            }

            BarAction barAction = (BarAction) other;
            // The icon is compared by reference, while action and dropdown use null-safe equals,
            // so two nulls match.
            return this.icon == barAction.icon && Intrinsics.areEqual(this.action, barAction.action) && Intrinsics.areEqual(this.dropdown, barAction.dropdown);
        }

        @Override
        public int hashCode() {
            // Uses the usual 31-multiplier combination, with null fields counting as 0; the icon
            // needs no null check because the constructor rejects null.
            int hash = this.icon.hashCode() * 31;
            Function0<Unit> action = this.action;
            int hash2 = (hash + (action == null ? 0 : action.hashCode())) * 31;
            SelectionState<?> selectionState = this.dropdown;
            return hash2 + (selectionState == null ? 0 : selectionState.hashCode());
        }

        @Override
        public String toString() {
            return "BarAction(iconType=" + this.icon + ", action=" + this.action + ", dropdownComponent=" + this.dropdown + ')';
        }

        
        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    
    /**
     * Immutable model of the leading button: hidden, back, and an action that no constructor
     * leaves null.
     */
    final class StartAction {

        
        private final boolean hidden;

        
        private final boolean back;

        
        private final Function0<Unit> action;

        /**
         * Mask 7 applies all three defaults, so the false, false, null arguments are ignored and
         * the result is hidden, not back, with the no-op handler.
         */
        public StartAction() {
            this(false, false, null, 7, null);
        }

        public StartAction(boolean hidden, boolean back, Function0<Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            this.hidden = hidden;
            this.back = back;
            this.action = action;
        }

        /**
         * Bit 1 sets hidden to true, bit 2 sets back to false and bit 4 substitutes the no-op
         * handler; unset bits keep the passed value. For example, mask 4 with (false, true, null)
         * gives a visible back button that does nothing.
         */
        public StartAction(boolean hidden, boolean back, Function0 function0, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(
                    (mask & 1) != 0 ? true : hidden,
                    (mask & 2) != 0 ? false : back,
                    (mask & 4) != 0 ? NoOpStartActionHandler.INSTANCE : function0
            );
        }

        /**
         * Stateless shared handler, used as the default so that action stays non-null.
         */
        static final class NoOpStartActionHandler extends Lambda implements Function0 {
            public static final NoOpStartActionHandler INSTANCE = new NoOpStartActionHandler();

            NoOpStartActionHandler() {
                super(0);
            }

            public final void run() {
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }

        /**
         * Builds a fresh instance from the three arguments only; none of this instance's fields
         * are carried over.
         */
        public final StartAction copy(boolean hidden, boolean back, Function0<Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            return new StartAction(hidden, back, action);
        }

        public final Function0<Unit> getAction() {
            return this.action;
        }

        public final boolean isBack() {
            return this.back;
        }

        public final boolean isHidden() {
            return this.hidden;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof StartAction)) {
                return false;
            }

            StartAction binding = (StartAction) other;
            return this.hidden == binding.hidden && this.back == binding.back && Intrinsics.areEqual(this.action, binding.action);
        }

        @Override
        public int hashCode() {
            boolean show = this.hidden;

            if (show) {
                show = true;
            }
            int i = show ? 1 : 0;

            boolean back = this.back;
            // Hidden and back each contribute 1 or 0. For example, hidden true and back false give
            // (1*31 + 0)*31 + action.hashCode(), which is 961 plus the action's hash.
            return ((i * 31) + (back ? 1 : back ? 1 : 0)) * 31 + this.action.hashCode();
        }

        @Override
        public String toString() {
            boolean hidden = this.hidden;
            boolean back = this.back;
            return "StartActionModel(isHidden=" + hidden + ", isBack=" + back + ", action=" + this.action + ")";
        }
    }
}
