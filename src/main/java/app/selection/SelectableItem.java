/*
 * Models an entry in a selectable list as two immutable variants, one with text only and one with
 * text plus a MenuAction icon, each carrying an element of type T. resolveElement and resolveText
 * let callers read the element or the label without knowing the variant. They dispatch by
 * instanceof over the two nested classes and throw NoWhenBranchMatchedException for any other
 * subclass.
 */
package app.selection;

import app.menu2.MenuAction;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public abstract class SelectableItem<T> {
	public static final class IconTextItem<T> extends SelectableItem<T> {
		private final T element;
		private final String text;
		private final MenuAction icon;

		/**
		 * The element may be null, but text and icon are required.
		 */
		public IconTextItem(T element, String text, MenuAction icon) {
			super(null);
			Intrinsics.checkNotNullParameter(text, "text");
			Intrinsics.checkNotNullParameter(icon, "icon");
			this.element = element;
			this.text = text;
			this.icon = icon;
		}

		public final T getElement() {
			return this.element;
		}

		public final MenuAction getIcon() {
			return this.icon;
		}

		public final String getText() {
			return this.text;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof IconTextItem)) {
				return false;
			}
			IconTextItem iconTextItem = (IconTextItem) obj;
			// Icons are compared by identity, while element and text use null-safe equality.
			return Intrinsics.areEqual(this.element, iconTextItem.element) && Intrinsics.areEqual(this.text, iconTextItem.text) && this.icon == iconTextItem.icon;
		}

		@Override
		public int hashCode() {
			T t = this.element;
			return ((((t == null ? 0 : t.hashCode()) * 31) + this.text.hashCode()) * 31) + this.icon.hashCode();
		}

		@Override
		public String toString() {
			return "IconText(element=" + this.element + ", text=" + this.text + ", icon=" + this.icon + ")";
		}
	}

	public static final class TextItem<T> extends SelectableItem<T> {
		private final T element;
		private final String text;

		/**
		 * As with IconTextItem, the element may be null but the text may not.
		 */
		public TextItem(T element, String text) {
			super(null);
			Intrinsics.checkNotNullParameter(text, "text");
			this.element = element;
			this.text = text;
		}

		public final T getElement() {
			return this.element;
		}

		public final String getText() {
			return this.text;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof TextItem)) {
				return false;
			}
			TextItem textItem = (TextItem) obj;
			return Intrinsics.areEqual(this.element, textItem.element) && Intrinsics.areEqual(this.text, textItem.text);
		}

		@Override
		public int hashCode() {
			T t = this.element;
			return ((t == null ? 0 : t.hashCode()) * 31) + this.text.hashCode();
		}

		@Override
		public String toString() {
			return "Text(element=" + this.element + ", text=" + this.text + ")";
		}
	}

	private SelectableItem() {
	}

	/**
	 * Takes a marker that is not read; the nested variants pass null here to reach the private
	 * constructor.
	 */
	public SelectableItem(DefaultConstructorMarker defaultConstructorMarker) {
		this();
	}

	public final T resolveElement() {
		if (this instanceof IconTextItem) {
			return ((IconTextItem<T>) this).getElement();
		}
		if (this instanceof TextItem) {
			return ((TextItem<T>) this).getElement();
		}
		throw new NoWhenBranchMatchedException();
	}

	public final String resolveText() {
		if (this instanceof IconTextItem) {
			return ((IconTextItem) this).getText();
		}
		if (this instanceof TextItem) {
			return ((TextItem) this).getText();
		}
		throw new NoWhenBranchMatchedException();
	}
}
