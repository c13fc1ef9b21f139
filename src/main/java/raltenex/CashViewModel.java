/*
 * Holds a currency, a title and a value as an immutable value object whose equality, hashing and
 * text are built from all three fields. The no-argument constructor goes through the mask
 * constructor, which fills in defaults and then delegates to the checked three-argument
 * constructor.
 */
package raltenex;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.domain.Currency;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable currency, title and value. Unlike RalteNexViewModel, every field here has a default.
 */
public final class CashViewModel {

  private final @NonNull Currency currency;
  private final @NonNull String title;
  private final @NonNull String value;

  public CashViewModel() {
    // Mask 7 sets bits 1, 2 and 4, so all three arguments are replaced. The result has currency
    // BYN and an empty title and value, and the nulls passed here are never stored.
    this(null, null, null, 7, null);
  }

  public CashViewModel(@NonNull Currency currency, @NonNull String title, @NonNull String value) {
    // Each argument is rejected if null, so every getter and hashCode can dereference the fields
    // without a check.
    Intrinsics.checkNotNullParameter(currency, "currency");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(value, "value");
    this.currency = currency;
    this.title = title;
    this.value = value;
  }

  // Each set bit in the mask replaces the matching argument with its default value.
  public CashViewModel(Currency currency, String title, String value, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? Currency.BYN : currency, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : value);
  }

  public final @NonNull Currency getCurrency() {
    return currency;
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
    if (!(o instanceof CashViewModel)) return false;
    CashViewModel cashViewModel = (CashViewModel) o;
    // Currency is compared by reference; the two strings are compared by content.
    if (currency != cashViewModel.currency) return false;
    if (!Intrinsics.areEqual(title, cashViewModel.title)) return false;
    if (!Intrinsics.areEqual(value, cashViewModel.value)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = currency.hashCode();
    result = 31 * result + title.hashCode();
    result = 31 * result + value.hashCode();
    return result;
  }

  @Override
  public @NonNull String toString() {
    return "CashViewModel(currency=" + currency + ", title=" + title + ", value=" + value + ")";
  }
}
