/*
 * Holds a prime field and the coefficients a and b of the curve y^2 = x^3 + a·x + b, and creates
 * points on it. Points made from coordinates are checked with isOnCurve. The coordinate pair (0,
 * 0) stands for the point at infinity.
 */
package by.peltelin.crypto.math;

public class ECurvePf {

        private PrimeField pf;
        private PrimeFieldElem a;
        private PrimeFieldElem b;

        public ECurvePf(PrimeField pf, byte[] aBytes, byte[] bBytes)
        {
            this.pf = pf;
            this.a = pf.newElem(aBytes);
            this.b = pf.newElem(bBytes);
        }

        public PrimeFieldElem getA() {
                return a;
        }

        public PrimeFieldElem getB() {
                return b;
        }

        public PrimeField getPf() {
                return pf;
        }

        public ECurvePfPoint newPoint() {
                // Zero coordinates make the point constructor set the point at infinity.
                return new ECurvePfPoint(this, getPf().ZERO, getPf().ZERO);
        }

        public ECurvePfPoint newPoint(PrimeFieldElem x, PrimeFieldElem y) {
                ECurvePfPoint p = new ECurvePfPoint(this, x, y);
                // Returns null instead of a point when the coordinates fail the curve equation.
                return p.isOnCurve() ? p : null;
        }

        public ECurvePfPoint newPoint(byte[] xBytes, byte[] yBytes) {
                PrimeField pf = getPf();
                return newPoint(pf.newElem(xBytes), pf.newElem(yBytes));
        }
}
