/*
 * Builds one curve parameter set from hex strings or byte arrays: a prime field from p, a curve
 * from a and b, the group order q, and a base point G made from an empty X array and the given Y.
 * Half the bit length of p gives l. Key sizes and the signature size are derived from l.
 */
package by.peltelin.crypto.avcj.bake;

import by.peltelin.crypto.avcj.utils.HexBytesCvt;
import by.peltelin.crypto.math.AvmBig;
import by.peltelin.crypto.math.ECurvePf;
import by.peltelin.crypto.math.ECurvePfPoint;
import by.peltelin.crypto.math.PrimeField;

/**
 * Параметры конкретной эллиптической кривой.
 * Cпецифицируют эллиптическую кривую.
 */
public class Prms {
    private final ECurvePf curve;
    AvmBig q;
    private final ECurvePfPoint g;

    private final int l;
    private final int prvKeySize;
    private final int pubKeySize;

    /**
     * Удобен для хранения строковых данных.
     * @param p - modulo
     * @param a - curve prms
     * @param b - curve prms
     * @param q - Порядок elемента попадающая в подгруппу
     * @param gy - координаты генераторного елемента.
     */
    public Prms(String p, String a, String b, String q, String gy) {
        this(HexBytesCvt.hexStringToByteArray(p),
                HexBytesCvt.hexStringToByteArray(a),
                HexBytesCvt.hexStringToByteArray(b),
                HexBytesCvt.hexStringToByteArray(q),
                HexBytesCvt.hexStringToByteArray(gy));
    }

    Prms(byte[] p, byte[] a, byte[] b, byte[] q, byte[] gy) {

        final PrimeField F = new PrimeField(p);
        curve = new ECurvePf(F, a, b);
        this.q = new AvmBig(q);
        g = curve.newPoint(new byte[]{}, gy);
        // newPoint yields null for a point off the curve; that case becomes an exception, so a
        // built Prms never holds a null G.
        if (g == null) {
            throw new IllegalArgumentException("Point G= (0," + HexBytesCvt.bytes2Hex(gy) + ") not on the curve.");
        }
        // Example: a 256-bit p gives l = 128.
        l = F.getP().bitLength() / 2;

        // These are byte counts: l/2 bytes hold both coordinates of a public point and l/4 bytes
        // hold one scalar, so l = 128 gives 64 and 32.
        pubKeySize = this.l / 2;
        prvKeySize = this.l / 4;
    }


    public final ECurvePf getCurve() {
        return curve;
    }

    public final ECurvePfPoint getG() {
        return g;
    }

    public final int getL() {
        return l;
    }

    public final int getPrvKeySize() {
        return prvKeySize;
    }

    public final int getPubKeySize() {
        return pubKeySize;
    }

    public final AvmBig getQ() {
        return q;
    }

    public final int getSignSize() {
        // Rounds 3l bits up to whole bytes; l = 128 gives (384 + 7) / 8 = 48.
        int signSize = (3 * getL() + 7) / 8;
        return signSize;
    }
}
