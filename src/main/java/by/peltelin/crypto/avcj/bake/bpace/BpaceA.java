/*
 * Party A of BPACE: getMsgM0 sends its hello, getMsgM2 answers B's M1, and getMsgM4 checks B's tag
 * in M3 and returns A's own tag. getMsgM2 must run before getMsgM4, because it stores uA, the X
 * coordinate of A's point and B's hello, all of which the key derivation reads. The curve, q and
 * the keys k0, k1 and k2 are inherited from Bpace.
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

public abstract class BpaceA extends Bpace {

    private AvmBig uA = new AvmBig();
    private byte[] VaX;
    private byte[] helloB;

    public abstract void genRandTo(byte[] dst);

    public MsgM0 getMsgM0() {
        return new MsgM0(getHello());
    }

    public abstract byte[] getHello();

    public MsgM2 getMsgM2(MsgM1 msgM1) throws IllegalMesssageException {
        // Yb must be exactly l/8 bytes, e.g. 16 for l = 128.
        if (msgM1.getYb().length != getL() / 8) {
            throw new IllegalMesssageException("Incorrect length Yb in M1 Message. " + "Expected:" + getL() / 8 + " actual:" + msgM1.getYb().length + " bytes.");
        }

        helloB = msgM1.getHelloB().clone();

        // Decrypt a copy, leaving the message's array unchanged.
        final byte[] Yb = new byte[getL() / 8];
        System.arraycopy(msgM1.getYb(), 0, Yb, 0, Yb.length);
        BeltECB ecb = new BeltECB();

        // 2 = decrypt
        ecb.init(2, new BeltKey(k2));
        ecb.update(Yb);

        byte[] yArr = new byte[getL() / 8];
        genRandTo(yArr);
        // yArr stays plain for swu; only the clone YaArr is encrypted and sent.
        byte[] YaArr = yArr.clone();

        // 1 = encrypt
        ecb.init(1, new BeltKey(k2));
        ecb.update(YaArr);

        // B calls swu with the same pair in the same order, A's value first, so both sides map to
        // the same point.
        ECurvePfPoint Va = swu(curve, yArr, Yb);

        // clean
        Arrays.fill(Yb, (byte) 0);
        Arrays.fill(yArr, (byte) 0);
        // Pick a random integer u
        byte[] uARand = new byte[getL() / 4];
        // Redraw until uA lies in 1..q-1.
        do {
            genRandTo(uARand);
            uA.fromLeBytes(uARand);
        } while (uA.compareTo(q) >= 0 || uA.isZero());

        Arrays.fill(uARand, (byte) 0);

        Va.multiply(uA);

        // Kept for the KDF in getMsgM4, padded to l/4 bytes.
        VaX = Va.getX().toLeBytes(getL() / 4);

        MsgM2 msgM2 = new MsgM2(YaArr, Va);

        return msgM2;
    }

    /**
     * PIN Verification
     */
    public MsgM4 getMsgM4(MsgM3 msgM3) throws IllegalMesssageException, IncorrectPinException {
        ECurvePfPoint Vb = curve.newPoint(msgM3.getVbX(), msgM3.getVbY());
        if (Vb == null) {
            throw new IllegalMesssageException("Point Vb is not on the curve.");
        }

        ECurvePfPoint Vk = curve.newPoint();
        Vk.assign(Vb);
        // Vk = uA·Vb, the same point BpaceB gets as v·Va.
        Vk.multiply(uA);

        // K0, K1
        kdf kdf = new kdf();
        // The input order must match BpaceB.getMsgM3 exactly, or the two sides derive different k0
        // and k1.
        kdf.update(Vk.getX().toLeBytes(getL() / 4));
        kdf.update(VaX);
        kdf.update(Vb.getX().toLeBytes(getL() / 4));
        kdf.update(getHello());
        kdf.update(helloB);
        kdf.keyRep(0, k0, 0);
        kdf.keyRep(1, k1, 0);

        // Check Tb, then form Ta
        BeltMac mac = new BeltMac();
        mac.init(new BeltKey(k1));
        mac.update(one_128);
        // A match means B derived the same k1. A then replies with the MAC of zero_128, which
        // BpaceB.checkM4 expects.
        if (Arrays.equals(mac.getHmac(), msgM3.getTb())) {
            mac.init(new BeltKey(k1));
            mac.update(zero_128);
            byte[] Ta = mac.getHmac();
            return new MsgM4(Ta);
        } else {
            throw new IncorrectPinException("Incorrect Pin.");
        }

    }

    @Override
    public void clean() {
        super.clean();

        uA.clean();
        if (VaX != null) {
            Arrays.fill(VaX, (byte) 0);
            VaX = null;
        }
        if (helloB != null) {
            Arrays.fill(helloB, (byte) 0);
            helloB = null;
        }
    }

    @Override
    public void init(PrimeField pf, byte[] A, byte[] B, byte[] pOrd) {
        super.init(pf, A, B, pOrd);
    }
}
