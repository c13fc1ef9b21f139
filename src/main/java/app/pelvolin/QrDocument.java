package app.pelvolin;

import money.serialization.BigDecimalSerializer;
import f20.s_2;
import app.domain.Currency;
import i50.p_2;
import m50.c0_2;
import m50.g1_2;
import m50.h1_2;
import m50.r1_2;
import m50.v1_2;

/**
 * Encoded field indices are 0 uid, 1 total, 2 currency. writeSelf, the descriptor and the decoder
 * must all keep this order.
 */
@i50.j_2
public final class QrDocument implements TransactionType {
    private final String uid;

    private final uu.a_2 total;

    private final Currency currency;

    public String getUid() {
        return uid;
    }

    public uu.a_2 getTotal() {
        return total;
    }

    public Currency getCurrency() {
        return currency;
    }

    /**
     * Only uid is null-checked. total and currency may be null, and hashCode allows for that.
     */
    public QrDocument(String uid, uu.a_2 total, Currency currency) {
        s_2.i(uid, "uid");
        this.uid = uid;
        this.total = total;
        this.currency = currency;
    }

    /**
     * Every field is always written, even a null total or currency, because none of them is
     * optional.
     */
    public static final void writeSelf(QrDocument self, l50.d_2 output, k50.f_2 serialDesc) {
        output.A(serialDesc, 0, self.uid);
        output.k(serialDesc, 1, BigDecimalSerializer.INSTANCE, self.total);
        output.k(serialDesc, 2, Currency.CurrencySerializer.INSTANCE, self.currency);
    }

    /**
     * Used by the decoder. Bits 1, 2 and 4 of seen mark uid, total and currency as read. All three
     * are required, so any mask without all of 7 fails through g1_2.b. For example, seen = 5 means
     * total was missing.
     */
    public QrDocument(int seen, String uid, @i50.j_2(with = BigDecimalSerializer.class) uu.a_2 total, Currency currency, r1_2 serializationConstructorMarker) {
        if (7 != (seen & 7)) {
            g1_2.b(seen, 7, Serializer.INSTANCE.a());
        }
        this.uid = uid;
        this.total = total;
        this.currency = currency;
    }

    public static final class Serializer implements c0_2<QrDocument> {

        public static final Serializer INSTANCE;

        private static final h1_2 descriptor;

        static {
            final Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // This serial name and the three field names make up the encoded shape. Renaming them
            // breaks data that is already stored or sent.
            h1_2 pluginGeneratedSerialDescriptor = new h1_2(
                    "by.altavia.smartx.domain.fiscal.QRDocument",
                    serializer,
                    3);
            pluginGeneratedSerialDescriptor.c("uid", false);
            pluginGeneratedSerialDescriptor.c("total", false);
            pluginGeneratedSerialDescriptor.c("currency", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public k50.f_2 a() {
            return descriptor;
        }

        @Override
        public i50.c_2<?>[] d() {
            return c0_2.a_2.a(this);
        }

        @Override
        public i50.c_2<?>[] e() {
            return new i50.c_2[]{
                    v1_2.a,
                    j50.a_2.p(BigDecimalSerializer.INSTANCE),
                    j50.a_2.p(Currency.CurrencySerializer.INSTANCE)
            };
        }

        @Override
        public QrDocument c(l50.e_2 decoder) {
            String str;
            Object obj;
            Object obj2;
            int i;
            s_2.i(decoder, "decoder");
            k50.f_2 serialDesc = a();
            l50.c_2 input = decoder.b(serialDesc);
            // In sequential mode every field arrives in order, so the mask is set to 7 directly.
            if (input.l()) {
                str = input.E(serialDesc, 0);
                Object obj3 = input.B(serialDesc, 1, BigDecimalSerializer.INSTANCE, null);
                obj2 = input.B(serialDesc, 2, Currency.CurrencySerializer.INSTANCE, null);
                obj = obj3;
                i = 7;
            } else {
                boolean z = true;
                int i2 = 0;
                str = null;
                Object obj4 = null;
                Object obj5 = null;
                while (z) {
                    // -1 ends the object, and any index outside 0..2 throws. A repeated index
                    // overwrites the earlier value but sets the same bit.
                    int n = input.n(serialDesc);
                    if (n == -1) {
                        z = false;
                    } else if (n != 0) {
                        if (n != 1) {
                            if (n != 2) {
                                throw new p_2(n);
                            }
                            obj2 = input.B(serialDesc, 2, Currency.CurrencySerializer.INSTANCE, obj5);
                            i2 |= 4;
                            obj5 = obj2;
                        } else {
                            obj4 = input.B(serialDesc, 1, BigDecimalSerializer.INSTANCE, obj4);
                            i2 |= 2;
                        }
                    } else {
                        str = input.E(serialDesc, 0);
                        i2 |= 1;
                    }
                }
                obj = obj4;
                obj2 = obj5;
                i = i2;
            }
            input.c(serialDesc);
            return new QrDocument(i, str, (uu.a_2) obj, (Currency) obj2, null);
        }

        @Override
        public void b(l50.f_2 encoder, QrDocument value) {
            s_2.i(encoder, "encoder");
            s_2.i(value, "value");
            k50.f_2 serialDesc = a();
            l50.d_2 output = encoder.b(serialDesc);
            QrDocument.writeSelf(value, output, serialDesc);
            output.c(serialDesc);
        }
    }

    public static final Companion Companion = new Companion(null);

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof QrDocument)) {
                return false;
            }
            QrDocument QRDocument = (QrDocument) other;

            if (!s_2.d(this.uid, QRDocument.uid)) {
                return false;
            }
            if (!s_2.d(this.total, QRDocument.total)) {
                return false;
            }
            // currency is compared by identity, not with equals.
            return this.currency == QRDocument.currency;
        }
        return true;
    }

    public int hashCode() {
        // uid is non-null by construction, so it needs no null guard. The two nullable fields hash
        // to 0 when null.
        int hash = this.uid.hashCode();
        int _hash = (hash * 31) + (this.total == null ? 0 : this.total.hashCode());
        int __hash = (_hash * 31) + (this.currency != null ? this.currency.hashCode() : 0);
        return __hash;
    }

    public String toString() {
        return "QRDocument(uid=" + this.uid + ", total=" + this.total + ", currency=" + this.currency + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(f20.k_2 defaultConstructorMarker) {
            this();
        }

        public final i50.c_2<QrDocument> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
