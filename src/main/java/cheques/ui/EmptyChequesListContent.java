/*
 * Draws the placeholder that appears as the only lazy-list item when a search finds no cheques: a
 * search-empty image with a localized title and message. ChequesScreenSingletons wraps the single
 * shared instance. The lazy list calls it through the Function3 bridge, which unpacks the item
 * scope, composer and change flags.
 */
package cheques.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.common.ImagedPlaceholder;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ext.LocalizationKt;

import app.db.KeyRegistry;

final class EmptyChequesListContent extends Lambda implements Function3 {
   public static final EmptyChequesListContent instance = new EmptyChequesListContent();

   EmptyChequesListContent() {
      super(3);
   }

   public final void emptyListContent(LazyItemScope $this$item, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter($this$item, "$this$item");
      // Composes unless changed & 81 equals 16 and the composer allows skipping; for example, 16 &
      // 81 = 16 skips. The lambda has no inputs of its own, so only the flags passed in decide
      // this.
      if ((changed & 81) != 16 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(603948785, changed, -1, "com.example.pos.android.ui.main.cheques.ComposableSingletons$ChequesScreenKt.lambda-1.<anonymous> (ChequesScreen.kt:64)");
         }

         KeyRegistry registry = KeyRegistry.INSTANCE;
         // Uses the search-empty image and text keys, unlike the cheques-empty placeholder that
         // ChequesScreen shows when there is no query.
         ImagedPlaceholder.drawPlaceholder(by.altavia.smartx.android.R.drawable.catalog_search_empty, "List empty", LocalizationKt.localize(registry.searchEmptyTitle(), new Object[0], composer, 72), LocalizationKt.localize(registry.searchEmptyMessage(), new Object[0], composer, 72), false, composer, 48, 16);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      this.emptyListContent((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
      return Unit.INSTANCE;
   }
}
