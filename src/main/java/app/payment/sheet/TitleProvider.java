/*
 * Heading supplier for the bottom sheet: when invoked with a composer, it returns the localized
 * sheet title string. It holds no fields and is shared through a single instance. Its lookup sits
 * inside one replaceable group opened before and closed after it.
 */
package app.payment.sheet;

import kotlin.jvm.internal.Lambda;

import app.db.KeyRegistry;
import app.ui.ext.LocalizationKt;
import androidx.compose.runtime.Composer;

final class TitleProvider extends Lambda implements kotlin.jvm.functions.Function2 {
	/**
	 * This single shared instance is what the sheet passes to TitledBottomSheet; with no fields,
	 * the same object serves every call.
	 */
	public static final TitleProvider INSTANCE = new TitleProvider();

	TitleProvider() {
		super(2);
	}

	@Override
	public Object invoke(Object o, Object o1) {
		return titleText((Composer) o, ((Number) o1).intValue());
	}

	public final String titleText(Composer composer, int changed) {
		composer.startReplaceableGroup(-1590719482);
		if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
			androidx.compose.runtime.ComposerKt.traceEventStart(-1590719482, changed, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.ProductTypeBottomSheet.<anonymous> (ProductTypeBottomSheet.kt:32)");
		}
		// The KeyRegistry sheet-title key is resolved with an empty argument array. The title is
		// returned only after the group is closed, keeping the group balanced.
		String title = LocalizationKt.localize(KeyRegistry.instance.getSheetTitle(), new Object[0], composer, 72);
		if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
			androidx.compose.runtime.ComposerKt.traceEventEnd();
		}
		composer.endReplaceableGroup();
		return title;
	}
}
