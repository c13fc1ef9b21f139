/*
 * Party B of BPACE: getMsgM1 answers A's hello, getMsgM3 answers M2 and derives k0 and k1, and
 * checkM4 verifies A's final tag. init must run first, because it allocates rB, the l/8-byte
 * random value that getMsgM1 fills and getMsgM3 consumes and zeroes. The curve, q and the keys
 * come from Bpace.
 */
package by.peltelin.crypto.avcj.bake.bpace;

import by.peltelin.crypto.avcj.bake.IllegalMesssageException;
import by.peltelin.crypto.avcj.bake.IncorrectPinException;
import by.peltelin.crypto.avcj.bake.kdf;
import by.peltelin.crypto.avcj.belt.BeltECB;
import by.peltelin.crypto.avcj.belt.BeltKey;
import by.peltelin.crypto.avcj.belt.BeltMac;
import by.peltelin.crypto.math.AvmBig;
import by.peltelin.crypto.math.ECurvePfPoint;
import by.peltelin.crypto.math.PrimeField;

import java.util.Arrays;

public abstract class BpaceB extends Bpace {

    private byte[] helloA;
    private byte[] rB;

    public abstract void genRandTo(byte[] dst);

    public void checkM4(MsgM4 msgM4) throws IncorrectPinException {

        BeltMac mac = new BeltMac();
        mac.init(new BeltKey(k1));
        mac.update(zero_128);
        // A's tag must equal the MAC of zero_128 under the k1 set by getMsgM3.
        boolean ok = mac.hmacEquals(msgM4.getTa(), 0);
        mac.clean();
        if (!ok) {
            throw new IncorrectPinException("Incorrect Pin.");
        }
    }

    @Override
    public void clean() {
        super.clean();

        // Unlike BpaceA, the arrays are zeroed but keep their references.
        if (rB != null) {
            Arrays.fill(rB, (byte) 0);
        }
        if (helloA != null) {
            Arrays.fill(helloA, (byte) 0);
        }
    }

    public abstract byte[] getHello();

    public MsgM1 getMsgM1(MsgM0 msgM0) {
        // Stored for the KDF in getMsgM3.
        helloA = msgM0.getHelloA().clone();
        // Pick a random Y
        genRandTo(rB);
        // <-- [Y]k2 в message_1 (1 = encrypt)
        byte[] Yb = rB.clone();
        // rB stays plain for swu; only its clone Yb is encrypted and sent.
        BeltECB ecb = new BeltECB();
        ecb.init(1, new BeltKey(k2));
        ecb.update(Yb);

        return new MsgM1(getHello(), Yb);
    }

    public MsgM3 getMsgM3(MsgM2 msgM2) throws IllegalMesssageException {
        ECurvePfPoint Va = curve.newPoint(msgM2.getVaX(), msgM2.getVaY());
        if (Va == null) {
            throw new IllegalMesssageException("Incorrect M2 Message. Point Va is not on the curve.");
        }

        // Ya must be l/8 bytes, the same as the rB.length used by the copy below, e.g. 16 for l =
        // 128.
        if (msgM2.getYa().length != getL() / 8) {
            throw new IllegalMesssageException("Incorrect length Ya in M2 Message. " + "Expected:" + getL() / 8 + " actual:" + msgM2.getYa().length + " bytes.");
        }

        // Decrypt Ya (2 = decrypt)
        byte[] Yb = new byte[getL() / 8];
        System.arraycopy(msgM2.getYa(), 0, Yb, 0, rB.length);
        BeltECB ecb = new BeltECB();
        ecb.init(2, new BeltKey(k2));
        ecb.update(Yb);

        // Map to a curve point
        ECurvePfPoint Vb = swu(curve, Yb, rB);

        Arrays.fill(Yb, (byte) 0);
        Arrays.fill(rB, (byte) 0);
        // Pick a random integer v
        byte[] vRand = new byte[getL() / 4];
        genRandTo(vRand);
        AvmBig v = new AvmBig(vRand);
        // Redraw until v lies in 1..q-1.
        while (v.compareTo(q) >= 0 || v.isZero()) {
            genRandTo(vRand);
            v.fromLeBytes(vRand);
        }
        Arrays.fill(vRand, (byte) 0);
        Vb.multiply(v);

        // compute sk
        ECurvePfPoint Vk = curve.newPoint();
        Vk.assign(Va);
        // Vk = v·Va = v·uA·P, where P is the point from swu; A gets the same point as uA·Vb.
        Vk.multiply(v);
        v.clean();
        // K0, K1
        kdf kdf = new kdf();
        // Same order as BpaceA.getMsgM4; any change makes the two sides derive different keys.
        kdf.update(Vk.getX().toLeBytes(getL() / 4));
        kdf.update(Va.getX().toLeBytes(getL() / 4));
        kdf.update(Vb.getX().toLeBytes(getL() / 4));
        kdf.update(helloA);
        kdf.update(getHello());
        kdf.keyRep(0, k0, 0);
        kdf.keyRep(1, k1, 0);
        kdf.clean();

        BeltMac mac = new BeltMac();
        mac.init(new BeltKey(k1));
        mac.update(one_128);
        // A checks this tag in getMsgM4 before sending its own.
        byte[] Tb = mac.getHmac();
        mac.clean();
        return new MsgM3(Vb, Tb);
    }

    @Override
    public void init(PrimeField pf, byte[] A, byte[] B, byte[] pOrd) {
        super.init(pf, A, B, pOrd);
        rB = new byte[getL() / 8];
    }

}
