/*
 * Carries the inputs for a sale about to be made (cashier, currency, items, one payment, change
 * and taxes) as an immutable value with field-by-field equality. Unlike SaleDocument it has no
 * serializer, header, totals or identifiers.
 */
package app.cheque4;

import app.payment.FiscalPayment;

import app.domain.Currency;
import app.domain.Tax;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SaleIntent
{
	@Nullable
	private final String cashier;

	@NotNull
	private final Currency currency;

	@NotNull
	private final List<SaleItem> items;

	@NotNull
	private final FiscalPayment payment;

	@NotNull
	private final BigDecimal change;

	@NotNull
	private final List<Tax> taxes;

	/**
	 * Every argument but cashier is null-checked before any field is set. The lists are stored as
	 * passed, without copying.
	 */
	public SaleIntent(@Nullable String cashier, @NotNull Currency currency, @NotNull List<SaleItem> items, @NotNull FiscalPayment payment, @NotNull BigDecimal change, @NotNull List<Tax> taxes)
	{
		super();
		Intrinsics.checkNotNullParameter(currency, "currency");
		Intrinsics.checkNotNullParameter(items, "items");
		Intrinsics.checkNotNullParameter(payment, "payment");
		Intrinsics.checkNotNullParameter(change, "change");
		Intrinsics.checkNotNullParameter(taxes, "taxes");
		this.cashier = cashier;
		this.currency = currency;
		this.items = items;
		this.payment = payment;
		this.change = change;
		this.taxes = taxes;
	}

	@Nullable
	public final String getCashier()
	{
		return this.cashier;
	}

	@NotNull
	public final Currency getCurrency()
	{
		return this.currency;
	}

	@NotNull
	public final List<SaleItem> getItems()
	{
		return this.items;
	}

	@NotNull
	public final FiscalPayment getPayment()
	{
		return this.payment;
	}

	@NotNull
	public final BigDecimal getChange()
	{
		return this.change;
	}

	@NotNull
	public final List<Tax> getTaxes()
	{
		return this.taxes;
	}

	public String toString()
	{
		return "SaleIntent(cashier=" + this.cashier + ", currency=" + this.currency + ", items=" + this.items + ", payment=" + this.payment + ", change=" + this.change + ", taxes=" + this.taxes + ')';
	}

	public int hashCode()
	{
		String str = this.cashier;
		// Folds the fields with multiplier 31 in declaration order, and a null cashier contributes
		// 0. This matches the fields that equals compares.
		return ((((((((((str == null ? 0 : str.hashCode()) * 31) + this.currency.hashCode()) * 31) + this.items.hashCode()) * 31) + this.payment.hashCode()) * 31) + this.change.hashCode()) * 31) + this.taxes.hashCode();
	}

	@Override
	public boolean equals(@Nullable Object obj)
	{
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SaleIntent)) {
			return false;
		}
		SaleIntent saleIntent = (SaleIntent)obj;
		if (!Intrinsics.areEqual(this.cashier, saleIntent.cashier)) {
			return false;
		}
		// Currency is compared by identity, while the other fields use equals with null handled.
		if (this.currency != saleIntent.currency) {
			return false;
		}
		if (!Intrinsics.areEqual(this.items, saleIntent.items)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.payment, saleIntent.payment)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.change, saleIntent.change)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.taxes, saleIntent.taxes)) {
			return false;
		}
		return true;
	}
}
