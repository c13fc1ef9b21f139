package app.calculator;

import app.domain.Discount;
import app.domain.Tax;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import f20.k_2;
import f20.s_2;
import i50.c_2;
import i50.j_2;
import i50.p_2;
import k50.f_2;
import m50.c0_2;
import m50.g1_2;
import m50.h1_2;
import m50.r1_2;
import money.serialization.BigDecimalSerializer;

/**
 * Immutable calculation line: four Money amounts plus a discount and a tax. price, sum, total and
 * count must be given. discount and tax may be null, which hashCode allows for.
 */
@j_2
public final class CalculatorItem {

    private final BigDecimal price;

    private final BigDecimal sum;

    private final BigDecimal total;

    private final BigDecimal count;

    private final Discount discount;

    private final Tax tax;

    public CalculatorItem(
            BigDecimal price,
            BigDecimal sum,
            BigDecimal total,
            BigDecimal count,
            Discount discount,
            Tax tax
    ) {
        s_2.i(price, "price");
        s_2.i(sum, "sum");
        s_2.i(total, "total");
        s_2.i(count, "count");
        this.price = price;
        this.sum = sum;
        this.total = total;
        this.count = count;
        this.discount = discount;
        this.tax = tax;
    }

    public final BigDecimal getCount() {
        return count;
    }

    public final Discount getDiscount() {
        return discount;
    }

    public final BigDecimal getPrice() {
        return price;
    }

    public final BigDecimal getSum() {
        return sum;
    }
    public final Tax getTax() {
        return tax;
    }

