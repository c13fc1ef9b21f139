/*
 * Holds tA, copied in the constructor and returned by the getter as is.
 */
package by.peltelin.crypto.avcj.bake.bpace;

public class MsgM4 {
    private byte[] tA;

    public MsgM4(byte[] tA) {
        this.tA = tA.clone();
    }

    public byte[] getTa() {
        return tA;
    }

}
