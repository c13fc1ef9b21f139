/*
 * Holds four composable lambdas for a product type sheet, each built once at class load with
 * composableLambdaInstance: a clear-input icon, a scan icon, a section-list icon and a save-button
 * body that runs in a RowScope. Each is keyed with the same number its lambda passes to
 * traceEventStart, and is created with the tracking flag off around a stateless singleton. The
 * getters on INSTANCE return the shared static fields.
 */
package app.payment.sheet;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProductTypeBottomSheetComposables {
    public static final ProductTypeBottomSheetComposables INSTANCE = new ProductTypeBottomSheetComposables();
    public static Function2<Composer, Integer, Unit> clearInputIcon = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1588458316, false, ProductTypeClearInputIcon.INSTANCE);
    public static Function2<Composer, Integer, Unit> scanIcon = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(41006950, false, ProductTypeScanIcon.INSTANCE);
    public static Function2<Composer, Integer, Unit> sectionListIcon = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(578659009, false, ProductTypeSectionListIcon.INSTANCE);
    /**
     * The only lambda here with a RowScope receiver, hence a Function3.
     */
    public static Function3<RowScope, Composer, Integer, Unit> saveButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-17840938, false, ProductTypeSaveButton.INSTANCE);

    public final Function2<Composer, Integer, Unit> getClearInputIcon() {
        return clearInputIcon;
    }

    public final Function2<Composer, Integer, Unit> getScanIcon() {
        return scanIcon;
    }

    public final Function2<Composer, Integer, Unit> getSectionListIcon() {
        return sectionListIcon;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getSaveButton() {
        return saveButton;
    }
}
