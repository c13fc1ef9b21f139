package app.token3;

import app.preferences.PreferenceStore;
import app.printer9.UuidProvider;
import app.token.ExAccessToken;

import g50.f_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import r10.l_2;
import r10.m_2;

import s10.s_2;

/**
 * Keeps access tokens in the preference store under ExAccessTokensKey; each token maps to a pin
 * until it expires.
 */
public final class TokenStore implements TokenAccess, y60.a_2 {
    private final l_2 storage;

    public TokenStore() {
        this.storage = m_2.b(m70.b_2.a.b(), new StorageFactory(this, null, null));
    }

    private final PreferenceStore getStorage() {
        return (PreferenceStore) this.storage.getValue();
    }

    private final List<ExAccessToken> loadTokens() {
        List<ExAccessToken> list = (List) getStorage().get(PreferenceStore.PreferenceKey.ExAccessTokensKey.INSTANCE);
        // A missing entry counts as an empty list, so the first read finds no tokens.
        if (list == null) {
            list = s_2.j();
        }
        System.out.println((Object) ("Tokens: " + list.size()));
        return list;
    }

    private final void saveTokens(List<ExAccessToken> list) {
        getStorage().put(PreferenceStore.PreferenceKey.ExAccessTokensKey.INSTANCE, list);
    }

    @Override
    public x60.a_2 Q6() {
        return y60.a_2.a_3.a(this);
    }

    @Override 
    public String findByToken(String token) {
        f20.s_2.i(token, "token");
        Iterator<ExAccessToken> it = loadTokens().iterator();
        ExAccessToken exAccessToken = null;
        // The first token with equal text wins, and any later duplicates are ignored.
        while (it.hasNext()) {
            ExAccessToken next = it.next();
            if (f20.s_2.d(next.getToken(), token)) {
                exAccessToken = next;
                break;
            }
        }
        // only a token that has not expired yet yields its pin
        if (exAccessToken != null && exAccessToken.getExpires().compareTo(g50.a_2.a.a()) > 0) {
            return exAccessToken.getPin();
        }
        return null;
    }

    @Override 
    public String createToken(String pin) {
        f20.s_2.i(pin, "pin");
        // The generated UUID is both the stored token and the return value.
        String uuid = UuidProvider.Companion.generate();
        f_2 now = g50.a_2.a.a();
        Iterable<ExAccessToken> iterable = loadTokens();
        Collection arrayList = new ArrayList();
        for (ExAccessToken exAccessToken : iterable) {
            // Expired tokens are pruned on every create; one whose expiry equals now is dropped
            // too.
            if (exAccessToken.getExpires().compareTo(now) > 0) {
                arrayList.add(exAccessToken);
            }
        }
        // The new token goes after the surviving ones, and the whole list is written back.
        saveTokens(s_2.x0(arrayList, new ExAccessToken(uuid, pin, null, 4, null)));
        return uuid;
    }
}
