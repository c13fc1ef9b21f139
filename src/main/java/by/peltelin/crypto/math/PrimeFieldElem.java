/*
 * Holds one residue modulo the prime of its PrimeField and updates it in place through chained
 * methods that return this. Given inputs already in [0, p), every method keeps val in that range.
 * add and sub correct with one subtraction or addition of p, while mul, fromLeBytes and
 * assign(AvmBig) reduce with mod. Values move in and out as little-endian bytes or hex text, using
 * the unsigned conversions of PrimeField.
 */
package by.peltelin.crypto.math;

import by.peltelin.crypto.avcj.utils.HexBytesCvt;
import by.peltelin.crypto.math.utils.BytesCvt;

import java.math.BigInteger;
import java.util.Arrays;

public class PrimeFieldElem {

        private PrimeField pf;
        private BigInteger val;

        public PrimeFieldElem(PrimeField pf)
        {
                this.pf = pf;
                val = new BigInteger("0");
        }

        public PrimeFieldElem add(PrimeFieldElem o)
        {
                val = val.add(o.val);
                // Both operands are below p, so the sum is below 2p and one subtraction of p
                // suffices.
                if (val.compareTo(pf.getP()) >= 0)
                        val = val.subtract(pf.getP());
                return this;
        }

    public BigInteger asBigInteger() {
        return val;
    }

        public PrimeFieldElem assign(AvmBig o)
        {
                val = o.asBigInteger();
                // Reduces only when the integer is at least p.
                if (val.compareTo(pf.getP()) >= 0)
                        val = val.mod(pf.getP());
                return this;
        }

        public PrimeFieldElem assign(PrimeFieldElem o)
        {
                // Sharing the BigInteger is enough because BigInteger values cannot change.
                val = o.val;
                return this;
        }

        /**
    * Копирование little endian байтового массива представления объекта в целевой массив
    * @param bytes - целевой массив;
    * @param offset - индекс элемента, с которого начинается запись в байтовый массив;
    */
        public void copyLeBytes(byte[] bytes, int offset)
        {
                byte[] buff = toLeBytes();
                // bytes must have room for the minimal little-endian length from offset; zero
                // copies nothing. The temporary buffer is zeroed afterwards.
                System.arraycopy(buff, 0, bytes, offset, buff.length);
                //cleaning buff
                Arrays.fill(buff, (byte) 0);
        }

        public PrimeFieldElem div2()
        {
                // Halving is multiplication by the inverse of 2. With p = 7 that inverse is 4, so
                // 6 / 2 gives 6·4 = 24 ≡ 3.
                return mul(pf.newElem("2").inv());
        }

    public PrimeFieldElem fromLeBytes(byte[] b)
    {
        // Empty input gives zero; otherwise the bytes are reversed, read as unsigned and reduced
        // mod p.
        val = (b.length == 0) ? new BigInteger("0") : PrimeField.fromUByteArray(BytesCvt.revBytes(b.clone())).mod(pf.getP());
        return this;
    }

    public PrimeFieldElem fromLeString(String s)
    {
        // A single hex digit such as "5" is padded to "05" so it forms one whole byte.
        if(s.length() == 1)
            s = "0"+s;
        return fromLeBytes(HexBytesCvt.hexStringToByteArray(s));
    }

        public PrimeFieldElem inv()
        {
                // BigInteger.modInverse throws ArithmeticException when val is zero, since zero
                // has no inverse.
                val = val.modInverse(pf.getP());
                return this;
        }

        public boolean isEqual(PrimeFieldElem o)
        {
                return val.compareTo(o.val)==0;
        }

        public boolean isOne()
        {
                return val.equals(BigInteger.ONE);
        }

        public boolean isZero()
        {
                return val.signum()==0;
        }

        public PrimeFieldElem mul(PrimeFieldElem o)
        {
                val = (val.multiply(o.val)).mod(pf.getP());
                return this;
        }

        public PrimeFieldElem neg()
        {
                // Zero stays zero, so the result remains below p.
                if (val.signum() != 0)
                        val = pf.getP().subtract(val);
                return this;
        }

        public PrimeFieldElem pow(AvmBig e)
        {
                // Left-to-right square-and-multiply: for e = 5 (binary 101), ret goes 1, this,
                // this^4, this^5.
                int blen = e.bitLength();
                PrimeFieldElem ret = pf.newElem();
                ret.assign(pf.ONE);
                for (int i = blen; i > 0; --i)
                {
                        ret.sqr();
                        if (e.testBit(i - 1)) ret.mul(this);
                }
                this.assign(ret);
                return this;
        }

        public PrimeFieldElem sqr()
        {
                return mul(this);
        }

        public PrimeFieldElem sub(PrimeFieldElem o)
        {
                // When val < o.val, p is added first so the difference stays non-negative: with p
                // = 7, 2 - 5 gives 2 + 7 - 5 = 4.
                if(val.compareTo(o.val)== (-1))     // меньше 0
                        val = val.add(pf.getP());
                val = val.subtract(o.val);
                return this;
        }

        public byte[] toLeBytes() {
                return BytesCvt.revBytes(PrimeField.toUByteArray(val));
        }

        public byte[] toLeBytes(int reqLen) {
                int realElemBytesLen = pf.getElemBytes();
                if(reqLen < realElemBytesLen)
                        throw new IllegalArgumentException("Error. Expected length >= " + realElemBytesLen + ", real:" + reqLen);
                // The array starts zero-filled and the minimal bytes are copied to its start, so
                // the value is zero-padded at the high end; 1 with reqLen 32 gives {1, 0, ..., 0}.
                byte[] ret = new byte[reqLen];
                copyLeBytes(ret, 0);
                return ret;
        }

        public String toLeString()
        {
        String ret = HexBytesCvt.bytes2Hex(toLeBytes());
        // Zero has no bytes and is written as "0"; a single byte such as "05" is shortened to "5".
        if(ret.length() == 0)
            return "0";
        if(ret.length() == 2 && ret.subSequence(0, 1).equals("0"))
            ret = ret.substring(1);
        return ret;
        }
}
