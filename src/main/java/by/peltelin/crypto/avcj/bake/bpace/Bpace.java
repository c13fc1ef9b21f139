package by.peltelin.crypto.avcj.bake.bpace;

import by.peltelin.crypto.avcj.belt.BeltKey;
import by.peltelin.crypto.avcj.belt.BeltKeyWrap;
import by.peltelin.crypto.avcj.belt.BeltMD;
import by.peltelin.crypto.math.AvmBig;
import by.peltelin.crypto.math.ECurvePf;
import by.peltelin.crypto.math.ECurvePfPoint;
import by.peltelin.crypto.math.PrimeField;
import by.peltelin.crypto.math.PrimeFieldElem;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * Общая часть сторон протокола BPACE (СТБ 34.101.66): кривая, порядок q, ключи K0, K1 и K2 = belt-hash(P),
 * отображение bake-swu.
 */
public abstract class Bpace {

    /** 1^128 */
    protected static final byte[] one_128 = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
    /** 0^128 */
    protected static final byte[] zero_128 = new byte[16];

    protected ECurvePf curve;
    protected AvmBig q;
    protected byte[] k0 = new byte[32];
    protected byte[] k1 = new byte[32];
    protected byte[] k2 = new byte[32];
    private int l;

    public void init(PrimeField pf, byte[] A, byte[] B, byte[] pOrd) {
        curve = new ECurvePf(pf, A, B);
        q = new AvmBig(pOrd);
        l = pf.getP().bitLength() / 2;
    }

    /**
     * Уровень стойкости l (128 для 256-битного p).
     */
    public int getL() {
        return l;
    }

    /**
     * Пароль P: K2 = belt-hash(P).
     */
    public void setP(byte[] pass) {
        BeltMD md = new BeltMD();
        md.update(pass);
        md.copyDigest(k2);
    }

    public byte[] getK0() {
        return k0.clone();
    }

    public byte[] getK1() {
        return k1.clone();
    }

    public void clean() {
        Arrays.fill(k0, (byte) 0);
        Arrays.fill(k1, (byte) 0);
        Arrays.fill(k2, (byte) 0);
    }

    /**
     * bake-swu(Ra || Rb): H = belt-wbl(Ra || Rb || 0^128, 0^256), s = H mod p, then the SWU map
     * for p = 3 mod 4.
     */
    protected static ECurvePfPoint swu(ECurvePf curve, byte[] ra, byte[] rb) {
        PrimeField pf = curve.getPf();
        byte[] x = new byte[ra.length + rb.length];
        System.arraycopy(ra, 0, x, 0, ra.length);
        System.arraycopy(rb, 0, x, ra.length, rb.length);
        BeltKeyWrap wbl = new BeltKeyWrap();
        wbl.init(new BeltKey(new byte[32]), zero_128);
        byte[] h = wbl.Wrap(x);
        Arrays.fill(x, (byte) 0);
        PrimeFieldElem s = pf.newElem(h);
        Arrays.fill(h, (byte) 0);
        BigInteger p = pf.getP();
        // t = -s^2
        PrimeFieldElem t = pf.newElem(s).sqr().neg();
        // x1 = -B (1 + t + t^2) (A (t + t^2))^(p - 2)
        PrimeFieldElem tt = pf.newElem(t).sqr().add(t);
        PrimeFieldElem x1 = pf.newElem(tt).mul(curve.getA()).pow(new AvmBig().assign(p.subtract(BigInteger.valueOf(2))));
        x1.mul(tt.add(pf.ONE)).mul(curve.getB()).neg();
        // x2 = x1 t
        PrimeFieldElem x2 = pf.newElem(x1).mul(t);
        // y = x1^3 + A x1 + B
        PrimeFieldElem y = pf.newElem(x1).sqr().add(curve.getA()).mul(x1).add(curve.getB());
        // w = y^((p - 1) - (p + 1) / 4)
        PrimeFieldElem w = pf.newElem(y).pow(new AvmBig().assign(p.subtract(BigInteger.ONE).subtract(p.add(BigInteger.ONE).shiftRight(2))));
        // s3y = s^3 y
        PrimeFieldElem s3y = pf.newElem(s).sqr().mul(s).mul(y);
        ECurvePfPoint W;
        if (pf.newElem(w).sqr().mul(y).isOne()) {
            W = curve.newPoint(x1, w.mul(y));
        } else {
            W = curve.newPoint(x2, w.mul(s3y));
        }
        return W;
    }
}
