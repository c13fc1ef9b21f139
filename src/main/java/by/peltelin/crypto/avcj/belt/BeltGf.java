/*
 * Keeps a 128-bit field element in acc and multiplies it by 16-byte blocks modulo x^128 + x^7 +
 * x^2 + x + 1. star reads the block as two longs and forms the 256-bit product by Karatsuba from
 * three carry-less 64-bit products. It then folds that product back into acc. init reloads the
 * start value, and the xor methods add data into acc before a star.
 */
package by.peltelin.crypto.avcj.belt;

import by.peltelin.crypto.avcj.utils.HexIntsCvt;
import by.peltelin.crypto.avcj.utils.LongBytesCvt;

import java.util.Arrays;

public class BeltGf {

    protected long acc[] = { 4320368259942225073L, -1991353716027921098L };

    // Karatsuba multiplication of two 128-bit polynomials into a 256-bit result at v[vp..vp+3]
    private static final void pmul128x128(long[] a, long[] b, long[] v, int vp) {
        long[] temp = new long[2];
        pmul64x64(a[0], b[0], v, vp);
        pmul64x64(a[1], b[1], v, vp + 2);
        // The cross term is temp ^ low ^ high. Saving v[vp+1]^v[vp+2] before v[vp+1] is
        // overwritten lets word 1 add temp[0]^v[vp]^v[vp+2] and word 2 add
        // temp[1]^v[vp+1]^v[vp+3].
        long mid = v[vp + 1] ^ v[vp + 2];
        pmul64x64(a[0] ^ a[1], b[0] ^ b[1], temp, 0);
        v[vp + 1] = v[vp] ^ temp[0] ^ mid;
        v[vp + 2] = v[vp + 3] ^ temp[1] ^ mid;
        temp[1] = 0x0L;
        temp[0] = 0;
    }

    // Carry-less multiplication of two 64-bit polynomials using a 3-bit window table
    private static final void pmul64x64(long op, long p, long[] res, int pw) {
        long[] table = new long[8];
        long t, u;
        // Entry j is op times the 3-bit polynomial j, e.g. table[5] = op ^ op<<2. The top bits of
        // op that these shifts drop are put back through u.
        table[0] = 0x0;
        table[1] = op;
        table[2] = table[1] << 1;
        table[3] = table[2] ^ table[1];
        table[4] = table[2] << 1;
        table[5] = table[4] ^ table[1];
        table[6] = table[3] << 1;
        table[7] = table[6] ^ table[1];
        long t1, t2, t3, t4, t5, t6, t7, t8, t9, t10;
        // p is read from the top: bit 63 alone, then 21 three-bit groups. Each step shifts the
        // partial low word by 6 and adds two lookups, the first shifted by 3.
        t1 = table[(int) (p >>> 63)] << 3;
        t2 = t1 ^ table[(int) (p >>> 60) & 7];
        t3 = t2 << 6 ^ table[(int) (p >>> 57) & 7] << 3 ^ table[(int) (p >>> 54) & 7];
        t4 = t3 << 6 ^ table[(int) (p >>> 51) & 7] << 3 ^ table[(int) (p >>> 48) & 7];
        t5 = t4 << 6 ^ table[(int) (p >>> 45) & 7] << 3 ^ table[(int) (p >>> 42) & 7];
        t6 = t5 << 6 ^ table[(int) (p >>> 39) & 7] << 3 ^ table[(int) (p >>> 36) & 7];
        t7 = t6 << 6 ^ table[(int) (p >>> 33) & 7] << 3 ^ table[(int) (p >>> 30) & 7];
        t8 = t7 << 6 ^ table[(int) (p >>> 27) & 7] << 3 ^ table[(int) (p >>> 24) & 7];
        t9 = t8 << 6 ^ table[(int) (p >>> 21) & 7] << 3 ^ table[(int) (p >>> 18) & 7];
        t10 = t9 << 6 ^ table[(int) (p >>> 15) & 7] << 3 ^ table[(int) (p >>> 12) & 7];
        t = t10 << 6 ^ table[(int) (p >>> 9) & 7] << 3 ^ table[(int) (p >>> 6) & 7];
        res[pw] = t << 6 ^ table[(int) (p >>> 3) & 7] << 3 ^ table[(int) p & 7];
        // corrections for the top bits of op lost by the table entries
        u = (p & 0x820820820820820L) >>> 5 & -(op >>> 59 & 1L);
        u ^= -(op >>> 63 & 1L) & (0xefbefbefbefbefbeL & p) >>> 1;
        u ^= -(op >>> 62 & 1L) & (0xcf3cf3cf3cf3cf3cL & p) >>> 2;
        u ^= -(op >>> 61 & 1L) & (0x8e38e38e38e38e38L & p) >>> 3;
        u ^= -(op >>> 60 & 1L) & (0xc30c30c30c30c30L & p) >>> 4;
        // bits shifted out of the low word
        long high = t2 >>> 58 << 6 | t3 >>> 58;
        high = high << 6 | t4 >>> 58;
        high = high << 6 | t5 >>> 58;
        high = high << 6 | t6 >>> 58;
        high = high << 6 | t7 >>> 58;
        high = high << 6 | t8 >>> 58;
        high = high << 6 | t9 >>> 58;
        high = high << 6 | t10 >>> 58;
        high = high << 6 | t >>> 58;
        res[pw + 1] = u ^ high;
        Arrays.fill(table, 0x0L);
    }

