/*
 * Pairs a private scalar with its public point for one parameter set. The PrvKey and PubKey
 * constructors validate the values: a scalar in 1..q-1, and a point on the same curve with nonzero
 * Y.
 */
package by.peltelin.crypto.avcj.bake;

import by.peltelin.crypto.math.AvmBig;
import by.peltelin.crypto.math.ECurvePfPoint;

/**
 * Пара из открытого и закрытого ключа.
 */
public class KeyPair {
    private final Prms prms;
    private final PrvKey prvKey;
    private final PubKey pubKey;

    KeyPair(Prms prms, AvmBig y, ECurvePfPoint G) {
        this.prms = prms;
        prvKey = new PrvKey(prms, y);
        pubKey = new PubKey(prms, G);
    }

    public final PrvKey getPrivate() {
        return prvKey;
    }

    public final PubKey getPublic() {
        return pubKey;
    }
}
