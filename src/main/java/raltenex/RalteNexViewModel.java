/*
 * Holds a currency, a title, a value and a start and an end placeholder string as an immutable
 * value object. It is built only through the five-argument constructor, which rejects null for
 * each argument. Equality, hashing and text cover every field in declaration order.
 */
package raltenex;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.domain.Currency;

import kotlin.jvm.internal.Intrinsics;

public final class RalteNexViewModel {

  private final @NonNull Currency currency;
  private final @NonNull String title;
  private final @NonNull String value;
  /**
   * Both placeholders take part in equals and hashCode. Two models with the same currency, title
   * and value but different placeholders are therefore unequal and usually hash differently.
   */
  private final @NonNull String placeholderStart;
  private final @NonNull String placeholderEnd;

  public RalteNexViewModel(@NonNull Currency currency, @NonNull String title, @NonNull String value,
      @NonNull String placeholderStart, @NonNull String placeholderEnd) {
    // No argument has a default, and a null for any of the five throws before any field is
    // assigned.
    Intrinsics.checkNotNullParameter(currency, "currency");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(placeholderStart, "placeholderStart");
    Intrinsics.checkNotNullParameter(placeholderEnd, "placeholderEnd");
    this.currency = currency;
    this.title = title;
    this.value = value;
    this.placeholderStart = placeholderStart;
    this.placeholderEnd = placeholderEnd;
  }

  public final @NonNull Currency getCurrency() {
    return currency;
  }

  public final @NonNull String getPlaceholderEnd() {
    return placeholderEnd;
  }

  public final @NonNull String getPlaceholderStart() {
    return placeholderStart;
  }

  public final @NonNull String getTitle() {
    return title;
  }

  public final @NonNull String getValue() {
    return value;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) return true;
    if (!(o instanceof RalteNexViewModel)) return false;
    RalteNexViewModel ralteNexViewModel = (RalteNexViewModel) o;
    // Currency is compared by reference; the four strings go through Intrinsics.areEqual, which
    // compares them by content.
    if (currency != ralteNexViewModel.currency) return false;
    if (!Intrinsics.areEqual(title, ralteNexViewModel.title)) return false;
    if (!Intrinsics.areEqual(value, ralteNexViewModel.value)) return false;
    if (!Intrinsics.areEqual(placeholderStart, ralteNexViewModel.placeholderStart)) return false;
    if (!Intrinsics.areEqual(placeholderEnd, ralteNexViewModel.placeholderEnd)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as result = 31 * result + hash, so the order of the fields changes
    // the result; the set of fields hashed here must stay the same as the one equals compares.
    int result = currency.hashCode();
    result = 31 * result + title.hashCode();
    result = 31 * result + value.hashCode();
    result = 31 * result + placeholderStart.hashCode();
    result = 31 * result + placeholderEnd.hashCode();
    return result;
  }

  @Override
  public @NonNull String toString() {
    return "RalteNexViewModel(currency=" + currency + ", title=" + title + ", value=" + value + ", placeholderStart=" + placeholderStart + ", placeholderEnd=" + placeholderEnd + ")";
  }
}
