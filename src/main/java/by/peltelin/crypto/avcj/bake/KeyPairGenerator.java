package by.peltelin.crypto.avcj.bake;

import by.peltelin.crypto.math.AvmBig;
import by.peltelin.crypto.math.ECurvePfPoint;

/**
 * Генератор пар ключей.
 */
public class KeyPairGenerator {

    private final Prms prms;

    public KeyPairGenerator(Prms prms) {
        this.prms = prms;
    }

    /**
     * Generates a key pair from data.
     * Returns null if the value is zero or not less than Q.
     */
    public KeyPair generateKeyPair(byte[] data) {
        AvmBig y = new AvmBig(data);
        // Out-of-range data is rejected, not reduced, so the caller must retry with fresh data.
        if (!(y.compareTo(prms.getQ()) < 0 && !y.isZero())){
            return null;
        }

        final ECurvePfPoint G = prms.getCurve().newPoint();
        // Public point = G multiplied by the private scalar y.
        G.assign(prms.getG()).multiply(y);

        return new KeyPair(prms, y, G);
    }
}
