package by.peltelin.crypto.avcj.bake;

import by.peltelin.crypto.math.AvmBig;

/**
 * Private (secret) key class.<br>
 * A composition of Prms. i.e. Can't be manipulated only in conjunction with Prms.<br>
 * Each object correspond only one Prms. It'is enforced by constructors.
 */
public class PrvKey {
    private final Prms prms;
    private final AvmBig d;

    PrvKey(Prms prms, AvmBig y) {
        // Valid range is 1 <= d < Q. Zero is rejected before the comparison with Q.
        if (y.isZero()) {
            throw new IllegalArgumentException("Private key can't be zero.");
        }

        if (y.compareTo(prms.getQ()) < 0) {
            this.prms = prms;
            d = new AvmBig(y);
        } else {
            throw new IllegalArgumentException("Private key value must be less then Q.");
        }
    }

    public PrvKey(Prms prms, byte[] bytes) {
        this.prms = prms;
        d = new AvmBig();
        // Bytes are read little-endian, the same order getLeBytes returns.
        d.fromLeBytes(bytes);
        // Rejects zero and any value not below Q.
        if (d.compareTo(prms.getQ()) >= 0 || d.isZero()) {
            throw new IllegalArgumentException("Invalid length key value.");
        }
    }

    public final byte[] getLeBytes() {
        return d.toLeBytes();
    }

    public final Prms getPrms() {
        return prms;
    }

    public final AvmBig getValue() {
        return d;
    }
}
