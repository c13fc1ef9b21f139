/*
 * Presenter contract for a catalogue: add, remove and select a Currency, set the Mode, show
 * sections, and show a page for a BigDecimal.
 */
package app.mode;

import app.cheque4.Section;

import app.domain.Currency;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import java.util.List;

import mvp.MvpPresenter;

public interface CatalogView extends MvpPresenter {
    void addItem(Currency details);

    void removeItem(Currency details);

    void selectItem(Currency details);

    void setMode(Mode mode);

    void showCatalog(List<Section> sections);

    void showPage(BigDecimal currency, int page);
}
