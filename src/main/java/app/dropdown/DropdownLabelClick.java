/*
 * A click handler for a plain-text menu row: invoking it passes the captured item to the captured
 * SelectionState's select method, the same action the icon-and-text row performs on click.
 */
package app.dropdown;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.selection.SelectableItem;
import app.selection.SelectionState;

final class DropdownLabelClick extends Lambda implements Function0 {
    final SelectableItem $item;
    final SelectionState $selection;

    DropdownLabelClick(SelectionState selectionState, SelectableItem selectableItem) {
        super(0);
        this.$selection = selectionState;
        this.$item = selectableItem;
    }

    public final void select() {
        this.$selection.select(this.$item);
    }

    @Override
    public Object invoke() {
        select();
        return Unit.INSTANCE;
    }
}
