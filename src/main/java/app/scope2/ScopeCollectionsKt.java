/*
 * Provides two helpers over scope collections: plus merges a collection into an insertion-ordered
 * set, and filterNotGlobal copies scopes into a ScopeSet while leaving out nulls and the GLOBAL
 * scope.
 */
package app.scope2;

import f20.Intrinsics;

import f40.Scope;

import java.util.Collection;
import java.util.LinkedHashSet;

import w40.ScopeSet;

public final class ScopeCollectionsKt {
    /**
     * An empty collection returns base unchanged, even when base is null. A null base returns the
     * argument itself. A LinkedHashSet base is modified in place, so every holder of that set sees
     * the added items; any other base is copied first.
     */
    public static final <T> Collection<T> plus(Collection<? extends T> base, Collection<? extends T> collection) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        if (collection.isEmpty()) {
            return (Collection<T>) base;
        }
        if (base == null) {
            return (Collection<T>) collection;
        }
        if (base instanceof LinkedHashSet) {
            LinkedHashSet linkedHashSet = (LinkedHashSet) base;
            linkedHashSet.addAll(collection);
            return linkedHashSet;
        }
        LinkedHashSet linkedHashSet2 = new LinkedHashSet(base);
        linkedHashSet2.addAll(collection);
        return linkedHashSet2;
    }

    public static final ScopeSet<Scope> filterNotGlobal(Iterable<? extends Scope> scopes) {
        Intrinsics.checkNotNullParameter(scopes, "scopes");
        ScopeSet result = new ScopeSet();
        for (Object element : scopes) {
            Scope scope = (Scope) element;
            // GLOBAL is matched by identity, not by equals.
            if (scope != null && !(scope == Scope.Companion.GLOBAL)) {
                result.add(element);
            }
        }
        return result;
    }
}
