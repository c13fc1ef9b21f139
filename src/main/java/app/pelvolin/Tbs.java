package app.pelvolin;

import f20.s_2;
import i50.p_2;
import m50.c0_2;
import m50.g1_2;
import m50.h1_2;
import m50.r1_2;
import m50.v1_2;

@i50.j_2
public final class Tbs {
    private final String tbs;

    private final String sign;

    public String getTbs() {
        return this.tbs;
    }

    public String getSign() {
        return this.sign;
    }

    /**
     * Both strings are always written, tbs at index 0 and sign at index 1.
     */
    public static final void writeSelf(Tbs self, l50.d_2 output, k50.f_2 serialDesc) {
        output.A(serialDesc, 0, self.tbs);
        output.A(serialDesc, 1, self.sign);
    }

    /**
     * Both fields are required. Bits 1 (tbs) and 2 (sign) must both be set in seen, giving a mask
     * of 3, or g1_2.b fails.
     */
    public Tbs(int seen, String tbs, String sign, r1_2 serializationConstructorMarker) {
        if (3 != (seen & 3)) {
            g1_2.b(seen, 3, Serializer.INSTANCE.a());
        }
        this.tbs = tbs;
        this.sign = sign;
    }

    public static final class Serializer implements c0_2<Tbs> {

        public static final Serializer INSTANCE;

        private static final h1_2 descriptor;

        static {
            final Serializer serializer = new Serializer();
            INSTANCE = serializer;
            h1_2 pluginGeneratedSerialDescriptor = new h1_2(
                    "by.altavia.smartx.domain.fiscal.Tbs",
                    serializer,
                    2);
            // These names and their order define the encoded form, and the decoder indices depend
            // on them.
            pluginGeneratedSerialDescriptor.c("tbs", false);
            pluginGeneratedSerialDescriptor.c("sign", false);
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
            return new i50.c_2[]{v1_2.a, v1_2.a};
        }

        @Override
        public Tbs c(l50.e_2 decoder) {
            int i;
            String str;
            String str2;
            s_2.i(decoder, "decoder");
            k50.f_2 serialDesc = a();
            l50.c_2 input = decoder.b(serialDesc);
            String str3 = null;
            // In sequential mode str gets tbs and str3 gets sign directly.
            if (input.l()) {
                str = input.E(serialDesc, 0);
                str3 = input.E(serialDesc, 1);
                i = 3;
            } else {
                boolean z = true;
                i = 0;
                str = null;
                int i2 = 0;
                // Inside the loop str holds index 1 (sign) and str3 holds index 0 (tbs). The swap
                // after the loop restores str as tbs and str3 as sign before the constructor call.
                while (z) {
                    int n = input.n(serialDesc);
                    if (n == -1) {
                        z = false;
                    } else if (n != 0) {
                        if (n != 1) {
                            // Any index other than 0, 1 or -1 throws.
                            throw new p_2(n);
                        }
                        str = input.E(serialDesc, 1);
                        i2 |= 2;
                    } else {
                        str3 = input.E(serialDesc, 0);
                        i2 |= 1;
                    }
                }
                str2 = str3;
                str3 = str;
                str = str2;
                i = i2;
            }
            input.c(serialDesc);
            return new Tbs(i, str, str3, null);
        }

        @Override
        public void b(l50.f_2 encoder, Tbs value) {
            s_2.i(encoder, "encoder");
            s_2.i(value, "value");
            k50.f_2 serialDesc = a();
            l50.d_2 output = encoder.b(serialDesc);
            Tbs.writeSelf(value, output, serialDesc);
            output.c(serialDesc);
        }
    }

    public static final Companion Companion = new Companion(null);

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Tbs)) {
                return false;
            }
            Tbs tbs = (Tbs) other;

            if (!s_2.d(this.tbs, tbs.tbs)) {
                return false;
            }
            return s_2.d(this.sign, tbs.sign);
        }
        return true;
    }

    public int hashCode() {
        // This dereferences both fields without a check, since the decoder mask guarantees both
        // are present.
        return (this.tbs.hashCode() * 31) + this.sign.hashCode();
    }

    public String toString() {
        return "Tbs(tbs=" + this.tbs + ", sign=" + this.sign + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(f20.k_2 defaultConstructorMarker) {
            this();
        }

        public final i50.c_2<Tbs> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
