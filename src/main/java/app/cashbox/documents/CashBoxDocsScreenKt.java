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
    /**
     * A box holds either the empty placeholder or the search column, then the details sheet. Bits
     * 14 of changed describe component.
     */
    public static final void CashBoxDocsContent(CashBoxDocsComponent component, Composer composer, int changed) {
        final State documents;
        final State searchQuery;
        int dirty = changed;
        Intrinsics.checkNotNullParameter(component, "component");
        Composer currentComposer = composer.i(-1830256329);
        // The caller left component's state unknown, so the composer is asked: 4 means changed, 2
        // unchanged.
        if ((changed & 14) == 0) {
            dirty = (currentComposer.P(component) ? 4 : 2) | changed;
        }
        // 11 keeps values 1, 2 and 8; the body is skipped only when this reads 2 and the composer
        // can skip.
        if ((dirty & 11) != 2 || !currentComposer.j()) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing runs only when enabled and must stay paired with n_2.Y at the end of the
                // body.
                ComposerKt.traceEventStart(-1830256329, dirty, -1, "by.altavia.smartx.android.ui.main.cashbox.documents.CashBoxDocsScreen (CashBoxDocsScreen.kt:29)");
            }
            // Outer box
            currentComposer.w(733328855);
            Modifier.a_2 modifier = Modifier.D;
            androidx.compose.ui.Alignment.a_2 alignment = androidx.compose.ui.Alignment.Companion;
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.l(), false, currentComposer, 0);
            currentComposer.w(-1323940314);
            Density density = currentComposer.n(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = currentComposer.n(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = currentComposer.n(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.a_2 nodeFactory = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<ComposeUiNode> boxConstructor = nodeFactory.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> boxContent = LayoutKt.materializerOf(modifier);
            if (!(currentComposer.k() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            currentComposer.D();
            if (currentComposer.g()) {
                currentComposer.C(boxConstructor);
            } else {
                currentComposer.p();
            }
            currentComposer.E();
            Composer boxUpdater = Updater.a(currentComposer);
            Updater.b(boxUpdater, boxPolicy, nodeFactory.d());
            Updater.b(boxUpdater, density, nodeFactory.b());
            Updater.b(boxUpdater, layoutDirection, nodeFactory.c());
            Updater.b(boxUpdater, viewConfiguration, nodeFactory.f());
            currentComposer.d();
            boxContent.v0(SkippableUpdater.a(SkippableUpdater.b(currentComposer)), currentComposer, 0);
            currentComposer.w(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            documents = com.arkivanov.decompose.extensions.compose.jetpack.SubscribeAsStateKt.a(component.getDocuments(), null, currentComposer, 8, 1);
            searchQuery = com.arkivanov.decompose.extensions.compose.jetpack.SubscribeAsStateKt.a(component.getSearchText(), null, currentComposer, 8, 1);
            currentComposer.w(1157296644);
            // The lambda is cached and rebuilt only when the documents state object changes or
            // nothing is cached yet.
            boolean documentsChanged = currentComposer.P(documents);
            Object hasDocsCalculation = currentComposer.x();
            if (documentsChanged || hasDocsCalculation == Composer.Companion.a()) {
                final class HasDocs extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
                    HasDocs() {
                        super(0);
                    }

                    @Override
                    public final Boolean F() {
                        // Reads through getDocumentList on each call, so it reflects the current
                        // list.
                        return Boolean.valueOf(!CashBoxDocsScreenKt.getDocumentList(documents).isEmpty());
                    }
                }
                hasDocsCalculation = new HasDocs();
                currentComposer.q(hasDocsCalculation);
            }
            currentComposer.O();
            State hasDocuments = SnapshotStateKt.derivedStateOf((kotlin.jvm.functions.Function0) hasDocsCalculation);
            currentComposer.w(1157296644);
            boolean searchQueryChanged = currentComposer.P(searchQuery);
            Object hasSearchTextCalculation = currentComposer.x();
            if (searchQueryChanged || hasSearchTextCalculation == Composer.Companion.a()) {
                final class HasSearchText extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
                    HasSearchText() {
                        super(0);
                    }

                    @Override
                    public final Boolean F() {
                        // A query of length 0 counts as no search; a null value would fail here.
                        return Boolean.valueOf(((CharSequence) searchQuery.getValue()).length() > 0);
                    }
                }
                hasSearchTextCalculation = new HasSearchText();
                currentComposer.q(hasSearchTextCalculation);
            }
            currentComposer.O();
            State hasSearchText = SnapshotStateKt.derivedStateOf((kotlin.jvm.functions.Function0) hasSearchTextCalculation);
            // The bare placeholder appears only with no documents and no query; with a query but
            // no hits the column stays, keeping the search field so the query can be cleared.
            if (!((Boolean) hasDocuments.getValue()).booleanValue() && !((Boolean) hasSearchText.getValue()).booleanValue()) {
                // Each branch opens its own group key, keeping the two layouts apart.
                currentComposer.w(605083782);
                KeyRegistry keyRegistry = KeyRegistry.instance;
                ImagedPlaceholder.drawPlaceholder(R.drawable.shift_cashbox_empty, "Shift cashbox empty", LocalizationKt.localize(keyRegistry.getShiftCashboxEmptyTitle(), new Object[0], currentComposer, 72), LocalizationKt.localize(keyRegistry.getShiftCashboxEmptyText(), new Object[0], currentComposer, 72), false, currentComposer, 48, 16);
                currentComposer.O();
            } else {
                // Column with the search field and the document list
                currentComposer.w(605082123);
                Modifier columnModifier = SizeKt.l(androidx.compose.foundation.BackgroundKt.b(modifier, AppColors.getBackground(), null, 2, null), 0.0f, 1, null);
                currentComposer.w(-483455358);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.f(), alignment.i(), currentComposer, 0);
                currentComposer.w(-1323940314);
                Density columnDensity = currentComposer.n(CompositionLocalsKt.getLocalDensity());
                LayoutDirection columnLayoutDirection = currentComposer.n(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration columnViewConfiguration = currentComposer.n(CompositionLocalsKt.getLocalViewConfiguration());
                kotlin.jvm.functions.Function0<ComposeUiNode> columnConstructor = nodeFactory.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> columnContent = LayoutKt.materializerOf(columnModifier);
                if (!(currentComposer.k() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                currentComposer.D();
                if (currentComposer.g()) {
                    currentComposer.C(columnConstructor);
                } else {
                    currentComposer.p();
                }
                currentComposer.E();
                Composer columnUpdater = Updater.a(currentComposer);
                Updater.b(columnUpdater, columnPolicy, nodeFactory.d());
                Updater.b(columnUpdater, columnDensity, nodeFactory.b());
                Updater.b(columnUpdater, columnLayoutDirection, nodeFactory.c());
                Updater.b(columnUpdater, columnViewConfiguration, nodeFactory.f());
                currentComposer.d();
                columnContent.v0(SkippableUpdater.a(SkippableUpdater.b(currentComposer)), currentComposer, 0);
                currentComposer.w(2058660585);
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                currentComposer.w(1157296644);
                // The field gets a provider rather than the string, cached and keyed on the
                // searchQuery state.
                boolean queryProviderChanged = currentComposer.P(searchQuery);
                Object queryProviderCache = currentComposer.x();
                if (queryProviderChanged || queryProviderCache == Composer.Companion.a()) {
                    final class SearchQuery extends Lambda implements kotlin.jvm.functions.Function0 {
                        SearchQuery() {
                            super(0);
                        }

                        @Override
                        public final String F() {
                            return (String) searchQuery.getValue();
                        }
                    }
                    queryProviderCache = new SearchQuery();
                    currentComposer.q(queryProviderCache);
                }
                currentComposer.O();
                kotlin.jvm.functions.Function0 queryProvider = (kotlin.jvm.functions.Function0) queryProviderCache;
                final class SearchChange extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
                    SearchChange(Object receiver) {
                        super(1, receiver, CashBoxDocsComponent.class, "onSearchTextChange", "onSearchTextChange(Ljava/lang/String;)V", 0);
                    }

                    @Override
                    public Object L(Object text) {
                        changeSearchText((String) text);
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void changeSearchText(String p02) {
                        Intrinsics.checkNotNullParameter(p02, "p0");
                        ((CashBoxDocsComponent) this.s).onSearchTextChange(p02);
                    }
                }
                // Bound to component and built anew on every pass; each edit goes to
                // onSearchTextChange, and null text fails the check.
                SearchChange searchChange = new SearchChange(component);
                KeyRegistry searchStrings = KeyRegistry.instance;
                SearchField.searchField(queryProvider, searchChange, LocalizationKt.localize(searchStrings.getSearchHint(), new Object[0], currentComposer, 72), PaddingKt.j(androidx.compose.foundation.BackgroundKt.b(modifier, androidx.compose.ui.graphics.Color.Companion.i(), null, 2, null), androidx.compose.ui.unit.Dp.m(16), androidx.compose.ui.unit.Dp.m(12)), null, null, currentComposer, 0, 48);
                DividerKt.a(null, 0L, 0.0f, 0.0f, currentComposer, 0, 15);
                // No documents here means a query matched nothing, so the search-empty placeholder
                // shows instead of the list.
                if (((Boolean) hasDocuments.getValue()).booleanValue()) {
                    currentComposer.w(-261764228);
                    currentComposer.w(511388516);
                    // List content is cached and rebuilt only when the documents state or
                    // component changes.
                    boolean listInputsChanged = currentComposer.P(documents) | currentComposer.P(component);
                    Object listContent = currentComposer.x();
                    if (listInputsChanged || listContent == Composer.Companion.a()) {
                        // Local classes may capture only effectively final locals; dirty is
                        // reassigned above, so a copy is taken.
                        int capturedDirty = dirty;
                        final class LazyContent extends Lambda implements kotlin.jvm.functions.Function1 {
                            LazyContent() {
                                super(1);
                            }

                            @Override
                            public Object L(Object scope) {
                                populate((LazyListScope) scope);
                                return kotlin.Unit.INSTANCE;
                            }

                            public final void populate(LazyListScope LazyColumn) {
                                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                                // The list is read once, so size, keys and rows all use the same
                                // snapshot.
                                List list = CashBoxDocsScreenKt.getDocumentList(documents);
                                CashBoxDocsComponent docsComponent = component;
                                int flags = capturedDirty;
                                // With NullKey, KeyLambda yields null for every index.
                                NullKey keySelector = NullKey.instance;
                                // The key -632812321 is the same one ItemContent passes to n_2.Z.
                                LazyColumn.b(list.size(), null, new KeyLambda(keySelector, list), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemContent(list, docsComponent, flags)));
                            }
                        }
                        listContent = new LazyContent();
                        currentComposer.q(listContent);
                    }
                    currentComposer.O();
                    ((androidx.compose.foundation.lazy.LazyDslKt) null).a(null, null, null, false, null, null, null, false, (kotlin.jvm.functions.Function1) listContent, currentComposer, 0, 255);
                } else {
                    currentComposer.w(-261763529);
                    KeyRegistry emptySearchStrings = KeyRegistry.instance;
                    ImagedPlaceholder.drawPlaceholder(R.drawable.catalog_search_empty, "Catalog search empty", LocalizationKt.localize(emptySearchStrings.getCatalogSearchEmptyTitle(), new Object[0], currentComposer, 72), "", false, currentComposer, 3120, 16);
                }
                // These close, in reverse, the groups and node opened for the column; each must
                // stay paired with an opening call above.
                currentComposer.O();
                currentComposer.O();
                currentComposer.r();
                currentComposer.O();
                currentComposer.O();
                currentComposer.O();
            }
            // Emitted after either branch, so the details sheet is present whether or not
            // documents exist.
            CashBoxDocDetailsBottomSheet.CashBoxDocDetailsBottomSheet(component.getDocDetails(), currentComposer, 0);
            // Closes the box groups and node in reverse order of opening; keep them paired.
            currentComposer.O();
            currentComposer.r();
            currentComposer.O();
            currentComposer.O();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and skipping was allowed, so the previous output stands.
            currentComposer.H();
        }
        // A null scope means no restart callback is registered.
        ScopeUpdateScope scope = currentComposer.l();
        if (scope != null) {
            // Restarts this composable on recomposition
            final class Recompose extends Lambda implements kotlin.jvm.functions.Function2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object M0(Object nextComposer, Object force) {
                    render((Composer) nextComposer, ((Number) force).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void render(Composer nextComposer, int force) {
                    // Re-enters with the same component and the original changed flags plus bit 1,
                    // passed through l1_2.a.
                    CashBoxDocsScreenKt.CashBoxDocsContent(component, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.a(new Recompose());
        }
    }

    private static final List<DocumentModel> unwrapDocuments(State<? extends List<DocumentModel>> state) {
        return state.getValue();
    }

    /**
     * Returns the state's current value on every call; an empty list is passed through as is.
     */
    public static final List getDocumentList(State state) {
        return unwrapDocuments(state);
    }
}
