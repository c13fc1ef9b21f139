/*
 * Renders the cash-box documents screen through direct calls on the Compose Composer. It
 * subscribes to the component's document list and search text and derives two flags from them:
 * whether any documents exist and whether a query is typed. With both flags false it shows an
 * empty-shift placeholder. Otherwise it shows a column with a search field and divider, followed
 * by either a lazy list of document rows or a no-results placeholder. The details bottom sheet
 * follows either branch inside the outer box. Search edits go back through onSearchTextChange, and
 * row clicks go through ItemContent and DocumentClick. Every group and node that is opened here
 * must be closed in reverse order.
 */
package app.cashbox.documents;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.cashbox.documents2.CashBoxDocsComponent;
import app.cheque.model.DocumentModel;
import app.db.KeyRegistry;
import app.theme.AppColors;
import app.ui.common.ImagedPlaceholder;
import app.ui.common.SearchField;
import app.ui.ext.LocalizationKt;

import by.altavia.smartx.android.R;

import cashbox.documents.views.CashBoxDocDetailsBottomSheet;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import java.util.List;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.material.DividerKt;

public final class CashBoxDocsScreenKt {
    public static final void CashBoxDocsContent(CashBoxDocsComponent component, Composer composer, int changed) {
        final State documents;
        final State searchQuery;
        // dirty starts as the caller's flags; the bits under mask 14 describe whether component
        // changed since the last composition.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(component, "component");
        // Opens the restartable group that endRestartGroup closes at the end, whether the body
        // runs or is skipped.
        Composer currentComposer = composer.startRestartGroup(-1830256329);
        // When the caller left component's bits empty, the composer compares component with its
        // stored value: 4 means changed, 2 means unchanged.
        if ((changed & 14) == 0) {
            dirty = (currentComposer.changed(component) ? 4 : 2) | changed;
        }
        // The body is skipped only if the masked bits say "unchanged" and the composer allows
        // skipping; for example changed 0 with the same component gives dirty 2, and 2 & 11 is 2,
        // so a skipping composer jumps to the group end.
        if ((dirty & 11) != 2 || !currentComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1830256329, dirty, -1, "by.altavia.smartx.android.ui.main.cashbox.documents.CashBoxDocsScreen (CashBoxDocsScreen.kt:29)");
            }
            // Outer box
            currentComposer.startReplaceableGroup(733328855);
            Modifier.Companion modifier = Modifier.Companion;
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // The box places children at the top start, and the false argument leaves minimum
            // constraints unpropagated to children.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, currentComposer, 0);
            currentComposer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // and written into the node below, so the node follows changes to them.
            Density density = currentComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = currentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = currentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<ComposeUiNode> boxConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> boxContent = LayoutKt.materializerOf(modifier);
            // Layout nodes can only be emitted under an Applier; otherwise invalidApplier fails
            // the composition.
            if (!(currentComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            // A new node is created only on first insertion; on later compositions the existing
            // node at this position is reused.
            if (currentComposer.getInserting()) {
                currentComposer.createNode(boxConstructor);
            } else {
                currentComposer.useNode();
            }
            // Property writes on the node happen between disableReusing and enableReusing.
            currentComposer.disableReusing();
            Composer boxUpdater = compose.Bridge.updaterConstructor(currentComposer);
            compose.Bridge.updaterSet(boxUpdater, boxPolicy, nodeFactory.getSetMeasurePolicy());
            compose.Bridge.updaterSet(boxUpdater, density, nodeFactory.getSetDensity());
            compose.Bridge.updaterSet(boxUpdater, layoutDirection, nodeFactory.getSetLayoutDirection());
            compose.Bridge.updaterSet(boxUpdater, viewConfiguration, nodeFactory.getSetViewConfiguration());
            currentComposer.enableReusing();
            // The materializer applies the modifier to the node before the box's children are
            // composed.
            boxContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(currentComposer)), currentComposer, 0);
            currentComposer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Decompose's subscribeAsState exposes each component value as Compose State, so a new
            // document list or search text triggers recomposition.
            documents = com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt.subscribeAsState(component.getDocuments(), null, currentComposer, 8, 1);
            searchQuery = com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt.subscribeAsState(component.getSearchText(), null, currentComposer, 8, 1);
            currentComposer.startReplaceableGroup(1157296644);
            // changed compares the State object itself, so the lambda is rebuilt only when a
            // different State arrives or nothing is remembered yet, not on each list update.
            boolean documentsChanged = currentComposer.changed(documents);
            Object hasDocsCalculation = currentComposer.rememberedValue();
            if (documentsChanged || hasDocsCalculation == Composer.Companion.getEmpty()) {
                final class HasDocs extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
                    HasDocs() {
                        super(0);
                    }

                    @Override
                    public final Boolean invoke() {
                        return Boolean.valueOf(!CashBoxDocsScreenKt.getDocumentList(documents).isEmpty());
                    }
                }
                hasDocsCalculation = new HasDocs();
                currentComposer.updateRememberedValue(hasDocsCalculation);
            }
            currentComposer.endReplaceableGroup();
            // True when the current list has at least one document; an empty list gives false.
            State hasDocuments = SnapshotStateKt.derivedStateOf((kotlin.jvm.functions.Function0) hasDocsCalculation);
            currentComposer.startReplaceableGroup(1157296644);
            boolean searchQueryChanged = currentComposer.changed(searchQuery);
            Object hasSearchTextCalculation = currentComposer.rememberedValue();
            if (searchQueryChanged || hasSearchTextCalculation == Composer.Companion.getEmpty()) {
                final class HasSearchText extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
                    HasSearchText() {
                        super(0);
                    }

                    @Override
                    public final Boolean invoke() {
                        // Any non-empty query counts, so a single space already switches away from
                        // the empty-shift placeholder.
                        return Boolean.valueOf(((CharSequence) searchQuery.getValue()).length() > 0);
                    }
                }
                hasSearchTextCalculation = new HasSearchText();
                currentComposer.updateRememberedValue(hasSearchTextCalculation);
            }
            currentComposer.endReplaceableGroup();
            State hasSearchText = SnapshotStateKt.derivedStateOf((kotlin.jvm.functions.Function0) hasSearchTextCalculation);
            // The placeholder shows only when both flags are false. An empty list with the query
            // "ab" instead takes the column branch and ends in the no-results placeholder.
            if (!((Boolean) hasDocuments.getValue()).booleanValue() && !((Boolean) hasSearchText.getValue()).booleanValue()) {
                currentComposer.startReplaceableGroup(605083782);
                KeyRegistry keyRegistry = KeyRegistry.instance;
                ImagedPlaceholder.drawPlaceholder(R.drawable.shift_cashbox_empty, "Shift cashbox empty", LocalizationKt.localize(keyRegistry.getShiftCashboxEmptyTitle(), new Object[0], currentComposer, 72), LocalizationKt.localize(keyRegistry.getShiftCashboxEmptyText(), new Object[0], currentComposer, 72), false, currentComposer, 48, 16);
                currentComposer.endReplaceableGroup();
            } else {
                // Column with the search field and the document list
                currentComposer.startReplaceableGroup(605082123);
                // Fills the whole box and paints the app background colour with a rectangular
                // shape behind the column.
                Modifier columnModifier = SizeKt.fillMaxSize(compose.Bridge.background(modifier, AppColors.getBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 1.0f);
                currentComposer.startReplaceableGroup(-483455358);
                // Children are stacked from the top and aligned to the start edge.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment.getStart(), currentComposer, 0);
                currentComposer.startReplaceableGroup(-1323940314);
                Density columnDensity = currentComposer.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection columnLayoutDirection = currentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration columnViewConfiguration = currentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                kotlin.jvm.functions.Function0<ComposeUiNode> columnConstructor = nodeFactory.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> columnContent = LayoutKt.materializerOf(columnModifier);
                if (!(currentComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                currentComposer.startReusableNode();
                if (currentComposer.getInserting()) {
                    currentComposer.createNode(columnConstructor);
                } else {
                    currentComposer.useNode();
                }
                currentComposer.disableReusing();
                Composer columnUpdater = compose.Bridge.updaterConstructor(currentComposer);
                compose.Bridge.updaterSet(columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
                compose.Bridge.updaterSet(columnUpdater, columnDensity, nodeFactory.getSetDensity());
                compose.Bridge.updaterSet(columnUpdater, columnLayoutDirection, nodeFactory.getSetLayoutDirection());
                compose.Bridge.updaterSet(columnUpdater, columnViewConfiguration, nodeFactory.getSetViewConfiguration());
                currentComposer.enableReusing();
                columnContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(currentComposer)), currentComposer, 0);
                currentComposer.startReplaceableGroup(2058660585);
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                currentComposer.startReplaceableGroup(1157296644);
                boolean queryProviderChanged = currentComposer.changed(searchQuery);
                Object queryProviderCache = currentComposer.rememberedValue();
                // SearchField gets a function that reads the current query on each call, not a
                // fixed string; it is remembered per searchQuery State.
                if (queryProviderChanged || queryProviderCache == Composer.Companion.getEmpty()) {
                    final class SearchQuery extends Lambda implements kotlin.jvm.functions.Function0 {
                        SearchQuery() {
                            super(0);
                        }

                        @Override
                        public final String invoke() {
                            return (String) searchQuery.getValue();
                        }
                    }
                    queryProviderCache = new SearchQuery();
                    currentComposer.updateRememberedValue(queryProviderCache);
                }
                currentComposer.endReplaceableGroup();
                kotlin.jvm.functions.Function0 queryProvider = (kotlin.jvm.functions.Function0) queryProviderCache;
                // Binds component.onSearchTextChange as a one-argument function; a null text is
                // rejected by the not-null check before reaching the component.
                final class SearchChange extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
                    SearchChange(Object receiver) {
                        super(1, receiver, CashBoxDocsComponent.class, "onSearchTextChange", "onSearchTextChange(Ljava/lang/String;)V", 0);
                    }

                    @Override
                    public Object invoke(Object text) {
                        changeSearchText((String) text);
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void changeSearchText(String p02) {
                        Intrinsics.checkNotNullParameter(p02, "p0");
                        ((CashBoxDocsComponent) this.receiver).onSearchTextChange(p02);
                    }
                }
                // A fresh function object is made on every composition of this branch, because it
                // is not remembered.
                SearchChange searchChange = new SearchChange(component);
                KeyRegistry searchStrings = KeyRegistry.instance;
                // The search field gets a localized hint and a white rectangular background, with
                // padding of 16 and 12 dp around it.
                SearchField.searchField(queryProvider, searchChange, LocalizationKt.localize(searchStrings.getSearchHint(), new Object[0], currentComposer, 72), compose.Bridge.padding(compose.Bridge.background(modifier, compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), compose.Bridge.dp(16), compose.Bridge.dp(12)), null, null, currentComposer, 0, 48);
                compose.Bridge.Divider(null, 0L, 0.0f, 0.0f, currentComposer, 0, 15);
                // Reached only when documents exist or a query is typed: rows when the list is
                // non-empty, otherwise the no-results placeholder.
                if (((Boolean) hasDocuments.getValue()).booleanValue()) {
                    currentComposer.startReplaceableGroup(-261764228);
                    currentComposer.startReplaceableGroup(511388516);
                    // The single | makes both changed calls run every time, so each one stores its
                    // value in its own slot; the list content is rebuilt when either documents or
                    // component differs.
                    boolean listInputsChanged = currentComposer.changed(documents) | currentComposer.changed(component);
                    Object listContent = currentComposer.rememberedValue();
                    if (listInputsChanged || listContent == Composer.Companion.getEmpty()) {
                        // The local class can capture only effectively final variables, and dirty
                        // is reassigned above, so its value is copied here.
                        int capturedDirty = dirty;
                        final class LazyContent extends Lambda implements kotlin.jvm.functions.Function1 {
                            LazyContent() {
                                super(1);
                            }

                            @Override
                            public Object invoke(Object scope) {
                                populate((LazyListScope) scope);
                                return kotlin.Unit.INSTANCE;
                            }

                            public final void populate(LazyListScope LazyColumn) {
                                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                                // The list is read when the lazy list builds its items. The same
                                // list instance sizes the items and is passed to both the key
                                // lambda and ItemContent, so indexes line up.
                                List list = CashBoxDocsScreenKt.getDocumentList(documents);
                                CashBoxDocsComponent docsComponent = component;
                                int flags = capturedDirty;
                                // A null key leaves items keyed by position; KeyLambda with
                                // NullKey gives every item the same null content type.
                                NullKey keySelector = NullKey.instance;
                                // ItemContent is wrapped as a tracked composable lambda so each
                                // row can recompose on its own.
                                LazyColumn.items(list.size(), null, new KeyLambda(keySelector, list), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemContent(list, docsComponent, flags)));
                            }
                        }
                        listContent = new LazyContent();
                        currentComposer.updateRememberedValue(listContent);
                    }
                    currentComposer.endReplaceableGroup();
                    compose.Bridge.LazyColumn(null, null, null, false, null, null, null, false, (kotlin.jvm.functions.Function1) listContent, currentComposer, 0, 255);
                } else {
                    currentComposer.startReplaceableGroup(-261763529);
                    KeyRegistry emptySearchStrings = KeyRegistry.instance;
                    // Reuses the search-empty image and title with an empty description when a
                    // query matches nothing.
                    ImagedPlaceholder.drawPlaceholder(R.drawable.catalog_search_empty, "Catalog search empty", LocalizationKt.localize(emptySearchStrings.getCatalogSearchEmptyTitle(), new Object[0], currentComposer, 72), "", false, currentComposer, 3120, 16);
                }
                // These calls close the column's groups and node in reverse order of opening; one
                // missing or extra call would mismatch the group structure.
                currentComposer.endReplaceableGroup();
                currentComposer.endReplaceableGroup();
                currentComposer.endNode();
                currentComposer.endReplaceableGroup();
                currentComposer.endReplaceableGroup();
                currentComposer.endReplaceableGroup();
            }
            // Composed after whichever branch ran, as the last child of the outer box.
            CashBoxDocDetailsBottomSheet.CashBoxDocDetailsBottomSheet(component.getDocDetails(), currentComposer, 0);
            currentComposer.endReplaceableGroup();
            currentComposer.endNode();
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the previously emitted content is kept as it is.
            currentComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when this group needs no restart, and then no callback is
        // registered.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            // Restarts this composable on recomposition
            final class Recompose extends Lambda implements kotlin.jvm.functions.Function2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    render((Composer) nextComposer, ((Number) force).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void render(Composer nextComposer, int force) {
                    // Re-runs the screen with the same component; setting the lowest bit on the
                    // original flags marks the call as a forced recomposition.
                    CashBoxDocsScreenKt.CashBoxDocsContent(component, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new Recompose());
        }
    }

    private static final List<DocumentModel> unwrapDocuments(State<? extends List<DocumentModel>> state) {
        return state.getValue();
    }

    /**
     * Lets lambdas that capture the State read the latest list at the moment they run.
     */
    public static final List getDocumentList(State state) {
        return unwrapDocuments(state);
    }
}
