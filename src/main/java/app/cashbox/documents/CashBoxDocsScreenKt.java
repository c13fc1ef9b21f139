package app.cashbox.documents;

import androidx.compose.ui.platform.b1_2;
import androidx.compose.ui.platform.v2_2;

import app.cashbox.documents2.CashBoxDocsComponent;
import app.cheque.model.DocumentModel;
import app.db.KeyRegistry;
import app.theme.AppColors;
import app.ui.common.ImagedPlaceholder;
import app.ui.common.SearchField;
import app.ui.ext.LocalizationKt;

import by.altavia.smartx.android.R;

import cashbox.documents.views.CashBoxDocDetailsBottomSheet;

import e2.e_2;
import e2.r_2;

import e20.q_2;

import f0.c2_2;
import f0.f_2;
import f0.i_2;
import f0.k2_2;
import f0.l1_2;
import f0.l_2;
import f0.n_2;
import f0.p2_2;
import f0.r1_2;
import f0.t1_2;

import f20.s_2;
import f20.u_2;

import i1.h0_2;
import i1.w_2;

import java.util.List;

import k1.g_2;

import m0.c_2;

import q0.h_2;

import r.d1_2;
import r.d_2;
import r.j_2;
import r.p_2;
import r.q0_2;

import ui.lazy.a0_2;

import z.e0_2;

