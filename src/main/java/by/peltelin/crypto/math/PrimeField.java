/*
 * Models the integers modulo a prime p. Construction rejects a non-prime p, then makes ZERO and
 * ONE as elements of this field, and newElem creates PrimeFieldElem values bound to it. The static
 * helpers convert between BigInteger and unsigned big-endian byte arrays. AvmBig and
 * PrimeFieldElem use them for their little-endian forms.
 */
package by.peltelin.crypto.math;

import by.peltelin.crypto.math.utils.BytesCvt;

import java.math.BigInteger;
import java.util.Arrays;

public class PrimeField {

        private BigInteger p;

        public PrimeFieldElem ZERO;
        public PrimeFieldElem ONE;

        private static final byte[] oneb = {0x01};

        public PrimeField(BigInteger p)
        {
                this.p = p;
                // isProbablePrime(80) lets a composite p pass with probability at most 2^-80; the
                // byte-array constructor uses 100.
                if(!p.isProbablePrime(80))
                        throw new IllegalArgumentException("Error. " + this.p.toString(16) + " is not prime");

                // ZERO keeps the default value 0; ONE is loaded from the single byte 1.
                ZERO = newElem();
                ONE = newElem();
                ONE.fromLeBytes(oneb);
        }

        public PrimeField(byte[] p)
        {
                // p is given little-endian, so it is reversed and read as unsigned.
                this.p = fromUByteArray(BytesCvt.revBytes(p.clone()));
                if(!this.p.isProbablePrime(100))
                        throw new IllegalArgumentException("Error." + this.p.toString(16) + " is not frime");

                ZERO = newElem();
                ONE = newElem();
                ONE.fromLeBytes(oneb);
        }

        public static final BigInteger fromUByteArray(byte[] bytes)
        {
                // A first byte with the top bit set would make BigInteger negative, so a zero byte
                // is prepended: {0x80} yields 128, not -128. An empty array fails at bytes[0];
                // PrimeFieldElem.fromLeBytes maps empty input to zero before reaching here.
                if(bytes[0] < 0) {
                        // unsigned: добавляем 0 нулевой байт
                        byte[] t = new byte[bytes.length + 1];
                        t[0] = 0;
                        System.arraycopy(bytes, 0, t, 1, bytes.length);
                        bytes = t;
                }
                return new BigInteger(bytes);
        }

        public static final byte[] toUByteArray(BigInteger opd)
        {
                byte[] ret = opd.toByteArray();
                // Drops the leading sign byte that toByteArray adds, so 128 gives {0x80}, and zero
                // becomes an empty array. opd must be non-negative for the result to be its
                // unsigned form.
                if(ret[0] == 0) {
                        // срезали нулевой элемент, если он был добавлен
                        ret = Arrays.copyOfRange(ret,1, ret.length);
                }
                return ret;
        }

        public int getElemBytes() {
                // Number of bytes needed to hold p, rounded up: a 255-bit and a 256-bit p both
                // need 32.
                return (this.p.bitLength() + 7) / 8;
        }

        public BigInteger getP() {
                return p;
        }

        public PrimeFieldElem newElem() {
                return new PrimeFieldElem(this);
        }

        public PrimeFieldElem newElem(PrimeFieldElem i) {
                return newElem().assign(i);
        }

        public PrimeFieldElem newElem(String i) {
                return newElem().fromLeString(i);
        }

        public PrimeFieldElem newElem(byte[] i) {
                return newElem().fromLeBytes(i);
        }
}
