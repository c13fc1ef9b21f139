/*
 * Represents a point of an ECurvePf in Jacobian coordinates, where the affine point is (x/z^2,
 * y/z^3). Addition, doubling and scalar multiplication work in place on the receiver. The point at
 * infinity is stored as x = y = 0, z = 1. Arithmetic leaves z arbitrary, so getX and getY first
 * call normalize to return to affine form with z = 1. Each operation allocates temporary elements
 * from the curve's PrimeField and copies the result into this.
 */
package by.peltelin.crypto.math;

public class ECurvePfPoint {

    private ECurvePf curve;
    // TODO или BigInteger: (BigInteger x, BigInteger y)
    private PrimeFieldElem x;
    private PrimeFieldElem y;
    private PrimeFieldElem z;

    /**
     * x, y and z get fresh elements, so the point shares no element objects with its arguments.
     * Input (0, 0) becomes infinity; any other input is stored as affine with z = 1.
     */
    public ECurvePfPoint(ECurvePf curve, PrimeFieldElem x, PrimeFieldElem y) {
        this.curve = curve;
        this.x = curve.getPf().newElem();
        this.y = curve.getPf().newElem();
        this.z = curve.getPf().newElem();
        if(x.isZero() && y.isZero()) {
            setInf();
        } else {
            this.x.assign(x);
            this.y.assign(y);
            this.z.assign(curve.getPf().ONE);
        }
    }

    public ECurvePfPoint(ECurvePf curve, String xs, String ys) {
        this(curve, curve.getPf().newElem(xs), curve.getPf().newElem(ys));
    }

    private void normalize() {
        if(z.isOne()) {
            return;
        }

        // One inversion gives z^-1. Squaring it divides x by z^2, and one further multiply by z^-1
        // divides y by z^3.
        PrimeFieldElem z1 = curve.getPf().newElem();
        PrimeFieldElem z2 = curve.getPf().newElem();
        z1.assign(z).inv();
        z2.assign(z1).sqr();
        x.mul(z2);
        z2.mul(z1);
        y.mul(z2);
        z.assign(curve.getPf().ONE);
    }

    public ECurvePfPoint add(ECurvePfPoint y1) {
        PrimeField pf = curve.getPf();

        if(y1.isInf()) {
            return this;
        }
        if(this.isInf()) {
            assign(y1);
            return this;
        }
        PrimeFieldElem t11 = pf.newElem();
        PrimeFieldElem t21 = pf.newElem();
        PrimeFieldElem t12 = pf.newElem();
        PrimeFieldElem t22 = pf.newElem();
        PrimeFieldElem t13 = pf.newElem();
        PrimeFieldElem t23 = pf.newElem();

        // With t11 = z1^2 and t21 = z2^2, t12 and t22 become x1·z2^2 and x2·z1^2, which puts both
        // x values over a common denominator. t13 is their difference W and t23 their sum T.
        t11.assign(this.z).sqr();
        t21.assign(y1.z).sqr();

        t12.assign(t21).mul(this.x);
        t22.assign(t11).mul(y1.x);
        t13.assign(t12).sub(t22);
        t23.assign(t12).add(t22);

        // t12 and t22 become y1·z2^3 and y2·z1^3; t11 holds their difference R.
        t12.assign(t21).mul(this.y).mul(y1.z);
        t22.assign(t11).mul(y1.y).mul(this.z);
        t11.assign(t12).sub(t22);

        // W = 0 and R = 0 mean both operands are the same point, which the general formula cannot
        // handle, so doubling is used instead.
        if(t13.isZero() && t11.isZero()) {
            return this.dbl();
        }
        t21.assign(t12).add(t22);
        // W = 0 with y1·z2^3 + y2·z1^3 = 0 means the second point is the negation of the first, so
        // the sum is infinity.
        if(t13.isZero() && t21.isZero()) {
            return this.setInf();
        }

        ECurvePfPoint y3 = curve.newPoint();
        // t12 = W^2 and t22 = T·W^2, giving x3 = R^2 - T·W^2 and z3 = W·z1·z2.
        t12.assign(t13).sqr();
        t22.assign(t12).mul(t23);

        // вычисление обратной координаты х'
        y3.x.assign(t11).sqr();
        y3.x.sub(t22);

        // вычисление обратной координаты z'
        y3.z.assign(t13).mul(this.z);
        y3.z.mul(y1.z);

        // вычисление обратной координаты y'
        t23.assign(t22).sub(y3.x);
        t23.sub(y3.x);
        y3.y.assign(t11).mul(t23);
        t22.assign(t21).mul(t12);
        t22.mul(t13);

        // деление на 2
        y3.y.sub(t22);
        y3.y.div2();

        // The result is built in a separate point because this.x, this.y and this.z are still read
        // while y3 is computed.
        this.assign(y3);
        return this;
    }

