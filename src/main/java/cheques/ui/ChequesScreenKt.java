/*
 * Renders the cheque list screen with Jetpack Compose. ChequesScreen subscribes to the component's
 * query and cheque list values, then shows one of two layouts: a full-screen empty placeholder, or
 * a search field, a divider and a lazy list. Each list row calls showCheque, which forwards to the
 * private Cheque card. Tapping a card calls the component's showPage with the row index, and
 * editing the search field calls its applyFilter. Both composables follow the restartable-group
 * protocol: they compute dirty flags, skip when their inputs are unchanged, and register a restart
 * lambda so the runtime can rerun each of them alone with the same arguments.
 */
package cheques.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import app.cheques.ChequeListView;

import app.ui.common.ImagedPlaceholder;
import app.ui.common.SearchField;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ext.LocalizationKt;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

import app.db.KeyRegistry;

import app.theme.AppColors;

public final class ChequesScreenKt {
   /**
    * Draws one cheque as a clickable card: a column holding the name, then a row with the optional
    * description and the sum. The changed argument carries stability bits already known to the
    * caller; with 0, the method compares its inputs itself.
    */
   private static final void Cheque(ChequeListView.ChequeModel cheque, Function0<Unit> onClick, Composer parentComposer, int changed) {
      int dirty;
      Composer composer = parentComposer.startRestartGroup(-719416697);
      // Bits in mask 14 describe cheque. When the caller left them unset, the composer compares
      // cheque with its previous value and records 4 for changed or 2 for same, then merges in the
      // caller's bits.
      if ((changed & 14) == 0) {
         if (composer.changed(cheque)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty |= changed;
      } else {
         dirty = changed;
      }

      // Bits in mask 112 do the same for onClick, compared by instance: 32 means a new lambda and
      // 16 means the same one, so a remembered click handler lets the card skip.
      if ((changed & 112) == 0) {
         if (composer.changedInstance(onClick)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      // Skip recomposition when no input has changed
      if ((dirty & 91) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-719416697, changed, -1, "com.example.pos.android.ui.main.cheques.Cheque (ChequesScreen.kt:82)");
         }

         Modifier.Companion modifierCompanion = Modifier.Companion;
         // The outer spacing is applied before the clip, so it stays outside the card's shape and
         // outside its click area, leaving a gap between neighbouring cards.
         Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
         float verticalPadding = compose.Bridge.dp(4);
         Modifier padded = compose.Bridge.padding(fullWidth, compose.Bridge.dp(8), verticalPadding);
         MaterialTheme materialTheme = MaterialTheme.INSTANCE;
         int themeStable = MaterialTheme.$stable;
         // Clips to the theme's medium shape, so the background drawn next is cut to that outline.
         Modifier clipped = ClipKt.clip(padded, materialTheme.getShapes(composer, themeStable).getMedium());
         Color.Companion colors = Color.Companion;
         // The order of the chain matters. First the white background, then a 1 dp border in black
         // at 0.15 alpha using the same medium shape, then clickable calling onClick, and finally
         // inner padding. As a result, the whole bordered card reacts to taps and the text sits
         // inset from its edge.
         Modifier cardModifier = compose.Bridge.padding(compose.Bridge.clickable(compose.Bridge.border(compose.Bridge.background(clipped, compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), compose.Bridge.dp(1), compose.Bridge.copy(compose.Bridge.colorBlack(), 0.15F), materialTheme.getShapes(composer, themeStable).getMedium()), true, null, null, onClick), compose.Bridge.dp(16), compose.Bridge.dp(12));
         // Opens the groups of an inline Column. Each start call here is matched by an end call at
         // the end of this branch, in reverse order; changing one side without the other corrupts
         // the slot table.
         composer.startReplaceableGroup(-483455358);
         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.Vertical top = arrangement.getTop();
         Alignment.Companion alignment = Alignment.Companion;
         // Children are stacked from the top and aligned to the start edge.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         // Reads the composition locals so that the emitted layout node measures with the current
         // density, layout direction and view configuration.
         Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
         LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0<ComposeUiNode> constructor = node.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(cardModifier);
         // Fails fast if the composer's applier cannot take UI layout nodes.
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         // On first composition the layout node is created; on recomposition, the node already at
         // this slot is reused.
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         // Measure policy and locals are written to the node with reuse disabled. Then the card
         // modifier is materialized and the column's children are emitted inside the node.
         composer.disableReusing();
         Composer updater = compose.Bridge.updaterConstructor(composer);
         compose.Bridge.updaterSet(updater, columnPolicy, node.getSetMeasurePolicy());
         compose.Bridge.updaterSet(updater, density, node.getSetDensity());
         compose.Bridge.updaterSet(updater, layoutDirection, node.getSetLayoutDirection());
         compose.Bridge.updaterSet(updater, viewConfiguration, node.getSetViewConfiguration());
         composer.enableReusing();
         columnContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The name is the first child; text that does not fit ends with an ellipsis.
         compose.Bridge.Text(cheque.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, compose.Bridge.textOverflowEllipsis(), false, 3, 0, null, null, composer, 0, 3120, 120830);
         // A nested Row under the name, emitted with the same node protocol as the column but with
         // no modifier.
         composer.startReplaceableGroup(693286680);
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         Density rowDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
         LayoutDirection rowLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         ViewConfiguration rowViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
         Function0<ComposeUiNode> rowConstructor = node.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(modifierCompanion);
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(rowConstructor);
         } else {
            composer.useNode();
         }

         composer.disableReusing();
         Composer rowUpdater = compose.Bridge.updaterConstructor(composer);
         compose.Bridge.updaterSet(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
         compose.Bridge.updaterSet(rowUpdater, rowDensity, node.getSetDensity());
         compose.Bridge.updaterSet(rowUpdater, rowLayoutDirection, node.getSetLayoutDirection());
         compose.Bridge.updaterSet(rowUpdater, rowViewConfiguration, node.getSetViewConfiguration());
         composer.enableReusing();
         rowContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         String description = cheque.getDescription();
         // The optional description has its own group, so when it switches between null and
         // non-null, the slots of the sum text after it do not shift.
         composer.startReplaceableGroup(-1833661585);
         if (description != null) {
            long fontSize = TextUnitKt.getSp(14);
            // Drawn at 14 sp in the theme's onSurface color at 60% alpha, which makes it secondary
            // to the sum.
            compose.Bridge.Text(description, null, compose.Bridge.copy(compose.Bridge.getOnSurface(materialTheme.getColors(composer, themeStable)), 0.6F), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            Unit unit = Unit.INSTANCE;
         }

         composer.endReplaceableGroup();
         String sum = cheque.getSum();
         long sumFontSize = TextUnitKt.getSp(14);
         long sumColor = compose.Bridge.getSecondary(materialTheme.getColors(composer, themeStable));
         FontWeight fontWeight = FontWeight.Companion.getBold();
         int textAlign = compose.Bridge.textAlignEnd();
         // A weight of 1 with fill takes all the row width left after the description, so end
         // alignment puts the bold sum at the card's end edge. With no description, the sum spans
         // the whole row.
         compose.Bridge.Text(sum, rowScope.weight(modifierCompanion, 1.0F, true), sumColor, sumFontSize, null, fontWeight, null, 0L, null, compose.Bridge.textAlignBox(textAlign), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130512);
         // Closes the row's group, its node and its outer groups, then the column's, mirroring the
         // start calls above.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // endRestartGroup returns null when nothing read here can invalidate this scope. Otherwise,
      // the registered lambda lets the runtime recompose just this card.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class RestartCheque extends Lambda implements Function2 {
            RestartCheque() {
               super(2);
            }

            @Override
            public Object invoke(Object restartComposer, Object force) {
               restart((Composer) restartComposer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void restart(Composer restartComposer, int force) {
               // Reruns through showCheque with the captured arguments and with the low flag bit
               // set, which forces the rerun instead of letting it skip.
               ChequesScreenKt.showCheque(cheque, onClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         scope.updateScope(new RestartCheque());
      }

   }

   /**
    * Top-level composable for the screen. The component supplies the observable status and cheque
    * values and receives the search and page calls. A null component fails the not-null check
    * before anything is composed.
    */
   public static final void ChequesScreen(ChequeListView component, Composer parentComposer, int changed) {
      int dirty;
      Intrinsics.checkNotNullParameter(component, "component");
      Composer composer = parentComposer.startRestartGroup(1884739368);
      if ((changed & 14) == 0) {
         if (composer.changed(component)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty |= changed;
      } else {
         dirty = changed;
      }

      // Only the component slot is tracked. An unchanged component gives dirty = 2, and 2 & 11 =
      // 2, so the body is skipped when the composer allows it. A changed one gives 4, and 4 & 11 =
      // 0, so the screen composes.
      if ((dirty & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1884739368, dirty, -1, "com.example.pos.android.ui.main.cheques.ChequesScreen (ChequesScreen.kt:34)");
         }

         // Subscribes to the component's status value; the rest of the method treats that value as
         // the search query text.
         State<String> searchQuery = SubscribeAsStateKt.subscribeAsState(component.getStatus(), null, composer, 8, 1);
         // Remembered once with no key, so the derived state and its lambda survive recomposition.
         // Its readers are invalidated only when the query switches between empty and non-empty,
         // not on every keystroke.
         composer.startReplaceableGroup(-492369756);
         Object isSearchEmptyValue = composer.rememberedValue();
         Composer.Companion composerCompanion = Composer.Companion;
         if (isSearchEmptyValue == composerCompanion.getEmpty()) {
            final class IsSearchEmpty extends Lambda<Boolean> implements Function0<Boolean> {
               IsSearchEmpty() {
                  super(0);
               }

               @Override
               public final Boolean invoke() {
                  // Empty means length 0, so a query made only of spaces counts as non-empty.
                  return searchQuery.getValue().length() == 0;
               }
            }
            isSearchEmptyValue = SnapshotStateKt.derivedStateOf(new IsSearchEmpty());
            composer.updateRememberedValue(isSearchEmptyValue);
         }

         composer.endReplaceableGroup();
         State<Boolean> isSearchEmpty = (State<Boolean>) isSearchEmptyValue;
         State<List<ChequeListView.ChequeModel>> cheques = SubscribeAsStateKt.subscribeAsState(component.getCheques(), null, composer, 8, 1);
         // The full-screen placeholder appears only when the query is empty and there are no
         // cheques at all. Reading the list here recomposes the screen on every list change. A
         // non-empty query with no matches takes the list branch instead.
         if (isSearchEmpty.getValue() && getChequeList(cheques).isEmpty()) {
            composer.startReplaceableGroup(-219585341);
            KeyRegistry registry = KeyRegistry.INSTANCE;
            // Shows the cheques-empty image with a localized title and message; no search field is
            // drawn, so a user cannot search an empty list.
            ImagedPlaceholder.drawPlaceholder(by.altavia.smartx.android.R.drawable.cheques_empty, "List empty", LocalizationKt.localize(registry.chequesEmptyTitle(), new Object[0], composer, 72), LocalizationKt.localize(registry.chequesEmptyMessage(), new Object[0], composer, 72), false, composer, 48, 16);
         } else {
            // A column filling the screen, holding the search field, a divider and then the lazy
            // list, in that order.
            composer.startReplaceableGroup(-219585076);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fullSize = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(fullSize);
            if (!(composer.getApplier() instanceof Applier)) {
               ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            composer.disableReusing();
            Composer updater = compose.Bridge.updaterConstructor(composer);
            compose.Bridge.updaterSet(updater, columnPolicy, node.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater, density, node.getSetDensity());
            compose.Bridge.updaterSet(updater, layoutDirection, node.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater, viewConfiguration, node.getSetViewConfiguration());
            composer.enableReusing();
            columnContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Rebuilt only when the searchQuery State object itself changes. The lambda reads the
            // value lazily, so the query is read wherever SearchField invokes it rather than
            // during this composition.
            composer.startReplaceableGroup(1157296644);
            boolean queryChanged = composer.changed(searchQuery);
            Object queryProviderValue = composer.rememberedValue();
            if (queryChanged || queryProviderValue == composerCompanion.getEmpty()) {
               final class SearchQueryProvider extends Lambda<String> implements Function0<String> {
                  SearchQueryProvider() {
                     super(0);
                  }

                  @Override
                  public final String invoke() {
                     return searchQuery.getValue();
                  }
               }
               queryProviderValue = new SearchQueryProvider();
               composer.updateRememberedValue(queryProviderValue);
            }

            composer.endReplaceableGroup();
            Function0 queryProvider = (Function0) queryProviderValue;
            // Adapter passed to SearchField as its change callback; every edited query is
            // forwarded to the component's applyFilter.
            final class SearchChangeReference extends FunctionReferenceImpl implements Function1 {
               SearchChangeReference(Object receiver) {
                  super(1, receiver, ChequeListView.class, "onSearchChange", "onSearchChange(Ljava/lang/String;)V", 0);
               }

               @Override
               public Object invoke(Object query) {
                  changeSearch((String) query);
                  return Unit.INSTANCE;
               }

               public final void changeSearch(String p0) {
                  // A null query throws here before it reaches the component.
                  Intrinsics.checkNotNullParameter(p0, "p0");
                  ((ChequeListView) this.receiver).applyFilter(p0);
               }
            }
            // Bound to the current component. It is not remembered, so a new adapter is created
            // each time this branch recomposes.
            SearchChangeReference onSearchChange = new SearchChangeReference(component);
            String searchHint = LocalizationKt.localize(KeyRegistry.INSTANCE.searchHint(), new Object[0], composer, 72);
            Modifier searchModifier = compose.Bridge.padding(modifierCompanion, compose.Bridge.dp(16), compose.Bridge.dp(12));
            SearchField.searchField(queryProvider, onSearchChange, searchHint, searchModifier, null, null, composer, 3072, 48);
            compose.Bridge.Divider(null, 0L, 0.0F, 0.0F, composer, 0, 15);
            // The list fills the remaining height of the column over the app's background color.
            Modifier listModifier = compose.Bridge.background(SizeKt.fillMaxSize(modifierCompanion, 1.0f), AppColors.getBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // The content lambda is remembered against both the cheques State and the component,
            // and is rebuilt when either object changes. List updates still show because the
            // lambda reads the state each time the lazy list runs it.
            composer.startReplaceableGroup(511388516);
            boolean listChanged = composer.changed(cheques) | composer.changed(component);
            Object listContentValue = composer.rememberedValue();
            if (listChanged || listContentValue == composerCompanion.getEmpty()) {
               final class ChequeListContent extends Lambda implements Function1 {
                  ChequeListContent() {
                     super(1);
                  }

                  @Override
                  public Object invoke(Object scope) {
                     content((LazyListScope) scope);
                     return Unit.INSTANCE;
                  }

                  public final void content(LazyListScope $this$LazyColumn) {
                     Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                     // An empty filtered list adds one placeholder item. The outer check reaches
                     // this branch with an empty list only when the query is non-empty, so the
                     // item signals a search with no matches.
                     if (ChequesScreenKt.visibleCheques(cheques).isEmpty()) {
                        $this$LazyColumn.item(null, null, ChequesScreenSingletons.instance.getEmptyListLambda());
                     }

                     // Row click handler: it opens the page for the row's index, a position in the
                     // filtered list shown at that moment.
                     final class ChequeClick extends Lambda implements Function0 {
                        final ChequeListView component;
                        final int index;

                        ChequeClick(ChequeListView component, int index) {
                           super(0);
                           this.component = component;
                           this.index = index;
                        }

                        @Override
                        public Object invoke() {
                           click();
                           return Unit.INSTANCE;
                        }

                        public final void click() {
                           this.component.showPage(this.index);
                        }
                     }

                     // Content type for each row. It looks up the element at the index and returns
                     // null for every index, so all rows share a single content type when the lazy
                     // list reuses them.
                     final class ChequeContentType extends Lambda implements Function1 {
                        final List items;

                        ChequeContentType(List items) {
                           super(1);
                           this.items = items;
                        }

                        @Override
                        public Object invoke(Object index) {
                           return contentType(((Number) index).intValue());
                        }

                        public final Object contentType(int index) {
                           this.items.get(index);
                           return null;
                        }
                     }

                     // Composable body for each row. It holds the list snapshot passed to items
                     // and the component used to build click handlers.
                     final class ChequeItemContent extends Lambda implements Function4 {
                        final List items;
                        final ChequeListView component;

                        ChequeItemContent(List items, ChequeListView component) {
                           super(4);
                           this.items = items;
                           this.component = component;
                        }

                        @Override
                        public Object invoke(Object scope, Object index, Object itemComposer, Object itemChanged) {
                           item((LazyItemScope) scope, ((Number) index).intValue(), (Composer) itemComposer, ((Number) itemChanged).intValue());
                           return Unit.INSTANCE;
                        }

                        public final void item(LazyItemScope $this$items, int index, Composer itemComposer, int itemChanged) {
                           Intrinsics.checkNotNullParameter($this$items, "$this$items");
                           int itemDirty;
                           // Same dirty-flag scheme as Cheque: mask 14 is the item scope and mask
                           // 112 is the index, where 4/2 and 32/16 mean changed/same.
                           if ((itemChanged & 14) == 0) {
                              if (itemComposer.changed($this$items)) {
                                 itemDirty = 4;
                              } else {
                                 itemDirty = 2;
                              }

                              itemDirty |= itemChanged;
                           } else {
                              itemDirty = itemChanged;
                           }

                           if ((itemChanged & 112) == 0) {
                              if (itemComposer.changed(index)) {
                                 itemDirty |= 32;
                              } else {
                                 itemDirty |= 16;
                              }
                           }

                           // Skips only when itemDirty & 731 equals 146 = 128 + 16 + 2. That
                           // requires the scope and index to be unchanged and the 128 bit to
                           // arrive already set in itemChanged from the lazy list.
                           if ((itemDirty & 731) == 146 && itemComposer.getSkipping()) {
                              itemComposer.skipToGroupEnd();
                           } else {
                              if (ComposerKt.isTraceInProgress()) {
                                 ComposerKt.traceEventStart(-1091073711, itemDirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
                              }

                              Object item = this.items.get(index);
                              // Keeps only bits inside masks 14 and 112, so chequeChanged >> 6 &
                              // 14 below is always 0, and Cheque compares cheque and onClick
                              // itself.
                              int chequeChanged = itemDirty & 112 | itemDirty & 14;
                              ChequeListView.ChequeModel cheque = (ChequeListView.ChequeModel) item;
                              Integer boxedIndex = index;
                              // The click lambda is remembered per row and rebuilt only when the
                              // component or the index changes. An unchanged row therefore passes
                              // the same onClick instance, which lets Cheque skip.
                              itemComposer.startReplaceableGroup(511388516);
                              boolean componentChanged = itemComposer.changed(this.component);
                              boolean clickChanged = itemComposer.changed(boxedIndex) | componentChanged;
                              Object onClick = itemComposer.rememberedValue();
                              if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                                 onClick = new ChequeClick(this.component, index);
                                 itemComposer.updateRememberedValue(onClick);
                              }

                              itemComposer.endReplaceableGroup();
                              ChequesScreenKt.showCheque(cheque, (Function0) onClick, itemComposer, chequeChanged >> 6 & 14);
                              if (ComposerKt.isTraceInProgress()) {
                                 ComposerKt.traceEventEnd();
                              }
                           }

                        }
                     }

                     // Rows get a null key, so they are identified by position. When filtering
                     // changes the list, per-row state follows the index, not the cheque.
                     List list = ChequesScreenKt.visibleCheques(cheques);
                     // The row body is wrapped in a tracked composable lambda so that rows
                     // recompose when the captured list or component differ.
                     $this$LazyColumn.items(list.size(), null, new ChequeContentType(list), (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new ChequeItemContent(list, component)));
                  }
               }
               listContentValue = new ChequeListContent();
               composer.updateRememberedValue(listContentValue);
            }

            composer.endReplaceableGroup();
            // The lazy list runs the remembered content lambda, which decides between the no-match
            // item and the cheque rows.
            LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) listContentValue, composer, 0, 510);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
         }

         // Closes whichever branch group was opened. Keeping the placeholder and the list in
         // separate groups makes switching between them replace the content instead of diffing it.
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // As in Cheque: a non-null scope receives a lambda that reruns only this screen with the
      // same component.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class RestartScreen extends Lambda implements Function2 {
            RestartScreen() {
               super(2);
            }

            @Override
            public Object invoke(Object restartComposer, Object force) {
               restart((Composer) restartComposer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void restart(Composer restartComposer, int force) {
               ChequesScreenKt.ChequesScreen(component, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         scope.updateScope(new RestartScreen());
      }

   }

   /**
    * Unwraps the cheques state. Whoever calls it during composition, or inside the lazy-list
    * lambda, subscribes to later list changes.
    */
   private static final List<ChequeListView.ChequeModel> getChequeList(State<? extends List<ChequeListView.ChequeModel>> chequesState) {
      return chequesState.getValue();
   }

   /**
    * Public forwarder to the private Cheque, used by the row lambda and by the card's own restart
    * lambda.
    */
   public static final void showCheque(ChequeListView.ChequeModel cheque, Function0 onClick, Composer composer, int changed) {
      Cheque(cheque, onClick, composer, changed);
   }

   /**
    * Raw-typed forwarder to getChequeList, so the list content lambda can read the same state.
    */
   public static final List visibleCheques(State chequesState) {
      return getChequeList(chequesState);
   }
}