    public final BigDecimal getTotal() {
        return total;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalculatorItem)) {
            return false;
        }
        CalculatorItem item = (CalculatorItem) other;
        if (!s_2.d(price, item.price)) {
            return false;
        }
        if (!s_2.d(sum, item.sum)) {
            return false;
        }
        if (!s_2.d(total, item.total)) {
            return false;
        }
        if (!s_2.d(count, item.count)) {
            return false;
        }
        if (!s_2.d(discount, item.discount)) {
            return false;
        }
        if (!s_2.d(tax, item.tax)) {
            return false;
        }
        return true;
    }

    /**
     * Uses a multiplier of 31 over the same six fields that equals compares. A null discount or
     * tax adds 0, so equal items always hash alike.
     */
    @Override
    public int hashCode() {
        int result = (((((((this.price.hashCode() * 31) + this.sum.hashCode()) * 31)
                + this.total.hashCode()) * 31) + this.count.hashCode()) * 31);
        Discount discountOrNull = this.discount;
        int discountHash = (result + (discountOrNull == null ? 0 : discountOrNull.hashCode())) * 31;
        Tax taxOrNull = this.tax;
        return discountHash + (taxOrNull != null ? taxOrNull.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CalculatorItem(price=" + this.price + ", sum=" + this.sum + ", total=" + this.total
                + ", count=" + this.count + ", discount=" + this.discount + ", tax=" + this.tax
                + ")";
    }

    /**
     * Field indexes 0 to 5 are price, sum, total, count, discount and tax, in that order. The
     * descriptor, child serializers, decoder and writeSelf all depend on this order.
     */
    public static final class Serializer implements c0_2<CalculatorItem> {

        public static final Serializer INSTANCE = new Serializer();

        private static final h1_2 descriptor;

        static {
            // The serial name and element names are the wire form. Renaming any of them stops data
            // that has already been written from being read back.
            h1_2 pluginGeneratedSerialDescriptor = new h1_2(
                    "by.altavia.smartx.helpers.calculator.core.CalculatorItem",
                    INSTANCE,
                    6
            );
            pluginGeneratedSerialDescriptor.c("price", false);
            pluginGeneratedSerialDescriptor.c("sum", false);
            pluginGeneratedSerialDescriptor.c("total", false);
            pluginGeneratedSerialDescriptor.c("count", false);
            pluginGeneratedSerialDescriptor.c("discount", false);
            pluginGeneratedSerialDescriptor.c("tax", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public f_2 a() {
            return descriptor;
        }

        @Override
        public c_2<?>[] d() {
            return c0_2.a_2.a(this);
        }

        @Override
        public c_2<?>[] e() {
            // Only slot 4 of the shared array is filled, so the other five serializers are
            // supplied here directly, in index order.
            c_2[] ser = CalculatorItem.getChildSerializers();
            return new c_2<?>[]{
                    BigDecimalSerializer.INSTANCE,
                    BigDecimalSerializer.INSTANCE,
                    BigDecimalSerializer.INSTANCE,
                    BigDecimalSerializer.INSTANCE,
                    j50.a_2.p(ser[4]),
                    j50.a_2.p(Tax.Serializer.INSTANCE)};
        }

        @Override
        public CalculatorItem c(l50.e_2 decoder) {
            int mask;
            s_2.i(decoder, "decoder");
            f_2 desc = a();
            l50.c_2 input = decoder.b(desc);
            c_2[] ser = CalculatorItem.getChildSerializers();
            Object price = null;
            Object sum;
            Object total;
            Object count;
            Object discount;
            Object tax;
            // Sequential decoding reads every index in order, so all six bits are set at once.
            if (input.l()) {
                BigDecimalSerializer serializer = BigDecimalSerializer.INSTANCE;
                price = input.x(desc, 0, serializer, null);
                sum = input.x(desc, 1, serializer, null);
                total = input.x(desc, 2, serializer, null);
                count = input.x(desc, 3, serializer, null);
                discount = input.B(desc, 4, ser[4], null);
                tax = input.B(
                        desc,
                        5,
                        Tax.Serializer.INSTANCE,
                        null
                );
                mask = 63;
            } else {
                sum = null;
                total = null;
                count = null;
                discount = null;
                tax = null;
                boolean shouldContinue = true;
                int len = 0;
                // Each index that is read sets bit 1 << index in len. -1 ends the loop, and any
                // other unknown index throws. A repeated field is decoded with its earlier value
                // passed in.
                while (shouldContinue) {
                    int i = input.n(desc);
                    switch (i) {
                        case -1:
                            shouldContinue = false;
                            break;
                        case 0:
                            price = input.x(
                                    desc,
                                    0,
                                    BigDecimalSerializer.INSTANCE,
                                    price
                            );
                            len |= 1;
                            break;
                        case 1:
                            sum = input.x(
                                    desc,
                                    1,
                                    BigDecimalSerializer.INSTANCE,
                                    sum
                            );
                            len |= 2;
                            break;
                        case 2:
                            total = input.x(
                                    desc,
                                    2,
                                    BigDecimalSerializer.INSTANCE,
                                    total
                            );
                            len |= 4;
                            break;
                        case 3:
                            count = input.x(
                                    desc,
                                    3,
                                    BigDecimalSerializer.INSTANCE,
                                    count
                            );
                            len |= 8;
                            break;
                        case 4:
                            discount = input.B(desc, 4, ser[4], discount);
                            len |= 16;
                            break;
                        case 5:
                            tax = input.B(
                                    desc,
                                    5,
                                    Tax.Serializer.INSTANCE,
                                    tax
                            );
                            len |= 32;
                            break;
                        default:
                            throw new p_2(i);
                    }
                }
                mask = len;
            }
            input.c(desc);
            // Any field that never arrived leaves its bit clear, and the mask constructor rejects
            // that case.
            return new CalculatorItem(
                    mask,
                    (BigDecimal) price,
                    (BigDecimal) sum,
                    (BigDecimal) total,
                    (BigDecimal) count,
                    (Discount) discount,
                    (Tax) tax,
                    null
            );
        }

        @Override
        public void b(l50.f_2 encoder, CalculatorItem value) {
            s_2.i(encoder, "encoder");
            s_2.i(value, "value");
            f_2 desc = a();
            l50.d_2 output = encoder.b(desc);
            // writeSelf must use the same index order that the decoder expects.
            CalculatorItem.writeSelf(value, output, desc);
            output.c(desc);
        }
    }

    /**
     * Indexed by field position. Only discount takes its serializer from this array.
     */
    private static final c_2[] childSerializers = new c_2[]{
            null,
            null,
            null,
            null,
            Discount.Companion.serializer(),
            null};

    // Used by the generated serializer; all six fields must have been read.
    public CalculatorItem(int seen, @j_2(with = BigDecimalSerializer.class) BigDecimal value,
            @j_2(with = BigDecimalSerializer.class) BigDecimal other,
            @j_2(with = BigDecimalSerializer.class) BigDecimal iterator,
            @j_2(with = BigDecimalSerializer.class) BigDecimal svalue, Discount sother, Tax sresult, r1_2 desc) {
        // 63 means bits 0 to 5 are all set. For example, input without discount gives seen = 47
        // (63 - 16), which fails this test.
        if ((seen & 63) != 63) {
            g1_2.b(seen, 63, Serializer.INSTANCE.a());
        }
        price = value;
        sum = other;
        total = iterator;
        count = svalue;
        discount = sother;
        tax = sresult;
    }

    public static final c_2[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Writes all six fields in index order. The decoder needs every one of them to build an item.
     */
    public static final void writeSelf(CalculatorItem self, l50.d_2 output, f_2 serialDesc) {
        c_2[] ser = CalculatorItem.childSerializers;
        BigDecimalSerializer serializer = BigDecimalSerializer.INSTANCE;
        output.y(serialDesc, 0, serializer, self.price);
        output.y(serialDesc, 1, serializer, self.sum);
        output.y(serialDesc, 2, serializer, self.total);
        output.y(serialDesc, 3, serializer, self.count);
        output.k(serialDesc, 4, ser[4], self.discount);
        output.k(
                serialDesc,
                5,
                Tax.Serializer.INSTANCE,
                self.tax
        );
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(k_2 marker) {
            this();
        }

        public final c_2<CalculatorItem> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
