package app.ui.common;

import androidx.compose.runtime.Composer;

import app.cheque.model.CatalogItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * CatalogCell for Kotlin screens. The Java composable carries @Composable, so Kotlin's Compose
 * compiler gives a call to it a second composer and changed pair, a method that does not exist
 * (NoSuchMethodError once the catalogue lists a product); called through here it keeps its own.
 */
public final class CatalogCellEntry {

    private CatalogCellEntry() {
    }

    public static void CatalogCell(CatalogItem item, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        CatalogCellKt.CatalogCell(item, onClick, composer, changed, defaults);
    }
}
