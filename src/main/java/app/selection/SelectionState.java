/*
 * Holds the state of a selection control: an open flag, the list of items and the text of the
 * current selection. Each is exposed as a read-only Value that is the same object as its
 * MutableValue. select closes the flag and passes the chosen item's element to the optional
 * onSelect callback. select leaves the selected item and the shown text unchanged, and only the
 * constructor and setSelected set them.
 */
package app.selection;

import com.arkivanov.decompose.value.Value;
import com.arkivanov.decompose.value.MutableValue;
import state.StateFactory;
import state.StateUpdater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class SelectionState<T> {
	private final MutableValue<Boolean> flagState;
	private final Value<Boolean> flag;
	private final MutableValue<List<SelectableItem<T>>> itemsState;
	private final Value<List<SelectableItem<T>>> items;
	private final MutableValue<String> textState;
	private final Value<String> text;
	private final Function1<T, Unit> onSelect;
	/**
	 * The current selection; setSelected updates it together with textState so the shown text
	 * follows it.
	 */
	private SelectableItem<T> selected;

	public SelectionState() {
		this(null, null, null, 7, null);
	}

	public SelectionState(List<? extends SelectableItem<T>> items, SelectableItem<T> selected, Function1<? super T, Unit> onSelect) {
		Intrinsics.checkNotNullParameter(items, "items");
		this.selected = selected;
		this.onSelect = (Function1<T, Unit>) onSelect;
		this.flagState = StateFactory.create(false);
		this.flag = flagState;
		this.itemsState = StateFactory.create((List<SelectableItem<T>>) items);
		this.items = itemsState;
		SelectableItem<T> item = this.selected;
		// The initial text is the selected item's text, or an empty string when nothing is
		// selected.
		String string = item != null ? item.resolveText() : null;
		if (string == null) {
			string = "";
		}
		this.textState = StateFactory.create(string);
		this.text = textState;
	}

	public SelectionState(List list, SelectableItem selectableItem, Function1 consumer, int i, DefaultConstructorMarker defaultConstructorMarker) {
		// Mask bits 1, 2 and 4 default items to an empty list, selected to null and onSelect to
		// null, so mask 7 applies all three.
		this((i & 1) != 0 ? CollectionsKt.emptyList() : list, (i & 2) != 0 ? null : selectableItem, (i & 4) != 0 ? null : consumer);
	}

	public final Value<Boolean> getFlag() {
		return this.flag;
	}

	public final Value<List<SelectableItem<T>>> getItems() {
		return this.items;
	}

	public final Value<String> getText() {
		return this.text;
	}

	public final void clearFlag() {
		StateUpdater.update(flagState, it -> false);
	}

	public final void select(SelectableItem<T> element) {
		Intrinsics.checkNotNullParameter(element, "element");
		clearFlag();
		Function1<T, Unit> callback = this.onSelect;
		if (callback != null) {
			callback.invoke(element.resolveElement());
		}
	}

	public final void toggleFlag() {
		// Flips the flag from its current value, so the first call on a new state turns false into
		// true.
		StateUpdater.update(flagState, it -> !it);
	}

	public final void setItems(List<? extends SelectableItem<T>> elements) {
		Intrinsics.checkNotNullParameter(elements, "elements");
		StateUpdater.update(itemsState, it -> {
			Intrinsics.checkNotNullParameter(it, "it");
			// The new list replaces the old one wholesale, and the current value is ignored.
			return (List<SelectableItem<T>>) elements;
		});
	}

	public final void setSelected(SelectableItem<T> selected) {
		this.selected = selected;
		StateUpdater.update(textState, it -> {
			Intrinsics.checkNotNullParameter(it, "it");
			String it2;
			// Clearing the selection with null shows an empty string.
			if ((selected == null) || (it2 = selected.resolveText()) == null) {
				it2 = "";
			}
			return it2;
		});
	}
}
