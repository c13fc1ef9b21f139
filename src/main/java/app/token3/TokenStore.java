/*
 * Keeps short-lived access tokens, each tied to a pin, saved as one list in a PreferenceStore.
 * createToken drops expired entries, appends a new token with a random UUID and saves the list.
 * findByToken reads the list and returns the pin of the first matching token that has not expired.
 * The store is resolved from Koin on first use.
 */
package app.token3;

import app.preferences.PreferenceStore;
import app.printer9.UuidProvider;
import app.token.ExAccessToken;

import kotlinx.datetime.Instant;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

public final class TokenStore implements TokenAccess, org.koin.core.component.KoinComponent {
    private final Lazy storage;

    public TokenStore() {
        // Storage is resolved not here but on the first getStorage call, using Koin's default lazy
        // mode.
        this.storage = LazyKt.lazy(org.koin.mp.KoinPlatformTools.INSTANCE.defaultLazyMode(), new StorageFactory(this, null, null));
    }

    private final PreferenceStore getStorage() {
        return (PreferenceStore) this.storage.getValue();
    }

    /**
     * A missing stored list reads as empty; every load also prints the token count to standard
     * output.
     */
    private final List<ExAccessToken> loadTokens() {
        List<ExAccessToken> list = (List) getStorage().get(PreferenceStore.PreferenceKey.ExAccessTokensKey.INSTANCE);
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        System.out.println((Object) ("Tokens: " + list.size()));
        return list;
    }

    /**
     * Overwrites the whole stored list under a single key.
     */
    private final void saveTokens(List<ExAccessToken> list) {
        getStorage().put(PreferenceStore.PreferenceKey.ExAccessTokensKey.INSTANCE, list);
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override 
    public String findByToken(String token) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "token");
        Iterator<ExAccessToken> it = loadTokens().iterator();
        ExAccessToken exAccessToken = null;
        // Linear scan that stops at the first token with matching text. Expired tokens still match
        // here and are rejected below, because this method never removes them.
        while (it.hasNext()) {
            ExAccessToken next = it.next();
            if (kotlin.jvm.internal.Intrinsics.areEqual(next.getToken(), token)) {
                exAccessToken = next;
                break;
            }
        }
        // only a token that has not expired yet yields its pin
        if (exAccessToken != null && exAccessToken.getExpires().compareTo(kotlinx.datetime.Clock.System.INSTANCE.now()) > 0) {
            return exAccessToken.getPin();
        }
        return null;
    }

    @Override 
    public String createToken(String pin) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pin, "pin");
        String uuid = UuidProvider.Companion.generate();
        Instant now = kotlinx.datetime.Clock.System.INSTANCE.now();
        Iterable<ExAccessToken> iterable = loadTokens();
        Collection arrayList = new ArrayList();
        for (ExAccessToken exAccessToken : iterable) {
            // Keeps only tokens that expire strictly after now, so one expiring exactly now is
            // dropped. Example: with one expired and one valid token stored, the saved list
            // becomes the valid token followed by the new one.
            if (exAccessToken.getExpires().compareTo(now) > 0) {
                arrayList.add(exAccessToken);
            }
        }
        saveTokens(CollectionsKt.plus(arrayList, new ExAccessToken(uuid, pin, null, 4, null)));
        return uuid;
    }
}