    // Reduction modulo x^128 + x^7 + x^2 + x + 1
    private static final void reduce_128_7_2_1(long[] source, long[] dest, int dp) {
        long u, au;
        // Folding source[3] into word 1 spills up to seven bits past coefficient 127; u holds them
        // for a second fold into the low word.
        u = source[3];
        u = u >>> 57 ^ (u >>> 63 ^ u >>> 62);
        // source[2] folds into word 0 via x^128 = x^7+x^2+x+1, and the bits each shift carries out
        // go to word 1 on the next line.
        au = source[2] ^ source[2] << 1 ^ source[2] << 2 ^ source[2] << 7;
        dest[dp] = source[0] ^ au;
        au = source[1] ^ source[2] >>> 63 ^ source[2] >>> 62 ^ source[2] >>> 57;
        dest[dp + 1] = au;
        dest[dp + 1] = au ^ source[3] ^ source[3] << 1 ^ source[3] << 2 ^ source[3] << 7;
        dest[dp] ^= u ^ u << 1 ^ u << 2 ^ u << 7;
        dest[dp + 1] = u >>> 57 ^ (dest[dp + 1] ^ u >>> 63 ^ u >>> 62);
    }

    public final void copyTo(final byte[] t, final int n) {
        LongBytesCvt.copyLongToBytes(acc[0], t, n);
        LongBytesCvt.copyLongToBytes(acc[1], t, n + 8);
    }

    protected final String debugGetAcc() {
        String r = "";
        r += HexIntsCvt.int2Hex((int) acc[0]);
        r += HexIntsCvt.int2Hex((int) (acc[0] >>> 32));
        r += HexIntsCvt.int2Hex((int) acc[1]);
        r += HexIntsCvt.int2Hex((int) (acc[1] >>> 32));
        return r;
    }

    public void init() {
        acc[0] = 4320368259942225073L;
        acc[1] = -1991353716027921098L;
    }

    /**
     * Sets acc to acc times block b in the field; the temporary words are zeroed after use.
     */
    public void star(final byte[] b) {
        long[] a = new long[2];
        final long[] p = new long[4];
        a[0] = LongBytesCvt.bytesToLong(b, 0);
        a[1] = LongBytesCvt.bytesToLong(b, 8);
        pmul128x128(acc, a, p, 0);
        reduce_128_7_2_1(p, acc, 0);
        Arrays.fill(a, 0x0L);
        Arrays.fill(p, 0x0L);
    }

    /**
     * Xors b into byte i (0..15) of acc, counting from the low end of acc[0], e.g. i = 9 sets bits
     * 8..15 of acc[1]. The & 0xFF stops sign extension of negative bytes.
     */
    public void xor(final int i, final byte b) {
        acc[i / 8] = acc[i / 8] ^ ((long) b & 0xFF) << 8 * (i % 8);
    }

    public void xor(final long b, final long c) {
        acc[0] = acc[0] ^ b;
        acc[1] = acc[1] ^ c;
    }
}
