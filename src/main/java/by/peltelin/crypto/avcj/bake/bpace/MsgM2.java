/*
 * Carries A's encrypted random value Ya and its point Va as little-endian X and Y arrays. Both
 * constructors clone their inputs, while the getters return the stored arrays directly.
 */
package by.peltelin.crypto.avcj.bake.bpace;

import by.peltelin.crypto.math.ECurvePfPoint;

public class MsgM2 {
    private byte[] yA;
    private byte[] vAX;
    private byte[] vAY;

    public MsgM2(byte[] yArr, ECurvePfPoint Va) {
        this.yA = yArr.clone();
        this.vAX = Va.getX().toLeBytes();
        this.vAY = Va.getY().toLeBytes();
    }

    public MsgM2(byte[] yArr, byte[] VaX, byte[] VaY) {
        this.yA = yArr.clone();
        this.vAX = VaX.clone();
        this.vAY = VaY.clone();
    }

    public byte[] getVaX() {
        return vAX;
    }

    public byte[] getVaY() {
        return vAY;
    }

    public byte[] getYa() {
        return yA;
    }

}
