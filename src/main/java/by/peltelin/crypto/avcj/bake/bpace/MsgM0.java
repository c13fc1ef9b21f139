/*
 * Holds helloA as a copy taken in the constructor; the getter returns that copy.
 */
package by.peltelin.crypto.avcj.bake.bpace;

public class MsgM0 {
    private byte[] helloA;

    public MsgM0(byte[] helloA) {
        this.helloA = helloA.clone();
    }

    public byte[] getHelloA() {
        return helloA;
    }

}
