/*
 * Holds helloB and yB, each copied in the constructor; the getters return those held copies
 * directly.
 */
package by.peltelin.crypto.avcj.bake.bpace;

public class MsgM1 {
    private byte[] helloB;
    private byte[] yB;

    public MsgM1(byte[] helloB, byte[] yB) {
        this.helloB = helloB.clone();
        this.yB = yB.clone();
    }

    public byte[] getHelloB() {
        return helloB;
    }

    public byte[] getYb() {
        return yB;
    }

}