    public ECurvePfPoint assign(ECurvePfPoint o) {
        // Copies the curve reference and the element values; the element objects stay owned by
        // this point.
        curve = o.curve;
        x.assign(o.x);
        y.assign(o.y);
        z.assign(o.z);
        return this;
    }


    public ECurvePfPoint dbl() {
        PrimeField pf = curve.getPf();

        if(isInf())
            return this;

        // A point with y = 0 is its own negation, so doubling it gives infinity.
        if(y.isZero())
            return setInf();

        // t1 - сначала w, затем вспомогательная переменная
        PrimeFieldElem t1 = pf.newElem();

        // t3 = m
        PrimeFieldElem  t3 = pf.newElem();

        // t4 - вычисление y'
        PrimeFieldElem  t4 = pf.newElem();

        // t5 - сначала 2x^2, затем s
        PrimeFieldElem  t5 = pf.newElem();

        // t6 = x'
        PrimeFieldElem  t6 = pf.newElem();

        // t7 = z'
        PrimeFieldElem  t7 = pf.newElem();

        // a is the coefficient of x in the curve equation y^2 = x^3 + a·x + b.
        PrimeFieldElem  a = curve.getA();

        // t1 = w = a * z^4 - сокращ Прямые формулы дублирования
        t1.assign(z).sqr().sqr().mul(a);

        // t3 = m = 3x^2 + w - сокращ Прямые формулы дублирования
        t3.assign(x).sqr();
        // t5 = 2x^2; adding it to t3 = x^2 gives 3x^2.
        t5.assign(t3).add(t3);
        t3.add(t5);
        t3.add(t1);

        t4.assign(y).add(y);
        // t7 = z' = 2y * z
        t7.assign(t4).mul(z);

        // t4 held 2y, so squaring it gives 4y^2.
        t4.sqr();
        // t5 = s = 4xy^2 - сокращ Прямые формулы дублирования
        t5.assign(t4).mul(x);
        // t4 = 16y^4
        t4.sqr();
        // t4 = 8y^4
        t4.div2();

        // t6 = x' = m^2 - 2s - сокращ Прямые формулы дублирования
        t6.assign(t3).sqr();
        t1.assign(t5).add(t5);
        t6.sub(t1);
        // t1 = m(s - x')
        t1.assign(t5).sub(t6);
        t1.mul(t3);
        // t4 = y' = m(s - x') - 8y^4
        t4.neg().add(t1);

        // присваиваем значения якобиановым координатам x', y', z'
        x.assign(t6);
        y.assign(t4);
        z.assign(t7);
        return this;
    }

    public ECurvePf getCurve() {
        return curve;
    }

        public PrimeFieldElem getX() {
                // Normalizes in place, so the stored z becomes 1 and the returned element is the
                // live x of this point, not a copy.
                normalize();
                return x;
        }

        public String getXstr() {
            return getX().toLeString();
        }

        public PrimeFieldElem getY() {
                normalize();
                return y;
        }

        public String getYstr() {
            return getY().toLeString();
        }

        public boolean isInf() {
                // Only the coordinate pair is tested, because setInf and the constructor both keep
                // z = 1 for infinity.
                return this.x.isZero() && this.y.isZero();
        }

        public boolean isOnCurve() {
                // Reads x and y directly without normalizing, so the check matches the curve only
                // for affine points with z = 1, as the constructor makes them.
                ECurvePf c = this.curve;
                if(this.isInf()) {
                        return true;
                }
                PrimeFieldElem left = c.getPf().newElem();
                left.assign(x).sqr() // x^2
                    .add(c.getA()) // + a
                    .mul(x) // * x
                    .add(c.getB()); // + b
                PrimeFieldElem right = c.getPf().newElem();
                right.assign(y).sqr(); // y^2
                return left.isEqual(right);
        }

        public ECurvePfPoint multiply(AvmBig k) {
            // Left-to-right double-and-add starting from infinity over the bits of k. For k = 5
            // (binary 101): doubling infinity and adding P gives P; doubling gives 2P; doubling
            // gives 4P and adding P gives 5P. k = 0 leaves infinity. The product replaces this
            // point.
            int klen = k.bitLength();

            ECurvePfPoint ret = this.curve.newPoint();
            for (int i = klen; i > 0; --i) {
                ret.dbl();
                if (k.testBit(i - 1)) ret.add(this);
            }
            this.assign(ret);
            return this;
        }

    public ECurvePfPoint setInf() {
        PrimeField pf = this.curve.getPf();
        this.x.assign(pf.ZERO);
        this.y.assign(pf.ZERO);
        this.z.assign(pf.ONE);
        return this;
    }
}
