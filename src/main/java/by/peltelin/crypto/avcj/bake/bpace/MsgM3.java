/*
 * Carries B's point Vb as little-endian X and Y arrays together with the tag Tb. It can be built
 * from a point or from raw coordinates, and every array given is cloned.
 */
package by.peltelin.crypto.avcj.bake.bpace;

import by.peltelin.crypto.math.ECurvePfPoint;

public class MsgM3 {
    private byte[] vBx;
    private byte[] vBy;
    private byte[] tB;

    /**
     * Creates the message without Tb.
     */
    public MsgM3(ECurvePfPoint Vb) {
        this(Vb, null);
    }

    public MsgM3(ECurvePfPoint Vb, byte[] tBArr) {
        vBx = Vb.getX().toLeBytes();
        vBy = Vb.getY().toLeBytes();
        // Tb may be omitted; it then stays null and getTb returns null.
        if (tBArr != null) {
            tB = tBArr.clone();
        }
    }

    /**
     * Creates the message without Tb.
     */
    public MsgM3(byte[] vBxArr, byte[] vByArr) {
        this(vBxArr, vByArr, null);
    }

    public MsgM3(byte[] vBxArr, byte[] vByArr, byte[] tBArr) {
        vBx = vBxArr.clone();
        vBy = vByArr.clone();
        if (tBArr != null) {
            tB = tBArr.clone();
        }
    }

    public byte[] getTb() {
        return tB;
    }

    public byte[] getVbX() {
        return vBx;
    }

    public byte[] getVbY() {
        return vBy;
    }

}