public final class CashBoxDocsScreenKt {
    /**
     * A box holds either the empty placeholder or the search column, then the details sheet. Bits
     * 14 of changed describe component.
     */
    public static final void CashBoxDocsContent(CashBoxDocsComponent component, l_2 composer, int changed) {
        final k2_2 documents;
        final k2_2 searchQuery;
        int dirty = changed;
        s_2.i(component, "component");
        l_2 currentComposer = composer.i(-1830256329);
        // The caller left component's state unknown, so the composer is asked: 4 means changed, 2
        // unchanged.
        if ((changed & 14) == 0) {
            dirty = (currentComposer.P(component) ? 4 : 2) | changed;
        }
        // 11 keeps values 1, 2 and 8; the body is skipped only when this reads 2 and the composer
        // can skip.
        if ((dirty & 11) != 2 || !currentComposer.j()) {
            if (n_2.O()) {
                // Tracing runs only when enabled and must stay paired with n_2.Y at the end of the
                // body.
                n_2.Z(-1830256329, dirty, -1, "by.altavia.smartx.android.ui.main.cashbox.documents.CashBoxDocsScreen (CashBoxDocsScreen.kt:29)");
            }
            // Outer box
            currentComposer.w(733328855);
            h_2.a_2 modifier = h_2.D;
            q0.b_2.a_2 alignment = q0.b_2.a;
            h0_2 boxPolicy = j_2.h(alignment.l(), false, currentComposer, 0);
            currentComposer.w(-1323940314);
            e_2 density = currentComposer.n(b1_2.e());
            r_2 layoutDirection = currentComposer.n(b1_2.j());
            v2_2 viewConfiguration = currentComposer.n(b1_2.n());
            g_2.a_2 nodeFactory = g_2.v;
            e20.a_2<g_2> boxConstructor = nodeFactory.a();
            q_2<t1_2<g_2>, l_2, Integer, r10.h0_2> boxContent = w_2.a(modifier);
            if (!(currentComposer.k() instanceof f_2)) {
                i_2.c();
            }
            currentComposer.D();
            if (currentComposer.g()) {
                currentComposer.C(boxConstructor);
            } else {
                currentComposer.p();
            }
            currentComposer.E();
            l_2 boxUpdater = p2_2.a(currentComposer);
            p2_2.b(boxUpdater, boxPolicy, nodeFactory.d());
            p2_2.b(boxUpdater, density, nodeFactory.b());
            p2_2.b(boxUpdater, layoutDirection, nodeFactory.c());
            p2_2.b(boxUpdater, viewConfiguration, nodeFactory.f());
            currentComposer.d();
            boxContent.v0(t1_2.a(t1_2.b(currentComposer)), currentComposer, 0);
            currentComposer.w(2058660585);
            r.l_2 boxScope = r.l_2.a;
            documents = tn.a_2.a(component.getDocuments(), null, currentComposer, 8, 1);
            searchQuery = tn.a_2.a(component.getSearchText(), null, currentComposer, 8, 1);
            currentComposer.w(1157296644);
            // The lambda is cached and rebuilt only when the documents state object changes or
            // nothing is cached yet.
            boolean documentsChanged = currentComposer.P(documents);
            Object hasDocsCalculation = currentComposer.x();
            if (documentsChanged || hasDocsCalculation == l_2.a.a()) {
                final class HasDocs extends u_2<Boolean> implements e20.a_2<Boolean> {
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
            k2_2 hasDocuments = c2_2.c((e20.a_2) hasDocsCalculation);
            currentComposer.w(1157296644);
            boolean searchQueryChanged = currentComposer.P(searchQuery);
            Object hasSearchTextCalculation = currentComposer.x();
            if (searchQueryChanged || hasSearchTextCalculation == l_2.a.a()) {
                final class HasSearchText extends u_2<Boolean> implements e20.a_2<Boolean> {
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
            k2_2 hasSearchText = c2_2.c((e20.a_2) hasSearchTextCalculation);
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
                h_2 columnModifier = d1_2.l(o.g_2.b(modifier, AppColors.getBackground(), null, 2, null), 0.0f, 1, null);
                currentComposer.w(-483455358);
                h0_2 columnPolicy = p_2.a(d_2.a.f(), alignment.i(), currentComposer, 0);
                currentComposer.w(-1323940314);
                e_2 columnDensity = currentComposer.n(b1_2.e());
                r_2 columnLayoutDirection = currentComposer.n(b1_2.j());
                v2_2 columnViewConfiguration = currentComposer.n(b1_2.n());
                e20.a_2<g_2> columnConstructor = nodeFactory.a();
                q_2<t1_2<g_2>, l_2, Integer, r10.h0_2> columnContent = w_2.a(columnModifier);
                if (!(currentComposer.k() instanceof f_2)) {
                    i_2.c();
                }
                currentComposer.D();
                if (currentComposer.g()) {
                    currentComposer.C(columnConstructor);
                } else {
                    currentComposer.p();
                }
                currentComposer.E();
                l_2 columnUpdater = p2_2.a(currentComposer);
                p2_2.b(columnUpdater, columnPolicy, nodeFactory.d());
                p2_2.b(columnUpdater, columnDensity, nodeFactory.b());
                p2_2.b(columnUpdater, columnLayoutDirection, nodeFactory.c());
                p2_2.b(columnUpdater, columnViewConfiguration, nodeFactory.f());
                currentComposer.d();
                columnContent.v0(t1_2.a(t1_2.b(currentComposer)), currentComposer, 0);
                currentComposer.w(2058660585);
                r.s_2 columnScope = r.s_2.a;
                currentComposer.w(1157296644);
                // The field gets a provider rather than the string, cached and keyed on the
                // searchQuery state.
                boolean queryProviderChanged = currentComposer.P(searchQuery);
                Object queryProviderCache = currentComposer.x();
                if (queryProviderChanged || queryProviderCache == l_2.a.a()) {
                    final class SearchQuery extends u_2 implements e20.a_2 {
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
                e20.a_2 queryProvider = (e20.a_2) queryProviderCache;
                final class SearchChange extends f20.p_2 implements e20.l_2 {
                    SearchChange(Object receiver) {
                        super(1, receiver, CashBoxDocsComponent.class, "onSearchTextChange", "onSearchTextChange(Ljava/lang/String;)V", 0);
                    }

                    @Override
                    public Object L(Object text) {
                        changeSearchText((String) text);
                        return r10.h0_2.a;
                    }

                    public final void changeSearchText(String p02) {
                        s_2.i(p02, "p0");
                        ((CashBoxDocsComponent) this.s).onSearchTextChange(p02);
                    }
                }
                // Bound to component and built anew on every pass; each edit goes to
                // onSearchTextChange, and null text fails the check.
                SearchChange searchChange = new SearchChange(component);
                KeyRegistry searchStrings = KeyRegistry.instance;
                SearchField.searchField(queryProvider, searchChange, LocalizationKt.localize(searchStrings.getSearchHint(), new Object[0], currentComposer, 72), q0_2.j(o.g_2.b(modifier, v0.h0_2.b.i(), null, 2, null), e2.h_2.m(16), e2.h_2.m(12)), null, null, currentComposer, 0, 48);
                e0_2.a(null, 0L, 0.0f, 0.0f, currentComposer, 0, 15);
                // No documents here means a query matched nothing, so the search-empty placeholder
                // shows instead of the list.
                if (((Boolean) hasDocuments.getValue()).booleanValue()) {
                    currentComposer.w(-261764228);
                    currentComposer.w(511388516);
                    // List content is cached and rebuilt only when the documents state or
                    // component changes.
                    boolean listInputsChanged = currentComposer.P(documents) | currentComposer.P(component);
                    Object listContent = currentComposer.x();
                    if (listInputsChanged || listContent == l_2.a.a()) {
                        // Local classes may capture only effectively final locals; dirty is
                        // reassigned above, so a copy is taken.
                        int capturedDirty = dirty;
                        final class LazyContent extends u_2 implements e20.l_2 {
                            LazyContent() {
                                super(1);
                            }

                            @Override
                            public Object L(Object scope) {
                                populate((a0_2) scope);
                                return r10.h0_2.a;
                            }

                            public final void populate(a0_2 LazyColumn) {
                                s_2.i(LazyColumn, "$this$LazyColumn");
                                // The list is read once, so size, keys and rows all use the same
                                // snapshot.
                                List list = CashBoxDocsScreenKt.getDocumentList(documents);
                                CashBoxDocsComponent docsComponent = component;
                                int flags = capturedDirty;
                                // With NullKey, KeyLambda yields null for every index.
                                NullKey keySelector = NullKey.instance;
                                // The key -632812321 is the same one ItemContent passes to n_2.Z.
                                LazyColumn.b(list.size(), null, new KeyLambda(keySelector, list), (e20.r_2) c_2.c(-632812321, true, new ItemContent(list, docsComponent, flags)));
                            }
                        }
                        listContent = new LazyContent();
                        currentComposer.q(listContent);
                    }
                    currentComposer.O();
                    ((s.e_2) null).a(null, null, null, false, null, null, null, false, (e20.l_2) listContent, currentComposer, 0, 255);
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
            if (n_2.O()) {
                n_2.Y();
            }
        } else {
            // Nothing changed and skipping was allowed, so the previous output stands.
            currentComposer.H();
        }
        // A null scope means no restart callback is registered.
        r1_2 scope = currentComposer.l();
        if (scope != null) {
            // Restarts this composable on recomposition
            final class Recompose extends u_2 implements e20.p_2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object M0(Object nextComposer, Object force) {
                    render((l_2) nextComposer, ((Number) force).intValue());
                    return r10.h0_2.a;
                }

                public final void render(l_2 nextComposer, int force) {
                    // Re-enters with the same component and the original changed flags plus bit 1,
                    // passed through l1_2.a.
                    CashBoxDocsScreenKt.CashBoxDocsContent(component, nextComposer, l1_2.a(changed | 1));
                }
            }
            scope.a(new Recompose());
        }
    }

    private static final List<DocumentModel> unwrapDocuments(k2_2<? extends List<DocumentModel>> state) {
        return state.getValue();
    }

    /**
     * Returns the state's current value on every call; an empty list is passed through as is.
     */
    public static final List getDocumentList(k2_2 state) {
        return unwrapDocuments(state);
    }
}
