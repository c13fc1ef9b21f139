package by.peltelin.crypto.avcj.bake;

import by.peltelin.crypto.avcj.utils.HexBytesCvt;
import by.peltelin.crypto.math.ECurvePfPoint;

import java.util.Arrays;

/**
 * Открытый ключ. Представляет точку эллиптическоcй кривой.
 * <p>
 * Включает в себя точку C - эллиптической кривой.
 * Инициализируется:
 * - точкой кривой параметров Prms<br>
 * - байтовыми параметрами, массивами X=Pfe bytes и Y=PfElemLE;<br>
 * Если точка не лежит на кривой, или ней координата равна нулю возникает исключение.
 *
 * @see Prms
 */
public class PubKey {
    final Prms prms;

    private ECurvePfPoint y;

    /**
     * Точка должна принадлежать кривой параметров prms.
     */
    PubKey(Prms prms, ECurvePfPoint y) {
        this.prms = prms;

        // Curves are compared by reference, so the point must come from this prms' own curve
        // object.
        if(y.getCurve() != prms.getCurve()) {
            throw new IllegalArgumentException("Key the curves do not match.");
        }

        if (y.getY().isZero()) {
            throw new IllegalArgumentException("Impossible public key value. Y is zero.");
        }

        // A fresh point of the same curve receives the value, so the key does not hold the
        // caller's point object.
        this.y = y.getCurve().newPoint();
        this.y.assign(y);
    }

    public PubKey(Prms prms, byte[] bytes) {
        this.prms = prms;
        // Only input longer than pubKeySize is rejected. Shorter input of at least elemLen bytes
        // is zero-padded by the copies below.
        if (prms.getPubKeySize() < bytes.length)
            throw new IllegalArgumentException("Can't create public key, len=" + bytes.length + ", must be " + prms.getPubKeySize() + ".");

        final int elemLen = prms.getCurve().getPf().getElemBytes();
        // First elemLen bytes are X, the next elemLen bytes Y, both little-endian.
        y = prms.getCurve().newPoint(Arrays.copyOf(bytes, elemLen), Arrays.copyOfRange(bytes, elemLen, elemLen * 2));
        if (y == null) {
            throw new IllegalArgumentException("Impossible public key value, the point is not on the curve. (" + HexBytesCvt.bytes2Hex(bytes) + ").");
        }
    }

    /**
     * Return representation of the key in bytes on zero offset.
     */
    public final byte[] getLeBytes() {
        // Same layout as the byte constructor reads: X at 0, Y at elemLen.
        final byte[] lee = new byte[prms.getPubKeySize()];
        y.getX().copyLeBytes(lee, 0);
        y.getY().copyLeBytes(lee, y.getCurve().getPf().getElemBytes());
        return lee;
    }

    public final Prms getPrms() {
        return prms;
    }


    public final ECurvePfPoint getValue() {
        return y;
    }
}
