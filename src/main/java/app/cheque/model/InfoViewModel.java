/*
 * A pair of texts, a title and a value, both required to be non-null; equality and hashing use
 * both.
 */
package app.cheque.model;

import kotlin.jvm.internal.Intrinsics;

public final class InfoViewModel {

    private final String title;

    private final String value;

    public InfoViewModel(String title, String value) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(value, "value");
        this.title = title;
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InfoViewModel)) {
            return false;
        }
        InfoViewModel infoViewModel = (InfoViewModel) obj;
        return Intrinsics.areEqual(this.title, infoViewModel.title) && Intrinsics.areEqual(this.value, infoViewModel.value);
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getValue() {
        return this.value;
    }

    public int hashCode() {
        // The hash is title.hashCode() * 31 + value.hashCode(), which matches the two fields that
        // equals compares.
        return (this.title.hashCode() * 31) + this.value.hashCode();
    }

    public String toString() {
        return "InfoViewModel(title=" + this.title + ", value=" + this.value + ")";
    }
}
